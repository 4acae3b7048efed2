/*
 * Carries the details needed to publish one petrol invoice, built either from a checked ticket
 * record or from a petrol invoice entity. Each constructor copies the identifier, edit version,
 * summary flag, receiver details and the calculating-machine flag, and derives the two send-email
 * flags. The two constructors differ in how those flags are set and in whether a receiver list is
 * carried. Plain getters and setters expose every field after construction.
 */
package vn.com.cyretro.meticket.entity.petrols;

import vn.com.cyretro.meticket.entity.TicketChecked;

public class PublishPetrolInvoiceData {
    private String RefID;
    private int EditVersion;
    private boolean IsInvoiceSummary;
    private String ReceiverName;
    private String ReceiverEmail;
    private String ListReceiverEmail;
    private boolean IsSendEmail;
    private boolean IsSendEmailItg;
    private boolean IsInvoiceCalculatingMachine = true;

    /**
     * Both send-email flags take the caller's isAutoSendEmail value whether or not ReceiverEmail
     * holds an address. ListReceiverEmail is not set here, so it stays null.
     */
    public PublishPetrolInvoiceData(TicketChecked dataCheck, boolean isAutoSendEmail) {
        this.RefID = dataCheck.realmGet$RefID();
        this.EditVersion = dataCheck.realmGet$EditVersion();
        this.IsInvoiceSummary = dataCheck.realmGet$IsInvoiceSummary();
        this.ReceiverName = dataCheck.realmGet$ReceiverName();
        this.ReceiverEmail = dataCheck.realmGet$ReceiverEmail();
        this.IsSendEmail = isAutoSendEmail;
        this.IsSendEmailItg = isAutoSendEmail;
        this.IsInvoiceCalculatingMachine = dataCheck.isMTT();
    }

    public PublishPetrolInvoiceData(PetrolInvoiceEntity petrolInvoiceEntity) {
        this.RefID = petrolInvoiceEntity.getRefID();
        this.EditVersion = petrolInvoiceEntity.getEditVersion();
        this.IsInvoiceSummary = petrolInvoiceEntity.isInvoiceSummary();
        this.ReceiverName = petrolInvoiceEntity.getReceiverName();
        // ListReceiverEmail must be assigned before the next statement, because that statement
        // reads it to choose ReceiverEmail.
        this.ListReceiverEmail = petrolInvoiceEntity.getListReceiverEmail();
        // Prefer the receiver list when it is present
        this.ReceiverEmail = ListReceiverEmail != null && !ListReceiverEmail.isEmpty()
                ? ListReceiverEmail
                : petrolInvoiceEntity.getReceiverEmail();
        // The send flag checks the entity's own receiver email, not ListReceiverEmail. For
        // example, a list of "a@x;b@y" with an empty receiver email gives ReceiverEmail "a@x;b@y"
        // but IsSendEmail false.
        this.IsSendEmail = petrolInvoiceEntity.getReceiverEmail() != null && !petrolInvoiceEntity.getReceiverEmail().isEmpty();
        // Both constructors give the two send flags the same value. Only the setters can make them
        // differ.
        this.IsSendEmailItg = IsSendEmail;
        this.IsInvoiceCalculatingMachine = petrolInvoiceEntity.isMTT();
    }

    public int getEditVersion() {
        return EditVersion;
    }

    public String getListReceiverEmail() {
        return ListReceiverEmail;
    }

    public String getReceiverEmail() {
        return ReceiverEmail;
    }

    public String getReceiverName() {
        return ReceiverName;
    }

    public String getRefID() {
        return RefID;
    }

    public boolean isInvoiceCalculatingMachine() {
        return IsInvoiceCalculatingMachine;
    }

    public boolean isInvoiceSummary() {
        return IsInvoiceSummary;
    }

    public boolean isSendEmail() {
        return IsSendEmail;
    }

    public boolean isSendEmailItg() {
        return IsSendEmailItg;
    }

    public void setEditVersion(int editVersion) {
        EditVersion = editVersion;
    }

    public void setInvoiceCalculatingMachine(boolean invoiceCalculatingMachine) {
        IsInvoiceCalculatingMachine = invoiceCalculatingMachine;
    }

    public void setInvoiceSummary(boolean invoiceSummary) {
        IsInvoiceSummary = invoiceSummary;
    }

    public void setListReceiverEmail(String listReceiverEmail) {
        ListReceiverEmail = listReceiverEmail;
    }

    public void setReceiverEmail(String receiverEmail) {
        ReceiverEmail = receiverEmail;
    }

    public void setReceiverName(String receiverName) {
        ReceiverName = receiverName;
    }

    public void setRefID(String refID) {
        RefID = refID;
    }

    public void setSendEmail(boolean sendEmail) {
        IsSendEmail = sendEmail;
    }

    public void setSendEmailItg(boolean sendEmailItg) {
        IsSendEmailItg = sendEmailItg;
    }
}
