/*
 * Turns each ESignConfigEntity into one list row. onCreateViewHolder inflates the row and keeps
 * its binding in Holder. onBindViewHolder fills that binding from the item's SignConfig: it swaps
 * the radio icon by isSelected, hides rows whose field is null or empty, and builds
 * label-plus-value texts. A tap passes the bound item to consumer; this binder only shows
 * isSelected as it finds it.
 */
package vn.com.cyretro.meticket.controller.more.publishsetting.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.common.DateTimeUtils
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.common.MISAUtils
import vn.com.cyretro.meticket.controller.more.publishsetting.models.ESignConfigEntity
import vn.com.cyretro.meticket.customview.multitype.ItemViewBinder
import vn.com.cyretro.meticket.databinding.ItemESignSignConfigBinding
import vn.com.cyretro.meticket.entity.SignConfig

/**
 * context supplies drawables, colors and strings on every bind; consumer is called once per tap
 * with that row's item.
 */
class ESignConfigItemBinder(
    val context: Context,
    val consumer: (ESignConfigEntity) -> Unit
) :
    ItemViewBinder<ESignConfigEntity, ESignConfigItemBinder.Holder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        // attachToRoot is false because RecyclerView adds the row to parent itself.
        val binding =
            ItemESignSignConfigBinding.inflate(inflater, parent, false)
        return Holder(binding.root, binding)
    }

    override fun onBindViewHolder(holder: Holder, item: ESignConfigEntity) {
        try {
            // A null config falls back to a new SignConfig, so the reads below need no null check
            // on config itself.
            val config = item.config ?: SignConfig()
            holder.binding.apply {
                imgChecked.setImageDrawable(
                    if (item.isSelected) ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_check_primary
                    )
                    else ContextCompat.getDrawable(context, R.drawable.ic_radio_uncheck)
                )
                tvTaxCode.text = config.authOrganizeName
                // Shown only for a non-null, non-empty value: both null and "" give GONE.
                tvTaxCode.visibility =
                    if (config.authOrganizeName != null && config.authOrganizeName!!.isNotEmpty()) View.VISIBLE else View.GONE
                tvAccountName.visibility =
                    if (config.userName != null && config.userName!!.isNotEmpty()) View.VISIBLE else View.GONE
                tvCertificateSN.visibility =
                    if (config.certificateSN != null && config.certificateSN!!.isNotEmpty()) View.VISIBLE else View.GONE
                // The validity row stays visible even when both dates are absent.
                tvExpirationTime.visibility = View.VISIBLE

                val greyColor = ContextCompat.getColor(context, R.color.text_gray)
                val textColor = ContextCompat.getColor(context, R.color.text_black)
                // Text is still set when the row is hidden; a null userName becomes an empty
                // value, leaving only the label and ": ".
                this.tvAccountName.text =
                    MISAUtils.getSpannableString(
                        arrayListOf(
                            context.getString(R.string.account) + ": ",
                            config.userName.orEmpty()
                        ), arrayListOf(greyColor, textColor), arrayListOf(0, 1)
                    )
                this.tvCertificateSN.text = MISAUtils.getSpannableString(
                    arrayListOf(
                        context.getString(R.string.sign_certificate_no) + ": ",
                        config.certificateSN.orEmpty()
                    ),
                    arrayListOf(greyColor, textColor),
                    arrayListOf(0, 1)
                )
                // Both dates get the same dd/MM/yyyy conversion and are joined with " - " into one
                // value after the label.
                this.tvExpirationTime.text = MISAUtils.getSpannableString(
                    arrayListOf(
                        context.getString(R.string.effect_time) + ": ",
                        DateTimeUtils.convertDateTime(
                            config.effectiveTime,
                            "dd/MM/yyyy"
                        ) + " - " +
                                DateTimeUtils.convertDateTime(
                                    config.expirationTime,
                                    "dd/MM/yyyy"
                                )
                    ),
                    arrayListOf(greyColor, textColor),
                    arrayListOf(0, 1)
                )
                // Set again on every bind so a recycled holder reports its current item, not an
                // earlier one.
                holder.itemView.setOnClickListener {
                    consumer(item)
                }
            }
        } catch (e: Exception) {
            // A failure is logged here and not rethrown, so the row may stay partly filled from an
            // earlier item.
            MISACommon.handleException(e)
        }
    }

    class Holder(itemView: View, val binding: ItemESignSignConfigBinding) :
        RecyclerView.ViewHolder(itemView)
}
