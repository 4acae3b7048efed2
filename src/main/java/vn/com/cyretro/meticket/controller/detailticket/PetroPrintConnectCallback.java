/*
 * Receives the printer connection result for a print started by
 * DetailPetroInvoiceActivity.printingTicket. On success it gathers the tickets' bitmaps and passes
 * them to printerBusiness.doPrintBitmaps with a PetroPrintTextCallback, which handles the print
 * result. On failure or cancel it closes the activity's progress dialog and shows the retry dialog
 * with the same ticket list. The activity and the list are kept so later callbacks can reach both.
 */
package vn.com.cyretro.meticket.controller.detailticket;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.base.ExtKeyPair;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.TicketChecked;
import vn.com.cyretro.printerlib.interfaces.IConnectCallback;

public class PetroPrintConnectCallback implements IConnectCallback {

    public final DetailPetroInvoiceActivity activity;
    /**
     * Raw List holding TicketChecked items, passed back unchanged to showPrintError for a retry.
     */
    public final List tickets;

    public PetroPrintConnectCallback(DetailPetroInvoiceActivity activity, List tickets) {
        this.activity = activity;
        this.tickets = tickets;
    }

    @Override
    public void onStartConnecting(String device) {

    }

    @Override
    public void onConnectionSuccess(String device) {
        try {
            List<ExtKeyPair<Bitmap>> list = new ArrayList<>();
            for (TicketChecked item : ((List<TicketChecked>)tickets)) {
                if(item!=null) {
                    // Each bitmap is paired with a null second value, and the order follows the
                    // ticket list, so tickets print in pager order.
                    list.add(new ExtKeyPair(item.imageBitmap, null));
                }
            }

            MEInvoiceApplication.printerBusiness.doPrintBitmaps(list, new PetroPrintTextCallback(PetroPrintConnectCallback.this));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    @Override
    public void onConnectionFailed(String device, String msg) {
        try {
            activity.progressDialog.dismiss();
            // Nếu có lỗi thì hiển thị ra và cho user có tùy chọn: In lại hoặc cài đặt
            activity.showPrintError(tickets);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onConnectionCancelled(String device) {

        try {
            activity.progressDialog.dismiss();
            // Nếu có lỗi thì hiển thị ra và cho user có tùy chọn: In lại hoặc cài đặt
            activity.showPrintError(tickets);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


}
