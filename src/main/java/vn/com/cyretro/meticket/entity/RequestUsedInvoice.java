/*
 * Holds paging values and a report parameter string for a used-invoice query. All three come
 * through the single constructor and can be changed through setters.
 */
package vn.com.cyretro.meticket.entity;

import java.io.Serializable;

public class RequestUsedInvoice implements Serializable {

    private int length;
    private int start;
    private String paramReport;
    /**
     * Starts as an empty string rather than null and has no getter or setter, so every instance
     * built here carries the same value.
     */
    private String sort = "";

    /**
     * The only constructor, so no instance exists without all three values. Note the order is
     * length before start, the reverse of RequestTicketReport.
     */
    public RequestUsedInvoice(int length, int start, String paramReport) {
        this.length = length;
        this.start = start;
        this.paramReport = paramReport;
    }

    public int getLength() {
        return length;
    }

    public String getParamReport() {
        return paramReport;
    }

    public int getStart() {
        return start;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setParamReport(String paramReport) {
        this.paramReport = paramReport;
    }

    public void setStart(int start) {
        this.start = start;
    }
}
