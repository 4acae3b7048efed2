/*
 * Mutable holder of three strings, InvDate, InvNo and RefID, each set and read through a plain
 * getter and setter with no parsing or checks; unset values stay null.
 */
package vn.com.cyretro.meticket.entity;

public class NotificationContentEntity {
    private String InvDate;
    private String InvNo;
    private String RefID;

    public String getInvDate() {
        return InvDate;
    }

    public String getInvNo() {
        return InvNo;
    }

    public String getRefID() {
        return RefID;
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
}
