/*
 * Maps the publish response with @SerializedName keys and converts its invoice data into a
 * TicketPublishSuccess.
 */
package vn.com.cyretro.meticket.entity;

import com.google.gson.annotations.SerializedName;

public class ReceiptHSMPublishResponse {
    @SerializedName("ErrorMessage")
    private String errorMessage;
    @SerializedName("InvoiceData")
    private TicketChecked data;
    @SerializedName("PublishStatus")
    private int publishStatus;
    @SerializedName("Success")
    private boolean success;

    public int getPublishStatus() {
        return publishStatus;
    }

    /**
     * data must be non-null, since every field is read from it. The response's errorMessage is
     * passed on as the ticket's error code.
     */
    public TicketPublishSuccess convertToTicketPublish() {
        TicketPublishSuccess ticketPublish = new TicketPublishSuccess();
        ticketPublish.setRefID(data.realmGet$RefID());
        ticketPublish.setTransactionID(data.realmGet$TransactionID());
        ticketPublish.setInvTemplateNo(data.getInvTemplateNo());
        ticketPublish.setInvSeries(data.getInvSeries());
        ticketPublish.setInvNo(data.realmGet$InvNo());
        ticketPublish.setInvDate(data.realmGet$InvDate());
        ticketPublish.setErrorCode(errorMessage);
        return ticketPublish;
    }
}
