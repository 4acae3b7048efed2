/*
 * Pairs one invoice header with its list of detail lines, both held as plain references that the
 * accessors store and return without copying or validation.
 */
package vn.com.cyretro.meticket.entity;

import java.util.ArrayList;

public class InvoiceDetailEntity {
    private InvoiceEntity Einvoice;
    private ArrayList<EInvoiceDetail> EinvoiceDetails;

    public InvoiceEntity getEinvoice() {
        return this.Einvoice;
    }

    public ArrayList<EInvoiceDetail> getEinvoiceDetails() {
        return this.EinvoiceDetails;
    }

    public void setEinvoice(InvoiceEntity invoiceEntity) {
        this.Einvoice = invoiceEntity;
    }

    public void setEinvoiceDetails(ArrayList<EInvoiceDetail> einvoiceDetails) {
        this.EinvoiceDetails = einvoiceDetails;
    }
}
