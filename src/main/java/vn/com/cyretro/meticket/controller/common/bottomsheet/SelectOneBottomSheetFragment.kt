/*
 * Shows a titled, fully expanded bottom sheet of BottomSheetItem rows. Tapping a row hands that
 * item to onItemSelected and then closes the sheet. newInstance puts the title, list and callback
 * straight into fields and leaves the arguments Bundle empty. onViewCreated calls registerAdapter,
 * initData and addEvent in that order, because initData fills the adapter that registerAdapter
 * creates. Either a row tap or the back icon closes the sheet through dismissAllowingStateLoss.
 */
package vn.com.cyretro.meticket.controller.common.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.common.ContextCommon
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.customview.multitype.MultiTypeAdapter
import vn.com.cyretro.meticket.databinding.FragmentSelectOneBottomSheetBinding
import vn.com.cyretro.meticket.extensions.onClick

class SelectOneBottomSheetFragment : BottomSheetDialogFragment() {
    var binding: FragmentSelectOneBottomSheetBinding? = null
    private var adapter: MultiTypeAdapter? = null
    /**
     * newInstance sets this callback, and a row tap reads it, so it must be assigned before any
     * row can be clicked.
     */
    lateinit var onItemSelected: (BottomSheetItem) -> Unit
    private var selectItem: BottomSheetItem? = null
    private var allItems = mutableListOf<BottomSheetItem>()
    private var title: String? = null

    companion object {
        fun newInstance(title: String?, allItems: MutableList<BottomSheetItem>, selectItem: BottomSheetItem?, onItemSelected: (BottomSheetItem) -> Unit): SelectOneBottomSheetFragment {
            val args = Bundle()
            val fragment = SelectOneBottomSheetFragment()
            fragment.arguments = args
            fragment.onItemSelected = onItemSelected
            fragment.selectItem = selectItem
            // Stores the caller's list reference, not a copy, so the rows show the isSelect flags
            // the caller set.
            fragment.allItems = allItems
            fragment.title = title
            return fragment
        }
    }

    private fun addEvent() {
        try {
            binding?.ivBack?.onClick {
                dismissAllowingStateLoss()
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    private fun initData() {
        binding?.apply {
            // If registerAdapter has not run first, adapter is null and this call is skipped
            // without error.
            adapter?.setItems(allItems)
            rvData.setAdapter(adapter)
            tvTitle.text = title
        }
    }

    private fun registerAdapter() {
        binding?.let { binding ->
            adapter = MultiTypeAdapter()
            // The callback runs before the dismiss call, so the caller gets the item while the
            // sheet is still showing.
            adapter?.register(BottomSheetItem::class.java, ItemSelectOneBottomSheetBinder { item ->
                onItemSelected(item)
                dismissAllowingStateLoss()
            })
            binding.rvData.setHasFixedSize(true)
            binding.rvData.setLayoutManager(LinearLayoutManager(context))

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onCreateDialog, so the theme read there already holds this style.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = BottomSheetDialog(requireContext(), theme)
        // Each time the dialog shows, the sheet container is set to STATE_EXPANDED so it opens at
        // full height rather than at peek height, and then ContextCommon.hideKeyboardDelay is
        // called.
        dialog.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheetInternal =
                d.findViewById<View>(R.id.design_bottom_sheet)
            // If the container lookup returns null, the sheet state is left unchanged.
            if (bottomSheetInternal != null) {
                val behavior: BottomSheetBehavior<*> =
                    BottomSheetBehavior.from(bottomSheetInternal)
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
            ContextCommon.hideKeyboardDelay(d, context)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSelectOneBottomSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Any exception from the three setup steps goes to MISACommon.handleException, which
            // stops the remaining steps from running.
            registerAdapter()
            initData()
            addEvent()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
