/*
 * Shows each InventoryPublishEntity as one filter row in a RecyclerView. The row's text is the
 * item code, or the localized "all" label for the ALL entry, and its selected state comes from
 * isSelect. Tapping the row hands the item to the consumer callback.
 */
package vn.com.cyretro.meticket.controller.more.reportpetrol.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.customview.multitype.ItemViewBinder
import vn.com.cyretro.meticket.databinding.ItemStatusPetrolBinding
import vn.com.cyretro.meticket.entity.InventoryPublishEntity
import vn.com.cyretro.meticket.extensions.onClickView

class ItemInventoryFilterBinder(val consumer: (t: InventoryPublishEntity) -> Unit) : ItemViewBinder<InventoryPublishEntity, ItemInventoryFilterBinder.Holder>() {

    class Holder(itemView: View, val binding: ItemStatusPetrolBinding) : RecyclerView.ViewHolder(itemView)

    override fun onBindViewHolder(holder: Holder, item: InventoryPublishEntity) {
        try {
            holder.binding.run {
                // The code is trimmed first, so " ALL " shows the "all" label. The match is
                // case-sensitive, so "all" shows as-is. A null code makes equals false, so the
                // null code itself is assigned.
                tvStatus.text = if (item.inventoryItemCode?.trim().equals("ALL")) holder.itemView.context.getString(R.string.all) else item.inventoryItemCode
                // A null isSelect counts as not selected.
                tvStatus.isSelected = item.isSelect == true
            }

            // The listener is set again on every bind, so a recycled row reports its current item.
            holder.itemView.onClickView {
                consumer.invoke(item)
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        val binding = ItemStatusPetrolBinding.inflate(inflater, parent, false)
        return Holder(binding.root, binding)
    }

}
