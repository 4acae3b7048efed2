/*
 * Handles the result of a printer connection attempt for the tickets picked on the detail screen.
 * On cancel or failure it closes the activity's progress dialog and shows the print-error flow for
 * the same tickets. On success it starts turning the tickets into bitmaps and passes a new empty
 * list to PrintBitmapResponse, which fills the list and prints it. PrintBitmapResponse and
 * PrintTextCallback reach the activity and the ticket list through this object's fields.
 */
package vn.com.cyretro.meticket.controller.detailticket;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.meticket.base.ExtKeyPair;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.TicketChecked;
import vn.com.cyretro.printerlib.interfaces.IConnectCallback;

public class NewDetailPrintConnectCallback implements IConnectCallback {
    /**
     * These fields are package-private so the later print callbacks can read the activity and
     * tickets through this object.
     */
    final NewDetailTicketActivity activity;
    final List<TicketChecked> printTickets;

    public NewDetailPrintConnectCallback(NewDetailTicketActivity newDetailTicketActivity, List<TicketChecked> printTickets) {
        this.activity = newDetailTicketActivity;
        this.printTickets = printTickets;
    }

    @Override
    public void onStartConnecting(String message) {
    }

    @Override
    public void onConnectionCancelled(String message) {
        try {
            activity.progressDialog.dismiss();
            activity.showPrintError(printTickets);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onConnectionFailed(String message, String macAddress) {
        try {
            activity.progressDialog.dismiss();
            activity.showPrintError(printTickets);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onConnectionSuccess(String message) {
        try {
            // A new list on each successful connection keeps bitmaps from an earlier attempt out
            // of this print run.
            final List<ExtKeyPair<Bitmap>> bitmapList = new ArrayList<>();
            MISACommon.generateBitmapForTickets(activity, printTickets, true, new PrintBitmapResponse(NewDetailPrintConnectCallback.this, bitmapList));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }
}
