package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum

import android.annotation.SuppressLint
import androidx.recyclerview.widget.GridLayoutManager
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.base.BaseBindingFragment
import vn.com.cyretro.meticket.base.Navigator
import vn.com.cyretro.meticket.common.FirebaseAnalyticsCommon
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.common.PermissionUtil
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.DetailPetroleumActivity
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.adapter.PaymentPetroleumBinder
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.adapter.SuggestBinder
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.adapter.TypePetroleumBinder
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.models.CreatePetrolInvoiceParam
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.models.CreatePetrolInvoiceState
import vn.com.cyretro.meticket.controller.more.customer.AddEditCustomerFragment
import vn.com.cyretro.meticket.controller.petrols.usecases.PetrolInvoiceDisplayUseCase
import vn.com.cyretro.meticket.customview.SpacesItemGridDecoration
import vn.com.cyretro.meticket.customview.multitype.MultiTypeAdapter
import vn.com.cyretro.meticket.databinding.FragmentChoosePetroleumBinding
import vn.com.cyretro.meticket.entity.CurrencyEntity
import vn.com.cyretro.meticket.entity.InventoryItemEntity
import vn.com.cyretro.meticket.extensions.hideKeyboard
import vn.com.cyretro.meticket.application.MEInvoiceApplication

class MakeInvoicePetroleumFragment :
    BaseBindingFragment<FragmentChoosePetroleumBinding, MakeInvoicePetroleumPresenter>(),
    IMakeInvoicePetroleumContact.IChoosePetroleumView {

    private val inventoryItemAdapter: MultiTypeAdapter = MultiTypeAdapter()
    private val adapterSuggestMoneyOrQuantity: MultiTypeAdapter = MultiTypeAdapter()
    private val adapterPerson = MultiTypeAdapter()
    private val adapterFirstAndLast = MultiTypeAdapter()
    private val adapterAddress = MultiTypeAdapter()
    private var navigator: Navigator? = null
    private var state = CreatePetrolInvoiceState(CreatePetrolInvoiceParam(null))

    /**
     * Ham tao khach hang tu hoa don xang dau
     */
    private fun saveCustomer() {
        // Every exception is passed to MISACommon.handleException and is not rethrown. The same
        // holds for each try block in this class.
        try {
            /**
             * Neu cho phep them khach hang -> them khach hang
             */
            if (PermissionUtil.isAddCustomer(getContext(), true)) {
                // A null presenter, state or invoice makes this null, and then no screen opens.
                val customerEntity = mPresenter?.getState()?.getPetrolInvoice()?.genCustomerByInvoice()
                if (customerEntity != null) {
                    // On return, the chosen customer is written back to the invoice, then the
                    // customer view is refreshed.
                    val fragment = AddEditCustomerFragment.newInstance(false, true, customerEntity) { customer ->
                        mPresenter?.getState()?.getPetrolInvoice()?.setCustomerInfo(customer)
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
        try {
            FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Action_Save_Petro_Invoice")
            // This must stay before the presenter save so the save comes after the view data step.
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
        try {
            // The quantity input allows as many decimals as the shared quantity format. For
            // example, a maximum of 3 fraction digits allows 12.345.
            getBinding()?.edtQuantity?.decimalDigits = MEInvoiceApplication.decimalFormatQuantity.maximumFractionDigits
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Ham thiet lap view cho loai hang ha
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setupInventoryItemView() {
        try {
            val binding = getBinding()
                ?: return
            // Fuel types are shown two per row.
            binding.rvType.layoutManager = GridLayoutManager(getContext(), 2)
            // The binder is registered before setItems so InventoryItemEntity rows have a binder
            // when they are bound.
            inventoryItemAdapter.register(
                InventoryItemEntity::class.java,
                TypePetroleumBinder { item ->
                    mPresenter?.selectInventory(item)
                }
            )
            // A null presenter or state gives an empty grid instead of an error.
            inventoryItemAdapter.setItems(mPresenter?.getState()?.getInventoryItems() ?: ArrayList())
            binding.rvType.adapter = inventoryItemAdapter
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Ham set suggest ten khach hang
     */
    private fun setupSuggestAccountObjectNameView() {
        try {
            adapterPerson.register(String::class.java, SuggestBinder {
                getBinding()?.edtCompany?.setText(it)
                (activity as DetailPetroleumActivity).currentFocus?.hideKeyboard()
            })
            // If the presenter or its list is null, the !! throws. The catch below handles it, and
            // rvSuggestName is left with no adapter.
            adapterPerson.setItems(mPresenter?.getListSuggestAccountObjectName()!!)
            getBinding()?.rvSuggestName?.adapter = adapterPerson
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Thiet lap dia chi hien thi suggest layout
     */
    private fun setupSuggestAddressView() {
        try {
            adapterAddress.register(String::class.java, SuggestBinder {
                getBinding()?.edtAddress?.setText(it)
                (activity as DetailPetroleumActivity).currentFocus?.hideKeyboard()
            })
            // As with the name list, a null presenter or list throws here, and rvSuggestAddress
            // gets no adapter.
            adapterAddress.setItems(mPresenter?.getListSuggestAddress()!!)
            getBinding()?.rvSuggestAddress?.adapter = adapterAddress
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Thiet lap goi y ten nguoi mua
     */
    private fun setupSuggestBuyerNameView() {
        try {
            adapterFirstAndLast.register(String::class.java, SuggestBinder {
                getBinding()?.edBuyerName?.setText(it)
                (activity as DetailPetroleumActivity).currentFocus?.hideKeyboard()
            })
            // A null presenter or list throws here too, and rvSuggestFirstAndLastName gets no
            // adapter.
            adapterFirstAndLast.setItems(mPresenter?.getListSuggestBuyerName()!!)
            getBinding()?.rvSuggestFirstAndLastName?.adapter = adapterFirstAndLast
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Ham thiet lap view uu tien khi nhap  so tien
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setupSuggestMoneyOrQuantity() {
        try {
            val binding = getBinding()
                ?: return
            // Suggested amounts are shown three per row.
            binding.rvPayment.layoutManager = GridLayoutManager(getContext(), 3)
            val paymentPetroleumBinder = PaymentPetroleumBinder {
                mPresenter?.selectSuggestPriceOrQuantity(it)
                // Redraws every cell after the presenter handles the tapped value, not only the
                // tapped one.
                adapterSuggestMoneyOrQuantity.notifyDataSetChanged()
            }
            adapterSuggestMoneyOrQuantity.register(
                CurrencyEntity::class.java,
                paymentPetroleumBinder
            )
            adapterSuggestMoneyOrQuantity.setItems(mPresenter?.getListPrice() ?: ArrayList())

            // Each call adds one more decoration, so this setup runs once, from setupView.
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
        try {
            val binding = getBinding()
                ?: return
            // Whitespace-only text in edtCurrency counts as empty, so isHidePrice is false then.
            // Every amount line below gets this same flag.
            val isHidePrice = binding.edtCurrency.text.toString().trim().isNotEmpty()
            binding.tvNameInventory.text =
                PetrolInvoiceDisplayUseCase.getItemNameDisplay(mPresenter?.getState()?.getPetrolInvoice()?.getInvoiceDetails()?.firstOrNull())
            // tvTotal and tvTotalAmount get the same value from the same call.
            binding.tvTotal.text =
                PetrolInvoiceDisplayUseCase.getTotalAmount(
                    mPresenter?.getState()?.getPetrolInvoice(),
                    isHidePrice
                )
            binding.tvQuantityAndPrice.text =
                mPresenter?.getState()?.getPetrolInvoice()?.getInvoiceDetails()?.firstOrNull()?.let {
                    PetrolInvoiceDisplayUseCase.getUnitPriceAndQuantityDisplay(
                        it,
                        isHidePrice
                    )
                }
            binding.tvSaleAmount.text =
                mPresenter?.getState()?.getPetrolInvoice()
                    ?.let {
                        PetrolInvoiceDisplayUseCase.getSaleAmount(
                            it, isHidePrice
                        )
                    }
            binding.tvTaxAmount.text =
                mPresenter?.getState()?.getPetrolInvoice()
                    ?.let { PetrolInvoiceDisplayUseCase.getTaxAmount(it, isHidePrice) }
            binding.tvTotalAmount.text =
                PetrolInvoiceDisplayUseCase.getTotalAmount(
                    mPresenter?.getState()?.getPetrolInvoice(), isHidePrice
                )
            readTextEditText()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

}
