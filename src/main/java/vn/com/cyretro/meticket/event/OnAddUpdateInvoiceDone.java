/*
 * Event for an invoice add or update. Each constructor sets only one field: the boolean form
 * leaves invoiceEntity null, and the entity form leaves isAdd false unless setAdd is called.
 */
package vn.com.cyretro.meticket.event;

import vn.com.cyretro.meticket.entity.InvoiceEntity;

public class OnAddUpdateInvoiceDone {
    private InvoiceEntity invoiceEntity;
    boolean isAdd;

    public OnAddUpdateInvoiceDone(boolean isAdd) {
        this.isAdd = isAdd;
    }

    public OnAddUpdateInvoiceDone(InvoiceEntity invoiceEntity) {
        this.invoiceEntity = invoiceEntity;
    }

    public InvoiceEntity getInvoiceEntity() {
        return invoiceEntity;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public void setInvoiceEntity(InvoiceEntity invoiceEntity) {
        this.invoiceEntity = invoiceEntity;
    }
}
