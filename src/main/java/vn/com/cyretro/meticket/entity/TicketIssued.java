/*
 * Holds one issued ticket as plain mutable fields with getters and setters, and has no validation,
 * computation or rules linking fields. Money values are doubles that are each set on their own, so
 * nothing here keeps Amount, AmountWithoutVAT and VATAmount consistent with one another. Dates and
 * times stay raw strings and are never parsed. Because the class is Serializable, Java
 * serialization writes every non-transient field, including both lists, so their elements must be
 * serializable as well for that to succeed.
 */
package vn.com.cyretro.meticket.entity;

import java.io.Serializable;
import java.util.List;

public class TicketIssued implements Serializable {
    /**
     * The four AccountObject strings are stored exactly as given; any of them may be null, and the
     * tax code is not checked for format or length.
     */
    private String AccountObjectAddress;
    private String AccountObjectCode;
    private String AccountObjectName;
    private String AccountObjectTaxCode;
    /**
     * Amount, AmountWithoutVAT and VATAmount are independent doubles: setting one never updates
     * the others, so a caller that changes a total has to set all three. As binary floating point,
     * a value such as 0.1 is not held exactly, so sums should be rounded before display or
     * comparison.
     */
    private double Amount;
    private double AmountWithoutVAT;
    private String CompanyTaxCode;
    /**
     * Held as a String, not a number, so code that reads it as a count has to parse it and handle
     * null.
     */
    private String ConvertToPaperTimes;
    private String CreatedBy;
    private String CreatedFullName;
    /**
     * DepatureDate and DepatureTime are separate raw strings; sorting or comparing tickets by
     * departure needs parsing outside this class.
     */
    private String DepatureDate;
    private String DepatureTime;
    private String Destination;
    private String From;
    /**
     * The Inv fields are all strings, so a number such as "0000123" keeps its leading zeros.
     */
    private String InvDate;
    private String InvNo;
    private String InvSeries;
    private String InvTemplateNo;
    private String InvoiceCode;
    private String NotificationInfo;
    private String Period;
    private String Route;
    private String Seat;
    private String ServiceName;
    /**
     * SortOrder and TicketStatus are ints that default to 0 when never set, so a stored 0 cannot
     * be told apart from an unset value.
     */
    private int SortOrder;
    /**
     * The field shares its name with its element type, but Java keeps variable and type names
     * apart, so TaxRateInfo in a type position still means the class.
     */
    private List<TaxRateInfo> TaxRateInfo;
    private String TicketName;
    private String TicketNote;
    private int TicketStatus;
    private String TransactionID;
    private double VATAmount;
    private String VehicleNo;
    /**
     * A list field named String; in type positions, such as the getters' return types, String
     * still resolves to java.lang.String, because fields and types live in separate namespaces.
     */
    private List<TicketCustomData> String;

    public String getAccountObjectAddress() {
        return AccountObjectAddress;
    }

    public void setAccountObjectAddress(String accountObjectAddress) {
        AccountObjectAddress = accountObjectAddress;
    }

    public String getAccountObjectCode() {
        return AccountObjectCode;
    }

    public void setAccountObjectCode(String accountObjectCode) {
        AccountObjectCode = accountObjectCode;
    }

    public String getAccountObjectName() {
        return AccountObjectName;
    }

    public void setAccountObjectName(String accountObjectName) {
        AccountObjectName = accountObjectName;
    }

    public String getAccountObjectTaxCode() {
        return AccountObjectTaxCode;
    }

    public void setAccountObjectTaxCode(String accountObjectTaxCode) {
        AccountObjectTaxCode = accountObjectTaxCode;
    }

    public double getAmount() {
        return Amount;
    }

    public void setAmount(double amount) {
        Amount = amount;
    }

    public double getAmountWithoutVAT() {
        return AmountWithoutVAT;
    }

    public void setAmountWithoutVAT(double amountWithoutVAT) {
        AmountWithoutVAT = amountWithoutVAT;
    }

    public String getCompanyTaxCode() {
        return CompanyTaxCode;
    }

    public void setCompanyTaxCode(String companyTaxCode) {
        CompanyTaxCode = companyTaxCode;
    }

    public String getConvertToPaperTimes() {
        return ConvertToPaperTimes;
    }

    public void setConvertToPaperTimes(String convertToPaperTimes) {
        ConvertToPaperTimes = convertToPaperTimes;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    public String getCreatedFullName() {
        return CreatedFullName;
    }

    public void setCreatedFullName(String createdFullName) {
        CreatedFullName = createdFullName;
    }

    public String getDepatureDate() {
        return DepatureDate;
    }

    public void setDepatureDate(String depatureDate) {
        DepatureDate = depatureDate;
    }

    public String getDepatureTime() {
        return DepatureTime;
    }

    public void setDepatureTime(String depatureTime) {
        DepatureTime = depatureTime;
    }

    public String getDestination() {
        return Destination;
    }

    public void setDestination(String destination) {
        Destination = destination;
    }

    public String getFrom() {
        return From;
    }

    public void setFrom(String from) {
        From = from;
    }

    public String getInvDate() {
        return InvDate;
    }

    public void setInvDate(String invDate) {
        InvDate = invDate;
    }

    public String getInvNo() {
        return InvNo;
    }

    public void setInvNo(String invNo) {
        InvNo = invNo;
    }

    public String getInvSeries() {
        return InvSeries;
    }

    public void setInvSeries(String invSeries) {
        InvSeries = invSeries;
    }

    public String getInvTemplateNo() {
        return InvTemplateNo;
    }

    public void setInvTemplateNo(String invTemplateNo) {
        InvTemplateNo = invTemplateNo;
    }

    public String getInvoiceCode() {
        return InvoiceCode;
    }

    public void setInvoiceCode(String invoiceCode) {
        InvoiceCode = invoiceCode;
    }

    public String getNotificationInfo() {
        return NotificationInfo;
    }

    public void setNotificationInfo(String notificationInfo) {
        NotificationInfo = notificationInfo;
    }

    public String getPeriod() {
        return Period;
    }

    public void setPeriod(String period) {
        Period = period;
    }

    public String getRoute() {
        return Route;
    }

    public void setRoute(String route) {
        Route = route;
    }

    public String getSeat() {
        return Seat;
    }

    public void setSeat(String seat) {
        Seat = seat;
    }

    public String getServiceName() {
        return ServiceName;
    }

    public void setServiceName(String serviceName) {
        ServiceName = serviceName;
    }

    public int getSortOrder() {
        return SortOrder;
    }

    public void setSortOrder(int sortOrder) {
        SortOrder = sortOrder;
    }

    /**
     * Returns the stored list reference itself, not a copy, so a caller that adds or removes items
     * changes this ticket; gives null if no list was ever set.
     */
    public List<TaxRateInfo> getTaxRateInfo() {
        return TaxRateInfo;
    }

    /**
     * Keeps the caller's list reference as it is, so later changes the caller makes to that list
     * show through this object.
     */
    public void setTaxRateInfo(List<TaxRateInfo> taxRateInfo) {
        TaxRateInfo = taxRateInfo;
    }

    public String getTicketName() {
        return TicketName;
    }

    public void setTicketName(String ticketName) {
        TicketName = ticketName;
    }

    public String getTicketNote() {
        return TicketNote;
    }

    public void setTicketNote(String ticketNote) {
        TicketNote = ticketNote;
    }

    public int getTicketStatus() {
        return TicketStatus;
    }

    public void setTicketStatus(int ticketStatus) {
        TicketStatus = ticketStatus;
    }

    public String getTransactionID() {
        return TransactionID;
    }

    public void setTransactionID(String transactionID) {
        TransactionID = transactionID;
    }

    public double getVATAmount() {
        return VATAmount;
    }

    /**
     * The parameter has the field's name, so this. is needed; without it the assignment would
     * write the parameter to itself and the field would stay 0.
     */
    public void setVATAmount(double VATAmount) {
        this.VATAmount = VATAmount;
    }

    public String getVehicleNo() {
        return VehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        VehicleNo = vehicleNo;
    }
}
