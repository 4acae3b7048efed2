/*
 * Gathers what a petrol invoice publish call needs: the invoices to publish, their source
 * entities, a verification code, a certificate serial and a signing flag. The timestamp and
 * verification code are fixed once, when the object is created. Callers fill the lists through the
 * public fields or the setters.
 */
package vn.com.cyretro.meticket.entity.petrols;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import vn.com.cyretro.meticket.common.DateTimeUtils;

public class PublishPetrolInvoiceParam {
    public String InvDateComputer;
    /**
     * A UUID string is laid out as 8-4-4-4-12 hex groups, so indices 9 to 22 give
     * "hhhh-hhhh-hhhh": 14 characters made of three groups and two hyphens, uppercased. A new code
     * is drawn for each instance.
     */
    private String VerifyCode = UUID.randomUUID().toString().substring(9, 23).toUpperCase();
    private boolean IsCalculatingMachine = true;
    private String CertificateSN;
    public List<PublishPetrolInvoiceData> ListPublishInvoiceData;
    public List<PetrolInvoiceEntity> ListOriginalData;
    public boolean IsSignEsign = false;

    public PublishPetrolInvoiceParam(){
        // The device clock is read once here, so an instance built early and sent later carries
        // its creation time.
        this.InvDateComputer = DateTimeUtils.convertDateToString(new Date(), "yyyy-MM-dd'T'HH:mm:ssZZZZZ");
    }

    public String getCertificateSN() {
        return CertificateSN;
    }

    public String getInvDateComputer() {
        return InvDateComputer;
    }

    public List<PetrolInvoiceEntity> getListOriginalData() {
        return ListOriginalData;
    }

    public List<PublishPetrolInvoiceData> getListPublishInvoiceData() {
        return ListPublishInvoiceData;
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

    public void setInvDateComputer(String invDateComputer) {
        InvDateComputer = invDateComputer;
    }

    public void setListOriginalData(List<PetrolInvoiceEntity> listOriginalData) {
        ListOriginalData = listOriginalData;
    }

    public void setListPublishInvoiceData(List<PublishPetrolInvoiceData> listPublishInvoiceData) {
        ListPublishInvoiceData = listPublishInvoiceData;
    }

    public void setVerifyCode(String verifyCode) {
        VerifyCode = verifyCode;
    }
}
