/*
 * Handles the server reply to an invoice check started by QrCodeFragment.callServiceCheckedTicket,
 * and works through the fragment's shared state: its progress dialog, scan dialog, selected
 * checkpoint, pending scanData and camera restart. A successful reply closes the dialogs, then
 * shows either the quick-scan banner or a success toast. A failed quick check is parsed again to
 * choose between a wrong-place confirmation (PlaceWarningListener), the checkpoint chooser and the
 * detail dialog. Other failures map server error codes to toasts. Exceptions and transport errors
 * both end with an error toast, and quick checks then resume scanning.
 */
package vn.com.cyretro.meticket.controller.qrcode;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.common.FirebaseAnalyticsCommon;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.common.MeInvoiceCommon;
import vn.com.cyretro.meticket.customview.CustomToast;
import vn.com.cyretro.meticket.customview.dialog.DialogYesNoV2;
import vn.com.cyretro.meticket.entity.MessageForWarningDialogEntity;
import vn.com.cyretro.meticket.entity.QuickCheckEntity;
import vn.com.cyretro.meticket.entity.ResultEntityBase;
import vn.com.cyretro.meticket.entity.TicketChecked;
import vn.com.cyretro.meticket.enums.ETicketStatusType;
import vn.com.cyretro.meticket.enums.ToastType;
import vn.com.cyretro.meticket.service.MeInvoiceService;

/**
 * Listener call service check ticket
 */
public class CheckTicketResponse extends MeInvoiceService.OnResponse {
    /**
     * Fragment whose package-private fields and methods this callback reads and changes; all UI
     * work goes through it.
     */
    public final QrCodeFragment owner;
    /**
     * True for a quick scan: the success path then reopens the camera itself, and failures try to
     * reparse the returned data.
     */
    public final boolean quickCheck;
    /**
     * The ticket the check was requested for; its InvNo and InvTemplateNo feed the toast and
     * warning text, and PlaceWarningListener resends it.
     */
    public final TicketChecked ticket;
    public CheckTicketResponse(QrCodeFragment owner, boolean QuickCheck, TicketChecked originItem) {
        this.owner = owner;
        quickCheck = QuickCheck;
        ticket = originItem;
    }


    @Override
    public <T> void onResponse(T data) {
        try {
            // Cast without a check; a different type throws ClassCastException, which the catch
            // below turns into an error toast.
            ResultEntityBase response = (ResultEntityBase) data;
            if (response.isSuccess()) {
                if (owner.progressDialog != null) {
                    owner.progressDialog.dismiss();
                }
                if (owner.dialogScanQRCode != null) {
                    owner.dialogScanQRCode.dismissAllowingStateLoss();
                }

                if (quickCheck) {
                    QuickCheckEntity quickEntity;
                    if (!MISACommon.isNullOrEmpty(response.getData())) {
                        // The data is tried first as a QuickCheckEntity (ticket plus checkpoint
                        // option); if that yields no TicketData, the same JSON is read as a bare
                        // TicketChecked with a null option.
                        quickEntity = MISACommon.convertJsonToObject(response.getData(), QuickCheckEntity.class);
                        if (quickEntity == null || quickEntity.TicketData == null) {
                            quickEntity = new QuickCheckEntity(MISACommon.convertJsonToObject(response.getData(), TicketChecked.class), null);
                        }
                        if (quickEntity != null && quickEntity.TicketData != null) {
                            // The banner stays for about three seconds and lets the user open the
                            // ticket detail; see showViewQuickCheckedSuccess.
                            owner.showViewQuickCheckedSuccess(quickEntity.TicketData, quickEntity.CheckPointOption);
                        } else {
                            //Toast success
                            CustomToast.showToast(owner.getActivity(), owner.getString(R.string.quick_scan_success), ToastType.SUCCESS);
                        }

                    } else {
                        //Toast success
                        CustomToast.showToast(owner.getActivity(), owner.getString(R.string.quick_scan_success), ToastType.SUCCESS);
                    }
                    // Quick scans never open the detail dialog on success, so the camera is
                    // reopened straight away for the next code.
                    owner.initScanQRCode();
                } else {
                    //Toast success
                    CustomToast.showToast(owner.getActivity(),
                            owner.getString(R.string.successful_checked_ticket, ticket.realmGet$InvNo()),
                            owner.buildToastSubMessage(ticket),
                            ToastType.SUCCESS);
                }
                //Firebase ---------------------------------------------------------
                MISACache.getInstance().setLatestCheckIsTicket(true);
                // Both the quick and the regular success paths reach this point; the cache flag
                // records that the latest check was an invoice rather than a receipt.
                FirebaseAnalyticsCommon.logKeyEventFirebase(owner.getContext(), "Action_Check_Ticket_Success");

            } else {
                if (owner.progressDialog != null) {
                    owner.progressDialog.dismiss();
                }
                // KIỂM TRA HOÁ ĐƠN NHANH SAI
                if (quickCheck) {
                    QuickCheckEntity quickEntity;
                    // The sound plays before any parsing, so every failed quick check is audible
                    // even if its data is empty or malformed.
                    MISACommon.playSound(owner.getContext(), R.raw.soat_that_bai);
                    if (!MISACommon.isNullOrEmpty(response.getData())) {
                        quickEntity = MISACommon.convertJsonToObject(response.getData(), QuickCheckEntity.class);
                        // biên lai sai trả data khác
                        if (quickEntity == null || quickEntity.TicketData == null || response.getError().equalsIgnoreCase("ReceiptChecked")) {
                            // "ReceiptChecked", and any data without TicketData, is plain ticket
                            // data, so it is parsed as TicketChecked.
                            quickEntity = new QuickCheckEntity(MISACommon.convertJsonToObject(response.getData(), TicketChecked.class), null);
                        }
                        if (quickEntity != null && quickEntity.TicketData != null) {
                            // đã có nơi xác nhận kiểm tra mà kiểm tra sai nơi thì cảnh báo
                            if (owner.currentCheckpoint != null && response.getError().equalsIgnoreCase("WarningCheckedInPosistion")) {
                                // show dialog hỏi ngta có muốn kiểm tra chứ, sai nơi checkin
                                String mess;
                                if (MeInvoiceCommon.isReceiptSeries(ticket.realmGet$InvTemplateNo())) {
                                    mess = owner.getString(R.string.warning_receipt_place_checked, owner.currentCheckpoint.CheckPointName);
                                } else {
                                    mess = owner.getString(R.string.warning_ticket_place_checked, owner.currentCheckpoint.CheckPointName);
                                }
                                // Confirming resends this ticket as a quick check with
                                // checkInPosition true; declining reopens the camera (see
                                // PlaceWarningListener).
                                DialogYesNoV2 dialog = DialogYesNoV2.newInstance(new MessageForWarningDialogEntity(mess), new PlaceWarningListener(this));
                                dialog.setDismissOnlyClickClose(true);
                                dialog.show(owner.getChildFragmentManager());

                            } else if (owner.currentCheckpoint == null
                                    && response.getError().equalsIgnoreCase("RequireCheckPointID")
                                    && quickEntity.TicketData.realmGet$TicketStatus() != ETicketStatusType.Remove.rawValue
                                    && quickEntity.TicketData.realmGet$TicketStatus() != ETicketStatusType.BeReplace.rawValue
                                    && quickEntity.TicketData.getEInvoiceStatus() != 2
                            ) {
                                // chưa có nơi kiểm tra, hiện chọn nơi kiểm tra
                                owner.scanData = quickEntity;
                                // Keeps the parsed entity in owner.scanData so that, once a
                                // checkpoint is picked, showChoosePlace's onDismiss reopens this
                                // ticket's detail; true opens the chooser even when the list is
                                // already loaded.
                                owner.callServiceGetListCheckpoint(true);
                            } else {
                                // hiện dialog lỗi
                                owner.showDialogDetailTicket(quickEntity.TicketData, quickEntity.CheckPointOption, false);
                            }

                        } else {
                            // lỗi parse
                            CustomToast.showToast(owner.getContext(), owner.getString(R.string.ticket_not_detail), ToastType.ERROR);
                            owner.initScanQRCode();
                        }
                        // Every quick failure that carries data ends here, so the error-code
                        // handling below applies only to regular checks and to quick checks that
                        // returned no data.
                        return;
                    }
                }
                // Scanning restarts here only when no detail dialog is referenced; with a dialog
                // open, the user stays in it and the dialog is rebound or closed below.
                if(owner.dialogScanQRCode == null){
                    // lỗi kiểm tra
                    owner.initScanQRCode();
                }
                // These four codes share the ticket_used_another toast and rebind the open dialog;
                // any other code shows ticket_not_detail and closes the dialog.
                if (response.getError().equalsIgnoreCase("TicketUsed")
                        || response.getError().equalsIgnoreCase("AmountOutOfLength")
                        || response.getError().equalsIgnoreCase("ReceiptChecked")
                        || response.getError().equalsIgnoreCase("TicketIsChecked")
                ) {
                    CustomToast.showToast(owner.getActivity(), owner.getString(R.string.ticket_used_another), ToastType.ERROR);
                    //Firebase ---------------------------------------------------------
                    FirebaseAnalyticsCommon.logKeyEventFirebase(owner.getContext(), "Action_Check_Ticket_Fail");

                    if (owner.dialogScanQRCode != null) {
                        owner.dialogScanQRCode.reBindChecked();
                    }
                }else{
                    CustomToast.showToast(owner.getContext(), owner.getString(R.string.ticket_not_detail), ToastType.ERROR);
                    //Firebase ---------------------------------------------------------
                    FirebaseAnalyticsCommon.logKeyEventFirebase(owner.getContext(), "Action_Check_Ticket_Fail");
                    if (owner.dialogScanQRCode != null) {
                        // Hide dialog
                        owner.dialogScanQRCode.dismissAllowingStateLoss();
                    }
                }


            }
        } catch (Exception e) {
            // Reached on a failed cast or a parse error; regular checks leave the camera as it is,
            // and only quick checks resume.
            MISACommon.handleException(e);
            CustomToast.showToast(owner.getActivity(), owner.getString(R.string.error), ToastType.ERROR);
            if (owner.progressDialog != null) {
                owner.progressDialog.dismiss();
            }
            if (quickCheck) {
                owner.initScanQRCode();
                MISACommon.playSound(owner.getContext(), R.raw.soat_that_bai);
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Transport failure: unlike onResponse, only the progress dialog is dismissed, and only
        // quick checks reopen the camera.
        CustomToast.showToast(owner.getActivity(), owner.getString(R.string.error), ToastType.ERROR);
        if (owner.progressDialog != null) {
            owner.progressDialog.dismiss();
        }
        if (quickCheck) {
            owner.initScanQRCode();
            MISACommon.playSound(owner.getContext(), R.raw.soat_that_bai);
        }
    }
}
