/*
 * Pairs a checked ticket with its template setting check. The one-argument constructor leaves
 * setting null, so readers must handle a ticket that has no setting.
 */
package vn.com.cyretro.meticket.entity;

public class TicketInforChecked {
    public TicketChecked ticket;
    public TicketTemplateSettingCheck setting;

    public TicketInforChecked(TicketChecked ticketChecked) {//ko có setting
        ticket = ticketChecked;
    }

    public TicketInforChecked(TicketChecked ticketChecked, TicketTemplateSettingCheck ticketTemplateSettingCheck) {
        ticket = ticketChecked;
        setting = ticketTemplateSettingCheck;
    }
}
