/*
 * Signing options for a publish request, with the provider fixed at construction.
 */
package vn.com.cyretro.meticket.entity;

public class PublishSignatureParam {
    /**
     * These three fields are package-private and have no accessors here.
     */
    String CertInfo;
    String DeviceID;
    String EsignPassCode;
    public int SignProvider;

    public PublishSignatureParam(int signProvider) {
        this.SignProvider = signProvider;
    }
}
