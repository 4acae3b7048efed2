/*
 * Presenter for the pending-ticket list; it only passes the view to BasePresenter and adds no
 * behaviour.
 */
package vn.com.cyretro.meticket.controller.more.senddata2tax.sendlistticket;

import vn.com.cyretro.meticket.base.BasePresenter;

public class SendListTicketPresenter extends BasePresenter<ISendListTicketContract.View> implements ISendListTicketContract.Presenter {

    public SendListTicketPresenter(ISendListTicketContract.View view) {
        super(view);
    }
}
