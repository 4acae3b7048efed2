/*
 * Serializable signing payload built from a DataSignConfigResult: it takes the passcode and sign
 * location, serializes the certificate info to a JSON string with Gson, and adds the device ID
 * read from the MISACache singleton at construction time.
 */
package vn.com.cyretro.meticket.entity;

import com.google.gson.Gson;

import java.io.Serializable;

import vn.com.cyretro.meticket.common.MISACache;

public class Sign implements Serializable {
    private String EsignPassCode;
    private int SignProvider;
    private String CertInfo;
    private String DeviceID;

    public Sign(DataSignConfigResult data) {
        EsignPassCode = data.getPassCode();
        SignProvider = data.getSignLocation();
        Gson gson = new Gson();
        CertInfo = gson.toJson(data.getESignCertInfo());
        DeviceID = MISACache.getInstance().getDeviceID();
    }

}
