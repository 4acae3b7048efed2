/*
 * Request body that checks a device's approval status.
 */
package vn.com.cyretro.meticket.entity;

import java.io.Serializable;

public class RequestCheckStatusApproved implements Serializable {
    private String deviceId;
    /**
     * Always true; no constructor argument or setter changes it.
     */
    private boolean rememberDevice = true;

    public RequestCheckStatusApproved(String deviceId) {
        this.deviceId = deviceId;
    }
}
