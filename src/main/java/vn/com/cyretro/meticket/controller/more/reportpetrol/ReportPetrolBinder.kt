/*
 * Binds one ReportPetrolEntity to an item_report_petrol row of the multitype list and substitutes
 * zero for each missing number. onCreateViewHolder inflates the row binding and keeps it in
 * Holder, so binding needs no view lookups.
 */
package vn.com.cyretro.meticket.controller.more.reportpetrol

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.customview.multitype.ItemViewBinder
import vn.com.cyretro.meticket.databinding.ItemReportPetrolBinding
import vn.com.cyretro.meticket.entity.petrols.report.ReportPetrolEntity
import vn.com.cyretro.meticket.extensions.formatDisplayCurrency
import vn.com.cyretro.meticket.extensions.formatDisplayQuantity

/**
 * One product row of the petrol sales report: its place, code, name, invoice count, quantity and amount.
 */
class ReportPetrolBinder(val context: Context?) : ItemViewBinder<ReportPetrolEntity, ReportPetrolBinder.Holder>() {
    override fun onBindViewHolder(holder: Holder, item: ReportPetrolEntity) {
        try {
            holder.binding.apply {
                // position is zero-based: 4 prints 5, and null prints 1.
                tvStt.text = ((item.position ?: 0) + 1).toString()
                tvCode.text = item.inventoryItemCode
                tvName.text = item.inventoryItemName
                // The count arrives as a Double and is truncated, e.g. 12.0 prints 12.
                tvNumberInvoice.text = (item.totalInvoice ?: 0.0).toLong().toString()
                // listOfNotNull drops a null unit, so the text is then the quantity alone, with no
                // trailing space; otherwise it is the quantity, one space and the unit.
                tvTotalQuantity.text = listOfNotNull((item.totalNumber ?: 0.0).formatDisplayQuantity(), item.unitName).joinToString(" ")
                tvTotalAmount.text = (item.totalAmount ?: 0.0).formatDisplayCurrency()
                // This binder always hides the nested list.
                rvInventory.visibility = View.GONE
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        val binding = ItemReportPetrolBinding.inflate(inflater, parent, false)
        return Holder(binding.root, binding)
    }

    class Holder(itemView: View, val binding: ItemReportPetrolBinding) : RecyclerView.ViewHolder(itemView)
}
