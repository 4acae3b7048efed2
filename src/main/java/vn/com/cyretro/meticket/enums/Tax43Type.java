/*
 * Defines integer codes for a small set of tax rates, where each code equals its percentage. It
 * converts between those codes, their bare text, their percent text and numeric values.
 * getListItem builds selection items from getStringByType, and getTypeByString reverses
 * getStringByType. Each conversion falls back to ZERO, or to ZERO's text, when the input is not
 * one of the five known codes.
 */
package vn.com.cyretro.meticket.enums;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.meticket.base.BaseItem;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.SelectItem;

public class Tax43Type {
    /**
     * Each code equals its percentage, which lets getTypeByValue map a numeric rate straight to
     * the code with the same number.
     */
    public static final int ZERO = 0; // 0%
    public static final int ONE = 1; // 1%
    public static final int TWO = 2; // 2%
    public static final int THREE = 3; // 3%
    public static final int FIVE = 5; // 5%
    /**
     * Lấy danh sách các Tax43Type
     *
     * @return List<BaseItem>
     */
    public static List<BaseItem> getListItem() {
        // Items come in ascending rate order, each labelled with the bare number plus a percent
        // sign, for example THREE becomes "3%".
        List<BaseItem> list = new ArrayList<>();
        try {
            list.add(new SelectItem(ZERO, getStringByType(ZERO) + "%"));
            list.add(new SelectItem(ONE, getStringByType(ONE) + "%"));
            list.add(new SelectItem(TWO, getStringByType(TWO) + "%"));
            list.add(new SelectItem(THREE, getStringByType(THREE) + "%"));
            list.add(new SelectItem(FIVE, getStringByType(FIVE) + "%"));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return list;
    }

    /**
     * Lấy text theo Tax43Type
     * @param taxType Loại thuế
     * @return text theo loại thuế
     */
    public static String getStringByType(int taxType) {
        // Any unknown code, for example 4, returns "0", the same text as ZERO.
        String taxValue = "0";
        try {
            switch (taxType) {
                case ZERO:
                    taxValue = "0";
                    break;
                case ONE:
                    taxValue = "1";
                    break;
                case TWO:
                    taxValue = "2";
                    break;
                case THREE:
                    taxValue = "3";
                    break;
                case FIVE:
                    taxValue = "5";
                    break;
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return taxValue;
    }

    /**
     * Lấy giá trị thuế theo Tax43Type
     *
     * @param taxType Loại thuế
     * @return Giá trị thuế
     */
    public static String getTaxValue(int taxType) {
        // Unlike getStringByType, the text includes the percent sign. Unknown codes give "0%".
        String taxValue = "0%";
        try {
            switch (taxType) {
                case ZERO:
                    taxValue = "0%";
                    break;
                case ONE:
                    taxValue = "1%";
                    break;
                case TWO:
                    taxValue = "2%";
                    break;
                case THREE:
                    taxValue = "3%";
                    break;
                case FIVE:
                    taxValue = "5%";
                    break;
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return taxValue;
    }


    /**
     * Lấy tax type theo giá trị thuế
     *
     * @param taxValue Giá trị thuế
     * @return Tax43Type
     */
    public static int getTypeByString(String taxValue) {
        // The comparison is against the bare numbers, so "5" gives FIVE, but "5%" matches nothing
        // and returns ZERO. A null taxValue throws inside the try and also returns ZERO.
        int taxType = ZERO;
        try {
            if (taxValue.equalsIgnoreCase(getStringByType(ZERO))) {
                taxType = ZERO;
            } else if (taxValue.equalsIgnoreCase(getStringByType(ONE))) {
                taxType = ONE;
            } else if (taxValue.equalsIgnoreCase(getStringByType(TWO))) {
                taxType = TWO;
            } else if (taxValue.equalsIgnoreCase(getStringByType(THREE))) {
                taxType = THREE;
            } else if (taxValue.equalsIgnoreCase(getStringByType(FIVE))) {
                taxType = FIVE;
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return taxType;
    }

    /**
     * Lấy loại thuế theo giá trị thuế
     *
     * @param taxValue Giá trị thuế dạng double
     * @return [Tax43Type]
     */
    public static int getTypeByValue(double taxValue) {
        int taxType = ZERO;
        // Uses exact double equality: 3.0 gives THREE, but 2.5 or a computed 2.9999 falls through
        // to ZERO.
        if (taxValue == 0) {
            taxType = ZERO;
        } else if (taxValue == 1) {
            taxType = ONE;
        } else if (taxValue == 2) {
            taxType = TWO;
        } else if (taxValue == 3) {
            taxType = THREE;
        } else if (taxValue == 5) {
            taxType = FIVE;
        }
        return taxType;
    }
}
