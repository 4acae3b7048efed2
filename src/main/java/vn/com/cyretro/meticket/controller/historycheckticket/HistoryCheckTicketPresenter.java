/*
 * Presenter for the history screen, adding nothing beyond passing the view to BasePresenter.
 */
package vn.com.cyretro.meticket.controller.historycheckticket;

import vn.com.cyretro.meticket.base.BasePresenter;

public class HistoryCheckTicketPresenter extends BasePresenter<IHistoryCheckTicketContract.View> implements IHistoryCheckTicketContract.Presenter {
    public HistoryCheckTicketPresenter(IHistoryCheckTicketContract.View iBaseElement) {
        super(iBaseElement);
    }
}
