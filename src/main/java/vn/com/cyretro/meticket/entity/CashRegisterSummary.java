/*
 * Carries the invoice and ticket counts of the Summary object, and each count stays 0 when its key
 * is missing from the JSON.
 */
package vn.com.cyretro.meticket.entity;

import com.google.gson.annotations.SerializedName;

public class CashRegisterSummary {

    @SerializedName("TotalInvoice")
    private int totalInvoice;

    @SerializedName("TotalTicket")
    private int totalTicket;

    public int getTotalInvoice() {
        return totalInvoice;
    }

    public int getTotalTicket() {
        return totalTicket;
    }
}
