/*
 * Gson request body for sending one receipt by email; every field is final and set once in the
 * constructor, so an instance cannot be changed after it is built.
 */
package vn.com.cyretro.meticket.entity;

import com.google.gson.annotations.SerializedName;

public class SendReceiptBodyEntity {
    @SerializedName("receiverName")
    private final String receiverName;
    @SerializedName("receiveEmail")
    private final String receiveEmail;
    @SerializedName("einvoice")
    private final String eInvoice;
    @SerializedName("sendCompanyName")
    private final String sendCompanyName;
    @SerializedName("emailconfig")
    private final String emailConfig;
    @SerializedName("type")
    private final Integer type;

    public SendReceiptBodyEntity(String receiverName, String receiveEmail, String eInvoice, String emailconfig) {
        this.receiverName = receiverName;
        this.receiveEmail = receiveEmail;
        this.eInvoice = eInvoice;
        // The company name is always a fixed empty string and type is always 1; callers cannot set
        // either through this constructor.
        this.sendCompanyName = "";
        this.emailConfig = emailconfig;
        this.type = 1;
    }
}
