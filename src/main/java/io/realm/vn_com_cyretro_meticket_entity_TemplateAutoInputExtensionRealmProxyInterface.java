/*
 * Declares the Realm accessor pairs for one auto-input extension field of a template: its field
 * name, labels, default value and two int codes.
 */
package io.realm;

public interface vn_com_cyretro_meticket_entity_TemplateAutoInputExtensionRealmProxyInterface {
    /**
     * DataType and ExtensionFieldEnum are primitive ints whose meaning is defined outside this
     * interface, and an unset value reads 0.
     */
    public int realmGet$DataType();
    public void realmSet$DataType(int value);
    public String realmGet$DefaultValue();
    public void realmSet$DefaultValue(String value);
    public int realmGet$ExtensionFieldEnum();
    public void realmSet$ExtensionFieldEnum(int value);
    public String realmGet$FieldName();
    public void realmSet$FieldName(String value);
    public String realmGet$Lable();
    public void realmSet$Lable(String value);
    public String realmGet$LableEn();
    public void realmSet$LableEn(String value);
}
