/*
 * Shows a warning about the invoice's total amount and quantity before the user publishes or
 * saves, and runs the caller's accept callback only when they confirm. newInstance fills the
 * fields, onCreateView inflates the layout into a transparent window with no title, and onStart
 * sets the width. onViewCreated then builds the title lines and the message from whichever of
 * amount, amountMin and quantity are non-null, and wires the buttons. Apply stores the checkbox
 * state in an app-wide flag, calls accept, then dismisses. Cancel only dismisses.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.application.MEInvoiceApplication
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.databinding.DialogWarningPublishMoneyBinding
import vn.com.cyretro.meticket.extensions.formatDisplayQuantity
import vn.com.cyretro.meticket.extensions.onClick
import vn.com.cyretro.meticket.extensions.onClickView

/**
 * Confirmation shown before publishing or saving. Its inputs live in plain fields set by
 * newInstance, not in fragment arguments, so a dialog the system recreates closes itself.
 */
class WarningPublishMoneyDialog : DialogFragment() {
    /**
     * Nullable, and every view access in onViewCreated goes through a safe call, so nothing is
     * bound if inflation did not set it.
     */
    var binding: DialogWarningPublishMoneyBinding? = null
    var settingCallBack: (() -> Unit)? = null
    var accept: (() -> Unit)? = null
    /**
     * If this is null, no title line is built and no message branch matches, so tvMessage keeps
     * the layout's text.
     */
    private var data: WarningPublishMoneyDialogEntity? = null
    var isPublish = true
    var isFromPublish = false
    var customer: String? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requestFeature must run before the dialog's content is set. DialogFragment sets that
        // content after onCreateView returns, so calling it here works.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding = DialogWarningPublishMoneyBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        try {
            if (dialog != null) {
                // Width is the screen width minus size_24dp, and height wraps the content. For
                // example, 1080 px minus 72 px at 3x density gives 1008 px.
                dialog?.window?.setLayout(
                    MISACommon.getScreenWidth(activity) - resources.getDimensionPixelOffset(
                        R.dimen.size_24dp
                    ), ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
        isCancelable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Restored by the system, the dialog has lost its accept callback and Apply would
            // neither publish nor save, so it closes and the user taps publish or save again.
            if (savedInstanceState != null && accept == null) {
                dismissAllowingStateLoss()
                return
            }
            binding?.apply {
                this.tvApply.isSelected = true
                tvCancel.onClickView { this@WarningPublishMoneyDialog.dismissAllowingStateLoss() }
                tvApply.onClickView {
                    // The flag is set before accept runs, so code inside accept already reads the
                    // new choice.
                    MEInvoiceApplication.isNotShowWarningPetrol = ivCheck.isChecked
                    accept?.invoke()
                    this@WarningPublishMoneyDialog.dismissAllowingStateLoss()
                }
                tvApply.text =
                    if (isPublish) getString(R.string.invoice_detail_publish_status) else getString(R.string.save)
                val status =
                    if (isPublish) getString(R.string.invoice_detail_publish_status)
                        .lowercase() else getString(R.string.save).lowercase()
                val amount = data?.amount
                val amountMin = data?.amountMin
                val quantity = data?.quantity
                val unitName = data?.unitName
                // Needs both amount and quantity. It is tested first, so it takes precedence over
                // the combined amountMin-and-quantity branch below.
                val isAmountWarning = amount != null && quantity != null
                val isAmountOrQuantityWarning = amount != null || amountMin != null
                val isAmountMinWarning = amountMin != null
                val isQuantityWarning = quantity != null
                val arrayWarning = arrayListOf<String>()
                if (isAmountOrQuantityWarning) {
                    // amount wins over amountMin when both are set. The 0.0 fallback is never
                    // reached, because the guard ensures one of them is non-null.
                    arrayWarning.add(getString(R.string.total_amount_warning, MISACommon.getFormatTotalAmount(amount ?: amountMin ?: 0.0)))
                }
                if (isQuantityWarning) {
                    // unitName defaults to an empty string in the entity, so it is never null
                    // here.
                    arrayWarning.add(getString(R.string.total_warning_quantity, quantity?.formatDisplayQuantity(), unitName))
                }
                tvTitle.text = arrayWarning.joinToString("\n")
                // Worked cases: amount 5 and quantity 10 take the first branch; amountMin 5 and
                // quantity 10 take the second; amountMin alone gives the amount_min message;
                // quantity alone gives the last one.
                if (isAmountWarning) {
                    tvMessage.text = getString(R.string.please_check_again_amount_and_quantity_before_publish,status)
                } else if (isAmountOrQuantityWarning && isQuantityWarning) {
                    tvMessage.text =  getString(R.string.please_check_again_amount_quantity_before_publish, status)
                } else if (isAmountOrQuantityWarning) {
                    tvMessage.text = if (isAmountMinWarning){ getString(R.string.please_check_again_amount_min_before_publish, status)} else{ getString(R.string.please_check_again_amount_before_publish,status)}
                } else if (isQuantityWarning) {
                    tvMessage.text =  getString(R.string.please_check_again_quantity_before_publish, status)
                }

                lnInstructForSetting.onClick {
                    settingCallBack?.invoke()
                }
                // Only amount is shown here, so when only amountMin is set the tooltip shows 0.0
                // formatted.
                tvTooltip.text = getString(
                    R.string.notification_amount_warning,
                    customer?.lowercase(),
                    MISACommon.getFormatTotalAmount(amount ?: 0.0)
                )
            }

        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    companion object {
        fun newInstance(
            data: WarningPublishMoneyDialogEntity?,
            isPublish: Boolean,
            isFromPublish: Boolean = false,
            accept: (() -> Unit)? = null,
            settingCallBack: (() -> Unit)? = null
        ): WarningPublishMoneyDialog {
            return WarningPublishMoneyDialog().apply {
                this.data = data
                this.accept = accept
                this.isPublish = isPublish
                this.isFromPublish = isFromPublish
                this.settingCallBack = settingCallBack
            }
        }
    }

}
