/*
 * Binds each CurrencyEntity to a rounded chip in a list and passes the tapped entity to the
 * consumer callback. The amount text goes through formatDisplayQuantity when the item is a
 * quantity, and through formatStringNonFraction otherwise. IsSelect switches both the chip
 * background and the text colour together. The Holder keeps the generated binding, so binding can
 * reach the views without lookups. Any exception thrown while binding goes to
 * MISACommon.handleException, so one bad item does not crash the list.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.common.ContextCommon
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.customview.multitype.ItemViewBinder
import vn.com.cyretro.meticket.databinding.ItemTypePetroleumBinding
import vn.com.cyretro.meticket.entity.CurrencyEntity
import vn.com.cyretro.meticket.extensions.formatDisplayQuantity
import vn.com.cyretro.meticket.extensions.formatStringNonFraction
import vn.com.cyretro.meticket.extensions.onClickView

class PaymentPetroleumBinder(val consumer: (CurrencyEntity) -> Unit) : ItemViewBinder<CurrencyEntity, PaymentPetroleumBinder.Holder>() {
    override fun onBindViewHolder(holder: Holder, item: CurrencyEntity) {
        try {
            with(holder.binding) {
                tvType.text = if (item.isQuantity) {
                    item.currency.formatDisplayQuantity()
                } else {
                    item.currency.formatStringNonFraction()
                }
                frmRoot.setBackgroundResource(
                    if (item.IsSelect == true) {
                        R.drawable.bg_background_radius_primary_24dp
                    } else {
                        R.drawable.bg_background_radius_24dp
                    }
                )
                tvType.setTextColor(if (item.IsSelect == true) {
                    ContextCommon.getColor(holder.itemView.context,R.color.white)
                }
                else {
                    ContextCommon.getColor(holder.itemView.context,R.color.text_black)
                })
                // The listener is set again on every bind, so a recycled holder always reports the
                // item it currently shows rather than an earlier one.
                holder.itemView.onClickView {
                    consumer.invoke(item)
                }
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        val binding = ItemTypePetroleumBinding.inflate(inflater, parent, false)
        // The chip fills the list width and sizes its height to its content, whatever params the
        // inflated layout declares.
        binding.root.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        return Holder(binding.root, binding)
    }

    class Holder(itemView: View, val binding: ItemTypePetroleumBinding) :
        RecyclerView.ViewHolder(itemView)

}
