package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum

import android.annotation.SuppressLint
import android.view.View
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.base.BaseBindingFragment
import vn.com.cyretro.meticket.common.MISACache
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.common.MISAUtils
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.models.CreatePetrolInvoiceParam
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.models.CreatePetrolInvoiceState
import vn.com.cyretro.meticket.databinding.FragmentChoosePetroleumBinding

@Suppress("DEPRECATION")
class MakeInvoicePetroleumFragment :
    BaseBindingFragment<FragmentChoosePetroleumBinding, MakeInvoicePetroleumPresenter>(),
    IMakeInvoicePetroleumContact.IChoosePetroleumView {

    // region local variables
    private var state: CreatePetrolInvoiceState = CreatePetrolInvoiceState(
        param = CreatePetrolInvoiceParam(null)
    )
    // endregion

    // region configs
    // For personal input, fills empty buyer fields with the cached defaults;
    // otherwise clears fields that still hold those defaults.
    @SuppressLint("SetTextI18n")
    private fun updateAutoInputData(isPersonal: Boolean? = null) {
        // Copied or edited invoices keep their loaded buyer data, so defaults are neither filled
        // in nor cleared.
        if (state.param.isCopy() || state.param.isEdit()) return
        // An explicit argument wins over the presenter; a missing presenter counts as not
        // personal.
        val isInputPersonal = isPersonal ?: (mPresenter?.isInputPersonal() == true)
        val enableAutoInputAccountObjectName = MISACache.getEnableAutoInputAccountObjectName()
        val enableAutoInputAddress = MISACache.getEnableAutoInputAddress()
        val enableAutoInputContactName = MISACache.getEnableAutoInputContactName()
        // A disabled default becomes "", so in the clearing branch it only matches a field that is
        // already empty.
        val autoInputAccountObjectName = if (enableAutoInputAccountObjectName) MISACache.getAutoInputAccountObjectName() else ""
        val autoInputAddress = if (enableAutoInputAddress) MISACache.getAutoInputAddress() else ""
        val autoInputContactName = if (enableAutoInputContactName) MISACache.getAutoInputContactName() else ""
        if (isInputPersonal) {
            if (enableAutoInputAccountObjectName)
                // Only empty fields get the default, so text the user typed is never overwritten.
                if (binding?.edtCompany?.text.toString().isEmpty()) binding?.edtCompany?.setText(autoInputAccountObjectName)
            if (enableAutoInputAddress)
                if (binding?.edtAddress?.text.toString().isEmpty()) binding?.edtAddress?.setText(autoInputAddress)
            if (enableAutoInputContactName)
                if (binding?.edBuyerName?.text.toString().isEmpty()) binding?.edBuyerName?.setText(autoInputContactName)
        } else {
            // Clears a field only while it still equals the default, so user edits survive
            // switching away from personal input.
            if (binding?.edtCompany?.text.toString() == autoInputAccountObjectName) binding?.edtCompany?.setText("")
            if (binding?.edtAddress?.text.toString() == autoInputAddress) binding?.edtAddress?.setText("")
            if (binding?.edBuyerName?.text.toString() == autoInputContactName) binding?.edBuyerName?.setText("")
        }
    }
    //endregion

    // region init screen
    @SuppressLint("SetTextI18n")
    private fun updateCustomerInfoView() {
        try {
            binding?.run {
                val invoice = mPresenter?.getState()?.petrolInvoice
                cardAccount.visibility =
                    if (mPresenter?.getState()?.petrolInvoice?.getAccountObjectID()?.isNotEmpty() == true) {
                        View.VISIBLE
                    } else View.GONE
                tvAccount.text = getString(R.string.account_petrol, invoice?.getAccountObjectName(), invoice?.getAccountObjectCode())
                edtTaxCode.setText(invoice?.getAccountObjectTaxCode())
                edtCompany.setText(invoice?.getAccountObjectName())
                edtAddress.setText(invoice?.getAccountObjectAddress())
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
                // A missing presenter or cache leaves the switch off.
                swPrintPay.isChecked = mPresenter?.getCacheData()?.isPrintNow() == true
                // Only status 3 checks the box; any other status or a null invoice unchecks it.
                ckbPayment.isChecked = invoice?.getPaymentStatus() == 3
                updateTabCustomer()
                enableSaveAccount()
                updateVisibleCustomerInfoView()
            }
        } catch (ex: Exception) {
            // A failure here leaves every field after the failing one unchanged.
            MISACommon.handleException(ex)
        }
    }
    //endregion
}
