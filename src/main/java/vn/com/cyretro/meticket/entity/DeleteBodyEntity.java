/*
 * Holds the three values of a cancellation request: which tickets, the reason and the date, all as
 * plain strings.
 */
package vn.com.cyretro.meticket.entity;

public class DeleteBodyEntity {
    /**
     * A single String, not a list; how several tickets are packed into it is left to the caller.
     */
    private String listTicket;
    private String cancelReason;
    private String cancelDate;

    public DeleteBodyEntity(String listTicket, String cancelReason, String cancelDate) {
        this.listTicket = listTicket;
        this.cancelReason = cancelReason;
        this.cancelDate = cancelDate;
    }

    /**
     * Leaves all three fields null until the setters fill them.
     */
    public DeleteBodyEntity() {
    }

    public String getCancelDate() {
        return cancelDate;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public String getListTicket() {
        return listTicket;
    }

    public void setCancelDate(String cancelDate) {
        this.cancelDate = cancelDate;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public void setListTicket(String listTicket) {
        this.listTicket = listTicket;
    }
}
