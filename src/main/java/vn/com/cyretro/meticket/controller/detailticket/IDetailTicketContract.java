package vn.com.cyretro.meticket.controller.detailticket;

import vn.com.cyretro.meticket.base.IBasePresenter;
import vn.com.cyretro.meticket.base.IBaseView;

/**
 * Contract of the ticket detail screens: they ask nothing of the presenter beyond the base calls.
 */
public interface IDetailTicketContract {
    interface View extends IBaseView {
    }

    interface Presenter extends IBasePresenter {
    }
}
