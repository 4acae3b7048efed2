/*
 * Pairs a list of receipts with a list of tickets, both of TicketChecked. The constructor and
 * setters store the given list references as they are, so either may be null and later changes to
 * a passed list show through.
 */
package vn.com.cyretro.meticket.entity;

import java.util.ArrayList;

public class FilterTicketResponse {
    private ArrayList<TicketChecked> Receipts;

    public FilterTicketResponse(ArrayList<TicketChecked> receipts, ArrayList<TicketChecked> tickets) {
        Receipts = receipts;
        Tickets = tickets;
    }

    private ArrayList<TicketChecked> Tickets;

    public ArrayList<TicketChecked> getReceipts() {
        return Receipts;
    }

    public ArrayList<TicketChecked> getTickets() {
        return Tickets;
    }

    public void setReceipts(ArrayList<TicketChecked> receipts) {
        Receipts = receipts;
    }

    public void setTickets(ArrayList<TicketChecked> tickets) {
        Tickets = tickets;
    }
}
