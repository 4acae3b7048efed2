/*
 * Holds the inputs for a publish request keyed by a list of reference IDs and a data string,
 * alongside the publish data list, verification code, certificate serial and signing flag. It is
 * filled field by field through public fields and setters.
 */
package vn.com.cyretro.meticket.entity.petrols.publish;

import java.util.List;
import java.util.UUID;

import vn.com.cyretro.meticket.entity.petrols.PublishPetrolInvoiceData;

public class PublishInvoiceParam {
    public String InvDateComputer;
    public List<PublishPetrolInvoiceData> ListPublishInvoiceData;
    public List<String> listRefId;
    public String data;
    /**
     * Takes characters 9 to 22 of a fresh UUID string, giving the "hhhh-hhhh-hhhh" form,
     * uppercased. A new code is drawn for each instance.
     */
    private String VerifyCode = UUID.randomUUID().toString().substring(9, 23).toUpperCase();
    private boolean IsCalculatingMachine = true;
    private String CertificateSN;
    public boolean IsSignEsign = false;

    /**
     * No constructor is declared, so InvDateComputer, the lists, data and CertificateSN stay null
     * until a caller sets them.
     */
    public String getCertificateSN() {
        return CertificateSN;
    }

    public String getData() {
        return data;
    }

    public String getInvDateComputer() {
        return InvDateComputer;
    }

    public List<PublishPetrolInvoiceData> getListPublishInvoiceData() {
        return ListPublishInvoiceData;
    }

    public List<String> getListRefId() {
        return listRefId;
    }

    public String getVerifyCode() {
        return VerifyCode;
    }

    public boolean isCalculatingMachine() {
        return IsCalculatingMachine;
    }

    public void setCalculatingMachine(boolean calculatingMachine) {
        IsCalculatingMachine = calculatingMachine;
    }

    public void setCertificateSN(String certificateSN) {
        CertificateSN = certificateSN;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setInvDateComputer(String invDateComputer) {
        InvDateComputer = invDateComputer;
    }

    public void setListPublishInvoiceData(List<PublishPetrolInvoiceData> listPublishInvoiceData) {
        ListPublishInvoiceData = listPublishInvoiceData;
    }

    public void setListRefId(List<String> listRefId) {
        this.listRefId = listRefId;
    }

    public void setVerifyCode(String verifyCode) {
        VerifyCode = verifyCode;
    }
}
