package vn.com.cyretro.meticket.entity;

/**
 * Each total reads 0 when absent from the data.
 */
public class ListTicketCheckedTotal {
    public int TotalAmount; // Tổng số vé bán được
    public int TotalChecked; // Tổng số vé checked
    public int TotalRecord; // Tổng đơn hàng bán được
}
