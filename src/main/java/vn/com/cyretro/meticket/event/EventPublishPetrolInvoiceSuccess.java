package vn.com.cyretro.meticket.event;

/**
 * Bắn sự kiện tạo hóa đơn cửa hàng xăng dầu thành công.
 */
public class EventPublishPetrolInvoiceSuccess {
    // Định danh sk
}
