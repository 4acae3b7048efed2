/*
 * Acts as the presenter for the ticket filter screen and adds no behaviour of its own. It only
 * passes the view to BasePresenter.
 */
package vn.com.cyretro.meticket.controller.filtertickets;

import vn.com.cyretro.meticket.base.BasePresenter;

public class TicketFilterPresenter extends BasePresenter<ITicketFilterContract.View> implements ITicketFilterContract.Presenter {
    public TicketFilterPresenter(ITicketFilterContract.View view){
        super(view);
    }
}
