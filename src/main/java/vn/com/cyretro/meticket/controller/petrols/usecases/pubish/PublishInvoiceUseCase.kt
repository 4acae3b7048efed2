/*
 * Publishes a batch of petrol invoices and reports the outcome through a completion with two
 * callbacks. publishInvoice reads the cached signing config, builds the request with
 * getPublishPetrolInvoiceParam, and then either uses a test error result or calls
 * MeInvoiceService. Every response goes through handlerResponse, which uses checkDataError to
 * choose between onSuccess and onError. When e-sign publishing is on, the message ID comes from
 * dataAdditional, and the config is passed on only when session signing is off.
 */
package vn.com.cyretro.meticket.controller.petrols.usecases.pubish

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import vn.com.cyretro.meticket.common.MISACache
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.controller.issuetickets.usecases.handlererrors.HandlerPublishTicketError
import vn.com.cyretro.meticket.entity.PublishTicketDataAdditionalV4
import vn.com.cyretro.meticket.entity.ResultEntityBase
import vn.com.cyretro.meticket.entity.SendTicketEntity
import vn.com.cyretro.meticket.entity.SignConfig
import vn.com.cyretro.meticket.entity.petrols.PublishDataError
import vn.com.cyretro.meticket.entity.petrols.PublishPetrolInvoiceData
import vn.com.cyretro.meticket.entity.petrols.publish.PublishInvoiceParam
import vn.com.cyretro.meticket.service.MeInvoiceService

class PublishInvoiceUseCase {

    interface PublishInvoiceCompletion {
        fun onSuccess(messageId: String?, signConfig: SignConfig?)
        fun onError(error: ResultEntityBase?)
    }

    /**
     * kiểm tra xem có lỗi không
     */
    private fun checkDataError(result: ResultEntityBase): Boolean {
        try {
            // Any one of four signals marks failure: isSuccess is false, dataError has a code,
            // data holds a JSON error, or the error field is non-empty.
            if (!result.isSuccess) {
                return true
            }
            var errorEntity: PublishDataError? = MISACommon.castObject(result.dataError, PublishDataError::class.java)
            if (errorEntity?.errorCode == null && !result.data.isNullOrEmpty()) {
                // Data is read only when dataError gave no code. Text starting with '[' is parsed
                // as a list, text starting with '{' as one object, and anything else is ignored.
                if (result.data.startsWith("[")) {
                    val typeToken = object : TypeToken<ArrayList<PublishDataError?>?>() {}.type
                    val lstErrors = MISACommon.convertJsonToList<PublishDataError?>(result.data, typeToken)
                    // Takes the first entry whose code is non-empty, so a list whose first item
                    // has an empty code and whose second has a code yields the second.
                    errorEntity = lstErrors!!.firstOrNull { element -> !element?.errorCode.isNullOrEmpty() }
                } else if (result.data.startsWith("{")) {
                    val gson = Gson()
                    val errorJson = gson.fromJson(result.data, PublishDataError::class.java)
                    errorEntity = errorJson
                }
            }
            if (errorEntity != null && (errorEntity.errorCode != null && errorEntity.errorCode.isNotEmpty())) {
                return true
            }
            if (result.error != null && result.error.isNotEmpty()) {
                return true
            }
        } catch (e: Exception) {
            // A parsing exception is printed and the result then counts as error-free, so
            // handlerResponse calls onSuccess.
            e.printStackTrace()
        }
        return false
    }

    private fun getPublishPetrolInvoiceParam(invoices: List<SendTicketEntity>, dateComputer: String?, isSendEmail: Boolean, signConfig: SignConfig?):PublishInvoiceParam {
        invoices.forEach {

            // This changes the caller's own entities: two emails become one string joined by ';'
            // before the entity is wrapped for the request.
            it.invoiceEntity.`realmSet$ReceiverEmail`(it.emailList.joinToString(";"))
            it.invoiceEntity.`realmSet$ReceiverName`(it.nameReceiver)
        }

        val param = PublishInvoiceParam()

        param.InvDateComputer = dateComputer
        param.listRefId = invoices.map { s -> s.invoiceEntity.`realmGet$RefID`() }
        param.listPublishInvoiceData =
            invoices.map { PublishPetrolInvoiceData(it.invoiceEntity, isSendEmail) }

        param.certificateSN = signConfig?.certificateSN
        // A null signConfig leaves certificateSN null and IsSignEsign false.
        param.IsSignEsign = signConfig?.isAutoSign == true // và ký sau khi phát hành

        if (signConfig?.isPublishESign == true) {
            // The JSON copy of the invoice data is filled in only for e-sign publishing.
            param.data = Gson().toJson(param.listPublishInvoiceData)
        }
        return param
    }

    /**
     * Xử lý kết quả
     */
    internal fun handlerResponse(result: ResultEntityBase, signConfig: SignConfig?, completion: PublishInvoiceCompletion){
        if (!checkDataError(result)) {

            if (signConfig?.isPublishESign == true) {
                var data: PublishTicketDataAdditionalV4? = null
                try {
                    val gson = Gson()
                    data = gson.fromJson(
                        result.dataAdditional,
                        PublishTicketDataAdditionalV4::class.java
                    )

                } catch (e: java.lang.Exception) {
                    // A malformed dataAdditional leaves data null, so onSuccess receives a null
                    // message ID instead of an error.
                    e.printStackTrace()
                }

                // phát hành thành công
                completion.onSuccess(data?.messageId,  if (data?.sessionSigningEnabled == true) null else signConfig)
            } else {
                // Without e-sign publishing, success carries neither a message ID nor a config.
                completion.onSuccess(null, null)
            }
        } else {
            // phát hành lỗi
            completion.onError(result)
        }
    }

    /**
     * Phát hành hóa đơn
     */
    fun publishInvoice(invoices: List<SendTicketEntity>, dateComputer: String?, isSendEmail: Boolean, completion: PublishInvoiceCompletion) {

        // The first invoice decides the cache key for the whole batch, and it also decides
        // isCalculatingMachine and the isMTT flag passed to the service.
        val cacheKey =
            if (invoices.firstOrNull()?.invoiceEntity?.isMTT == true) "CACHE_SIGN_CONFIG_MTT_SELECTED" else "CACHE_SIGN_CONFIG_SELECTED"
        val eSignConfig = MISACommon.convertJsonToObject(
            MISACache.getInstance().getString(cacheKey), SignConfig::class.java
        )

        val param = getPublishPetrolInvoiceParam(invoices, dateComputer, isSendEmail, eSignConfig)
        param.isCalculatingMachine = invoices.firstOrNull()?.invoiceEntity?.isMTT == true

        // test case lỗi
        val resultError = HandlerPublishTicketError.getTestErrorResultEntityBase()
        // A non-null test result replaces the network call and goes through the same response
        // handling.
        if (resultError != null) {
             handlerResponse(resultError, eSignConfig, completion)
             return
        }
        val isMTT = invoices.firstOrNull()?.invoiceEntity?.isMTT == true
        MeInvoiceService.publishInvoice(param,  isMTT, eSignConfig, object : MeInvoiceService.OnResponse() {

            override fun <T> onResponse(response: T) {
                try {
                    handlerResponse(response as ResultEntityBase, eSignConfig, completion)
                } catch (e: Exception) {
                    MISACommon.handleException(e)
                    // A failed cast or a failure inside handling is reported as onError(null), the
                    // same as a transport error.
                    completion.onError(null)
                }
            }

            override fun onError(throwable: Throwable?) {
                completion.onError(null)
            }
        })
    }

}
