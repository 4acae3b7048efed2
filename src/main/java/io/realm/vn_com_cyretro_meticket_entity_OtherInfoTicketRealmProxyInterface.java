/*
 * Declares the Realm accessor pairs for extra ticket information: reference, template and
 * transaction identifiers plus two digit settings, all held as strings.
 */
package io.realm;

public interface vn_com_cyretro_meticket_entity_OtherInfoTicketRealmProxyInterface {
    /**
     * The two digit counts are strings, so callers must parse them before doing any arithmetic.
     */
    public String realmGet$AmountDecimalDigits();
    public void realmSet$AmountDecimalDigits(String value);
    public String realmGet$AmountOCDecimalDigits();
    public void realmSet$AmountOCDecimalDigits(String value);
    public String realmGet$RefID();
    public void realmSet$RefID(String value);
    public String realmGet$TicketTemplateID();
    public void realmSet$TicketTemplateID(String value);
    public String realmGet$TransactionID();
    public void realmSet$TransactionID(String value);
}
