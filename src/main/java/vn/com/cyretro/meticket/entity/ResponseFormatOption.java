/*
 * Describes one stored option record: identifiers, the value as text with an int value type, scope
 * flags, audit fields and version state. Field names are capitalized, so a field-based serializer
 * sees keys such as OptionValue. Bean-style tools instead derive names from the accessors.
 */
package vn.com.cyretro.meticket.entity;

import java.io.Serializable;

public class ResponseFormatOption implements Serializable {
    /**
     * UserOptionID, UserID and OptionID are strings; nothing here ties them together or checks
     * that they are present.
     */
    private String UserOptionID;
    private String UserID;
    private String OptionID;
    /**
     * The value is always a string; converting it according to ValueType is left to callers.
     */
    private String OptionValue;
    private int ValueType;
    private String Description;
    /**
     * The three flags are independent booleans, false until set, and nothing stops more than one
     * from being true at once.
     */
    private boolean IsGlobalOption;
    private boolean IsDefault;
    private boolean IsUserOption;
    /**
     * Audit dates are kept as strings and never parsed here.
     */
    private String CreatedDate;
    private String CreatedBy;
    private String ModifiedDate;
    private String ModifiedBy;
    /**
     * CompanyID, EditVersion and EntityState are plain ints that default to 0; nothing in this
     * class changes them except their setters.
     */
    private int CompanyID;
    private int EditVersion;
    private int EntityState;

    public int getCompanyID() {
        return CompanyID;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public String getDescription() {
        return Description;
    }

    public int getEditVersion() {
        return EditVersion;
    }

    public int getEntityState() {
        return EntityState;
    }

    public String getModifiedBy() {
        return ModifiedBy;
    }

    public String getModifiedDate() {
        return ModifiedDate;
    }

    public String getOptionID() {
        return OptionID;
    }

    public String getOptionValue() {
        return OptionValue;
    }

    public String getUserID() {
        return UserID;
    }

    public String getUserOptionID() {
        return UserOptionID;
    }

    public int getValueType() {
        return ValueType;
    }

    /**
     * The accessor names drop the Is prefix (isDefault, setDefault), so bean tools expose the
     * property as default while the field is IsDefault. The same holds for the global and user
     * option flags.
     */
    public boolean isDefault() {
        return IsDefault;
    }

    public boolean isGlobalOption() {
        return IsGlobalOption;
    }

    public boolean isUserOption() {
        return IsUserOption;
    }

    public void setCompanyID(int companyID) {
        CompanyID = companyID;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public void setDefault(boolean aDefault) {
        IsDefault = aDefault;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setEditVersion(int editVersion) {
        EditVersion = editVersion;
    }

    public void setEntityState(int entityState) {
        EntityState = entityState;
    }

    public void setGlobalOption(boolean globalOption) {
        IsGlobalOption = globalOption;
    }

    public void setModifiedBy(String modifiedBy) {
        ModifiedBy = modifiedBy;
    }

    public void setModifiedDate(String modifiedDate) {
        ModifiedDate = modifiedDate;
    }

    public void setOptionID(String optionID) {
        OptionID = optionID;
    }

    public void setOptionValue(String optionValue) {
        OptionValue = optionValue;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setUserOption(boolean userOption) {
        IsUserOption = userOption;
    }

    public void setUserOptionID(String userOptionID) {
        UserOptionID = userOptionID;
    }

    public void setValueType(int valueType) {
        ValueType = valueType;
    }
}
