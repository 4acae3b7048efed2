/*
 * Realm-stored auto-input field keyed by FieldName, created either empty or copied from a
 * TemplateConfigField. Every stored field goes through the realmGet$/realmSet$ methods of the
 * Realm proxy interface, including inside the constructors. The copying constructor reads the
 * source through its Realm getters and maps the source's DataType into ExtensionFieldEnum.
 */
package vn.com.cyretro.meticket.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.vn_com_cyretro_meticket_entity_TemplateAutoInputExtensionRealmProxyInterface;

public class TemplateAutoInputExtension extends RealmObject
        implements vn_com_cyretro_meticket_entity_TemplateAutoInputExtensionRealmProxyInterface {
    /**
     * Primary key, so each stored extension needs a distinct FieldName; copies made from configs
     * with the same FieldName collide on this key.
     */
    @PrimaryKey
    public String FieldName;
    public int DataType;
    public String Lable;
    public String LableEn;
    public String DefaultValue;
    public int ExtensionFieldEnum;

    public TemplateAutoInputExtension() {
        // If this instance is a Realm proxy, its object context is injected first, before the
        // setters below run.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$DataType(0);
        realmSet$ExtensionFieldEnum(0);
    }

    public TemplateAutoInputExtension(TemplateConfigField data) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$DataType(0);
        realmSet$ExtensionFieldEnum(0);
        realmSet$Lable(data.realmGet$Lable());
        realmSet$LableEn(data.realmGet$LableEn());
        realmSet$FieldName(data.realmGet$FieldName());
        // DefaultValue takes the source's raw CustomConfigValue, not the trimmed form from
        // getCustomConfigValueTrim.
        realmSet$DefaultValue(data.realmGet$CustomConfigValue());
        // Overwrites the 0 set above. Example: a source with DataType 3 yields ExtensionFieldEnum
        // 3, while this object's own DataType stays 0.
        realmSet$ExtensionFieldEnum(data.realmGet$DataType());
    }

    @Override
    public int realmGet$DataType() {
        return DataType;
    }

    @Override
    public String realmGet$DefaultValue() {
        return DefaultValue;
    }

    @Override
    public int realmGet$ExtensionFieldEnum() {
        return ExtensionFieldEnum;
    }

    @Override
    public String realmGet$FieldName() {
        return FieldName;
    }

    @Override
    public String realmGet$Lable() {
        return Lable;
    }

    @Override
    public String realmGet$LableEn() {
        return LableEn;
    }

    @Override
    public void realmSet$DataType(int dataType) {
        DataType = dataType;
    }

    @Override
    public void realmSet$DefaultValue(String defaultValue) {
        DefaultValue = defaultValue;
    }

    @Override
    public void realmSet$ExtensionFieldEnum(int extensionFieldEnum) {
        ExtensionFieldEnum = extensionFieldEnum;
    }

    @Override
    public void realmSet$FieldName(String fieldName) {
        FieldName = fieldName;
    }

    @Override
    public void realmSet$Lable(String lable) {
        Lable = lable;
    }

    @Override
    public void realmSet$LableEn(String lableEn) {
        LableEn = lableEn;
    }
}
