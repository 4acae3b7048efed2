/*
 * Holds the parameters of a receipt publish request: certificate and credential identifiers, the
 * receipt payload strings, the list of receipt ids, a signing configuration and a verify code.
 * Apart from plain getters and setters, only updateSaveReceiptDataToList changes data: it rewrites
 * SaveReceiptData in place so that a lone JSON object becomes a one-element array. Call it after
 * SaveReceiptData has been set.
 */
package vn.com.cyretro.meticket.entity;

import java.util.List;

public class PublishReceiptParam {
    private String CertificateSN;
    private String CredentialId;
    private String Data;
    private String InvDateComputer;
    private List<String> ListRefId; //#id biên lai
    private String SaveReceiptData;
    /**
     * Signing options for this publish, built with a provider number given to its constructor.
     */
    private PublishSignatureParam SignConfig;
    private int SignatureProvider;//cach phat hanh/ký số
    private String VerifyCode;

    // Bọc một object JSON đơn lẻ thành mảng JSON
    public void updateSaveReceiptDataToList() {
        // SaveReceiptData must be non-null here, since startsWith is called on it directly. Only a
        // first character of "{" triggers wrapping: {"a":1} becomes [{"a":1}]. A value that
        // already starts with "[", or that has leading spaces, is stored back unchanged.
        String json = getSaveReceiptData();
        if (json.startsWith("{")) json = "[" + json + "]";
        setSaveReceiptData(json);
    }

    public String getCertificateSN() {
        return CertificateSN;
    }

    public String getCredentialId() {
        return CredentialId;
    }

    public String getData() {
        return Data;
    }

    public String getInvDateComputer() {
        return InvDateComputer;
    }

    public List<String> getListRefId() {
        return ListRefId;
    }

    public String getSaveReceiptData() {
        return SaveReceiptData;
    }

    public PublishSignatureParam getSignConfig() {
        return SignConfig;
    }

    public int getSignatureProvider() {
        return SignatureProvider;
    }

    public String getVerifyCode() {
        return VerifyCode;
    }

    public void setCertificateSN(String certificateSN) {
        CertificateSN = certificateSN;
    }

    public void setCredentialId(String credentialId) {
        CredentialId = credentialId;
    }

    public void setData(String data) {
        Data = data;
    }

    public void setInvDateComputer(String invDateComputer) {
        InvDateComputer = invDateComputer;
    }

    public void setListRefId(List<String> listRefId) {
        ListRefId = listRefId;
    }

    public void setSaveReceiptData(String saveReceiptData) {
        SaveReceiptData = saveReceiptData;
    }

    public void setSignConfig(PublishSignatureParam signConfig) {
        SignConfig = signConfig;
    }

    public void setSignatureProvider(int signatureProvider) {
        SignatureProvider = signatureProvider;
    }

    public void setVerifyCode(String verifyCode) {
        VerifyCode = verifyCode;
    }
}
