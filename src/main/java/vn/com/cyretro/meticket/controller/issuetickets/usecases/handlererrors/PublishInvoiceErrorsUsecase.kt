/*
 * Pulls error codes and structured error records out of a ResultEntityBase returned by invoice
 * publishing. getErrorCodes looks at three fields in a fixed order: the dataError object, then the
 * plain error string, then records parsed from data. Record parsing reads data first and falls
 * back to dataError. Each parser accepts a single JSON object or a JSON array and returns an empty
 * list on any failure rather than throwing. The class keeps no state, so the shared instance and
 * any new instance behave the same.
 */
package vn.com.cyretro.meticket.controller.issuetickets.usecases.handlererrors

import com.google.gson.Gson
import org.json.JSONArray
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.controller.issuetickets.usecases.handlererrors.models.PublishDataErrorResponse
import vn.com.cyretro.meticket.controller.issuetickets.usecases.handlererrors.models.PublishLastestInvoiceResponse
import vn.com.cyretro.meticket.entity.ResultEntityBase
import vn.com.cyretro.meticket.entity.petrols.PublishDataError

/**
 * The companion's shared instance is only a convenience, since there are no fields to share.
 */
class PublishInvoiceErrorsUsecase {
    companion object {
        val shared: PublishInvoiceErrorsUsecase = PublishInvoiceErrorsUsecase()
    }

    //region NOTE : Support handling different error types
    fun getErrorCodes(res: ResultEntityBase): List<String> {
        //region Note: 1. Lấy "errorCode" trong "DataError"
        getErrorCodeFromDataError(res).also {
            // The first source that yields any code wins and later sources are not read. For
            // example, dataError code "e2004" with error "InvalidTaxCode" returns only ["e2004"].
            if (it.count() > 0) return it
        }
        //endregion

        //region Note: 2. Lấy "errorCode" trong "Error"
        getErrorCodeFromError(res).also {
            if (it.count() > 0) return it
        }
        //endregion

        //region Note: 3. Lấy "errorCode" trong "Data"
        getErrorCodeFromData(res).also {
            if (it.count() > 0) return it
        }
        //endregion

        return listOf()
    }

    /**
     * Lấy "errorCode" trong "Data"
     */
    private fun getErrorCodeFromData(res: ResultEntityBase): List<String> {
        // This path also reaches dataError through getPublishDataErrorFromData. So an array-shaped
        // dataError, which step 1 does not yield codes from, can still produce codes here.
        val entity = getPublishDataErrorFromData(res)
        return entity
            .mapNotNull {
                it.errorCode
            }
            .filter {
                it.isNotEmpty()
            }
    }

    /**
     * Lấy "errorCode" trong "DataError"
     */
    private fun getErrorCodeFromDataError(res: ResultEntityBase): List<String> {
        // Only one errorCode is read from dataError at this step. Null and empty codes are both
        // treated as absent.
        val entity = MISACommon.castObject(res.dataError, PublishDataError::class.java)
        val errorCode = entity?.errorCode ?: ""
        if (errorCode.isEmpty()) return emptyList()
        return listOf(errorCode)
    }

    /**
     * Lấy lỗi trong Error
     */
    private fun getErrorCodeFromError(res: ResultEntityBase): List<String> {
        val errorCode = res.error ?: ""

        if (errorCode.isEmpty()) return emptyList()
        return listOf(errorCode)
    }

    /**
     * Parses a JSON object or a JSON array into error responses; empty when the string is empty,
     * in another format or cannot be parsed.
     */
    private fun getPublishDataErrorDataFromString(data: String?): List<PublishDataErrorResponse> {
        // Null and "" return early, before a Gson instance is created.
        if (data.isNullOrEmpty()) return emptyList()

        val gson = Gson()
        return try {
            when {
                // The branch depends on the very first character, so a string with leading
                // whitespace falls to the else branch and gives an empty list.
                data.startsWith("{") -> {
                    listOf(gson.fromJson(data, PublishDataErrorResponse::class.java))
                }
                data.startsWith("[") -> {
                    // org.json splits the array and Gson maps each element. getJSONObject throws
                    // on a non-object element, and the catch then discards the whole list. For
                    // example, "[{...}, 5]" yields an empty list, not one record.
                    val jsonArray = JSONArray(data)
                    val list = mutableListOf<PublishDataErrorResponse>()
                    for (i in 0 until jsonArray.length()) {
                        val jsonObject = jsonArray.getJSONObject(i)
                        val errorResponse = gson.fromJson(jsonObject.toString(), PublishDataErrorResponse::class.java)
                        list.add(errorResponse)
                    }
                    list
                }
                else -> emptyList()
            }
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Lấy thông tin lỗi trong dataError
     */
    private fun getPublishDataErrorFromDataError(res: ResultEntityBase): List<PublishDataErrorResponse> {
        return try {
            val dataError = res.dataError
            // Kiểm tra xem data có phải là chuỗi hay không
            val data = (dataError as? String) ?: Gson().toJson(dataError)

            getPublishDataErrorDataFromString(data)
                .filter {
                    (it.errorCode ?: "").isNullOrEmpty().not()
                }
        } catch (e: Exception) {
            ArrayList()
        }
    }

    /**
     * Lấy thông tin lỗi trong data, nếu không có thì lấy trong dataError
     */
    fun getPublishDataErrorFromData(res: ResultEntityBase): List<PublishDataErrorResponse> {
        // Only records with a non-empty errorCode count. If data has none, dataError is tried
        // instead.
        getPublishDataErrorDataFromString(res.data)
            .filter {
                (it.errorCode ?: "").isNullOrEmpty().not()
            }.also {
                if (it.count() > 0) return it
            }

        return getPublishDataErrorFromDataError(res)
    }

    //region Handle Error - PublishLastestInvoice
    fun getPublishLastestInvoiceFromContent(res: ResultEntityBase): List<PublishLastestInvoiceResponse> {
        // Unlike the data parsers, no errorCode filter is applied to content.
        return getPublishLastestInvoiceDataFromString(res.content)
    }

    /**
     * Same object-or-array parsing as getPublishDataErrorDataFromString, but it targets
     * PublishLastestInvoiceResponse.
     */
    private fun getPublishLastestInvoiceDataFromString(data: String?): List<PublishLastestInvoiceResponse> {
        if (data.isNullOrEmpty()) return emptyList()

        val gson = Gson()
        return try {
            when {
                data.startsWith("{") -> {
                    listOf(gson.fromJson(data, PublishLastestInvoiceResponse::class.java))
                }
                data.startsWith("[") -> {
                    val jsonArray = JSONArray(data)
                    val list = mutableListOf<PublishLastestInvoiceResponse>()
                    for (i in 0 until jsonArray.length()) {
                        val jsonObject = jsonArray.getJSONObject(i)
                        val errorResponse = gson.fromJson(jsonObject.toString(), PublishLastestInvoiceResponse::class.java)
                        list.add(errorResponse)
                    }
                    list
                }
                else -> emptyList()
            }
        } catch (e: Exception) {
            emptyList()
        }
    }
    //endregion
    //endregion
}
