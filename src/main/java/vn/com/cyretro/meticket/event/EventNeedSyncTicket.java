package vn.com.cyretro.meticket.event;

/**
 * Has no fields, so subscribers match on the class itself.
 */
public class EventNeedSyncTicket {
    // Event need sync ticket template again
}
