/*
 * Binds one NoConfigEntity row in a multi-type list. It shows a checked or unchecked icon based on
 * the entity's isSelected flag, and it passes row taps to the consumer given in the constructor.
 * onCreateViewHolder inflates the row binding once per holder. onBindViewHolder refreshes the icon
 * and the click listener each time a holder is reused.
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
import vn.com.cyretro.meticket.controller.more.publishsetting.models.NoConfigEntity
import vn.com.cyretro.meticket.customview.multitype.ItemViewBinder
import vn.com.cyretro.meticket.databinding.ItemNoSignConfigBinding
import vn.com.cyretro.meticket.entity.SignConfig

class NoConfigItemBinder(
    val context: Context,
    val consumer: ((config: NoConfigEntity) -> Unit)
) : ItemViewBinder<NoConfigEntity, NoConfigItemBinder.Holder>() {
    class Holder(itemView: View, val binding: ItemNoSignConfigBinding) :
        RecyclerView.ViewHolder(itemView) {
    }

    override fun onBindViewHolder(holder: Holder, item: NoConfigEntity) {
        // Any exception thrown while binding goes to MISACommon.handleException and does not leave
        // this method.
        try {
            val config: SignConfig = item.config ?: SignConfig()
            holder.binding.apply {
                val isSelected: Boolean = item.isSelected

                // Both branches set an icon, so a recycled holder never keeps the previous row's
                // icon. isSelected true gives ic_check_primary and false gives ic_radio_uncheck.
                val drawable =
                    ContextCompat.getDrawable(
                        context,
                        if (isSelected) R.drawable.ic_check_primary else R.drawable.ic_radio_uncheck
                    )

                imgChecked.setImageDrawable(drawable)
            }

            // The listener is replaced on every bind so it captures the current item. The binder
            // never changes isSelected itself, so updating the selection is left to the consumer.
            holder.itemView.setOnClickListener {
                consumer.invoke(item)
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        // attachToParent is false because RecyclerView attaches the item view itself.
        val binding = ItemNoSignConfigBinding.inflate(inflater, parent, false)
        return Holder(binding.root, binding)
    }
}
