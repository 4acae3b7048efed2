package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.LocaleList
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import java.util.Locale
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.base.BaseBindingFragment
import vn.com.cyretro.meticket.common.IssueModeTicketEnum
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.common.MISAUtils
import vn.com.cyretro.meticket.common.PermissionUtil
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.models.CreatePetrolInvoiceParam
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.models.CreatePetrolInvoiceState
import vn.com.cyretro.meticket.databinding.FragmentChoosePetroleumBinding
import vn.com.cyretro.meticket.extensions.addTextChange
import vn.com.cyretro.meticket.extensions.onClickView
import vn.com.cyretro.meticket.util.keyboard.KeyboardVisibilityEvent

class MakeInvoicePetroleumFragment :
    BaseBindingFragment<FragmentChoosePetroleumBinding, MakeInvoicePetroleumPresenter>(),
    IMakeInvoicePetroleumContact.IChoosePetroleumView {

    companion object {
        /**
         * state is set before the fragment is attached. Without newInstance the default state has
         * a null template.
         */
        fun newInstance(state: CreatePetrolInvoiceState) = MakeInvoicePetroleumFragment().apply {
            this.state = state
        }
    }

    private var state: CreatePetrolInvoiceState = CreatePetrolInvoiceState(CreatePetrolInvoiceParam(null))

    @SuppressLint("NotifyDataSetChanged", "ClickableViewAccessibility")
    override fun initListener() {
        try {
            binding?.let { b ->
                if (state.param.template?.TemplateName?.isNotEmpty() == true) {
                    b.tvTicketName.text =
                        "${state.param.template?.TemplateName} - ${state.param.template?.InvSeries}"
                }
                b.ivBack.setOnClickListener { activity?.onBackPressed() }
                // Company mode hides store name and related unit code and clears the email.
                // Switching back to guest does not restore the email.
                b.rbCompany.setOnCheckedChangeListener { button, isCheck ->
                    if (isCheck) {
                        b.edtStoreName.visibility = View.GONE
                        b.edRelatedUnitCode.visibility = View.GONE
                        b.edtEmail.textInputEditText.text?.clear()
                    }
                }
                b.rbGuest.setOnCheckedChangeListener { button, isCheck ->
                    if (isCheck) {
                        b.edtStoreName.visibility = View.VISIBLE
                        b.edRelatedUnitCode.visibility = View.VISIBLE
                    }
                }
                b.swPrintPay.setOnCheckedChangeListener { compoundButton, check ->
                    mPresenter?.updatePrintPay(check)
                }
                // Hint the keyboard to use the Vietnamese locale for number input
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // setImeHintLocales exists only from API 24 (N).
                    b.edtQuantity.setImeHintLocales(LocaleList(Locale("vi", "VN")))
                    b.edtCurrency.setImeHintLocales(LocaleList(Locale("vi", "VN")))
                }

                b.edtCurrency.requestFocus()
                b.edtAddress.setOnFocusChangeListener { view, isFocus ->
                    state.param.isFocusAdd = isFocus
                    if (isFocus) {
                        b.nestedScorllView.fullScroll(View.FOCUS_UP)
                        b.nestedScorllView.scrollTo(
                            b.edtAddress.left,
                            b.edtAddress.top
                        )
                    } else {
                        // On blur the address is normalised. The field is rewritten, with the
                        // caret at the end, only when the result differs from the customer's
                        // stored Address.
                        val address: String =
                            MISAUtils.checkVietnameseAddress(b.edtAddress.getValueTFString())
                        if (address != state.petrolInvoice?.customer?.Address) {
                            b.edtAddress.setContent(address)
                            b.edtAddress.textInputEditText.setSelection(address.length)
                        }
                    }
                }

                b.edtCompany.setOnFocusChangeListener { view, isFocus ->
                    state.param.isFocusCompany = isFocus
                    // Focusing company in company mode with a filled email takes focus off the
                    // email field.
                    if (isFocus && b.rbCompany.isChecked && b.edtEmail.getValueTFString()
                            .isNotEmpty()
                    ) {
                        b.edtEmail.clearFocusTF()
                    }
                }
                b.edtEmail.setOnFocusChangeListener { view, isFocus ->
                    if (isFocus) {
                        state.param.isFocusEmail = true
                        b.edtEmail.textInputEditText.setSelection(b.edtEmail.getValueTFString().length)
                        b.nestedScorllView.scrollTo(b.edtEmail.left, b.edtEmail.top)

                    } else {
                        // Email is trimmed when it loses focus.
                        b.edtEmail.setContent(b.edtEmail.getValueTFString().trim())
                    }
                }
                // When currency loses focus with any digit in its text, the quantity field is
                // flagged as an error.
                b.edtCurrency.setOnFocusChangeListener { view, hasFocus ->
                    if (!hasFocus && b.edtCurrency.getValueFString().toList()
                            .any { it.isDigit() }
                    ) {
                        b.tcQuantity.isError = true
                    }
                }
                b.edtCurrency.setOnClickListener {
                    // Tapping the currency field puts the caret at the end.
                    b.edtCurrency.setSelection(b.edtCurrency.length())
                }
                b.edtTaxCode.textInputEditText.addTextChange {
                    mPresenter?.textChangeTaxCode(
                        it
                    )
                }
                b.edtIdentificationCard.textInputEditText.addTextChange {
                    mPresenter?.textChangeIdentification(
                        it
                    )
                }
                b.edtEmail.textInputEditText.addTextChange {
                    mPresenter?.textChangeEmail(
                        it
                    )
                }
                b.edtStoreCode.textInputEditText.addTextChange {
                    state.petrolInvoice?.SellerShopCode =
                        it.toString()
                }
                b.edtStoreName.textInputEditText.addTextChange {
                    state.petrolInvoice?.SellerShopName =
                        it.toString()
                }
                b.edtPassportNumber.textInputEditText.addTextChange {
                    state.petrolInvoice?.PassportNumber =
                        it.toString()
                }
                b.edRelatedUnitCode.textInputEditText.addTextChange {
                    state.petrolInvoice?.RelatedUnitCode =
                        it.toString()
                }
                b.ivSearch.onClickView { checkTaxCode() }
                b.ivScanIdentityCard.onClickView { scanIdentityCard() }
                b.tvDone.onClickView { onClickPublish() }
                // Gates run in order: permission, then updateDataBeforeSave, then the template
                // year check on state.petrolInvoice, then validation, then warnings. Any false
                // result stops the save.
                b.tvSave.onClickView {
                    if (PermissionUtil.isAddInvoice(activity, true)) {
                        updateDataBeforeSave()
                        if (MISAUtils.checkTemplateYear(
                                activity, state.petrolInvoice?.invSeries,
                                state.petrolInvoice?.invDate, IssueModeTicketEnum.ISSUE_XD
                            )
                        ) {
                            if (mPresenter?.validateDataBeforeSave(false) == true) {
                                if (mPresenter?.validateWarning(b.rbGuest.isChecked, false) == true) {
                                    saveInvoice()
                                }
                            }
                        }
                    }
                }
                // edtCompany has two text watchers. This one writes the name straight into the
                // presenter's invoice; the later one calls textChangeCompany.
                b.edtCompany.textInputEditText.addTextChange {
                    mPresenter?.state?.petrolInvoice?.setCompanyName(it.toString())
                }

                b.nestedScorllView.setOnTouchListener { v, event ->
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    // Masking with ACTION_MASK drops the pointer index, so multi-touch up events
                    // still match ACTION_UP.
                    when (event.action and MotionEvent.ACTION_MASK) {
                        MotionEvent.ACTION_SCROLL -> {
                            v.parent.requestDisallowInterceptTouchEvent(false)
                            // ACTION_SCROLL (mouse wheel) returns false right away so normal
                            // scrolling still happens.
                            return@setOnTouchListener false
                        }
                        MotionEvent.ACTION_UP -> {
                            v.parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                    return@setOnTouchListener false
                }

                // The flag is true when the keyboard is shown. On hide, the form is re-read and
                // validated.
                KeyboardVisibilityEvent.setEventListener(activity) { heightKeybroad ->
                    if (heightKeybroad || state.param.isInputCurrency) {
                        mPresenter?.state?.param?.sizeSuggestMoney = state.param.sizeSuggestMoney
                    }
                    if (!heightKeybroad) {
                        // If address, currency or company had focus when the keyboard closed, the
                        // suggestion list is shown again.
                        if (state.param.isFocusAdd || state.param.isInputCurrency || state.param.isFocusCompany) {
                            setVisibilityRecycleView(true)
                        }
                        if (!(b.rbMoney.isChecked && b.tvError.visibility != View.VISIBLE)) {
                            // A blank quantity counts as 1.
                            state.param.quantityTicket =
                                if (b.edtQuantity.getValueFString()
                                        .isBlank()
                                ) "1".toInt() else b.edtQuantity.getValueFString()
                                    .toInt()
                            // A quantity of 1 or less clears the quantity error; higher values
                            // leave it as is.
                            if (state.param.quantityTicket <= 1) b.tcQuantity.isError = false
                            if (!b.rbMoney.isChecked || (b.edtCurrency.getValueFString()
                                    .isNotEmpty() && b.tvError.visibility != View.VISIBLE && state.param.currency > 0)
                            ) {
                                // When the identify result is visible, only isSelect is reset;
                                // otherwise the ID card error is cleared.
                                if (b.tvIdentifyResult.visibility == View.VISIBLE) state.param.isSelect =
                                    false
                                else b.tcIdentifyCard.isError = false
                                // Non-guest buyers go through the email, tax code, company and
                                // address validators. Guests are checked only on plate numbers.
                                if (!b.rbGuest.isChecked) {
                                    if (!b.edBuyerName.getValueTFString()
                                            .isBlank() && mPresenter?.validateEmail(b.edtEmail.getValueTFString()) != true
                                    ) {
                                    } else if (mPresenter?.validateTaxCode(b.edtTaxCode.getValueTFString()) == true &&
                                        b.tvTaxCodeMessage.visibility != View.VISIBLE
                                    ) {
                                        if (mPresenter?.validateCompany(b.edtCompany.getValueTFString()) != true ||
                                            mPresenter?.validateAddress(b.edtAddress.getValueTFString()) != true
                                        ) {
                                        } else mPresenter?.validateTaxCodeTwo(b.edtTaxCode.getValueTFString())

                                    }
                                } else mPresenter?.validatePlateNumbers(b.edVehicleNumber.getValueTFString())
                            }
                        } else {
                            state.param.quantityTicket =
                                if (b.edtQuantity.getValueFString()
                                        .isBlank()
                                ) "1".toInt() else b.edtQuantity.getValueFString()
                                    .toInt()
                            // A blank currency reads as 0.
                            state.param.currency =
                                if (b.edtCurrency.getValueFString()
                                        .isBlank()
                                ) 0 else b.edtCurrency.getValueFString().toInt()
                            // isSelect becomes true unless checkListener returns true.
                            state.param.isSelect = mPresenter?.checkListener() != true
                            state.param.isInputCurrency = false
                        }
                        // Focus flags are reset on every keyboard hide, whichever branch ran.
                        state.param.isFocusAdd = false
                        state.param.isFocusEmail = false
                        state.param.isFocusCompany = false
                        // The suggestion size is recalculated from currency only when typePrint is
                        // 2; otherwise the previous size is kept.
                        state.param.sizeSuggestMoney =
                            if (state.petrolInvoice?.typeValuePrint?.typePrint != 2) state.param.sizeSuggestMoney
                            else mPresenter?.getSizeSuggestMoney(state.param.currency) ?: 0
                    }
                    // Below 2000 the suggestion list is hidden, whether the keyboard is shown or
                    // hidden.
                    if (state.param.sizeSuggestMoney < 2000) {
                        b.rvSuggestMoney.visibility = View.GONE
                    }
                }

                // View.OnScrollChangeListener needs API 23 (M), so older devices get no listener.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Here a, b, c, d are scrollX, scrollY, oldScrollX and oldScrollY, so b is an
                    // Int that shadows the binding.
                    b.nestedScorllView.setOnScrollChangeListener(View.OnScrollChangeListener { view, a, b, c, d ->
                        if (a > state.param.scrollY && state.param.sizeSuggestMoney > 0) setVisibilityRecycleView(
                            true
                        )
                        if (b < state.param.scrollY && state.param.sizeSuggestMoney > 0) setVisibilityRecycleView(
                            true
                        )
                        state.param.scrollY = a
                    })
                }
                b.rvSuggestMoney.setConsumer { b.edtCurrency.setText(it.toString()) }

                b.edtAddress.textInputEditText.addTextChange {
                    mPresenter?.textChangeAddress(
                        it
                    )
                }
                b.edtCompany.textInputEditText.addTextChange {
                    mPresenter?.textChangeCompany(
                        it
                    )
                }
                b.edBuyerName.textInputEditText.addTextChange {
                    mPresenter?.textChangeBuyerName(
                        it
                    )
                }
                // Done hides the keyboard. Returning false keeps the default editor-action
                // handling.
                b.edtTaxCode.textInputEditText.setOnEditorActionListener { v, actionId, event ->
                    when (actionId) {
                        EditorInfo.IME_ACTION_DONE -> {
                            val inputManager: InputMethodManager =
                                v.context.getSystemService((Context.INPUT_METHOD_SERVICE)) as InputMethodManager
                            inputManager.hideSoftInputFromWindow(
                                (v.context as Activity)
                                    .currentFocus?.windowToken, InputMethodManager.SHOW_FORCED
                            )
                        }
                    }
                    return@setOnEditorActionListener false
                }
                // Money mode disables and clears quantity, enables currency, and recalculates the
                // suggestion size from the current currency.
                b.rbMoney.setOnCheckedChangeListener { button, isChecked ->
                    if (isChecked) {
                        state.param.isSelect = false
                        b.tvPrice.text = getString(R.string.price)
                        b.edtQuantity.isEnabled = false
                        b.edtQuantity.setValueTFString("")
                        b.edtCurrency.isEnabled = true
                        // The scroll to the send-mail checkbox is posted 500 ms later, not run
                        // inside the check callback.
                        b.nestedScorllView.postDelayed({
                            b.nestedScorllView.smoothScrollTo(0, b.cbSendMail.top)
                        }, 500)
                        state.param.sizeSuggestMoney =
                            mPresenter?.getSizeSuggestMoney(state.param.currency) ?: 0
                        if (b.edtEmail.getValueTFString().isNotEmpty()) b.edtEmail.clearFocusTF()
                    }
                }
                // Quantity mode reverses money mode: currency is cleared and disabled, its error
                // cleared, and the subtotal shown as "0".
                b.rbQuantity.setOnCheckedChangeListener { button, isChecked ->
                    if (isChecked) {
                        b.tvPrice.text = b.root.context.getString(R.string.price_no_tax)
                        b.edtQuantity.isEnabled = true
                        b.edtCurrency.setValueFString("")
                        b.edtCurrency.isEnabled = false
                        b.tcCurrency.helperText = b.root.context.getString(R.string.subtotal)
                        b.tcCurrency.isError = false
                        b.tvCurrency.text = "0"
                        if (b.edtEmail.getValueTFString().isNotEmpty()) b.edtEmail.clearFocusTF()
                    }
                }
                b.tvPreview.onClickView { navigatePreview() }
                b.ivSetting.setOnClickListener {
                    openInvoiceSetting()
                }
                b.ivSettingSuggest.setOnClickListener {
                    openSuggestMoneySetting()
                }
                b.ivAddCustomer.onClickView { addCustomer() }
                b.ivRemoveAccount.onClickView { removeAccount() }
                b.lnSaveAccount.onClickView { saveCustomer() }
                b.rlPaymentMethod.onClickView { choosePaymentMethod() }
            }
        } catch (e: Exception) {
            // Only exceptions thrown while registering listeners reach this catch. The callbacks
            // run later, outside this try.
            MISACommon.handleException(e)
        }
    }
}
