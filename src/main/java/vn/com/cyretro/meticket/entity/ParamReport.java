/*
 * Request parameters for a report or invoice list query: date range, invoice type, template list,
 * user filters, payment statuses, search key and two flags. It can be filled through setters after
 * the no-argument constructor, or assembled through the nested ParamReportBuilder, whose create
 * passes the builder into the copying constructor. The builder carries every field except
 * PaymentStatus.
 */
package vn.com.cyretro.meticket.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ParamReport implements Serializable {
    //Ngày bắt đầu
    private String FromDate;
    //Ngày kết thúc
    private String ToDate;
    //type hóa đơn
    private int type;
    //Mẫu hóa đơn
    private List<String> ListInvTemplate;
    //Filter List
    private List<UserFilter> ListUserFilter;
    // Không lấy hóa đơn TT32
    private boolean notLoadInvoiceTT32;
    // PaymentStatus
    private List<Integer> PaymentStatus = new ArrayList<>();
    // Có lấy hóa đơn hủy hay ko, mặc định là có
    private boolean isLoadCancelInvoice = true;

    /**
     * Từ khóa tìm kiếm
     */
    private String SearchKey;

    /**
     * Leaves dates, type, lists and search key at null or 0, while PaymentStatus starts as an
     * empty list and isLoadCancelInvoice as true, from the field initializers.
     */
    public ParamReport() {
    }

    /**
     * Copies each builder field by reference; the lists are not copied, so changing a list passed
     * to the builder afterwards also changes this report's list. PaymentStatus is not taken from
     * the builder and stays an empty list, to be filled through setPaymentStatus.
     */
    public ParamReport(ParamReportBuilder builder) {
        isLoadCancelInvoice = builder.isLoadCancelInvoice;
        ToDate = builder.ToDate;
        FromDate = builder.FromDate;
        ListUserFilter = builder.ListUserFilter;
        type = builder.type;
        notLoadInvoiceTT32 = builder.notLoadInvoiceTT32;
        ListInvTemplate = builder.ListInvTemplate;
        SearchKey = builder.SearchKey;
    }

    public String getFromDate() {
        return FromDate;
    }

    public List<String> getListInvTemplate() {
        return ListInvTemplate;
    }

    public List<UserFilter> getListUserFilter() {
        return ListUserFilter;
    }

    public List<Integer> getPaymentStatus() {
        return PaymentStatus;
    }

    public String getSearchKey() {
        return SearchKey;
    }

    public String getToDate() {
        return ToDate;
    }

    public int getType() {
        return type;
    }

    public boolean isLoadCancelInvoice() {
        return isLoadCancelInvoice;
    }

    public boolean isNotLoadInvoiceTT32() {
        return notLoadInvoiceTT32;
    }

    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    public void setListInvTemplate(List<String> listInvTemplate) {
        ListInvTemplate = listInvTemplate;
    }

    public void setListUserFilter(List<UserFilter> listUserFilter) {
        ListUserFilter = listUserFilter;
    }

    public void setLoadCancelInvoice(boolean isLoadCancelInvoice) {
        this.isLoadCancelInvoice = isLoadCancelInvoice;
    }

    public void setNotLoadInvoiceTT32(boolean notLoadInvoiceTT32) {
        this.notLoadInvoiceTT32 = notLoadInvoiceTT32;
    }

    /**
     * Replaces the list outright; passing null makes getPaymentStatus return null instead of the
     * empty default.
     */
    public void setPaymentStatus(List<Integer> paymentStatus) {
        PaymentStatus = paymentStatus;
    }

    public void setSearchKey(String searchKey) {
        SearchKey = searchKey;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Fluent builder: each setter stores one value and returns this, so calls chain, for example
     * new ParamReportBuilder().setFromDate(a).setToDate(b).setType(1).create().
     * isLoadCancelInvoice starts true here too, so a report built without setLoadCancelInvoice
     * keeps it true.
     */
    public static class ParamReportBuilder {
        //Ngày bắt đầu
        private String FromDate;
        //Ngày kết thúc
        private String ToDate;
        //type hóa đơn
        private int type;
        //Mẫu hóa đơn
        private List<String> ListInvTemplate;
        //Filter List
        private List<UserFilter> ListUserFilter;
        // Không lấy hóa đơn TT32
        private boolean notLoadInvoiceTT32;
        // Có lấy hóa đơn hủy hay không, mặc định là có
        private boolean isLoadCancelInvoice = true;
        /**
         * Từ khóa tìm kiếm
         */
        private String SearchKey;

        /**
         * Each call builds a new ParamReport from the builder's current values; two reports
         * created from one builder share the same list objects.
         */
        public ParamReport create() {
            return new ParamReport(this);
        }

        public ParamReportBuilder setFromDate(String fromDate) {
            FromDate = fromDate;
            return this;
        }

        public ParamReportBuilder setListInvTemplate(List<String> listInvTemplate) {
            ListInvTemplate = listInvTemplate;
            return this;
        }

        public ParamReportBuilder setListUserFilter(List<UserFilter> listUserFilter) {
            ListUserFilter = listUserFilter;
            return this;
        }

        public ParamReportBuilder setLoadCancelInvoice(boolean loadCancelInvoice) {
            isLoadCancelInvoice = loadCancelInvoice;
            return this;
        }

        public ParamReportBuilder setNotLoadInvoiceTT32(boolean notLoadInvoiceTT32) {
            this.notLoadInvoiceTT32 = notLoadInvoiceTT32;
            return this;
        }

        public ParamReportBuilder setSearchKey(String searchKey) {
            SearchKey = searchKey;
            return this;
        }

        public ParamReportBuilder setToDate(String toDate) {
            ToDate = toDate;
            return this;
        }

        public ParamReportBuilder setType(int type) {
            this.type = type;
            return this;
        }
    }


}
