/*
 * Collects what is needed to send one invoice: invoice number, template series, receiver and
 * account names, the invoice itself, a list of email addresses and two error flags. The email list
 * starts empty and can be filled in place or replaced.
 */
package vn.com.cyretro.meticket.entity;

import java.util.ArrayList;
import java.util.List;

public class SendInvoiceEntity {

    private String invNo;
    private String nameReceiver;
    private String invTemplateNoSeries;
    private String accountObjectName;
    private InvoiceEntity invoiceEntity;
    private List<String> emailList;
    /**
     * Both flags start false and change only through their setters; nothing here derives them from
     * the data.
     */
    private boolean isErrorReceiver = false;
    private boolean isErrorEmail = false;

    /**
     * Creates the list up front, so getEmailList never returns null unless setEmailList(null) is
     * called.
     */
    public SendInvoiceEntity() {
        this.emailList = new ArrayList<>();
    }

    public String getAccountObjectName() {
        return accountObjectName;
    }

    /**
     * Returns the stored list itself, so adding to the result changes this entity.
     */
    public List<String> getEmailList() {
        return emailList;
    }

    public String getInvNo() {
        return invNo;
    }

    public String getInvTemplateNoSeries() {
        return invTemplateNoSeries;
    }

    public InvoiceEntity getInvoiceEntity() {
        return invoiceEntity;
    }

    public String getNameReceiver() {
        return nameReceiver;
    }

    public boolean isErrorEmail() {
        return isErrorEmail;
    }

    public boolean isErrorReceiver() {
        return isErrorReceiver;
    }

    public void setAccountObjectName(String accountObjectName) {
        this.accountObjectName = accountObjectName;
    }

    public void setEmailList(List<String> emailList) {
        this.emailList = emailList;
    }

    /**
     * The setter names drop the is prefix, so bean tools see the properties errorEmail and
     * errorReceiver while the fields keep the names isErrorEmail and isErrorReceiver.
     */
    public void setErrorEmail(boolean errorEmail) {
        isErrorEmail = errorEmail;
    }

    public void setErrorReceiver(boolean errorReceiver) {
        isErrorReceiver = errorReceiver;
    }

    public void setInvNo(String invNo) {
        this.invNo = invNo;
    }

    public void setInvTemplateNoSeries(String invTemplateNoSeries) {
        this.invTemplateNoSeries = invTemplateNoSeries;
    }

    public void setInvoiceEntity(InvoiceEntity invoiceEntity) {
        this.invoiceEntity = invoiceEntity;
    }

    public void setNameReceiver(String nameReceiver) {
        this.nameReceiver = nameReceiver;
    }
}
