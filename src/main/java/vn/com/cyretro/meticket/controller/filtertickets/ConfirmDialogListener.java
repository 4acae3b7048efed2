/*
 * Handles the buttons of the forced-check confirmation dialog. Yes runs the owning listener's
 * ticket check on its fragment with forcing on. No does nothing.
 */
package vn.com.cyretro.meticket.controller.filtertickets;

import vn.com.cyretro.meticket.customview.dialog.DialogYesNoV2;

public class ConfirmDialogListener implements DialogYesNoV2.DialogListener {
    private final ScanActionListener scanActionListener;

    public ConfirmDialogListener(ScanActionListener scanActionListener) {
        this.scanActionListener = scanActionListener;
    }

    @Override
    public void clickPositive() {
        scanActionListener.fragment.callServiceCheckedTicket(scanActionListener.match, true);
    }

    @Override
    public void clickNegative() {

    }
}
