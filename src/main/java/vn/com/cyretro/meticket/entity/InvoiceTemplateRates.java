/*
 * Holds one link between an invoice template and an e-invoice template, together with the company,
 * series and template number; it is plain getters and setters with no logic or validation.
 */
package vn.com.cyretro.meticket.entity;

public class InvoiceTemplateRates {
    /**
     * @CompanyID : ID công ty
     */

    private int CompanyID;
    /**
     * EInvoiceTemplateID and InvoiceTemplateID are separate ids; the setter for the first assigns
     * through this because its parameter has the same name as the field.
     */
    private String EInvoiceTemplateID;
    private String InvSeries;
    private String InvTemplateNo;
    private String InvoiceTemplateID;
    private String InvoiceTemplateRateID;

    public int getCompanyID() {
        return CompanyID;
    }

    public String getEInvoiceTemplateID() {
        return EInvoiceTemplateID;
    }

    public String getInvSeries() {
        return InvSeries;
    }

    public String getInvTemplateNo() {
        return InvTemplateNo;
    }

    public String getInvoiceTemplateID() {
        return InvoiceTemplateID;
    }

    public String getInvoiceTemplateRateID() {
        return InvoiceTemplateRateID;
    }

    /**
     * CompanyID is an int, so an unset value reads as 0 rather than null, unlike the String
     * fields.
     */
    public void setCompanyID(int companyID) {
        CompanyID = companyID;
    }

    public void setEInvoiceTemplateID(String EInvoiceTemplateID) {
        this.EInvoiceTemplateID = EInvoiceTemplateID;
    }

    public void setInvSeries(String invSeries) {
        InvSeries = invSeries;
    }

    public void setInvTemplateNo(String invTemplateNo) {
        InvTemplateNo = invTemplateNo;
    }

    public void setInvoiceTemplateID(String invoiceTemplateID) {
        InvoiceTemplateID = invoiceTemplateID;
    }

    public void setInvoiceTemplateRateID(String invoiceTemplateRateID) {
        InvoiceTemplateRateID = invoiceTemplateRateID;
    }
}
