/*
 * Presenter for the ticket detail screen; it passes its view to the base presenter and adds no
 * methods of its own.
 */
package vn.com.cyretro.meticket.controller.detailticket;

import vn.com.cyretro.meticket.base.BasePresenter;

public class DetailTicketPresenter extends BasePresenter<IDetailTicketContract.View> implements IDetailTicketContract.Presenter {

    public DetailTicketPresenter(IDetailTicketContract.View view) {
        super(view);
    }
}
