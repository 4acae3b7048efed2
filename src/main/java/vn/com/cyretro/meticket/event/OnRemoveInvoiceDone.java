/*
 * Event carrying the removed InvoiceEntity. The entity is given at construction and can be
 * replaced through setInvoiceEntity.
 */
package vn.com.cyretro.meticket.event;

import vn.com.cyretro.meticket.entity.InvoiceEntity;

public class OnRemoveInvoiceDone {
    private InvoiceEntity invoiceEntity;

    public OnRemoveInvoiceDone(InvoiceEntity invoiceEntity){
        this.invoiceEntity=invoiceEntity;
    }
    public InvoiceEntity getInvoiceEntity() {
        return invoiceEntity;
    }

    public void setInvoiceEntity(InvoiceEntity invoiceEntity) {
        this.invoiceEntity = invoiceEntity;
    }
}
