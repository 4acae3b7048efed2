package vn.com.cyretro.meticket.event;

/**
 * Trong trường hợp cần bắn sự kiện để chuyển đến trang hóa đơn
 */
public class OnGotoTicketIssued {
    // Event don't have content because only want to invoke it
}
