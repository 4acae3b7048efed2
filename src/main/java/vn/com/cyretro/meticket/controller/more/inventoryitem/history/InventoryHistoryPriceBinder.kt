/*
 * Renders each unit price change history entry as a timeline row in a RecyclerView through the
 * multitype ItemViewBinder. onCreateViewHolder inflates the row binding and keeps it in the
 * Holder. onBindViewHolder then fills in the icon, the separators, the date, the tax mode text and
 * the formatted price from the entity. The optional context is used only to load the drawable and
 * the gray color.
 */
package vn.com.cyretro.meticket.controller.more.inventoryitem.history

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.common.DateTimeUtils
import vn.com.cyretro.meticket.customview.multitype.ItemViewBinder
import vn.com.cyretro.meticket.databinding.ItemInventoryHistoryPriceBinding
import vn.com.cyretro.meticket.entity.inventory.UnitPriceChangesHistoryEntity
import vn.com.cyretro.meticket.extensions.formatString

/**
 * Binder of Inventory History Price data
 * @property[context] is used to load the icons and colors for item
 */
class InventoryHistoryPriceBinder(val context: Context? = null) : ItemViewBinder<UnitPriceChangesHistoryEntity, InventoryHistoryPriceBinder.Holder>() {

    /**
     * The binding is nullable, and onBindViewHolder writes nothing when it is null.
     */
    class Holder(val binding: ItemInventoryHistoryPriceBinding?, itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Set data and event view for each item
     */
    override fun onBindViewHolder(holder: Holder, item: UnitPriceChangesHistoryEntity) {
        holder.binding?.apply binding@{
            this@InventoryHistoryPriceBinder.context.apply {
                item.let {
                    // The icon is set only when a context was given; without one, a recycled row
                    // keeps whatever icon it showed before.
                    if (this != null) {
                        this@binding.ivAction.setImageDrawable(
                            if (it.isFirst == true)
                                ContextCompat.getDrawable(this, R.drawable.ic_history_price_active)
                            else
                                ContextCompat.getDrawable(this, R.drawable.ic_history_price)
                        )
                    }
                    // Hiding the top line on the first entry and the bottom line on the last ends
                    // the timeline line at both ends, and INVISIBLE keeps the space so rows stay
                    // aligned; a null flag counts as false.
                    this@binding.vSeparatorTop.visibility = if(item.isFirst==true) View.INVISIBLE else View.VISIBLE
                    this@binding.vSeparatorBottom.visibility = if(item.isLast==true) View.INVISIBLE else View.VISIBLE
                    this@binding.tvDate.text =
                        DateTimeUtils.getDisplayDate(it.CreatedDate, "dd/MM/yyyy HH:mm:ss")
                    this@binding.tvIsUnitAfterTax.text =
                        if (it.IsUnitAfterTax == true) "Giá bán là ĐG sau thuế" else "Giá bán là ĐG trước thuế"
                    // A missing UnitPrice shows as 0.0 and a missing DecimalDigitUnitPrice as 0
                    // digits; the same digit count is passed as both formatString arguments, so a
                    // price of 1500 with 2 digits is formatted to 2 decimals.
                    this@binding.tvUnitPrice.text =
                        (item.UnitPrice?.toDouble() ?: 0.0).formatString(item.DecimalDigitUnitPrice?.toInt()?: 0, item.DecimalDigitUnitPrice?.toInt()?: 0)
                }
            }
        }
    }

    /**
     * Builds "title value", with the title colored gray when a context exists and the value bold;
     * each span is placed at the first indexOf match of its text.
     */
    private fun getSpannableString(title : String,value : String) : SpannableString {
        val string = SpannableString("$title $value")
        val startTitle = string.indexOf(title)
        val endTitle = startTitle + title.length
        string.setSpan(context?.let { ContextCompat.getColor(it,R.color.text_gray) }?.let {
            ForegroundColorSpan(
                it
            )
        }, startTitle, endTitle, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val startValue = string.indexOf(value)
        val endValue = startValue + value.length
        string.setSpan(StyleSpan(Typeface.BOLD),startValue,endValue,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return string
    }

    /**
     * Set layout for view holder
     */
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): Holder {
        val binding = ItemInventoryHistoryPriceBinding.inflate(inflater, parent, false)
        return Holder(binding, binding.root)
    }
}
