/*
 * Sends a petrol invoice to the invoice service and reports the outcome through
 * AddPetrolInvoiceCompletion. addInvoice reads the cached sign configuration for the invoice type
 * and builds the request. It adjusts the request for edits, then rejects early, replays a test
 * response, or calls one of three endpoints chosen by publishPetrolInvoice. Each response goes
 * through handlerResponse, which uses checkDataError and getPublishResult to pick onSuccess or
 * onError and writes the returned identifiers back into the caller's invoice object.
 */
package vn.com.cyretro.meticket.controller.petrols.usecases

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Date
import vn.com.cyretro.meticket.application.MEInvoiceApplication
import vn.com.cyretro.meticket.common.MISACache
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.models.CreatePetrolInvoiceState
import vn.com.cyretro.meticket.controller.issuetickets.usecases.handlererrors.HandlerPublishTicketError
import vn.com.cyretro.meticket.entity.PublishTicketDataAdditionalV4
import vn.com.cyretro.meticket.entity.ResultEntityBase
import vn.com.cyretro.meticket.entity.SignConfig
import vn.com.cyretro.meticket.entity.petrols.PetrolInvoiceEntity
import vn.com.cyretro.meticket.entity.petrols.PublishDataError
import vn.com.cyretro.meticket.entity.petrols.PublishPetrolInvoiceData
import vn.com.cyretro.meticket.entity.petrols.PublishPetrolInvoiceParam
import vn.com.cyretro.meticket.enums.EInvoiceType
import vn.com.cyretro.meticket.service.MeInvoiceService

class PublishPetrolInvoiceUseCase {

    /**
     * onSuccess receives the caller's invoice updated in place; its sign config is non-null only
     * for e-sign publishing without session signing.
     */
    interface AddPetrolInvoiceCompletion {
        fun onSuccess(invoice: PetrolInvoiceEntity, eSignConfig: SignConfig?)
        fun onError(error: ResultEntityBase?)
    }

    /**
     * Returns true when the response must be treated as failed: it is not successful, an error
     * code is found in dataError or data, or error is non-empty. Any exception while parsing is
     * swallowed and yields false, that is, success.
     */
    private fun checkDataError(result: ResultEntityBase): Boolean {
        try {
            if (!result.isSuccess)
                return true
            var dataError: PublishDataError? = MISACommon.castObject(result.dataError, PublishDataError::class.java)
            // data is only examined when dataError has no code. Text starting with "[" is read as
            // a list and its first element is used, and text starting with "{" is read as one
            // object. Any other text leaves dataError unchanged.
            if (dataError?.errorCode == null && !result.data.isNullOrEmpty()) {
                if (result.data!!.startsWith("[")) {
                    val type = object : TypeToken<java.util.ArrayList<PublishDataError>>() {}.type
                    dataError = MISACommon.convertJsonToList<PublishDataError>(
                        result.data, type
                    ).firstOrNull()
                } else if (result.data!!.startsWith("{")) {
                    dataError = Gson().fromJson(
                        result.data,
                        PublishDataError::class.java
                    )
                }
            }

            if (dataError != null && !dataError.errorCode.isNullOrEmpty()) {
                return true
            }

            if (!result.error.isNullOrEmpty()) {
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    /**
     *
     *  hàm dùng để lấy param push gửi lên
     */
    private fun getPublishPetrolInvoiceParam(invoice: PetrolInvoiceEntity, signConfig: SignConfig?, isMTT: Boolean): PublishPetrolInvoiceParam {
        // auto check nghị quyết khi % thuế giảm
        if (invoice.vatRate == 8.0) {
            invoice.setTaxReduction43(true)
        }
        // Numbers the details 1, 2, 3 and so on by list position, overwriting any earlier order;
        // this step and the tax-reduction flag both change the caller's invoice itself.
        invoice.invoiceDetails.forEachIndexed { i, it ->
            it.sortOrder = i + 1
        }
        val publishInvoiceObject = PublishPetrolInvoiceParam()
        publishInvoiceObject.isCalculatingMachine = isMTT
        publishInvoiceObject.listOriginalData = arrayListOf(invoice)
        publishInvoiceObject.listPublishInvoiceData = publishInvoiceObject.listOriginalData.map { PublishPetrolInvoiceData(invoice) }
        publishInvoiceObject.certificateSN = signConfig?.certificateSN
        // Without a sign config, auto-signing is off and certificateSN stays null.
        publishInvoiceObject.IsSignEsign = signConfig?.isAutoSign ?: false
        return publishInvoiceObject
    }

    /**
     * Reads data as a JSON array of invoices and returns the first; an empty list or a parse
     * failure gives null.
     */
    private fun getPublishResult(result: ResultEntityBase): PetrolInvoiceEntity? {
        return try {
            val billType = object : TypeToken<java.util.ArrayList<PetrolInvoiceEntity>>() {}.type
            MISACommon.convertJsonToList<PetrolInvoiceEntity>(result.data, billType).firstOrNull()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A response without errors still ends in onError(null) when no transactionID comes back; the
     * server result is passed to onError only when checkDataError flags it.
     */
    fun handlerResponse(result: ResultEntityBase, invoice: PetrolInvoiceEntity, signConfig: SignConfig?, completion: AddPetrolInvoiceCompletion) {
        if (!checkDataError(result)) {
            val dataReturn = getPublishResult(result)
            if (dataReturn?.transactionID != null) {
                invoice.transactionID = dataReturn.transactionID
                invoice.invNo = dataReturn.invNo
                if (signConfig?.isPublishESign == true) {
                    var sessionSigningEnabled = false
                    try {
                        val data = Gson().fromJson(
                            result.dataAdditional,
                            PublishTicketDataAdditionalV4::class.java
                        )
                        sessionSigningEnabled = data.sessionSigningEnabled
                        invoice.orgTransactionID = data.messageId
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }

                    // With session signing enabled the config is withheld as null; if
                    // dataAdditional cannot be parsed, the flag stays false and the config is
                    // passed on.
                    completion.onSuccess(invoice, if (sessionSigningEnabled) null else signConfig)
                } else {
                    completion.onSuccess(invoice, null)
                }
            } else {
                completion.onError(null)
            }
        } else {
            completion.onError(result)
        }
    }

    /**
     * A null config goes to the plain endpoint, a config with isPublishESign to the e-sign
     * endpoint, and any other config to HSM; for non-MTT invoices the null case has already been
     * rejected in addInvoice.
     */
    private fun publishPetrolInvoice(signConfig: SignConfig?, param: PublishPetrolInvoiceParam, onResponse: MeInvoiceService.OnResponse) {
        when {
            signConfig != null && signConfig.isPublishESign ->
                MeInvoiceService.publishPetrolInvoiceEsign(param, onResponse)
            signConfig == null ->
                MeInvoiceService.publishPetrolInvoice(param, onResponse)
            else ->
                MeInvoiceService.publishPetrolInvoiceHSM(param, onResponse)
        }
    }

    fun addInvoice(state: CreatePetrolInvoiceState, completion: AddPetrolInvoiceCompletion) {
        val invoice: PetrolInvoiceEntity = state.petrolInvoice ?: PetrolInvoiceEntity()

        PetrolInvoiceTest.testPetrolInvoice(invoice)

        // MTT means the invoice type equals gtgtMtt or saleMtt; the flag picks the cache key for
        // the sign config and is sent as isCalculatingMachine.
        val isMTT = invoice.invoiceType == EInvoiceType.gtgtMtt.rawValue || invoice.invoiceType == EInvoiceType.saleMtt.rawValue
        val signConfig = when {
            isMTT -> {
                MISACommon.convertJsonToObject(MISACache.getInstance().getString("CACHE_SIGN_CONFIG_MTT_SELECTED"),
                    SignConfig::class.java)
            }
            else -> {
                MISACommon.convertJsonToObject(MISACache.getInstance().getString("CACHE_SIGN_CONFIG_SELECTED"),
                    SignConfig::class.java)
            }
        }

        // The request is built, and the invoice modified, before the sign-config check below, so
        // an early rejection still leaves those changes on the invoice.
        val publishPetrolInvoiceParam = getPublishPetrolInvoiceParam(invoice, signConfig, isMTT)
        if (state.param.isEdit) {
            updateBeforeEdit(publishPetrolInvoiceParam)
            // api sửa dùng cho ngày của hóa đơn nhỏ hơn server thì không set ngày vào nữa
            if (state.checkInvDateLessCurrentDate()) {
                publishPetrolInvoiceParam.invDateComputer = null
            }
        }

        // Only non-MTT invoices need a sign config here; the error is reported without any service
        // call.
        if (isMTT.not() && signConfig == null) {
            // 41038
            val response = ResultEntityBase()
            response.error = EErrorPublishInvoiceType.Error41038.type
            completion.onError(response)
            return
        }

        // test lỗi
        val testResponse = HandlerPublishTicketError.getTestErrorResultEntityBase()
        // When the error handler supplies a test result, it is handled exactly like a server
        // response and no request is sent.
        if (testResponse != null) {
            handlerResponse(testResponse, invoice, signConfig, completion)
        } else { // final lựa chọn hsm hay esign
            publishPetrolInvoice(signConfig, publishPetrolInvoiceParam, object : MeInvoiceService.OnResponse() {
                override fun onError(throwable: Throwable?) {
                    completion.onError(null)
                }

                override fun <T> onResponse(response: T) {
                    try {
                        val result = response as ResultEntityBase
                        // Server time and device time are stored together on each response
                        // callback, before the result is handled.
                        MEInvoiceApplication.serverTime = (result.serverTime)
                        MEInvoiceApplication.deviceTime = (Date())

                        handlerResponse(result, invoice, signConfig, completion)
                    } catch (e: Exception) {
                        MISACommon.handleException(e)
                        completion.onError(null)
                    }
                }
            })
        }
    }

    /**
     * Sets entityState 2 on each original invoice and raises each publish entry's editVersion by
     * one, so 3 becomes 4. listOriginalData holds the caller's invoice, so that object is marked
     * too.
     */
    private fun updateBeforeEdit(param: PublishPetrolInvoiceParam) {
        param.listOriginalData?.forEach { it.entityState = 2 }
        param.listPublishInvoiceData?.forEach { item -> item.editVersion += 1 }
    }
}
