package vn.com.cyretro.meticket.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class OtherInfoTicket extends RealmObject {

    /**
     * Realm primary key, so at most one stored record per RefID.
     */
    @PrimaryKey
    public String RefID;
    public String TicketTemplateID;
    public String TransactionID;
    public String AmountDecimalDigits;
    public String AmountOCDecimalDigits;
}
