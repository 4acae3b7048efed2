/*
 * Shows a dialog that asks for a bank branch name and hands the trimmed text back through a
 * callback. newInstance stores the two callbacks on the fragment. onCreateView removes the title
 * bar and window background and inflates the binding. onStart then sizes the window and turns off
 * cancelling. onViewCreated focuses the field, opens the keyboard and wires the two buttons, each
 * of which dismisses the dialog before running its callback.
 */
package vn.com.cyretro.meticket.customview.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.common.ContextCommon
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.databinding.DialogEnterBankBranchNameBinding
import vn.com.cyretro.meticket.extensions.onClickView

class EnterBankBranchNameDialog : DialogFragment() {

    var onCancel: (() -> Unit)? = null
    var onDone: ((branchName: String) -> Unit)? = null
    var binding: DialogEnterBankBranchNameBinding? = null

    companion object {
        fun newInstance(
            onCancel: (() -> Unit)? = null,
            onDone: ((branchName: String) -> Unit)? = null
        ) = EnterBankBranchNameDialog().apply {
                this.onCancel = onCancel
                this.onDone = onDone
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // The binding stays null until this runs, which is why the later steps reach it through
        // safe calls.
        binding = DialogEnterBankBranchNameBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        try {
            if (dialog != null && dialog?.window != null) {
                // The width is the screen width less the dimension's pixel size: if the dimension
                // resolves to 165 px on a 1080 px wide screen, the window is 915 px wide.
                dialog?.window?.setLayout(
                    MISACommon.getScreenWidth(activity) - (resources.getDimensionPixelOffset(R.dimen.size_55dp)),
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
        // This runs after the outside-touch setting made in onCreateView, so neither back presses
        // nor outside taps close the dialog; only the two buttons do.
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            binding?.let { binding ->
                binding.edBankBranch.requestFocus()
                ContextCommon.showKeyBoard(context, binding.edBankBranch)
                binding.tvCancel.onClickView {
                    // Dismissing with state loss allowed avoids an exception if the click arrives
                    // after the host has saved its state.
                    this.dismissAllowingStateLoss()
                    onCancel?.invoke()
                }
                binding.tvSave.onClickView {
                    dismissAllowingStateLoss()
                    // The text is trimmed, so "  Main  " is passed as "Main", and a blank field is
                    // passed as an empty string rather than being rejected.
                    onDone?.invoke(binding.edBankBranch.text.toString().trim())
                }
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }
}
