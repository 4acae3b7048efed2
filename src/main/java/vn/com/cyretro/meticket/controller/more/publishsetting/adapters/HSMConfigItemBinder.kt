/*
 * Binds HSMConfigEntity items into rows whose only per-item state is the selection icon.
 * onCreateViewHolder inflates the row and keeps its binding in Holder. onBindViewHolder picks the
 * icon from isSelected and wires a tap to consumer.
 */
package vn.com.cyretro.meticket.controller.more.publishsetting.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.controller.more.publishsetting.models.HSMConfigEntity
import vn.com.cyretro.meticket.customview.multitype.ItemViewBinder
import vn.com.cyretro.meticket.databinding.ItemHsmSignConfigBinding

class HSMConfigItemBinder(
    val context: Context,
    val consumer: (HSMConfigEntity) -> Unit
) : ItemViewBinder<HSMConfigEntity, HSMConfigItemBinder.Holder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        val binding =
            ItemHsmSignConfigBinding.inflate(inflater, parent, false)
        return Holder(binding.root, binding)
    }

    override fun onBindViewHolder(holder: Holder, item: HSMConfigEntity) {
        try {
            holder.binding.apply {
                // A selected item gets the primary check icon; any other item gets the unchecked
                // radio icon.
                imgChecked.setImageDrawable(
                    if (item.isSelected) ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_check_primary
                    )
                    else ContextCompat.getDrawable(context, R.drawable.ic_radio_uncheck)
                )

                // Rebound each time so that a reused row calls consumer with the item it now
                // shows.
                holder.itemView.setOnClickListener {
                    consumer(item)
                }
            }
        } catch (e: Exception) {
            // Bind errors are passed to MISACommon.handleException instead of being thrown.
            MISACommon.handleException(e)
        }
    }

    /**
     * Keeps the generated binding so binds skip view lookups.
     */
    class Holder(itemView: View, val binding: ItemHsmSignConfigBinding) :
        RecyclerView.ViewHolder(itemView)
}
