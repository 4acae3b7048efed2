/*
 * Event holding a chosen TicketTemplate. The template is set at construction and can be replaced
 * through setTicket, so subscribers read the last one set.
 */
package vn.com.cyretro.meticket.event;

import vn.com.cyretro.meticket.entity.TicketTemplate;

public class IssueTicketDetailChoose {
    private TicketTemplate ticket;

    public IssueTicketDetailChoose(TicketTemplate ticketTemplate) {
        this.ticket = ticketTemplate;

    }

    public TicketTemplate getTicket() {
        return ticket;
    }

    public void setTicket(TicketTemplate ticket) {
        this.ticket = ticket;
    }
}
