/*
 * Serializable record of a survey and the user it is shown to: survey identity, validity window,
 * target application, contact details, token and audit fields. Each field is a String with a plain
 * getter and setter. Nothing is parsed, checked or derived, so a null or badly formed value passes
 * through unchanged to any code that reads it.
 */
package vn.com.cyretro.meticket.entity;

import java.io.Serializable;

public class Survey implements Serializable {
    private String ServeyID;
    private String ServeyCustomID;
    private String ServeyName;
    /**
     * StartDate and ExpiredDate are raw strings; any code that compares or orders them must parse
     * them first, because no format is enforced here.
     */
    private String StartDate;
    private String ExpiredDate;
    private String ApplicationID;
    private String ApplicationCode;
    private String ApplicationURL;
    private String Description;
    private String UserID;
    private String ApplyType;
    private String CompanyApply;
    private String FullName;
    private String Email;
    private String PhoneNumber;
    private String Token;
    /**
     * IsFinishServey, CancelCount, Inactive and Confirmed hold flag and count values as strings.
     * Readers must convert them and must also handle null, since no default is set.
     */
    private String IsFinishServey;
    private String DeviceType;
    private String CancelCount;
    private String CreatedBy;
    private String CreatedDate;
    private String ModifiedBy;
    private String ModifiedDate;
    private String Inactive;
    private String Confirmed;
    private String TableSchema;
    private String UserName;
    private String EditMode;

    public String getApplicationCode() {
        return ApplicationCode;
    }

    public String getApplicationID() {
        return ApplicationID;
    }

    public String getApplicationURL() {
        return ApplicationURL;
    }

    public String getApplyType() {
        return ApplyType;
    }

    /**
     * Returns the stored string as it is; null means the value was never set, which is not the
     * same as a count of zero.
     */
    public String getCancelCount() {
        return CancelCount;
    }

    public String getCompanyApply() {
        return CompanyApply;
    }

    public String getConfirmed() {
        return Confirmed;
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

    public String getDeviceType() {
        return DeviceType;
    }

    public String getEditMode() {
        return EditMode;
    }

    public String getEmail() {
        return Email;
    }

    public String getExpiredDate() {
        return ExpiredDate;
    }

    public String getFullName() {
        return FullName;
    }

    public String getInactive() {
        return Inactive;
    }

    /**
     * Returns the stored string, not a boolean, so a caller decides for itself which text means
     * finished.
     */
    public String getIsFinishServey() {
        return IsFinishServey;
    }

    public String getModifiedBy() {
        return ModifiedBy;
    }

    public String getModifiedDate() {
        return ModifiedDate;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public String getServeyCustomID() {
        return ServeyCustomID;
    }

    public String getServeyID() {
        return ServeyID;
    }

    public String getServeyName() {
        return ServeyName;
    }

    public String getStartDate() {
        return StartDate;
    }

    public String getTableSchema() {
        return TableSchema;
    }

    public String getToken() {
        return Token;
    }

    public String getUserID() {
        return UserID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setApplicationCode(String applicationCode) {
        ApplicationCode = applicationCode;
    }

    public void setApplicationID(String applicationID) {
        ApplicationID = applicationID;
    }

    public void setApplicationURL(String applicationURL) {
        ApplicationURL = applicationURL;
    }

    public void setApplyType(String applyType) {
        ApplyType = applyType;
    }

    /**
     * Accepts any string with no check that it is numeric.
     */
    public void setCancelCount(String cancelCount) {
        CancelCount = cancelCount;
    }

    public void setCompanyApply(String companyApply) {
        CompanyApply = companyApply;
    }

    public void setConfirmed(String confirmed) {
        Confirmed = confirmed;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setDeviceType(String deviceType) {
        DeviceType = deviceType;
    }

    public void setEditMode(String editMode) {
        EditMode = editMode;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setExpiredDate(String expiredDate) {
        ExpiredDate = expiredDate;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public void setInactive(String inactive) {
        Inactive = inactive;
    }

    public void setIsFinishServey(String isFinishServey) {
        IsFinishServey = isFinishServey;
    }

    public void setModifiedBy(String modifiedBy) {
        ModifiedBy = modifiedBy;
    }

    public void setModifiedDate(String modifiedDate) {
        ModifiedDate = modifiedDate;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public void setServeyCustomID(String serveyCustomID) {
        ServeyCustomID = serveyCustomID;
    }

    public void setServeyID(String serveyID) {
        ServeyID = serveyID;
    }

    public void setServeyName(String serveyName) {
        ServeyName = serveyName;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public void setTableSchema(String tableSchema) {
        TableSchema = tableSchema;
    }

    public void setToken(String token) {
        Token = token;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }
}
