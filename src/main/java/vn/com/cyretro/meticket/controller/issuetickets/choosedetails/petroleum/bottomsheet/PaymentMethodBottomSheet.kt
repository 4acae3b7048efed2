/*
 * Shows the methods in PAYMENT_METHODS as single-select rows, with a free-text box for any other
 * method. newInstance stores the current value and the callback on the instance before the sheet
 * is shown, and onViewCreated builds the rows from them. A row tap and Apply both go through
 * select, which trims the text, hands it to the callback and closes the sheet. The view binding
 * exists only between onCreateView and onDestroyView.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.controller.common.bottomsheet.BottomSheetItem
import vn.com.cyretro.meticket.controller.common.bottomsheet.ItemSelectOneBottomSheetBinder
import vn.com.cyretro.meticket.customview.multitype.MultiTypeAdapter
import vn.com.cyretro.meticket.databinding.BottomSheetPaymentMethodBinding

/**
 * Picks the payment method of a ticket or invoice: one of the usual methods, or one typed in.
 * onSelected gets the method when a row is tapped or Apply is pressed with a typed method.
 */
class PaymentMethodBottomSheet : BottomSheetDialogFragment() {
    /**
     * Null outside the view's lifetime; onViewCreated returns early when it is null.
     */
    private var binding: BottomSheetPaymentMethodBinding? = null
    private var currentMethod: String? = null
    private lateinit var onSelected: (String) -> Unit

    companion object {
        /** The methods offered as rows; the default cached method is "TM/CK". */
        val PAYMENT_METHODS = listOf("TM", "CK", "TM/CK")

        /**
         * Both values are plain fields rather than fragment arguments, so they are set here and
         * not read from a Bundle.
         */
        fun newInstance(currentMethod: String?, onSelected: (String) -> Unit): PaymentMethodBottomSheet {
            val sheet = PaymentMethodBottomSheet()
            sheet.currentMethod = currentMethod
            sheet.onSelected = onSelected
            return sheet
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BottomSheetPaymentMethodBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            val binding = binding ?: return
            // The match ignores case, so a current method of "tm" marks the "TM" row as selected.
            val items = PAYMENT_METHODS.map { BottomSheetItem(it, it, it.equals(currentMethod, true)) }.toMutableList()
            val adapter = MultiTypeAdapter()
            adapter.register(BottomSheetItem::class.java, ItemSelectOneBottomSheetBinder { item ->
                select(item.name)
            })
            adapter.setItems(items)
            binding.rvData.layoutManager = LinearLayoutManager(context)
            binding.rvData.adapter = adapter
            // Only a current method outside the list is copied into the text box; a null current
            // method leaves the box empty.
            if (items.none { it.isSelect }) {
                binding.edPaymentMethod.setContent(currentMethod ?: "")
            }
            binding.tvApply.setOnClickListener { select(binding.edPaymentMethod.content) }
            binding.tvCancel.setOnClickListener { dismissAllowingStateLoss() }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    private fun select(method: String?) {
        val value = method?.trim()
        // Blank or whitespace-only input does nothing and the sheet stays open, so Apply with an
        // empty box is ignored.
        if (!value.isNullOrEmpty()) {
            // An instance not built by newInstance has no callback; it still closes but reports
            // nothing.
            if (::onSelected.isInitialized) onSelected(value)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        // Cleared so the fragment no longer references the destroyed view tree.
        binding = null
        super.onDestroyView()
    }
}
