package vn.com.cyretro.meticket.controller.filtertickets;

import vn.com.cyretro.meticket.base.IBasePresenter;
import vn.com.cyretro.meticket.base.IBaseView;

/**
 * Pairs the ticket look-up screen with its presenter; neither adds members.
 */
public interface ITicketFilterContract {
    interface View extends IBaseView {

    }

    interface Presenter extends IBasePresenter {

    }
}
