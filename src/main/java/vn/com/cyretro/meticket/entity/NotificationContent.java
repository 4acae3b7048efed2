package vn.com.cyretro.meticket.entity;

import java.io.Serializable;

/**
 * Holds only String and int fields, so the whole object serializes without extra handling.
 */
public class NotificationContent implements Serializable {
    /**
     * @InvDate: ngày phát hành
     * @InvNo:  kí hiệu + số hóa đơn
     * @RefID: khóa chính của quan hệ bản ghi vé với hóa đơn
     * @SecureToken: Đường dẫn hóa đơn dowload
     * @SendInvoiceStatus: Trạng thái gửi Hóa đơn xualy tra gửi hóa đơn
     * @TransactionID: Mã hóa đơn
     */
    private String InvDate;
    /**
     * Per the field note, symbol and number arrive combined in one string. They are not split
     * here.
     */
    private String InvNo;
    private String RefID;
    private String SecureToken;
    /**
     * Reads 0 when absent, so 0 cannot be told apart from a missing status.
     */
    private int SendInvoiceStatus;
    private String TransactionID;

    public String getInvDate() {
        return InvDate;
    }

    public String getInvNo() {
        return InvNo;
    }

    public String getRefID() {
        return RefID;
    }

    public String getSecureToken() {
        return SecureToken;
    }

    public int getSendInvoiceStatus() {
        return SendInvoiceStatus;
    }

    public String getTransactionID() {
        return TransactionID;
    }

    public void setInvDate(String invDate) {
        InvDate = invDate;
    }

    public void setInvNo(String invNo) {
        InvNo = invNo;
    }

    public void setRefID(String refID) {
        RefID = refID;
    }

    public void setSecureToken(String secureToken) {
        SecureToken = secureToken;
    }

    public void setSendInvoiceStatus(int sendInvoiceStatus) {
        SendInvoiceStatus = sendInvoiceStatus;
    }

    public void setTransactionID(String transactionID) {
        TransactionID = transactionID;
    }
}
