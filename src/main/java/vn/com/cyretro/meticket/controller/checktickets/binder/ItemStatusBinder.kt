/*
 * Binds a status item whose label text and selection flag are used exactly as given, with no
 * resource lookup and no null check on the flag, and forwards taps to the consumer.
 */
package vn.com.cyretro.meticket.controller.checktickets.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import vn.com.cyretro.meticket.customview.multitype.ItemViewBinder
import vn.com.cyretro.meticket.databinding.ItemStatusPetrolBinding
import vn.com.cyretro.meticket.extensions.onClickView

class ItemStatusBinder(val consumer: (ItemStatusEntity) -> Unit) :
    ItemViewBinder<ItemStatusEntity, ItemStatusBinder.Holder>() {
    override fun onBindViewHolder(holder: Holder, item: ItemStatusEntity) {
        holder.binding.run {
            tvStatus.text = item.text
            tvStatus.isSelected = item.isSelect
            // The click handler is set again on each bind, so a reused holder never reports the
            // item it showed before.
            holder.itemView.onClickView {
                consumer(item)
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        val binding = ItemStatusPetrolBinding.inflate(inflater, parent, false)
        return Holder(
            binding.root, binding
        )
    }

    class Holder(itemView: View, val binding: ItemStatusPetrolBinding) : RecyclerView.ViewHolder(itemView)
}
