/*
 * Handles the printer's outcome for a multi-ticket bitmap print started by BitmapGenerateResponse,
 * and reaches the activity, the ticket list and the printed images through that response. Success
 * and error both release the printer connection, update the tickets' print counts and close the
 * waiting dialog. Success then logs an analytics event, while error shows the print-error alert
 * for the same tickets.
 */
package vn.com.cyretro.meticket.controller.detailticket;

import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.common.FirebaseAnalyticsCommon;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.printerlib.interfaces.IPrintTextCallback;

public class BitmapPrintCallback implements IPrintTextCallback {
    public final BitmapGenerateResponse generateResponse;

    public BitmapPrintCallback(BitmapGenerateResponse generateResponse) {
        this.generateResponse = generateResponse;
    }

    @Override
    public void prePrint(String printerId) {

    }

    @Override
    public void printSuccess(String printerId) {
        try {
            // Disconnecting first means the connection is already released if a later UI step
            // throws into the catch below.
            MEInvoiceApplication.printerBusiness.disconnect();
            //cập nhật số lần in vé
            this.generateResponse.connectCallback.activity.updatePrintTimes(this.generateResponse.bitmapList, this.generateResponse.connectCallback.tickets);
            //hủy dialog chờ
            this.generateResponse.connectCallback.activity.progressDialog.dismiss();
            FirebaseAnalyticsCommon.logKeyEventFirebase
                    (this.generateResponse.connectCallback.activity, "Action_Print_Ticket_Success");
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void printError(String printerId, String error) {
        try {
            MEInvoiceApplication.printerBusiness.disconnect();
            //cập nhật số lần in vé
            this.generateResponse.connectCallback.activity.updatePrintTimes(this.generateResponse.bitmapList, this.generateResponse.connectCallback.tickets);
            //hủy dialog chờ
            this.generateResponse.connectCallback.activity.progressDialog.dismiss();
            //alert lỗi
            this.generateResponse.connectCallback.activity.showPrintError(this.generateResponse.connectCallback.tickets);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }
}
