package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum

import java.util.Date
import vn.com.cyretro.meticket.base.BaseBindingFragment
import vn.com.cyretro.meticket.common.DateTimeUtils
import vn.com.cyretro.meticket.common.MISACache
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.customfield.CustomFieldPetrolFragment
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.models.CreatePetrolInvoiceParam
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.models.CreatePetrolInvoiceState
import vn.com.cyretro.meticket.controller.ticketsissued.EInvoicePaymentStatus
import vn.com.cyretro.meticket.databinding.FragmentChoosePetroleumBinding

class MakeInvoicePetroleumFragment :
    BaseBindingFragment<FragmentChoosePetroleumBinding, MakeInvoicePetroleumPresenter>(),
    IMakeInvoicePetroleumContact.IChoosePetroleumView {

    private var state: CreatePetrolInvoiceState = CreatePetrolInvoiceState(CreatePetrolInvoiceParam(null))
    private var customFieldFragment: CustomFieldPetrolFragment? = null

    // Gathers the values typed on the form and writes them into the petrol invoice
    // (and, for a new invoice, into its cache) before saving.
    private fun updateDataBeforeSave() {
        // Reads this fragment's own state, while the edit check further down reads the presenter's
        // state. The form choices are cached only for a new invoice, never for a copy or an edit.
        if (state.param.isCopy().not()) {
            if (state.param.isEdit().not()) {
                // Lưu cache
                mPresenter?.cacheData?.let {
                    it.paymentMethod = mPresenter?.state?.petrolInvoice?.paymentMethod
                }
                mPresenter?.cacheData?.let {
                    it.accountObjectType = mPresenter?.state?.petrolInvoice?.accountObjectType
                }
                mPresenter?.cacheData?.let {
                    it.printNow = binding?.swPrintPay?.isChecked ?: false
                }
                mPresenter?.cacheData?.let {
                    it.inventoryItemId =
                        mPresenter?.state?.petrolInvoice?.invoiceDetails?.firstOrNull()?.inventoryItemID
                            ?: ""
                }
                mPresenter?.cacheData?.let {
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

        // Only invDate keeps this millisecond format, because createdDate and modifiedDate are
        // reassigned below in every case.
        if (mPresenter?.state?.param?.isEdit() != true)
            mPresenter?.state?.petrolInvoice?.let {
                it.invDate = DateTimeUtils.convertDateToString(Date(), "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
                mPresenter?.state?.petrolInvoice?.createdDate = mPresenter?.state?.petrolInvoice?.invDate
                mPresenter?.state?.petrolInvoice?.modifiedDate = mPresenter?.state?.petrolInvoice?.invDate
            }
        // Guest buyers drop the tax code and company name. accountObjectName is still taken from
        // the company field below.
        if (binding?.rbGuest?.isChecked == true) {
            mPresenter?.state?.petrolInvoice?.accountObjectTaxCode = null
            mPresenter?.state?.petrolInvoice?.companyName = null
        } else {
            mPresenter?.state?.petrolInvoice?.companyName = binding?.edtCompany?.text
            mPresenter?.state?.petrolInvoice?.accountObjectTaxCode =
                binding?.edtTaxCode?.text.toString()
        }
        mPresenter?.saveCustomField(customFieldFragment?.getListCustomField())
        mPresenter?.state?.petrolInvoice?.contactName = binding?.edBuyerName?.text.toString()
        mPresenter?.state?.petrolInvoice?.accountObjectName = binding?.edtCompany?.text
        mPresenter?.state?.petrolInvoice?.accountObjectAddress = binding?.edtAddress?.text.toString()
        // The first address becomes receiverEmail and the full list is joined with ";". An empty
        // list gives null and "".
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

        val mDate = Date()
        mPresenter?.state?.petrolInvoice?.let {
            it.createdDate = DateTimeUtils.convertDateToString(mDate, "yyyy-MM-dd'T'HH:mm:ssZZZZZ")
            it.modifiedDate = mPresenter?.state?.petrolInvoice?.createdDate
            it.approveRequestDate = mPresenter?.state?.petrolInvoice?.createdDate
            // Paid only when the box is checked. Otherwise, or without a binding, the status is 0.
            it.paymentStatus =
                (if (binding?.ckbPayment?.isChecked == true) EInvoicePaymentStatus.paid.value else 0)
            it.sourceType = 8
        }
    }

}
