/*
 * Pairs a view and presenter contract for ticket issuing. The view adds nothing to IBaseView, and
 * the presenter adds a single list getter.
 */
package vn.com.cyretro.meticket.controller.issuetickets;

import java.util.ArrayList;

import vn.com.cyretro.meticket.base.IBasePresenter;
import vn.com.cyretro.meticket.base.IBaseView;
import vn.com.cyretro.meticket.entity.TicketTemplate;

public interface IIssueTicketContract {
    interface View extends IBaseView {

    }

    interface Presenter extends IBasePresenter {
        ArrayList<TicketTemplate> getListXDDataDummy();
    }
}
