/*
 * Shows each series entry as a selectable text row in a multitype RecyclerView list and passes the
 * tapped entity back to the caller. onCreateViewHolder inflates the shared status row layout for
 * each new holder. onBindViewHolder then sets the label, the selected state and the click handler,
 * so a recycled holder shows its current item.
 */
package vn.com.cyretro.meticket.controller.checktickets.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.customview.multitype.ItemViewBinder
import vn.com.cyretro.meticket.databinding.ItemStatusPetrolBinding
import vn.com.cyretro.meticket.extensions.onClickView

class ItemInvSeriesBinder(val consumer: (InvSeriesEntity) -> Unit) :
    ItemViewBinder<InvSeriesEntity, ItemInvSeriesBinder.Holder>() {
    override fun onBindViewHolder(holder: Holder, item: InvSeriesEntity) {
        try {
            holder.binding.run {
                // The "ALL" series is shown with the localized label
                tvStatus.text =
                    if ((item.invSeries?.trim() == "ALL")) holder.itemView.context.getString(R.string.all)
                    else item.invSeries
                // Only an explicit true selects the row, and null counts as unselected.
                tvStatus.isSelected = item.IsSelect == true
                // The listener is replaced on every bind, so a recycled row reports the item it
                // now shows.
                holder.itemView.onClickView {
                    consumer(item)
                }
            }
        } catch (e: Exception) {
            // A failure while binding goes to the shared exception handler instead of propagating
            // out of the adapter.
            MISACommon.handleException(e)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        val binding = ItemStatusPetrolBinding.inflate(inflater, parent, false)
        return Holder(
            binding.root, binding
        )
    }

    class Holder(itemView: View, val binding: ItemStatusPetrolBinding) :
        RecyclerView.ViewHolder(itemView)
}
