/*
 * Second print step, run once the ticket bitmaps have been generated after a successful
 * connection. onResponse ignores the data it gets and reads each ticket's imagePrint into the
 * shared list. It then sends that list to the application printer with PrintTextCallback, which
 * reads the list back through this object's fields. onError stops the flow with a toast.
 */
package vn.com.cyretro.meticket.controller.detailticket;

import android.graphics.Bitmap;

import java.util.List;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.base.ExtKeyPair;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.customview.CustomToast;
import vn.com.cyretro.meticket.entity.TicketChecked;
import vn.com.cyretro.meticket.enums.ToastType;
import vn.com.cyretro.meticket.service.MeInvoiceService;

public class PrintBitmapResponse extends MeInvoiceService.OnResponse {
    final NewDetailPrintConnectCallback connectCallback;
    final List<ExtKeyPair<Bitmap>> bitmapList;

    public PrintBitmapResponse(NewDetailPrintConnectCallback connectCallback, List<ExtKeyPair<Bitmap>> bitmapList) {
        this.connectCallback = connectCallback;
        this.bitmapList = bitmapList;
    }

    @Override
    public <T> void onResponse(T data) {
        try {
            for (TicketChecked ticketItem : connectCallback.printTickets) {
                // Null tickets are skipped, so the list can be shorter than the ticket list; for
                // example, three entries with one null give two bitmaps.
                if (ticketItem != null) {
                    // Each pair holds the ticket image and a null second value.
                    bitmapList.add(new ExtKeyPair(ticketItem.imagePrint, null));
                }
            }
            // The same list object is later passed to updatePrintTimes, so it must not be replaced
            // here.
            MEInvoiceApplication.printerBusiness.doPrintBitmaps(bitmapList, new PrintTextCallback(PrintBitmapResponse.this));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onError(Throwable ex) {
        try {
            // Conversion failure dismisses the progress dialog and shows a toast instead of the
            // print-error dialog used for connection failures.
            connectCallback.activity.progressDialog.dismiss();
            CustomToast.showToast(connectCallback.activity, connectCallback.activity.getString(R.string.convert_html_to_bitmap_error), ToastType.ERROR);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
