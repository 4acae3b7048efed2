/*
 * Pairs a checked ticket with its template's checkpoint options for a quick check.
 */
package vn.com.cyretro.meticket.entity;

import com.google.gson.annotations.JsonAdapter;

public class QuickCheckEntity {
    public TicketChecked TicketData;
    /**
     * Gson uses the named Deserializer for this field instead of reading it field by field.
     */
    @JsonAdapter(TicketTemplateSettingCheck.Deserializer.class)
    public TicketTemplateSettingCheck CheckPointOption;

    public QuickCheckEntity(TicketChecked TicketData, TicketTemplateSettingCheck CheckPointOption) {
        this.TicketData = TicketData;
        this.CheckPointOption = CheckPointOption;
    }

}
