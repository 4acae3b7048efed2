package vn.com.cyretro.meticket.entity;

/**
 * Body of the ticket e-mails (the ticket, and the notice of its deletion). Data is the ticket as
 * JSON text. The mail kind is sent as typeEmail by the deletion notice and as TypeEmail by the
 * ticket mail.
 */
public class SendDeleteEmailTicketParam {
    public String Data;
    public String DeleteDate;
    public String EmailReceiverName;
    public String EmailReceiver;
    public String typeEmail;
    public String TypeEmail;
}
