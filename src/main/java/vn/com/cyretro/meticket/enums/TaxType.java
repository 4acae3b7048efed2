/*
 * Defines integer codes for tax rates plus two non-numeric categories, and converts them to
 * selection items, labels, percent text and icons, and back again. Numeric codes equal their
 * percentage, while the two negative codes get localized labels from the application instance's
 * string resources. Because of that, getStringByType, getTaxValue, getTypeByString and getListItem
 * depend on MEInvoiceApplication being available. getListItem also reads the shared
 * MEInvoiceApplication.appConfig to decide whether EIGHT is offered. Unknown inputs fall back to
 * ZERO or its text, except in getIconByType, which returns 0.
 */
package vn.com.cyretro.meticket.enums;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.base.BaseItem;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.AppConfigEntity;
import vn.com.cyretro.meticket.entity.SelectItem;

public class TaxType {
    /**
     * The non-numeric categories use negative codes, so they cannot clash with a real percentage.
     * getTypeByValue maps -1 and -3 back to them.
     */
    public static final int KCT = -1; // Không chịu thuế
    public static final int ZERO = 0; // 0%
    public static final int FIVE = 5; // 5%
    public static final int EIGHT = 8; // 8%
    public static final int TEN = 10; // 10%
    public static final int KKKNT = -3; // Không kê khai nộp thuế

    /**
     * Lấy danh sách các TaxType
     *
     * @return List<BaseItem>
     */
    public static List<BaseItem> getListItem() {
        // The order is 10, 5, optionally 8, then 0, followed by the two text-only categories. The
        // text-only categories get no percent sign, since their label is a full word.
        List<BaseItem> list = new ArrayList<>();
        try {
            list.add(new SelectItem(TaxType.TEN, getStringByType(TEN) + "%"));
            list.add(new SelectItem(TaxType.FIVE, getStringByType(FIVE) + "%"));
            AppConfigEntity appConfig = MEInvoiceApplication.appConfig;
            // EIGHT is listed only when the shared appConfig exists and reports tax reduction in
            // use. When appConfig is null, the list has five items instead of six.
            if(appConfig != null && appConfig.isUsingTaxReduction())
                list.add(new SelectItem(TaxType.EIGHT, getStringByType(EIGHT) + "%"));
            list.add(new SelectItem(TaxType.ZERO, getStringByType(ZERO) + "%"));
            list.add(new SelectItem(TaxType.KCT, getStringByType(KCT)));
            list.add(new SelectItem(TaxType.KKKNT, getStringByType(KKKNT)));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return list;
    }

    /**
     * Lấy text theo TaxType
     * @param taxType Loại thuế
     * @return text theo TaxType
     */
    public static String getStringByType(int taxType) {
        String taxValue = "0";
        try {
            switch (taxType) {
                case KKKNT:
                    // The labels for KKKNT and KCT come from the application's string resources,
                    // so they follow the app language. That localized text is what getTypeByString
                    // must receive to map back to these codes.
                    taxValue = MEInvoiceApplication.getInstance().getString(R.string.kkknt);
                    break;
                case ZERO:
                    taxValue = "0";
                    break;
                case FIVE:
                    taxValue = "5";
                    break;
                case EIGHT:
                    taxValue = "8";
                    break;
                case TEN:
                    taxValue = "10";
                    break;
                case KCT:
                    taxValue = MEInvoiceApplication.getInstance().getString(R.string.non_taxable);
                    break;
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return taxValue;
    }

    /**
     * Lấy giá trị thuế theo TaxType
     *
     * @param taxType Loại thuế
     * @return Giá trị thuế
     */
    public static String getTaxValue(int taxType) {
        // Same mapping as getStringByType, except that numeric rates carry the percent sign.
        // Unknown codes give "0%".
        String taxValue = "0%";
        try {
            switch (taxType) {
                case KKKNT:
                    taxValue = MEInvoiceApplication.getInstance().getString(R.string.kkknt);
                    break;
                case ZERO:
                    taxValue = "0%";
                    break;
                case FIVE:
                    taxValue = "5%";
                    break;
                case EIGHT:
                    taxValue = "8%";
                    break;
                case TEN:
                    taxValue = "10%";
                    break;
                case KCT:
                    taxValue = MEInvoiceApplication.getInstance().getString(R.string.non_taxable);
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
     * @return TaxType
     */
    public static int getTypeByString(String taxValue) {
        // Matches case-insensitively against getStringByType output. "8" gives EIGHT, and the
        // localized non-taxable label gives KCT. "10%" matches nothing and returns ZERO, and so
        // does a null value, through the caught exception.
        int taxType = ZERO;
        try {
            if (taxValue.equalsIgnoreCase(getStringByType(ZERO))) {
                taxType = ZERO;
            } else if (taxValue.equalsIgnoreCase(getStringByType(FIVE))) {
                taxType = FIVE;
            } else if (taxValue.equalsIgnoreCase(getStringByType(EIGHT))) {
                taxType = EIGHT;
            } else if (taxValue.equalsIgnoreCase(getStringByType(TEN))) {
                taxType = TEN;
            } else if (taxValue.equalsIgnoreCase(getStringByType(KCT))) {
                taxType = KCT;
            } else if (taxValue.equalsIgnoreCase(getStringByType(KKKNT))) {
                taxType = KKKNT;
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return taxType;
    }

    /**
     * Lấy id icon theo giá trị thuế
     *
     * @param taxType Loại thuế
     * @return Id ảnh icon theo loại thuế, 0 nếu không có
     */
    public static int getIconByType(int taxType) {
        // The initial icon is always overwritten. Each numeric code picks its own drawable, KCT
        // and KKKNT share one, and any other code returns 0, meaning no icon.
        int icon = R.drawable.ic_kct;

        switch (taxType) {
            case ZERO:
                icon = R.drawable.ic_vat0;
                break;
            case FIVE:
                icon = R.drawable.ic_vat5;
                break;
            case EIGHT:
                icon = R.drawable.ic_vat8;
                break;
            case TEN:
                icon = R.drawable.ic_vat10;
                break;
            case KCT:
                icon = R.drawable.ic_kct;
                break;
            case KKKNT:
                icon = R.drawable.ic_kct;
                break;
            default:
                icon = 0;
                break;
        }
        return icon;
    }

    /**
     * Lấy loại thuế theo giá trị thuế
     *
     * @param taxValue Giá trị thuế dạng double
     * @return [TaxType]
     */
    public static int getTypeByValue(double taxValue) {
        // Uses exact double comparison: 10.0 gives TEN and -3.0 gives KKKNT, but 7.5 or any other
        // value returns ZERO.
        int taxType = ZERO;
        if (taxValue == 0)   // Bằng 0 tức là dạng số 0.0
            taxType = ZERO;
        else if (taxValue == 5)
            taxType = FIVE;
        else if (taxValue == 8)
            taxType = EIGHT;
        else if (taxValue == 10)
            taxType = TEN;
        else if (taxValue == -1)
            taxType = KCT;
        else if (taxValue == -3)
            taxType = KKKNT;

        return taxType;
    }
}
