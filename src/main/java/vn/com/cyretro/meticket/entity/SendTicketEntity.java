/*
 * Holds one outgoing ticket send (receiver name, template series, number, email list and petrol
 * invoice details) together with view-only state: the checked ticket and three error flags for the
 * form. Accessors store and return values as given, with no validation. textChangeEmail and
 * InvDate are public fields with no getters or setters, so code reads and writes them directly.
 */
package vn.com.cyretro.meticket.entity;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.meticket.entity.petrols.PetrolInvoiceDetail;

public class SendTicketEntity {
    // dữ liệu gửi đi
    private String nameReceiver;// tên người nhận
    private String invTemplateNoSeries; // ký hiệu
    private String invNo;   // số hóa đơn
    /**
     * Public with no accessor, unlike most other send fields; InvDate below is the same.
     */
    public String textChangeEmail;  // xem như lưu lại email
    public String InvDate;  // ngày hóa đơn
    private String accountObjectName;
    /**
     * Starts as an empty list, so getEmailList does not return null unless setEmailList is given
     * null.
     */
    private List<String> emailList = new ArrayList<String>();
    /**
     * No initial value, so getInvoiceDetails returns null until setInvoiceDetails is called.
     */
    private ArrayList<PetrolInvoiceDetail> InvoiceDetails;


    // dữ liệu cho việc tạo view
    private TicketChecked invoiceEntity;
    /**
     * The three error flags start false and only change through their setters.
     */
    private boolean isErrorReceiver = false;
    private boolean isErrorEmail = false;
    private boolean isErrorFirst = false;

    public String getAccountObjectName() {
        return accountObjectName;
    }

    public List<String> getEmailList() {
        return emailList;
    }

    public String getInvNo() {
        return invNo;
    }

    public String getInvTemplateNoSeries() {
        return invTemplateNoSeries;
    }

    public ArrayList<PetrolInvoiceDetail> getInvoiceDetails() {
        return InvoiceDetails;
    }

    public TicketChecked getInvoiceEntity() {
        return invoiceEntity;
    }

    public String getNameReceiver() {
        return nameReceiver;
    }

    public boolean isErrorEmail() {
        return isErrorEmail;
    }

    public boolean isErrorFirst() {
        return isErrorFirst;
    }

    public boolean isErrorReceiver() {
        return isErrorReceiver;
    }

    public void setAccountObjectName(String accountObjectName) {
        this.accountObjectName = accountObjectName;
    }

    /**
     * Keeps the caller's list object itself, so later changes to that list also show through
     * getEmailList.
     */
    public void setEmailList(List<String> emailList) {
        this.emailList = emailList;
    }

    public void setErrorEmail(boolean errorEmail) {
        isErrorEmail = errorEmail;
    }

    public void setErrorFirst(boolean errorFirst) {
        isErrorFirst = errorFirst;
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

    /**
     * Stores the given list reference as it is; passing null makes getInvoiceDetails return null.
     */
    public void setInvoiceDetails(ArrayList<PetrolInvoiceDetail> invoiceDetails) {
        InvoiceDetails = invoiceDetails;
    }

    public void setInvoiceEntity(TicketChecked invoiceEntity) {
        this.invoiceEntity = invoiceEntity;
    }

    public void setNameReceiver(String nameReceiver) {
        this.nameReceiver = nameReceiver;
    }
}
