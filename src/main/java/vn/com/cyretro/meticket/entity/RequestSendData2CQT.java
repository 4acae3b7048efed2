/*
 * Builds the request body that sends data with a signing certificate. Each of the two public
 * factories copies the certificate serial and sign type from a SignConfig and stamps a take time;
 * the two differ only in InvSendType. Gson writes each field under the key in its @SerializedName
 * annotation, so those keys, not the Java names, must stay fixed.
 */
package vn.com.cyretro.meticket.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

import vn.com.cyretro.meticket.common.DateTimeHelper;

public class RequestSendData2CQT implements Serializable {

    @SerializedName("CertificateSN")
    private String certificateSN;

    @SerializedName("InvSendType")
    private int invSendType;

    @SerializedName("SignType")
    private String signType;

    @SerializedName("TakeTime")
    private long takeTime;

    @SerializedName("TotalCount")
    private int totalCount;

    @SerializedName("X509RawData")
    private String x509RawData;

    @SerializedName("AppID")
    private String appId;

    @SerializedName("VerifyCode")
    private String verifyCode;

    @SerializedName("XpathData")
    private String xpathData;

    @SerializedName("XpathSign")
    private String xpathSign;

    /**
     * Private, so every instance comes from sendAll or sendTicketOnly and always carries these
     * three values. Fields set nowhere here keep their defaults: 0 for numbers and null for
     * strings.
     */
    private static RequestSendData2CQT fromSignConfig(SignConfig config) {
        RequestSendData2CQT request = new RequestSendData2CQT();

        request.certificateSN = config.getCertificateSN();

        Date endOfToday = DateTimeHelper.getEndOfToday();
        Date christ = DateTimeHelper.getChrist();

        // Takes the milliseconds between the dates from DateTimeHelper.getEndOfToday and getChrist
        // and multiplies by 10000, giving 100-nanosecond units. For example, a gap of 3 ms becomes
        // 30000.
        long diff = endOfToday.getTime() - christ.getTime();
        request.takeTime = diff * 10000L;

        request.signType = config.getSignType();

        return request;
    }

    /**
     * Hàm khởi tạo cho phần gửi tất cả
     */
    public static RequestSendData2CQT sendAll(SignConfig config) {
        // Shares everything set in fromSignConfig with sendTicketOnly; only the InvSendType value
        // differs, -1 here and 2 there.
        RequestSendData2CQT request = fromSignConfig(config);
        // Gan gia tri InvSendType
        request.invSendType = -1;

        return request;
    }

    /**
     * Hàm khởi tạo cho phần gửi MTT+Tem
     */
    public static RequestSendData2CQT sendTicketOnly(SignConfig config) {
        RequestSendData2CQT request = fromSignConfig(config);
        // Gan gia tri InvSendType
        request.invSendType = 2;

        return request;
    }
}
