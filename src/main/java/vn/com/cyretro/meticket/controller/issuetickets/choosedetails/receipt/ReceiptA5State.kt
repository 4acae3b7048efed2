/*
 * Holds the editable state of an A5 receipt form and converts it to and from a ReceiptEntity.
 * bindUIData copies a loaded receipt into the fee, content, amount, payment and customer fields
 * and reads the template's JSON config to set the display flags. getSaveParamRequest writes those
 * fields back into the bound receipt, or into a new one built from the template. Custom field
 * values move between the customFields list and the customData JSON string: updateCustomDataInfo
 * fills the list from the string, and saveCustomDataInfo serializes the list back. bindUIData
 * needs receipt to be set first, and saveCustomDataInfo must run before getSaveParamRequest for
 * the receipt to carry the edited custom values.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.common.MISAUtils
import vn.com.cyretro.meticket.entity.CustomerEntity
import vn.com.cyretro.meticket.entity.ReceiptFeeEntity
import vn.com.cyretro.meticket.entity.TemplateConfigField
import vn.com.cyretro.meticket.entity.petrols.customfield.CustomFieldEntity
import vn.com.cyretro.meticket.entity.receipts.ReceiptEntity
import vn.com.cyretro.meticket.extensions.toJson

class ReceiptA5State(val param: ReceiptA5Param) {

    var receipt: ReceiptEntity? = null
    var fee: ReceiptFeeEntity? = null
    var contentFee: ReceiptFeeEntity? = null
    var customData: String? = null
    var amount: Double? = null
    var customer: CustomerEntity? = null
    var receiptFees: List<ReceiptFeeEntity> =
        ArrayList<ReceiptFeeEntity>()
    var customFields = ArrayList<CustomFieldEntity>()
    /**
     * Default payment label, also used as the last fallback in bindUIData.
     */
    var paymentMethod: String? = "Tiền mặt"
    /**
     * Stays 1 unless bindUIData finds the template's FeeName field with Config 0, which sets it to
     * -1.
     */
    var feeType = 1
    /**
     * getSaveParamRequest uses this flag to choose whether the detail line gets contentFee or fee.
     */
    var isHasContent: Boolean = true
    var isAcceptPublishDate: Boolean = false
    var isAcceptPublishDiffServerDate: Boolean = false
    /**
     * Người nộp tiền bắt buộc khi mẫu hiển thị trường AccountObjectName
     */
    var isRequireCustomer: Boolean = false


    /**
     * Maps each field name to a value. An empty string becomes null; otherwise the value is used,
     * then defaultValue, then "". For example, value null with default "5" gives "5". A null
     * fieldName is stored under "", and a repeated name keeps the last field's value.
     */
    private fun getCustomDataFromUI(): String? {
        val customData = HashMap<String, String?>()
        customFields.forEach { item ->
            val value = item.value
            if (value == "") {
                customData.put(item.fieldName ?: "", null)
            } else
                customData.put(item.fieldName ?: "", item.value ?: item.defaultValue ?: "")
        }
        return customData.toJson()
    }

    private fun getCustomDataMap(
        customDataString: String?
    ): Map<String, String?> {
        // If parsing fails, the error is reported and an empty map is returned, so callers then
        // see every field as missing.
        return try {
            val type = object : TypeToken<Map<String, String>>() {}.type
            val customDataMap: Map<String, String> = Gson().fromJson(customDataString, type)
            return customDataMap
        } catch (e: Exception) {
            MISACommon.handleException(e)
            return emptyMap()
        }
    }

    private fun getCustomDataMap(): Map<String, String?> {
        return getCustomDataMap(this.customData)
    }

    fun bindUIData() {
        try {
            //Khoi tao entity cho phi
            fee = ReceiptFeeEntity()
            // Semicolons are stripped from the code. Only the first detail line feeds contentFee
            // below.
            fee?.feeCode = receipt?.receiptCode?.replace(";", "")
            fee?.feeName = receipt?.receiptName

            //Khoi tao entity noi dung phi
            contentFee = ReceiptFeeEntity()
            contentFee?.feeCode =
                receipt?.einvoiceDetails?.firstOrNull()?.inventoryItemCode?.replace(";", "")
            contentFee?.feeName = receipt?.einvoiceDetails?.firstOrNull()?.description
            //Set value cho custom data
            this.customData = receipt?.customData

            //Khoi tao so tien
            this.amount = receipt?.totalAmount

            // If the receipt has no payment method, the current one is kept.
            this.paymentMethod = receipt?.paymentMethod ?: paymentMethod ?: "Tiền mặt"

            //Khoi tao khach hang
            if (MISAUtils.getValidString(
                    receipt?.accountObjectName,
                    receipt?.accountObjectAddress,
                    receipt?.accountObjectTaxCode,
                    receipt?.contactName
                ) != null
            ) {
                // A customer is built only when MISAUtils.getValidString returns non-null for the
                // name, address, tax code and contact name. Otherwise customer is cleared, so
                // getSaveParamRequest writes null customer fields.
                customer = CustomerEntity()
                customer?.accountObjectName = receipt?.accountObjectName
                customer?.accountObjectAddress = receipt?.accountObjectAddress
                customer?.accountObjectTaxCode = receipt?.accountObjectTaxCode
                customer?.contactName = receipt?.contactName
                customer?.accountObjectID = receipt?.accountObjectID
                customer?.relatedUnitCode = receipt?.relatedUnitCode
                customer?.citizenIDNumber = receipt?.citizenIDNumber
                // identificationNumber is also taken from citizenIDNumber.
                customer?.identificationNumber = receipt?.citizenIDNumber
            } else {
                customer = null
            }

            // Without a template or its customData, the three flags keep their current values.
            param.template?.let { template ->
                template.customData?.let { configFields ->
                    val configFields =
                        Gson().fromJson<ArrayList<TemplateConfigField>>(
                            configFields,
                            object : TypeToken<ArrayList<TemplateConfigField>>() {}.type
                        )
                    // This is true only when a ContentReceipt entry exists with IsShow true. A
                    // missing entry gives false.
                    this.isHasContent =
                        configFields.firstOrNull { it.`realmGet$FieldName`() == "ContentReceipt" }
                            ?.`realmGet$IsShow`() == true

                    this.isRequireCustomer =
                        configFields.firstOrNull { it.`realmGet$FieldName`() == "AccountObjectName" }
                            ?.`realmGet$IsShow`() == true

                    // For example, FeeName with Config 0 gives -1. Any other Config, or no FeeName
                    // entry, gives 1.
                    this.feeType =
                        if (configFields.firstOrNull { it.`realmGet$FieldName`() == "FeeName" }?.`realmGet$Config`() == 0) -1 else 1

                }
            }

        } catch (e: Exception) {
            // An exception stops binding partway, and fields assigned before the failure keep
            // their new values.
            MISACommon.handleException(e)
        }
    }

    fun getSaveParamRequest(): ReceiptEntity {
        // When a receipt is bound, this edits that same object in place rather than a new one.
        val receipt = this.receipt ?: ReceiptEntity.createNew(param.template)

        receipt.receiptCode = fee?.feeCode
        receipt.receiptName = fee?.feeName
        receipt.totalAmount = this.amount ?: 0.0
        receipt.totalAmountOC = this.amount ?: 0.0
        receipt.paymentMethod = this.paymentMethod

        receipt.customData = customData

        receipt.accountObjectName = customer?.accountObjectName
        receipt.accountObjectAddress = customer?.accountObjectAddress
        receipt.accountObjectTaxCode = customer?.accountObjectTaxCode
        receipt.relatedUnitCode = customer?.relatedUnitCode

        // citizenIDNumber is chosen from the citizen ID, then the identification number, and is
        // copied into buyerIDNumber.
        receipt.citizenIDNumber =
            MISAUtils.getValidString(customer?.citizenIDNumber, customer?.identificationNumber)
        receipt.buyerIDNumber = receipt.citizenIDNumber
        receipt.buyerBudgetCode = receipt.relatedUnitCode
        receipt.passportNumber = customer?.passportNumber
        receipt.buyerPassport = receipt.passportNumber
        receipt.contactName = MISAUtils.getValidString(customer?.contactName)
        receipt.receiverEmail =
            MISAUtils.getValidString(customer?.buyerEmail, customer?.invoiceReceiverEmail)
        receipt.receiverName = receipt.contactName
        receipt.accountObjectID = customer?.accountObjectID
        // This falls back to the contact name when no customer name is set.
        if  (receipt.accountObjectName.isNullOrEmpty())
        receipt.accountObjectName = customer?.contactName

        // Only the first detail line is updated. If there are no details, none of the writes below
        // take effect.
        val currentInvoiceDetail = receipt.einvoiceDetails?.firstOrNull()
        if (isHasContent) {
            currentInvoiceDetail?.description = contentFee?.feeName
            currentInvoiceDetail?.inventoryItemCode = contentFee?.feeCode
        } else {
            currentInvoiceDetail?.description = fee?.feeName
            currentInvoiceDetail?.inventoryItemCode = fee?.feeCode
        }

        // A null amount is written as 0.0 to the price and amount fields.
        currentInvoiceDetail?.unitPrice = amount ?: 0.0
        currentInvoiceDetail?.amount = amount ?:0.0
        currentInvoiceDetail?.amountOC = amount ?:0.0

        return receipt
    }

    fun updateCustomDataInfo() {
        // A field absent from the map gets its defaultValue. A key present with a null value
        // leaves the field null.
        val customDataMap = getCustomDataMap()
        customFields.forEach { item ->
            item.value = customDataMap.getOrElse(item.fieldName ?: "", {
                item.defaultValue
            })
        }
    }

    fun saveCustomDataInfo() {
        // This overwrites customData, so values edited in the form replace those loaded by
        // bindUIData.
        this.customData = getCustomDataFromUI()
    }
}
