/*
 * Shows inventory items as rows in a multitype list. onCreateViewHolder inflates the row layout
 * and keeps its view binding in Holder, so binding needs no view lookups. onBindViewHolder fills
 * in the code, name and formatted unit price, and sends a row tap to the consumer callback.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.setting.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.customview.multitype.ItemViewBinder
import vn.com.cyretro.meticket.databinding.ItemInventorySettingBinding
import vn.com.cyretro.meticket.entity.InventoryItemEntity
import vn.com.cyretro.meticket.extensions.onClick

class InventoryBinder(val consumer: (InventoryItemEntity) -> Unit) :
    ItemViewBinder<InventoryItemEntity, InventoryBinder.Holder>() {
    /**
     * The click listener is set again on every bind, so a recycled row passes the item it now
     * shows to consumer rather than an earlier one. Any exception during binding is caught and
     * given to MISACommon.handleException, which can leave the row partly filled.
     */
    override fun onBindViewHolder(holder: Holder, item: InventoryItemEntity) {
        try {
            val binding = holder.binding
            with(binding) {
                tvInventoryName.text = item.inventoryItemCode
                tvDescriptionInventory.text = item.inventoryItemName
                tvPrice.text = MISACommon.getFormatUnitPrice(item.unitPriceAfterText)
            }
            holder.itemView.onClick {
                consumer.invoke(item)
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        val binding = ItemInventorySettingBinding.inflate(inflater, parent, false)
        return Holder(binding.root, binding)
    }

    class Holder(itemView: View, val binding: ItemInventorySettingBinding) :
        RecyclerView.ViewHolder(itemView)
}
