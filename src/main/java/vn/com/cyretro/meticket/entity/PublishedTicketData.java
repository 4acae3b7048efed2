/*
 * Published ticket view: HTML text and a send-to-tax status.
 */
package vn.com.cyretro.meticket.entity;

public class PublishedTicketData {
    public String Html;
    /**
     * Boxed Integer, so it is null when the value is absent from the data.
     */
    public Integer SendToTaxStatus;
}
