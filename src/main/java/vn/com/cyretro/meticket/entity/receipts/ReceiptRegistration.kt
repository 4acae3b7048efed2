/*
 * Holds one receipt registration record as exchanged in JSON through Gson, with each property
 * bound to a PascalCase key by its SerializedName annotation, so Kotlin names can change freely
 * while the annotation strings must match the payload exactly. The class has no logic: Gson fills
 * the fields on reading and reads them on writing. Every property is nullable and defaults to
 * null, so a key absent from the JSON leaves its property null rather than failing. Dates, the XML
 * content and the message codes stay raw strings, so any parsing or format checks happen wherever
 * these values are used.
 */
package vn.com.cyretro.meticket.entity.receipts

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor, and code can build a partial record by naming only some arguments. The Boolean
 * flags are nullable, so null (the key was missing) stays distinct from false. Data-class equals,
 * hashCode and copy compare or copy all these properties together.
 */
data class ReceiptRegistration(
    @SerializedName("RefID")
    val refId: String? = null,
    @SerializedName("CompanyID")
    val companyId: Int? = null,
    @SerializedName("RefDate")
    val refDate: String? = null,
    @SerializedName("RefNo")
    val refNo: String? = null,
    @SerializedName("RefType")
    val refType: Int? = null,
    @SerializedName("CompanyName")
    val companyName: String? = null,
    @SerializedName("CompanyTaxCode")
    val companyTaxCode: String? = null,
    @SerializedName("TaxationBureau")
    val taxationBureau: String? = null,
    @SerializedName("TaxOrganManagement")
    val taxOrganManagement: String? = null,
    @SerializedName("TaxOrganManagementCode")
    val taxOrganManagementCode: String? = null,
    @SerializedName("TaxOrganManagementID")
    val taxOrganManagementId: Int? = null,
    @SerializedName("ContactName")
    val contactName: String? = null,
    @SerializedName("ContactAddress")
    val contactAddress: String? = null,
    @SerializedName("ContactEmail")
    val contactEmail: String? = null,
    @SerializedName("ContactMobile")
    val contactMobile: String? = null,
    @SerializedName("CreatedPlace")
    val createdPlace: String? = null,
    @SerializedName("IsSelfIssued")
    val isSelfIssued: Boolean? = null,
    @SerializedName("IsTaxIssued")
    val isTaxIssued: Boolean? = null,
    @SerializedName("IsMinTax")
    val isMinTax: Boolean? = null,
    @SerializedName("IsReceiptWithPrePrinted")
    val isReceiptWithPrePrinted: Boolean? = null,
    @SerializedName("IsReceiptWithoutPrePrinted")
    val isReceiptWithoutPrePrinted: Boolean? = null,
    @SerializedName("IsReceipt")
    val isReceipt: Boolean? = null,
    @SerializedName("IsTransferDirect")
    val isTransferDirect: Boolean? = null,
    @SerializedName("IsTransferViaTVAN")
    val isTransferViaTVAN: Boolean? = null,
    @SerializedName("IsTransferViaEntrusted")
    val isTransferViaEntrusted: Boolean? = null,
    @SerializedName("EffectiveDate")
    val effectiveDate: String? = null,
    @SerializedName("Status")
    val status: Int? = null,
    @SerializedName("CreatedDate")
    val createdDate: String? = null,
    @SerializedName("CreatedBy")
    val createdBy: String? = null,
    @SerializedName("ModifiedDate")
    val modifiedDate: String? = null,
    @SerializedName("ModifiedBy")
    val modifiedBy: String? = null,
    @SerializedName("ReceiveRefNo")
    val receiveRefNo: String? = null,
    @SerializedName("AcceptRefNo")
    val acceptRefNo: String? = null,
    @SerializedName("ReceiveMessageCode")
    val receiveMessageCode: String? = null,
    @SerializedName("AcceptMessageCode")
    val acceptMessageCode: String? = null,
    @SerializedName("OrgMessageCode")
    val orgMessageCode: String? = null,
    @SerializedName("UserID")
    val userId: String? = null,
    @SerializedName("XmlContent")
    val xmlContent: String? = null,
    @SerializedName("IsHasRegisterAccepted")
    val isHasRegisterAccepted: Boolean? = null,
    @SerializedName("IsHasRegisterCreateNewAccepted")
    val isHasRegisterCreateNewAccepted: Boolean? = null,
    @SerializedName("IsSign")
    val isSign: Boolean? = null
)
