/*
 * Handles the result of printing the bitmaps, reaching the activity through the
 * PetroPrintConnectCallback it was built with. In both cases it first disconnects the printer and
 * dismisses the activity's progress dialog. Success then logs an event and shows a toast, while an
 * error reopens the retry dialog with the original ticket list.
 */
package vn.com.cyretro.meticket.controller.detailticket;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.common.FirebaseAnalyticsCommon;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.customview.CustomToast;
import vn.com.cyretro.meticket.enums.ToastType;
import vn.com.cyretro.printerlib.interfaces.IPrintTextCallback;

public class PetroPrintTextCallback implements IPrintTextCallback {

    public final PetroPrintConnectCallback connectCallback;

    public PetroPrintTextCallback(PetroPrintConnectCallback connectCallback) {
        this.connectCallback = connectCallback;
    }

    @Override
    public void prePrint(String device) {

    }

    @Override
    public void printSuccess(String device) {
        try {
            MEInvoiceApplication.printerBusiness.disconnect();
            connectCallback.activity.progressDialog.dismiss();
            // Firebase:
            FirebaseAnalyticsCommon.logKeyEventFirebase(connectCallback.activity, "Action_Print_Ticket_Success_New");
            // When a single ticket was printed, the detail screen closes; with several, the user
            // stays on it to reprint or share. The toast is still shown after finish, with the
            // activity as its context.
            if (connectCallback.activity.tickets.size() == 1) {
                connectCallback.activity.finish();
            }
            CustomToast.showToast(connectCallback.activity, connectCallback.activity.getString(R.string.print_invoice_success), ToastType.SUCCESS);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void printError(String device, String msg) {
        try {
            MEInvoiceApplication.printerBusiness.disconnect();
            connectCallback.activity.progressDialog.dismiss();
            connectCallback.activity.showPrintError(connectCallback.tickets);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
