/*
 * Holds an email request body: receive, CC and BCC addresses, receiver name, invoice data as text
 * and an int type. Each address field is a single string, so how several addresses are joined is
 * left to the caller.
 */
package vn.com.cyretro.meticket.entity;

public class SendMailBodyEntity {

    private String BCCEmail;
    private String CCEmail;
    private String InvoiceData;
    private String ReceiveEmail;
    private String ReceiverName;
    /**
     * The only lowercase field; the others are capitalized, so a field-based serializer emits type
     * beside keys such as ReceiveEmail.
     */
    private int type;

    public String getBCCEmail() {
        return BCCEmail;
    }

    public String getCCEmail() {
        return CCEmail;
    }

    public String getInvoiceData() {
        return InvoiceData;
    }

    public String getReceiveEmail() {
        return ReceiveEmail;
    }

    public String getReceiverName() {
        return ReceiverName;
    }

    public int getType() {
        return type;
    }

    public void setBCCEmail(String BCCEmail) {
        this.BCCEmail = BCCEmail;
    }

    public void setCCEmail(String CCEmail) {
        this.CCEmail = CCEmail;
    }

    public void setInvoiceData(String invoiceData) {
        this.InvoiceData = invoiceData;
    }

    public void setReceiveEmail(String receiveEmail) {
        this.ReceiveEmail = receiveEmail;
    }

    public void setReceiverName(String receiverName) {
        this.ReceiverName = receiverName;
    }

    public void setType(int type) {
        this.type = type;
    }
}
