/*
 * Holds one cash-register invoice as decoded by Gson, each field bound to a capitalised JSON key
 * through @SerializedName. Most fields have only getters, so their values come from
 * deserialization, and buyerTaxCode alone can be changed afterwards. getSeries joins the template
 * and the series into a single label.
 */
package vn.com.cyretro.meticket.entity;

import com.google.gson.annotations.SerializedName;

public class CashRegisterInvoiceEntity {

    @SerializedName("AdjustmentType")
    private int adjustmentType;
    @SerializedName("AccountObjectName")
    private String accountObjectName;
    @SerializedName("BuyerName")
    private String buyerName;
    @SerializedName("BuyerTaxCode")
    private String buyerTaxCode;
    @SerializedName("InvoiceCode")
    private String invoiceCode;
    @SerializedName("InvoiceDate")
    private String invoiceDate;
    @SerializedName("InvoiceNo")
    private String invoiceNo;
    @SerializedName("InvoiceSeries")
    private String invoiceSeries;
    @SerializedName("InvoiceTemplate")
    private String invoiceTemplate;
    @SerializedName("SendToTaxStatus")
    private int sendToTaxStatus;
    @SerializedName("TaxCode")
    private String taxCode;
    @SerializedName("TotalAmount")
    private double totalAmount;
    @SerializedName("TransactionID")
    private String transactionID;

    /**
     * Concatenates template then series, so template "T1" with series "S9" yields "T1S9". If
     * either part is null it returns an empty string instead, which keeps the text "null" out of
     * the label.
     */
    public String getSeries() {
        if (invoiceTemplate != null && invoiceSeries != null) {
            return invoiceTemplate + invoiceSeries;
        }
        return "";
    }

    public String getAccountObjectName() {
        return accountObjectName;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public String getBuyerTaxCode() {
        return buyerTaxCode;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getInvoiceSeries() {
        return invoiceSeries;
    }

    public String getInvoiceTemplate() {
        return invoiceTemplate;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public String getTransactionID() {
        return transactionID;
    }

    /**
     * The only setter in the class, letting callers replace the buyer tax code after the invoice
     * has been decoded.
     */
    public void setBuyerTaxCode(String buyerTaxCode) {
        this.buyerTaxCode = buyerTaxCode;
    }
}
