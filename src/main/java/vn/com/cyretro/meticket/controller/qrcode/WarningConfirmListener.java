package vn.com.cyretro.meticket.controller.qrcode;

import vn.com.cyretro.meticket.customview.dialog.DialogYesNoV2;

/**
 * xác nhận kiểm tra khi có cảnh báo nơi kiểm tra
 */
public class WarningConfirmListener implements DialogYesNoV2.DialogListener {
    public final ScanActionListener parent;

    public WarningConfirmListener(ScanActionListener parent) {
        this.parent = parent;
    }

    @Override
    public void clickPositive() {
        // Confirmed: a normal, non-quick check at the chosen place with checkInPosition true.
        parent.owner.callServiceCheckedTicket(parent.ticket, false, true);
    }

    /**
     * Declining does nothing here.
     */
    @Override
    public void clickNegative() {
    }
}
