/*
 * Holds the definition of one extra field: its FieldName, display text in default and English
 * forms, DataType, Width, SortOrder, Subsytem and DefaultValue, plus an EntityState and an ID.
 * Every member is a private field with a plain getter and setter, with no checks or conversion.
 * The class is Serializable.
 */
package vn.com.cyretro.meticket.entity;

import java.io.Serializable;

public class Extension implements Serializable {
    private String ID;
    /**
     * DataType, EntityState, SortOrder and Width are primitive ints, so an absent value reads as 0
     * rather than null. This differs from the boxed EntityState in EInvoiceDetail.
     */
    private int DataType;
    private String DisplayEnglishText;
    private String DisplayText;
    private int EntityState;
    private String FieldName;
    private int SortOrder;
    private String Subsytem;
    private int Width;
    /**
     * DefaultValue is a String whatever DataType says, so turning it into a typed value is left to
     * callers.
     */
    private String DefaultValue;
    public int getDataType() {
        return DataType;
    }

    public String getDefaultValue() {
        return DefaultValue;
    }

    public String getDisplayEnglishText() {
        return DisplayEnglishText;
    }

    public String getDisplayText() {
        return DisplayText;
    }

    public int getEntityState() {
        return EntityState;
    }

    public String getFieldName() {
        return FieldName;
    }

    public String getID() {
        return ID;
    }

    public int getSortOrder() {
        return SortOrder;
    }

    public String getSubsytem() {
        return Subsytem;
    }

    public int getWidth() {
        return Width;
    }

    public void setDataType(int dataType) {
        DataType = dataType;
    }

    public void setDefaultValue(String defaultValue) {
        DefaultValue = defaultValue;
    }

    public void setDisplayEnglishText(String displayEnglishText) {
        DisplayEnglishText = displayEnglishText;
    }

    public void setDisplayText(String displayText) {
        DisplayText = displayText;
    }

    public void setEntityState(int entityState) {
        EntityState = entityState;
    }

    public void setFieldName(String fieldName) {
        FieldName = fieldName;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setSortOrder(int sortOrder) {
        SortOrder = sortOrder;
    }

    public void setSubsytem(String subsytem) {
        Subsytem = subsytem;
    }

    public void setWidth(int width) {
        Width = width;
    }
}
