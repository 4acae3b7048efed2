package vn.com.cyretro.meticket.event;

/**
 * <p>Bắn sự kiện nếu đã có tờ hóa đơn chưa chuyển CQT</p>
 */
public class EventNeedSendData2CQT {
}
