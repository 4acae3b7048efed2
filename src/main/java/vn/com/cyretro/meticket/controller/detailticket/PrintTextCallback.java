/*
 * Final print step, called by the printer library with the outcome of printing the bitmaps. Both
 * outcomes first disconnect the printer, record print times from the bitmap list and tickets, and
 * dismiss the progress dialog. On error it shows the print-error flow for the same tickets. On
 * success it logs an analytics event, closes a single-ticket detail screen, and shows a success
 * toast.
 */
package vn.com.cyretro.meticket.controller.detailticket;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.common.FirebaseAnalyticsCommon;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.customview.CustomToast;
import vn.com.cyretro.meticket.enums.ToastType;
import vn.com.cyretro.printerlib.interfaces.IPrintTextCallback;

public class PrintTextCallback implements IPrintTextCallback {
    /**
     * Gives access to the bitmap list and, through its connect callback, the activity and the
     * tickets being printed.
     */
    private final PrintBitmapResponse bitmapResponse;

    public PrintTextCallback(PrintBitmapResponse bitmapResponse) {
        this.bitmapResponse = bitmapResponse;
    }

    @Override
    public void prePrint(String message) {

    }

    @Override
    public void printError(String message, String macAddress) {
        try {
            // Disconnecting first releases the printer connection before any activity call that
            // might throw.
            MEInvoiceApplication.printerBusiness.disconnect();
            // Print times are updated even when printing fails.
            bitmapResponse.connectCallback.activity.updatePrintTimes(bitmapResponse.bitmapList, bitmapResponse.connectCallback.printTickets);
            bitmapResponse.connectCallback.activity.progressDialog.dismiss();
            bitmapResponse.connectCallback.activity.showPrintError(bitmapResponse.connectCallback.printTickets);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void printSuccess(String message) {
        try {
            MEInvoiceApplication.printerBusiness.disconnect();
            bitmapResponse.connectCallback.activity.updatePrintTimes(bitmapResponse.bitmapList, bitmapResponse.connectCallback.printTickets);
            bitmapResponse.connectCallback.activity.progressDialog.dismiss();
            // The event name is a fixed literal, so analytics reports group all successful prints
            // under it.
            FirebaseAnalyticsCommon.logKeyEventFirebase(bitmapResponse.connectCallback.activity, "Action_Print_Ticket_Success_New");
            // Close the detail screen when it shows a single ticket
            if (bitmapResponse.connectCallback.activity.tickets.size() == 1) {
                bitmapResponse.connectCallback.activity.finish();
            }
            // The toast is still raised after finish, using the finishing activity as its context.
            CustomToast.showToast(bitmapResponse.connectCallback.activity, bitmapResponse.connectCallback.activity.getString(R.string.print_success), ToastType.SUCCESS);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }
}
