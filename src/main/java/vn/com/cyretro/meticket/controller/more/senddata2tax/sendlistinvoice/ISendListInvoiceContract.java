/*
 * Pairs an empty view contract with an empty presenter contract for the invoice list screen, so
 * both sides get only the base members.
 */
package vn.com.cyretro.meticket.controller.more.senddata2tax.sendlistinvoice;

import vn.com.cyretro.meticket.base.IBasePresenter;
import vn.com.cyretro.meticket.base.IBaseView;

public interface ISendListInvoiceContract {
    interface View extends IBaseView {

    }

    interface Presenter extends IBasePresenter {

    }
}
