/*
 * Bottom sheet base fragment that applies CustomBottomSheetDialogTheme and opens every sheet fully
 * expanded. onCreate sets the style, onCreateDialog builds a BottomSheetDialog with that theme,
 * and a show listener expands the sheet and then calls ContextCommon.hideKeyboardDelay.
 */
package vn.com.cyretro.meticket.base

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.common.ContextCommon

/**
 * base bottom sheet dialog fragment
 */
open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {
    @SuppressLint("LogNotTimber")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before onCreateDialog, which reads the style back through theme.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        // The sheet view is looked up only once the dialog is shown. If no design_bottom_sheet
        // view exists, expansion is skipped but the keyboard call still runs.
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val parentLayout: View? = bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
            parentLayout?.let { bottomSheet ->
                val behaviour = BottomSheetBehavior.from(bottomSheet)
                // STATE_EXPANDED opens the sheet at full height instead of its collapsed peek
                // height.
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }
            ContextCommon.hideKeyboardDelay(it as Dialog, context)
        }
        return dialog
    }
}
