/*
 * Holds check settings as public fields, plus a Gson deserializer that reads JSON into this class
 * and falls back to ReceiptTemplateSettingCheck.asTicketSetting when TicketTemplateID comes out
 * empty.
 */
package vn.com.cyretro.meticket.entity;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import vn.com.cyretro.meticket.common.MISACommon;

public class TicketTemplateSettingCheck {

    public int CompanyID;
    public boolean UseCheckPoint;
    public int NumberUseCheckPoint;
    public String ListCheckPointID;
    public int NumberDayAvailable;
    public String RefID;
    public String TicketTemplateID;

    public static class Deserializer implements JsonDeserializer<TicketTemplateSettingCheck> {
        @Override
        public TicketTemplateSettingCheck deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // A fresh Gson has no adapter registered for this class, so fromJson maps fields by
            // reflection rather than calling this deserializer again, which would recurse.
            TicketTemplateSettingCheck settingsPaymentMethod = (new Gson()).fromJson(json, TicketTemplateSettingCheck.class);
            if (MISACommon.isNullOrEmpty(settingsPaymentMethod.TicketTemplateID)) {
                settingsPaymentMethod = (new Gson()).fromJson(json, ReceiptTemplateSettingCheck.class).asTicketSetting();
            }
            return settingsPaymentMethod;
        }
    }

}
