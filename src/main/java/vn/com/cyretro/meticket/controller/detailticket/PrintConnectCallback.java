/*
 * Reacts to the printer connection started for the detail screen. Once connected it takes one of
 * two paths. If the activity already holds converted HTML, it prints only the current ticket's
 * bitmap with DirectPrintCallback. Otherwise it asks for bitmaps for all tickets and lets
 * BitmapGenerateResponse print them. Failed or cancelled connections close the waiting dialog and
 * show the print-error alert.
 */
package vn.com.cyretro.meticket.controller.detailticket;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.base.ExtKeyPair;
import vn.com.cyretro.meticket.common.FirebaseAnalyticsCommon;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.printerlib.interfaces.IConnectCallback;

public class PrintConnectCallback implements IConnectCallback {
    public final DetailTicketActivity activity;
    /**
     * Raw list whose elements BitmapGenerateResponse reads as TicketChecked.
     */
    public final List tickets;

    public PrintConnectCallback(DetailTicketActivity activity, List tickets) {
        this.activity = activity;
        this.tickets = tickets;
    }

    @Override
    public void onStartConnecting(String printerId) {
        //hàm xử lý nếu máy in connect start
    }

    @Override
    public void onConnectionSuccess(String printerId) {
        try {
            //khởi tạo danh sách hình ảnh
            List imageList = new ArrayList();
            //nếu đã convert html sang bitmap
            if (this.activity.hasDataHtmlConvert) {
                //kiểm tra tồn tại dữ liệu của vé hiện tại
                if (this.activity.currentTicket != null) {
                    //lấy hình ảnh
                    imageList.add(new ExtKeyPair(this.activity.currentTicket.imageBitmap, null));
                    //thực hiện in
                    MEInvoiceApplication.printerBusiness.doPrintBitmaps(imageList, new DirectPrintCallback(this));
                }
                FirebaseAnalyticsCommon.logKeyEventFirebase
                        (this.activity, "Action_Print_Ticket_Convert");
            } else {
                //thực hiện generate bitmap cho các vé và in
                MISACommon.generateBitmapForTickets(this.activity, tickets, true, new BitmapGenerateResponse(this, imageList));
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onConnectionFailed(String printerId, String s) {
        try {
            this.activity.progressDialog.dismiss();
            this.activity.showPrintError(this.tickets);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onConnectionCancelled(String printerId) {
        try {
            // A cancelled connection is handled the same way as a failed one.
            this.activity.progressDialog.dismiss();
            this.activity.showPrintError(this.tickets);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }
}
