/*
 * Declares the Realm accessor pairs for one configurable template field: its name, labels, data
 * type, an int config code, a custom value and a visibility flag.
 */
package io.realm;

public interface vn_com_cyretro_meticket_entity_TemplateConfigFieldRealmProxyInterface {
    public int realmGet$Config();
    public void realmSet$Config(int value);
    public String realmGet$CustomConfigValue();
    public void realmSet$CustomConfigValue(String value);
    public int realmGet$DataType();
    public void realmSet$DataType(int value);
    public String realmGet$FieldName();
    public void realmSet$FieldName(String value);
    /**
     * IsShow is a primitive boolean, so a field whose flag was never set reads as hidden (false).
     */
    public boolean realmGet$IsShow();
    public void realmSet$IsShow(boolean value);
    public String realmGet$Lable();
    public void realmSet$Lable(String value);
    public String realmGet$LableEn();
    public void realmSet$LableEn(String value);
}
