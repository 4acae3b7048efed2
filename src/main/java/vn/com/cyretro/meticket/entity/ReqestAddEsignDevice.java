/*
 * Request body for adding an e-sign device; fields are set only through the constructor.
 */
package vn.com.cyretro.meticket.entity;

import java.io.Serializable;

public class ReqestAddEsignDevice implements Serializable {
    /**
     * Fixed defaults that are sent as given; no setter changes them.
     */
    private String userAgent = "1";
    private String deviceId;
    private boolean rememberDevice;
    private boolean isApproved;
    private int hardwareConcurrency = 8;

    public ReqestAddEsignDevice(String deviceId, boolean rememberDevice, boolean isApproved) {
        this.deviceId = deviceId;
        this.rememberDevice = rememberDevice;
        this.isApproved = isApproved;
    }
}
