/*
 * Holds the criteria for a petrol invoice list request: start and length numbers, sort text, a
 * date range, several status filters, a search key, three booleans and a template list string. The
 * single constructor fills all of them at once and the setters change them one by one; nothing
 * checks, trims or combines values, so the caller must supply them in the form the receiving side
 * expects.
 */
package vn.com.cyretro.meticket.entity.petrols;

public class GetListPetroleumParam {
    private int Start;
    private int Length;
    private String Sort;
    private String FromDate;
    private String ToDate;
    private String PublishStatus;
    private String SendToTaxStatus;
    private String SendInvoiceStatus;
    private String InvoiceStatus;
    /**
     * PaymentStatus is the only status held as an int; the others are strings, so an unset payment
     * filter reads 0 while an unset string filter reads null.
     */
    private int PaymentStatus;
    private String ApproveStatus;
    private String InvoiceSummaryStatus;

    private String SearchKey;
    /**
     * For these three booleans the getters keep the Is prefix (isTemplatePetrol) while the setters
     * drop it (setTemplatePetrol, setWithCode, setAllType).
     */
    private boolean IsTemplatePetrol;
    private boolean IsWithCode;
    private boolean IsAllType;
    /**
     * A single string rather than a collection, so any separator between template entries is
     * decided by whoever builds it.
     */
    private String ListInvTemplate;

    /**
     * Takes all seventeen values in the same order as the fields; with eleven String parameters,
     * swapped arguments still compile, so match positions carefully when calling.
     */
    public GetListPetroleumParam(int start, int length, String sort, String fromDate, String toDate, String publishStatus, String sendToTaxStatus, String sendInvoiceStatus, String invoiceStatus, int paymentStatus, String approveStatus, String invoiceSummaryStatus, String searchKey, boolean isTemplatePetrol, boolean isWithCode, boolean isAllType, String listInvTemplate) {
        Start = start;
        Length = length;
        Sort = sort;
        FromDate = fromDate;
        ToDate = toDate;
        PublishStatus = publishStatus;
        SendToTaxStatus = sendToTaxStatus;
        SendInvoiceStatus = sendInvoiceStatus;
        InvoiceStatus = invoiceStatus;
        PaymentStatus = paymentStatus;
        ApproveStatus = approveStatus;
        InvoiceSummaryStatus = invoiceSummaryStatus;
        SearchKey = searchKey;
        IsTemplatePetrol = isTemplatePetrol;
        IsWithCode = isWithCode;
        IsAllType = isAllType;
        ListInvTemplate = listInvTemplate;
    }

    /**
     * The accessors below are listed alphabetically rather than in field order and do plain reads
     * and writes with no validation.
     */
    public String getApproveStatus() {
        return ApproveStatus;
    }

    public String getFromDate() {
        return FromDate;
    }

    public String getInvoiceStatus() {
        return InvoiceStatus;
    }

    public String getInvoiceSummaryStatus() {
        return InvoiceSummaryStatus;
    }

    public int getLength() {
        return Length;
    }

    public String getListInvTemplate() {
        return ListInvTemplate;
    }

    public int getPaymentStatus() {
        return PaymentStatus;
    }

    public String getPublishStatus() {
        return PublishStatus;
    }

    public String getSearchKey() {
        return SearchKey;
    }

    public String getSendInvoiceStatus() {
        return SendInvoiceStatus;
    }

    public String getSendToTaxStatus() {
        return SendToTaxStatus;
    }

    public String getSort() {
        return Sort;
    }

    public int getStart() {
        return Start;
    }

    public String getToDate() {
        return ToDate;
    }

    /**
     * This and the other boolean getters return false unless the constructor or a setter was given
     * true.
     */
    public boolean isAllType() {
        return IsAllType;
    }

    public boolean isTemplatePetrol() {
        return IsTemplatePetrol;
    }

    public boolean isWithCode() {
        return IsWithCode;
    }

    public void setAllType(boolean allType) {
        IsAllType = allType;
    }

    public void setApproveStatus(String approveStatus) {
        ApproveStatus = approveStatus;
    }

    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    public void setInvoiceStatus(String invoiceStatus) {
        InvoiceStatus = invoiceStatus;
    }

    public void setInvoiceSummaryStatus(String invoiceSummaryStatus) {
        InvoiceSummaryStatus = invoiceSummaryStatus;
    }

    public void setLength(int length) {
        Length = length;
    }

    public void setListInvTemplate(String listInvTemplate) {
        ListInvTemplate = listInvTemplate;
    }

    public void setPaymentStatus(int paymentStatus) {
        PaymentStatus = paymentStatus;
    }

    public void setPublishStatus(String publishStatus) {
        PublishStatus = publishStatus;
    }

    public void setSearchKey(String searchKey) {
        SearchKey = searchKey;
    }

    public void setSendInvoiceStatus(String sendInvoiceStatus) {
        SendInvoiceStatus = sendInvoiceStatus;
    }

    public void setSendToTaxStatus(String sendToTaxStatus) {
        SendToTaxStatus = sendToTaxStatus;
    }

    public void setSort(String sort) {
        Sort = sort;
    }

    public void setStart(int start) {
        Start = start;
    }

    public void setTemplatePetrol(boolean templatePetrol) {
        IsTemplatePetrol = templatePetrol;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }

    public void setWithCode(boolean withCode) {
        IsWithCode = withCode;
    }
}
