package vn.com.cyretro.meticket.entity;

import java.util.ArrayList;

/**
 * Thông tin khi get chi tiết của vé
 */
public class InvoiceHistoryWrapperV3Entity {
    /**
     * Stays null, not empty, until assigned, so check it before iterating.
     */
    public ArrayList<InvoiceHistoryV3Entity> HistoryChecked;
    /**
     * @HistoryChecked : Danh sách lịch sử checked của vé sự kiện
     * @TicketData : Thông tin chi tiết của vé
     */
    public int NumberCheckedInTemplate;
    public TicketChecked TicketData;
}
