/*
 * Builds and loads petrol-sale invoice objects, wrapping MeInvoiceService callbacks and shared
 * state held in MISACache and MEInvoiceApplication. A blank invoice comes from
 * createPetrolInvoiceEntity(), which fills defaults from cached payment settings and from user and
 * company info. The template overload then layers template fields on top. To reuse an existing
 * invoice, loadInvoiceData fetches its detail by refID and then fetches the petrol templates,
 * refreshing the application-wide list, to find the matching one. It either returns the invoice as
 * is or passes it through clonePetrolInvoiceEntity. Inventory items are fetched on an IO coroutine
 * and handed back on the main dispatcher, with inactive items removed and null signalling failure.
 */
package vn.com.cyretro.meticket.controller.petrols.usecases

import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import vn.com.cyretro.meticket.application.MEInvoiceApplication
import vn.com.cyretro.meticket.common.DateTimeUtils
import vn.com.cyretro.meticket.common.MISACache
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.models.PetrolInvoiceDataCache
import vn.com.cyretro.meticket.entity.CompanyInfo
import vn.com.cyretro.meticket.entity.EPublishStatus
import vn.com.cyretro.meticket.entity.InventoryItemEntity
import vn.com.cyretro.meticket.entity.ResultEntityBase
import vn.com.cyretro.meticket.entity.TicketTemplate
import vn.com.cyretro.meticket.entity.UserInfoEntity
import vn.com.cyretro.meticket.entity.petrols.PetrolInvoiceEntity
import vn.com.cyretro.meticket.service.MeInvoiceService
import java.util.Date
import java.util.UUID

/**
 * Use case để xử lý các nghiệp vụ lập hóa đơn xăng dầu
 */
class PetrolInvoiceCreateUseCase {

    /**
     * Produces a new invoice from template defaults with a fresh refID and timestamps, then copies
     * buyer, payment, totals and item lines from the source; invoice number and publish state are
     * not copied, so the clone starts with status 0 and the placeholder number.
     */
    internal fun clonePetrolInvoiceEntity(invoice: PetrolInvoiceEntity, template: TicketTemplate?): PetrolInvoiceEntity {
        // copy thông tin khởi tạo hóa đơn
        val newInvoice = createPetrolInvoiceEntity(template).also {
            // The tax-reduction flag carries over only when the source had it and the app config
            // returns null for the current date.
            it.isTaxReduction43 = invoice.isTaxReduction43 && MEInvoiceApplication.appConfig.getTaxReductionByDate(Date()) == null
            // Both reference logs are built from the source's number, series, lookup code and
            // date, recording where the clone came from.
            it.InvoiceReferenceDataLog = buildInvoiceReferenceDataLog(invoice)
            it.InvoiceReferenceLog = buildInvoiceReferenceLog(invoice)
            // chi tiết mặt hàng
            it.invoiceDetails = invoice.invoiceDetails
            // The same detail list object is attached to the clone, so these rows are rewritten in
            // place: each takes the clone's refID and a fresh random refDetailID.
            it.invoiceDetails?.forEach { pd ->
                pd.refID = it.refID
                pd.refDetailID = UUID.randomUUID().toString()
            }
            // A source without a payment method falls back to "TM/CK", the same default
            // createPetrolInvoiceEntity uses.
            it.paymentMethod = invoice.paymentMethod ?: "TM/CK"
            it.paymentStatus = invoice.paymentStatus
            it.PetrolInputType = invoice.PetrolInputType
            // Totals are copied as stored rather than recomputed from the detail rows.
            it.totalAmount = invoice.totalAmount
            it.totalVATAmount = invoice.totalVATAmount
            it.totalDiscountAmount = invoice.totalDiscountAmount
            it.totalSaleAmount = invoice.totalSaleAmount
            it.totalAmountOC = invoice.totalAmountOC
            it.totalVATAmountOC = invoice.totalVATAmountOC
            it.totalDiscountAmountOC = invoice.totalDiscountAmountOC
            it.totalSaleAmountOC = invoice.totalSaleAmountOC
            // The rate is read through getVATRate() and converted to Double rather than copied
            // field to field.
            it.vatRate = invoice.getVATRate().toDouble()
            it.paymentExpirationDate = invoice.paymentExpirationDate
            it.customData = invoice.customData
            // Buyer identity, contact and receiver fields, including the email list, are copied
            // verbatim.
            it.accountObjectID = invoice.accountObjectID
            it.accountObjectTaxCode = invoice.accountObjectTaxCode
            it.accountObjectName = invoice.accountObjectName
            it.accountObjectCode = invoice.accountObjectCode
            it.accountObjectAddress = invoice.accountObjectAddress
            it.accountObjectBankAccount = invoice.accountObjectBankAccount
            it.accountObjectBankName = invoice.accountObjectBankName
            it.accountObjectType = invoice.accountObjectType
            it.contactName = invoice.contactName
            it.receiverName = invoice.receiverName
            it.receiverEmail = invoice.receiverEmail
            it.receiverMobile = invoice.receiverMobile
            it.citizenIDNumber = invoice.citizenIDNumber
            it.listReceiverEmail = invoice.listReceiverEmail
        }
        return newInvoice
    }

    /**
     * Parses an inventory-item response into a list; a failed response, null data or any parse
     * exception gives an empty list instead of throwing.
     */
    internal fun getInventoryItemEntity(result: ResultEntityBase): List<InventoryItemEntity> {
        return try {
            // Server time and device time are stored together before the success check, so they
            // are updated even for unsuccessful responses.
            MEInvoiceApplication.serverTime = result.serverTime
            MEInvoiceApplication.deviceTime = Date()
            if (result.isSuccess && result.data != null) {
                MISACommon.convertJsonToList<InventoryItemEntity>(
                    result.data,
                    object : TypeToken<List<InventoryItemEntity?>?>() {}.type
                )
            } else emptyList()
        } catch (e: Exception) {
            // Exceptions are reported through handleException and swallowed, so callers cannot
            // tell a parse failure from an empty inventory.
            MISACommon.handleException(e)
            return emptyList()
        }
    }

    /**
     * Khởi tạo 1 object hóa đơn xăng dầu default theo mẫu hóa đơn
     * @param tem mẫu hóa đơn xăng dầu
     */
    fun createPetrolInvoiceEntity(tem: TicketTemplate?): PetrolInvoiceEntity {
        // The no-argument overload supplies cache-driven defaults first and these fields override
        // them; a null template leaves template IDs null, invoiceType and businessArea at 0 and
        // summary off.
        return createPetrolInvoiceEntity().apply {
            this.invoiceTemplateID = tem?.ipTemplateID
            this.invTemplateNo = tem?.invTemplateNo
            this.invSeries = tem?.invSeries
            this.invoiceType = tem?.InvoiceType ?: 0
            this.businessArea = tem?.businessAreas ?: 0
            this.isInvoiceSummary = tem?.isSendSummary ?: false
            this.invoiceTemplateID = tem?.ipTemplateID
            // Summary status follows the flag: 0 for invoices sent in a summary, -1 otherwise.
            this.invoiceSummaryStatus = if (this.isInvoiceSummary) 0 else -1
        }
    }

    /**
     * Lấy danh sách mặt hàng đã thêm vào kho
     */
    fun getInventoryItems(completion: (List<InventoryItemEntity>?) -> Unit) {
        // The request starts on the IO dispatcher, and every outcome, success or failure, reaches
        // completion on the main dispatcher.
        CoroutineScope(Dispatchers.IO).launch {
            MeInvoiceService.getInventoryItem(
                0,
                9999,
                "",
                "",
                "0",
                object : MeInvoiceService.OnResponse() {
                    override fun <T> onResponse(response: T) {
                        try {
                            val list = getInventoryItemEntity(response as ResultEntityBase)
                            CoroutineScope(Dispatchers.Main).launch {
                                // Inactive items are dropped here; an empty list means success
                                // with no active items, while null means failure.
                                completion(list.filter { !it.isInactive })
                            }
                        } catch (e: Exception) {
                            CoroutineScope(Dispatchers.Main).launch {
                                completion(null)
                            }
                            MISACommon.handleException(e)
                        }
                    }

                    // Network errors are not passed to handleException; the caller only sees null.
                    override fun onError(error: Throwable?) {
                        CoroutineScope(Dispatchers.Main).launch {
                            completion(null)
                        }
                    }
                })
        }
    }

    /**
     * Load thông tin chi tiết của hóa đơn theo refID
     */
    fun loadInvoiceDataJava(isCopy: Boolean = true, refID: String, completion: ILoadInvoiceData) {
        // Callback-style entry point: loadInvoiceData is started from a main-dispatcher coroutine
        // and its result is forwarded to the ILoadInvoiceData listener, with isCopy defaulting to
        // true.
        CoroutineScope(Dispatchers.IO).launch {
            CoroutineScope(Dispatchers.Main).launch {
                loadInvoiceData(isCopy, refID) { entity, template ->
                    completion.onResponse(entity, template)
                }
            }
        }
    }

    /**
     * Listener for loadInvoiceDataJava; both arguments are null when loading fails, and the
     * template alone is null when no template matches.
     */
    interface ILoadInvoiceData {
        fun onResponse(data: PetrolInvoiceEntity?, template: TicketTemplate?)
    }

    /**
     * Tạo dữ liệu log thông tin tham chiếu khi nhân bản
     */
    private fun buildInvoiceReferenceDataLog(invoice: PetrolInvoiceEntity): String {
        // Only published invoices mention their numbers; any other publish status yields just
        // "Nhân bản hóa đơn".
        if (invoice.publishStatus == EPublishStatus.PUBLISHED.value) {
            val list = ArrayList<String>()
            if (!MISACommon.isNullOrEmpty(invoice.invNo)) {
                // A number containing "Chưa cấp số", such as the "<Chưa cấp số>" placeholder set
                // by createPetrolInvoiceEntity, is left out.
                invoice.invNo.takeIf { !it.contains("Chưa cấp số") }?.apply {
                    list.add(String.format("Số hóa đơn <%s>", invoice.invNo))
                }
            }
            if (!MISACommon.isNullOrEmpty(invoice.invSeries)) {
                list.add(String.format("Ký hiệu <%s>", invoice.invSeries))
            }
            if (!MISACommon.isNullOrEmpty(invoice.transactionID)) {
                list.add(String.format("Mã tra cứu <%s>", invoice.transactionID))
            }
            // Parts are joined with " - "; e.g. a published invoice with invNo "12", invSeries
            // "X1" and no transactionID gives "Nhân bản hóa đơn từ Số hóa đơn <12> - Ký hiệu
            // <X1>". If every part is skipped, the plain text is returned.
            return if (list.isNotEmpty()) {
                "Nhân bản hóa đơn từ ${list.joinToString(" - ")}"
            } else "Nhân bản hóa đơn"
        } else {
            return "Nhân bản hóa đơn"
        }

    }

    /**
     * Tạo chuỗi thông tin tham chiếu
     */
    private fun buildInvoiceReferenceLog(invoice: PetrolInvoiceEntity): String {
        // Unlike the data log, this ignores publish status and writes the placeholder when the
        // number is missing; e.g. null invNo plus an invDate gives "Số hóa đơn: <Chưa cấp số> Ngày
        // hóa đơn: <the date as dd/MM/yyyy>".
        val list = ArrayList<String>()
        if (!MISACommon.isNullOrEmpty(invoice.invNo)) {
            list.add(String.format("Số hóa đơn: <%s>", invoice.invNo))
        } else {
            list.add("Số hóa đơn: <Chưa cấp số>")
        }
        if (invoice.invDate != null) {
            list.add("Ngày hóa đơn: <" + DateTimeUtils.convertDateTime(invoice.invDate, "dd/MM/yyyy") + ">")
        }
        return if (list.isNotEmpty()) {
            list.joinToString(" ")
        } else ""
    }

    /**
     * Lấy lên từ server danh sách các mẫu hóa đơn xăng dầu
     */
    private fun getPetrolTemplates(completion: (List<TicketTemplate>) -> Unit) {
        MeInvoiceService.getTempPetroleum(-1, object : MeInvoiceService.OnResponse() {
            override fun <T> onResponse(response: T) {
                try {
                    if (response is ResultEntityBase) {
                        // Null or empty data keeps the previously cached templates, which are
                        // still passed to completion below.
                        if (!response.data.isNullOrEmpty()) {
                            val list = MISACommon.convertJsonToList<TicketTemplate>(
                                response.data,
                                object : TypeToken<ArrayList<TicketTemplate>>() {}.type
                            )
                            if (list != null) {
                                // The shared list is replaced only when parsing yields a non-null
                                // list.
                                MEInvoiceApplication.getInstance().petrolTemplates.clear()
                                MEInvoiceApplication.getInstance().petrolTemplates.addAll(list)
                            }
                        }
                    }
                    // On success, or when data was empty, the caller receives the application's
                    // current template list, which may come from an earlier fetch.
                    completion(MEInvoiceApplication.getInstance().petrolTemplates)
                } catch (e: Exception) {
                    // An exception yields an empty list rather than the cached templates, and is
                    // then reported.
                    completion(arrayListOf())
                    MISACommon.handleException(e)
                }
            }

            // Transport errors also yield an empty list, not the cached one.
            override fun onError(error: Throwable?) {
                completion(arrayListOf())
            }
        })
    }

    /**
     * Logic lấy mẫu hóa đơn xăng dầu hóa đơn đã có
     *
     * @param invoice Dữ liệu hóa đơn
     */
    internal fun getPetrolTemplate(invoice: PetrolInvoiceEntity, completion: (TicketTemplate?) -> Unit?) {
        // Each call refreshes templates from the server, then picks the one whose ipTemplateID
        // equals the invoice's invoiceTemplateID; completion gets null when nothing matches or the
        // fetch failed.
        getPetrolTemplates { listTemplate ->
            completion(
                listTemplate
                    .find { it.ipTemplateID == invoice.invoiceTemplateID }
            )
        }
    }

    /**
     * Load dữ liệu của hóa đơn dựa theo refID, isCopy = true tức là load theo loại copy
     */
    internal fun loadInvoiceData(
        isCopy: Boolean,
        refID: String,
        completion: (PetrolInvoiceEntity?, TicketTemplate?) -> Unit?
    ) {
        // Control path: fetch the detail, parse it, fetch the templates, then deliver; on success
        // completion is called from inside the template callback.
        MeInvoiceService.getDetailInvoice(refID, object : MeInvoiceService.OnResponse() {
            override fun <T> onResponse(response: T) {
                try {
                    // A failed cast or parse here reaches the catch and produces (null, null).
                    val invoice = MISACommon.convertJsonToObject(
                        (response as ResultEntityBase).data,
                        PetrolInvoiceEntity::class.java
                    )
                    // With isCopy, the clone is built from the matched template, which may be
                    // null, and the same template is passed back alongside.
                    getPetrolTemplate(invoice) { tem ->
                        completion(
                            if (isCopy)
                                clonePetrolInvoiceEntity(invoice, tem) else invoice,
                            tem
                        )
                    }
                } catch (e: Exception) {
                    completion(null, null)
                    MISACommon.handleException(e)
                }
            }

            // Service errors end with (null, null) without going through handleException.
            override fun onError(error: Throwable?) {
                completion(null, null)
            }
        })
    }

    /**
     * Khởi tạo dữ liệu hóa đơn xăng dầu
     */

    fun createPetrolInvoiceEntity(): PetrolInvoiceEntity {
        // load thông tin cache
        val petrolCache: PetrolInvoiceDataCache = MISACache.getPetrolInvoiceDataCache()
        // load thông tin người dùng đăng nhập
        val userInfoJS: String? = MISACache.getInstance()
            .getString("USER_INFO_CACHE")
        // The cached user JSON is parsed only when non-empty; otherwise userID falls back to ""
        // and approveRequestUserName to null below.
        val userInfo: UserInfoEntity? = if (!MISACommon.isNullOrEmpty(userInfoJS))
            MISACommon.convertJsonToObject(userInfoJS, UserInfoEntity::class.java)
        else null
        // load thông tin công ty
        val companyInfoJS: String? = MISACache.getInstance()
            .getString("COMPANY_INFO_CACHE")
        // Company info works the same way; a missing entry leaves companyID at 0.
        val companyInfo: CompanyInfo? = if (!MISACommon.isNullOrEmpty(companyInfoJS))
            MISACommon.convertJsonToObject(companyInfoJS, CompanyInfo::class.java)
        else null

        return PetrolInvoiceEntity().apply {
            // An exchange rate of 1.0 with VND currency codes fixes the new invoice to local
            // currency.
            this.exchangeRate = 1.0
            this.accountObjectType = 1
            this.invoiceDetails = arrayListOf()
            // Payment method, buyer type and input type come from the petrol cache, defaulting to
            // "TM/CK", 1 and 0 when unset.
            this.paymentMethod = petrolCache.paymentMethod ?: "TM/CK"
            this.accountObjectType = petrolCache.accountObjectType
                ?: 1
            this.PetrolInputType = petrolCache.petrolInputType ?: 0
            this.currencyCode = "VND"
            this.currencyID = "VND"
            this.isTemplatePetrol = true
            this.typeDiscount = 0
            this.publishStatus = 0
            this.businessArea = 0
            // One timestamp string with a zone offset is reused for invDate, modifiedDate and
            // approveRequestDate, so all four match.
            this.createdDate =
                DateTimeUtils.convertDateToString(Date(), "yyyy-MM-dd'T'HH:mm:ssZZZZZ")
            this.entityState = 1
            this.companyID = companyInfo?.companyID ?: 0
            this.editVersion = 0
            this.eInvoiceStatus = 1
            this.invDate = this.createdDate
            // Each call makes a new random refID, which clonePetrolInvoiceEntity also writes onto
            // the copied detail rows.
            this.refID = UUID.randomUUID().toString()
            this.modifiedDate = this.createdDate
            this.paymentRule = 0
            this.sendToTaxStatus = 0
            this.sendNumber = 0
            this.paymentStatus = 0
            this.userID = userInfo?.userID ?: ""
            this.sendInvoiceStatus = 0
            this.exchangeRateOperation = 0.0
            // New invoices carry this placeholder number until one is assigned;
            // buildInvoiceReferenceDataLog recognises it by its text.
            this.invNo = "<Chưa cấp số>"
            this.approveRequestUserName = userInfo?.fullName
            this.approveRequestDate = this.createdDate

        }
    }
}
