/*
 * Realm-stored template field setting keyed by FieldName: custom value, data type, config code,
 * labels and a visibility flag. Stored fields are read and written through the realmGet$/realmSet$
 * proxy methods. isHasLicensePlate is marked @Ignore, so it lives only in memory and is not
 * persisted. TemplateAutoInputExtension builds itself from these getters.
 */
package vn.com.cyretro.meticket.entity;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.vn_com_cyretro_meticket_entity_TemplateConfigFieldRealmProxyInterface;

public class TemplateConfigField extends RealmObject
        implements vn_com_cyretro_meticket_entity_TemplateConfigFieldRealmProxyInterface {
    @PrimaryKey
    public String FieldName;
    public String CustomConfigValue;
    public int DataType;
    public int Config;
    public String Lable;
    public String LableEn;
    public boolean IsShow;
    @Ignore
    public boolean isHasLicensePlate;

    public TemplateConfigField() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // DataType starts at -1 instead of Java's 0, so a field that is never given a type reads
        // -1; isHasLicensePlate is reset to false here.
        realmSet$DataType(-1);
        isHasLicensePlate = false;
    }

    /**
     * Never returns null: it gives the custom value with surrounding whitespace removed, or ""
     * when the value is null. Example: "  A1 " becomes "A1". The accessor is called twice, once
     * for the null check and once to trim.
     */
    public String getCustomConfigValueTrim() {
        if (realmGet$CustomConfigValue() != null)
            return realmGet$CustomConfigValue().trim();
        else return "";
    }

    @Override
    public int realmGet$Config() {
        return Config;
    }

    @Override
    public String realmGet$CustomConfigValue() {
        return CustomConfigValue;
    }

    @Override
    public int realmGet$DataType() {
        return DataType;
    }

    @Override
    public String realmGet$FieldName() {
        return FieldName;
    }

    @Override
    public boolean realmGet$IsShow() {
        return IsShow;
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
    public void realmSet$Config(int config) {
        Config = config;
    }

    @Override
    public void realmSet$CustomConfigValue(String customConfigValue) {
        CustomConfigValue = customConfigValue;
    }

    @Override
    public void realmSet$DataType(int dataType) {
        DataType = dataType;
    }

    @Override
    public void realmSet$FieldName(String fieldName) {
        FieldName = fieldName;
    }

    @Override
    public void realmSet$IsShow(boolean isShow) {
        IsShow = isShow;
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
