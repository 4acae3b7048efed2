package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.View
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.application.MEInvoiceApplication
import vn.com.cyretro.meticket.base.BaseBindingFragment
import vn.com.cyretro.meticket.base.Navigator
import vn.com.cyretro.meticket.common.FirebaseAnalyticsCommon
import vn.com.cyretro.meticket.common.IssueModeTicketEnum
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.common.MISAUtils
import vn.com.cyretro.meticket.common.PermissionUtil
import vn.com.cyretro.meticket.common.SignConfigUtils
import vn.com.cyretro.meticket.controller.common.identitycard.IdentifyCardResponse
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.DetailPetroleumActivity
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.models.CreatePetrolInvoiceParam
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.models.CreatePetrolInvoiceState
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.preview.PreviewPetrolInvoiceFragment
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.setting.SettingPetrolFragment
import vn.com.cyretro.meticket.controller.more.settingsuggestpetrol.SettingSuggestPetrolFragment
import vn.com.cyretro.meticket.controller.more.warningpetrol.WarningPetrolActivity
import vn.com.cyretro.meticket.customview.dialog.hsmwarning.HSMWarningManager
import vn.com.cyretro.meticket.customview.multitype.MultiTypeAdapter
import vn.com.cyretro.meticket.databinding.FragmentChoosePetroleumBinding
import vn.com.cyretro.meticket.extensions.hideKeyboard
import vn.com.cyretro.meticket.util.money.VinaMoneyReader

class MakeInvoicePetroleumFragment :
    BaseBindingFragment<FragmentChoosePetroleumBinding, MakeInvoicePetroleumPresenter>(),
    IMakeInvoicePetroleumContact.IChoosePetroleumView {
    private var navigator: Navigator? = null
    private val inventoryItemAdapter: MultiTypeAdapter = MultiTypeAdapter()
    private val adapterSuggestMoneyOrQuantity: MultiTypeAdapter = MultiTypeAdapter()
    /**
     * Holds a null param until newInstance assigns the real state.
     */
    private var state: CreatePetrolInvoiceState = CreatePetrolInvoiceState(CreatePetrolInvoiceParam(null))

    private fun onClickPublish() {
        val activity = activity
        if (!PermissionUtil.isPublishInvoice(
                activity,
                true
            ) || !MISACommon.checkAndShowTimeServer(activity)
        ) return
        // Runs before the template-year check reads invSeries and invDate from state.
        updateDataBeforeSave()
        // A null invoice or null isMTT counts as non-MTT.
        val isMtt = state.petrolInvoice?.isMTT == true
        if (!MISAUtils.checkTemplateYear(
                activity, state.petrolInvoice?.invSeries,
                state.petrolInvoice?.invDate,
                IssueModeTicketEnum.ISSUE_XD
            )
        ) return
        // MTT invoices are checked against signConfigMtt; the others against signConfig, after the
        // VNPT support check.
        if (isMtt) {
            // A true result means a warning was shown, so publishing stops.
            if (HSMWarningManager.showHSMWarningFromPublish(
                    MEInvoiceApplication.currentSession.signConfigMtt,
                    activity
                )
            ) {
                return
            }
        } else {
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
        // Publishing needs both validations to return true; a null presenter never publishes.
        if (mPresenter?.validateDataBeforeSave(true) == true
            && mPresenter?.validateWarning(binding?.rbGuest?.isChecked == true, true) == true
        ) {
            publishInvoice()
        }
    }

    private fun navigatePreview(){
        try {
            updateDataBeforeSave()
            // The preview is built from the presenter's state, not from this fragment's state
            // field.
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
        try {
            navigator?.addFragment(R.id.frmRoot, SettingPetrolFragment.newInstance(mPresenter?.state?.allInventoryItems) {
                // Maps the chosen settings into presenter state before the full list refresh.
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
                try {
                    binding?.run {
                        // Reads the radio state after the settings screen closes, so suggestions
                        // follow the current tab.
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

    private fun navigateWarningPetrol(){
        try {
            startActivity(Intent(activity, WarningPetrolActivity::class.java))
        } catch (e:java.lang.Exception){
            MISACommon.handleException(e)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onChangeTabInputType() {
        try {
            binding?.run {
                edtCurrency.visibility = if (rbMoney.isChecked) View.VISIBLE else View.GONE
                edtQuantity.visibility = if (rbQuantity.isChecked) View.VISIBLE else View.GONE
                mPresenter?.onChangeTabInputType(rbMoney != null && rbMoney.isChecked)
                mPresenter?.updateSelectedSuggestMoneyOrQuantity()
                // Runs after the presenter is told the active tab, so the reading matches the
                // visible field.
                readTextEditText()
            }
            adapterSuggestMoneyOrQuantity.notifyDataSetChanged()
        } catch (ex:java.lang.Exception){
            MISACommon.handleException(ex)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onTabCustomerChanged(isPersonal: Boolean) {
        try {
            mPresenter?.state?.run {
                // accountObjectType is 1 for personal customers and 0 for companies.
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

    private fun readTextEditText() {
        try {
            binding?.run {
                if (rbMoney.isChecked){
                    // An empty field shows the fixed zero text instead of reading 0.0; lowercase
                    // then capitalize leaves only the first letter upper case.
                    tvReadMoney.text=(if (edtCurrency.text.isNullOrEmpty()) getString(R.string.zero_dong)
                    else VinaMoneyReader.readMoney(mPresenter?.amountOfInvoice?:0.0).lowercase().capitalize())
                } else {
                    // Quantity is read aloud with the money reader; the escaped word it emits is
                    // replaced by the inventory unit, or dropped when the unit is null.
                    tvReadMoney.text=(if (edtQuantity.text.isNullOrEmpty())getString(R.string.zero_lit)
                    else VinaMoneyReader.readMoney(mPresenter?.quantityOfInvoice?:0.0)
                        .lowercase()
                        .capitalize()
                        .replace("\u0111\u1ed3ng",mPresenter?.unitInventory?:""))
                }
            }
        }catch (ex:java.lang.Exception){
            MISACommon.handleException(ex)
        }
    }

    fun publishInvoice() {
        try {
            FirebaseAnalyticsCommon.logKeyEventFirebase(context, "Action_Publish_Petro_Invoice")
            updateDataBeforeSave()
            // A null switch counts as unchecked, so the print step is off.
            mPresenter?.publishInvoice(binding?.swPrintPay?.isChecked == true)
        } catch (ex: java.lang.Exception) {
            MISACommon.handleException(ex)
        }
    }

    private fun onScanIdentityCardSuccess(data: IdentifyCardResponse) {
        binding?.run {
            // In company mode the scan fills only buyer name and ID, leaving company name and
            // address as typed; in personal mode edtCompany holds the customer name, so the
            // scanned name fills both fields.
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

    private fun removeAccount() {
        try {
            // Clears the customer, then redraws the customer fields from the cleared state.
            mPresenter?.state?.run { petrolInvoice?.customerInfo=null}
            updateCustomerInfoView()
        }catch (ex :java.lang.Exception){
            MISACommon.handleException(ex)
        }
    }

    companion object {
        fun newInstance(state: CreatePetrolInvoiceState): MakeInvoicePetroleumFragment {
            val fragment = MakeInvoicePetroleumFragment()
            // The state is set on the instance, not passed through fragment arguments.
            fragment.state = state
            return fragment
        }
    }
}
