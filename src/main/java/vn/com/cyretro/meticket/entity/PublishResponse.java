/*
 * Holds the outcome of an invoice publish call: a success flag, a numeric publish status, an error
 * message and the invoice entity returned. It implements Serializable and has plain getters and
 * setters only.
 */
package vn.com.cyretro.meticket.entity;

import java.io.Serializable;

public class PublishResponse implements Serializable {

    private String ErrorMessage;
    private InvoiceEntity InvoiceData;
    /**
     * Read through isAssignInvNoOnly and written through setAssignInvNoOnly, so bean-style
     * accessors drop the "Is" prefix of the field name.
     */
    private boolean IsAssignInvNoOnly;
    /**
     * Plain int, so it reads 0 until a status is set.
     */
    private int PublishStatus;
    private boolean Success;

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public InvoiceEntity getInvoiceData() {
        return InvoiceData;
    }

    public int getPublishStatus() {
        return PublishStatus;
    }

    public boolean isAssignInvNoOnly() {
        return IsAssignInvNoOnly;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setAssignInvNoOnly(boolean assignInvNoOnly) {
        IsAssignInvNoOnly = assignInvNoOnly;
    }

    public void setErrorMessage(String errorMessage) {
        ErrorMessage = errorMessage;
    }

    public void setInvoiceData(InvoiceEntity invoiceData) {
        InvoiceData = invoiceData;
    }

    public void setPublishStatus(int publishStatus) {
        PublishStatus = publishStatus;
    }

    public void setSuccess(boolean success) {
        Success = success;
    }
}
