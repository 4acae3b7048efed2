/*
 * Handles the actions of a DialogScanQRCode for one ticket and its template setting, calling back
 * into QrCodeFragment: checking the ticket (with the checkpoint and wrong-place rules), returning
 * to scanning, or opening the history.
 */
package vn.com.cyretro.meticket.controller.qrcode;

import android.os.Handler;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.common.MeInvoiceCommon;
import vn.com.cyretro.meticket.controller.historycheckticket.HistoryCheckTicketActivity;
import vn.com.cyretro.meticket.customview.dialog.DialogYesNoV2;
import vn.com.cyretro.meticket.entity.MessageForWarningDialogEntity;
import vn.com.cyretro.meticket.entity.QuickCheckEntity;
import vn.com.cyretro.meticket.entity.TicketChecked;
import vn.com.cyretro.meticket.entity.TicketTemplateSettingCheck;

/**
 * action dialogScan
 */
public class ScanActionListener implements DialogScanQRCode.IActionListener {
    public final QrCodeFragment owner;
    public final TicketTemplateSettingCheck setting;
    public final TicketChecked ticket;

    public ScanActionListener(QrCodeFragment owner, TicketTemplateSettingCheck setting, TicketChecked ticket) {
        this.owner = owner;
        this.setting = setting;
        this.ticket = ticket;
    }

    @Override
    public void onCheck(boolean checkInPosition) {
        // thiết lập kiểm tra nơi, chưa có nơi
        if (setting != null && setting.UseCheckPoint && owner.currentCheckpoint == null) {
            // gọi list lên kiểm tra sau
            owner.scanData = new QuickCheckEntity(ticket, setting);
            // With the checkpoint rule on and no checkpoint selected, the ticket waits in scanData
            // and the chooser opens; showChoosePlace's onDismiss then updates this dialog.
            owner.callServiceGetListCheckpoint(true);
            return;
        }
        // chú ý kiểm tra nếu sai nơi, nếu ko có thiết lập checkring nơi kiểm tra , không hiện cảnh báo như này
        if (checkInPosition && owner.currentCheckpoint != null) {
            // show dialog confirm
            String mess;
            if (MeInvoiceCommon.isReceiptSeries(ticket.realmGet$InvTemplateNo())) {
                mess = owner.getString(R.string.warning_receipt_place_checked, owner.currentCheckpoint.CheckPointName);
            } else {
                mess = owner.getString(R.string.warning_ticket_place_checked, owner.currentCheckpoint.CheckPointName);
            }
            // Confirming through WarningConfirmListener sends a regular check with checkInPosition
            // true; its clickNegative does nothing.
            DialogYesNoV2 dialog = DialogYesNoV2.newInstance(new MessageForWarningDialogEntity(mess), new WarningConfirmListener(this));
            dialog.setDismissOnlyClickClose(true);
            dialog.show(owner.getChildFragmentManager());
            return;
        }
        // Without checkInPosition, or with no checkpoint, a regular check is sent directly.
        owner.callServiceCheckedTicket(ticket, false, false);
    }

    @Override
    public void onBack() {
        // reset scan
        owner.scanData = null;
        owner.initScanQRCode();
        // The dialog reference stays set for 100 ms after scanning restarts; until then, onResume
        // will not start scanning again.
        new Handler().postDelayed(this::clearDialogReference, 100);
    }

    @Override
    public void onHistory() {
        // History receives the same ticket and setting that this dialog shows.
        HistoryCheckTicketActivity.startNewActivity(owner.getActivity(), ticket, setting);
    }

    /**
     * bỏ tham chiếu tới dialog đã đóng
     */
    private void clearDialogReference() {
        owner.dialogScanQRCode = null;
    }
}
