package vn.com.cyretro.meticket.event;

import java.util.List;

import vn.com.cyretro.meticket.entity.TicketChecked;

/**
 * Posted after tickets were printed, so lists can count one more print for each.
 */
public class EventUpdatePrints {
    public List<TicketChecked> tickets;

    public EventUpdatePrints(List<TicketChecked> tickets) {
        this.tickets = tickets;
    }
}
