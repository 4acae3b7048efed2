/*
 * Describes an invoice template as a Serializable bean of ids, codes, dates, flags and report
 * names, all exposed through getters and setters with no validation. Three static helpers classify
 * a template by comparing its e-invoice type code, ignoring case, with the code constants, and
 * return false for a null template or on any exception. LINK_IMAGE is a format template for
 * building an image address from template values.
 */
package vn.com.cyretro.meticket.entity;

import java.io.Serializable;

import vn.com.cyretro.meticket.common.MISACommon;

/**
 * Thông tin template hóa đơn
 */
public class InvoiceTemplateEntity implements Serializable {
    /**
     * Format template with three %s placeholders, which must be filled in the order of its query
     * parameters: template ID, template type, then modified date.
     */
    public static final String LINK_IMAGE = "https://testapp.billing.example/api/v2/Handler/ImageHandler.ashx?IPTemplateID=%s&templateType=%s&modifiedDate=%s";
    /**
     * Type codes compared with EInvoiceInvTypeCode by the static checks; the comparison uses
     * equalsIgnoreCase, so a code that differs only in letter case still matches.
     */
    public static final String SALE_TYPE_CODE = "02GTTT";
    /**
     * This code alone makes isStockPrivateInvoice true; either this code or STOCK_AGENCY_TYPE_CODE
     * makes isStockInvoice true.
     */
    public static final String STOCK_PRIVATE_TYPE_CODE = "03XKNB";
    public static final String STOCK_AGENCY_TYPE_CODE = "04HGDL";

    /**
     * @BusinessAreas :
     * created: vòng đời tạo,
     * edit: vòng đời sửa,
     * deleted: vòng đời xóa,
     * expired: vòng đời hết hạn,
     * cancel: - vòng đời hủy,
     * replace : vòng đời thay thế,
     * adjust: - vòng đời điều chỉnh
     * end
     * @CompanyID : ID công ty
     * @CreatedBy : người tạo
     * @CreatedDate : ngày tạo template
     * @EinvoiceTemplateID : id template điện tử
     * @FileNameImage : tên ảnh trong template
     * @IPTemplateID : khóa chính của bản ghi Tamate
     * @InvMethod : Loại hóa đơn
     * @InvSeries : kí hiệu hóa đơn
     * @InvTemplateNo : mẫu số hóa đơn
     * @InvTypeCode : mã loại hóa đơn
     * @InvTypeID : điện tử,
     * **/
    private int BusinessAreas;
    private int CompanyID;
    private int CopyNumber;
    private String CreatedBy;
    private String CreatedDate;
    /**
     * Sole input of isSaleInvoice, isStockInvoice and isStockPrivateInvoice; its accessors are
     * spelled getEinvoiceInvTypeCode and setEinvoiceInvTypeCode, with a lowercase i unlike the
     * field.
     */
    private String EInvoiceInvTypeCode;
    private String EinvoiceTemplateID;
    private String FileNameImage;
    private String IPTemplateID;
    private int InvMethod;
    private String InvSeries;
    private String InvTemplateNo;
    private String InvTypeCode;
    private int InvTypeID;
    /**
     * @MISAReportID : id trong misa report
     * @ModifiedBy : người chỉnh sửa cuối
     * @ModifiedDate : ngày chỉnh sửa cuối
     * @ReportFileName : tên report trong misoa report,
     * @ReportName : viewcode để tải report
     * @TemplateSortOrder: sortorder
     * @TemplateType : loại template
     */

    private boolean IsDeleted;
    private boolean IsUseOtherReportTemplate;
    private String MISAReportID;
    private String ModifiedBy;
    private String ModifiedDate;
    private int PublicStatus;
    private String ReportFileName;
    private String ReportName;
    private String SellerLegalName;
    private String SignedDate;
    private String TemplateSortOrder;
    private int TemplateType;
    private String UsedEInvoiceTemplateID;


    /**
     * True only when the template is non-null and its type code equals SALE_TYPE_CODE ignoring
     * case; a null template, any other code, or an exception (handed to
     * MISACommon.handleException) gives false.
     */
    public static boolean isSaleInvoice(InvoiceTemplateEntity invoiceTemplateEntity) {
        try {
            // The inner if is the whole body of this unbraced if, so a null template skips
            // straight to return false.
            if (invoiceTemplateEntity != null)
                if (MISACommon.getStringData(invoiceTemplateEntity.getEinvoiceInvTypeCode()).equalsIgnoreCase(SALE_TYPE_CODE)) {
                    return true;
                }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return false;
    }

    /**
     * True when the type code matches either stock code; the code is read and passed through
     * getStringData once per comparison. Example: a template whose code is STOCK_AGENCY_TYPE_CODE
     * fails the first equalsIgnoreCase, passes the second and gets true, while
     * isStockPrivateInvoice returns false for it.
     */
    public static boolean isStockInvoice(InvoiceTemplateEntity invoiceTemplateEntity) {
        try {
            // Without braces only the return statement is guarded, so a null template falls
            // through to return false.
            if (invoiceTemplateEntity != null)
                return MISACommon.getStringData(invoiceTemplateEntity.getEinvoiceInvTypeCode()).equalsIgnoreCase(STOCK_PRIVATE_TYPE_CODE) ||
                        MISACommon.getStringData(invoiceTemplateEntity.getEinvoiceInvTypeCode()).equalsIgnoreCase(STOCK_AGENCY_TYPE_CODE);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return false;
    }

    /**
     * Narrower than isStockInvoice: only STOCK_PRIVATE_TYPE_CODE matches, so every template true
     * here is also true there, but not the reverse.
     */
    public static boolean isStockPrivateInvoice(InvoiceTemplateEntity invoiceTemplateEntity) {
        try {
            if (invoiceTemplateEntity != null)
                if (MISACommon.getStringData(invoiceTemplateEntity.getEinvoiceInvTypeCode()).equalsIgnoreCase(STOCK_PRIVATE_TYPE_CODE)) {
                    return true;
                }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return false;
    }

    public int getBusinessAreas() {
        return BusinessAreas;
    }

    public int getCompanyID() {
        return CompanyID;
    }

    public int getCopyNumber() {
        return CopyNumber;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    /**
     * Returns the field EInvoiceInvTypeCode; callers must use this spelling, since no accessor
     * matches the field's own capitalisation.
     */
    public String getEinvoiceInvTypeCode() {
        return EInvoiceInvTypeCode;
    }

    public String getEinvoiceTemplateID() {
        return EinvoiceTemplateID;
    }

    public String getFileNameImage() {
        return FileNameImage;
    }

    public String getIPTemplateID() {
        return IPTemplateID;
    }

    public int getInvMethod() {
        return InvMethod;
    }

    public String getInvSeries() {
        return InvSeries;
    }

    public String getInvTemplateNo() {
        return InvTemplateNo;
    }

    public String getInvTypeCode() {
        return InvTypeCode;
    }

    public int getInvTypeID() {
        return InvTypeID;
    }

    public String getMISAReportID() {
        return MISAReportID;
    }

    public String getModifiedBy() {
        return ModifiedBy;
    }

    public String getModifiedDate() {
        return ModifiedDate;
    }

    public int getPublicStatus() {
        return PublicStatus;
    }

    public String getReportFileName() {
        return ReportFileName;
    }


    public String getReportName() {
        return ReportName;
    }

    public String getSellerLegalName() {
        return SellerLegalName;
    }

    public String getSignedDate() {
        return SignedDate;
    }

    public String getTemplateSortOrder() {
        return TemplateSortOrder;
    }

    public int getTemplateType() {
        return TemplateType;
    }

    public String getUsedEInvoiceTemplateID() {
        return UsedEInvoiceTemplateID;
    }

    /**
     * Boolean getters isDeleted and isUseOtherReportTemplate drop the Is prefix of their fields
     * IsDeleted and IsUseOtherReportTemplate, and their setters are setDeleted and
     * setUseOtherReportTemplate.
     */
    public boolean isDeleted() {
        return IsDeleted;
    }

    public boolean isUseOtherReportTemplate() {
        return IsUseOtherReportTemplate;
    }

    public void setBusinessAreas(int businessAreas) {
        BusinessAreas = businessAreas;
    }

    public void setCompanyID(int companyID) {
        CompanyID = companyID;
    }

    public void setCopyNumber(int copyNumber) {
        CopyNumber = copyNumber;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public void setDeleted(boolean deleted) {
        IsDeleted = deleted;
    }

    /**
     * Changing this value changes the result of all three static type checks for the same
     * instance, since they read nothing else.
     */
    public void setEinvoiceInvTypeCode(String einvoiceInvTypeCode) {
        EInvoiceInvTypeCode = einvoiceInvTypeCode;
    }

    public void setEinvoiceTemplateID(String einvoiceTemplateID) {
        EinvoiceTemplateID = einvoiceTemplateID;
    }

    public void setFileNameImage(String fileNameImage) {
        FileNameImage = fileNameImage;
    }

    public void setIPTemplateID(String IPTemplateID) {
        this.IPTemplateID = IPTemplateID;
    }

    public void setInvMethod(int invMethod) {
        InvMethod = invMethod;
    }

    public void setInvSeries(String invSeries) {
        InvSeries = invSeries;
    }

    public void setInvTemplateNo(String invTemplateNo) {
        InvTemplateNo = invTemplateNo;
    }

    public void setInvTypeCode(String invTypeCode) {
        InvTypeCode = invTypeCode;
    }

    public void setInvTypeID(int invTypeID) {
        InvTypeID = invTypeID;
    }

    public void setMISAReportID(String MISAReportID) {
        this.MISAReportID = MISAReportID;
    }

    public void setModifiedBy(String modifiedBy) {
        ModifiedBy = modifiedBy;
    }

    public void setModifiedDate(String modifiedDate) {
        ModifiedDate = modifiedDate;
    }

    public void setPublicStatus(int publicStatus) {
        PublicStatus = publicStatus;
    }

    public void setReportFileName(String reportFileName) {
        ReportFileName = reportFileName;
    }

    public void setReportName(String reportName) {
        ReportName = reportName;
    }

    public void setSellerLegalName(String sellerLegalName) {
        SellerLegalName = sellerLegalName;
    }

    public void setSignedDate(String signedDate) {
        SignedDate = signedDate;
    }

    public void setTemplateSortOrder(String templateSortOrder) {
        TemplateSortOrder = templateSortOrder;
    }

    public void setTemplateType(int templateType) {
        TemplateType = templateType;
    }

    public void setUseOtherReportTemplate(boolean useOtherReportTemplate) {
        IsUseOtherReportTemplate = useOtherReportTemplate;
    }

    public void setUsedEInvoiceTemplateID(String usedEInvoiceTemplateID) {
        UsedEInvoiceTemplateID = usedEInvoiceTemplateID;
    }
}
