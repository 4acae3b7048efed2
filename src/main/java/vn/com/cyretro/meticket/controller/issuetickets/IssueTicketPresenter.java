/*
 * Supplies fixed sample data for the ticket-issuing screen: getListXDDataDummy builds a new list
 * of four TicketTemplate objects, each with the same template name, invoice series and ticket type
 * 3, using no input or shared state.
 */
package vn.com.cyretro.meticket.controller.issuetickets;

import java.util.ArrayList;

import vn.com.cyretro.meticket.base.BasePresenter;
import vn.com.cyretro.meticket.entity.TicketTemplate;

public class IssueTicketPresenter extends BasePresenter<IIssueTicketContract.View> implements IIssueTicketContract.Presenter {
    public IssueTicketPresenter(IIssueTicketContract.View view) {
        super(view);
    }

    @Override
    public ArrayList<TicketTemplate> getListXDDataDummy() {

        ArrayList<TicketTemplate> xdEntities = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            TicketTemplate xdEntity = new TicketTemplate();
            xdEntity.setTemplateName("Hoá đơn xăng dầu 95");
            xdEntity.setInvSeries("5C23GAB");
            xdEntity.setTicketType(3);
            xdEntities.add(xdEntity);
        }

        return xdEntities;
    }
}
