package vn.com.cyretro.meticket.enums;

/**
 * Ticket template field names. The constant names themselves are the values, so renaming one
 * changes what name() and valueOf() give.
 */
public enum TemplateTicketFieldNameEnum {
    VatRateTicket, //thuế suất GTGT vé (%)
    TicketPrice, //Giá vé (đ)
    TicketPriceBeforeVAT, //Giá vé chưa thuế
    VatRate, //thuế suất
    VehicleNo,
    VatPrice, //Thuế GTGT (đ)
    ContactName, //thông tin liên lạc
    AccountObjectAddress, //địa chỉ của người mua
    Period,
    Route, //tuyến đường
    IsTaxReduction43, //tính giá trị thuế giảm trừ 
    TaxRate, //thuế suất giảm trừ
    TaxReduction43Amount, //số tiền bị giảm trừ
    CustomField1,
    CustomField2,
    CustomField3,
    CustomField4,
    CustomField5,
    CustomField6,
    CustomField7,
    CustomField8,
    CustomField9,
    CustomField10,
    /**
     * Căn cước công dân
     */
    CitizenIdentification,
    /***
     * Số hộ chiếu
     */
    PassportNumber,
    BuyerPhone, //sdt khách
    /**
     * Phương thức thanh toán
     */
    PaymentMethod,
    /**
     * Tên khoản thu phí
     */
    FeeName,
    /**
     * Tổng tiền thanh toán
     */
    TotalAmountWithVAT,

}
