package vn.com.cyretro.meticket.event;

/**
 * Bắn sự kiện nếu đang ở offline và đã có thoogn tin giao dịch
 */
public class EventNeedCheckTicketOffline {
}
