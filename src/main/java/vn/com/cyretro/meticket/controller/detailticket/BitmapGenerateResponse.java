/*
 * Receives the result of rendering the tickets to bitmaps. On success it queues each ticket's
 * print image and sends the whole list to the shared printer in one call. PrintConnectCallback
 * creates it after the printer connects, and it hands off to BitmapPrintCallback, which reports
 * the print outcome back to the same activity.
 */
package vn.com.cyretro.meticket.controller.detailticket;

import java.util.List;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.base.ExtKeyPair;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.customview.CustomToast;
import vn.com.cyretro.meticket.entity.TicketChecked;
import vn.com.cyretro.meticket.enums.ToastType;
import vn.com.cyretro.meticket.service.MeInvoiceService;

public class BitmapGenerateResponse extends MeInvoiceService.OnResponse {
    public final PrintConnectCallback connectCallback;
    /**
     * Raw list of ExtKeyPair items, shared with BitmapPrintCallback so that print-count updating
     * sees the same images that were printed.
     */
    public final List bitmapList;

    public BitmapGenerateResponse(PrintConnectCallback connectCallback, List bitmapList) {
        this.connectCallback = connectCallback;
        this.bitmapList = bitmapList;
    }

    @Override
    public void onError(Throwable throwable) {
        try {
            this.connectCallback.activity.progressDialog.dismiss();
            CustomToast.showToast(this.connectCallback.activity, this.connectCallback.activity.getString(R.string.convert_html_to_bitmap_error), ToastType.ERROR);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public <T> void onResponse(T response) {
        try {
            // The response argument is not read: images come from each ticket's imagePrint field,
            // and null tickets are skipped.
            for (TicketChecked item : (List<TicketChecked>) this.connectCallback.tickets) {
                if (item != null) {
                    //thêm vào danh sách các bitmap cần in
                    this.bitmapList.add(new ExtKeyPair(item.imagePrint, null));
                }
            }
            //thực hiện in
            MEInvoiceApplication.printerBusiness.doPrintBitmaps(this.bitmapList, new BitmapPrintCallback(this));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }
}
