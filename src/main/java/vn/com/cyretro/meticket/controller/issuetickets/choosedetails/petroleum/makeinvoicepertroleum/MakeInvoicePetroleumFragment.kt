/*
 * Drives the screen that creates, edits or copies a petrol invoice: an inventory grid, a
 * money-or-quantity entry mode with preset suggestions, a guest or company customer block with
 * suggestion lists and ID-card scanning, custom fields, and save, preview and publish actions. The
 * `state` object must be set through newInstance before the presenter is built, because
 * getPresenter builds the presenter from it. Keystrokes and taps go to the presenter, which
 * updates its invoice, and the fragment then redraws fields and totals from `mPresenter.state`. On
 * save or publish, updateDataBeforeSave copies the form into the invoice (and into the cache for
 * new invoices) before any check runs. Presenter checks can raise dialogs; accepting one sets an
 * acceptance flag and clicks the same button again, so the whole path runs once more.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.base.BaseBindingFragment
import vn.com.cyretro.meticket.base.Navigator
import vn.com.cyretro.meticket.common.ContextCommon
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.controller.common.identitycard.IdentifyCardResponse
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.bottomsheet.PaymentMethodBottomSheet
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.dialog.MessageDialog
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.customfield.CustomFieldPetrolFragment
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.models.CreatePetrolInvoiceParam
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.models.CreatePetrolInvoiceState
import vn.com.cyretro.meticket.controller.more.customer.CustomerFragment
import vn.com.cyretro.meticket.customview.CurrencyEditText
import vn.com.cyretro.meticket.customview.multitype.MultiTypeAdapter
import vn.com.cyretro.meticket.databinding.FragmentChoosePetroleumBinding
import vn.com.cyretro.meticket.util.ValidationUtils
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
import androidx.core.view.isVisible
import vn.com.cyretro.meticket.common.MISAUtils
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.DetailPetroleumActivity
import vn.com.cyretro.meticket.extensions.gone
import vn.com.cyretro.meticket.extensions.hideKeyboard
import vn.com.cyretro.meticket.extensions.isValidEmail
import vn.com.cyretro.meticket.extensions.visible
import vn.com.cyretro.meticket.util.keyboard.KeyboardVisibilityEvent
import android.annotation.SuppressLint
import android.graphics.Color
import vn.com.cyretro.meticket.application.MEInvoiceApplication
import vn.com.cyretro.meticket.common.FirebaseAnalyticsCommon
import vn.com.cyretro.meticket.common.IssueModeTicketEnum
import vn.com.cyretro.meticket.common.PermissionUtil
import vn.com.cyretro.meticket.common.SignConfigUtils
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.preview.PreviewPetrolInvoiceFragment
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.setting.SettingPetrolFragment
import vn.com.cyretro.meticket.controller.more.settingsuggestpetrol.SettingSuggestPetrolFragment
import vn.com.cyretro.meticket.controller.more.warningpetrol.WarningPetrolActivity
import vn.com.cyretro.meticket.customview.dialog.hsmwarning.HSMWarningManager
import vn.com.cyretro.meticket.util.money.VinaMoneyReader
import androidx.recyclerview.widget.GridLayoutManager
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.adapter.PaymentPetroleumBinder
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.adapter.SuggestBinder
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.adapter.TypePetroleumBinder
import vn.com.cyretro.meticket.controller.more.customer.AddEditCustomerFragment
import vn.com.cyretro.meticket.controller.petrols.usecases.PetrolInvoiceDisplayUseCase
import vn.com.cyretro.meticket.customview.SpacesItemGridDecoration
import vn.com.cyretro.meticket.entity.CurrencyEntity
import vn.com.cyretro.meticket.entity.InventoryItemEntity
import vn.com.cyretro.meticket.common.MISACache
import java.util.Date
import vn.com.cyretro.meticket.common.DateTimeUtils
import vn.com.cyretro.meticket.controller.ticketsissued.EInvoicePaymentStatus
import vn.com.cyretro.meticket.extensions.formatDisplayQuantity
import android.content.Context
import android.os.Build
import android.os.LocaleList
import android.view.inputmethod.InputMethodManager
import java.util.Locale
import vn.com.cyretro.meticket.extensions.addTextChange
import vn.com.cyretro.meticket.extensions.onClickView
import android.os.Bundle
import org.greenrobot.eventbus.EventBus
import vn.com.cyretro.meticket.controller.detailticket.DetailPetroInvoiceActivity
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.dialog.WarningPublishMoneyDialog
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.dialog.WarningPublishMoneyDialogEntity
import vn.com.cyretro.meticket.controller.petrols.usecases.PetrolInvoiceCreateUseCase
import vn.com.cyretro.meticket.controller.petrols.usecases.PetrolInvoiceHandlerPublishUserCase
import vn.com.cyretro.meticket.customview.CustomToast
import vn.com.cyretro.meticket.entity.ResultEntityBase
import vn.com.cyretro.meticket.entity.SignConfig
import vn.com.cyretro.meticket.entity.petrols.PetrolInvoiceEntity
import vn.com.cyretro.meticket.enums.ToastType
import vn.com.cyretro.meticket.event.ReloadPublishInvoiceEvent
import org.joda.time.DateTime
import vn.com.cyretro.meticket.util.LoadingHelper
import vn.com.cyretro.meticket.controller.common.identitycard.CaptureIdentityCardActivity
import vn.com.cyretro.meticket.controller.invoice.petrol.UpdateDateInvoiceDialog
import vn.com.cyretro.meticket.customview.dialog.ImageWarningDialog

/**
 * View half of the petrol-invoice screen; the presenter calls back through the
 * IChoosePetroleumView methods near the end of the class, and every UI step is wrapped so that
 * exceptions go to the common handler instead of crashing the screen.
 */
@Suppress("DEPRECATION")
class MakeInvoicePetroleumFragment : BaseBindingFragment<FragmentChoosePetroleumBinding, MakeInvoicePetroleumPresenter>(FragmentChoosePetroleumBinding::inflate),
    IMakeInvoicePetroleumContact.IChoosePetroleumView {
    /**
     * Created in showCustomField; updateDataBeforeSave and updateExtensionInfoView read it, and
     * while it is still null those reads do nothing and no custom field values are saved.
     */
    private var customFieldFragment: CustomFieldPetrolFragment ?= null
    /**
     * Built in onViewCreated; every addFragment call goes through it into R.id.frmRoot, so a
     * navigation call made before the view exists does nothing.
     */
    private var navigator: Navigator? = null
    /**
     * Backs the two-column inventory grid rvType, filled from `mPresenter.state.inventoryItems`;
     * setupInventoryItemView, updateInventoryItemView, onSuccessListProductPetro and the settings
     * callback all refill or refresh it.
     */
    private val inventoryItemAdapter = MultiTypeAdapter()
    /**
     * Backs the three-column preset grid rvPayment, filled from `mPresenter.listPrice`, whose
     * entries are money amounts or quantities depending on the checked input mode.
     */
    private val adapterSuggestMoneyOrQuantity = MultiTypeAdapter()
    /**
     * Suggestion lists for the customer-name field (edtCompany), the buyer-name field and the
     * address field; each is set up once in setupView and refilled from the presenter by the
     * matching updateSuggest method.
     */
    private val adapterPerson = MultiTypeAdapter()
    private val adapterFirstAndLast = MultiTypeAdapter()
    private val adapterAddress = MultiTypeAdapter()
    /**
     * Placeholder state with an empty param until newInstance replaces it; onViewCreated fills in
     * `petrolInvoice` when it is still null, and the fragment reads `state.param` flags directly
     * while the presenter is constructed with this same object.
     */
    private var state: CreatePetrolInvoiceState = CreatePetrolInvoiceState(CreatePetrolInvoiceParam(null))

    // Money input drives the invoice only while the "money" mode is selected
    private val textChangeMoney = object : CurrencyEditText.NumericValueWatcher {
        // Example: typing 50000 in money mode calls updateInvoiceData(null, 50000.0), then
        // rewrites the quantity field from the first invoice detail and redraws presets and
        // totals.
        override fun onChanged(newValue: Double) {
            try {
                // Both watchers stay attached at the same time, so this check stops a field
                // rewritten by the other mode from feeding its value back into the invoice as if
                // the user had typed it.
                if (binding?.rbMoney?.isChecked == true) {
                    mPresenter?.updateInvoiceData(null, newValue)
                    mPresenter?.updateSelectedSuggestMoneyOrQuantity()
                    // Passes the raw text in the money field to the quick-suggestion row so it
                    // follows what is typed; the quantity watcher has no such step.
                    binding?.rvSuggestMoney?.setChange(binding?.edtCurrency?.text.toString())
                    updateSuggestMoneyOrQuantity()
                    // updateInputQuantityView detaches every numeric listener before its setText
                    // and attaches only textChangeQuantity afterwards, so this write does not call
                    // back into either watcher.
                    updateInputQuantityView()
                    updateAmountView()
                }
            } catch (ex: Exception) {
                MISACommon.handleException(ex)
            }
        }

        // An emptied money field counts as an amount of 0.0, and the same refresh sequence runs as
        // for a typed value.
        override fun onCleared() {
            if (binding?.rbMoney?.isChecked == true) {
                mPresenter?.updateInvoiceData(null, 0.0)
                mPresenter?.updateSelectedSuggestMoneyOrQuantity()
                updateSuggestMoneyOrQuantity()
                updateInputQuantityView()
                updateAmountView()
            }
        }
    }

    // Quantity input drives the invoice only while the "quantity" mode is selected
    private val textChangeQuantity = object : CurrencyEditText.NumericValueWatcher {
        // Mirror of the money watcher: the typed quantity goes to the presenter as the invoice
        // value, and the money field, not the quantity field, is rewritten from the result.
        override fun onChanged(newValue: Double) {
            try {
                if (binding?.rbQuantity?.isChecked == true) {
                    mPresenter?.updateInvoiceData(null, newValue)
                    mPresenter?.updateSelectedSuggestMoneyOrQuantity()
                    updateSuggestMoneyOrQuantity()
                    // updateInputMoneyView also detaches listeners before writing, so rewriting
                    // the amount here does not set off textChangeMoney.
                    updateInputMoneyView()
                    updateAmountView()
                }
            } catch (ex: Exception) {
                MISACommon.handleException(ex)
            }
        }

        // An emptied quantity field is sent as 0.0 so totals and presets drop back to their empty
        // state.
        override fun onCleared() {
            try {
                if (binding?.rbQuantity?.isChecked == true) {
                    mPresenter?.updateInvoiceData(null, 0.0)
                    mPresenter?.updateSelectedSuggestMoneyOrQuantity()
                    updateSuggestMoneyOrQuantity()
                    updateInputMoneyView()
                    updateAmountView()
                }
            } catch (ex: Exception) {
                MISACommon.handleException(ex)
            }
        }
    }

    /**
     * Registered while the fragment is being constructed, as the Activity Result API requires.
     * Only RESULT_OK with a "data" string extra counts: the extra is parsed as JSON into
     * IdentifyCardResponse, and cancelled scans or a missing extra are ignored.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            val jsonResult = data?.getStringExtra("data")
            jsonResult?.let {
                val response = GsonBuilder().create()
                    .fromJson(jsonResult, IdentifyCardResponse::class.java)
                response?.let {
                    onScanIdentityCardSuccess(it)
                }
            }
        }
    }

    /**
     * Opens the customer picker seeded with a customer built from the current invoice; the chosen
     * customer is written back into the invoice and every customer field is redrawn from it.
     */
    private fun addCustomer() {
        try {
            navigator?.apply {
                val customer = mPresenter?.state?.petrolInvoice?.genCustomerByInvoice()
                addFragment(R.id.frmRoot, CustomerFragment.newInstance(true, customer, { customer ->
                    mPresenter?.state?.petrolInvoice?.setCustomerInfo(customer)
                    updateCustomerInfoView()
                }, true))
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * An empty field shows a dialog and stops. A value that passes isValidTaxCodeOrCCCD is sent to
     * the presenter for lookup and the keyboard is hidden; bindInfoTaxCode is the view callback
     * that writes found company data back into the fields. Anything else gets the format error
     * dialog.
     */
    private fun checkTaxCode(){
        try {
            if(binding?.edtTaxCode?.text.toString().isEmpty()){
                MessageDialog.newInstance(getString(R.string.tax_code_is_not_empty), getString(R.string.notification), false)
                    .show(parentFragmentManager, null)
                return
            }
            if (ValidationUtils.isValidTaxCodeOrCCCD(binding?.edtTaxCode?.text.toString())) {
                mPresenter?.getCompanyTaxCode(binding?.edtTaxCode?.text.toString())
                ContextCommon.hideKeyBoard(context, binding?.edtTaxCode?.textInputEditText)
            } else {
                showErrorTaxCode()
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Opens the payment method sheet with the current method preselected; the picked value
     * replaces the invoice's paymentMethod and the label is redrawn.
     */
    private fun choosePaymentMethod() {
        try {
            PaymentMethodBottomSheet.newInstance(mPresenter?.state?.petrolInvoice?.paymentMethod) { paymentMethod ->
                mPresenter?.state?.petrolInvoice?.paymentMethod = paymentMethod
                updatePaymentMethodView()
            }
                .show(parentFragmentManager, null)

        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * The "save account" action is blue and enabled only while the invoice has no accountObjectID;
     * once a customer is linked, both the icon and the text turn to the disabled colour and the
     * row stops taking clicks.
     */
    private fun enableSaveAccount() {
        try {
            binding?.apply {
                context?.let {
                    ivTickAccount.setColorFilter(
                        ContextCompat.getColor(
                            it,
                            if (mPresenter?.state?.petrolInvoice?.accountObjectID.isNullOrEmpty()) R.color.blue else R.color.color_disable
                        )
                    )
                    tvSaveAccount.setTextColor(
                        ContextCompat.getColor(
                            it,
                            if (mPresenter?.state?.petrolInvoice?.accountObjectID.isNullOrEmpty()) R.color.blue else R.color.color_disable
                        )
                    )
                    // isNullOrEmpty is never null, so `== true` simply turns it into the Boolean
                    // the property needs.
                    lnSaveAccount.isEnabled = mPresenter?.state?.petrolInvoice?.accountObjectID.isNullOrEmpty() == true
                }
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Reads the invoice's customData as a JSON object of string keys and values; any parse failure
     * is reported and an empty map is returned, so every custom field then falls back to its
     * default value.
     */
    private fun getExtensionDataMap(): Map<String, String> {
        return try {
            val gson = Gson()
            val type = object : TypeToken<Map<String, String>>() {}.type
            gson.fromJson<Map<String, String>>(mPresenter?.state?.petrolInvoice?.customData, type)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
            emptyMap()
        }
    }

    /**
     * The only way to give the fragment its state; the assignment runs inside apply, before the
     * framework attaches the fragment and before getPresenter first builds the presenter.
     */
    companion object {
        fun newInstance(state: CreatePetrolInvoiceState): MakeInvoicePetroleumFragment {
            return MakeInvoicePetroleumFragment().apply {
                this.state = state
            }
        }
    }

    private fun getMailList(email: String): List<String> {
        return email.split(Regex("[,;]")).map { it.trim() }
            .filter { it.isNotEmpty() }
    }

    private fun getSpannableString(mailList: List<String>): SpannableString {
        val str = mailList.joinToString(";")
        val spannableString = SpannableString(str)
        val red = context?.let { ContextCompat.getColor(it, R.color.red) }
        val blackText = context?.let { ContextCompat.getColor(it, R.color.text_black) }
        var index = 0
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
            // The extra 1 skips the ";" separator added by joinToString, so each span starts
            // exactly at the next address.
            index += s.length + 1
        }
        return spannableString
    }

    /**
     * An invoice where isMTT() is true always shows the ID-card row. Otherwise the publish config
     * flag decides, and the later isPublishInvoiceModify123 check runs after it so that it can
     * hide the row even when the flag asked to show it.
     */
    private fun hideShowedIdentificationCard() {
        try {
            if (state.petrolInvoice?.isMTT() == true) {
                binding?.lnIdentificationCard?.visibility = View.VISIBLE //HĐ MTT
            } else {
                binding?.lnIdentificationCard?.apply {
                    visibility = if (state.publishConfigEntity.isShowCitizenIDNumber == true) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
                if (!MISAUtils.isPublishInvoiceModify123()) {
                    binding?.lnIdentificationCard?.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * When the money field gains focus in money mode, the suggestion row gets the current text and
     * the whole amount is selected after a 200 ms delay on the main looper, so one keystroke
     * replaces it; in every other case the row gets an empty string.
     */
    private fun onCurrencyFocusChanged(binding: FragmentChoosePetroleumBinding, v: View, hasFocus: Boolean) {
        try {
            if (hasFocus && binding.rbMoney.isChecked) {
                binding.rvSuggestMoney.setChange(binding.edtCurrency.text.toString())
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

    /**
     * Same text-or-empty rule as the focus handler, run on a tap of the money radio.
     */
    private fun onMoneyRadioClicked(binding: FragmentChoosePetroleumBinding, v: View) {
        if (binding.rbMoney.isChecked) {
            binding.rvSuggestMoney.setChange(binding.edtCurrency.text.toString())
        } else {
            binding.rvSuggestMoney.setChange("")
        }
    }

    /**
     * Hides the keyboard for whatever view has focus in the host activity and returns false, so
     * the touch is not consumed and the scroll view still scrolls; it assumes the host is
     * DetailPetroleumActivity.
     */
    private fun MakeInvoicePetroleumFragment.hideKeyboardOnTouch(v: View, event: MotionEvent): Boolean {
        (activity as DetailPetroleumActivity).apply {
            this.currentFocus?.hideKeyboard()
        }
        return false
    }

    /**
     * Hides the bottom bar while any watched field has focus and shows it again when focus leaves.
     * With focus, the money field and the three guest-only suggestion lists each set the
     * activity's touchOutSide to false while they are in use; a list is shown only for the focused
     * field and only in guest mode.
     */
    private fun onSuggestFocusChanged(
        binding: FragmentChoosePetroleumBinding,
        fragment: MakeInvoicePetroleumFragment,
        hasFocus: Boolean) {
        binding.frmBottom.visibility = if (!hasFocus) View.VISIBLE else View.GONE

        // Losing focus hides the money, name and address lists at once, whichever field had focus.
        if (!hasFocus) {
            binding.rvSuggestMoney.gone()
            binding.rvSuggestName.gone()
            binding.rvSuggestAddress.gone()
        } else {
            if (binding.edtCurrency.isFocused) {
                if (fragment.activity is DetailPetroleumActivity) {
                    (fragment.activity as DetailPetroleumActivity).touchOutSide = false
                }
            } else {
                binding.rvSuggestMoney.gone()
            }

            if (binding.edtCompany.textInputEditText.isFocused && binding.rbGuest.isChecked) {
                binding.rvSuggestName.visible()
                if (fragment.activity is DetailPetroleumActivity) {
                    (fragment.activity as DetailPetroleumActivity).touchOutSide = false
                }
            } else {
                binding.rvSuggestName.gone()
            }

            if (binding.edtAddress.textInputEditText.isFocused && binding.rbGuest.isChecked) {
                binding.rvSuggestAddress.visible()
                if (fragment.activity is DetailPetroleumActivity) {
                    (fragment.activity as DetailPetroleumActivity).touchOutSide = false
                }
            } else {
                binding.rvSuggestAddress.gone()
            }

            if (binding.edBuyerName.textInputEditText.isFocused && binding.rbGuest.isChecked) {
                binding.rvSuggestFirstAndLastName.visible()
                if (fragment.activity is DetailPetroleumActivity) {
                    (fragment.activity as DetailPetroleumActivity).touchOutSide = false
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
        // In guest mode any visible name, address or buyer-name list keeps touchOutSide as it is;
        // in company mode every scroll sets it back to true.
        if(binding?.rbGuest?.isChecked == true){
            if(binding?.rvSuggestName?.isVisible == true)
                return
            if(binding?.rvSuggestAddress?.isVisible == true)
                return
            if(binding?.rvSuggestFirstAndLastName?.isVisible == true)
                return
        }
        if(this.activity is DetailPetroleumActivity){
            (this.activity as DetailPetroleumActivity).touchOutSide = true
        }
    }

    /**
     * Only the Done action runs the tax-code lookup and consumes the event; any other action
     * returns false so the system handles it.
     */
    private fun onTaxCodeEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            checkTaxCode()
            return true
        }
        return false
    }

    /**
     * Called from the rbMoney listener, so isChecked is the money state. Setting rbQuantity to the
     * opposite fires the quantity listener, which sets rbMoney to the same value again;
     * CompoundButton does not notify when the state is unchanged, so the chain stops there.
     */
    private fun onQuantityToggled(
        binding: FragmentChoosePetroleumBinding,
        compoundButton: CompoundButton?,
        isChecked: Boolean,
    ) {
        binding.rbQuantity.isChecked = !isChecked
        // Trace for a tap on quantity: rbQuantity turns on, onMoneyToggled clears rbMoney, the
        // money listener runs with false and reaches this call, so the layout switch happens
        // whichever radio the user tapped.
        onChangeTabInputType()
    }

    /**
     * Keeps the pair exclusive from the quantity side only; the layout refresh runs in the
     * money-side path that this assignment sets off.
     */
    private fun onMoneyToggled(binding: FragmentChoosePetroleumBinding, button: CompoundButton?, isChecked: Boolean) {
        binding.rbMoney.isChecked = !isChecked
    }

    private fun onSettingClicked(v: View) {
        navigateSetting()
    }

    private fun onSettingSuggestClicked(v: View) {
        navigateSettingSuggest()
    }

    /**
     * Runs from the rbCompany listener with the company state. Trace for a tap on guest: rbGuest
     * turns on, its listener clears rbCompany, and this runs with false, so
     * onTabCustomerChanged(true) applies personal mode and updateAutoInputData(false) clears
     * defaults before the outer guest call fills them again.
     */
    private fun onGuestCheckedChanged(
        binding: FragmentChoosePetroleumBinding,
        button: CompoundButton?,
        isChecked: Boolean
    ) {
        binding.rbGuest.isChecked = !isChecked
        binding.rbCompany.isChecked = isChecked
        onTabCustomerChanged(!isChecked)
        updateAutoInputData(false)
    }

    /**
     * Runs from the rbGuest listener with the guest state. After a tap on guest, the final
     * updateAutoInputData(true) runs last and fills the empty buyer fields with the cached
     * defaults. After a tap on company, both calls receive false, so only fields still holding the
     * defaults are cleared.
     */
    private fun onCompanyCheckedChanged(
        binding: FragmentChoosePetroleumBinding,
        buttonView: CompoundButton?,
        isChecked: Boolean,
    ) {
        binding.rbCompany.isChecked = !isChecked
        binding.rbGuest.isChecked = isChecked
        onTabCustomerChanged(isChecked)
        updateAutoInputData(isChecked)
    }

    private fun onAddressFocusChanged(
        binding: FragmentChoosePetroleumBinding,
        v: View?,
        hasFocus: Boolean
    ) {
        // Swaps to the address suggestions only when the keyboard is already visible and guest
        // mode is on, so focus moved by code without a keyboard leaves the lists alone.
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
        // Same rule as the address handler, but the name list is shown and the address list
        // hidden.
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
        // Focus on the buyer name hides both the address and name lists, with no mode check.
        if (hasFocus && KeyboardVisibilityEvent.isKeyboardVisible(activity)) {
            binding.rvSuggestAddress.gone()
            binding.rvSuggestName.gone()
        }
    }

    /**
     * Publish gate, in order: publish permission and server time, then form copy, template year,
     * signing checks for the matching configuration, then the two presenter validations. Any
     * failing step returns and leaves its own message on screen.
     */
    private fun onClickPublish() {
        val activity = activity
        if (!PermissionUtil.isPublishInvoice(
                activity,
                true
            ) || !MISACommon.checkAndShowTimeServer(activity)
        ) return
        // Runs before the template-year check because for a new invoice it stamps invDate with the
        // current time, which that check then reads.
        updateDataBeforeSave()
        // Read after updateDataBeforeSave so it reflects the invoice as it will be sent; MTT
        // invoices check the MTT signing configuration, all others the standard one.
        val isMtt = state.petrolInvoice?.isMTT == true
        if (!MISAUtils.checkTemplateYear(
                activity, state.petrolInvoice?.invSeries,
                state.petrolInvoice?.invDate,
                IssueModeTicketEnum.ISSUE_XD
            )
        ) return
        if (isMtt) {
            if (HSMWarningManager.showHSMWarningFromPublish(
                    MEInvoiceApplication.currentSession.signConfigMtt,
                    activity
                )
            ) {
                return
            }
        } else {
            // The VNPT support check applies only to non-MTT invoices and runs before the HSM
            // warning.
            if (SignConfigUtils.showNotSupportPublishVNPTIfNeed(activity)) {
                return
            }
            if (HSMWarningManager.showHSMWarningFromPublish(
                    MEInvoiceApplication.currentSession.signConfig,
                    activity
                )
            ) {
                return
            }
        }
        // validateWarning is given the guest flag and true for publish; a dialog it or the first
        // validation raises can set an acceptance flag and click tvDone, which comes back into
        // this method.
        if (mPresenter?.validateDataBeforeSave(true) == true
            && mPresenter?.validateWarning(binding?.rbGuest?.isChecked == true, true) == true
        ) {
            publishInvoice()
        }
    }

    /**
     * Copies the form into the invoice first so the preview shows what is on screen rather than
     * the last saved values.
     */
    private fun navigatePreview(){
        try {
            updateDataBeforeSave()
            navigator?.addFragment(R.id.frmRoot, PreviewPetrolInvoiceFragment.newInstance(mPresenter?.state?.petrolInvoice) {
                // restore a white status bar when the preview closes
                activity?.window?.statusBarColor = Color.WHITE
            })
        } catch (e:java.lang.Exception){
            MISACommon.handleException(e)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun navigateSetting(){
        // The settings screen receives every inventory item, and its result goes to the
        // presenter's mapListInventorySetting before the grid is redrawn.
        try {
            navigator?.addFragment(R.id.frmRoot, SettingPetrolFragment.newInstance(mPresenter?.state?.allInventoryItems) {
                mPresenter?.mapListInventorySetting(it)
                inventoryItemAdapter.notifyDataSetChanged()
            })
        } catch (e:java.lang.Exception){
            MISACommon.handleException(e)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun navigateSettingSuggest(){
        try {
            // 0 = suggestions by money, 1 = suggestions by quantity
            navigator?.addFragment(R.id.frmRoot, SettingSuggestPetrolFragment.newInstance((if (binding?.rbMoney?.isChecked == true) 0 else 1)) {
                // Runs when the preset settings close: the same two presenter calls as
                // onChangeTabInputType are repeated for the current mode, and the preset grid is
                // redrawn.
                try {
                    binding?.run {
                        mPresenter?.onChangeTabInputType(rbMoney != null && rbMoney.isChecked)
                        mPresenter?.updateSelectedSuggestMoneyOrQuantity()
                    }
                    adapterSuggestMoneyOrQuantity.notifyDataSetChanged()
                }catch (ex :java.lang.Exception){
                    MISACommon.handleException(ex)
                }
            })
        } catch (e:java.lang.Exception){
            MISACommon.handleException(e)
        }
    }

    /**
     * Opened from the settings link of the money warning dialog shown by showAlertWarningData.
     */
    private fun navigateWarningPetrol(){
        try {
            startActivity(Intent(activity, WarningPetrolActivity::class.java))
        } catch (e:java.lang.Exception){
            MISACommon.handleException(e)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onChangeTabInputType() {
        // Shows only the field for the checked mode, tells the presenter whether money mode is on,
        // reselects the matching preset and rewrites the amount-in-words line.
        try {
            binding?.run {
                edtCurrency.visibility = if (rbMoney.isChecked) View.VISIBLE else View.GONE
                edtQuantity.visibility = if (rbQuantity.isChecked) View.VISIBLE else View.GONE
                mPresenter?.onChangeTabInputType(rbMoney != null && rbMoney.isChecked)
                mPresenter?.updateSelectedSuggestMoneyOrQuantity()
                readTextEditText()
            }
            adapterSuggestMoneyOrQuantity.notifyDataSetChanged()
        } catch (ex:java.lang.Exception){
            MISACommon.handleException(ex)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onTabCustomerChanged(isPersonal: Boolean) {
        // Stores accountObjectType as 1 for a personal buyer and 0 for a company, then hides the
        // company, divider and tax-code rows for personal buyers, swaps the name hint, moves the
        // ID-card block and sets related-unit-code visibility.
        try {
            mPresenter?.state?.run {
                petrolInvoice?.accountObjectType=(if (isPersonal) 1
                else 0)
            }
            binding?.run {
                lineCompany.visibility=if (isPersonal) View.GONE else View.VISIBLE
                line.visibility=if (isPersonal) View.GONE else View.VISIBLE
                lnTaxCode.visibility=if (isPersonal) View.GONE else View.VISIBLE
                adapterSuggestMoneyOrQuantity.notifyDataSetChanged()
                edtCompany.setHintText(if (isPersonal) getString(R.string.customer_name_v2)
                else getString(R.string.company_info_company_name))

                updatePositionLnIdentificationCard()
                updateVisibleByCustomerMode(isPersonal)
                (activity as DetailPetroleumActivity).currentFocus?.hideKeyboard()
            }

        }catch (ex:java.lang.Exception){
            MISACommon.handleException(ex)
        }
    }

    /**
     * Money mode reads the invoice amount in words; quantity mode reads the quantity with the same
     * reader and replaces the escaped currency word with the item's unit, or removes it when the
     * unit is null. An empty field shows the fixed zero text instead of calling the reader.
     */
    private fun readTextEditText() {
        try {
            binding?.run {
                if (rbMoney.isChecked){
                    tvReadMoney.text=(if (edtCurrency.text.isNullOrEmpty()) getString(R.string.zero_dong)
                    else VinaMoneyReader.readMoney(mPresenter?.getAmountOfInvoice()?:0.0).lowercase().capitalize())
                } else {
                    tvReadMoney.text=(if (edtQuantity.text.isNullOrEmpty())getString(R.string.zero_lit)
                    else VinaMoneyReader.readMoney(mPresenter?.getQuantityOfInvoice()?:0.0)
                        .lowercase()
                        .capitalize()
                        .replace("\u0111\u1ed3ng",mPresenter?.getUnitInventory()?:""))
                }
            }
        }catch (ex:java.lang.Exception){
            MISACommon.handleException(ex)
        }
    }

    /**
     * Logs the event, copies the form into the invoice and asks the presenter to publish, passing
     * the print-now switch. The date dialogs call this directly, after setting isAcceptPublishDate
     * or resetting invDate, without the gates in onClickPublish.
     */
    fun publishInvoice() {
        try {
            FirebaseAnalyticsCommon.logKeyEventFirebase(context, "Action_Publish_Petro_Invoice")
            updateDataBeforeSave()
            mPresenter?.publishInvoice(binding?.swPrintPay?.isChecked == true)
        } catch (ex: java.lang.Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * In company mode only the buyer name and ID number come from the scan; in guest mode the
     * scanned name fills both the customer-name and buyer-name fields and the address is copied
     * too. Missing values become empty strings.
     */
    private fun onScanIdentityCardSuccess(data: IdentifyCardResponse) {
        binding?.run {
            if (rbCompany.isChecked) {
                edBuyerName.setText(data.name ?: "")
                edtIdentificationCard.setText(data.id ?: "")
            } else {
                edtCompany.setText(data.name ?: "")
                edBuyerName.setText(data.name ?: "")
                edtIdentificationCard.setText(data.id ?: "")
                edtAddress.setText(data.address ?: "")
            }
            enableSaveAccount()
        }
    }

    /**
     * Unlinks the customer by passing null to setCustomerInfo, then redraws the customer block
     * from the invoice.
     */
    private fun removeAccount() {
        try {
            mPresenter?.state?.run { petrolInvoice?.setCustomerInfo(null)}
            updateCustomerInfoView()
        }catch (ex :java.lang.Exception){
            MISACommon.handleException(ex)
        }
    }

    /**
     * Ham tao khach hang tu hoa don xang dau
     */
    private fun saveCustomer() {
        // Nothing happens without add-customer permission (checked with its own prompt) or when
        // the invoice cannot produce a customer entity.
        try {
            /**
             * Neu cho phep them khach hang -> them khach hang
             */
            if (PermissionUtil.isAddCustomer(getContext(), true)) {
                val customerEntity = mPresenter?.state?.petrolInvoice?.genCustomerByInvoice()
                if (customerEntity != null) {
                    // The add/edit screen opens seeded with the invoice's customer; once saved,
                    // that customer is linked to the invoice, which disables the save-account
                    // action through enableSaveAccount.
                    val fragment = AddEditCustomerFragment.newInstance(false, true, customerEntity) { customer ->
                        mPresenter?.state?.petrolInvoice?.setCustomerInfo(customer)
                        updateCustomerInfoView()
                    }
                    navigator?.addFragment(R.id.frmRoot, fragment)
                }
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Ham luu hoa don
     */
    internal fun saveInvoice() {
        // Called only after the Save button's permission, template-year and validation checks; it
        // copies the form into the invoice again so that values changed by accepted dialogs are
        // included.
        try {
            FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Action_Save_Petro_Invoice")
            updateDataBeforeSave()
            mPresenter?.saveInvoice()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Ham thiet lap cau hinh cho edittext tien te
     */
    private fun setSettingEditTextCurrency() {
        // Only the quantity field follows the app's quantity decimal setting; the money field
        // keeps its own default format.
        try {
            binding?.edtQuantity?.decimalDigits = MEInvoiceApplication.decimalFormatQuantity.maximumFractionDigits
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Ham thiet lap view cho loai hang ha
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setupInventoryItemView() {
        // The binder is registered before the items are set and the adapter attached, so every
        // InventoryItemEntity row has a binder when it is first drawn; a tap sends the item to the
        // presenter.
        try {
            val binding = binding
                ?: return
            binding.rvType.layoutManager = GridLayoutManager(getContext(), 2)
            inventoryItemAdapter.register(
                InventoryItemEntity::class.java,
                TypePetroleumBinder { item ->
                    mPresenter?.selectInventory(item)
                }
            )
            inventoryItemAdapter.setItems(mPresenter?.state?.inventoryItems ?: ArrayList<InventoryItemEntity>())
            binding.rvType.adapter = inventoryItemAdapter
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Ham set suggest ten khach hang
     */
    private fun setupSuggestAccountObjectNameView() {
        // Picking a suggestion writes it into the customer-name field and hides the keyboard; the
        // `!!` throws when the presenter is null, and the catch then leaves rvSuggestName without
        // an adapter.
        try {
            adapterPerson.register(String::class.java, SuggestBinder {
                binding?.edtCompany?.setText(it)
                (activity as DetailPetroleumActivity).currentFocus?.hideKeyboard()
            })
            adapterPerson.setItems(mPresenter?.getListSuggestAccountObjectName()!!)
            binding?.rvSuggestName?.adapter = adapterPerson
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Thiet lap dia chi hien thi suggest layout
     */
    private fun setupSuggestAddressView() {
        // Same pattern as the name list, writing the picked string into the address field.
        try {
            adapterAddress.register(String::class.java, SuggestBinder {
                binding?.edtAddress?.setText(it)
                (activity as DetailPetroleumActivity).currentFocus?.hideKeyboard()
            })
            adapterAddress.setItems(mPresenter?.getListSuggestAddress()!!)
            binding?.rvSuggestAddress?.adapter = adapterAddress
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Thiet lap goi y ten nguoi mua
     */
    private fun setupSuggestBuyerNameView() {
        // Same pattern, writing the picked string into the buyer-name field.
        try {
            adapterFirstAndLast.register(String::class.java, SuggestBinder {
                binding?.edBuyerName?.setText(it)
                (activity as DetailPetroleumActivity).currentFocus?.hideKeyboard()
            })
            adapterFirstAndLast.setItems(mPresenter?.getListSuggestBuyerName()!!)
            binding?.rvSuggestFirstAndLastName?.adapter = adapterFirstAndLast
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Ham thiet lap view uu tien khi nhap  so tien
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setupSuggestMoneyOrQuantity() {
        // A tap on a preset goes to the presenter, and the whole grid is redrawn so the selection
        // mark moves. The spacing decoration is added here only, so it is applied once per created
        // view.
        try {
            val binding = binding
                ?: return
            binding.rvPayment.layoutManager = GridLayoutManager(getContext(), 3)
            val paymentPetroleumBinder = PaymentPetroleumBinder {
                mPresenter?.selectSuggestPriceOrQuantity(it)
                adapterSuggestMoneyOrQuantity.notifyDataSetChanged()
            }
            adapterSuggestMoneyOrQuantity.register(
                CurrencyEntity::class.java,
                paymentPetroleumBinder
            )
            adapterSuggestMoneyOrQuantity.setItems(mPresenter?.listPrice ?: ArrayList<CurrencyEntity>())

            binding.rvPayment.addItemDecoration(SpacesItemGridDecoration(20, true))
            binding.rvPayment.adapter = adapterSuggestMoneyOrQuantity

        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Ham thiet lap cho view
     */
    private fun setupView() {
        // Runs in onViewCreated after the presenter has loaded its data, so each adapter starts
        // with the presenter's lists; updateView refreshes them later.
        setupInventoryItemView()
        setupSuggestMoneyOrQuantity()
        setSettingEditTextCurrency()
        setupSuggestAddressView()
        setupSuggestAccountObjectNameView()
        setupSuggestBuyerNameView()
    }

    /**
     * Ham update hien thi cho gia
     */
    private fun updateAmountView() {
        // Fills the item name, unit price and quantity, pre-tax amount, tax and the two total
        // labels from the first invoice detail and the invoice, then rewrites the words line.
        try {
            val binding = binding
                ?: return
            // The flag handed to every display call is true whenever the money field holds
            // non-blank text, whichever mode is active.
            val isHidePrice = binding.edtCurrency.text.toString().trim().isNotEmpty()
            binding.tvNameInventory.text =
                PetrolInvoiceDisplayUseCase.getItemNameDisplay(mPresenter?.state?.petrolInvoice?.getInvoiceDetails()?.firstOrNull())
            binding.tvTotal.text =
                PetrolInvoiceDisplayUseCase.getTotalAmount(
                    mPresenter?.state?.petrolInvoice,
                    isHidePrice
                )
            binding.tvQuantityAndPrice.text =
                mPresenter?.state?.petrolInvoice?.getInvoiceDetails()?.firstOrNull()?.let {
                    PetrolInvoiceDisplayUseCase.getUnitPriceAndQuantityDisplay(
                        it,
                        isHidePrice
                    )
                }
            binding.tvSaleAmount.text =
                mPresenter?.state?.petrolInvoice
                    ?.let {
                        PetrolInvoiceDisplayUseCase.getSaleAmount(
                            it, isHidePrice
                        )
                    }
            binding.tvTaxAmount.text =
                mPresenter?.state?.petrolInvoice
                    ?.let { PetrolInvoiceDisplayUseCase.getTaxAmount(it, isHidePrice) }
            binding.tvTotalAmount.text =
                PetrolInvoiceDisplayUseCase.getTotalAmount(
                    mPresenter?.state?.petrolInvoice, isHidePrice
                )
            readTextEditText()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    // region local variables
    // endregion

    // region configs
    // For personal input, fills empty buyer fields with the cached defaults;
    // otherwise clears fields that still hold those defaults.
    @SuppressLint("SetTextI18n")
    private fun updateAutoInputData(isPersonal: Boolean? = null) {
        // Copied and edited invoices keep the customer data they came with, so no default is
        // filled or cleared.
        if (state.param.isCopy || state.param.isEdit) return
        // An explicit argument wins; updateView passes none, so the presenter's own
        // guest-or-company decision is used.
        val isInputPersonal = isPersonal ?: (mPresenter?.isInputPersonal() == true)
        val enableAutoInputAccountObjectName = MISACache.getEnableAutoInputAccountObjectName()
        val enableAutoInputAddress = MISACache.getEnableAutoInputAddress()
        val enableAutoInputContactName = MISACache.getEnableAutoInputContactName()
        // A disabled default becomes "", so the company branch then only sets empty fields to ""
        // again and changes nothing visible.
        val autoInputAccountObjectName = if (enableAutoInputAccountObjectName) MISACache.getAutoInputAccountObjectName() else ""
        val autoInputAddress = if (enableAutoInputAddress) MISACache.getAutoInputAddress() else ""
        val autoInputContactName = if (enableAutoInputContactName) MISACache.getAutoInputContactName() else ""
        // Filling happens only into empty fields, so anything the user typed is kept.
        if (isInputPersonal) {
            if (enableAutoInputAccountObjectName)
                if (binding?.edtCompany?.text.toString().isEmpty()) binding?.edtCompany?.setText(autoInputAccountObjectName)
            if (enableAutoInputAddress)
                if (binding?.edtAddress?.text.toString().isEmpty()) binding?.edtAddress?.setText(autoInputAddress)
            if (enableAutoInputContactName)
                if (binding?.edBuyerName?.text.toString().isEmpty()) binding?.edBuyerName?.setText(autoInputContactName)
        } else {
            // Clearing matches exact text only: with a cached address "A", a field holding "A" is
            // emptied and one holding "B" stays.
            if (binding?.edtCompany?.text.toString() == autoInputAccountObjectName) binding?.edtCompany?.setText("")
            if (binding?.edtAddress?.text.toString() == autoInputAddress) binding?.edtAddress?.setText("")
            if (binding?.edBuyerName?.text.toString() == autoInputContactName) binding?.edBuyerName?.setText("")
        }
    }
    //endregion

    // region init screen
    @SuppressLint("SetTextI18n")
    private fun updateCustomerInfoView() {
        // Redraws the whole customer block from the invoice, then sets the radios, the
        // save-account state and the optional rows; `cardAccount` shows only when a linked account
        // ID is present.
        try {
            binding?.run {
                val invoice = mPresenter?.state?.petrolInvoice
                cardAccount.visibility =
                    if (mPresenter?.state?.petrolInvoice?.getAccountObjectID()?.isNotEmpty() == true) {
                        View.VISIBLE
                    } else View.GONE
                tvAccount.text = getString(R.string.account_petrol, invoice?.getAccountObjectName(), invoice?.getAccountObjectCode())
                edtTaxCode.setText(invoice?.getAccountObjectTaxCode())
                edtCompany.setText(invoice?.getAccountObjectName())
                edtAddress.setText(invoice?.getAccountObjectAddress())
                // getValidString chooses between contact name and receiver name, and the same
                // helper chooses between the email list and the single email below.
                edBuyerName.setText(
                    MISAUtils.getValidString(
                        invoice?.getContactName(),
                        invoice?.getReceiverName()
                    )
                )
                edtIdentificationCard.setText(invoice?.getCitizenIDNumber())
                edtPassportNumber.setText(invoice?.PassportNumber)
                edRelatedUnitCode.setText(invoice?.RelatedUnitCode)
                edtStoreCode.setText(invoice?.SellerShopCode)
                edtStoreName.setText(invoice?.SellerShopName)

                edtEmail.setText(
                    MISAUtils.getValidString(
                        invoice?.getListReceiverEmail(),
                        invoice?.getReceiverEmail()
                    )
                )
                // The print switch comes from cached data, not the invoice; the paid checkbox is
                // ticked only for payment status 3.
                swPrintPay.isChecked = mPresenter?.cacheData?.isPrintNow == true
                ckbPayment.isChecked = invoice?.getPaymentStatus() == 3
                // Setting the radios here fires their change listeners, so the guest or company
                // layout and the default-input rules are applied again.
                updateTabCustomer()
                enableSaveAccount()
                updateVisibleCustomerInfoView()
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }
    //endregion

    // Gathers the values typed on the form and writes them into the petrol invoice
    // (and, for a new invoice, into its cache) before saving.
    private fun updateDataBeforeSave() {
        // Only a brand-new invoice writes its payment method, customer type, print switch, first
        // item ID and input mode to the cache; copies and edits leave the cache untouched.
        if (state.param.isCopy.not()) {
            if (state.param.isEdit.not()) {
                // Lưu cache
                mPresenter?.cacheData?.let {
                    it.paymentMethod = mPresenter?.state?.petrolInvoice?.paymentMethod
                }
                mPresenter?.cacheData?.let {
                    it.accountObjectType = mPresenter?.state?.petrolInvoice?.accountObjectType
                }
                mPresenter?.cacheData?.let {
                    it.isPrintNow = binding?.swPrintPay?.isChecked ?: false
                }
                mPresenter?.cacheData?.let {
                    it.inventoryItemId =
                        mPresenter?.state?.petrolInvoice?.invoiceDetails?.firstOrNull()?.inventoryItemID
                            ?: ""
                }
                mPresenter?.cacheData?.let {
                    // 0 means money mode and 1 quantity mode, the same code used for the invoice's
                    // PetrolInputType below.
                    it.petrolInputType =
                        if (binding?.rbMoney?.isChecked == true) 0 else 1
                }
                //Cache dữ liệu
                MISACache.savePetrolInvoiceDataCache(mPresenter?.cacheData)
            }
        }
        mPresenter?.state?.petrolInvoice?.let { petrolInvoice ->
            petrolInvoice.PetrolInputType =
                if (binding?.rbMoney?.isChecked == true) 0 else 1
        }

        // Any invoice not being edited gets the current time as invDate with milliseconds and
        // offset, and its created and modified dates copy it.
        if (mPresenter?.state?.param?.isEdit != true)
            mPresenter?.state?.petrolInvoice?.let {
                it.invDate = DateTimeUtils.convertDateToString(Date(), "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
                mPresenter?.state?.petrolInvoice?.createdDate = mPresenter?.state?.petrolInvoice?.invDate
                mPresenter?.state?.petrolInvoice?.modifiedDate = mPresenter?.state?.petrolInvoice?.invDate
            }
        // A guest invoice sends no tax code or company name, so values left over from company mode
        // are not saved.
        if (binding?.rbGuest?.isChecked == true) {
            mPresenter?.state?.petrolInvoice?.accountObjectTaxCode = null
            mPresenter?.state?.petrolInvoice?.companyName = null
        } else {
            mPresenter?.state?.petrolInvoice?.companyName = binding?.edtCompany?.text
            mPresenter?.state?.petrolInvoice?.accountObjectTaxCode =
                binding?.edtTaxCode?.text.toString()
        }
        mPresenter?.saveCustomField(customFieldFragment?.listCustomField)
        mPresenter?.state?.petrolInvoice?.contactName = binding?.edBuyerName?.text.toString()
        mPresenter?.state?.petrolInvoice?.accountObjectName = binding?.edtCompany?.text
        mPresenter?.state?.petrolInvoice?.accountObjectAddress = binding?.edtAddress?.text.toString()
        val emailList = getMailList(binding?.edtEmail?.text.toString())
        mPresenter?.state?.petrolInvoice?.receiverEmail = emailList.firstOrNull()
        mPresenter?.state?.petrolInvoice?.listReceiverEmail =
            emailList.joinToString(";")
        mPresenter?.state?.petrolInvoice?.citizenIDNumber =
            binding?.edtIdentificationCard?.text.toString()
        mPresenter?.state?.petrolInvoice?.PassportNumber = binding?.edtPassportNumber?.text.toString()
        mPresenter?.state?.petrolInvoice?.RelatedUnitCode = binding?.edRelatedUnitCode?.text.toString()
        mPresenter?.state?.petrolInvoice?.SellerShopCode = binding?.edtStoreCode?.text.toString()
        mPresenter?.state?.petrolInvoice?.SellerShopName = binding?.edtStoreName?.text.toString()

        // Every save overwrites createdDate again in a format without milliseconds, so the value
        // set for new invoices above is replaced, while invDate keeps the millisecond format;
        // modified and approve-request dates copy createdDate.
        val mDate = Date()
        mPresenter?.state?.petrolInvoice?.let {
            it.createdDate = DateTimeUtils.convertDateToString(mDate, "yyyy-MM-dd'T'HH:mm:ssZZZZZ")
            it.modifiedDate = mPresenter?.state?.petrolInvoice?.createdDate
            it.approveRequestDate = mPresenter?.state?.petrolInvoice?.createdDate
            // Paid when the checkbox is ticked, otherwise 0; sourceType is set to 8 on every save.
            it.paymentStatus =
                (if (binding?.ckbPayment?.isChecked == true) EInvoicePaymentStatus.paid.value else 0)
            it.sourceType = 8
        }
    }

    /**
     * Each custom field takes its stored value from customData, or its default when the key is
     * absent. Example: customData {"A":"x"} gives field A "x" and field B its defaultValue.
     */
    private fun updateExtensionInfoView() {
        val data = getExtensionDataMap()
        customFieldFragment?.listCustomField?.forEach {
            val value = data[it.fieldName.orEmpty()]
            it.value = value ?: it.defaultValue
        }

        customFieldFragment?.notifyDataSetChanged()
    }

    private fun updateInputMoneyAndQuantityView() {
        updateInputMoneyView()
        updateInputQuantityView()
    }

    private fun updateInputMoneyView() {
        // All numeric listeners are removed before the write so no watcher reacts to it, and only
        // textChangeMoney is attached again.
        binding?.edtCurrency.apply {
            this?.removeAllNumericValueChangedListeners()
            // toLong drops the fraction, so a total of 50000.7 is shown as "50000"; a missing
            // invoice shows "0".
            this?.setText((mPresenter?.state?.petrolInvoice?.totalAmount ?: 0.0).toLong().toString())
            this?.addNumericValueChangedListener(textChangeMoney)
        }
    }

    private fun updateInputQuantityView() {
        binding?.edtQuantity.apply {
            this?.removeAllNumericValueChangedListeners()
            // Only the first invoice detail's quantity is shown, formatted with the app's quantity
            // display rules; no detail gives 0.
            this?.setText(
                (mPresenter?.state?.petrolInvoice?.invoiceDetails?.firstOrNull()?.quantity ?: 0).toDouble().formatDisplayQuantity()
            )
            this?.addNumericValueChangedListener(textChangeQuantity)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateInventoryItemView() {
        // Reloads the grid from the presenter's current list; an absent list gives an empty grid.
        inventoryItemAdapter.setItems(mPresenter?.state?.inventoryItems ?: arrayListOf<InventoryItemEntity>())
        inventoryItemAdapter.notifyDataSetChanged()
    }

    private fun updatePaymentMethodView() {
        try {
            binding?.tvPaymentMethod?.text = mPresenter?.state?.petrolInvoice?.paymentMethod
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Removes the ID-card and passport block and inserts it next to the address row. The address
     * index is read after the removal, so for children [name, address, other] company mode inserts
     * at 2, after the address, and guest mode at 1, before it.
     */
    private fun updatePositionLnIdentificationCard() {
        binding?.let { binding ->
            binding.lnParentIdentificationCard.removeView(binding.lnIdentificationCardAndPassport)
            val indexAddress = binding.lnParentIdentificationCard.indexOfChild(binding.lnAddress)

            //Nếu là công ty, đặt sau địa chỉ
            if (binding.rbCompany.isChecked) {
                binding.lnParentIdentificationCard.addView(
                    binding.lnIdentificationCardAndPassport,
                    indexAddress + 1
                )
            }
            //Ngược lại đặt trước địa chỉ
            else {
                binding.lnParentIdentificationCard.addView(
                    binding.lnIdentificationCardAndPassport,
                    indexAddress
                )
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateSuggestAccountObjectNameView() {
        // Refills the name suggestions from the presenter; a null presenter throws at `!!` and the
        // error is handled without a redraw.
        try {
            adapterPerson.setItems(mPresenter?.getListSuggestAccountObjectName()!!)
            adapterPerson.notifyDataSetChanged()
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateSuggestAddressView() {
        try {
            adapterAddress.setItems(mPresenter?.getListSuggestAddress()!!)
            adapterAddress.notifyDataSetChanged()
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateSuggestBuyerNameView() {
        try {
            adapterFirstAndLast.setItems(mPresenter?.getListSuggestBuyerName()!!)
            adapterFirstAndLast.notifyDataSetChanged()
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateSuggestMoneyOrQuantity() {
        // Reloads the presets from `mPresenter.listPrice`, which follows the current input mode.
        adapterSuggestMoneyOrQuantity.setItems(mPresenter?.listPrice ?: arrayListOf<CurrencyEntity>())
        adapterSuggestMoneyOrQuantity.notifyDataSetChanged()
    }

    private fun updateTabCustomer() {
        // The radios follow the presenter's guest decision; the change listeners fire first, then
        // onTabCustomerChanged runs once more with the final guest state.
        try {
            binding?.let {
                it.rbGuest.isChecked = mPresenter?.isInputPersonal() == true
                it.rbCompany.isChecked = !it.rbGuest.isChecked
                onTabCustomerChanged(it.rbGuest.isChecked)

            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    private fun updateTabInputType() {
        // Setting rbMoney fires its listener chain, which also empties the quantity or money
        // field; updateView rewrites both fields afterwards through
        // updateInputMoneyAndQuantityView.
        binding?.let {
            it.rbMoney.isChecked = mPresenter?.isInputMoney() == true
            it.rbQuantity.isChecked = !it.rbMoney.isChecked
        }
    }

    private fun updateTemplateInfoView() {
        // The header is written only when a template with a non-empty name exists, as "name -
        // series"; otherwise the existing text stays.
        if (binding != null && state.param.template != null) {
            if (!state.param.template?.templateName.isNullOrEmpty()) {
                binding?.tvTicketName?.text =
                    "${state.param.template?.templateName} - ${state.param.template?.invSeries}"
            }
        }
    }

    private fun updateVisibleByCustomerMode(isPersonal: Boolean) {
        // Related unit code is always hidden for personal buyers; for companies the publish config
        // decides, and the isPublishInvoiceModify123 check can still hide it.
        if (isPersonal) {
            binding?.edRelatedUnitCode?.gone()
        } else {
            binding?.edRelatedUnitCode?.visibility =
                if (state.publishConfigEntity.isShowRelatedUnitCode == true) View.VISIBLE else View.GONE
        }

        if (!MISAUtils.isPublishInvoiceModify123()) {
            binding?.edRelatedUnitCode?.gone()
        }

    }

    private fun updateVisibleCustomerInfoView() {
        binding?.let { binding ->
            hideShowedIdentificationCard()
            updateVisiblePassportNumber()
            binding.edtStoreCode.visibility =
                if (state.publishConfigEntity.isShowStoreCode == true) View.VISIBLE else View.GONE
            binding.edtStoreName.visibility =
                if (state.publishConfigEntity.isShowStoreName == true) View.VISIBLE else View.GONE
            binding.lnStore.visibility =
                if (binding.edtStoreCode.isVisible || binding.edtStoreName.isVisible) View.VISIBLE else View.GONE
        }
    }

    private fun updateVisiblePassportNumber() {
        // Visibility follows the publish config, then isPublishInvoiceModify123 can still hide the
        // field.
        binding?.edtPassportNumber?.visibility =
            if (state.publishConfigEntity.isShowPassportNumber == true) View.VISIBLE else View.GONE

        if (!MISAUtils.isPublishInvoiceModify123()) {
            binding?.edtPassportNumber?.gone()
        }
    }

    /**
     * Presenter callback after a tax-code lookup: the invoice's address, name and tax code are
     * written back into the three fields.
     */
    override fun bindInfoTaxCode() {
      try {
          binding?.edtAddress?.setText(mPresenter?.state?.petrolInvoice?.accountObjectAddress)
          binding?.edtCompany?.setText(mPresenter?.state?.petrolInvoice?.accountObjectName)
          binding?.edtTaxCode?.setText(mPresenter?.state?.petrolInvoice?.accountObjectTaxCode)
      }catch (ex:Exception){
          MISACommon.handleException(ex)
      }
    }

    @SuppressLint("NotifyDataSetChanged", "ClickableViewAccessibility")
    override fun initListener() {
        // Wires every field and button once the binding exists; listeners share `state.param`
        // flags, such as focus flags and the suggestion size, with the keyboard and scroll
        // handlers further down.
        try {
            binding?.let { b ->
                if (state.param.template?.TemplateName?.isNotEmpty() == true) {
                    // Same "name - series" header as updateTemplateInfoView, read from the
                    // template's capitalised properties.
                    b.tvTicketName.text =
                        "${state.param.template?.TemplateName} - ${state.param.template?.InvSeries}"
                }
                b.ivBack.setOnClickListener { activity?.onBackPressed() }
                // Switching to company hides store name and related unit code and clears the email
                // text before the shared radio handler runs.
                b.rbCompany.setOnCheckedChangeListener { button, isCheck ->
                    if (isCheck) {
                        b.edtStoreName.visibility = View.GONE
                        b.edRelatedUnitCode.visibility = View.GONE
                        b.edtEmail.textInputEditText.text?.clear()
                    }
                    onGuestCheckedChanged(b, button, isCheck)
                }
                // Switching to guest shows store name and related unit code again before the
                // shared handler runs; updateVisibleByCustomerMode can hide the code again.
                b.rbGuest.setOnCheckedChangeListener { button, isCheck ->
                    if (isCheck) {
                        b.edtStoreName.visibility = View.VISIBLE
                        b.edRelatedUnitCode.visibility = View.VISIBLE
                    }
                    onCompanyCheckedChanged(b, button, isCheck)
                }
                b.swPrintPay.setOnCheckedChangeListener { compoundButton, check ->
                    mPresenter?.updatePrintPay(check)
                }
                // Hint the keyboard to use the Vietnamese locale for number input
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Locale hints need API 24, so older devices keep the keyboard's default
                    // locale.
                    b.edtQuantity.setImeHintLocales(LocaleList(Locale("vi", "VN")))
                    b.edtCurrency.setImeHintLocales(LocaleList(Locale("vi", "VN")))
                }

                // The money field starts with focus so the amount can be typed at once.
                b.edtCurrency.requestFocus()
                // Records address focus for the keyboard handler. On focus the scroll view jumps
                // up and then to the field; on blur the text is normalised and written back, with
                // the cursor at the end, only when it differs from the invoice customer's address.
                b.edtAddress.setOnFocusChangeListener { view, isFocus ->
                    state.param.isFocusAdd = isFocus
                    if (isFocus) {
                        b.nestedScorllView.fullScroll(View.FOCUS_UP)
                        b.nestedScorllView.scrollTo(
                            b.edtAddress.left,
                            b.edtAddress.top
                        )
                    } else {
                        val address: String =
                            MISAUtils.checkVietnameseAddress(b.edtAddress.getValueTFString())
                        if (address != state.petrolInvoice?.genCustomerByInvoice()?.accountObjectAddress) {
                            b.edtAddress.setContent(address)
                            b.edtAddress.textInputEditText.setSelection(address.length)
                        }
                    }
                    onAddressFocusChanged(b, view, isFocus)
                    onSuggestFocusChanged(b, this, isFocus)
                }

                // Focusing the customer name in company mode takes focus off a non-empty email
                // field, then the shared name and suggestion handlers run.
                b.edtCompany.setOnFocusChangeListener { view, isFocus ->
                    state.param.isFocusCompany = isFocus
                    if (isFocus && b.rbCompany.isChecked && b.edtEmail.getValueTFString()
                            .isNotEmpty()
                    ) {
                        b.edtEmail.clearFocusTF()
                    }
                    onNameFocusChanged(b, view, isFocus)
                    onSuggestFocusChanged(b, this, isFocus)
                }
                b.edBuyerName.setOnFocusChangeListener { view, isFocus ->
                    onBuyerFocusChanged(b, view, isFocus)
                    onSuggestFocusChanged(b, this, isFocus)
                }
                // Focus puts the cursor at the end of the email and scrolls to it; losing focus
                // trims spaces at both ends.
                b.edtEmail.setOnFocusChangeListener { view, isFocus ->
                    if (isFocus) {
                        state.param.isFocusEmail = true
                        b.edtEmail.textInputEditText.setSelection(b.edtEmail.getValueTFString().length)
                        b.nestedScorllView.scrollTo(b.edtEmail.left, b.edtEmail.top)

                    } else {
                        b.edtEmail.setContent(b.edtEmail.getValueTFString().trim())
                    }
                }
                // Leaving the money field with any digit in it sets the error state on the
                // quantity container, before the shared focus handlers run.
                b.edtCurrency.setOnFocusChangeListener { view, hasFocus ->
                    if (!hasFocus && b.edtCurrency.getValueFString().toList()
                            .any { it.isDigit() }
                    ) {
                        b.tcQuantity.isError = true
                    }
                    onCurrencyFocusChanged(b, view, hasFocus)
                    onSuggestFocusChanged(b, this, hasFocus)
                }
                // A tap moves the cursor to the end of the amount.
                b.edtCurrency.setOnClickListener {
                    b.edtCurrency.setSelection(b.edtCurrency.length())
                }
                // Tax code, ID number and email text go to the presenter on every change, while
                // store code, store name, passport and related unit code are written straight into
                // `state.petrolInvoice`.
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
                // Save path: add-invoice permission, form copy (which stamps invDate for new
                // invoices), template year, required-data check, then the warning check with the
                // guest flag; a dialog that accepts clicks this button again and the chain reruns.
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
                // The company name is also written into the invoice on every keystroke, separately
                // from the presenter's suggestion watcher added further down.
                b.edtCompany.textInputEditText.addTextChange {
                    mPresenter?.state?.petrolInvoice?.setCompanyName(it.toString())
                }

                // While a finger is down the parent may not intercept, so the inner scroll view
                // keeps the gesture; scroll and release events hand it back. The handler always
                // ends in hideKeyboardOnTouch, which returns false so scrolling goes on.
                b.nestedScorllView.setOnTouchListener { v, event ->
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    when (event.action and MotionEvent.ACTION_MASK) {
                        MotionEvent.ACTION_SCROLL -> {
                            v.parent.requestDisallowInterceptTouchEvent(false)
                            return@setOnTouchListener false
                        }
                        MotionEvent.ACTION_UP -> {
                            v.parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                    return@setOnTouchListener hideKeyboardOnTouch(v, event)
                }

                // Runs on each keyboard show or hide. On hide it may show the money suggestions,
                // recomputes the ticket count and currency and runs field checks by mode, clears
                // the focus flags and can recompute the suggestion size; a final check hides the
                // money list whenever that size is below 2000.
                KeyboardVisibilityEvent.setEventListener(activity) { heightKeybroad ->
                    if (heightKeybroad || state.param.isInputCurrency) {
                        mPresenter?.state?.param?.sizeSuggestMoney = state.param.sizeSuggestMoney
                    }
                    if (!heightKeybroad) {
                        if (state.param.isFocusAdd || state.param.isInputCurrency || state.param.isFocusCompany) {
                            setVisibilityRecycleView(true)
                        }
                        if (!(b.rbMoney.isChecked && b.tvError.visibility != View.VISIBLE)) {
                            // A blank quantity counts as 1 ticket; otherwise numericValue is
                            // truncated, so 2.5 gives 2.
                            state.param.quantityTicket =
                                if (b.edtQuantity.getValueFString()
                                        .isBlank()
                                ) "1".toInt() else b.edtQuantity.numericValue.toInt()
                            // The quantity error is cleared only when the count is 1 or less.
                            if (state.param.quantityTicket <= 1) b.tcQuantity.isError = false
                            if (!b.rbMoney.isChecked || (b.edtCurrency.getValueFString()
                                    .isNotEmpty() && b.tvError.visibility != View.VISIBLE && state.param.currency > 0)
                            ) {
                                if (b.tvIdentifyResult.visibility == View.VISIBLE) state.param.isSelect =
                                    false
                                else b.tcIdentifyCard.isError = false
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
                            // Money mode with no visible error: quantity and currency are saved as
                            // whole numbers (blank currency gives 0), isSelect is set from the
                            // presenter's listener check, and the currency-input flag is cleared.
                            state.param.quantityTicket =
                                if (b.edtQuantity.getValueFString()
                                        .isBlank()
                                ) "1".toInt() else b.edtQuantity.numericValue.toInt()
                            state.param.currency =
                                if (b.edtCurrency.getValueFString()
                                        .isBlank()
                                ) 0 else b.edtCurrency.numericValue.toInt()
                            state.param.isSelect = mPresenter?.checkListener() != true
                            state.param.isInputCurrency = false
                        }
                        state.param.isFocusAdd = false
                        state.param.isFocusEmail = false
                        state.param.isFocusCompany = false
                        // The suggestion size is recomputed from the stored currency only when the
                        // invoice's print type is 2; other print types keep the current size.
                        state.param.sizeSuggestMoney =
                            if (state.petrolInvoice?.typeValuePrint?.typePrint != 2) state.param.sizeSuggestMoney
                            else mPresenter?.getSizeSuggestMoney(state.param.currency) ?: 0
                    }
                    if (state.param.sizeSuggestMoney < 2000) {
                        b.rvSuggestMoney.visibility = View.GONE
                    }
                }

                // Scroll change listeners need API 23. Scrolling either way shows the money
                // suggestions when the size is above 0, records the new scroll position, then
                // applies the touch-outside rule.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    b.nestedScorllView.setOnScrollChangeListener(View.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
                        if (scrollY > state.param.scrollY && state.param.sizeSuggestMoney > 0) setVisibilityRecycleView(
                            true
                        )
                        if (scrollY < state.param.scrollY && state.param.sizeSuggestMoney > 0) setVisibilityRecycleView(
                            true
                        )
                        state.param.scrollY = scrollY
                        onSuggestScrollChanged(view, scrollX, scrollY, oldScrollX, oldScrollY)
                    })
                }
                // A chosen quick amount is written into the money field, which reaches
                // textChangeMoney when money mode is checked.
                b.rvSuggestMoney.consumer = { b.edtCurrency.setText(it.toString()) }

                // Address, company and buyer-name keystrokes also go to the presenter, next to the
                // suggestion adapters refreshed by the updateSuggest methods.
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
                // Done hides the keyboard, then onTaxCodeEditorAction looks the tax code up.
                b.edtTaxCode.textInputEditText.setOnEditorActionListener { v, actionId, event ->
                    when (actionId) {
                        EditorInfo.IME_ACTION_DONE -> {
                            // Hides the keyboard for the current focus before
                            // onTaxCodeEditorAction runs the lookup.
                            val inputManager: InputMethodManager =
                                v.context.getSystemService((Context.INPUT_METHOD_SERVICE)) as InputMethodManager
                            inputManager.hideSoftInputFromWindow(
                                requireActivity()
                                    .currentFocus?.windowToken, 0
                            )
                        }
                    }
                    return@setOnEditorActionListener onTaxCodeEditorAction(v, actionId, event)
                }
                // When money mode turns on, quantity entry is disabled and cleared, the money
                // field is enabled, the view scrolls to the send-mail checkbox after 500 ms, the
                // suggestion size is recomputed from the stored currency, and a filled email field
                // loses focus; the toggle chain runs whether the radio turned on or off.
                b.rbMoney.setOnCheckedChangeListener { button, isChecked ->
                    if (isChecked) {
                        state.param.isSelect = false
                        b.tvPrice.text = getString(R.string.price)
                        b.edtQuantity.isEnabled = false
                        b.edtQuantity.setValueTFString("")
                        b.edtCurrency.isEnabled = true
                        b.nestedScorllView.postDelayed({
                            b.nestedScorllView.smoothScrollTo(0, b.cbSendMail.top)
                        }, 500)
                        state.param.sizeSuggestMoney =
                            mPresenter?.getSizeSuggestMoney(state.param.currency) ?: 0
                        if (b.edtEmail.getValueTFString().isNotEmpty()) b.edtEmail.clearFocusTF()
                    }
                    onQuantityToggled(b, button, isChecked)
                }
                b.rbMoney.setOnClickListener { onMoneyRadioClicked(b, it) }
                // When quantity mode turns on, the money field is cleared and disabled, its helper
                // text becomes the subtotal label with no error, and the currency label is reset
                // to "0"; then the mirror toggle keeps the radios exclusive.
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
                    onMoneyToggled(b, button, isChecked)
                }
                b.tvPreview.onClickView { navigatePreview() }
                // Setting icons open the inventory settings and the preset settings; the remaining
                // buttons open preview, the customer picker, unlink the customer, save the
                // customer and pick the payment method.
                b.ivSetting.setOnClickListener(::onSettingClicked)
                b.ivSettingSuggest.setOnClickListener(::onSettingSuggestClicked)
                b.ivAddCustomer.onClickView { addCustomer() }
                b.ivRemoveAccount.onClickView { removeAccount() }
                b.lnSaveAccount.onClickView { saveCustomer() }
                b.rlPaymentMethod.onClickView { choosePaymentMethod() }
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * The publish-error handler receives the invoice, the result and the activity to show the
     * outcome; a failure event is then logged.
     */
    override fun onPublishError(error: ResultEntityBase?) {
        try {
            PetrolInvoiceHandlerPublishUserCase().handlerError(
                invoice = mPresenter?.state?.petrolInvoice,
                result = error,
                activity
            )

            FirebaseAnalyticsCommon.logKeyEventFirebase(
                context,
                "Action_Publish_Petro_Invoice_Fail"
            )
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * A save failure shows only a generic error toast; the error result passed in is not
     * displayed.
     */
    override fun onSaveError(error: ResultEntityBase?) {
        try {

            FirebaseAnalyticsCommon.logKeyEventFirebase(
                context,
                "Action_Save_Petro_Invoice_Fail"
            )

            CustomToast.showToast(
                activity,
                getString(R.string.error),
                ToastType.ERROR
            )
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onSuccessListProductPetro() {
        try {
            // Reloads the grid after the product list arrives, shows the empty message only when
            // the list is null or empty, and scrolls back to the first item.
            inventoryItemAdapter.setItems(mPresenter?.state?.inventoryItems ?: arrayListOf<InventoryItemEntity>())
            inventoryItemAdapter.notifyDataSetChanged()
            // The empty message is shown only when there are no inventory items
            binding?.tvNoDataInventory?.apply {
                visibility = if (mPresenter?.state?.inventoryItems.isNullOrEmpty()) View.VISIBLE else View.GONE
            }

            binding?.rvType?.scrollToPosition(0)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun onSuccessPublishInvoice(invoice: PetrolInvoiceEntity, eSignConfig: SignConfig?, isPrintNow: Boolean) {
        try {

            FirebaseAnalyticsCommon.logKeyEventFirebase(
                context,
                "Action_Publish_Petro_Invoice_Success"
            )

            // When the sign configuration asks for e-signing, the invoice goes to the
            // waiting-for-e-sign handler, which also receives the print flag; no toast or reload
            // event is sent from here on that path.
            if (eSignConfig != null && eSignConfig.isPublishESign) {
                PetrolInvoiceHandlerPublishUserCase().handlerWaitingEsign(
                    invoice = invoice,
                    eSignConfig,
                    activity = activity,
                    isPrintNow = isPrintNow
                )
            } else {
                // Lists of published invoices are told to reload through EventBus before the
                // success toast.
                EventBus.getDefault().post(ReloadPublishInvoiceEvent())

                CustomToast.showToast(
                    activity,
                    getString(R.string.publish_petrol_invoice_success), ToastType.SUCCESS
                )

                // Printing opens the invoice detail screen for this one invoice; without printing,
                // only an edited invoice closes the screen, so a new invoice leaves the form open.
                if (isPrintNow) {
                    startActivity(
                        DetailPetroInvoiceActivity.makeIntentForPublish(
                            activity,
                            MISACommon.convertPetrolInvoiceToListTicketChecked(
                                activity,
                                arrayListOf(invoice)
                            ),
                            false
                        )
                    )
                } else {
                    if (mPresenter?.state?.param?.isEdit == true) {
                        activity?.finish()
                    }
                }
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun onSuccessSaveInvoice(invoice: PetrolInvoiceEntity) {
        try {

            // Sends the reload event, logs the event and shows a toast; like publishing, only an
            // edited invoice closes the activity afterwards.
            EventBus.getDefault().post(ReloadPublishInvoiceEvent())

            FirebaseAnalyticsCommon.logKeyEventFirebase(
                context,
                "Action_Save_Petro_Invoice_Success"
            )

            CustomToast.showToast(
                activity,
                getString(R.string.save_invoice_success),
                ToastType.SUCCESS
            )

            if (mPresenter?.state?.param?.isEdit == true) {
                activity?.finish()
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Order matters: the navigator and the invoice must exist before the presenter builds
            // its default data and loads, and the adapters are set up after loading so they read
            // the presenter's first lists.
            navigator = Navigator(this)

            if (state.petrolInvoice == null) {
                // A new screen with no invoice gets one built from the template in `state.param`.
                state.petrolInvoice =
                    PetrolInvoiceCreateUseCase().createPetrolInvoiceEntity(state.param.template)
            }

            mPresenter?.createDefaultData()
            mPresenter?.loadData()

            setupView()

            // The empty-inventory message stays hidden until onSuccessListProductPetro decides
            // from the loaded list.
            binding?.tvNoDataInventory?.gone()
            binding?.apply {

            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun showAlertChangePrice(isPublish: Boolean, item: InventoryItemEntity) {
        try {
            // Yes sets isAcceptUnitPriceChanged and clicks the same save or publish button again,
            // rerunning every check with this one accepted; No sends the item back to
            // selectInventory.
            MessageDialog.newInstance(
                message = getString(R.string.inventory_item_price_change_message),
                title = getString(R.string.notification),
                cancelTitle = getString(R.string.no),
                doneTitle = getString(R.string.yes),
                cancelBlock = { mPresenter?.selectInventory(item) },
                accept = {
                    mPresenter?.state?.isAcceptUnitPriceChanged = true

                    if (isPublish) {
                        binding?.tvDone?.performClick()
                    } else {
                        binding?.tvSave?.performClick()
                    }
                }
            ).show(parentFragmentManager, null)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun showAlertWarningData(isPublish: Boolean, data: WarningPublishMoneyDialogEntity) {
        try {
            // The accept action is a PublishOrSaveAction built with the publish flag and this
            // fragment; the settings link opens the warning settings screen.
            WarningPublishMoneyDialog.newInstance(
                data,
                isPublish,
                accept = PublishOrSaveAction(isPublish, this),
                settingCallBack = {
                    navigateWarningPetrol()
                }
            ).show(parentFragmentManager, null)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun showCustomField() {
        // The divider is hidden and the custom field container shown before the child fragment is
        // placed in it.
        binding?.line?.gone()
        binding?.lnCustomField?.visible()

        val transaction = parentFragmentManager.beginTransaction()

        customFieldFragment = CustomFieldPetrolFragment.newInstance(mPresenter?.listCustomField)
        val extensionDataMap = getExtensionDataMap()

        customFieldFragment?.listCustomField?.forEach { field ->
            val fieldName = field.fieldName ?: ""
            // Seeds each field from customData or its default before the fragment is shown, the
            // same rule updateExtensionInfoView applies on later refreshes.
            field.value = extensionDataMap[fieldName] ?: field.defaultValue
        }

        // The fragment goes into frmCustomField through the parent manager under this fragment's
        // tag; commitAllowingStateLoss does not throw after state has been saved, and the
        // transaction can then be lost.
        transaction.replace(R.id.frmCustomField, customFieldFragment!!, tag)

        transaction.commitAllowingStateLoss()

        updateVisibleCustomerInfoView()
    }

    override fun showError(string: Int, vararg args: Any?) {
        try {
            // The resource text is filled with the varargs, e.g. a pattern "%s is required" with
            // ("Email") reads "Email is required".
            val message = String.format(getString(string), *args)
            MessageDialog.newInstance(message, getString(R.string.notification), false)
                .show(parentFragmentManager, null)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun showErrorAfterTax(string: Int, isPublish: Boolean) {
        try {
            // Only an accept button exists; accepting sets isAcceptAfterTax and clicks publish or
            // save again.
            MessageDialog.newInstance(message = getString(string),
                title = getString(R.string.notification),
                cancelTitle = null,
                doneTitle = when {
                    isPublish -> getString(R.string.continues_publish)
                    else -> getString(R.string.save)
                },
                accept = {
                    mPresenter?.state?.isAcceptAfterTax = true

                    if (isPublish) {
                        binding?.tvDone?.performClick()
                    } else {
                        binding?.tvSave?.performClick()
                    }
                }
            ).show(parentFragmentManager, null)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun showErrorMissingInfo(missingInfo: List<Int>, isPublish: Boolean) {
        try {
            // The missing item names are joined with ", " into one message, e.g. resources for
            // "Address" and "Email" give "Address, Email"; Yes sets isAcceptMissingInfo and
            // repeats the button click.
            val message = getString(
                R.string.missing_info_message,
                missingInfo.map { getString(it) }.joinToString(", ")
            )

            MessageDialog.newInstance(
                message = message,
                title = getString(R.string.notification),
                cancelTitle = getString(R.string.no),
                doneTitle = getString(R.string.yes),
                accept = {
                    mPresenter?.state?.isAcceptMissingInfo = true

                    if (isPublish) {
                        binding?.tvDone?.performClick()
                    } else {
                        binding?.tvSave?.performClick()
                    }
                },
            ).show(parentFragmentManager, null)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun showErrorReduceTaxCode() {
        try {
            val strContent =
                getString(R.string.not_in_tax_reduction_time_content)
            // The help link from the app config is passed with the content text to
            // getLinkHelpMessage, and its result is shown in an image warning dialog with no extra
            // buttons.
            val strContentRespond = PetrolInvoiceHandlerPublishUserCase().getLinkHelpMessage(
                strContent,
                MEInvoiceApplication.appConfig.helperLink
            )
            ImageWarningDialog.newInstance(
                getString(R.string.not_in_tax_reduction_time),
                strContentRespond,
                null,
                null
            ).show(parentFragmentManager, null)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun showErrorTaxCode() {
        try {
            // The format error quotes exactly what is in the tax-code field.
            val message = getString(R.string.tax_code_invalid_format).format(binding?.edtTaxCode?.text.toString())
            MessageDialog.newInstance(message,
                getString(R.string.notification), false).show(parentFragmentManager, null)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun showIdentifyCardInvalid() {
        // Shown twice: as a toast and as the inline error on the ID field.
        val msgErrorIdentifyNumber = getString(R.string.validate_format_error).format(getString(R.string.citizen_identification))
        CustomToast.showToast(activity, msgErrorIdentifyNumber, ToastType.ERROR)
        binding?.edtIdentificationCard?.setErrorMessage(msgErrorIdentifyNumber, true)
    }

    override fun showRelatedUnitCodeError() {
        // Same double display for the related unit code field.
        val msgErrorIdentifyNumber = getString(R.string.validate_format_error).format(getString(R.string.customer_related_unit_code))
        CustomToast.showToast(activity, msgErrorIdentifyNumber, ToastType.ERROR)
        binding?.edRelatedUnitCode?.setErrorMessage(msgErrorIdentifyNumber, true)
    }

    override fun showWaringInvoicePublishDate() {
        try {
            // The message quotes the invoice date and today's date as dd/MM/yyyy.
            val content = getString(
                R.string.validate_publish_date_invoice_single,
                DateTimeUtils.getDisplayDate(mPresenter?.state?.petrolInvoice?.invDate),
                DateTimeUtils.convertDateToString(DateTime.now().toDate(), "dd/MM/yyyy")
            )
            // One choice keeps the date by setting isAcceptPublishDate and publishes; the other
            // resets invDate to now and publishes.
            val papertDialog = UpdateDateInvoiceDialog.newInstance(content = content, publishConsumer = {
                mPresenter?.state?.isAcceptPublishDate = true
                publishInvoice()
            }, updateAndPublishConsumer = {
                mPresenter?.state?.petrolInvoice?.invDate =
                    DateTimeUtils.convertDateToString(Date(), "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
                publishInvoice()
            })
            papertDialog.show(parentFragmentManager, null)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }

    }

    override fun showWarningPublishEqualOneDate() {
        try {
            // Does nothing without an invoice. The first lambda moves invDate to the current time
            // and publishes; the second keeps the date, sets isAcceptPublishDate and publishes.
            mPresenter?.state?.petrolInvoice?.let {
                val content =
                    "Bạn có muốn cập nhật ngày hóa đơn về ngày hiện tại (${DateTimeUtils.convertDateToString(DateTime.now().toDate(), "dd/MM/yyyy")}) không?"
                val msgDialog = MessageDialog.newInstance(true, content,
                    "Ngày hóa đơn khác ngày hiện tại", "Phát hành",
                    "Cập nhật & Phát hành",
                    {
                        it.invDate = DateTimeUtils.convertDateToString(Date(), "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
                        publishInvoice()
                    },
                    {
                        mPresenter?.state?.isAcceptPublishDate = true
                        publishInvoice()

                    })
                msgDialog.show(parentFragmentManager, null)
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun showWarningPublishGreatThanOneDate() {
        try {
            mPresenter?.state?.petrolInvoice?.let {
                val currentDate = DateTimeUtils.convertDateToString(DateTime.now().toDate(), "dd/MM/yyyy")
                // The invoice date is shown as dd/MM/yyyy, or as an empty string when the
                // conversion gives null; the two lambdas work as in
                // showWarningPublishEqualOneDate.
                val invDate = DateTimeUtils.convertDateTime(it.invDate, "dd/MM/yyyy")
                val content =
                    "Hóa đơn có ngày lập là ${invDate ?: ""}. Theo quy định, thời điểm ký số chậm nhất là ngày làm việc tiếp theo kể từ thời điểm lập hóa đơn.\nBạn có muốn cập nhật ngày hóa đơn về ngày hiện tại (${currentDate}) không?"
                val msgDialog = MessageDialog.newInstance(true, content,
                    "Phát hành hóa đơn", "Phát hành",
                    "Cập nhật & Phát hành",
                    {
                        it.invDate = DateTimeUtils.convertDateToString(Date(), "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
                        publishInvoice()
                    },
                    {
                        mPresenter?.state?.isAcceptPublishDate = true
                        publishInvoice()

                    })
                msgDialog.show(parentFragmentManager, null)
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun updateView() {
        // Titles the screen as edit or add by the edit flag, then redraws everything from
        // presenter state in a fixed order.
        binding?.tvTitle?.text = if (mPresenter?.state?.param?.isEdit == true) {
            getString(R.string.edit_invoice)
        } else getString(R.string.invoice_add)
        updateTemplateInfoView()

        updateInventoryItemView()

        // The radios go first, because their listeners clear fields that
        // updateInputMoneyAndQuantityView then rewrites from the invoice.
        updateTabInputType()
        onChangeTabInputType()
        updateInputMoneyAndQuantityView()
        updateSuggestMoneyOrQuantity()
        updateSuggestAccountObjectNameView()
        updateSuggestBuyerNameView()
        updateSuggestAddressView()
        updateCustomerInfoView()
        // Runs after updateCustomerInfoView has filled the customer fields, so the default-input
        // step that follows only fills what is still empty; amounts and custom fields are redrawn
        // last.
        updateTabCustomer()

        //Update payment info
        updatePaymentMethodView()

        //Auto update thông tin khách hàng như: Tên đơn vị, Tên khách hàng,....
        updateAutoInputData()

        //Update view amount name and payment
        updateAmountView()

        //Update other into
        updateExtensionInfoView()
    }

    override fun validateBuyerEmail(email: String): Boolean {
        // An empty value passes, since no email is required here.
        if (email.isEmpty()) return true
        //Split email theo ký tự , ngăn cách.
        val splitEmail = getMailList(email)

        //Kiểm tra định dạng mail
        val listMailInValid = arrayListOf<String>()
        // Blank parts are skipped, and every address that fails the format check is collected.
        for (mail in splitEmail) {
            if (mail.isNotEmpty() && !mail.isValidEmail()) {
                listMailInValid.add(mail)
            }
        }
        //Nếu đúng định dạng
        if (listMailInValid.isEmpty()) {
            //Nếu độ dài tính cả dấu phẩy <=50
            val isLessMaxLengthItem = splitEmail.firstOrNull()?.length ?: 0 <= 50
            if (isLessMaxLengthItem) {
                binding?.edtEmail?.hideError()
                return true
            }
        }
        val spannableString = getSpannableString(splitEmail)
        binding?.edtEmail?.textInputEditText?.setText(spannableString)
        //Nếu độ dài tính cả dấu phẩy>50
        if (splitEmail.firstOrNull()?.length ?: 0 > 50) {
            // A first address over 50 characters gets the too-long message; every other failure
            // gets the general format message.
            binding?.edtEmail?.setErrorMessage(getString(R.string.email_too_long), true)
            CustomToast.showToast(activity, getString(R.string.email_too_long), ToastType.ERROR)
        } else {
            binding?.edtEmail?.setErrorMessage(getString(R.string.send_invoice_email_validate), true)
            CustomToast.showToast(activity,
                getString(R.string.send_invoice_email_validate), ToastType.ERROR)
        }
        return false
    }

    /**
     * Every call builds a new presenter from the current state, so state has to be assigned
     * (through newInstance) before the presenter is first built.
     */
    override fun getPresenter(): MakeInvoicePetroleumPresenter = MakeInvoicePetroleumPresenter(state, this)

    /** Shows or hides the quick money suggestions under the amount field. */
    private fun setVisibilityRecycleView(isVisible: Boolean) {
        // A GONE list takes no space, so the fields below move up when it is hidden.
        binding?.rvSuggestMoney?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun scanIdentityCard() {
        // The capture activity's result comes back through activityResultLauncher, which fills the
        // form via onScanIdentityCardSuccess.
        activityResultLauncher.launch(Intent(activity, CaptureIdentityCardActivity::class.java))
    }

    /**
     * The presenter's loading calls are passed straight to the base fragment's loading helpers.
     */
    override fun hideLoadingDialog() {
        hideLoading()
    }

    /**
     * Shows or hides the loading state through LoadingHelper for this fragment.
     */
    override fun onLoading(loading: Boolean) {
        LoadingHelper.onLoading(this, loading)
    }

    override fun showLoadingDialog() {
        showLoading()
    }
}
