/*
 * Presenter for the tickets-issued contract that only passes its view to BasePresenter and adds no
 * behaviour of its own.
 */
package vn.com.cyretro.meticket.controller.ticketsissued;

import vn.com.cyretro.meticket.base.BasePresenter;

public class TicketsIssuedPresenter extends BasePresenter<ITicketsIssuedContract.View> implements ITicketsIssuedContract.Presenter {
    /**
     * constructor
     */
    public TicketsIssuedPresenter(ITicketsIssuedContract.View view) {
        super(view);
    }
}
