/*
 * Carries the criteria for filtering an invoice list as plain mutable fields with getters and
 * setters. It holds no logic: nothing validates the values, and nothing checks that fromDate comes
 * before toDate.
 */
package vn.com.cyretro.meticket.entity;

public class InvoiceFilterEntity {
    /**
     * The status criteria are stored as Strings, while InvoiceEntity holds the matching statuses
     * as ints, so callers must convert between them.
     */
    private String invoiceStatus;
    private String publishStatus;
    private String payStatus;
    private String sendInvoiceStatus;
    private String fromDate;
    private String toDate;
    /**
     * The two ints default to 0 until set.
     */
    private int timeType;
    private String filter;

    private int start;
    /**
     * Stored as a String, unlike the int type field in InvoiceEntity.
     */
    private String type;

    public String getFilter() {
        return filter;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getInvoiceStatus() {
        return invoiceStatus;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getPublishStatus() {
        return publishStatus;
    }

    public String getSendInvoiceStatus() {
        return sendInvoiceStatus;
    }

    public int getStart() {
        return start;
    }

    public int getTimeType() {
        return timeType;
    }

    public String getToDate() {
        return toDate;
    }

    public String getType() {
        return type;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setInvoiceStatus(String invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPublishStatus(String publishStatus) {
        this.publishStatus = publishStatus;
    }

    public void setSendInvoiceStatus(String sendInvoiceStatus) {
        this.sendInvoiceStatus = sendInvoiceStatus;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setType(String type) {
        this.type = type;
    }
}
