/*
 * Provides static helpers used across the app: device and OS labels built from android.os.Build,
 * checks on invoice series and currency codes, tax code validation, and building or re-showing a
 * loading dialog. The class holds no state. validateTaxCode first checks the length and shape of
 * the input, then passes the first ten digits to the weighted checksum in validatePosition10. Most
 * methods catch any exception, pass it to the shared exception handler and return a fixed fallback
 * (false, null or a default) instead of throwing.
 */
package vn.com.cyretro.meticket.common;

import android.content.Context;
import android.os.Build;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.customview.CustomProgressDialog;
import vn.com.cyretro.meticket.entity.InvoiceEntity;

import static vn.com.cyretro.meticket.common.MeInvoiceConstant.DEFAULT_LENGTH;

/**
 * <b>Mô tả:</b><br>
 * Các biến common sử dụng trong đối tượng
 * 
 */
@SuppressWarnings("unused")
public class MeInvoiceCommon {

	/**
	 * Mô tả: Chỉ hiển thị viết hoa chữ đầu tiên của tên thiết bị<br>
	 */
    private static String capitalize(String s) {
        // Null or empty input yields "" rather than null.
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            // Only the first char changes, e.g. "abc x1" becomes "Abc x1". A first char with no
            // upper-case form, such as a digit, comes back unchanged.
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    /**
     * Mô tả: Lấy ra tên của thiết bị<br>
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // The case-insensitive prefix test avoids repeating the maker. Maker "abc" with model "ABC
        // One" gives "ABC One", while maker "abc" with model "One" gives "Abc One".
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Mô tả: Chỉ cho phép tồn tại duy nhất -<br>
     */
    private static boolean haveOnlyMinus(String input) {
        boolean result = false;
        try {
            // True only for exactly one dash, when indexOf and lastIndexOf land on the same index.
            // "0123456789-001" passes and "01-2345678-01" fails. Null input throws, is caught, and
            // gives false.
            if (input.contains("-")) {
                if (input.indexOf("-") == input.lastIndexOf("-")) {
                    result = true;
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return result;
    }
    
    /**
     * Mô tả: Check có phải hóa đơn BLP hoặc EBL không<br>
     *
     * @return False: hóa đơn thường, True: hóa đơn blp
     */
    public static boolean isReceiptSeries(String invoiceSeries) {
        //format invoice BLP
        boolean isBLP = invoiceSeries != null && invoiceSeries.length() >= 5 &&
                (invoiceSeries.startsWith("01") || invoiceSeries.startsWith("02"))
                && invoiceSeries.startsWith("BLP", 2);
        //format invoice EBL
        boolean isEBL = invoiceSeries != null && invoiceSeries.startsWith("EBL0");
        // The BLP form needs at least five chars, "01" or "02" first, then "BLP", so "02BLP0" is
        // true and "03BLP0" is false. The EBL form is any series starting with "EBL0". Null is
        // false for both.
        return isBLP || isEBL;
    }

    /**
     * Mô tả: Kiểm tra có phải tiền VND không<br>
     */
    public static boolean isVNDCurrency(InvoiceEntity invoice){
        // Defaults to VND. A null or empty currency code counts as VND, and any other code is
        // compared ignoring case, so "vnd" also passes.
        boolean isVND = true;
        try {
            if (!MISACommon.isNullOrEmpty(invoice.getCurrencyCode())){
                if (!invoice.getCurrencyCode().equalsIgnoreCase("VND")){
                    isVND = false;
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return isVND;
    }
    
    /**
     * Mỗ tả: Show dialog loading<br>
     */
    public static CustomProgressDialog showProgressDialog(Context context, CustomProgressDialog dialog) {
        try {
            // For a null dialog a new one is built, using the application instance when context is
            // null, and it is returned without show() being called here.
            if (dialog == null) {
                if (context != null) {
                    dialog = new CustomProgressDialog(context, "", true, false, null);
                } else {
                    dialog = new CustomProgressDialog(MEInvoiceApplication.getInstance(), "", true, false, null);
                }
            } else {
                // Dismissing first means show() always starts from a hidden dialog.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                dialog.show();
            }
        } catch (Exception e) {
            // Null is returned on failure even when a dialog was passed in, so callers that assign
            // the result must handle null.
            MISACommon.handleException(e);
            return null;
        }
        return dialog;
    }

    /**
     * Mô tả: Kiểm tra độ tin cậy của mã số thuế 10 vị trí<br>
     */
    private static boolean validatePosition10(char[] inputTaxCodeChar) {
        boolean result = false;
        try {
            // Anything but exactly ten chars fails before any digit is parsed.
            if (inputTaxCodeChar.length != 10) {
                return false;
            }
            // Digits one to nine are weighted 31, 29, 23, 19, 17, 13, 7, 5 and 3.
            int i1 = Integer.parseInt(String.valueOf(inputTaxCodeChar[0])) * 31;
            int i2 = Integer.parseInt(String.valueOf(inputTaxCodeChar[1])) * 29;
            int i3 = Integer.parseInt(String.valueOf(inputTaxCodeChar[2])) * 23;
            int i4 = Integer.parseInt(String.valueOf(inputTaxCodeChar[3])) * 19;
            int i5 = Integer.parseInt(String.valueOf(inputTaxCodeChar[4])) * 17;
            int i6 = Integer.parseInt(String.valueOf(inputTaxCodeChar[5])) * 13;
            int i7 = Integer.parseInt(String.valueOf(inputTaxCodeChar[6])) * 7;
            int i8 = Integer.parseInt(String.valueOf(inputTaxCodeChar[7])) * 5;
            int i9 = Integer.parseInt(String.valueOf(inputTaxCodeChar[8])) * 3;
            int totalstep = i1 + i2 + i3 + i4 + i5 + i6 + i7 + i8 + i9;
            // The check digit is 10 minus the weighted sum mod 11. For "1000000001" the sum is 31,
            // 31 % 11 = 9 and 10 - 9 = 1, which matches the last digit. A remainder of 0 gives 10,
            // which no single digit can match. A non-digit throws NumberFormatException and gives
            // false.
            int i10 = 10 - totalstep % 11;
            int tenAt = Integer.parseInt(String.valueOf(inputTaxCodeChar[9]));
            if (tenAt == i10) {
                result = true;
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return result;
    }

    /**
     * Mô tả: Kiểm tra MST có đúng định dạng hay không<br>
     *
     * @return True: đúng định dạng, False: sai định dạng
     */
    public static boolean validateTaxCode(String input) {
        Pattern pattern = Pattern.compile("^[0-9]+$");
        boolean result = true;
        try {
            // Only lengths 10 and 14 can pass. Null input throws, is caught, and yields false.
            if (input.length() == DEFAULT_LENGTH || input.length() == 14) {
                if (input.length() == DEFAULT_LENGTH) {
                    Matcher match = pattern.matcher(input);
                    if (match.matches()) {
                        result = validatePosition10(input.substring(0, 10).toCharArray());
                    } else {
                        result = false;
                    }
                } else {
                    Matcher match = pattern.matcher(input);
                    if (match.matches()) {
                        // A 14-char code must not be all digits. It needs exactly one dash, digits
                        // everywhere else, and a first ten chars that pass the checksum.
                        // "1000000001-001" passes and "10000000011001" fails.
                        result = false;
                    } else {
                        if (input.contains("-")) {
                            if (!pattern.matcher(input.replaceAll("-", "")).matches()) {
                                result = false;
                            } else {
                                if (haveOnlyMinus(input)) {
                                    // The first ten chars must be digits, so the dash can only sit
                                    // after index 9.
                                    String checkInput = input.substring(0, 10);
                                    if (pattern.matcher(checkInput).matches()) {
                                        result = validatePosition10(checkInput.toCharArray());
                                    } else {
                                        result = false;
                                    }
                                } else {
                                    result = false;
                                }
                            }
                        } else {
                            result = false;
                        }
                    }
                }
            } else {
                result = false;
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
            result = false;
        }
        return result;
    }

    /**
     * Mô tả: Show progressbar<br>
     */
    public static CustomProgressDialog showProgressDialog(Context context) {
        try {
            // Returns a new dialog without showing it. Passing that reference to the two-argument
            // overload shows it.
            if (context != null) {
                return new CustomProgressDialog(context, "", true, false, null);
            } else {
                return new CustomProgressDialog(MEInvoiceApplication.getInstance(), "", true, false, null);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
            return null;
        }
    }

    /**
     * Mô tả: Lấy ra tên hệ điều hành<br>
     */
    public static String getAndroidName() {
        // Appends the platform's release text, e.g. "Android 13".
        return "Android " + android.os.Build.VERSION.RELEASE;
    }
}
