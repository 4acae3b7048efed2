package vn.com.cyretro.meticket.entity;

/**
 * Thông tin của lịch sử check in vé - V3
 */
public class InvoiceHistoryV3Entity {
    /**
     * @CheckInID : ID của check in
     * @CheckPointID : ID cửa của khẩu check in
     * @CheckPointName : Tên của cửa khẩu check in
     * @CheckedBy : ID của người check in
     * @CheckedDate : Ngày check in
     * @TicketID : ID của vé sự kiện
     * @TransactionID : ID của giao dịch bán vé sự kiện
     * @UserID : ID của người vào check
     */

    public String CheckInID;
    public String CheckPointID;
    public String CheckPointName;
    public String CheckedBy;
    /**
     * CheckedDate is kept as raw text. Nothing in this class parses it.
     */
    public String CheckedDate;
    public boolean IsWithCode;
    /**
     * NthCheck and TotalCheck read 0 when never set, like any int field.
     */
    public int NthCheck;
    public String TicketID;
    public int TotalCheck;
    public String TransactionID;

    public String UserID;

}
