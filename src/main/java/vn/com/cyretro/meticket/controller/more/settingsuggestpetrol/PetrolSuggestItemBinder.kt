/*
 * Binds one SuggestItem to an item_setting_suggestion row of the multitype list. The binder only
 * reads isSelected; changing it and redrawing are left to whatever consumer does with the tapped
 * item.
 */
package vn.com.cyretro.meticket.controller.more.settingsuggestpetrol

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.customview.multitype.ItemViewBinder
import vn.com.cyretro.meticket.databinding.ItemSettingSuggestionBinding

/**
 * One suggestion of the setting screen: its text, marked while selected; a tap hands the item to consumer.
 */
class PetrolSuggestItemBinder(val consumer: (SuggestItem) -> Unit) :
    ItemViewBinder<SuggestItem, PetrolSuggestItemBinder.Holder>() {
    override fun onBindViewHolder(holder: Holder, item: SuggestItem) {
        try {
            holder.binding.tvMoney.text = item.valueText
            // Both the row and its text get isSelected, so state-based drawables on either view
            // follow the selection together.
            holder.binding.lnItem.isSelected = item.isSelected
            holder.binding.tvMoney.isSelected = item.isSelected
            // The listener is set on every bind, so a recycled holder reports the item it now
            // shows rather than an earlier one.
            holder.itemView.setOnClickListener {
                consumer.invoke(item)
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        val binding = ItemSettingSuggestionBinding.inflate(inflater, parent, false)
        return Holder(binding.root, binding)
    }

    class Holder(itemView: View, val binding: ItemSettingSuggestionBinding) :
        RecyclerView.ViewHolder(itemView)
}
