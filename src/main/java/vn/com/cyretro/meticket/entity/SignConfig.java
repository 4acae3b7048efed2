/*
 * Serializable digital-signature settings: a provider code, signer and certificate details, and
 * auto-sign and passcode flags. The provider code drives every derived query. getSignType maps it
 * to "USBTOKEN", "ESIGN", "HSM" or null, and the is* methods classify it, with -1 treated as no
 * provider. Some answers also depend on IsAutoSign, PassCode or SignaturePassCodeRequiration.
 */
package vn.com.cyretro.meticket.entity;

import java.io.Serializable;

import vn.com.cyretro.meticket.common.MISACommon;

/**
 * Fields start at Java defaults, so a new instance has Provider 0 and reads as USB token, not as
 * the -1 no-provider case, until setProvider is called.
 */
public class SignConfig implements Serializable, Cloneable {

    /**
     * Nhà cung cấp chữ ký số 0: USBToken; 2: MISA ESIgn; 9: VNPT
     */
    private int Provider;
    /**
     * Tên hiển thị của chữ ký
     */
    private String UserName;
    /**
     * Nhà cung cấp
     */
    private String ServerName;
    /**
     * Tự động ký MI: Kiểu dữ liệu bool: 1: Tự động ký. 0: không tự động ký
     */
    private boolean IsAutoSign;
    /**
     * Passcode chữ ký
     */
    private String PassCode;
    /**
     * Xin cấp chứng thư số
     */
    private boolean SignaturePassCodeRequiration;
    /**
     * Tổ chức
     */
    private String AuthOrganizeName;
    /**
     * Mã số thuế
     */
    private String TaxCode;
    /**
     * Thời gian có hiệu lực
     */
    private String EffectiveTime;
    /**
     * Thời gian hết hiệu lực
     */
    private String ExpirationTime;
    /**
     * Serial MI: Serial của chứng thư
     */
    private String CertificateSN;
    /*
     * Thiết bị
     *
     */
    private String DeviceName;
    /*
     * CredentialID
     *
     */
    private String CredentialId;

    /**
     * Resolves the provider code as follows: -1 gives null, 0 gives "USBTOKEN", and 2 gives "HSM"
     * with auto-sign or "ESIGN" without it. Any other code, including 9, goes to the default and
     * gives "HSM". Example: Provider 2 with IsAutoSign false returns "ESIGN".
     */
    public String getSignType() {
        // -1 must be tested before the switch, because the default branch would otherwise return
        // "HSM" for it.
        if (Provider == -1)
            return null;
        switch (Provider) {
            case 0: {
                return "USBTOKEN";
            }
            case 2: {
                if (IsAutoSign)
                    return "HSM";
                else
                    return "ESIGN";
            }
            default:
                return "HSM";
        }
    }

    public String getAuthOrganizeName() {
        return AuthOrganizeName;
    }

    public String getCertificateSN() {
        return CertificateSN;
    }

    public String getCredentialId() {
        return CredentialId;
    }

    public String getDeviceName() {
        return DeviceName;
    }

    public String getEffectiveTime() {
        return EffectiveTime;
    }

    public String getExpirationTime() {
        return ExpirationTime;
    }

    public String getPassCode() {
        return PassCode;
    }

    public int getProvider() {
        return Provider;
    }

    public String getServerName() {
        return ServerName;
    }

    public String getTaxCode() {
        return TaxCode;
    }

    public String getUserName() {
        return UserName;
    }

    public boolean isAutoSign() {
        return IsAutoSign;
    }

    /**
     * True for every code other than -1, 0, 2 and 9. Example: Provider 5 gives true, while
     * Provider 9 gives false.
     */
    public boolean isHSM() {
        return Provider != -1 && Provider != 0 && !isVNPT() && !isMisaESign();
    }

    public boolean isMisaESign() {
        return Provider == 2;
    }

    /**
     * All three conditions must hold: provider 2, a PassCode that MISACommon.isNullOrEmpty does
     * not flag, and the requirement flag set.
     */
    public boolean isNeedEnterPasscode() {
        return Provider == 2 && !MISACommon.isNullOrEmpty(PassCode) && SignaturePassCodeRequiration;
    }

    /**
     * True in exactly the case where getSignType returns "ESIGN": provider 2 without auto-sign.
     */
    public boolean isPublishESign() {
        return Provider == 2 && IsAutoSign == false;
    }

    public boolean isSignaturePassCodeRequiration() {
        return SignaturePassCodeRequiration;
    }

    /**
     * True for every provider code except -1 and 0, so it covers 2, 9 and all HSM codes.
     */
    public boolean isSignLocation() {
        return Provider != -1 && Provider != 0;
    }

    public boolean isVNPT() {
        return Provider == 9;
    }

    public void setAuthOrganizeName(String authOrganizeName) {
        AuthOrganizeName = authOrganizeName;
    }

    public void setAutoSign(boolean autoSign) {
        this.IsAutoSign = autoSign;
    }

    public void setCertificateSN(String certificateSN) {
        CertificateSN = certificateSN;
    }

    public void setCredentialId(String credentialId) {
        CredentialId = credentialId;
    }

    public void setDeviceName(String deviceName) {
        DeviceName = deviceName;
    }

    public void setEffectiveTime(String effectiveTime) {
        EffectiveTime = effectiveTime;
    }

    public void setExpirationTime(String expirationTime) {
        ExpirationTime = expirationTime;
    }

    public void setPassCode(String passCode) {
        PassCode = passCode;
    }

    public void setProvider(int provider) {
        Provider = provider;
    }

    public void setServerName(String serverName) {
        ServerName = serverName;
    }

    public void setSignaturePassCodeRequiration(boolean signaturePassCodeRequiration) {
        SignaturePassCodeRequiration = signaturePassCodeRequiration;
    }

    public void setTaxCode(String taxCode) {
        TaxCode = taxCode;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }
}
