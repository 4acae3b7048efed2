/*
 * Shows three switch-and-field pairs (account object name, address, contact) whose values are
 * loaded from the presenter and saved back to it. When the view is created, the presenter's
 * initData runs first. updateView then copies the presenter's is* flags and texts into the
 * switches and fields, and only after that are listeners wired. Each switch listener writes the
 * presenter's enable* flag and toggles its field. Save hands all three texts to onSaveSetting and
 * closes the activity. Touching the scroll area hides the keyboard, and the back icon finishes the
 * activity.
 */
package vn.com.cyretro.meticket.controller.more.autoinputpetrol

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import vn.com.cyretro.meticket.base.BaseBindingFragment
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.databinding.FragmentAutoInputPetrolBinding
import vn.com.cyretro.meticket.extensions.onClick
import vn.com.cyretro.meticket.extensions.onClickView

class AutoInputPetrolFragment :
    BaseBindingFragment<FragmentAutoInputPetrolBinding, AutoInputPetrolPresenter>(FragmentAutoInputPetrolBinding::inflate),
    IAutoInputPetrolContact.IAutoInputPetrolView {

    companion object {
        const val TAB_PERSONAL = 0
        const val TAB_COMPANY = 1
    }

    /**
     * An enabled field gets an unselected container and a disabled field a selected one, so the
     * container's selected state is always the opposite of the switch.
     */
    private fun enableEditText(isCheck: Boolean, editText: EditText, ln: LinearLayout) {
        try {
            editText.isEnabled = isCheck
            ln.isSelected = !isCheck
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    private fun hideKeyboard() {
        // Only a focused EditText loses focus and has its keyboard hidden; any other focused view
        // is left alone.
        if (activity?.currentFocus != null) {
            val view = activity?.currentFocus
            if (view is EditText) {
                view.clearFocus()
                val inputMethodManager =
                    activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }


    private fun initListener() {
        try {
            // Listeners are attached only when both binding and presenter exist; if either is
            // null, the screen has no handlers at all.
            binding?.let { viewBinding ->
                mPresenter?.let { presenter ->
                    viewBinding.ivBack.onClick {
                        activity?.finish()
                    }
                    // Touching the scroll area dismisses the soft keyboard
                    viewBinding.nestedScorllView.setOnTouchListener { _, _ ->
                        hideKeyboard()
                        // Returning false leaves the touch unconsumed, so the scroll view still
                        // scrolls.
                        false
                    }
                    // The switches write the presenter's enable* flags, while updateView reads its
                    // is* flags; these are separate properties.
                    viewBinding.swAccountObjectName.setOnCheckedChangeListener { _, isChecked ->
                        presenter.enableAccountObjectName = isChecked
                        enableEditText(
                            isChecked,
                            viewBinding.edAccountObjectName,
                            viewBinding.lnAccountObjectName
                        )
                    }
                    viewBinding.swAddress.setOnCheckedChangeListener { _, isChecked ->
                        presenter.enableAddress = isChecked
                        enableEditText(isChecked, viewBinding.edAddress, viewBinding.lnAddress)
                    }
                    viewBinding.swContact.setOnCheckedChangeListener { _, isChecked ->
                        presenter.enableContact = isChecked
                        enableEditText(isChecked, viewBinding.edContactName, viewBinding.lnContact)

                    }
                    // All three texts are passed whatever the switches show; how disabled fields
                    // are treated is left to onSaveSetting.
                    viewBinding.tvSave.onClickView {
                        presenter.onSaveSetting(
                            viewBinding.edAccountObjectName.text.toString(),
                            viewBinding.edAddress.text.toString(),
                            viewBinding.edContactName.text.toString()
                        )
                        activity?.finish()
                    }
                }
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    private fun updateView() {
        binding?.let { viewBinding ->
            mPresenter?.let { presenter ->
                viewBinding.swAccountObjectName.isChecked = presenter.isAccountObjectName
                viewBinding.swAddress.isChecked = presenter.isAddress
                viewBinding.swContact.isChecked = presenter.isContact

                // Each field follows the switch value just assigned: for example, isAddress false
                // gives a disabled edAddress inside a selected lnAddress.
                enableEditText(
                    viewBinding.swAccountObjectName.isChecked,
                    viewBinding.edAccountObjectName,
                    viewBinding.lnAccountObjectName
                )
                enableEditText(
                    viewBinding.swAddress.isChecked,
                    viewBinding.edAddress,
                    viewBinding.lnAddress
                )
                enableEditText(
                    viewBinding.swContact.isChecked,
                    viewBinding.edContactName,
                    viewBinding.lnContact
                )
                viewBinding.edAccountObjectName.setText(presenter.accountObjectName)
                viewBinding.edAddress.setText(presenter.address)
                viewBinding.edContactName.setText(presenter.contact)

            }


        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Order matters here. initData runs before updateView reads the presenter, and
            // updateView runs before initListener so its programmatic switch changes are not
            // treated as user input.
            mPresenter?.initData()
            updateView()
            initListener()

        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }

    }

    /**
     * Each call constructs a new presenter bound to this view.
     */
    override fun getPresenter(): AutoInputPetrolPresenter = AutoInputPetrolPresenter(this)

}
