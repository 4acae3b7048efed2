/*
 * Result of a ticket publish, with success flag, status, error text and the published ticket.
 */
package vn.com.cyretro.meticket.entity;

import java.io.Serializable;

public class PublishTicketResponse implements Serializable {
    public String ErrorMessage;
    public int Status;
    public boolean Success;
    public TicketPublishSuccess TicketData;
}
