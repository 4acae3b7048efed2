/*
 * Handles the actions of the ticket detail dialog opened from the filter list. A check first makes
 * sure a checkpoint is chosen when the ticket's option needs one, then either asks for
 * confirmation before a forced check or checks directly. All work goes through the shared
 * fragment, whose currentCheckpoint, scanData and dialogScanQRCode fields this class reads and
 * writes.
 */
package vn.com.cyretro.meticket.controller.filtertickets;

import android.os.Handler;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.common.MeInvoiceCommon;
import vn.com.cyretro.meticket.controller.historycheckticket.HistoryCheckTicketActivity;
import vn.com.cyretro.meticket.controller.qrcode.DialogScanQRCode;
import vn.com.cyretro.meticket.customview.dialog.DialogYesNoV2;
import vn.com.cyretro.meticket.entity.MessageForWarningDialogEntity;
import vn.com.cyretro.meticket.entity.QuickCheckEntity;
import vn.com.cyretro.meticket.entity.TicketChecked;
import vn.com.cyretro.meticket.entity.TicketTemplateSettingCheck;

public class ScanActionListener implements DialogScanQRCode.IActionListener {
    public ScanActionListener(TicketFilterFragment fragment, TicketTemplateSettingCheck option, TicketChecked match) {
        this.fragment = fragment;
        this.option = option;
        this.match = match;
    }

    /**
     * Public final fields, so ConfirmDialogListener can reach the fragment and ticket when the
     * user confirms.
     */
    public final TicketFilterFragment fragment;
    public final TicketTemplateSettingCheck option;
    public final TicketChecked match;

    @Override
    public void onCheck(boolean isForce) {
        // If a checkpoint is required but none is selected, the scan is stored in scanData and the
        // picker opens; when the picker closes, that stored option and the chosen checkpoint are
        // pushed back into the dialog, and no check is sent from here.
        if (option != null && option.UseCheckPoint && fragment.currentCheckpoint == null) {
            fragment.scanData = new QuickCheckEntity(match, this.option);
            fragment.callServiceGetListCheckpoint(true);
            return;
        }
        if(isForce){
            String title;
            // With no checkpoint the place name is an empty string, so the warning text still
            // formats.
            Object placeName = fragment.currentCheckpoint != null ? fragment.currentCheckpoint.CheckPointName : "";
            if (MeInvoiceCommon.isReceiptSeries(match.realmGet$InvTemplateNo())) {
                title = fragment.getString(R.string.warning_receipt_place_checked, placeName);
            } else {
                title = fragment.getString(R.string.warning_ticket_place_checked, placeName);
            }
            DialogYesNoV2 dialogYesNoV2 = DialogYesNoV2.newInstance(new MessageForWarningDialogEntity(title),
                    new ConfirmDialogListener(this));
            // Only the close action dismisses this dialog, so the user must answer Yes or No.
            dialogYesNoV2.setDismissOnlyClickClose(true);
            dialogYesNoV2.show(fragment.getChildFragmentManager());
            return;
        }
        fragment.callServiceCheckedTicket(match, false);
    }

    private void clearDialogScanQRCode() {
        fragment.dialogScanQRCode = null;
    }

    @Override
    public void onBack() {
        // Clears the fragment's dialog reference 100 ms later on the thread that created the
        // Handler, so callbacks arriving inside that window still find the dialog.
        new Handler().postDelayed(this::clearDialogScanQRCode, 100);
    }

    @Override
    public void onHistory() {
        HistoryCheckTicketActivity.startNewActivity(fragment.getActivity(), match);
    }
}
