/*
 * Binds inventory items as half-screen-width cards, with two modes chosen by isRemove. In remove
 * mode, cards use the un-select border, show the remove and drag icons and use smaller name text,
 * and only the remove icon calls the consumer. Otherwise, a tap anywhere on the card calls it.
 * Selection turns the name, price labels and divider white. onCreateViewHolder stores the card
 * width in withItem, and onBindViewHolder reads it to size the name column. Binding therefore
 * depends on a holder having been created first, which RecyclerView guarantees.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.customview.multitype.ItemViewBinder
import vn.com.cyretro.meticket.databinding.ItemInventoryPetrolBinding
import vn.com.cyretro.meticket.entity.InventoryItemEntity
import vn.com.cyretro.meticket.extensions.onClick
import vn.com.cyretro.meticket.extensions.onClickView

class TypePetroleumBinder(private var isRemove: Boolean = false,private val consumer: (InventoryItemEntity) -> Unit) : ItemViewBinder<InventoryItemEntity, TypePetroleumBinder.Holder>() {
    /**
     * Card width in pixels, shared by every holder. It stays 0 until the first onCreateViewHolder
     * call.
     */
    var withItem = 0
    override fun onBindViewHolder(holder: Holder, item: InventoryItemEntity) {
        val context = holder.itemView.context
        try {
            with(holder.binding) {
                tvInventoryName.text = item.inventoryItemCode
                tvPrice.text = MISACommon.getFormatUnitPrice(item.unitPriceAfterText)
                if (isRemove){
                    lnItem.setBackgroundResource(R.drawable.bg_border_inventory_un_select_8dp)
                }
                else{
                    lnItem.setBackgroundResource(R.drawable.bg_border_inventory_radius_8dp)
                }
                // Marks the container as selected, and the colour switches below follow the same
                // flag.
                lnItem.isSelected = item.isSelected
                tvInventoryName.setTextColor(ContextCompat.getColor(context,if (item.isSelected) R.color.white else R.color.text_black))
                tvUnitPrice.setTextColor(ContextCompat.getColor(context,if (item.isSelected) R.color.white else R.color.text_gray))
                tvPrice.setTextColor(ContextCompat.getColor(context,if (item.isSelected) R.color.white else R.color.orange2))
                vInventory.setBackgroundColor(ContextCompat.getColor(context,if (item.isSelected) R.color.white else R.color.colorGrayRipple))
                // Both icons are GONE outside remove mode, so they take no space and receive no
                // taps.
                ivRemove.visibility = if (isRemove) View.VISIBLE else View.GONE
                ivDrag.visibility = if (isRemove) View.VISIBLE else View.GONE

                // The name column gets half the card width minus the margin. For example, on a
                // 1080 px screen with size_16dp at 42 px, withItem is 540 - 42 = 498, and the
                // column is 249 - 42 = 207 px.
                lnNameInventory.layoutParams.width = withItem /2 - holder.itemView.context.resources.getDimensionPixelSize(R.dimen.size_16dp)
                // This is set in both modes, but it can only fire in remove mode, because the icon
                // is GONE otherwise.
                ivRemove.onClickView {
                    consumer.invoke(item)
                }

                if (isRemove){
                    tvInventoryName.setTextSize(13f);
                }
                else{
                    tvInventoryName.setTextSize(16f);
                }

                // In remove mode, taps on the card body are ignored, so removal happens only
                // through the icon.
                holder.itemView.onClick {
                    if (!isRemove){
                        consumer.invoke(item)
                    }
                }
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        val binding = ItemInventoryPetrolBinding.inflate(inflater, parent, false)
        // Each item takes half the screen width minus the margin
        withItem = (Resources.getSystem().displayMetrics.widthPixels / 2) - parent.context.resources.getDimensionPixelSize(R.dimen.size_16dp)
        binding.root.layoutParams = RecyclerView.LayoutParams(
            withItem,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        return Holder(binding.root, binding)
    }

    /**
     * The binding is held so that onBindViewHolder can reach the views directly.
     */
    class Holder(itemView: View, var binding: ItemInventoryPetrolBinding) :
        RecyclerView.ViewHolder(itemView)
}
