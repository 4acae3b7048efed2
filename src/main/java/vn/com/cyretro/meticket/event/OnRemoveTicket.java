package vn.com.cyretro.meticket.event;

import vn.com.cyretro.meticket.entity.TicketChecked;

/**
 * Tells the issued list that this ticket was removed.
 */
public class OnRemoveTicket {
    public TicketChecked ticket;
}
