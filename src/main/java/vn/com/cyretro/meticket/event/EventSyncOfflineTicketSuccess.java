package vn.com.cyretro.meticket.event;

/**
 * <p>Bắn sự kiện nếu đồng bộ thành công</p>
 */
public class EventSyncOfflineTicketSuccess {
}
