package vn.com.cyretro.meticket.enums;

import android.content.Context;

import vn.com.cyretro.meticket.R;

public enum  EActivateStatus {
    NEED_CHECK, NEED_ACTIVATE, ACTIVATED,
    USERNAME_REQUIRE, MISA_ID_NOT_ACTIVE, USER_NOT_FOUND,
    TAX_CODE_NOT_BUY_MEINVOICE, USER_NOT_ACTIVE, TAX_CODE_CONVERTED_TO_CITIZEN_ID;

    /**
     * Matching is exact and case-sensitive; note the lowercase start of "misaIDNotActive". Any
     * unlisted code, including "", maps to ACTIVATED. A null value throws NullPointerException.
     */
    public static EActivateStatus fromErrorCode(String value) {
        switch (value) {
            case "UserNameRequire": return USERNAME_REQUIRE; // Tài khoản MISA ID không đúng
            case "UserNotFound": return USER_NOT_FOUND;
            case "misaIDNotActive": return MISA_ID_NOT_ACTIVE; // Tài khoản MISA ID chưa kích hoạt
            case "TaxCodeConvertedToCitizenId": return TAX_CODE_CONVERTED_TO_CITIZEN_ID; // Mã số thuế được chuyển thành mã số định danh cá nhân
            case "TaxCodeNotBuyMeinvoice": return TAX_CODE_NOT_BUY_MEINVOICE; // Công ty chưa mua phần mềm hóa đơn điện tử Mívoice
            case "UserNotActive": return USER_NOT_ACTIVE;
            case "FirstLogin": return NEED_ACTIVATE;
            default: return ACTIVATED;
        }
    }

    /**
     * Only four statuses have a message. All others, including USER_NOT_ACTIVE and
     * TAX_CODE_CONVERTED_TO_CITIZEN_ID, return "".
     */
    public String getMessage(Context context) {
        switch (this) {
            case USERNAME_REQUIRE:
                return context.getString(R.string.activate_err_username_require);
            case MISA_ID_NOT_ACTIVE:
                return context.getString(R.string.activate_err_misaid_inactive);
            case USER_NOT_FOUND:
                return context.getString(R.string.activate_err_user_not_found);
            case TAX_CODE_NOT_BUY_MEINVOICE:
                return context.getString(R.string.activate_err_tax_code_not_buy);
            default:
                return "";
        }
    }
}
