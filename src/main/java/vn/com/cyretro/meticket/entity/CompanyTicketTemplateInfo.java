package vn.com.cyretro.meticket.entity;

/**
 * Ticket template facts of the company, cached as JSON.
 */
public class CompanyTicketTemplateInfo {
    public boolean HasTicketTransport;
}
