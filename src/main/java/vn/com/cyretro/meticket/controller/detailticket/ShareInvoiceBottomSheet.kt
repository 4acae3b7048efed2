/*
 * Bottom sheet with two rows whose taps close it and pass an integer code to the lambda given to
 * newInstance; the view binding exists only between onCreateView and onDestroyView.
 */
package vn.com.cyretro.meticket.controller.detailticket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import vn.com.cyretro.meticket.base.BaseBottomSheetDialogFragment
import vn.com.cyretro.meticket.databinding.BottomSheetShareInvoiceBinding
import vn.com.cyretro.meticket.extensions.onClickView

/**
 * Share choices of a published invoice: 0 share its image, 1 download and share its PDF. The
 * choice goes to consumer and the sheet closes.
 */
class ShareInvoiceBottomSheet : BaseBottomSheetDialogFragment() {
    /**
     * Set only by newInstance and not saved, so a sheet recreated by the system has null here and
     * a tap just closes it.
     */
    private var consumer: ((Int) -> Unit)? = null
    private var binding: BottomSheetShareInvoiceBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BottomSheetShareInvoiceBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            lnSharePNG.onClickView { choose(SHARE_IMAGE) }
            lnSharePdf.onClickView { choose(SHARE_PDF) }
        }
    }

    private fun choose(actionType: Int) {
        // Dismissal comes first, so the sheet is closing even if the consumer throws or opens
        // another screen.
        dismissAllowingStateLoss()
        consumer?.invoke(actionType)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view tree.
        binding = null
    }

    companion object {
        const val SHARE_IMAGE = 0
        const val SHARE_PDF = 1

        fun newInstance(consumer: (Int) -> Unit) = ShareInvoiceBottomSheet().apply {
            this.consumer = consumer
        }
    }
}
