/*
 * Holds an amount and a quantity with series, number, service and ticket name strings, and does no
 * arithmetic on them. Neither constructor nor any setter here assigns InvTemplateNo, so
 * getInvTemplateNo returns null.
 */
package vn.com.cyretro.meticket.entity;

public class TicketReportEntity {
    private String InvTemplateNo;
    private String InvSeries;
    private double Amount;
    private int Quantity;
    private String ServiceName;
    private String TicketName;
    private String InvNo;

    /**
     * Stores the values as given, so amount and quantity are not checked against each other.
     */
    public TicketReportEntity(String invSeries, double amount, int quantity, String serviceName, String ticketName, String invNo) {
        InvSeries = invSeries;
        Amount = amount;
        Quantity = quantity;
        ServiceName = serviceName;
        TicketName = ticketName;
        InvNo = invNo;
    }

    /**
     * Leaves the strings null and the numbers 0 until the setters fill them.
     */
    public TicketReportEntity() {
    }

    public double getAmount() {
        return Amount;
    }

    public String getInvNo() {
        return InvNo;
    }

    public String getInvSeries() {
        return InvSeries;
    }

    public String getInvTemplateNo() {
        return InvTemplateNo;
    }

    public int getQuantity() {
        return Quantity;
    }

    public String getServiceName() {
        return ServiceName;
    }

    public String getTicketName() {
        return TicketName;
    }

    public void setAmount(double amount) {
        Amount = amount;
    }

    public void setInvNo(String invNo) {
        InvNo = invNo;
    }

    public void setInvSeries(String invSeries) {
        InvSeries = invSeries;
    }

    public void setQuantity(int quantity) {
        Quantity = quantity;
    }

    public void setServiceName(String serviceName) {
        ServiceName = serviceName;
    }

    public void setTicketName(String ticketName) {
        TicketName = ticketName;
    }
}
