/*
 * Feedback request extending BaseRequestNPS with survey result data, device type, a finish flag
 * and contact fields. Each field except DataResult and ServeyCustomID starts with a preset value,
 * so a caller only needs to set what differs. Only getters and setters follow.
 */
package vn.com.cyretro.meticket.entity;

import vn.com.cyretro.meticket.common.CommonEnum;

public class RequestFeedbackNPS extends BaseRequestNPS {
    private String DataResult;
    /**
     * Stored as the string form of the enum's numeric value, not the enum name.
     */
    private String DeviceType = String.valueOf(CommonEnum.NPSDeviceTypeEnum.Android_Phone.getValue());
    /**
     * Defaults to true, so a request reads as a finished survey unless setFinishServey(false) is
     * called.
     */
    private boolean IsFinishServey = true;
    /**
     * Contact fields are preset and sent as they are unless the matching setters replace them.
     */
    private String PhoneNumber = "0123456789";
    private String Email = "sample.user@mail.example";
    private String FullName = "Sample User";
    /**
     * No default, so this stays null until setServeyCustomID is called.
     */
    private String ServeyCustomID;

    public String getDataResult() {
        return DataResult;
    }

    public String getDeviceType() {
        return DeviceType;
    }

    public String getEmail() {
        return Email;
    }

    public String getFullName() {
        return FullName;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public String getServeyCustomID() {
        return ServeyCustomID;
    }

    public boolean isFinishServey() {
        return IsFinishServey;
    }

    public void setDataResult(String dataResult) {
        DataResult = dataResult;
    }

    public void setDeviceType(String deviceType) {
        DeviceType = deviceType;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setFinishServey(boolean finishServey) {
        IsFinishServey = finishServey;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public void setServeyCustomID(String serveyCustomID) {
        ServeyCustomID = serveyCustomID;
    }
}
