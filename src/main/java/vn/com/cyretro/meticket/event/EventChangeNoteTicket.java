package vn.com.cyretro.meticket.event;

/**
 * Posted when the note of the ticket RefID was saved.
 */
public class EventChangeNoteTicket {
    public String RefID;
    public String note;

    public EventChangeNoteTicket(String RefID, String note) {
        this.RefID = RefID;
        this.note = note;
    }
}
