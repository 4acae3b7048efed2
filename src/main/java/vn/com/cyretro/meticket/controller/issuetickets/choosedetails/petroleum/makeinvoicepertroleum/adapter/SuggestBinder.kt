/*
 * Shows each suggested money string exactly as given and passes the tapped string back to the
 * consumer. The Holder keeps the binding for direct view access. Binding errors go to
 * MISACommon.handleException.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.customview.multitype.ItemViewBinder
import vn.com.cyretro.suggest_money.databinding.ItemSuggestMoneyBinding
import android.view.View

class SuggestBinder(val consumer: (String) -> Unit) : ItemViewBinder<String, SuggestBinder.Holder>() {
    override fun onBindViewHolder(holder: Holder, item: String) {
        try {
            holder.binding.tvMoney.text = item
            // The click listener is replaced on each bind, so a recycled row sends its current
            // string and not an older one.
            holder.itemView.setOnClickListener {
                consumer.invoke(item)
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        // No layout params are set here, so row size comes from the inflated layout.
        val binding = ItemSuggestMoneyBinding.inflate(inflater, parent, false)
        return Holder(binding.root, binding)
    }

    class Holder(itemView: View, val binding: ItemSuggestMoneyBinding) :
        RecyclerView.ViewHolder(itemView)

}
