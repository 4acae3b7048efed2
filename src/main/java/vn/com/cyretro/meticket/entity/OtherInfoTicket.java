/*
 * Realm-persisted record of extra ticket data keyed by RefID, holding template id, transaction id
 * and two decimal-digit settings as strings. Each realmGet$/realmSet$ pair satisfies the generated
 * Realm proxy interface by reading or writing the matching public field directly.
 */
package vn.com.cyretro.meticket.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.vn_com_cyretro_meticket_entity_OtherInfoTicketRealmProxyInterface;

public class OtherInfoTicket extends RealmObject
        implements vn_com_cyretro_meticket_entity_OtherInfoTicketRealmProxyInterface {

    /**
     * As the Realm primary key, RefID must be unique among stored OtherInfoTicket objects; a
     * second object with the same RefID cannot be added as a separate row.
     */
    @PrimaryKey
    public String RefID;
    public String TicketTemplateID;
    public String TransactionID;
    /**
     * Digit counts are kept as strings, so callers must parse them before using them as numbers.
     */
    public String AmountDecimalDigits;
    public String AmountOCDecimalDigits;

    @Override
    public String realmGet$AmountDecimalDigits() {
        return AmountDecimalDigits;
    }

    @Override
    public void realmSet$AmountDecimalDigits(String value) {
        AmountDecimalDigits = value;
    }

    @Override
    public String realmGet$AmountOCDecimalDigits() {
        return AmountOCDecimalDigits;
    }

    @Override
    public void realmSet$AmountOCDecimalDigits(String value) {
        AmountOCDecimalDigits = value;
    }

    @Override
    public String realmGet$RefID() {
        return RefID;
    }

    @Override
    public void realmSet$RefID(String value) {
        RefID = value;
    }

    @Override
    public String realmGet$TicketTemplateID() {
        return TicketTemplateID;
    }

    @Override
    public void realmSet$TicketTemplateID(String value) {
        TicketTemplateID = value;
    }

    @Override
    public String realmGet$TransactionID() {
        return TransactionID;
    }

    @Override
    public void realmSet$TransactionID(String value) {
        TransactionID = value;
    }
}
