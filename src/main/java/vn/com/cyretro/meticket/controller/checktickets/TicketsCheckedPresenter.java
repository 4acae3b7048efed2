/*
 * Presenter for the checked-tickets screen that adds nothing to BasePresenter beyond passing its
 * view up.
 */
package vn.com.cyretro.meticket.controller.checktickets;

import vn.com.cyretro.meticket.base.BasePresenter;

public class TicketsCheckedPresenter extends BasePresenter<ITicketsCheckedContract.View> implements ITicketsCheckedContract.Presenter {
    public TicketsCheckedPresenter(ITicketsCheckedContract.View view) {
        super(view);
    }
}
