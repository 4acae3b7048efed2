/*
 * Request body for publishing one invoice, built from a TicketChecked. The constructor derives the
 * two nested invoice objects from the ticket, copies its RefID and fills every other publish field
 * with a neutral default, stamping InvDateComputer with the current device time. Public fields and
 * accessors let callers override any default before the object is sent.
 */
package vn.com.cyretro.meticket.entity;

import java.util.Date;

import vn.com.cyretro.meticket.common.DateTimeUtils;
import vn.com.cyretro.meticket.common.MISACommon;

/**
 * Mô tả dataform body dùng cho request publish hóa đơn
 */
public class PublishInvoiceDataParam {

    /*
    obj hóa đơn tích hợp
     */
    public Einvoice invoieObject;

    /**
     * Obj dataform của hóa đơn
     */
    public EInvoiceData invoieDataObject;

    /**
     * Two overloads share this name: the Boolean one sets the IsVATRateOther flag, the Double one
     * below sets the VATRateOther rate. A bare null argument matches both and will not compile, so
     * cast it to Boolean or Double.
     */
    public void setVATRateOther(Boolean VATRateOther) {
        IsVATRateOther = VATRateOther;
    }

    public void setVATRateOther(Double VATRateOther) {
        this.VATRateOther = VATRateOther;
    }

    /**
     * mã của hóa đơn
     */
    public String RefID;
    /**
     * số hóa đơn
     */
    public String InvNo;
    /**
     * Id của giao dichj
     */
    public String TransactionID;
    /**
     * XML của vé (hóa đơn)
     */
    public String XmlContent;
    /**
     * ĐT người nhẹ dịnh kèm
     */
    public String ReceiverMobileOther;
    /**
     * có gửi email ko
     */
    public boolean IsSendEmail;
    /**
     * đại chỉ email của người nhận
     */
    public String ReceiverEmailOther;
    /**
     * Tên người nhận
     */
    public String ReceiverNameOther;
    /**
     * Email ở mục bcc
     */
    public String ReceiverEmailBCC;
    /**
     * Email ở mục cc
     */
    public String ReceiverEmailCC;
    /**
     * Số điện thoại người nhận
     */
    public String ReceiverMobile;
    /**
     * Trạng thái gửi của hóa đơn
     */
    public int SendInvoiceStatus;
    /**
     * The constructor sets both totals to 0 and leaves IsVATRateOther and VATRateOther null, so a
     * caller that needs a VAT rate must set it through the setVATRateOther overloads.
     */
    public double TotalSaleAmountOther;
    public double TotalVATAmountOther;
    public Boolean IsVATRateOther;
    public Double VATRateOther;
    /**
     * phiên bản chỉnh sửa
     */
    public String EditVersion;
    /**
     * có kiểm tra chữ ký không
     */
    public boolean IsCheckedCert;
    /**
     * Ngày hóa đơn là ngày thực tế của máy
     */
    public String InvDateComputer;

    /**
     * param tạo hóa đơn ký số trên máy
     *
     * @param data
     */
    public PublishInvoiceDataParam(TicketChecked data) {
        // Every step sits inside one try; if any throws, the exception goes to handleException and
        // the remaining assignments are skipped, so the object is still returned with the unfilled
        // fields at null, 0 or false. For example, if new Einvoice(data) throws, invoieObject,
        // invoieDataObject, RefID and EditVersion all stay null.
        try {
            this.invoieObject  = new Einvoice(data);
            this.invoieDataObject =  new EInvoiceData(data);
            //refID
            this.setRefID( data.realmGet$RefID());
            // InvNo gets a fixed placeholder text instead of a number; no real number is assigned
            // here.
            this.setInvNo("<Chưa cấp số>");
            // Text fields start as empty strings rather than null, so readers see blank text
            // instead of null.
            this.setTransactionID("");
            this.setXmlContent("");
            this.setReceiverMobileOther("");
            // Sending is off by default; a caller must set IsSendEmail and the receiver fields for
            // the invoice to be sent.
            this.setSendEmail(false);
            this.setReceiverEmailOther("");
            this.setReceiverNameOther("");
            this.setReceiverEmailBCC("");
            this.setReceiverEmailCC("");
            this.setReceiverMobile("");
            this.setSendInvoiceStatus(0);
            this.setTotalSaleAmountOther(0);
            this.setTotalVATAmountOther(0);
            this.setEditVersion("0");
            this.setCheckedCert(false);
            // Uses the device clock at construction time, not the ticket's date, in a pattern of
            // date, a literal T, time and zone offset.
            this.setInvDateComputer(DateTimeUtils.convertDateToString(new Date(),
                    "yyyy-MM-dd'T'HH:mm:ssZZZZZ"));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public String getEditVersion() {
        return EditVersion;
    }

    public String getInvDateComputer() {
        return InvDateComputer;
    }

    public String getInvNo() {
        return InvNo;
    }

    public EInvoiceData getInvoieDataObject() {
        return invoieDataObject;
    }

    public Einvoice getInvoieObject() {
        return invoieObject;
    }

    public String getReceiverEmailBCC() {
        return ReceiverEmailBCC;
    }

    public String getReceiverEmailCC() {
        return ReceiverEmailCC;
    }

    public String getReceiverEmailOther() {
        return ReceiverEmailOther;
    }

    public String getReceiverMobile() {
        return ReceiverMobile;
    }

    public String getReceiverMobileOther() {
        return ReceiverMobileOther;
    }

    public String getReceiverNameOther() {
        return ReceiverNameOther;
    }

    public String getRefID() {
        return RefID;
    }

    public int getSendInvoiceStatus() {
        return SendInvoiceStatus;
    }

    public double getTotalSaleAmountOther() {
        return TotalSaleAmountOther;
    }

    public double getTotalVATAmountOther() {
        return TotalVATAmountOther;
    }

    public String getTransactionID() {
        return TransactionID;
    }

    /**
     * Returns only the rate; the IsVATRateOther flag has no getter here and is read through the
     * public field.
     */
    public Double getVATRateOther() {
        return VATRateOther;
    }

    public String getXmlContent() {
        return XmlContent;
    }

    public boolean isCheckedCert() {
        return IsCheckedCert;
    }

    public boolean isSendEmail() {
        return IsSendEmail;
    }

    public void setCheckedCert(boolean checkedCert) {
        IsCheckedCert = checkedCert;
    }

    public void setEditVersion(String editVersion) {
        EditVersion = editVersion;
    }

    public void setInvDateComputer(String invDateComputer) {
        InvDateComputer = invDateComputer;
    }

    public void setInvNo(String invNo) {
        InvNo = invNo;
    }

    public void setInvoieDataObject(EInvoiceData invoieDataObject) {
        this.invoieDataObject = invoieDataObject;
    }

    public void setInvoieObject(Einvoice invoieObject) {
        this.invoieObject = invoieObject;
    }

    public void setReceiverEmailBCC(String receiverEmailBCC) {
        ReceiverEmailBCC = receiverEmailBCC;
    }

    public void setReceiverEmailCC(String receiverEmailCC) {
        ReceiverEmailCC = receiverEmailCC;
    }

    public void setReceiverEmailOther(String receiverEmailOther) {
        ReceiverEmailOther = receiverEmailOther;
    }

    public void setReceiverMobile(String receiverMobile) {
        ReceiverMobile = receiverMobile;
    }

    public void setReceiverMobileOther(String receiverMobileOther) {
        ReceiverMobileOther = receiverMobileOther;
    }

    public void setReceiverNameOther(String receiverNameOther) {
        ReceiverNameOther = receiverNameOther;
    }

    public void setRefID(String refID) {
        RefID = refID;
    }

    public void setSendEmail(boolean sendEmail) {
        IsSendEmail = sendEmail;
    }

    public void setSendInvoiceStatus(int sendInvoiceStatus) {
        SendInvoiceStatus = sendInvoiceStatus;
    }

    public void setTotalSaleAmountOther(double totalSaleAmountOther) {
        TotalSaleAmountOther = totalSaleAmountOther;
    }

    public void setTotalVATAmountOther(double totalVATAmountOther) {
        TotalVATAmountOther = totalVATAmountOther;
    }

    public void setTransactionID(String transactionID) {
        TransactionID = transactionID;
    }

    public void setXmlContent(String xmlContent) {
        XmlContent = xmlContent;
    }
}
