/*
 * Ties an ITransportTicketContract.View to BasePresenter and adds no behaviour of its own; the
 * constructor only passes the view to super.
 */
package vn.com.cyretro.meticket.controller.transporttickets;

import vn.com.cyretro.meticket.base.BasePresenter;

public class TransportTicketsPresenter extends BasePresenter<ITransportTicketContract.View> implements ITransportTicketContract.Presenter {

    public TransportTicketsPresenter(ITransportTicketContract.View view) {
        super(view);
    }

}
