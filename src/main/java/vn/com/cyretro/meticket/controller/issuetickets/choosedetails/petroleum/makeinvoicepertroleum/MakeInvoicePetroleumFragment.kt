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

class MakeInvoicePetroleumFragment : BaseBindingFragment<FragmentChoosePetroleumBinding, MakeInvoicePetroleumPresenter>(FragmentChoosePetroleumBinding::inflate),
    IMakeInvoicePetroleumContact.IChoosePetroleumView {

    private var customFieldFragment: CustomFieldPetrolFragment ?= null
    private var navigator: Navigator? = null
    private val inventoryItemAdapter = MultiTypeAdapter()
    private val adapterSuggestMoneyOrQuantity = MultiTypeAdapter()
    private val adapterPerson = MultiTypeAdapter()
    private val adapterFirstAndLast = MultiTypeAdapter()
    private val adapterAddress = MultiTypeAdapter()
    /**
     * Starts with an empty param; newInstance replaces it with the caller's state.
     */
    private var state: CreatePetrolInvoiceState = CreatePetrolInvoiceState(CreatePetrolInvoiceParam(null))

    // Money input drives the invoice only while the "money" mode is selected
    private val textChangeMoney = object : CurrencyEditText.NumericValueWatcher {
        override fun onChanged(newValue: Double) {
            try {
                // Both watchers pass their value the same way, so this mode check is the only
                // thing that tells the presenter whether the value is money or quantity; a field
                // refreshed from the other input is ignored here.
                if (binding?.rbMoney?.isChecked == true) {
                    mPresenter?.updateInvoiceData(null, newValue)
                    mPresenter?.updateSelectedSuggestMoneyOrQuantity()
                    // Only money mode refreshes the suggestion list with the raw field text;
                    // quantity mode skips this call.
                    binding?.rvSuggestMoney?.setChange(binding?.edtCurrency?.text.toString())
                    updateSuggestMoneyOrQuantity()
                    updateInputQuantityView()
                    updateAmountView()
                }
            } catch (ex: Exception) {
                MISACommon.handleException(ex)
            }
        }

        // An emptied field counts as a zero value in the current mode.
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
        override fun onChanged(newValue: Double) {
            try {
                if (binding?.rbQuantity?.isChecked == true) {
                    mPresenter?.updateInvoiceData(null, newValue)
                    mPresenter?.updateSelectedSuggestMoneyOrQuantity()
                    updateSuggestMoneyOrQuantity()
                    updateInputMoneyView()
                    updateAmountView()
                }
            } catch (ex: Exception) {
                MISACommon.handleException(ex)
            }
        }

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
     * Registered as a property initializer, since activity-result launchers have to be registered
     * before the fragment is started.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The result is read only on RESULT_OK with a JSON string under the "data" key; a
            // cancelled result, a missing extra or a null parse does nothing.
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

    private fun addCustomer() {
        try {
            navigator?.apply {
                // The customer screen is prefilled from the invoice, and the chosen customer is
                // written back before the customer views are refreshed.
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

    private fun checkTaxCode(){
        try {
            // The empty case gets its own message and stops here, before the format check would
            // report it as an invalid tax code.
            if(binding?.edtTaxCode?.text.toString().isEmpty()){
                MessageDialog.newInstance(getString(R.string.tax_code_is_not_empty), getString(R.string.notification), false)
                    .show(parentFragmentManager, null)
                return
            }
            if (ValidationUtils.isValidTaxCodeOrCCCD(binding?.edtTaxCode?.text.toString())) {
                mPresenter?.getCompanyTaxCode(binding?.edtTaxCode?.text.toString())
                // The keyboard is hidden only when a lookup actually starts; an invalid code
                // leaves it open for correction.
                ContextCommon.hideKeyBoard(context, binding?.edtTaxCode?.textInputEditText)
            } else {
                showErrorTaxCode()
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    private fun choosePaymentMethod() {
        try {
            // The current method is passed in as the preselection; the pick is stored on the
            // invoice before the view is redrawn.
            PaymentMethodBottomSheet.newInstance(mPresenter?.state?.petrolInvoice?.paymentMethod) { paymentMethod ->
                mPresenter?.state?.petrolInvoice?.paymentMethod = paymentMethod
                updatePaymentMethodView()
            }
                .show(parentFragmentManager, null)

        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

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
                    lnSaveAccount.isEnabled = mPresenter?.state?.petrolInvoice?.accountObjectID.isNullOrEmpty() == true
                }
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    private fun getExtensionDataMap(): Map<String, String> {
        return try {
            val gson = Gson()
            val type = object : TypeToken<Map<String, String>>() {}.type
            // A malformed customData string is logged and yields an empty map; for example
            // {"a":"1"} gives a map of a to 1.
            gson.fromJson<Map<String, String>>(mPresenter?.state?.petrolInvoice?.customData, type)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
            emptyMap()
        }
    }

    companion object {
        /**
         * Sets the state directly on the new instance, overwriting the empty default.
         */
        fun newInstance(state: CreatePetrolInvoiceState): MakeInvoicePetroleumFragment {
            return MakeInvoicePetroleumFragment().apply {
                this.state = state
            }
        }
    }
}
