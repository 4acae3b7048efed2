/*
 * Builds an NPS update request on top of BaseRequestNPS. It adds a device type that defaults to
 * the Android phone enum value, plus an optional custom survey ID.
 */
package vn.com.cyretro.meticket.entity;

import vn.com.cyretro.meticket.common.CommonEnum;

public class RequestUpdateNPS extends BaseRequestNPS {

    private String DeviceType;
    private String ServeyCustomID;

    /**
     * Stores the string form of the enum's getValue result; if getValue returned 1, the field
     * would hold "1". setDeviceType replaces it, and ServeyCustomID stays null until set.
     */
    public RequestUpdateNPS() {

        this.DeviceType = String.valueOf(CommonEnum.NPSDeviceTypeEnum.Android_Phone.getValue());
    }

    public String getDeviceType() {
        return DeviceType;
    }

    public String getServeyCustomID() {
        return ServeyCustomID;
    }

    public void setDeviceType(String deviceType) {
        this.DeviceType = deviceType;
    }

    public void setServeyCustomID(String serveyCustomID) {
        ServeyCustomID = serveyCustomID;
    }
}
