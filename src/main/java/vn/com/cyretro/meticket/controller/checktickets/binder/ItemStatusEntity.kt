/*
 * Builds the option lists for status filter pickers, where each ItemStatusEntity pairs a display
 * label with the raw value it filters on, plus an isSelect flag. Each companion factory takes the
 * values chosen earlier and marks an item selected when that list contains the item's value, so a
 * null list leaves every item unselected. Labels come from Android string resources or from the
 * status enums' own lookup functions, so every factory except the template one needs a Context.
 * Items keep the fixed order each factory gives them, and each call returns a new list.
 */
package vn.com.cyretro.meticket.controller.checktickets.binder

import android.content.Context
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.entity.EPaymentStatus
import vn.com.cyretro.meticket.entity.EPaymentStatusV2
import vn.com.cyretro.meticket.entity.EPublishStatus
import vn.com.cyretro.meticket.enums.ETicketStatusType
import vn.com.cyretro.meticket.enums.SendToTaxStatus

/**
 * Filter theo trang thai hoa don
 */
data class ItemStatusEntity(var isSelect: Boolean = false, var text: String = "", var data: Any? = null) {
    companion object {
        /**
         * Filter theo mau hoa don
         */
        @JvmStatic
        fun createInvoiceTemplates(listSelected: List<String>?, allTemplates: List<String>): List<ItemStatusEntity> {
            val data = mutableListOf<ItemStatusEntity>()
            val dataTemplate = mutableListOf<ItemStatusEntity>()

            // Builds one item per template, in allTemplates order. The label and the data are both
            // the template string, so selection depends on exact string equality, and duplicate
            // templates give duplicate items. Example: allTemplates ["A","B"] with listSelected
            // ["B"] gives A unselected and B selected.
            allTemplates.forEach { template ->
                val item = ItemStatusEntity(
                    listSelected?.contains(template) ?: false,
                    template,
                    template
                )
                dataTemplate.add(item)
            }

            data.addAll(dataTemplate)

            return data
        }

        /**
         * Filter theo trang thai thanh toan
         */
        @JvmStatic
        fun createPaymentStatus(context: Context, listSelected: List<Int>?): List<ItemStatusEntity> {
            // The list holds paid first, then not paid. Each data field holds the EPaymentStatus
            // Int value that listSelected is checked against.
            val data = mutableListOf<ItemStatusEntity>()

            data.add(
                ItemStatusEntity(
                    listSelected?.contains(EPaymentStatus.PAID.value) ?: false,
                    context.getString(R.string.paid), EPaymentStatus.PAID.value
                )
            )

            data.add(
                ItemStatusEntity(
                    listSelected?.contains(EPaymentStatus.NOT_PAID.value) ?: false,
                    context.getString(R.string.not_paid), EPaymentStatus.NOT_PAID.value
                )
            )

            return data
        }

        /**
         * Filter theo trang thai thanh toan V2
         */
        @JvmStatic
        fun createPaymentStatusV2(
            context: Context,
            listSelected: List<Int>?
        ): List<ItemStatusEntity> {
            val data = mutableListOf<ItemStatusEntity>()

            data.add(
                ItemStatusEntity(
                    listSelected?.contains(EPaymentStatusV2.PAID.value) ?: false,
                    context.getString(R.string.paid), EPaymentStatusV2.PAID.value
                )
            )

            data.add(
                ItemStatusEntity(
                    listSelected?.contains(EPaymentStatusV2.NOT_PAID.value) ?: false,
                    context.getString(R.string.not_paid), EPaymentStatusV2.NOT_PAID.value
                )
            )

            // V2 adds a third option with the blank label for the EMPTY value. Apart from that it
            // matches createPaymentStatus, but it uses EPaymentStatusV2 values.
            data.add(
                ItemStatusEntity(
                    listSelected?.contains(EPaymentStatusV2.EMPTY.value) ?: false,
                    context.getString(R.string.blank), EPaymentStatusV2.EMPTY.value
                )
            )

            return data
        }

        /**
         * Filter theo trang thai phat hanh hoa don
         */
        @JvmStatic
        fun createPublishStatus(context: Context, listSelected: List<Int>?): List<ItemStatusEntity> {
            // Builds four publish-status options in this order: not published, publishing, publish
            // error, published.
            val data = mutableListOf<ItemStatusEntity>()

            data.add(
                ItemStatusEntity(
                    listSelected?.contains(EPublishStatus.NOT_PUBLISH.value) ?: false,
                    context.getString(R.string.invoice_publish_status_not_publish), EPublishStatus.NOT_PUBLISH.value
                )
            )

            data.add(
                ItemStatusEntity(
                    listSelected?.contains(EPublishStatus.IS_PUBLISH.value) ?: false,
                    context.getString(R.string.invoice_publish_status_publishing), EPublishStatus.IS_PUBLISH.value
                )
            )

            data.add(
                ItemStatusEntity(
                    listSelected?.contains(EPublishStatus.ERROR_PUBLISH.value) ?: false,
                    context.getString(R.string.invoice_publish_status_publish_error), EPublishStatus.ERROR_PUBLISH.value
                )
            )

            data.add(
                ItemStatusEntity(
                    listSelected?.contains(EPublishStatus.PUBLISHED.value) ?: false,
                    context.getString(R.string.invoice_publish_status_publish_done), EPublishStatus.PUBLISHED.value
                )
            )

            return data
        }

        /**
         * Mutable trạng thái phát hành của biên lai
         */
        @JvmStatic
        fun createReceiptPublishStatus(context: Context, listSelected: List<Int>?): MutableList<ItemStatusEntity> {
            // Uses four receipt statuses. Unlike createReceiptPublishStatus123, this list includes
            // Remove and leaves out BeReplace and BeChange.
            val listStatus = arrayListOf(
                ETicketStatusType.Original, ETicketStatusType.Replace, ETicketStatusType.Change,
                ETicketStatusType.Remove
            )

            // Each status is keyed by its rawValue, which supplies the getReceiptStatus label, the
            // stored data and the selection check. The result is returned as a MutableList, so
            // callers can change it.
            return listStatus.map {
                getItemStatusEntity(
                    ETicketStatusType.getReceiptStatus(context, it.rawValue),
                    it.rawValue,
                    listSelected
                )
            }.toMutableList()
        }

        /**
         * Mutable trạng thái điều chỉnh/thay thế của biên lai
         */
        @JvmStatic
        fun createReceiptPublishStatus123(
            context: Context,
            listSelected: List<Int>?
        ): MutableList<ItemStatusEntity> {
            // Uses five statuses, including BeReplace and BeChange. Labels come from
            // getReceiptStatus123 rather than getReceiptStatus, so the same rawValue can show
            // different text here.
            val listStatus = arrayListOf(
                ETicketStatusType.Original, ETicketStatusType.Replace, ETicketStatusType.Change,
                ETicketStatusType.BeReplace, ETicketStatusType.BeChange
            )

            return listStatus.map {
                getItemStatusEntity(
                    ETicketStatusType.getReceiptStatus123(context, it.rawValue),
                    it.rawValue,
                    listSelected
                )
            }.toMutableList()
        }

        /**
         * Mutable trạng thái gửi CQT
         */
        @JvmStatic
        fun createSend2CQTStatus(
            context: Context,
            listSelected: List<Int>?
        ): MutableList<ItemStatusEntity> {
            // Covers five send-to-tax statuses in this order, each labeled by
            // SendToTaxStatus.getStatus for its rawValue.
            val listStatus = arrayListOf(
                SendToTaxStatus.NOT_SEND, SendToTaxStatus.SEND_TO_TAX,
                SendToTaxStatus.SEND_ERROR, SendToTaxStatus.RECEIVED,
                SendToTaxStatus.UN_RECEIVED
            )

            return listStatus.map {
                getItemStatusEntity(
                    SendToTaxStatus.getStatus(context, it.rawValue),
                    it.rawValue,
                    listSelected
                )
            }.toMutableList()
        }

        /**
         * Mutable trạng thái của vé
         */
        @JvmStatic
        fun createTicketStatus(context: Context, listSelected: List<Int>?): MutableList<ItemStatusEntity> {
            // Builds the widest set, with all six listed ticket statuses including Remove, labeled
            // by ETicketStatusType.getStatus.
            val listStatus = arrayListOf(
                ETicketStatusType.Original, ETicketStatusType.Replace,
                ETicketStatusType.Change, ETicketStatusType.BeReplace,
                ETicketStatusType.BeChange, ETicketStatusType.Remove
            )

            return listStatus.map {
                getItemStatusEntity(
                    ETicketStatusType.getStatus(context, it.rawValue),
                    it.rawValue,
                    listSelected
                )
            }.toMutableList()
        }

        /**
         * Shared builder for the Int-valued options. Example: data 2 with listSelected [1, 2]
         * gives isSelect true, and the same data with listSelected null gives false.
         */
        private fun getItemStatusEntity(
            status: String,
            data: Int,
            listSelected: List<Int>?
        ): ItemStatusEntity {
            return ItemStatusEntity(listSelected?.contains(data) ?: false, status, data)
        }
    }
}
