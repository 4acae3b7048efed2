/*
 * Turns a publish-state code into its text from the string resources; the four constants are the
 * codes callers compare against.
 */
package vn.com.cyretro.meticket.enums;

import android.content.Context;

import vn.com.cyretro.meticket.R;

/**
 * Labels of the publish states (codes of EPublishStatus).
 */
public class InvoicePublishStatus {
    public static final int NOT_PUBLISH = 0;
    public static final int PUBLISHING = 1;
    public static final int PUBLISH_ERROR = 2;
    public static final int PUBLISHED = 3;

    public static String getDisplayFromType(Context context, int type) {
        // Any code outside 0 to 3 falls to the default and yields an empty string instead of
        // throwing, so the caller shows a blank label.
        switch (type) {
            case NOT_PUBLISH:
                return context.getString(R.string.invoice_publish_status_not_publish);
            case PUBLISHING:
                return context.getString(R.string.invoice_publish_status_publishing);
            case PUBLISH_ERROR:
                return context.getString(R.string.invoice_publish_status_publish_error);
            case PUBLISHED:
                return context.getString(R.string.invoice_publish_status_publish_done);
            default:
                return "";
        }
    }
}
