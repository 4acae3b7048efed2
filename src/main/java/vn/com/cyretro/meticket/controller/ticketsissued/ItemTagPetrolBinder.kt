/*
 * Binds the petroleum tag row in a multitype list: the holder keeps the view binding so a bind
 * reaches tvTag directly, and the item, typed Any, is not read.
 */
package vn.com.cyretro.meticket.controller.ticketsissued

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import vn.com.cyretro.meticket.customview.multitype.ItemViewBinder
import vn.com.cyretro.meticket.databinding.ItemTagPetroleumBinding

class ItemTagPetrolBinder : ItemViewBinder<Any, ItemTagPetrolBinder.Holder>() {

    class Holder(itemView: View, val binding: ItemTagPetroleumBinding) :
        RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        /**
         * Passing false for attachToRoot leaves attaching the view to the RecyclerView while
         * parent still supplies layout params.
         */
        val binding = ItemTagPetroleumBinding.inflate(inflater, parent, false)
        return Holder(binding.root, binding)
    }

    override fun onBindViewHolder(holder: Holder, item: Any) {
        holder.binding.tvTag.text = "Test"
    }
}
