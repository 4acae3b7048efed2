package vn.com.cyretro.meticket.enums;

import android.content.Context;

import vn.com.cyretro.meticket.R;

/**
 * State of a ticket towards the tax authority, with the server's codes (the same codes as
 * ESendInvoiceStatus).
 */
public enum SendToTaxStatus {
    NOT_SEND(0, R.string.ticket_send_to_tax_status_not_send),
    UN_RECEIVED(1, R.string.ticket_send_to_tax_status_ticket_invalid),
    SEND_TO_TAX(2, R.string.ticket_send_to_tax_status_sent),
    SEND_ERROR(3, R.string.ticket_send_to_tax_message_invalid),
    RECEIVED(4, R.string.ticket_send_to_tax_status_ticket_valid),
    EMPTY(5, 0);

    public final int rawValue;
    private final int text;

    SendToTaxStatus(int rawValue, int text) {
        this.rawValue = rawValue;
        this.text = text;
    }

    public boolean instanceOf(int value) {
        return rawValue == value;
    }

    /**
     * Label of the status with this code; "" for EMPTY and unknown codes.
     */
    public static String getStatus(Context context, int value) {
        for (SendToTaxStatus status : values()) {
            if (status.rawValue == value && status.text != 0) {
                return context.getString(status.text);
            }
        }
        return "";
    }
}
