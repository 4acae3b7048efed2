/*
 * Draws each BottomSheetItem as a row in a single-choice list and passes the tapped item to the
 * consumer. onCreateViewHolder inflates the row binding, and Holder keeps it so onBindViewHolder
 * reaches the views directly. The binder only reads isSelect and never changes it.
 */
package vn.com.cyretro.meticket.controller.common.bottomsheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.customview.multitype.ItemViewBinder
import vn.com.cyretro.meticket.databinding.ItemSelectOneBottomSheetBinding
import vn.com.cyretro.meticket.extensions.onClickView

class ItemSelectOneBottomSheetBinder(val consumer: (BottomSheetItem) -> Unit) :
    ItemViewBinder<BottomSheetItem, ItemSelectOneBottomSheetBinder.Holder>() {
    interface ISelectOneBottomSheet {
        fun onSelect(item: BottomSheetItem)
    }

    class Holder(itemView: View, val binding: ItemSelectOneBottomSheetBinding) : RecyclerView.ViewHolder(itemView) {

    }


    override fun onBindViewHolder(holder: Holder, item: BottomSheetItem) {
        try {
            val context = holder.itemView.context
            val binding = holder.binding
            binding.tvNameTime?.apply {
                text = item.name
                setTextColor(
                    if (item.isSelect) {
                        ContextCompat.getColor(context, R.color.colorPrimary)
                    } else {
                        ContextCompat.getColor(context, R.color.text_black)
                    }
                )
            }
            // INVISIBLE keeps the icon's space, so labels line up whether or not a row is
            // selected.
            binding.ivCheck?.visibility = if (item.isSelect) View.VISIBLE else View.INVISIBLE
            // The listener is set again on each bind, so a recycled row reports its current item.
            holder.itemView.onClickView {
                consumer(item)
            }
        } catch (e: Exception) {
            // Any exception while binding goes to MISACommon.handleException and does not leave
            // the adapter.
            MISACommon.handleException(e)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        val binding = ItemSelectOneBottomSheetBinding.inflate(inflater, parent, false)
        return Holder(binding.root, binding)
    }

}
