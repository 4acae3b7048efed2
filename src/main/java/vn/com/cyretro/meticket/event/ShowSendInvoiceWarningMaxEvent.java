package vn.com.cyretro.meticket.event;

/**
 * Bắn sự kiện yêu cầu hiện cảnh báo đạt giới hạn ngày nếu chưa cấu hình
 */
public class ShowSendInvoiceWarningMaxEvent {
    // Định danh sk
}
