/*
 * Builds the request for publishing a ticket. Each constructor first stamps InvDateComputer with
 * the current time in the "yyyy-MM-dd'T'HH:mm:ssZZZZZ" pattern. toV3Param then turns the
 * TicketDraft in Data into a V3PublishTicketParam of JSON strings with a fresh verify code.
 */
package vn.com.cyretro.meticket.entity;

import com.google.gson.Gson;

import java.util.Date;
import java.util.UUID;

import vn.com.cyretro.meticket.common.DateTimeUtils;

public class PublishTicketParam {
    public boolean IsSignEsign;
    public String signData;
    private String CertificateSN;
    public int EntityState = 0;
    public String InvDateComputer;
    /**
     * The fields data and Data differ only in case: data holds a JSON string, Data a TicketDraft
     * object.
     */
    public String data; // JSON dạng chuỗi
    public TicketDraft Data;

    public PublishTicketParam() {
        InvDateComputer = DateTimeUtils.convertDateToString(new Date(), "yyyy-MM-dd'T'HH:mm:ssZZZZZ");
    }

    /**
     * Data must be non-null, since Data.lstTicket is read directly. Both the whole draft and its
     * ticket list are serialized with Gson into separate strings.
     */
    public V3PublishTicketParam toV3Param () {
        V3PublishTicketParam v3Param = new V3PublishTicketParam();
        v3Param.Data = new Gson().toJson(Data);
        v3Param.ListTicket = new Gson().toJson(Data.lstTicket);
        v3Param.InvDateComputer = InvDateComputer;
        v3Param.CertificateSN = CertificateSN;
        // A UUID string is 36 characters with hyphens at indexes 8, 13, 18 and 23, so substring(9,
        // 23) yields 14 characters shaped "XXXX-XXXX-XXXX", upper-cased here.
        v3Param.VerifyCode = UUID.randomUUID().toString().substring(9, 23).toUpperCase();
        return v3Param;
    }

    public PublishTicketParam(TicketDraft ticketDraft) {
        InvDateComputer = DateTimeUtils.convertDateToString(new Date(), "yyyy-MM-dd'T'HH:mm:ssZZZZZ");
        Data = ticketDraft;
    }

    public PublishTicketParam(String data, String invDateComputer) {
        InvDateComputer = DateTimeUtils.convertDateToString(new Date(), "yyyy-MM-dd'T'HH:mm:ssZZZZZ");
        this.data = data;
        InvDateComputer = invDateComputer;
    }

    public String getCertificateSN() {
        return CertificateSN;
    }

    public void setCertificateSN(String certificateSN) {
        CertificateSN = certificateSN;
    }
}
