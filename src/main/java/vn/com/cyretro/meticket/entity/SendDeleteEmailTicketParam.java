package vn.com.cyretro.meticket.entity;

/**
 * Body of the e-mail that sends a ticket, or tells of its deletion, to the customer. Data is the
 * ticket as JSON; the server names the e-mail kind TypeEmail on one endpoint and typeEmail on the
 * other.
 */
public class SendDeleteEmailTicketParam {
    public String Data;
    public String DeleteDate;
    public String EmailReceiverName;
    public String EmailReceiver;
    public String TypeEmail;
    public String typeEmail;
}
