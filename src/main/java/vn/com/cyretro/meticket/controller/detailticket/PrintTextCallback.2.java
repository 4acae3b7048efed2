package vn.com.cyretro.meticket.controller.detailticket;

import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.printerlib.interfaces.IPrintTextCallback;

/**
 * Ends a print job. Both outcomes disconnect the shared printer and close the progress dialog;
 * only an error also shows the print error for the tickets.
 */
public class PrintTextCallback implements IPrintTextCallback {
    public final PrintConnectCallback connectCallback;

    @Override
    public void prePrint(String s) {

    }

    public PrintTextCallback(PrintConnectCallback connectCallback) {
        this.connectCallback = connectCallback;
    }

    @Override
    public void printError(String s, String s1) {
        MEInvoiceApplication.printerBusiness.disconnect();
        if (connectCallback.activity.progressDialog != null)
            connectCallback.activity.progressDialog.dismiss();
        connectCallback.activity.showPrintError(connectCallback.tickets);

    }

    @Override
    public void printSuccess(String s) {
        MEInvoiceApplication.printerBusiness.disconnect();
        if (connectCallback.activity.progressDialog != null)
            connectCallback.activity.progressDialog.dismiss();
    }
}
