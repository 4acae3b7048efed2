/*
 * Holds one ticket or invoice template that Realm stores under InvSeries, and derives its pricing
 * and form flags from two JSON strings. OtherInfo holds the template's field configuration and
 * CustomData holds the filled-in values. getListOtherInfo and getListCustomData parse them into
 * TemplateConfigField lists, and getConfigFieldByType and getCustomDataByType look fields up in
 * those lists by enum name. The VAT rate, VAT amount, tax values and has... flags are nullable
 * caches, filled on first read from those fields and reused afterwards; price and Amount use 0 as
 * their not-loaded marker instead. Setting the total, the VAT rate or the VAT amount with
 * recalculation reruns calculateByTotal, which splits a total into net and VAT parts.
 */
package vn.com.cyretro.meticket.entity;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.vn_com_cyretro_meticket_entity_TicketTemplateRealmProxyInterface;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.common.IssueModeTicketEnum;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.common.MISAUtils;
import vn.com.cyretro.meticket.enums.EInvoiceType;
import vn.com.cyretro.meticket.enums.TemplateTicketFieldNameEnum;

/**
 * Realm model class. The generated proxy interface is implemented by the realmGet$/realmSet$ pairs
 * at the end, which read and write the fields directly.
 */
public class TicketTemplate extends RealmObject
        implements vn_com_cyretro_meticket_entity_TicketTemplateRealmProxyInterface {

    /**
     * ID mẫu vé
     */
    public String TicketTemplateID;
    /**
     * Tên mẫu vé
     */
    public String TemplateName;

    /**
     * Tên mẫu vé search
     */
    public String TemplateNameSearch;
    /**
     * Stored and returned unchanged; no logic in this class branches on it.
     */
    private int BusinessAreas;
    /**
     * Giá vé
     */
    private double price;
    /**
     * Loại vé
     * 1 là tem phiếu
     */
    public int TemplateType;
    /**
     * Tên loại vé
     */
    private String InvTypeCode;
    private String FileNameImage;
    /**
     * Khách hàng
     */
    public CustomerEntity customerEntity;

    /**
     * Trung chuyển dữ liệu Json
     */
    public String TempCustomData;

    /**
     * Các trường custom khac (Số hiệu, mã tuyến,...)
     */
    public RealmList<TemplateConfigField> lstOtherInfo;

    /**
     * Gia tri cho cac truong custom
     */
    public String CustomData;

    /**
     * Chuỗi JSON các field của mẫu
     */
    public String OtherInfo;

    /**
     * Loại Mẫu
     */
    public int TicketType;

    /**
     * Tài khoản ngân hàng
     */
    public String AccountNo;

    /**
     * Số CMND
     */
    public String CitizenIdentification;

    /**
     * Số hộ chiếu
     */
    public String PassportNumber;

    /**
     * ID Tuyến
     */
    public String RouteID;

    /**
     * Quantity
     */
    public int Quantity;

    /**
     * Mã kiểu hóa đơn
     **/
    private String EInvoiceInvTypeCode;

    private String ReceiptCode;
    //	tên kiểu hóa đơn MSReceipt (bỏ gạch "_"). VD : Tem phiếu, hóa đơn ...
    private String ReceiptName;

    /**
     * Mã E-IvoiceTemplate
     */
    private String EInvoiceTemplateID;
    /**
     * Mã IPInvoiceTemplate
     */
    private String IPTemplateID;

    /**
     * Mã DefaultTemplate (Mẫu hóa đơn áp dụng theo từng MS)
     */
    public String DefaultTemplateID;

    /***
     * Mẫu hóa đơn được sử dụng để phát hành: IPTemplateID hoặc EInvoiceTemplateID
     */
    private String UsedEInvoiceTemplateID;

    /***
     * Đơn vị tạo
     */
    public int CompanyID;

    /**
     * Ten file in
     */
    private String ReportFileName;

    /**
     * noi dung file in
     */
    private String ReportFileContent;

    /**
     * ten crystal report
     */
    private String ReportName;
    /**
     * Nguoi tao
     **/
    public String CreatedBy;

    /**
     * Ngay tao
     **/
    public String CreatedDate;

    /**
     * Nguoi sua doi
     **/
    public String ModifiedBy;

    /**
     * Ngay sua doi
     **/
    public String ModifiedDate;

    /**
     * Trang thai xoa
     **/
    private String IsDeleted;

    /**
     * ten dich vu
     */
    public String ServiceName;

    /**
     * số điện thoại người mua
     */
    public String BuyerPhone;

    /**
     * Loại hóa đơn (EInvoiceType)
     */
    public int InvoiceType;
    /**
     * Numeric type id, kept apart from InvoiceType, which is the field isMTT compares against
     * EInvoiceType raw values.
     */
    private int InvTypeID;

    /***
     * So ban in
     */
    private int CopyNumber;

    /**
     * Kept apart from PublishStatus further down; each has its own getter, setter and Realm
     * accessor pair, and nothing here links the two.
     */
    public int PublishedStatus;

    /**
     * Bin Code
     */
    public String BinCode;
    /**
     * Kept as a string; it is not parsed or checked in this class.
     */
    private String SignedDate;

    /**
     * getTemplateContent returns this array itself, not a copy, so a caller that writes into it
     * changes the stored template content.
     */
    public byte[] TemplateContent;
    private String MISAReportID;

    /**
     * An int, not a boolean; getIsV3 returns the raw number.
     */
    private int IsV3;

    // phiên bản xslt đang sử dụng
    private int XsltVersion;

    /**
     * Raw int with no range check in this class.
     */
    private int InvMethod;

    /**
     * Trạng thái phát hành
     **/
    private int PublishStatus;

    /***
     * Mẫu số
     */
    public String InvTemplateNo;

    /***
     * Ký hiệu
     */
    @PrimaryKey
    public String InvSeries;

    /***
     * Trạng thái ngưng sử dụng
     */
    public boolean Inactive;

    public int InitType;

    /***
     * Loại tờ khai
     */
    public int DeclarationType;

    /**
     * In isTransportRequiredInfo, a true value in this flag, ExistSeat or ExistDepatureDateTime
     * makes a TicketType 2 template count as needing input.
     */
    public boolean ExistVehicleNo;

    public boolean ExistSeat;

    public boolean ExistDepatureDateTime;

    /**
     * Separate from TemplateSortOrder; each field has its own accessors and neither is derived
     * from the other.
     */
    public int SortOrder;

    /**
     * 2: Mẫu vé vận tải
     */
    public int SpecificInvoiceType;

    public boolean IsCustomTemplate;

    /**
     * Kỳ
     */
    public String Period;

    /*** Tong tien ***/
    private Double Amount;
    /*** Tien Chua Thue***/
    private Double AmountWithoutVAT;
    /*** Thue GTGT ***/
    private Double VATAmount;
    /*** Ty le thue**/
    private Double VATRate;
    private String sellerLegalName;
    /*** Tổng số tiền giảm 43***/
    private Double TaxReduction43Amount;
    /*** Thuế suất GTGT**/
    private Double TaxRate;
    /*** Là hóa đơn giảm trừ 43***/
    private Boolean IsTaxReduction43;

    /**
     * MTT
     */
    public boolean isMTT() {
        // True only when InvoiceType equals the raw value of gtgtMtt or saleMtt. Any other value
        // gives false, including 0 on a freshly built object.
        return InvoiceType == EInvoiceType.gtgtMtt.rawValue || InvoiceType == EInvoiceType.saleMtt.rawValue;
    }

    /**
     * Mẫu vé vận tải
     */
    public boolean isSpecificTransport() {
        // 2 is the only value checked; any other SpecificInvoiceType counts as not transport.
        return SpecificInvoiceType == 2;
    }

    /**
     * Boolean exposed through isPublishedTicket and setPublishedTicket; unrelated in this class to
     * the int PublishedStatus.
     */
    public boolean IsPublishedTicket;

    public int TemplateVersion;

    private int TemplateSortOrder;

    /**
     * Lazy cache for hasCustomField(). Null means not computed yet; the constructor and
     * realmSet$hasCustomField can both put it back to null.
     */
    private Boolean hasCustomField;
    /**
     * Lazy caches for hasCustomerField, hasCustomerAddressField and hasPeriodField, following the
     * same rule that null means not computed yet.
     */
    private Boolean hasCustomerField;
    private Boolean hasCustomerAddressField;
    private Boolean hasPeriodField;
    /**
     * Separate from isPetroInvoice below; the two petrol flags have their own accessors and
     * neither is derived from the other.
     */
    private boolean IsTemplatePetrol;
    /**
     * Public lazy cache for hasRequiredInfo(). Assigning null from outside makes the next call
     * compute it again.
     */
    public Boolean hasRequiredInfo;

    private boolean isPetroInvoice;

    @Ignore
    private ArrayList<TemplateConfigField> lstCustomField;

    /**
     * Phương thức thanh toán
     */
    public String paymentMethod;

    /**
     * Luu nháp
     */
    public boolean isDraft;

    private boolean IsUseOtherReportTemplate;

    /**
     * Kiểu phát hành hoá đơn
     */
    private String issueMode;

    /**
     * Hiển thị chữ ký người bán hay không
     */
    public boolean IsShowSellerSign;

    /**
     * Gửi báo cáo tổng hợp
     */
    public boolean IsSendSummary;

    public boolean hasCustomField() {
        // Caches whether getListCustomField found any fields. If the extension list was still
        // empty on the first call, both that list and this false value stay cached until they are
        // reset.
        if (hasCustomField == null) hasCustomField = !getListCustomField().isEmpty();
        return hasCustomField;
    }

    public boolean hasCustomerField() {
        // Looks up the ContactName field in OtherInfo. When isPublishInvoiceModify123 is true, the
        // field must also have IsShow set; otherwise its presence alone is enough. The result is
        // cached, so a later change of that mode has no effect until setHasCustomerField(null)
        // clears the cache.
        if (hasCustomerField == null) {
            TemplateConfigField tempConfig = getConfigFieldByType(TemplateTicketFieldNameEnum.ContactName);
            if (MISAUtils.Companion.isPublishInvoiceModify123()) {
                hasCustomerField = tempConfig != null && tempConfig.IsShow;
            } else {
                hasCustomerField = tempConfig != null;
            }

        }
        return hasCustomerField;
    }

    public boolean hasCustomerAddressField() {
        // Same rule as hasCustomerField, applied to the AccountObjectAddress field.
        if (hasCustomerAddressField == null) {
            TemplateConfigField tempConfig = getConfigFieldByType(TemplateTicketFieldNameEnum.AccountObjectAddress);
            if (MISAUtils.Companion.isPublishInvoiceModify123()) {
                hasCustomerAddressField = tempConfig != null && tempConfig.IsShow;
            } else {
                hasCustomerAddressField = tempConfig != null;
            }
        }
        return hasCustomerAddressField;
    }

    public boolean hasPeriodField() {
        // Same rule again, using getPeriodField, which caches the Period config field object
        // itself.
        if (hasPeriodField == null) {
            TemplateConfigField configField = getPeriodField();
            if (MISAUtils.Companion.isPublishInvoiceModify123()) {
                hasPeriodField = configField != null && configField.IsShow;
            } else {
                hasPeriodField = configField != null;
            }
        }
        return hasPeriodField;
    }

    public boolean hasRequiredInfo() {
        // With isPublishInvoiceModify123 true and TicketType 1, a TemplateType 1 template always
        // qualifies. Any other TemplateType qualifies only through a customer, period, address or
        // custom field. Every other case uses the single formula below. Example: TicketType 2,
        // TemplateType 0, no fields and ExistSeat true gives true through isTransportRequiredInfo.
        if (hasRequiredInfo == null) {
            if (MISAUtils.Companion.isPublishInvoiceModify123()) {
                //Nếu là khách lẻ
                if (this.TicketType == 1) {
                    //Nếu là tem phiếu
                    if (this.TemplateType == 1) {
                        hasRequiredInfo = true;
                    } else {
                        //Nếu không là tem phiếu lấy các field như bth
                        hasRequiredInfo = hasCustomerField() || hasPeriodField() || !getListCustomField().isEmpty() || hasCustomerAddressField();
                    }
                } else {
                    // The || chain stops at the first true term. The later has... getters are then
                    // never called, and their caches stay null.
                    hasRequiredInfo = TemplateType == 1 || isTransportRequiredInfo() || hasPeriodField() || getListCustomField().isEmpty() == false || hasCustomerField();
                }
            } else {
                // Same formula as the branch above, used whenever isPublishInvoiceModify123 is
                // false, whatever the TicketType.
                hasRequiredInfo = TemplateType == 1 || isTransportRequiredInfo() || hasPeriodField() || getListCustomField().isEmpty() == false || hasCustomerField();
            }
        }
        return hasRequiredInfo;
    }

    /**
     * These raw cache getters and setters return null until the matching has... method has run.
     * Setting null makes that method compute its value again on its next call.
     */
    public Boolean getHasCustomerAddressField() {
        return hasCustomerAddressField;
    }

    public void setHasCustomerAddressField(Boolean hasCustomerAddressField) {
        this.hasCustomerAddressField = hasCustomerAddressField;
    }

    public Boolean getHasCustomerField() {
        return hasCustomerField;
    }

    public void setHasCustomerField(Boolean hasCustomerField) {
        this.hasCustomerField = hasCustomerField;
    }

    public Boolean getHasPeriodField() {
        return hasPeriodField;
    }

    public void setHasPeriodField(Boolean hasPeriodField) {
        this.hasPeriodField = hasPeriodField;
    }

    public Boolean getHasRequiredInfo() {
        return hasRequiredInfo;
    }

    public void setHasRequiredInfo(Boolean hasRequiredInfo) {
        this.hasRequiredInfo = hasRequiredInfo;
    }

    /**
     * Unlike the cached flags, this is computed again on every call, and it always requires
     * IsShow, whatever isPublishInvoiceModify123 returns.
     */
    public boolean hasVehicleNo() {
        TemplateConfigField tempConfig = getConfigFieldByType(TemplateTicketFieldNameEnum.VehicleNo);
        return tempConfig != null && tempConfig.IsShow;
    }

    public TemplateConfigField getPeriodField() {
        // Looks up the field only while periodField is null. A null result is not cached, so a
        // template with no Period field repeats the lookup on every call.
        if (periodField == null) {
            periodField = getConfigFieldByType(TemplateTicketFieldNameEnum.Period);
        }
        return periodField;
    }

    public void setPeriodField(TemplateConfigField periodField) {
        this.periodField = periodField;
    }

    public boolean isTransportRequiredInfo() {
        // Only TicketType 2 can qualify. A TemplateType 1 template then always does; any other
        // needs a custom field, one of the three Exist flags, or a RouteID that is null or empty.
        // Example: TicketType 2, TemplateType 0, all flags false, RouteID "R1" and no custom
        // fields gives false.
        boolean isRequired = getListCustomField().isEmpty() == false || ExistDepatureDateTime || ExistVehicleNo || ExistSeat || MISACommon.isNullOrEmpty(RouteID);
        return TicketType == 2 && (TemplateType == 1 || isRequired);
    }

    private TemplateConfigField periodField;

    /**
     * Builds the custom field list once. Fields come from OtherInfo, or from CustomData only when
     * OtherInfo has none. A field is kept only if its name starts with CustomField and an entry in
     * MEInvoiceApplication.lstExtension has the same name, ignoring case.
     */
    public ArrayList<TemplateConfigField> getListCustomField() {
        //chi khoi tao list custom field mot lan
        if (lstCustomField == null) {
            // The list is created before the checks. When there is no source data or no
            // extensions, the empty list is cached and later calls return it without trying again.
            lstCustomField = new ArrayList<>();

            //lay data theo list other info
            if (getListOtherInfo() != null && getListOtherInfo().size() > 0 && MEInvoiceApplication.lstExtension.size() > 0) {
                // getListOtherInfo is called three times on the way here, and each call parses
                // OtherInfo anew. The field objects kept below are therefore owned by
                // lstCustomField alone.
                for (TemplateConfigField customField : getListOtherInfo()) {
                    if (customField.FieldName.startsWith("CustomField")) {
                        for (Extension extension : MEInvoiceApplication.lstExtension) {
                            // The first matching extension overwrites DataType and
                            // CustomConfigValue on the field object itself, and the break stops
                            // the search there.
                            if (extension.getFieldName().equalsIgnoreCase(customField.FieldName)) {
                                customField.DataType = extension.getDataType();
                                customField.CustomConfigValue = extension.getDefaultValue();
                                // Inserting at index 0 reverses the source order: CustomField1
                                // then CustomField2 come out as CustomField2 then CustomField1.
                                lstCustomField.add(0, customField);
                                break;
                            }
                        }
                    }
                }
            } else if (getListCustomData() != null && getListCustomData().size() > 0 && MEInvoiceApplication.lstExtension.size() > 0) {
                // Same matching applied to CustomData values. This branch runs when OtherInfo
                // gives no fields but extensions exist.
                for (TemplateConfigField customField : getListCustomData()) {
                    if (customField.FieldName.startsWith("CustomField")) {
                        for (Extension extension : MEInvoiceApplication.lstExtension) {
                            if (extension.getFieldName().equalsIgnoreCase(customField.FieldName)) {
                                customField.DataType = extension.getDataType();
                                customField.CustomConfigValue = extension.getDefaultValue();
                                lstCustomField.add(0, customField);
                                break;
                            }
                        }
                    }
                }
            }
        }
        return lstCustomField;
    }

    /**
     * Get danh sách field trong mẫu
     */
    public RealmList<TemplateConfigField> getListOtherInfo() {
        // Parses OtherInfo on every call and replaces lstOtherInfo with a new RealmList, so edits
        // to items of an earlier result do not show up in the next one. A null parse result gives
        // an empty list. If parsing throws, the trace is printed and lstOtherInfo keeps its
        // previous value, which may be null.
        try {
            ArrayList<TemplateConfigField> tmpList = MISACommon.convertJsonToList(this.OtherInfo, new TypeToken<ArrayList<TemplateConfigField>>() {
            }.getType());
            lstOtherInfo = new RealmList<>();
            if (tmpList != null) {
                lstOtherInfo.addAll(tmpList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return lstOtherInfo;
    }

    public String getInvTypeCode() {
        return InvTypeCode;
    }

    public void setInvTypeCode(String invTypeCode) {
        InvTypeCode = invTypeCode;
    }


    /**
     * get danh sach gia tri field
     */
    public RealmList<TemplateConfigField> getListCustomData() {
        // Unlike getListOtherInfo, this builds a local list and never stores it. It returns an
        // empty list when CustomData is null or empty. On a parse failure, the exception goes to
        // MISACommon.handleException and the empty list is returned.
        RealmList<TemplateConfigField> returnList = new RealmList<>();
        try {
            if (!MISACommon.isNullOrEmpty(CustomData)) {
                ArrayList<TemplateConfigField> tmpList = MISACommon.convertJsonToList(this.CustomData, new TypeToken<ArrayList<TemplateConfigField>>() {
                }.getType());
                if (tmpList != null) {
                    returnList.addAll(tmpList);
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

        return returnList;
    }

    public int getSortOrder() {
        return SortOrder;
    }

    public void setSortOrder(int sortOrder) {
        SortOrder = sortOrder;
    }

    public String getReceiptCode() {
        return ReceiptCode;
    }

    public void setReceiptCode(String receiptCode) {
        ReceiptCode = receiptCode;
    }

    public String getBuyerPhone() {
        return BuyerPhone;
    }

    public void setBuyerPhone(String buyerPhone) {
        BuyerPhone = buyerPhone;
    }

    public int getDeclarationType() {
        return DeclarationType;
    }

    public void setDeclarationType(int declarationType) {
        DeclarationType = declarationType;
    }

    public String getInvSeries() {
        return InvSeries;
    }

    public void setInvSeries(String invSeries) {
        InvSeries = invSeries;
    }

    public String getModifiedBy() {
        return ModifiedBy;
    }

    public void setModifiedBy(String modifiedBy) {
        ModifiedBy = modifiedBy;
    }

    public boolean isInactive() {
        return Inactive;
    }

    public void setInactive(boolean inactive) {
        Inactive = inactive;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    public String getInvTemplateNo() {
        return InvTemplateNo;
    }

    public void setInvTemplateNo(String invTemplateNo) {
        InvTemplateNo = invTemplateNo;
    }

    public void setExistVehicleNo(boolean existVehicleNo) {
        ExistVehicleNo = existVehicleNo;
    }

    public String getTicketTemplateID() {
        return TicketTemplateID;
    }

    public void setTicketTemplateID(String ticketTemplateID) {
        this.TicketTemplateID = ticketTemplateID;
    }

    public String getTemplateName() {
        return TemplateName;
    }

    public void setTemplateName(String templateName) {
        TemplateName = templateName;
    }

    public int getBusinessAreas() {
        return BusinessAreas;
    }

    public void setBusinessAreas(int businessAreas) {
        BusinessAreas = businessAreas;
    }

    /**
     * When Amount is null or 0, falls back to getPrice and stores that value without recomputing
     * the VAT parts; a remaining null becomes 0. Example: a TemplateType 0 template with a
     * TicketPrice field of 50000 and no Amount returns 50000 and leaves AmountWithoutVAT
     * unchanged.
     */
    public double getAmount() {
        try {
            if (Amount == null || Amount == 0) {
                setAmount(getPrice(), false);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        if (Amount == null) {
            Amount = 0d;
        }
        return Amount;
    }

    /**
     * Default entry point, used by setAmount(double) and setVATRate. It treats Amount as the total
     * that includes VAT.
     */
    public void calculateByTotal() {
        calculateByTotal(false);
    }

    /**
     * With a VatRate field and false, splits the total by the rate: Amount 110000 at rate 10 gives
     * AmountWithoutVAT 110000 / 1.1 = 100000 and VATAmount 10000, each rounded by
     * roundFormatTotalAmount. Otherwise it keeps VATAmount and takes the net as Amount minus
     * VATAmount: 110000 and 8000 give 102000.
     */
    public void calculateByTotal(boolean shouldUpdateTotal) {
        try {
            if (hasVatRate() && !shouldUpdateTotal) {
                // A negative rate is raised to 0, which makes the net equal to the total.
                double taxrate = Math.max(getVATRate(), 0d);
                this.AmountWithoutVAT = getAmount() / (taxrate / 100 + 1);
                AmountWithoutVAT = MISACommon.roundFormatTotalAmount(AmountWithoutVAT);
                // VAT is taken from the already rounded net rather than from the rate, so net plus
                // VAT adds back to the total unless the second rounding moves VAT.
                this.VATAmount = getAmount() - AmountWithoutVAT;
                VATAmount = MISACommon.roundFormatTotalAmount(VATAmount);
            } else {
                // Reached when there is no VatRate field or the caller passes true. getVATAmount
                // may load VatPrice from config at this point.
                this.AmountWithoutVAT = getAmount() - getVATAmount();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Primitive overload. Passing false only stores the total, which is what getAmount does with
     * its price fallback.
     */
    public void setAmount(double amount, boolean shouldCalculateByTotal) {
        Amount = amount;
        if (shouldCalculateByTotal) calculateByTotal();
    }

    /**
     * Primitive overload that always recomputes the net and VAT parts.
     */
    public void setAmount(double amount) {
        setAmount(amount, true);
    }

    /**
     * Boxed overload: it stores the value, null included, and does not recompute. A Double
     * argument selects this overload over setAmount(double).
     */
    public void setAmount(Double amount) {
        this.Amount = amount;
    }

    public String getTemplateNameSearch() {
        // Computed again from TemplateName on each call and written back, so a value from
        // setTemplateNameSearch is replaced on the next read. Vietnamese marks are removed first,
        // and Locale.ROOT keeps the lowercasing independent of the device locale.
        TemplateNameSearch = MISACommon.removeVietnameseSign(TemplateName).toLowerCase(Locale.ROOT);
        return TemplateNameSearch;
    }

    public void setTemplateNameSearch(String templateNameSearch) {
        TemplateNameSearch = templateNameSearch;
    }

    public double getAmountWithoutVAT() {
        // A null or 0 net falls back to the TicketPriceBeforeVAT field. A non-numeric value is
        // printed and skipped, and a remaining null becomes 0. Because 0 also triggers the lookup,
        // a net of 0 can be replaced by the configured value.
        if (AmountWithoutVAT == null || AmountWithoutVAT == 0) {
            TemplateConfigField tmpConfig = getConfigFieldByType(TemplateTicketFieldNameEnum.TicketPriceBeforeVAT);
            if (tmpConfig != null && !MISACommon.isNullOrEmpty(tmpConfig.CustomConfigValue)) {
                try {
                    AmountWithoutVAT = Double.parseDouble(tmpConfig.CustomConfigValue);
                    return AmountWithoutVAT;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        if (AmountWithoutVAT == null) {
            AmountWithoutVAT = 0D;
        }

        return AmountWithoutVAT;
    }

    /**
     * Stores the value as given. Null or 0 makes the next getAmountWithoutVAT consult
     * TicketPriceBeforeVAT.
     */
    public void setAmountWithoutVAT(Double amountWithoutVAT) {
        AmountWithoutVAT = amountWithoutVAT;
    }

    public String getEInvoiceTemplateID() {
        return EInvoiceTemplateID;
    }

    public void setEInvoiceTemplateID(String EInvoiceTemplateID) {
        this.EInvoiceTemplateID = EInvoiceTemplateID;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    // region Setting payment method

    /**
     * Setting method combobox
     */
    public boolean hasSettingPaymentMethod() {
        // True when the PaymentMethod field is absent or getCustomConfigValueTrim gives an empty
        // string.
        return getPaymentMethodConfig().isEmpty();
    }


    /**
     * get payment Method Config value
     */
    public String getPaymentMethodConfig() {
        // Reads PaymentMethod from the OtherInfo configuration, giving an empty string when no
        // such field exists.
        TemplateConfigField tempConfig = getConfigFieldByType(TemplateTicketFieldNameEnum.PaymentMethod);
        return tempConfig != null ? tempConfig.getCustomConfigValueTrim() : "";
    }

    /**
     * get payment Method config
     */
    public String getPaymentMethodConfigBL() {
        // Reads PaymentMethod from the CustomData values instead of the OtherInfo configuration;
        // getFixPaymentMethodBL uses this variant.
        TemplateConfigField tempConfig = getCustomDataByType(TemplateTicketFieldNameEnum.PaymentMethod);
        return tempConfig != null ? tempConfig.getCustomConfigValueTrim() : "";
    }

    // endregion Setting payment method

    public double getVATRate() {
        // Loads VATRate from the VatRate field only while it is null. An empty configured value
        // means 10, a number is parsed, and a non-numeric value is printed and skipped. With no
        // field, or after a parse failure, 0 is stored, so a field added later is not consulted.
        try {
            if (VATRate == null) {
                TemplateConfigField tempConfig = getConfigFieldByType(TemplateTicketFieldNameEnum.VatRate);
                if (tempConfig != null) {
                    try {
                        if (tempConfig.CustomConfigValue == null || tempConfig.CustomConfigValue.isEmpty()) {
                            VATRate = 10D;
                        } else {
                            VATRate = Double.parseDouble(tempConfig.CustomConfigValue);
                        }
                        return VATRate;
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

        if (VATRate == null) VATRate = 0D;

        return VATRate;
    }

    /**
     * Stores the rate and recomputes net and VAT from the current total. If null is passed,
     * getVATRate reloads the rate from config during that recomputation.
     */
    public void setVATRate(Double tax) {
        VATRate = tax;
        calculateByTotal();
    }

    public double getVATAmount() {
        // Loads VATAmount from the VatPrice field only while it is null. As with the rate, a
        // missing field or a bad number ends with 0 stored.
        if (VATAmount == null) {
            TemplateConfigField tmpConfig = getConfigFieldByType(TemplateTicketFieldNameEnum.VatPrice);
            if (tmpConfig != null && !MISACommon.isNullOrEmpty(tmpConfig.CustomConfigValue)) {
                try {
                    VATAmount = Double.parseDouble(tmpConfig.CustomConfigValue);
                    return VATAmount;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        if (VATAmount == null) VATAmount = 0D;

        return VATAmount;
    }

    /**
     * Stores the value only; the net is not recomputed.
     */
    public void setVATAmount(Double amount) {
        VATAmount = amount;
    }

    /**
     * With true, calls calculateByTotal(true), which keeps this VAT amount and takes the net from
     * it instead of splitting the total by the rate.
     */
    public void setVATAmount(Double amount, boolean shouldCalculateByTotal) {
        VATAmount = amount;
        if (shouldCalculateByTotal) calculateByTotal(true);
    }

    /**
     * The presence of the VatRate field alone picks the branch in calculateByTotal, whatever value
     * it holds.
     */
    public boolean hasVatRate() {
        TemplateConfigField tmpConfig = getConfigFieldByType(TemplateTicketFieldNameEnum.VatRate);
        return tmpConfig != null;
    }


    public int getCopyNumber() {
        return CopyNumber;
    }

    public void setCopyNumber(int copyNumber) {
        CopyNumber = copyNumber;
    }

    public int getPublishedStatus() {
        return PublishedStatus;
    }

    public void setPublishedStatus(int publishedStatus) {
        PublishedStatus = publishedStatus;
    }

    public int getTemplateType() {
        return TemplateType;
    }

    public void setTemplateType(int templateType) {
        this.TemplateType = templateType;
    }

    public int getTicketType() {
        return TicketType;
    }

    public void setTicketType(int ticketType) {
        TicketType = ticketType;
    }

    public String getBinCode() {
        return BinCode;
    }

    public void setBinCode(String binCode) {
        BinCode = binCode;
    }

    public String getSignedDate() {
        return SignedDate;
    }

    public void setSignedDate(String signedDate) {
        SignedDate = signedDate;
    }

    public int getTemplateVersion() {
        return TemplateVersion;
    }

    public void setTemplateVersion(int templateVersion) {
        this.TemplateVersion = templateVersion;
    }

    public boolean isPublishedTicket() {
        return IsPublishedTicket;
    }

    public void setPublishedTicket(boolean publishedTicket) {
        IsPublishedTicket = publishedTicket;
    }

    public int getTemplateSortOrder() {
        return TemplateSortOrder;
    }

    public void setTemplateSortOrder(int templateSortOrder) {
        this.TemplateSortOrder = templateSortOrder;
    }

    public byte[] getTemplateContent() {
        return TemplateContent;
    }

    public void setTemplateContent(byte[] templateContent) {
        this.TemplateContent = templateContent;
    }

    public String getFileNameImage() {
        return FileNameImage;
    }

    public void setFileNameImage(String fileNameImage) {
        this.FileNameImage = fileNameImage;
    }

    public int getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(int companyID) {
        CompanyID = companyID;
    }

    public String getPeriod() {
        return Period;
    }

    public void setPeriod(String period) {
        this.Period = period;
    }

    public String getModifiedDate() {
        return ModifiedDate;
    }

    public CustomerEntity getCustomerEntity() {
        return customerEntity;
    }

    public void setCustomerEntity(CustomerEntity customerEntity) {
        this.customerEntity = customerEntity;
    }

    public void setModifiedDate(String modifiedDate) {
        ModifiedDate = modifiedDate;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    /**
     * Giá vé, lấy từ cấu hình mẫu nếu chưa có
     */
    public double getPrice() {
        // Looks up the TicketPrice field only for TemplateType 0 while price is 0, and stores the
        // parsed value. A non-numeric value goes to handleException. A null value makes
        // parseDouble throw NullPointerException, which the outer catch handles; in both cases
        // price stays 0. Example: TicketPrice 25000 gives 25000, and later calls return the stored
        // value.
        try {
            if (TemplateType == 0 && price == 0) {
                TemplateConfigField tmpConfig = getConfigFieldByType(TemplateTicketFieldNameEnum.TicketPrice);
                if (tmpConfig != null) {
                    try {
                        price = Double.parseDouble(tmpConfig.CustomConfigValue);
                        return price;
                    } catch (NumberFormatException e) {
                        MISACommon.handleException(e);
                    }

                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getQuantity() {
        return Quantity;
    }

    public void setQuantity(int quantity) {
        Quantity = quantity;
    }

    //region custom data by field name enum (used for data business layer)

    public TemplateConfigField getCustomDataByType(TemplateTicketFieldNameEnum typeFieldName) {
        // Returns the first CustomData value whose FieldName matches the enum constant name,
        // ignoring case. When nothing matches it returns a new empty TemplateConfigField rather
        // than null. Each getListCustomData call here parses CustomData again.
        try {
            if (getListCustomData() != null && getListCustomData().size() > 0) {
                for (TemplateConfigField item : getListCustomData()) {
                    if (item.FieldName.equalsIgnoreCase(typeFieldName.name()))
                        return item;
                }
            }

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return new TemplateConfigField();
    }
    //endregion


    // region config by field name enum (used for UI layer - display)

    /**
     * get config field by fieldName => config UI layer
     */
    public TemplateConfigField getConfigFieldByType(TemplateTicketFieldNameEnum fieldName) {
        // Returns the first OtherInfo field whose FieldName matches the enum constant name,
        // ignoring case. It returns null when nothing matches or the lookup throws. OtherInfo is
        // parsed again on each of the three getListOtherInfo calls below, so that cost is paid on
        // every lookup.
        try {
            if (getListOtherInfo() != null && !getListOtherInfo().isEmpty()) {
                for (TemplateConfigField item : getListOtherInfo()) {
                    if (item.FieldName.equalsIgnoreCase(fieldName.name()))
                        return item;
                }
            }

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return null;
    }
    //endregion


    // region PriceDisplay
    public String getPriceDisplay(Context context) {
        String moneyDisplayUI = "";
        // ISSUE_BL51 and ISSUE_BL123 use getFormatTotalAmount51. Every other mode, including a
        // null issueMode, uses getFormatTotalAmount; Objects.equals handles null without a
        // separate check.
        if (Objects.equals(issueMode, IssueModeTicketEnum.ISSUE_BL51.value) || Objects.equals(issueMode, IssueModeTicketEnum.ISSUE_BL123.value)) {
            moneyDisplayUI = MISACommon.getFormatTotalAmount51(getAmount());
        } else {
            moneyDisplayUI = MISACommon.getFormatTotalAmount(getAmount());
        }

        // The amount is formatted before this check, so getAmount's price fallback runs even when
        // dashes are returned. A TemplateType 1 template that is not a draft shows the dash
        // placeholder. Drafts and all other templates show the formatted amount through
        // template_vnd_no_space.
        if (getTemplateType() == 1 && !isDraft()) {
            return "----------";
        } else if (isDraft()) {
            return context.getString(R.string.template_vnd_no_space, moneyDisplayUI);
        }
        return context.getString(R.string.template_vnd_no_space, moneyDisplayUI);
    }
    // endregion

    public boolean isDraft() {
        return isDraft;
    }

    /**
     * In this class, draft state only affects whether getPriceDisplay shows dashes for
     * TemplateType 1 templates.
     */
    public void setDraft(boolean draft) {
        isDraft = draft;
    }

    public boolean isExistVehicleNo() {
        return ExistVehicleNo;
    }

    public boolean isExistSeat() {
        return ExistSeat;
    }

    public void setExistSeat(boolean existSeat) {
        ExistSeat = existSeat;
    }

    public boolean isExistDepatureDateTime() {
        return ExistDepatureDateTime;
    }

    public void setExistDepatureDateTime(boolean existDepatureDateTime) {
        ExistDepatureDateTime = existDepatureDateTime;
    }

    public String getRouteID() {
        return RouteID;
    }

    public void setRouteID(String routeID) {
        RouteID = routeID;
    }


    public boolean isTemplatePetrol() {
        return IsTemplatePetrol;
    }

    public void setTemplatePetrol(boolean templatePetrol) {
        this.IsTemplatePetrol = templatePetrol;
    }

    public String getReportFileName() {
        return ReportFileName;
    }

    public void setReportFileName(String ReportFileName) {
        this.ReportFileName = ReportFileName;
    }

    public String getReportFileContent() {
        return ReportFileContent;
    }

    public void setReportFileContent(String reportFileContent) {
        ReportFileContent = reportFileContent;
    }

    public String getServiceName() {
        return ServiceName;
    }

    public void setServiceName(String serviceName) {
        this.ServiceName = serviceName;
    }

    public int getInvTypeID() {
        return InvTypeID;
    }

    public void setInvTypeID(int invTypeID) {
        InvTypeID = invTypeID;
    }

    /**
     * Not stored by Realm. The constructor sets it to false, and it lives only in memory.
     */
    @Ignore
    public boolean isHasLicensePlate;

    public boolean isHasLicensePlate() {
        return isHasLicensePlate;
    }

    public void setHasLicensePlate(boolean hasLicensePlate) {
        this.isHasLicensePlate = hasLicensePlate;
    }


    public String getSellerLegalName() {
        return sellerLegalName;
    }

    public void setSellerLegalName(String sellerLegalName) {
        this.sellerLegalName = sellerLegalName;
    }

    public void setIsV3(int IsV3) {
        this.IsV3 = IsV3;
    }

    public int getIsV3() {
        return IsV3;
    }


    public int getInitType() {
        return InitType;
    }

    public void setInitType(int initType) {
        InitType = initType;
    }

    public String getMISAReportID() {
        return MISAReportID;
    }

    public void setMISAReportID(String MISAReportID) {
        this.MISAReportID = MISAReportID;
    }


    public boolean isPetroInvoice() {
        return isPetroInvoice;
    }

    public void setPetroInvoice(boolean petroInvoice) {
        isPetroInvoice = petroInvoice;
    }

    public String getIssueMode() {
        return issueMode;
    }

    public void setIssueMode(String issueMode) {
        this.issueMode = issueMode;
    }


    /**
     * Passes three candidates, in this order, to getValidString, which picks the one to use: the
     * current paymentMethod, the PaymentMethod value from OtherInfo, and the value MISACache holds
     * under getSaveKey.
     */
    public String getFixPaymentMethod() {
        String valueA = getPaymentMethodConfig();
        String valueB = MISACache.getPaymentMethod(getSaveKey());
        return MISAUtils.Companion.getValidString(getPaymentMethod(), valueA, valueB);
    }

    /**
     * Same choice, except that the second candidate comes from the CustomData values.
     */
    public String getFixPaymentMethodBL() {
        String valueA = getPaymentMethodConfigBL();
        String valueB = MISACache.getPaymentMethod(getSaveKey());
        return MISAUtils.Companion.getValidString(getPaymentMethod(), valueA, valueB);
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    /**
     * Replaces the CustomData JSON. getListCustomData parses the new JSON on its next call, but
     * lstCustomField and the cached flags keep what was built from the old data.
     */
    public void setCustomData(String customData) {
        this.CustomData = customData;
    }

    public String getOtherInfo() {
        return OtherInfo;
    }

    /**
     * getConfigFieldByType sees the new JSON at once. Values already cached from the old JSON,
     * such as VATRate, periodField or hasPeriodField, are not cleared.
     */
    public void setOtherInfo(String otherInfo) {
        this.OtherInfo = otherInfo;
    }

    public String getCustomData() {
        return CustomData;
    }

    public String getRouteName() {
        // Only a TicketType 2 template with a non-empty RouteID returns the Route field value,
        // which may itself be null. Every other case gives an empty string.
        if (TicketType == 2 && RouteID != null && !RouteID.isEmpty()) {
            TemplateConfigField tmpConfig = getConfigFieldByType(TemplateTicketFieldNameEnum.Route);
            if (tmpConfig != null) {
                return tmpConfig.CustomConfigValue;
            }
        }
        return "";
    }

    public String getIPTemplateID() {
        return IPTemplateID;
    }

    public void setIPTemplateID(String IPTemplateID) {
        this.IPTemplateID = IPTemplateID;
    }

    public String getUsedEInvoiceTemplateID() {
        return UsedEInvoiceTemplateID;
    }

    public void setUsedEInvoiceTemplateID(String usedEInvoiceTemplateID) {
        UsedEInvoiceTemplateID = usedEInvoiceTemplateID;
    }

    public String getSaveKey() {
        // Key for values cached per template: IPTemplateID when it is non-null, otherwise
        // InvSeries, otherwise an empty string. Example: IPTemplateID null and InvSeries "AB"
        // gives "AB". An empty IPTemplateID still wins over InvSeries, because only null is
        // checked.
        return ((IPTemplateID != null) ? ("" + IPTemplateID) : ((InvSeries != null) ? ("" + InvSeries) : ""));
    }


    public boolean isCustomTemplate() {
        return IsCustomTemplate;
    }

    public void setCustomTemplate(boolean customTemplate) {
        IsCustomTemplate = customTemplate;
    }

    public String getPassportNumber() {
        return PassportNumber;
    }

    public void setPassportNumber(String passportNumber) {
        this.PassportNumber = passportNumber;
    }

    public String getCitizenIdentification() {
        return CitizenIdentification;
    }

    public void setCitizenIdentification(String citizenIdentification) {
        CitizenIdentification = citizenIdentification;
    }

    public String getAccountNo() {
        return AccountNo;
    }

    public void setAccountNo(String accountNo) {
        this.AccountNo = accountNo;
    }

    public String getDefaultTemplateID() {
        return DefaultTemplateID;
    }

    public void setDefaultTemplateID(String defaultTemplateID) {
        this.DefaultTemplateID = defaultTemplateID;
    }

    public int getPublishStatus() {
        return PublishStatus;
    }

    public void setPublishStatus(int publishStatus) {
        PublishStatus = publishStatus;
    }

    public String getIsDeleted() {
        return IsDeleted;
    }

    public void setIsDeleted(String isDeleted) {
        IsDeleted = isDeleted;
    }

    /**
     * The list set here lasts only until the next getListOtherInfo call, which rebuilds it from
     * OtherInfo unless parsing throws.
     */
    public void setLstOtherInfo(RealmList<TemplateConfigField> lstOtherInfo) {
        this.lstOtherInfo = lstOtherInfo;
    }

    /**
     * Returns the field as it stands, without parsing OtherInfo.
     */
    public RealmList<TemplateConfigField> getLstOtherInfo() {
        return lstOtherInfo;
    }

    /**
     * Raw field: null until getListCustomField has run.
     */
    public ArrayList<TemplateConfigField> getLstCustomField() {
        return lstCustomField;
    }

    /**
     * Setting null makes the next getListCustomField rebuild the list from current data and
     * extensions. hasCustomField keeps its own cached value.
     */
    public void setLstCustomField(ArrayList<TemplateConfigField> lstCustomField) {
        this.lstCustomField = lstCustomField;
    }

    public String getEInvoiceInvTypeCode() {
        return EInvoiceInvTypeCode;
    }

    public void setEInvoiceInvTypeCode(String eInvoiceInvTypeCode) {
        EInvoiceInvTypeCode = eInvoiceInvTypeCode;
    }

    public String getReceiptName() {
        return ReceiptName;
    }

    public void setReceiptName(String receiptName) {
        ReceiptName = receiptName;
    }

    public int getInvMethod() {
        return InvMethod;
    }

    public void setInvMethod(int invMethod) {
        InvMethod = invMethod;
    }


    public void setReportName(String strReportName) {
        this.ReportName = strReportName;
    }

    public String getReportName() {
        return ReportName;
    }

    public boolean isUseOtherReportTemplate() {
        return IsUseOtherReportTemplate;
    }

    public void setUseOtherReportTemplate(boolean useOtherReportTemplate) {
        this.IsUseOtherReportTemplate = useOtherReportTemplate;
    }

    public boolean isReceiptA5() {
        // Compares EInvoiceTemplateID, ignoring case, with one fixed template ID; a null ID gives
        // false.
        return EInvoiceTemplateID != null && EInvoiceTemplateID.equalsIgnoreCase("adcac6ba-147d-47ba-9613-ed5f068b517e");
    }

    public int getXsltVersion() {
        return XsltVersion;
    }

    public void setXsltVersion(int XsltVersion) {
        this.XsltVersion = XsltVersion;
    }

    public boolean isShowSellerSign() {
        return IsShowSellerSign;
    }

    public void setShowSellerSign(boolean showSellerSign) {
        this.IsShowSellerSign = showSellerSign;
    }


    public boolean isSendSummary() {
        return IsSendSummary;
    }

    public void setSendSummary(boolean sendSummary) {
        this.IsSendSummary = sendSummary;
    }

    /**
     * Returns the raw Boolean, which may be null. Unlike isTaxReduction43, it does not consult
     * config.
     */
    public Boolean getTaxReduction43() {
        return IsTaxReduction43;
    }

    public double getTaxRate() {
        // Loads TaxRate from the TaxRate field while it is null. Unlike the VAT getters, it never
        // stores 0, so a missing field or a bad number is looked up again on every call and
        // reported as 0.
        if (TaxRate == null) {
            TemplateConfigField tmpConfig = getConfigFieldByType(TemplateTicketFieldNameEnum.TaxRate);
            if (tmpConfig != null && tmpConfig.CustomConfigValue != null) {
                try {
                    TaxRate = Double.parseDouble(tmpConfig.CustomConfigValue);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }

        return TaxRate != null ? TaxRate : 0;
    }

    /**
     * Both overloads only store the value; neither recomputes any amounts.
     */
    public void setTaxRate(double taxRate) {
        TaxRate = taxRate;
    }

    public void setTaxRate(Double taxRate) {
        TaxRate = taxRate;
    }

    public double getTaxReduction43Amount() {
        // Same rule as getTaxRate, applied to the TaxReduction43Amount field: nothing is stored on
        // failure, and 0 is returned.
        if (TaxReduction43Amount == null) {
            TemplateConfigField tmpConfig = getConfigFieldByType(TemplateTicketFieldNameEnum.TaxReduction43Amount);
            if (tmpConfig != null && tmpConfig.CustomConfigValue != null) {
                try {
                    TaxReduction43Amount = Double.parseDouble(tmpConfig.CustomConfigValue);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }

        return TaxReduction43Amount != null ? TaxReduction43Amount : 0;
    }

    public void setTaxReduction43Amount(Double taxReduction43Amount) {
        TaxReduction43Amount = taxReduction43Amount;
    }

    public void setTaxReduction43Amount(double taxReduction43Amount) {
        TaxReduction43Amount = taxReduction43Amount;
    }

    public boolean isTaxReduction43() {

        // Loads the flag from the IsTaxReduction43 field while it is null. Boolean.parseBoolean
        // gives true only for "true" in any case, gives false for anything else including null,
        // and never throws.
        if (IsTaxReduction43 == null) {
            TemplateConfigField tmpConfig = getConfigFieldByType(TemplateTicketFieldNameEnum.IsTaxReduction43);
            if (tmpConfig != null) {
                try {
                    IsTaxReduction43 = Boolean.parseBoolean(tmpConfig.CustomConfigValue);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        // A VAT rate of exactly 8 also counts, but only when VATRate is already loaded. This reads
        // the field, not getVATRate, so a null rate adds nothing. Example: flag false and VATRate
        // 8.0 returns true.
        if ((IsTaxReduction43 != null && IsTaxReduction43) || (VATRate != null && VATRate == 8)) {
            return true;
        }
        return false;
    }

    /**
     * The boxed overload can store null, which makes the next isTaxReduction43 load the flag from
     * config again. The primitive overload always stores a value.
     */
    public void setTaxReduction43(Boolean IsTaxReduction43) {
        this.IsTaxReduction43 = IsTaxReduction43;
    }

    public void setTaxReduction43(boolean IsTaxReduction43) {
        this.IsTaxReduction43 = IsTaxReduction43;
    }


    /**
     * Starts the lazy caches and nullable amounts it names as null, and price as 0. The first
     * reads of amount, rate, flags and custom fields therefore go to the template configuration.
     */
    public TicketTemplate() {
        isDraft = false;
        this.price = 0;
        this.VATRate = null;
        this.Amount = null;
        this.lstCustomField = null;
        this.hasCustomField = null;
        this.hasCustomerField = null;
        this.hasCustomerAddressField = null;
        this.hasPeriodField = null;
        this.periodField = null;
        this.hasRequiredInfo = null;
        this.isHasLicensePlate = false;
    }

    /**
     * The realmGet$/realmSet$ pairs from here on read and write the fields directly. They skip the
     * lazy loading and recomputation done by the ordinary getters and setters.
     */
    @Override
    public String realmGet$TicketTemplateID() {
        return TicketTemplateID;
    }

    @Override
    public void realmSet$TicketTemplateID(String value) {
        TicketTemplateID = value;
    }

    @Override
    public int realmGet$TicketType() {
        return TicketType;
    }

    @Override
    public void realmSet$TicketType(int value) {
        TicketType = value;
    }

    @Override
    public String realmGet$TemplateName() {
        return TemplateName;
    }

    @Override
    public void realmSet$TemplateName(String value) {
        TemplateName = value;
    }

    @Override
    public String realmGet$TemplateNameSearch() {
        return TemplateNameSearch;
    }

    @Override
    public void realmSet$TemplateNameSearch(String value) {
        TemplateNameSearch = value;
    }

    @Override
    public byte[] realmGet$TemplateContent() {
        return TemplateContent;
    }

    @Override
    public void realmSet$TemplateContent(byte[] value) {
        TemplateContent = value;
    }

    @Override
    public String realmGet$ReportName() {
        return ReportName;
    }

    @Override
    public void realmSet$ReportName(String value) {
        ReportName = value;
    }

    @Override
    public String realmGet$ReportFileName() {
        return ReportFileName;
    }

    @Override
    public void realmSet$ReportFileName(String value) {
        ReportFileName = value;
    }

    @Override
    public String realmGet$ReportFileContent() {
        return ReportFileContent;
    }

    @Override
    public void realmSet$ReportFileContent(String value) {
        ReportFileContent = value;
    }

    /**
     * Returns Amount as stored, possibly null. getAmount would instead fall back to price and then
     * 0.
     */
    @Override
    public Double realmGet$Amount() {
        return Amount;
    }

    @Override
    public void realmSet$Amount(Double value) {
        Amount = value;
    }

    @Override
    public Double realmGet$AmountWithoutVAT() {
        return AmountWithoutVAT;
    }

    @Override
    public void realmSet$AmountWithoutVAT(Double value) {
        AmountWithoutVAT = value;
    }

    /**
     * Raw VATAmount. Setting it here leaves AmountWithoutVAT unchanged.
     */
    @Override
    public Double realmGet$VATAmount() {
        return VATAmount;
    }

    @Override
    public void realmSet$VATAmount(Double value) {
        VATAmount = value;
    }

    @Override
    public String realmGet$TempCustomData() {
        return TempCustomData;
    }

    @Override
    public void realmSet$TempCustomData(String value) {
        TempCustomData = value;
    }

    @Override
    public String realmGet$CustomData() {
        return CustomData;
    }

    @Override
    public void realmSet$CustomData(String value) {
        CustomData = value;
    }

    @Override
    public String realmGet$PassportNumber() {
        return PassportNumber;
    }

    @Override
    public void realmSet$PassportNumber(String value) {
        PassportNumber = value;
    }

    @Override
    public String realmGet$CitizenIdentification() {
        return CitizenIdentification;
    }

    @Override
    public void realmSet$CitizenIdentification(String value) {
        CitizenIdentification = value;
    }

    @Override
    public String realmGet$InvSeries() {
        return InvSeries;
    }

    @Override
    public void realmSet$InvSeries(String value) {
        InvSeries = value;
    }

    @Override
    public String realmGet$InvTemplateNo() {
        return InvTemplateNo;
    }

    @Override
    public void realmSet$InvTemplateNo(String value) {
        InvTemplateNo = value;
    }

    @Override
    public String realmGet$MISAReportID() {
        return MISAReportID;
    }

    @Override
    public void realmSet$MISAReportID(String value) {
        MISAReportID = value;
    }

    @Override
    public int realmGet$InvoiceType() {
        return InvoiceType;
    }

    @Override
    public void realmSet$InvoiceType(int value) {
        InvoiceType = value;
    }

    @Override
    public String realmGet$SignedDate() {
        return SignedDate;
    }

    @Override
    public void realmSet$SignedDate(String value) {
        SignedDate = value;
    }

    /**
     * Accessors for the cached Period config field that getPeriodField fills.
     */
    @Override
    public TemplateConfigField realmGet$periodField() {
        return periodField;
    }

    @Override
    public void realmSet$periodField(TemplateConfigField value) {
        periodField = value;
    }

    @Override
    public String realmGet$ReceiptCode() {
        return ReceiptCode;
    }

    @Override
    public void realmSet$ReceiptCode(String value) {
        ReceiptCode = value;
    }

    @Override
    public int realmGet$CopyNumber() {
        return CopyNumber;
    }

    @Override
    public void realmSet$CopyNumber(int value) {
        CopyNumber = value;
    }

    @Override
    public String realmGet$ReceiptName() {
        return ReceiptName;
    }

    @Override
    public void realmSet$ReceiptName(String value) {
        ReceiptName = value;
    }

    @Override
    public int realmGet$CompanyID() {
        return CompanyID;
    }

    @Override
    public void realmSet$CompanyID(int value) {
        CompanyID = value;
    }

    @Override
    public int realmGet$TemplateVersion() {
        return TemplateVersion;
    }

    @Override
    public void realmSet$TemplateVersion(int value) {
        TemplateVersion = value;
    }

    @Override
    public int realmGet$TemplateType() {
        return TemplateType;
    }

    @Override
    public void realmSet$TemplateType(int value) {
        TemplateType = value;
    }

    @Override
    public int realmGet$IsV3() {
        return IsV3;
    }

    @Override
    public void realmSet$IsV3(int value) {
        IsV3 = value;
    }

    @Override
    public int realmGet$XsltVersion() {
        return XsltVersion;
    }

    @Override
    public void realmSet$XsltVersion(int value) {
        XsltVersion = value;
    }

    @Override
    public String realmGet$DefaultTemplateID() {
        return DefaultTemplateID;
    }

    @Override
    public void realmSet$DefaultTemplateID(String value) {
        DefaultTemplateID = value;
    }

    @Override
    public String realmGet$IPTemplateID() {
        return IPTemplateID;
    }

    @Override
    public void realmSet$IPTemplateID(String value) {
        IPTemplateID = value;
    }

    @Override
    public String realmGet$EInvoiceTemplateID() {
        return EInvoiceTemplateID;
    }

    @Override
    public void realmSet$EInvoiceTemplateID(String value) {
        EInvoiceTemplateID = value;
    }

    @Override
    public String realmGet$UsedEInvoiceTemplateID() {
        return UsedEInvoiceTemplateID;
    }

    @Override
    public void realmSet$UsedEInvoiceTemplateID(String value) {
        UsedEInvoiceTemplateID = value;
    }

    @Override
    public String realmGet$EInvoiceInvTypeCode() {
        return EInvoiceInvTypeCode;
    }

    @Override
    public void realmSet$EInvoiceInvTypeCode(String value) {
        EInvoiceInvTypeCode = value;
    }

    @Override
    public String realmGet$InvTypeCode() {
        return InvTypeCode;
    }

    @Override
    public void realmSet$InvTypeCode(String value) {
        InvTypeCode = value;
    }

    @Override
    public String realmGet$FileNameImage() {
        return FileNameImage;
    }

    @Override
    public void realmSet$FileNameImage(String value) {
        FileNameImage = value;
    }

    @Override
    public int realmGet$InvTypeID() {
        return InvTypeID;
    }

    @Override
    public void realmSet$InvTypeID(int value) {
        InvTypeID = value;
    }

    @Override
    public boolean realmGet$IsCustomTemplate() {
        return IsCustomTemplate;
    }

    @Override
    public void realmSet$IsCustomTemplate(boolean value) {
        IsCustomTemplate = value;
    }

    @Override
    public boolean realmGet$IsPublishedTicket() {
        return IsPublishedTicket;
    }

    @Override
    public void realmSet$IsPublishedTicket(boolean value) {
        IsPublishedTicket = value;
    }

    @Override
    public String realmGet$IsDeleted() {
        return IsDeleted;
    }

    @Override
    public void realmSet$IsDeleted(String value) {
        IsDeleted = value;
    }

    @Override
    public boolean realmGet$IsUseOtherReportTemplate() {
        return IsUseOtherReportTemplate;
    }

    @Override
    public void realmSet$IsUseOtherReportTemplate(boolean value) {
        IsUseOtherReportTemplate = value;
    }

    @Override
    public int realmGet$DeclarationType() {
        return DeclarationType;
    }

    @Override
    public void realmSet$DeclarationType(int value) {
        DeclarationType = value;
    }

    @Override
    public String realmGet$ServiceName() {
        return ServiceName;
    }

    @Override
    public void realmSet$ServiceName(String value) {
        ServiceName = value;
    }

    @Override
    public String realmGet$BuyerPhone() {
        return BuyerPhone;
    }

    @Override
    public void realmSet$BuyerPhone(String value) {
        BuyerPhone = value;
    }

    @Override
    public String realmGet$RouteID() {
        return RouteID;
    }

    @Override
    public void realmSet$RouteID(String value) {
        RouteID = value;
    }

    @Override
    public boolean realmGet$ExistVehicleNo() {
        return ExistVehicleNo;
    }

    @Override
    public void realmSet$ExistVehicleNo(boolean value) {
        ExistVehicleNo = value;
    }

    @Override
    public boolean realmGet$ExistSeat() {
        return ExistSeat;
    }

    @Override
    public void realmSet$ExistSeat(boolean value) {
        ExistSeat = value;
    }

    @Override
    public boolean realmGet$ExistDepatureDateTime() {
        return ExistDepatureDateTime;
    }

    @Override
    public void realmSet$ExistDepatureDateTime(boolean value) {
        ExistDepatureDateTime = value;
    }

    @Override
    public int realmGet$BusinessAreas() {
        return BusinessAreas;
    }

    @Override
    public void realmSet$BusinessAreas(int value) {
        BusinessAreas = value;
    }

    @Override
    public Double realmGet$TaxRate() {
        return TaxRate;
    }

    @Override
    public void realmSet$TaxRate(Double value) {
        TaxRate = value;
    }

    /**
     * Raw VATRate. Unlike setVATRate, realmSet$VATRate does not run calculateByTotal.
     */
    @Override
    public Double realmGet$VATRate() {
        return VATRate;
    }

    @Override
    public void realmSet$VATRate(Double value) {
        VATRate = value;
    }

    /**
     * Returns lstOtherInfo as last built. It can differ from OtherInfo until getListOtherInfo runs
     * again.
     */
    @Override
    public RealmList<TemplateConfigField> realmGet$lstOtherInfo() {
        return lstOtherInfo;
    }

    @Override
    public void realmSet$lstOtherInfo(RealmList<TemplateConfigField> value) {
        lstOtherInfo = value;
    }

    @Override
    public String realmGet$AccountNo() {
        return AccountNo;
    }

    @Override
    public void realmSet$AccountNo(String value) {
        AccountNo = value;
    }

    @Override
    public String realmGet$issueMode() {
        return issueMode;
    }

    @Override
    public void realmSet$issueMode(String value) {
        issueMode = value;
    }

    @Override
    public String realmGet$paymentMethod() {
        return paymentMethod;
    }

    @Override
    public void realmSet$paymentMethod(String value) {
        paymentMethod = value;
    }

    @Override
    public int realmGet$TemplateSortOrder() {
        return TemplateSortOrder;
    }

    @Override
    public void realmSet$TemplateSortOrder(int value) {
        TemplateSortOrder = value;
    }

    @Override
    public int realmGet$Quantity() {
        return Quantity;
    }

    @Override
    public void realmSet$Quantity(int value) {
        Quantity = value;
    }

    /**
     * Raw price. A value of 0 here is what getPrice treats as not loaded yet.
     */
    @Override
    public double realmGet$price() {
        return price;
    }

    @Override
    public void realmSet$price(double value) {
        price = value;
    }

    @Override
    public boolean realmGet$IsTemplatePetrol() {
        return IsTemplatePetrol;
    }

    @Override
    public void realmSet$IsTemplatePetrol(boolean value) {
        IsTemplatePetrol = value;
    }

    @Override
    public int realmGet$PublishStatus() {
        return PublishStatus;
    }

    @Override
    public void realmSet$PublishStatus(int value) {
        PublishStatus = value;
    }

    @Override
    public CustomerEntity realmGet$customerEntity() {
        return customerEntity;
    }

    @Override
    public void realmSet$customerEntity(CustomerEntity value) {
        customerEntity = value;
    }

    @Override
    public boolean realmGet$IsShowSellerSign() {
        return IsShowSellerSign;
    }

    @Override
    public void realmSet$IsShowSellerSign(boolean value) {
        IsShowSellerSign = value;
    }

    @Override
    public int realmGet$PublishedStatus() {
        return PublishedStatus;
    }

    @Override
    public void realmSet$PublishedStatus(int value) {
        PublishedStatus = value;
    }

    @Override
    public boolean realmGet$isDraft() {
        return isDraft;
    }

    @Override
    public void realmSet$isDraft(boolean value) {
        isDraft = value;
    }

    @Override
    public boolean realmGet$isPetroInvoice() {
        return isPetroInvoice;
    }

    @Override
    public void realmSet$isPetroInvoice(boolean value) {
        isPetroInvoice = value;
    }

    @Override
    public String realmGet$CreatedDate() {
        return CreatedDate;
    }

    @Override
    public void realmSet$CreatedDate(String value) {
        CreatedDate = value;
    }

    @Override
    public String realmGet$ModifiedDate() {
        return ModifiedDate;
    }

    @Override
    public void realmSet$ModifiedDate(String value) {
        ModifiedDate = value;
    }

    @Override
    public String realmGet$CreatedBy() {
        return CreatedBy;
    }

    @Override
    public void realmSet$CreatedBy(String value) {
        CreatedBy = value;
    }

    @Override
    public String realmGet$ModifiedBy() {
        return ModifiedBy;
    }

    @Override
    public void realmSet$ModifiedBy(String value) {
        ModifiedBy = value;
    }

    @Override
    public String realmGet$BinCode() {
        return BinCode;
    }

    @Override
    public void realmSet$BinCode(String value) {
        BinCode = value;
    }

    /**
     * Accessors for the cached has... flags. A null set here makes the matching method compute its
     * value again on its next call.
     */
    @Override
    public Boolean realmGet$hasPeriodField() {
        return hasPeriodField;
    }

    @Override
    public void realmSet$hasPeriodField(Boolean value) {
        hasPeriodField = value;
    }

    @Override
    public Boolean realmGet$hasCustomField() {
        return hasCustomField;
    }

    @Override
    public void realmSet$hasCustomField(Boolean value) {
        hasCustomField = value;
    }

    @Override
    public Boolean realmGet$hasCustomerField() {
        return hasCustomerField;
    }

    @Override
    public void realmSet$hasCustomerField(Boolean value) {
        hasCustomerField = value;
    }

    @Override
    public Boolean realmGet$hasRequiredInfo() {
        return hasRequiredInfo;
    }

    @Override
    public void realmSet$hasRequiredInfo(Boolean value) {
        hasRequiredInfo = value;
    }

    @Override
    public Boolean realmGet$hasCustomerAddressField() {
        return hasCustomerAddressField;
    }

    @Override
    public void realmSet$hasCustomerAddressField(Boolean value) {
        hasCustomerAddressField = value;
    }

    @Override
    public boolean realmGet$IsSendSummary() {
        return IsSendSummary;
    }

    @Override
    public void realmSet$IsSendSummary(boolean value) {
        IsSendSummary = value;
    }

    /**
     * Raw tax reduction flag. Null means isTaxReduction43 will load it from config.
     */
    @Override
    public Boolean realmGet$IsTaxReduction43() {
        return IsTaxReduction43;
    }

    @Override
    public void realmSet$IsTaxReduction43(Boolean value) {
        IsTaxReduction43 = value;
    }

    @Override
    public int realmGet$InitType() {
        return InitType;
    }

    @Override
    public void realmSet$InitType(int value) {
        InitType = value;
    }

    @Override
    public boolean realmGet$Inactive() {
        return Inactive;
    }

    @Override
    public void realmSet$Inactive(boolean value) {
        Inactive = value;
    }

    @Override
    public Double realmGet$TaxReduction43Amount() {
        return TaxReduction43Amount;
    }

    @Override
    public void realmSet$TaxReduction43Amount(Double value) {
        TaxReduction43Amount = value;
    }

    @Override
    public int realmGet$SpecificInvoiceType() {
        return SpecificInvoiceType;
    }

    @Override
    public void realmSet$SpecificInvoiceType(int value) {
        SpecificInvoiceType = value;
    }

    @Override
    public String realmGet$Period() {
        return Period;
    }

    @Override
    public void realmSet$Period(String value) {
        Period = value;
    }

    @Override
    public int realmGet$InvMethod() {
        return InvMethod;
    }

    @Override
    public void realmSet$InvMethod(int value) {
        InvMethod = value;
    }

    @Override
    public int realmGet$SortOrder() {
        return SortOrder;
    }

    @Override
    public void realmSet$SortOrder(int value) {
        SortOrder = value;
    }

    /**
     * Raw OtherInfo JSON. Changing it does not clear the caches built from it, such as
     * lstCustomField, periodField or the has... flags.
     */
    @Override
    public String realmGet$OtherInfo() {
        return OtherInfo;
    }

    @Override
    public void realmSet$OtherInfo(String value) {
        OtherInfo = value;
    }

    @Override
    public String realmGet$sellerLegalName() {
        return sellerLegalName;
    }

    @Override
    public void realmSet$sellerLegalName(String value) {
        sellerLegalName = value;
    }
}
