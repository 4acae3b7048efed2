/*
 * Describes the filter body for listing published receipts. @SerializedName fixes the JSON keys
 * Gson reads and writes, whatever the Java field names are. Defaults let a caller change only the
 * fields it needs. A nested paging entity carries the range, search and date bounds, so a caller
 * fills it through getPaging() rather than replacing it.
 */
package vn.com.cyretro.meticket.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PublishedReceiptFilterEntity implements Serializable {
    @SerializedName("pagingParam")
    private PublishedReceiptFilterPagingEntity paging = new PublishedReceiptFilterPagingEntity();
    /**
     * Collections.singletonList is immutable, so callers must replace this list with
     * setLstPublishStatus; adding to it throws UnsupportedOperationException.
     */
    @SerializedName("lstPublishStatus")
    private List<Integer> lstPublishStatus = Collections.singletonList(3);
    /**
     * Boxed Integer, so it stays null until set, and Gson by default omits null fields when
     * writing JSON.
     */
    @SerializedName("paymentStatus")
    private Integer paymentStatus;
    @SerializedName("isReceipt123")
    private boolean isReceipt123;
    @SerializedName("sendEmailStatus")
    private int sendEmailStatus = -1;
    @SerializedName("filterInvoiceStatus")
    private List<Integer> filterInvoiceStatus = new ArrayList<>();
    @SerializedName("filterReceiptType")
    private String filterReceiptType = "-1";
    /**
     * Holds a JSON array as text rather than a list, so it is written into the request as a string
     * value; "[]" means an empty array.
     */
    @SerializedName("keyValue")
    private String keyValue = "[]"; // Mảng KeyValue dạng JSON
    @SerializedName("invTemplate")
    private String invTemplate = "";
    @SerializedName("lstOrganizationUnit")
    private String lstOrganizationUnit = "";
    @SerializedName("isSummaryData")
    private boolean isSummaryData = false;

    public List<Integer> getLstPublishStatus() {
        return lstPublishStatus;
    }

    /**
     * Returns the live paging object, so setters called on it change this filter directly.
     */
    public PublishedReceiptFilterPagingEntity getPaging() {
        return paging;
    }

    public Integer getPaymentStatus() {
        return paymentStatus;
    }

    public boolean isReceipt123() {
        return isReceipt123;
    }

    public void setFilterInvoiceStatus(List<Integer> filterInvoiceStatus) {
        this.filterInvoiceStatus = filterInvoiceStatus;
    }

    public void setInvTemplate(String invTemplate) {
        this.invTemplate = invTemplate;
    }

    public void setLstPublishStatus(List<Integer> lstPublishStatus) {
        this.lstPublishStatus = lstPublishStatus;
    }

    public void setPaymentStatus(Integer paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setReceipt123(boolean receipt123) {
        isReceipt123 = receipt123;
    }

    public void setSummaryData(boolean summaryData) {
        isSummaryData = summaryData;
    }

    /**
     * Paging and search part of the filter, serialized under the "pagingParam" key. Length and
     * Start are plain ints that default to 0 until set. FromDate and ToDate stay null until set.
     */
    public static final class PublishedReceiptFilterPagingEntity implements Serializable {
        @SerializedName("Length")
        private int length;
        @SerializedName("SearchField")
        private String searchField = "[]";// Mảng SearchField dạng JSON
        @SerializedName("SearchKey")
        private String searchKey = "";
        @SerializedName("Sort")
        private String sort = "";
        @SerializedName("Start")
        private int start;
        /**
         * Also JSON array text, separate from the outer keyValue field; both default to "[]".
         */
        @SerializedName("KeyValue")
        private String keyValue = "[]";// Mảng KeyValue dạng JSON
        @SerializedName("ToDate")
        private String toDate;
        @SerializedName("FromDate")
        private String fromDate;

        public String getFromDate() {
            return fromDate;
        }

        public String getToDate() {
            return toDate;
        }

        public void setFromDate(String fromDate) {
            this.fromDate = fromDate;
        }

        public void setLength(int length) {
            this.length = length;
        }

        public void setSearchField(String searchField) {
            this.searchField = searchField;
        }

        public void setSearchKey(String searchKey) {
            this.searchKey = searchKey;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public void setToDate(String toDate) {
            this.toDate = toDate;
        }
    }
}
