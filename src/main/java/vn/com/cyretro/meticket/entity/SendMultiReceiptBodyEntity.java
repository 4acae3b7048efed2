/*
 * Request body for sending receipts to several receivers, which Gson writes under the keys
 * "receiverNames", "receiveEmails" and "einvoices".
 */
package vn.com.cyretro.meticket.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import vn.com.cyretro.meticket.common.MISACommon;

public class SendMultiReceiptBodyEntity {
    @SerializedName("receiverNames")
    private String receiverNames;
    @SerializedName("receiveEmails")
    private String receiveEmails;
    @SerializedName("einvoices")
    private String eInvoices;

    public SendMultiReceiptBodyEntity(String receiverName, String receiveEmail, List<TicketChecked> einvoice) {
        receiverNames = receiverName;
        receiveEmails = receiveEmail;
        // The ticket list is not kept as a list: it is stored as the String returned by
        // MISACommon.convertObjectToJson, so the einvoices key is sent as a string value.
        eInvoices = MISACommon.convertObjectToJson(einvoice);
    }


}
