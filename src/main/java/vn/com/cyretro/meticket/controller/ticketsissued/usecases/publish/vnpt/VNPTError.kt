package vn.com.cyretro.meticket.controller.ticketsissued.usecases.publish.vnpt

/**1.	Chưa kích hoạt: code 10001
2.	Khác tài khoản kết nối:InvalidRemoteSigningToken, SaveConfigException
3.	Đã thu hồi: code 13001
4.	Đã hết hạn: code 13003
5.	Bị khóa/xóa: code 10002
6.	Hết hạn kết nối: code 32001
*/
enum class VNPTError(val code: String) {
    CANCELED("InvalidProvider"),
    REVOKED("13001"),
    EXPIRED("13003"),
    NOT_ACTIVATED("10001"),
    CONNECTED_ACCOUNT_CHANGED("InvalidRemoteSigningToken"),
    CONNECTED_ACCOUNT_CHANGED_1("SaveConfigException"),
    LOCKED_OR_DELETED("10002"),
    CONNECTED_TIME_EXPIRED("32001"),
    SERVICE_EXPIRED("11003")
}
