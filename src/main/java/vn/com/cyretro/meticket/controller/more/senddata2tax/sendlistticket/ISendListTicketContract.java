/*
 * Declares the presenter and view roles for the pending-ticket list screen; both add nothing
 * beyond their base interfaces.
 */
package vn.com.cyretro.meticket.controller.more.senddata2tax.sendlistticket;

import vn.com.cyretro.meticket.base.IBasePresenter;
import vn.com.cyretro.meticket.base.IBaseView;

public interface ISendListTicketContract {
    interface Presenter extends IBasePresenter {
    }

    interface View extends IBaseView {
    }
}
