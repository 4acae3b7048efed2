/*
 * Holds one invoice-status entry as two ints, Number and StatusValue, plus the StatusName string,
 * with no link checked between the name and the code.
 */
package vn.com.cyretro.meticket.entity;

public class DashboardInvoiceStatusEntity {
    private int Number;
    private String StatusName;
    private int StatusValue;

    public int getNumber() {
        return Number;
    }

    public void setNumber(int number) {
        Number = number;
    }

    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String statusName) {
        StatusName = statusName;
    }

    public int getStatusValue() {
        return StatusValue;
    }

    public void setStatusValue(int statusValue) {
        StatusValue = statusValue;
    }
}
