/*
 * Shows an HTML message with two actions: publish as is, or update the date and then publish.
 * Callers build it through newInstance, which puts the message and both callbacks into plain
 * fields. onCreateView inflates the binding, onViewCreated renders the message and wires the
 * buttons, and onStart sizes the window. Each action button runs its callback, if one was given,
 * and then dismisses the dialog; the close icon only dismisses.
 */
package vn.com.cyretro.meticket.controller.invoice.petrol

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.databinding.DialogUpdateDateInvoiceBinding
import vn.com.cyretro.meticket.extensions.onClickView

class UpdateDateInvoiceDialog : DialogFragment() {
    var binding: DialogUpdateDateInvoiceBinding? = null
    /**
     * The callbacks and content live only in fields, not in the arguments bundle. After the system
     * recreates the fragment they are null, so the buttons just dismiss and the text is empty.
     */
    var publishConsumer: (() -> Unit)? = null
    var updateAndPublishConsumer: (() -> Unit)? = null
    var content : String ?= null

    /**
     * Khởi tạo listener cho view
     */
    private fun initListener() {
        // Runs after inflation, so binding is set. If it were null, no listener would be attached.
        binding?.let {
            //Gọi phương thức phát hành hóa đơn
            it.cdPublish.onClickView {
                publishConsumer?.invoke()
                // The callback runs before the dismiss. The state-loss variant lets the dismiss go
                // through after state is saved.
                this@UpdateDateInvoiceDialog.dismissAllowingStateLoss()
            }
            //Gọi phương thức cập nhật và phát hành hóa đơn
            it.cdUpdateAndPublish.onClickView {
                updateAndPublishConsumer?.invoke()
                this@UpdateDateInvoiceDialog.dismissAllowingStateLoss()
            }
            //Tắt dialog
            it.ivClose.setOnClickListener { dismissAllowingStateLoss() }
        }
    }

    companion object {
        /**
         * Khởi tạo instance của dialog
         */
        fun newInstance(content : String ?= null,publishConsumer: (() -> Unit)? = null, updateAndPublishConsumer: (() -> Unit)? = null): UpdateDateInvoiceDialog {
            val dialog = UpdateDateInvoiceDialog()
            dialog.content = content
            dialog.publishConsumer = publishConsumer
            dialog.updateAndPublishConsumer = updateAndPublishConsumer
            return dialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?  {
        binding = DialogUpdateDateInvoiceBinding.inflate(inflater, container, false)
        return binding?.root
    }


    override fun onStart() {
        super.onStart()
        try {
            // Width is the screen width minus the 16dp dimension. For example, a 1080px screen
            // with 16dp as 48px gives 1032px. Height wraps the content, and the window exists by
            // onStart.
            dialog?.window?.setLayout(
                MISACommon.getScreenWidth(activity) - resources.getDimensionPixelOffset(R.dimen.size_16dp),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }catch (ex: Exception){
            MISACommon.handleException(ex)
        }
        // Back presses and outside taps can close the dialog, and neither calls a callback.
        isCancelable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            binding?.apply {
                // The flag-taking fromHtml exists from API 24; older devices use the one-argument
                // form. orEmpty turns null content into an empty string.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tvContent.text = Html.fromHtml(content.orEmpty(), Html.FROM_HTML_MODE_LEGACY)
                } else {
                    tvContent.text = Html.fromHtml(content.orEmpty())
                }
            }
            initListener()
        }catch (e: Exception){
            MISACommon.handleException(e)
        }
    }

}
