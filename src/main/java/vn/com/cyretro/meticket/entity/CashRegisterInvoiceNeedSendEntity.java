/*
 * Holds a batch of cash-register invoices waiting to be sent, with their totals and a summary of
 * counts, all filled in by Gson.
 */
package vn.com.cyretro.meticket.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CashRegisterInvoiceNeedSendEntity {

    @SerializedName("ListCashRegisterInvoice")
    private List<CashRegisterInvoiceEntity> listCashRegisterInvoice;

    @SerializedName("sendDate")
    private String sendDate;

    @SerializedName("Summary")
    private CashRegisterSummary summary;

    @SerializedName("TotalAmount")
    private double totalAmount;

    /**
     * Bound to the TotalCount key, although the field is named totalQuantity and typed double.
     */
    @SerializedName("TotalCount")
    private double totalQuantity;

    public List<CashRegisterInvoiceEntity> getListCashRegisterInvoice() {
        return listCashRegisterInvoice;
    }

    public CashRegisterSummary getSummary() {
        return summary;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public double getTotalQuantity() {
        return totalQuantity;
    }

    /**
     * True when invoices plus tickets exceed 2000, so 1500 and 500 give false while 1500 and 501
     * give true. It throws NullPointerException if Summary was absent from the JSON.
     */
    public boolean isShowWarningMaxInvoice() {
        return summary.getTotalInvoice() + summary.getTotalTicket() > 2000;
    }
}
