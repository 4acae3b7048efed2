/*
 * Loads one receipt's detail and its matching ticket template, then hands both to a caller
 * callback. The Java-facing entry starts a coroutine that calls the private loader. The loader
 * requests the receipt detail and attaches the detail lines to the master record. It then takes a
 * template from the supplied list, or, when that list is empty, makes a second request by the
 * receipt's template number. Every error or exception path reports (null, null).
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.usecases

import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.entity.ResultEntityBase
import vn.com.cyretro.meticket.entity.TicketTemplate
import vn.com.cyretro.meticket.entity.receipts.ReceiptDetailA5Response
import vn.com.cyretro.meticket.entity.receipts.ReceiptEntity
import vn.com.cyretro.meticket.service.MeInvoiceService

class CreateReceiptA5Usecase {
    /**
     * Hàm load dữ liệu chi tiết phiếu thu
     */
    fun loadReceiptDataJava(
        refID: String,
        templates: List<TicketTemplate>,
        completion: ILoadReceiptA5Data
    ) {
        // The outer IO coroutine only launches a second coroutine, so the loader is started on the
        // Main dispatcher.
        CoroutineScope(Dispatchers.IO).launch {
            CoroutineScope(Dispatchers.Main).launch {
                loadReceiptData(refID, templates) { data, template ->
                    completion.onResponse(data, template)
                }
            }
        }
    }

    /**
     * Hàm thực hiện call API lấy dữ liệu chi tiết phiếu thu
     */
    private fun loadReceiptData(
        refID: String,
        templates: List<TicketTemplate>,
        completion: (ReceiptEntity?, TicketTemplate?) -> Unit
    ) {
        MeInvoiceService.getReceiptDetail(
            "2",
            refID,
            object : MeInvoiceService.OnResponse() {
                override fun <T> onResponse(response: T) {
                    try {
                        val data = MISACommon.convertJsonToObject(
                            (response as ResultEntityBase).data,
                            ReceiptDetailA5Response::class.java
                        )
                        val master = data.master
                        // Copies the detail lines onto the master so the caller receives one
                        // ReceiptEntity holding both; a null master skips this and is passed on as
                        // null.
                        master?.einvoiceDetails = data.details
                        // With a non-empty list no second request is made. For example, templates
                        // [A, B] and a master whose template number matches B give B, while no
                        // match gives a null template.
                        if (templates.isNotEmpty()){
                            val template  =
                                templates.firstOrNull { it.invTemplateNo == master?.invTemplateNo }
                            completion.invoke(master, template)
                        }else{
                            // The template number may be null here when the response had no
                            // master.
                            MeInvoiceService.getReceiptTemplate(
                                master?.invTemplateNo,
                                object : MeInvoiceService.OnResponse() {
                                    override fun <T : Any?> onResponse(tempResponse: T) {
                                        try {
                                            // The TypeToken supplies the generic
                                            // List<TicketTemplate> type for deserialization.
                                            val templateData = MISACommon.convertJsonToList<TicketTemplate>(
                                                (tempResponse as ResultEntityBase).data,
                                                object : TypeToken<List<TicketTemplate>?>() {}.type
                                            )
                                            // Only the first returned template is used, and an
                                            // empty result gives a null template.
                                            val template = templateData.firstOrNull()
                                            completion.invoke(master, template)
                                        } catch (ex: Exception) {
                                            // A failed cast or parse reports (null, null) before
                                            // the exception is handled.
                                            completion.invoke(null, null)
                                            MISACommon.handleException(ex)

                                        }

                                    }

                                    override fun onError(throwable: Throwable?) {
                                        completion.invoke(null, null)
                                    }
                                }
                            )

                        }

                    } catch (e: Exception) {
                        completion.invoke(null, null)
                        MISACommon.handleException(e)
                    }
                }

                override fun onError(throwable: Throwable?) {
                    completion.invoke(null, null)
                }
            }
        )
    }

    /**
     * Callback for Java callers; either argument may be null.
     */
    interface ILoadReceiptA5Data {
        fun onResponse(data: ReceiptEntity?, template: TicketTemplate?)
    }

}
