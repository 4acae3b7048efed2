/*
 * Shows a fixed warning about the sending limit, with one button that closes it. newInstance
 * passes no arguments; the title and message come from string resources in onViewCreated.
 */
package vn.com.cyretro.meticket.controller.more.senddata2tax

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.databinding.DialogWarningSendInvoiceMaxBinding

/**
 * Tells the user that more invoices and tickets wait to be sent to the tax authority than one
 * sending takes (over 2000), so sending has to be repeated. tvApply closes it.
 */
class SendInvoiceWarningMaxDialog : DialogFragment() {

    var binding: DialogWarningSendInvoiceMaxBinding? = null

    companion object {
        fun newInstance() = SendInvoiceWarningMaxDialog()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // requestFeature has to come before content is added to the window, so the title bar is
        // removed here before the view is returned. The transparent background lets the layout
        // draw its own shape.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding = DialogWarningSendInvoiceMaxBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            binding?.let {
                it.tvTitle.text = getString(R.string.send_invoice_warning_max_title)
                it.tvMessage.text = getString(R.string.send_invoice_warning_max_message)
                // dismissAllowingStateLoss closes the dialog without throwing even after state was
                // saved.
                it.tvApply.setOnClickListener { dismissAllowingStateLoss() }
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }
}
