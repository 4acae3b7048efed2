package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum

import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.isVisible
import vn.com.cyretro.meticket.base.BaseBindingFragment
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.common.MISAUtils
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.customfield.CustomFieldPetrolFragment
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.models.CreatePetrolInvoiceParam
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.models.CreatePetrolInvoiceState
import vn.com.cyretro.meticket.customview.multitype.MultiTypeAdapter
import vn.com.cyretro.meticket.databinding.FragmentChoosePetroleumBinding
import vn.com.cyretro.meticket.extensions.formatDisplayQuantity
import vn.com.cyretro.meticket.extensions.gone

class MakeInvoicePetroleumFragment :
    BaseBindingFragment<FragmentChoosePetroleumBinding, MakeInvoicePetroleumPresenter>(),
    IMakeInvoicePetroleumContact.IChoosePetroleumView {

    private var customFieldFragment: CustomFieldPetrolFragment? = null
    private val adapterFirstAndLast: MultiTypeAdapter = MultiTypeAdapter()
    private val adapterAddress: MultiTypeAdapter = MultiTypeAdapter()
    private val adapterSuggestMoneyOrQuantity: MultiTypeAdapter = MultiTypeAdapter()
    private val inventoryItemAdapter: MultiTypeAdapter = MultiTypeAdapter()
    private val adapterPerson: MultiTypeAdapter = MultiTypeAdapter()
    private var state: CreatePetrolInvoiceState = CreatePetrolInvoiceState(CreatePetrolInvoiceParam(null))

    private fun updateExtensionInfoView() {
        val data = getExtensionDataMap()
        customFieldFragment?.listCustomField?.forEach {
            val value = data[it.fieldName.orEmpty()]
            // A field missing from the extension map, or mapped to null, falls back to its
            // defaultValue.
            it.value = value ?: it.defaultValue
        }

        customFieldFragment?.notifyDataSetChanged()
    }

    private fun updateInputMoneyAndQuantityView() {
        updateInputMoneyView()
        updateInputQuantityView()
    }

    private fun updateInputMoneyView() {
        binding?.edtCurrency.apply {
            // Listeners are detached before the text is set so this programmatic update does not
            // fire textChangeMoney and feed the same value back to the presenter. They are
            // re-attached afterwards so user edits are still reported.
            this?.removeAllNumericValueChangedListeners()
            // The amount is truncated, not rounded, for display. For example, 12345.67 shows as
            // "12345", and a missing amount shows as "0".
            this?.text = (mPresenter?.state?.petrolInvoice?.totalAmount ?: 0.0).toLong().toString()
            this?.addNumericValueChangedListener(textChangeMoney)
        }
    }

    private fun updateInputQuantityView() {
        binding?.edtQuantity.apply {
            // The listener is detached and re-attached for the same reason as in
            // updateInputMoneyView. Only the first invoice detail's quantity is shown, and 0 is
            // shown when there are no details.
            this?.removeAllNumericValueChangedListeners()
            this?.text = formatDisplayQuantity(
                (mPresenter?.state?.petrolInvoice?.invoiceDetails?.firstOrNull()?.quantity ?: 0).toDouble()
            )
            this?.addNumericValueChangedListener(textChangeQuantity)
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun updateInventoryItemView() {
        inventoryItemAdapter.setItems(mPresenter?.state?.inventoryItems ?: arrayListOf())
        inventoryItemAdapter.notifyDataSetChanged()
    }

    private fun updatePaymentMethodView() {
        try {
            binding?.tvPaymentMethod?.text = mPresenter?.state?.petrolInvoice?.paymentMethod
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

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
        try {
            // The !! throws when the presenter or the list is null. The catch logs it and leaves
            // the adapter's previous items in place.
            adapterPerson.setItems(mPresenter?.listSuggestAccountObjectName!!)
            adapterPerson.notifyDataSetChanged()
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateSuggestAddressView() {
        try {
            adapterAddress.setItems(mPresenter?.listSuggestAddress!!)
            adapterAddress.notifyDataSetChanged()
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateSuggestBuyerNameView() {
        try {
            adapterFirstAndLast.setItems(mPresenter?.listSuggestBuyerName!!)
            adapterFirstAndLast.notifyDataSetChanged()
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateSuggestMoneyOrQuantity() {
        adapterSuggestMoneyOrQuantity.setItems(mPresenter?.listPrice ?: arrayListOf())
        adapterSuggestMoneyOrQuantity.notifyDataSetChanged()
    }


    private fun updateTabCustomer() {
        try {
            binding?.let {
                it.rbGuest.isChecked = mPresenter?.isInputPersonal() == true
                // The two tabs are kept mutually exclusive. With no presenter, isInputPersonal()
                // == true is false, so the company tab is selected.
                it.rbCompany.isChecked = !it.rbGuest.isChecked
                onTabCustomerChanged(it.rbGuest.isChecked)

            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    private fun updateTabInputType() {
        binding?.let {
            it.rbMoney.isChecked = mPresenter?.isInputMoney() == true
            // With no presenter, rbMoney is unchecked and the quantity tab is selected.
            it.rbQuantity.isChecked = !it.rbMoney.isChecked
        }
    }

    private fun updateTemplateInfoView() {
        if (binding != null && state.param.template != null) {
            // When the template has no name, the previous ticket title is left unchanged.
            if (!state.param.template?.templateName.isNullOrEmpty()) {
                binding?.tvTicketName?.text =
                    "${state.param.template?.templateName} - ${state.param.template?.invSeries}"
            }
        }
    }

    private fun updateVisibleByCustomerMode(isPersonal: Boolean) {
        if (isPersonal) {
            binding?.edRelatedUnitCode?.gone()
        } else {
            // The related unit code shows only for companies whose publish config enables it.
            binding?.edRelatedUnitCode?.visibility =
                if (state.publishConfigEntity.isShowRelatedUnitCode == true) View.VISIBLE else View.GONE
        }

        // This check runs last, so it hides the field even in company mode when the config flag is
        // on.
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
            // The store row is hidden only when both the store code and store name fields are
            // hidden.
            binding.lnStore.visibility =
                if (binding.edtStoreCode.isVisible || binding.edtStoreName.isVisible) View.VISIBLE else View.GONE
        }
    }

    private fun updateVisiblePassportNumber() {
        binding?.edtPassportNumber?.visibility =
            if (state.publishConfigEntity.isShowPassportNumber == true) View.VISIBLE else View.GONE

        // This overrides the config flag above, so the passport field stays hidden whenever this
        // check fails.
        if (!MISAUtils.isPublishInvoiceModify123()) {
            binding?.edtPassportNumber?.gone()
        }
    }

    override fun bindInfoTaxCode() {
      try {
          binding?.edtAddress?.setText(mPresenter?.state?.petrolInvoice?.accountObjectAddress)
          binding?.edtCompany?.setText(mPresenter?.state?.petrolInvoice?.accountObjectName)
          binding?.edtTaxCode?.setText(mPresenter?.state?.petrolInvoice?.accountObjectTaxCode)
      }catch (ex:Exception){
          MISACommon.handleException(ex)
      }
    }
}
