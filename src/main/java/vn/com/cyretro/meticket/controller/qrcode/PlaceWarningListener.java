/*
 * Dialog callbacks for the wrong-checkpoint warning raised after a failed quick check: positive
 * retries, negative resumes scanning.
 */
package vn.com.cyretro.meticket.controller.qrcode;

import vn.com.cyretro.meticket.customview.dialog.DialogYesNoV2;

/**
 * listener khi warning
 */
public class PlaceWarningListener implements DialogYesNoV2.DialogListener {
    public final CheckTicketResponse parent;

    public PlaceWarningListener(CheckTicketResponse parent) {
        this.parent = parent;
    }

    @Override
    public void clickPositive() {
        // Resends the same ticket as a quick check, now with checkInPosition forced.
        parent.owner.callServiceCheckedTicket(parent.ticket,true, true);
    }

    @Override
    public void clickNegative() {
        // quét tiếp
        parent.owner.initScanQRCode();
    }
}
