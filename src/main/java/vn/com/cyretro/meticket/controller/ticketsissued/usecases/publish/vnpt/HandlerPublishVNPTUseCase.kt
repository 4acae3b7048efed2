/*
 * Turns a publish response stored in a PublishDataState into a callback on a
 * HandlerPublishDataCompletion, and can then open the detail screen for the published receipts.
 * The three handler methods run the same steps for different input types. They parse the result
 * data into TicketPublishSuccess entries, store them on the state, and call onWaitingSign only
 * when no entry carries an errorCode; every other outcome calls onError. showDetailReceiptVNPT
 * reads the resultData that a handler has already stored, so it must run after one of them. Until
 * then it returns without doing anything.
 */
package vn.com.cyretro.meticket.controller.ticketsissued.usecases.publish.vnpt

import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import vn.com.cyretro.meticket.common.IssueModeTicketEnum
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.controller.detailticket.DetailTicketActivity
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.ReceiptA5State
import vn.com.cyretro.meticket.controller.ticketsissued.usecases.publish.HandlerPublishDataCompletion
import vn.com.cyretro.meticket.controller.ticketsissued.usecases.publish.PublishDataState
import vn.com.cyretro.meticket.entity.PublishTicketDataAdditionalV4
import vn.com.cyretro.meticket.entity.SendTicketEntity
import vn.com.cyretro.meticket.entity.TicketChecked
import vn.com.cyretro.meticket.entity.TicketPublishSuccess

class HandlerPublishVNPTUseCase {

    /**
     * Converts each TicketPublishSuccess to a TicketChecked by serializing it with Gson and
     * parsing it back, so only fields with matching JSON names carry over. It then fills the
     * payment fields from the original tickets and opens DetailTicketActivity.
     */
    private fun gotoDetailTicket(
        activity: FragmentActivity?,
        ticketSuccess: List<TicketPublishSuccess>,
        currentIssueMode: IssueModeTicketEnum,
        tickets: List<TicketChecked>,
    ) {
        val type = object : TypeToken<ArrayList<TicketChecked>>() {}.type
        val displayList: ArrayList<TicketChecked>? = Gson().toJson(ticketSuccess).let {
            MISACommon.convertJsonToList(it, type)
        }
        // A null or empty converted list opens no screen; a null activity does the matching work
        // but opens nothing.
        if (displayList.isNullOrEmpty()) return

        // Each displayed entry takes its payment fields from the first ticket with the same RefID.
        // Entries with no match keep only the values that came through the JSON round trip.
        displayList.forEach { display ->
            val matchTicket = tickets.firstOrNull { invoice ->
                invoice.RefID == display.RefID
            }
            if (matchTicket != null) {
                display.BinCode = matchTicket.BinCode
                display.AccountNo = matchTicket.AccountNo
                display.TotalAmount = matchTicket.TotalAmount
                display.PaymentStatus = matchTicket.PaymentStatus
                display.Amount = matchTicket.Amount
            }
        }
        activity?.startActivity(
            DetailTicketActivity.makeIntentForPublish(
                activity,
                displayList,
                currentIssueMode
            )
        )
    }

    //Xử lý kết quả phát hành: chờ ký khi không có hóa đơn lỗi, ngược lại báo lỗi
    fun handlerResponsePublishMultiReceiptA5(context: FragmentActivity?, state: PublishDataState<SendTicketEntity, TicketPublishSuccess>, completion: HandlerPublishDataCompletion<SendTicketEntity, TicketPublishSuccess>?){
        try {
            val result = state.result

            // A missing result reports an error without touching resultData, so any earlier list
            // on the state stays.
            if(result == null){
                completion?.onError(state)
                return
            }

            if(result.isSuccess){
                val type = object : TypeToken<ArrayList<TicketPublishSuccess>>() {}.type
                val publishList: ArrayList<TicketPublishSuccess> = result.data.let {
                    MISACommon.convertJsonToList(it, type)
                }

                // Despite the name, this list collects entries whose errorCode is null or empty,
                // which are the successful ones; only its size is used.
                val errorDataList = arrayListOf<TicketPublishSuccess>()
                publishList.forEach { data ->
                    if(data?.errorCode.isNullOrEmpty()){
                        errorDataList.add(data)
                    }
                }

                val publishSuccess = errorDataList.size

                // If the additional data fails to parse, this stays null. Publishing still goes
                // on, with no pause and no sign data attached.
                var resultSignData: PublishTicketDataAdditionalV4? = null
                try {
                    resultSignData = Gson().fromJson(result.dataAdditional, PublishTicketDataAdditionalV4::class.java)
                }catch (ex: Exception){
                    ex.printStackTrace()
                }

                if (resultSignData?.sessionSigningEnabled == true) {
                    // When session signing is enabled, the calling thread blocks for 2000 ms
                    // before any callback fires.
                    Thread.sleep(2000L)
                }

                // Set before the branch so that both onWaitingSign and onError receive the parsed
                // per-entry results.
                state.resultData = publishList
                // For example, with 3 entries where 2 have an empty errorCode, 2 ≠ 3 gives
                // onError. An empty list gives 0 == 0 and goes to onWaitingSign.
                if(publishSuccess == publishList.size){
                    resultSignData?.let {
                        // Only a parsed sign payload replaces otherResultData; otherwise the state
                        // keeps its previous value.
                        state.otherResultData = it
                    }
                    completion?.onWaitingSign(state)
                }else{
                    completion?.onError(state)
                }
            }else{
                //Xử lý lỗi cho trường hợp, tất cả hóa đơn fail hết
                val jsonContent = result.content
                if(!jsonContent.isNullOrEmpty()){
                    try {
                        // The failure body is read as one TicketPublishSuccess. When that entry
                        // has no errorCode of its own, it takes the top-level result.error.
                        val errorData =  Gson().fromJson(jsonContent, TicketPublishSuccess::class.java)
                        errorData?.let { errorTicket ->
                            if(errorTicket.errorCode.isNullOrEmpty()){
                                errorTicket.errorCode = result.error
                            }

                            val publishList = arrayListOf(errorTicket)

                            state.resultData = publishList

                            completion?.onError(state)
                            // Returning here stops the generic onError below from firing a second
                            // time for the same state.
                            return
                        }
                    }catch (ex: Exception){
                        // A body that fails to parse is only logged. The flow then falls through
                        // to the generic onError with resultData unchanged.
                        MISACommon.handleException(ex)
                    }
                }

                completion?.onError(state)
            }
        }catch (ex: Exception){
            // Any exception, including one from the list parsing, ends in onError; resultData may
            // or may not have been set by then.
            completion?.onError(state)
        }
    }
    //Xử lý kết quả phát hành: chờ ký khi không có hóa đơn lỗi, ngược lại báo lỗi
    fun handlerResponsePublishReceiptA5(context: FragmentActivity?, state: PublishDataState<ReceiptA5State, TicketPublishSuccess>, completion: HandlerPublishDataCompletion<ReceiptA5State, TicketPublishSuccess>?){
        // Same steps and branches as handlerResponsePublishMultiReceiptA5, applied to a state
        // built from ReceiptA5State inputs.
        try {
            val result = state.result

            if(result == null){
                completion?.onError(state)
                return
            }

            if(result.isSuccess){
                val type = object : TypeToken<ArrayList<TicketPublishSuccess>>() {}.type
                // The all-success check below compares against this list's size, so an empty
                // parsed list also leads to onWaitingSign.
                val publishList: ArrayList<TicketPublishSuccess> = result.data.let {
                    MISACommon.convertJsonToList(it, type)
                }

                val errorDataList = arrayListOf<TicketPublishSuccess>()
                publishList.forEach { data ->
                    if(data?.errorCode.isNullOrEmpty()){
                        errorDataList.add(data)
                    }
                }

                val publishSuccess = errorDataList.size

                var resultSignData: PublishTicketDataAdditionalV4? = null
                try {
                    resultSignData = Gson().fromJson(result.dataAdditional, PublishTicketDataAdditionalV4::class.java)
                }catch (ex: Exception){
                    ex.printStackTrace()
                }

                // Same 2000 ms blocking pause as in the multi-receipt handler, and only when the
                // parsed sign data enables session signing.
                if (resultSignData?.sessionSigningEnabled == true) {
                    Thread.sleep(2000L)
                }

                state.resultData = publishList
                if(publishSuccess == publishList.size){
                    resultSignData?.let {
                        state.otherResultData = it
                    }
                    completion?.onWaitingSign(state)
                }else{
                    completion?.onError(state)
                }
            }else{
                //Xử lý lỗi cho trường hợp, tất cả hóa đơn fail hết
                val jsonContent = result.content
                if(!jsonContent.isNullOrEmpty()){
                    try {
                        // The errorCode falls back to result.error only when the parsed body lacks
                        // its own.
                        val errorData =  Gson().fromJson(jsonContent, TicketPublishSuccess::class.java)
                        errorData?.let { errorTicket ->
                            if(errorTicket.errorCode.isNullOrEmpty()){
                                errorTicket.errorCode = result.error
                            }

                            val publishList = arrayListOf(errorTicket)

                            state.resultData = publishList

                            completion?.onError(state)
                            return
                        }
                    }catch (ex: Exception){
                        MISACommon.handleException(ex)
                    }
                }

                completion?.onError(state)
            }
        }catch (ex: Exception){
            completion?.onError(state)
        }
    }
    //Xử lý kết quả phát hành: chờ ký khi không có hóa đơn lỗi, ngược lại báo lỗi
    fun handlerResponseReceipts(context: FragmentActivity?, state: PublishDataState<TicketChecked, TicketPublishSuccess>, completion: HandlerPublishDataCompletion<TicketChecked, TicketPublishSuccess>?){
        // Same steps and branches as the other handlers, applied to a state built from
        // TicketChecked inputs.
        try {
            val result = state.result

            if(result == null){
                completion?.onError(state)
                return
            }

            if(result.isSuccess){
                val type = object : TypeToken<ArrayList<TicketPublishSuccess>>() {}.type
                val publishList: ArrayList<TicketPublishSuccess> = result.data.let {
                    MISACommon.convertJsonToList(it, type)
                }

                val errorDataList = arrayListOf<TicketPublishSuccess>()
                publishList.forEach { data ->
                    if(data?.errorCode.isNullOrEmpty()){
                        errorDataList.add(data)
                    }
                }

                val publishSuccess = errorDataList.size

                var resultSignData: PublishTicketDataAdditionalV4? = null
                try {
                    resultSignData = Gson().fromJson(result.dataAdditional, PublishTicketDataAdditionalV4::class.java)
                }catch (ex: Exception){
                    ex.printStackTrace()
                }

                // The pause happens on whichever thread calls this handler.
                if (resultSignData?.sessionSigningEnabled == true) {
                    Thread.sleep(2000L)
                }

                state.resultData = publishList
                if(publishSuccess == publishList.size){
                    resultSignData?.let {
                        state.otherResultData = it
                    }
                    completion?.onWaitingSign(state)
                }else{
                    completion?.onError(state)
                }
            }else{
                //Xử lý lỗi cho trường hợp, tất cả hóa đơn fail hết
                val jsonContent = result.content
                if(!jsonContent.isNullOrEmpty()){
                    try {
                        val errorData =  Gson().fromJson(jsonContent, TicketPublishSuccess::class.java)
                        errorData?.let { errorTicket ->
                            if(errorTicket.errorCode.isNullOrEmpty()){
                                errorTicket.errorCode = result.error
                            }

                            val publishList = arrayListOf(errorTicket)

                            // The single failed entry becomes the whole resultData, so onError
                            // consumers see a one-element list.
                            state.resultData = publishList

                            completion?.onError(state)
                            return
                        }
                    }catch (ex: Exception){
                        MISACommon.handleException(ex)
                    }
                }

                completion?.onError(state)
            }
        }catch (ex: Exception){
            completion?.onError(state)
        }
    }

    /**
     * Opens the detail screen in ISSUE_BL51 mode from results already stored on the state.
     */
    fun showDetailReceiptVNPT(context: FragmentActivity?, state: PublishDataState<SendTicketEntity, TicketPublishSuccess>){
        try {
            // A null resultData returns without opening anything. Inputs without an invoiceEntity
            // are dropped, so their results find no RefID match and keep only the converted
            // fields. Exceptions are passed to MISACommon.handleException instead of being thrown.
            gotoDetailTicket(context, state.resultData ?: return, IssueModeTicketEnum.ISSUE_BL51, state.datas.mapNotNull { it.invoiceEntity })
        }catch (ex: Exception){
            MISACommon.handleException(ex)
        }
    }
}
