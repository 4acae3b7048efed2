/*
 * Serializable pair of a device id and an approval flag; the flag is an int, not a boolean, and
 * defaults to 0 when unset.
 */
package vn.com.cyretro.meticket.entity;

import java.io.Serializable;

public class ObjectDeviceState implements Serializable {
    private String deviceid;
    private int isapproved;

    public String getDeviceid() {
        return deviceid;
    }

    public int getIsapproved() {
        return isapproved;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setIsapproved(int isapproved) {
        this.isapproved = isapproved;
    }
}
