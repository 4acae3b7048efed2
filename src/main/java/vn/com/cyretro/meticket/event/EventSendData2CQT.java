/*
 * Immutable event that reports, through isSuccess, whether sending data to CQT succeeded.
 */
package vn.com.cyretro.meticket.event;

public class EventSendData2CQT {
    private final boolean success;

    public EventSendData2CQT(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
