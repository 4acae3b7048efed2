package vn.com.cyretro.meticket.event;

/**
 * <p>Bắn sự kiện đang đồng bộ</p>
 */
public class EventSyncingOfflineTicket {
}
