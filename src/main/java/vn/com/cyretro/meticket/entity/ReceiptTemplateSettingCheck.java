/*
 * Holds a receipt template's checkpoint settings and can present them as ticket template settings.
 */
package vn.com.cyretro.meticket.entity;

public class ReceiptTemplateSettingCheck {
    public String RefID;
    public String ReceiptTemplateID;
    public String ReceiptTemplateName;
    public String ListCheckPointReceiptID;
    public int NumberUseCheckPointReceipt;
    public boolean UseCheckPointReceipt;
    public int NumberDayAvailable;
    public int CompanyID;

    /**
     * Copies field by field into a new TicketTemplateSettingCheck, moving each receipt-named field
     * to its ticket-named one. For example, ReceiptTemplateID goes to TicketTemplateID and
     * UseCheckPointReceipt to UseCheckPoint. ReceiptTemplateName has no counterpart here and is
     * not copied.
     */
    public TicketTemplateSettingCheck asTicketSetting() {
        TicketTemplateSettingCheck ticketTemplateSetting = new TicketTemplateSettingCheck();
        ticketTemplateSetting.RefID = RefID;
        ticketTemplateSetting.TicketTemplateID = ReceiptTemplateID;
        ticketTemplateSetting.ListCheckPointID = ListCheckPointReceiptID;
        ticketTemplateSetting.UseCheckPoint = UseCheckPointReceipt;
        ticketTemplateSetting.NumberUseCheckPoint = NumberUseCheckPointReceipt;
        ticketTemplateSetting.NumberDayAvailable = NumberDayAvailable;
        ticketTemplateSetting.CompanyID = CompanyID;
        return ticketTemplateSetting;
    }
}
