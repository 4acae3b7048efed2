/*
 * Fetches ticket templates from MeInvoiceService and keeps them in the app-wide lists on
 * MEInvoiceApplication, in the cache, or in the Realm database. The petroleum fetch also sets the
 * IS_USE_PETROLEUM flag that IssueModeTicketUseCase reads, then posts EventPetroleumTemplateConfig
 * so listeners can refresh. The receipt template loaders replace their list only when the server
 * returns a non-empty list; otherwise the old contents stay. Every request finishes in a callback,
 * and exceptions go to MISACommon.handleException. Callers get nothing back and must read the
 * shared lists or the event.
 */
package vn.com.cyretro.meticket.controller.issuetickets.usecases

import android.util.Log

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import org.greenrobot.eventbus.EventBus

import vn.com.cyretro.meticket.application.MEInvoiceApplication
import vn.com.cyretro.meticket.common.MISACache
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.common.MeInvoiceConstant
import vn.com.cyretro.meticket.controller.issuetickets.EventPetroleumTemplateConfig
import vn.com.cyretro.meticket.db.RealmDB
import vn.com.cyretro.meticket.entity.ResultEntityBase
import vn.com.cyretro.meticket.entity.TicketTemplate
import vn.com.cyretro.meticket.entity.TicketTemplateHtml
import vn.com.cyretro.meticket.enums.ETempPetroleum
import vn.com.cyretro.meticket.service.MeInvoiceService

class ListTemplateUseCase {

    /**
     * Requests all petroleum templates and rebuilds both petroleum lists from the response.
     */
    fun getPetrolTemplates() {
        try {
            MeInvoiceService.getTempPetroleum(
                ETempPetroleum.All.value,
                object : MeInvoiceService.OnResponse() {
                    override fun <T : Any?> onResponse(response: T) {
                        try {
                            val resultEntityBase = response as ResultEntityBase
                            // When the call fails or data is null, the lists and the flag keep
                            // their old values. The event is still posted below.
                            if (resultEntityBase.isSuccess && resultEntityBase.data != null) {
                                val type = object :
                                    TypeToken<List<TicketTemplate>>() {
                                }.type
                                val lstTicketTemplate: ArrayList<TicketTemplate>? =
                                    MISACommon.convertJsonToList(resultEntityBase.data, type)
                                // If parsing yields null, the old lists stay, but the flag below
                                // is still set to false.
                                if (lstTicketTemplate != null) {
                                    // Both lists are cleared and refilled together, so
                                    // lstPetroleumTemplates holds the InvSeries of each
                                    // petrolTemplates entry in the same order. An empty response
                                    // empties both lists.
                                    MEInvoiceApplication.getInstance().lstPetroleumTemplates.clear()
                                    MEInvoiceApplication.getInstance().petrolTemplates.clear()
                                    MEInvoiceApplication.getInstance().petrolTemplates.addAll(
                                        lstTicketTemplate
                                    )
                                    for (ticketTemplate in lstTicketTemplate) {
                                        MEInvoiceApplication.getInstance().lstPetroleumTemplates.add(
                                            ticketTemplate.InvSeries
                                        )
                                    }
                                }
                                // The flag is true only for a non-empty list. For example, three
                                // templates give true and zero templates give false.
                                MISACache.getInstance().putBoolean(
                                    MeInvoiceConstant.IS_USE_PETROLEUM,
                                    lstTicketTemplate != null && lstTicketTemplate.isNotEmpty()
                                )
                            }
                            // Posted after each response that casts to ResultEntityBase, whether
                            // or not it succeeded. An exception thrown earlier skips the post.
                            EventBus.getDefault().post(EventPetroleumTemplateConfig())
                        } catch (ex: java.lang.Exception) {
                            MISACommon.handleException(ex)
                        }
                    }

                    // A network error switches petroleum mode off but leaves the cached lists as
                    // they were. It still posts the event so waiting screens update.
                    override fun onError(throwable: Throwable) {
                        MISACache.getInstance()
                            .putBoolean(MeInvoiceConstant.IS_USE_PETROLEUM, false)
                        EventBus.getDefault().post(vn.com.cyretro.meticket.controller.issuetickets.EventPetroleumTemplateConfig())
                    }
                })
        } catch (ex: java.lang.Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Replaces receiptTemplates with the server's list. A failed, empty or unparsable response
     * leaves the existing templates untouched.
     */
    fun loadListReceiptTemplate() {
        try {
            MeInvoiceService.getAllReceiptTemplate(object : MeInvoiceService.OnResponse() {
                override fun <T : Any?> onResponse(response: T) {
                    try {
                        val resultEntityBase = response as ResultEntityBase
                        if (!resultEntityBase.isSuccess || MISACommon.isNullOrEmpty(resultEntityBase.data)) {
                            return
                        }
                        val lstReceipt = MISACommon.convertJsonToList<TicketTemplate>(
                            resultEntityBase.data, object : TypeToken<ArrayList<TicketTemplate>>() {}.type
                        )
                        // An empty result keeps the previous templates instead of clearing them.
                        if (lstReceipt.isNullOrEmpty()) {
                            return
                        }
                        // Contents are replaced in place, so any code holding this list object
                        // sees the new templates.
                        MEInvoiceApplication.getInstance().receiptTemplates.clear()
                        MEInvoiceApplication.getInstance().receiptTemplates.addAll(lstReceipt)
                    } catch (ex: java.lang.Exception) {
                        MISACommon.handleException(ex)
                    }
                }

                // Network errors are ignored, and the templates already loaded stay in use.
                override fun onError(throwable: Throwable) {

                }
            })
        } catch (ex: java.lang.Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Follows the same rules as loadListReceiptTemplate but fills receiptTemplate123s from the 123
     * endpoint.
     */
    fun loadListReceiptTemplate123() {
        try {

            MeInvoiceService.getAllReceiptTemplate123(object : MeInvoiceService.OnResponse() {
                override fun <T : Any?> onResponse(response: T) {
                    try {
                        val resultEntityBase = response as ResultEntityBase
                        if (!resultEntityBase.isSuccess || MISACommon.isNullOrEmpty(resultEntityBase.data)) {
                            return
                        }
                        val lstReceipt = MISACommon.convertJsonToList<TicketTemplate>(
                            resultEntityBase.data, object : TypeToken<ArrayList<TicketTemplate>>() {}.type
                        )
                        if (lstReceipt == null || lstReceipt.size <= 0) {
                            return
                        }
                        MEInvoiceApplication.getInstance().receiptTemplate123s.clear()
                        MEInvoiceApplication.getInstance().receiptTemplate123s.addAll(lstReceipt)

                    } catch (ex: java.lang.Exception) {
                        MISACommon.handleException(ex)
                    }
                }

                // Errors are ignored here too, and the existing receiptTemplate123s stay.
                override fun onError(throwable: Throwable) {

                }
            })

        } catch (ex: java.lang.Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Stores the templates in Realm, then fetches and stores the HTML for each template that has a
     * series. A null or empty list stops before anything is saved or requested.
     */
    fun saveTicketTemplateToDB(ticketTemplates: ArrayList<TicketTemplate>?) {
        try {
            Log.d("saveTicketTemplate", Gson().toJson(ticketTemplates))
            if (ticketTemplates == null || ticketTemplates.size <= 0) {
                return
            }
            // The templates are saved before the HTML request, so they stay stored even if the
            // HTML fetch fails.
            RealmDB.getInstance().saveTicketTemplate(ticketTemplates)

            // load html của mẫu hóa đơn
            val listInvSeries = ArrayList<String>()
            // Templates with a null or empty InvSeries are skipped. Example: series A, empty and B
            // give the query "A,B".
            for (ticketTemplate in ticketTemplates) {
                if (!MISACommon.isNullOrEmpty(ticketTemplate.InvSeries)) {
                    listInvSeries.add(ticketTemplate.InvSeries)
                }
            }
            // No HTML request is sent when no template has a series.
            if (listInvSeries.size > 0) {
                MeInvoiceService.getTicketTemplateHtml(
                    listInvSeries.joinToString(","),
                    object : MeInvoiceService.OnResponse() {
                        override fun <T : Any?> onResponse(response: T) {
                            try {
                                val resultEntityBase = response as ResultEntityBase
                                // Only a successful response writes HTML to the database. A
                                // failure response or a network error leaves the stored HTML
                                // unchanged.
                                if (resultEntityBase.isSuccess) {
                                    val type = object :
                                        TypeToken<List<TicketTemplateHtml>>() {
                                    }.type
                                    val htmls: ArrayList<TicketTemplateHtml> = MISACommon.convertJsonToList(
                                        resultEntityBase.data, type
                                    )
                                    RealmDB.getInstance().saveTicketTemplateHtml(htmls)
                                }
                            } catch (ex: java.lang.Exception) {
                                MISACommon.handleException(ex)
                            }
                        }

                        override fun onError(throwable: Throwable) {

                        }
                    })
            }

        } catch (ex: java.lang.Exception) {
            MISACommon.handleException(ex)
        }
    }

    companion object {
        /**
         * A lazily created single instance shared by callers.
         */
        val shared: ListTemplateUseCase by lazy { ListTemplateUseCase() }
    }
}
