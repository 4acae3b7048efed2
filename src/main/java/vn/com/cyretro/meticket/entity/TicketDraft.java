package vn.com.cyretro.meticket.entity;

import java.util.ArrayList;

public class TicketDraft {
    public int saveMode;
    public String RefID;
    public int CompanyID;
    public String CreatedBy;
    public String CreatedDate;
    public String ModifiedBy;
    public String ModifiedDate;
    public String UserID;
    public String DraffName;
    public int EntityState;
    public ArrayList<TicketChecked> lstTicket;
    public String TicketData;
    /**
     * TotalTicket is a separate stored value and is not kept in step with getTotalTicketQuantity.
     */
    public int TotalTicket;
    public double TotalAmount;
    public String MoneyCollecter;
    public String IssueBy;
    public int InitType; // kiểu tạo vé (0 thường)
    public boolean IsWithCode;//phát hành vé có mã

    /**
     * lstTicket must be set before calling. Quantities 3 and 2 give 5, and an empty list gives 0.
     */
    public int getTotalTicketQuantity() {//Lấy ra tổng số lượng vé
        int total = 0;
        for (TicketChecked ticket : lstTicket) {
            total += ticket.realmGet$Quantity();
        }
        return total;
    }

    public TicketDraft() {
        InitType = 0; // mặc đinh phát hành ko phải theo loạt
    }

}
