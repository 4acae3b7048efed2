package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum

import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.suke.widget.SwitchButton
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.base.BaseBindingFragment
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.common.MISAUtils
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.DetailPetroleumActivity
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.models.CreatePetrolInvoiceParam
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.models.CreatePetrolInvoiceState
import vn.com.cyretro.meticket.databinding.FragmentChoosePetroleumBinding
import vn.com.cyretro.meticket.extensions.gone
import vn.com.cyretro.meticket.extensions.hideKeyboard
import vn.com.cyretro.meticket.extensions.isValidEmail
import vn.com.cyretro.meticket.extensions.visible
import vn.com.cyretro.meticket.util.keyboard.KeyboardVisibilityEvent

class MakeInvoicePetroleumFragment :
    BaseBindingFragment<FragmentChoosePetroleumBinding, MakeInvoicePetroleumPresenter>(),
    IMakeInvoicePetroleumContact.IChoosePetroleumView {

    private var state: CreatePetrolInvoiceState = CreatePetrolInvoiceState(CreatePetrolInvoiceParam(null))

    private fun getMailList(email: String): List<String> {
        return email.split(Regex("[,;]")).map { it.trim() }
            .filter { it.isNotEmpty() }
    }

    private fun getSpannableString(mailList: List<String>): SpannableString {
        // The spans below rely on ";" being exactly one character; a longer separator would shift
        // every span after the first.
        val str = mailList.joinToString(";")
        val spannableString = SpannableString(str)
        val red = context?.let { ContextCompat.getColor(it, R.color.red) }
        val blackText = context?.let { ContextCompat.getColor(it, R.color.text_black) }
        var index = 0
        // An address is black only if it passes isValidEmail and has at most 50 characters;
        // otherwise it is red.
        mailList.forEach { s ->
            if (s.isValidEmail() && s.length <= 50)
            // bình thường
                spannableString.setSpan(
                    blackText?.let { ForegroundColorSpan(it) },
                    index,
                    index + s.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            else
            // invalid
                spannableString.setSpan(
                    red?.let { ForegroundColorSpan(it) },
                    index,
                    index + s.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            index += s.length + 1
        }
        return spannableString
    }

    private fun hideShowedIdentificationCard() {
        try {
            // MTT invoices always show the card. For other invoices the publish setting decides,
            // unless the check below hides it.
            if (state.petrolInvoice?.isMTT() == true) {
                binding?.lnIdentificationCard?.visibility = View.VISIBLE //HĐ MTT
            } else {
                binding?.lnIdentificationCard?.apply {
                    visibility = if (state.publishConfigEntity.isShowCitizenIDNumber() == true) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
                // This runs after the config check and overrides it, so the card stays hidden
                // whenever isPublishInvoiceModify123() is false.
                if (!MISAUtils.isPublishInvoiceModify123()) {
                    binding?.lnIdentificationCard?.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    private fun onCurrencyFocusChanged(binding: FragmentChoosePetroleumBinding, v: View, hasFocus: Boolean) {
        try {
            // Suggestions are filtered by the typed amount only in money mode; an empty string
            // clears them.
            if (hasFocus && binding.rbMoney.isChecked) {
                binding.rvSuggestMoney.setChange(binding.edtCurrency.text.toString())
                // The select-all runs 200 ms after focus arrives instead of at once.
                Handler().postDelayed({
                    binding.edtCurrency.selectAll()
                }, 200L)
            } else {
                binding.rvSuggestMoney.setChange("")
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    private fun onMoneyRadioClicked(binding: FragmentChoosePetroleumBinding, v: View) {
        if (binding.rbMoney.isChecked) {
            binding.rvSuggestMoney.setChange(binding.edtCurrency.text.toString())
        } else {
            binding.rvSuggestMoney.setChange("")
        }
    }

    private fun MakeInvoicePetroleumFragment.hideKeyboardOnTouch(v: View, event: MotionEvent): Boolean {
        (activity as DetailPetroleumActivity).apply {
            this.currentFocus?.hideKeyboard()
        }
        // Returning false leaves the touch unconsumed, so the touched view still gets it.
        return false
    }

    private fun onSuggestFocusChanged(
        binding: FragmentChoosePetroleumBinding,
        fragment: MakeInvoicePetroleumFragment,
        hasFocus: Boolean) {
        // The bottom bar is hidden while any suggest field has focus.
        binding.frmBottom.visibility = if (!hasFocus) View.VISIBLE else View.GONE

        // Losing focus hides the money, name and address lists.
        if (!hasFocus) {
            binding.rvSuggestMoney.gone()
            binding.rvSuggestName.gone()
            binding.rvSuggestAddress.gone()
        } else {
            // Any list shown below also turns off touch-outside, so a tap on the list does not
            // close the form.
            if (binding.edtCurrency.isFocused) {
                if (fragment.activity is DetailPetroleumActivity) {
                    (fragment.activity as DetailPetroleumActivity).setTouchOutSide(false)
                }
            } else {
                binding.rvSuggestMoney.gone()
            }

            // Name, address and buyer-name suggestions are offered only for guest customers.
            if (binding.edtCompany.textInputEditText.isFocused && binding.rbGuest.isChecked) {
                binding.rvSuggestName.visible()
                if (fragment.activity is DetailPetroleumActivity) {
                    (fragment.activity as DetailPetroleumActivity).setTouchOutSide(false)
                }
            } else {
                binding.rvSuggestName.gone()
            }

            if (binding.edtAddress.textInputEditText.isFocused && binding.rbGuest.isChecked) {
                binding.rvSuggestAddress.visible()
                if (fragment.activity is DetailPetroleumActivity) {
                    (fragment.activity as DetailPetroleumActivity).setTouchOutSide(false)
                }
            } else {
                binding.rvSuggestAddress.gone()
            }

            if (binding.edBuyerName.textInputEditText.isFocused && binding.rbGuest.isChecked) {
                binding.rvSuggestFirstAndLastName.visible()
                if (fragment.activity is DetailPetroleumActivity) {
                    (fragment.activity as DetailPetroleumActivity).setTouchOutSide(false)
                }
            } else {
                binding.rvSuggestFirstAndLastName.gone()
            }

        }
    }

    // Lets a touch outside close the form unless a guest suggestion list is showing
    private fun MakeInvoicePetroleumFragment.onSuggestScrollChanged(
        v: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        if(binding?.rbGuest?.isChecked == true){
            if(binding?.rvSuggestName?.isVisible == true)
                return
            if(binding?.rvSuggestAddress?.isVisible == true)
                return
            if(binding?.rvSuggestFirstAndLastName?.isVisible == true)
                return
        }
        if(this.activity is DetailPetroleumActivity){
            (this.activity as DetailPetroleumActivity).setTouchOutSide(true)
        }
    }

    private fun onTaxCodeEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only Done is consumed and triggers the tax code check; other actions return false and
        // keep their default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            checkTaxCode()
            return true
        }
        return false
    }

    private fun onQuantityToggled(
        binding: FragmentChoosePetroleumBinding,
        compoundButton: CompoundButton?,
        isChecked: Boolean,
    ) {
        // The quantity radio is set to the opposite of the toggle's checked state.
        binding.rbQuantity.isChecked = !isChecked
        onChangeTabInputType()
    }

    private fun onMoneyToggled(binding: FragmentChoosePetroleumBinding, button: CompoundButton?, isChecked: Boolean) {
        binding.rbMoney.isChecked = !isChecked
    }

    private fun onSettingClicked(v: View) {
        navigateSetting()
    }

    private fun onSettingSuggestClicked(v: View) {
        navigateSettingSuggest()
    }

    private fun onBackClicked(v: View) {
        activity?.finish()
    }

    private fun onGuestCheckedChanged(
        binding: FragmentChoosePetroleumBinding,
        button: CompoundButton?,
        isChecked: Boolean
    ) {
        // Guest and company are always set opposite to each other. Auto-input is always updated
        // with false here, whatever the new state.
        binding.rbGuest.isChecked = !isChecked
        binding.rbCompany.isChecked = isChecked
        onTabCustomerChanged(!isChecked)
        updateAutoInputData(false)
    }

    private fun onCompanyCheckedChanged(
        binding: FragmentChoosePetroleumBinding,
        buttonView: CompoundButton?,
        isChecked: Boolean,
    ) {
        // This mirrors the guest handler, but auto-input follows isChecked.
        binding.rbCompany.isChecked = !isChecked
        binding.rbGuest.isChecked = isChecked
        onTabCustomerChanged(isChecked)
        updateAutoInputData(isChecked)
    }

    private fun onPrintNowChanged(button: SwitchButton?, isChecked: Boolean) {
        // If the presenter or its cache is null, the choice is dropped.
        mPresenter?.cacheData?.isPrintNow = isChecked
    }

    private fun onAddressFocusChanged(
        binding: FragmentChoosePetroleumBinding,
        v: View?,
        hasFocus: Boolean
    ) {
        // The list is shown only when the keyboard is up and the customer is a guest. The name
        // list is hidden so only one list shows; losing focus changes nothing here.
        if (hasFocus && KeyboardVisibilityEvent.isKeyboardVisible(activity)
            && binding.rbGuest.isChecked
        ) {
            binding.rvSuggestAddress.visible()
            binding.rvSuggestName.gone()
        }
    }

    private fun onNameFocusChanged(
        binding: FragmentChoosePetroleumBinding,
        v: View?,
        hasFocus: Boolean
    ) {
        if (hasFocus && KeyboardVisibilityEvent.isKeyboardVisible(activity)
            && binding.rbGuest.isChecked
        ) {
            binding.rvSuggestAddress.gone()
            binding.rvSuggestName.visible()
        }
    }

    private fun onBuyerFocusChanged(
        binding: FragmentChoosePetroleumBinding,
        v: View?,
        hasFocus: Boolean
    ) {
        // Both lists are hidden whatever the customer type, because buyer focus uses neither of
        // them.
        if (hasFocus && KeyboardVisibilityEvent.isKeyboardVisible(activity)) {
            binding.rvSuggestAddress.gone()
            binding.rvSuggestName.gone()
        }
    }

}
