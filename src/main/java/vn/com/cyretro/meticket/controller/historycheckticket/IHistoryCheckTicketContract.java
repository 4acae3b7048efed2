package vn.com.cyretro.meticket.controller.historycheckticket;

import vn.com.cyretro.meticket.base.IBasePresenter;
import vn.com.cyretro.meticket.base.IBaseView;

/**
 * Pairs the check-history screen with its presenter; neither adds members.
 */
public interface IHistoryCheckTicketContract {
    interface View extends IBaseView {

    }

    interface Presenter extends IBasePresenter {

    }
}
