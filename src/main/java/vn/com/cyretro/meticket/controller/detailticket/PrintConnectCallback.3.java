package vn.com.cyretro.meticket.controller.detailticket;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.base.ExtKeyPair;
import vn.com.cyretro.printerlib.interfaces.IConnectCallback;

/**
 * Connection stage of printing from TestPrintTicketActivity. On success it hands off to
 * PrintTextCallback, which reaches the activity and ticket list through this object.
 */
public class PrintConnectCallback implements IConnectCallback {
    public final TestPrintTicketActivity activity;
    public final List tickets;

    public PrintConnectCallback(TestPrintTicketActivity context, List tickets) {
        this.activity = context;
        this.tickets = tickets;
    }

    @Override
    public void onStartConnecting(String s) {

    }

    @Override
    public void onConnectionSuccess(String s) {
        List datas = new ArrayList<>();
        // With no current ticket nothing is printed, and the progress dialog is left open.
        if (activity.currentTicket != null) {
            datas.add(new ExtKeyPair(activity.currentTicket.imageBitmap, null));
            MEInvoiceApplication.printerBusiness.doPrintBitmaps(datas, new PrintTextCallback(PrintConnectCallback.this));
        }
    }

    @Override
    public void onConnectionFailed(String s, String s1) {
        // Failure and cancellation are handled identically: the progress dialog closes and the
        // print error is shown.
        if (activity.progressDialog != null)
            activity.progressDialog.dismiss();
        activity.showPrintError(tickets);
    }

    @Override
    public void onConnectionCancelled(String s) {
        if (activity.progressDialog != null)
            activity.progressDialog.dismiss();
        activity.showPrintError(tickets);
    }
}
