package vn.com.cyretro.meticket.enums;

import android.content.Context;

import vn.com.cyretro.meticket.R;

/**
 * Why an offline ticket could not be issued when it was synchronised; NONE (0) means no error.
 */
public enum EIssueErrorType {
    NONE(0),
    HSM(1),
    DECLARATION(2),
    ExistsInvoiceNextYear(3),
    RESOURCE(4),
    ERROR(5);

    public final int rawValue;

    EIssueErrorType(int rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Label shown on an offline ticket with this error code; "" for NONE and unknown codes.
     */
    public static String getStatus(Context context, int value) {
        if (value == HSM.rawValue) {
            return context.getString(R.string.issue_temporary_error_hsm);
        } else if (value == DECLARATION.rawValue) {
            return context.getString(R.string.issue_temporary_error_declaration);
        } else if (value == ExistsInvoiceNextYear.rawValue || value == RESOURCE.rawValue || value == ERROR.rawValue) {
            return context.getString(R.string.issue_temporary_error);
        }
        return "";
    }
}
