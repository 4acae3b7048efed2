/*
 * Gson response holding two lists: ticket checkpoint options under "CheckPointOption" and receipt
 * options under "CheckPointReceiptOption". Both getters return the lists as parsed, and a list
 * stays null when its key is missing from the JSON.
 */
package vn.com.cyretro.meticket.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TemplateSettingCheck {
    @SerializedName("CheckPointOption")
    private List<TicketTemplateSettingCheck> ticket;
    @SerializedName("CheckPointReceiptOption")
    private List<ReceiptTemplateSettingCheck> receipt;

    public List<ReceiptTemplateSettingCheck> getReceipt() {
        return receipt;
    }

    public List<TicketTemplateSettingCheck> getTicket() {
        return ticket;
    }

}
