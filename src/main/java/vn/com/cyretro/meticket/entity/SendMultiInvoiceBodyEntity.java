/*
 * Wraps a single string of invoices for a send-many request; the constructor requires it and the
 * setter can replace it.
 */
package vn.com.cyretro.meticket.entity;

public class SendMultiInvoiceBodyEntity {

    private String einvoices;

    public SendMultiInvoiceBodyEntity(String einvoices) {
        this.einvoices = einvoices;
    }

    public String getEinvoices() {
        return einvoices;
    }

    public void setEinvoices(String einvoices) {
        this.einvoices = einvoices;
    }
}
