/*
 * Reports the outcome of printing the single, already-rendered current ticket, a print started
 * from PrintConnectCallback. Both outcomes release the printer and close the waiting dialog.
 * Success logs an analytics event, and failure shows the print-error alert for the connection's
 * ticket list. Unlike the bitmap-generation path, print counts are not updated here.
 */
package vn.com.cyretro.meticket.controller.detailticket;

import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.common.FirebaseAnalyticsCommon;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.printerlib.interfaces.IPrintTextCallback;

public class DirectPrintCallback implements IPrintTextCallback {
    public final PrintConnectCallback connectCallback;

    public DirectPrintCallback(PrintConnectCallback connectCallback) {
        this.connectCallback = connectCallback;
    }

    @Override
    public void prePrint(String printerId) {

    }

    @Override
    public void printSuccess(String printerId) {
        try {
            // Disconnect runs before any UI step, so it has already happened if dismissing the
            // dialog throws.
            MEInvoiceApplication.printerBusiness.disconnect();
            //hủy dialog chờ
            this.connectCallback.activity.progressDialog.dismiss();
            FirebaseAnalyticsCommon.logKeyEventFirebase
                    (this.connectCallback.activity, "Action_Print_Ticket_Success");
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void printError(String printerId, String error) {
        try {
            MEInvoiceApplication.printerBusiness.disconnect();
            //hủy dialog chờ
            this.connectCallback.activity.progressDialog.dismiss();
            //alert lỗi
            this.connectCallback.activity.showPrintError(this.connectCallback.tickets);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }
}
