package vn.com.cyretro.meticket.controller.transporttickets;

import vn.com.cyretro.meticket.base.IBasePresenter;
import vn.com.cyretro.meticket.base.IBaseView;

/**
 * Contract of the transport ticket screen: nothing beyond the base calls.
 */
public interface ITransportTicketContract {
    interface View extends IBaseView {
    }

    interface Presenter extends IBasePresenter {
    }
}
