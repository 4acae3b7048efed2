package vn.com.cyretro.meticket.event;

/**
 * <p>Bắn sự kiện nếu đồng bộ thất bại</p>
 */
public class EventSyncOfflineTicketFail {
}
