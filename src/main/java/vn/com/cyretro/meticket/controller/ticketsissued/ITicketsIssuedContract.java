package vn.com.cyretro.meticket.controller.ticketsissued;

import vn.com.cyretro.meticket.base.IBasePresenter;
import vn.com.cyretro.meticket.base.IBaseView;

/**
 * Contract of the issued-ticket list: nothing beyond the base calls.
 */
public interface ITicketsIssuedContract {
    interface View extends IBaseView {
    }

    interface Presenter extends IBasePresenter {
    }
}
