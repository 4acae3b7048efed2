package io.realm;

/**
 * Accessor contract for the auto-input template Realm model, one pair per persisted field of
 * AutoInputTemplate (the text after the $ is the field name).
 */
public interface vn_com_cyretro_meticket_entity_AutoInputTemplateRealmProxyInterface {
    public String realmGet$InvSeries();
    public void realmSet$InvSeries(String value);
    public String realmGet$OtherInfo();
    public void realmSet$OtherInfo(String value);
    public int realmGet$SortOrder();
    public void realmSet$SortOrder(int value);
    public String realmGet$TemplateID();
    public void realmSet$TemplateID(String value);
    public String realmGet$TemplateName();
    public void realmSet$TemplateName(String value);
}
