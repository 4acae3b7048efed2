package vn.com.cyretro.meticket.util;

import java.util.regex.Pattern;

import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.common.MISAUtils;
import vn.com.cyretro.meticket.common.MeInvoiceCommon;

/**
 * Utility class for validating MST (Mã số thuế) and CCCD numbers
 */
public class ValidationUtils {
    
    // Regex patterns
    private static final String REGEX_NUMBER = "^[0-9]+$";
    
    private static final Pattern NUMBER_PATTERN = Pattern.compile(REGEX_NUMBER);

    /**
     * Returns a user-facing message, or null when the input passes. Checks run in order: empty,
     * digits only, length, then the type check.
     */
    public static String getValidationError(String input) {
        if (MISACommon.isNullOrEmpty(input))
            return "Vui lòng nhập MST/CCCD chủ hộ";

        // Trimmed first so leading or trailing spaces don't fail the digit check. Spaces inside
        // still fail.
        input = input.trim();
        if (!NUMBER_PATTERN.matcher(input).matches())
            return "MST/CCCD chủ hộ chỉ được chứa các chữ số";

        // Only lengths 10, 12 and 14 get past here. The message chosen below relies on this.
        if (input.length() != 10 && input.length() != 12 && input.length() != 14)
            return "MST phải có 10 hoặc 14 chữ số, CCCD phải có 12 chữ số";

        // Validate appropriately per type
        if (!isValidTaxCodeOrCCCD(input)) {
            // Here 12 digits can only mean a CCCD, and 10 or 14 an MST.
            return input.length() == 12 ? "CCCD không hợp lệ" : "MST không hợp lệ";
        }

        return null; // no error
    }

    public static boolean isValidTaxCodeOrCCCD(String input) {
        // Empty input counts as valid here, unlike validateTaxCodeOrCCCD, which returns false for
        // it.
        if (MISACommon.isNullOrEmpty(input)) return true;
        input = input.trim();

        return isCCCD(input) || isMST(input);
    }

    public static boolean validateTaxCodeOrCCCD(String input){
        if (MISACommon.isNullOrEmpty(input)) return false;
        input = input.trim();

        if(isCCCD(input)){
            return true;
        }
        if(isMST(input)){
            try {
                return MeInvoiceCommon.validateTaxCode(input);
            }  catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
        return false;
    }

    public static String detectType(String input) {
        return getInputType(input);
    }
    
    /**
     * Determine input type
     * Logic:
     * - Valid CCCD: CCCD
     * - Otherwise valid MST: MST
     * - Otherwise: INVALID
     * 
     * @param input Input string
     * @return "CCCD", "MST", or "INVALID"
     */
    public static String getInputType(String input) {
        // CCCD is checked first, so input passing both checks is reported as CCCD. Input is not
        // trimmed here.
        if(isCCCD(input)){
            return "CCCD";
        } else if(isMST(input)) {
            return "MST";
        }
        return "INVALID";
    }


    /**
     * Get display label based on input type
     * @param input Input string
     * @return Display label
     */
    public static String getDisplayLabel(String input) {
        switch (getInputType(input)) {
            case "CCCD":
                return "CCCD chủ hộ:";
            case "MST":
            // INVALID also falls through to the MST label.
            default:
                return "MST:";
        }
    }

    /**
     * Get display label based on input type for login
     * @param input Input string
     * @return Display label
     */
    public static String getLoginDisplayLabel(String input) {
        switch (getInputType(input)) {
            case "CCCD":
                return "CCCD chủ hộ:";
            case "MST":
                return "MST:";
            default:
                // Invalid or empty input gets the combined prompt instead of a single type.
                return "Mã số thuế hoặc CCCD chủ hộ:";
        }
    }

    /**
     * Check if string is a valid MST
     * @param mst MST string
     * @return true if valid MST
     */
    public static boolean isMST(String mst) {
        return MeInvoiceCommon.validateTaxCode(mst);
    }

    /**
     * Check if string is a valid CCCD
     * @param cccd CCCD string
     * @return true if valid CCCD
     */
    public static boolean isCCCD(String cccd) {
        return MISAUtils.Companion.isValidCCCD(cccd);
    }
    
    /**
     * Check if CCCD is valid
     * @param cccd CCCD string
     * @return true if valid
     */
    public static boolean isValidCCCD(String cccd) {
        return isCCCD(cccd);
    }
    
    /**
     * Check if MST is valid
     * @param mst MST string
     * @return true if valid
     */
    public static boolean isValidMST(String mst) {
        return isMST(mst) && validateTaxCodeOrCCCD(mst);
    }
}
