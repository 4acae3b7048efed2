/*
 * Shows each petrol status as a selectable row and passes the tapped entity back to the caller. It
 * reuses the same row layout as the other binders here. Each bind looks up the label from a string
 * resource, sets the selection state and rebinds the click listener.
 */
package vn.com.cyretro.meticket.controller.checktickets.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import vn.com.cyretro.meticket.customview.multitype.ItemViewBinder
import vn.com.cyretro.meticket.databinding.ItemStatusPetrolBinding
import vn.com.cyretro.meticket.entity.StatusPetrolEntity
import vn.com.cyretro.meticket.extensions.onClickView

class ItemPetrolStatusBinder(val consumer: (StatusPetrolEntity) -> Unit) :
    ItemViewBinder<StatusPetrolEntity, ItemPetrolStatusBinder.Holder>() {
    override fun onBindViewHolder(holder: Holder, item: StatusPetrolEntity) {
        holder.binding.run {
            // The status holds a string resource id that getString resolves for the current
            // locale, and if the status or its id is null the text is cleared without any lookup.
            tvStatus.text = item.status?.string?.let {
                holder.itemView.context.getString(
                    it
                )
            }
            // As with the series rows, a null flag means the row is unselected.
            tvStatus.isSelected = item.IsSelect == true
            holder.itemView.onClickView {
                consumer(item)
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        // Passing false for attachToParent lets RecyclerView attach the view itself.
        val binding = ItemStatusPetrolBinding.inflate(inflater, parent, false)
        return Holder(
            binding.root, binding
        )
    }

    class Holder(itemView: View, val binding: ItemStatusPetrolBinding) :
        RecyclerView.ViewHolder(itemView)
}
