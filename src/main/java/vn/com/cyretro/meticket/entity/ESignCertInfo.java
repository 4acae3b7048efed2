/*
 * Holds a signing certificate's serial number, organisation and user names, tax code, and
 * effective and expiration times, all as plain strings behind getter and setter pairs. The times
 * are not parsed or compared here, so any date checks fall to the caller. The class is
 * Serializable and has only the implicit no-argument constructor.
 */
package vn.com.cyretro.meticket.entity;

import java.io.Serializable;

public class ESignCertInfo  implements Serializable {
    private String ExpirationTime;
    private String EffectiveTime;
    private String CertificateSN;
    private String AuthOrganizeName;
    private String UserName;
    private String TaxCode;

    public String getAuthOrganizeName() {
        return AuthOrganizeName;
    }

    public String getCertificateSN() {
        return CertificateSN;
    }

    public String getEffectiveTime() {
        return EffectiveTime;
    }

    public String getExpirationTime() {
        return ExpirationTime;
    }

    public String getTaxCode() {
        return TaxCode;
    }

    public String getUserName() {
        return UserName;
    }

    public void setAuthOrganizeName(String authOrganizeName) {
        AuthOrganizeName = authOrganizeName;
    }

    public void setCertificateSN(String certificateSN) {
        CertificateSN = certificateSN;
    }

    public void setEffectiveTime(String effectiveTime) {
        EffectiveTime = effectiveTime;
    }

    public void setExpirationTime(String expirationTime) {
        ExpirationTime = expirationTime;
    }

    public void setTaxCode(String taxCode) {
        TaxCode = taxCode;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }
}
