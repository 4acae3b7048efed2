/*
 * Carries a ticket count and a total amount together as one mutable object. Both values are set by
 * the constructor and can be read or replaced through the getters and setters.
 */
package vn.com.cyretro.meticket.controller.issuetickets;

public class ChangeIssueQuantityEvent {

    private int totalTicket;
    private double totalAmount;

    public ChangeIssueQuantityEvent(int totalTicket, double totalAmount) {
        this.totalTicket = totalTicket;
        this.totalAmount = totalAmount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public int getTotalTicket() {
        return totalTicket;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalTicket(int totalTicket) {
        this.totalTicket = totalTicket;
    }
}
