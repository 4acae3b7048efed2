/*
 * Presenter for the invoice list with no logic of its own; it only passes the view to the base
 * presenter.
 */
package vn.com.cyretro.meticket.controller.more.senddata2tax.sendlistinvoice;

import vn.com.cyretro.meticket.base.BasePresenter;

public class SendListInvoicePresenter extends BasePresenter<ISendListInvoiceContract.View> implements ISendListInvoiceContract.Presenter {
    public SendListInvoicePresenter(ISendListInvoiceContract.View view) {
        super(view);
    }
}
