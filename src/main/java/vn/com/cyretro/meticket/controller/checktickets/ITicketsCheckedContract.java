package vn.com.cyretro.meticket.controller.checktickets;

import vn.com.cyretro.meticket.base.IBasePresenter;
import vn.com.cyretro.meticket.base.IBaseView;

/**
 * Pairs the checked-ticket and checked-receipt lists with their presenter; neither adds members.
 */
public interface ITicketsCheckedContract {
    interface View extends IBaseView {

    }

    interface Presenter extends IBasePresenter {

    }
}
