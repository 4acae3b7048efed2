/*
 * Shows a form for adding or editing an inventory item, filling its fields from an
 * AddInventoryItemState and sending edits to AddInventoryItemPresenter. When the view is created,
 * the presenter loads data first; then the view is configured, listeners are attached, and the
 * fields are filled from the state's item. Tax pickers write the chosen code straight into the
 * item. On Done, the form's values are copied into the presenter's state and validated before the
 * presenter saves. The presenter then calls onSaveSuccess or onSaveError, and a successful save
 * invokes the caller's callback and pops the fragment.
 */
package vn.com.cyretro.meticket.controller.more.inventoryitem.add

import android.os.Bundle
import android.view.View
import java.util.Date
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.application.MEInvoiceApplication
import vn.com.cyretro.meticket.base.BaseBindingFragment
import vn.com.cyretro.meticket.base.ExtKeyPair
import vn.com.cyretro.meticket.base.Navigator
import vn.com.cyretro.meticket.common.ContextCommon
import vn.com.cyretro.meticket.common.MISACache
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.controller.more.inventoryitem.InventoryItemListActivity
import vn.com.cyretro.meticket.controller.more.inventoryitem.history.InventoryHistoryPriceFragment
import vn.com.cyretro.meticket.controller.more.inventoryitem.history.InventoryHistoryPriceState
import vn.com.cyretro.meticket.customview.CustomToast
import vn.com.cyretro.meticket.customview.ViewAddEdittext
import vn.com.cyretro.meticket.customview.dialog.SingleSelectDialog
import vn.com.cyretro.meticket.databinding.FragmentAddInventoryItemBinding
import vn.com.cyretro.meticket.entity.InventoryItemEntity
import vn.com.cyretro.meticket.enums.ToastType
import vn.com.cyretro.meticket.extensions.formatDisplayPercent
import vn.com.cyretro.meticket.extensions.formatDisplayUnitPrice

class AddInventoryItemFragment :
    BaseBindingFragment<FragmentAddInventoryItemBinding, AddInventoryItemPresenter>(FragmentAddInventoryItemBinding::inflate),
    IAddInventoryItemContact.IAddInventoryItemView {

    /**
     * Set only through newInstance; on a successful save it receives the state's item.
     */
    private var callBack: ((InventoryItemEntity) -> Unit)? = null
    private var navigator: Navigator? = null
    /**
     * Replaced by newInstance before the presenter is built, so getPresenter gets the caller's
     * state rather than this empty default.
     */
    private var state = AddInventoryItemState(null)
    /**
     * Read once when the fragment is constructed from the app config value being 2; it chooses
     * which single tax picker row setupView shows.
     */
    private var isDirectMethod = MEInvoiceApplication.appConfig.TaxCalculationMethod == 2

    companion object {
        fun newInstance(
            state: AddInventoryItemState,
            callBack: ((InventoryItemEntity) -> Unit)?
        ): AddInventoryItemFragment {
            // State and callback are assigned to fields, not to the arguments bundle.
            val fragment = AddInventoryItemFragment()
            fragment.state = state
            fragment.callBack = callBack
            return fragment
        }
    }

    /**
     * Override Methods
     */
    override fun getPresenter(): AddInventoryItemPresenter = AddInventoryItemPresenter(state, this)

    /**
     * The order matters: loadData runs before updateView, so the fields show whatever the
     * presenter loaded. Any exception from these steps is passed to MISACommon.handleException
     * instead of being thrown.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            navigator = Navigator(this)
            mPresenter?.loadData()
            setupView()
            initListener()
            updateView()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Init Methods
     */
    private fun initListener() {
        binding?.let {
            it.ivBack.setOnClickListener {
                ContextCommon.hideKeyBoard(activity)
                navigator?.popFragment()
            }
            it.edTaxByCareer.setOnClickListener(onClickTaxByCareerListener)
            it.edTax.setOnClickListener(onClickVatRateListener)
            // Both tax fields get the same picker through the listener set just above and through
            // setClickView.
            it.edTaxByCareer.setClickView {
                onClickVatRateByCareer()
            }
            it.edTax.setClickView {
                onClickVatRate()
            }
            it.ivDone.setOnClickListener {
                onClickDone()
            }
            it.tvDone.setOnClickListener {
                onClickDone()
            }
            it.lnHistoryPrice.setOnClickListener {
                (activity as InventoryItemListActivity).addFragment(
                    InventoryHistoryPriceFragment.newInstance(
                        InventoryHistoryPriceState(state.item)
                    )
                )
            }
        }
    }

    /**
     * The form's values are copied into the item first, because validation reads the item rather
     * than the views.
     */
    private fun onClickDone() {
        updateDataBeforeSave()
        ContextCommon.hideKeyBoard(activity)
        if (validateDataBeforeSave()) {
            mPresenter?.onSave()
        }
    }

    private val onClickVatRateListener: ViewAddEdittext.ClickListener =
        ViewAddEdittext.ClickListener {
            onClickVatRate()
        }

    private val onClickTaxByCareerListener: ViewAddEdittext.ClickListener =
        ViewAddEdittext.ClickListener {
            onClickVatRateByCareer()
        }

    private fun onClickVatRate() {
        ContextCommon.hideKeyBoard(activity)
        // Only the VAT types that selectableValues returns for the current date are offered, each
        // keyed by its value as text.
        val list = EVatType.selectableValues(Date()).map {
            ExtKeyPair(it.value.toString(), it.title)
        }
        SingleSelectDialog<ExtKeyPair<String>>()
            .setTitle(getString(R.string.inventory_item_choose_tax))
            .setListItem(list)
            .setSelectedItem(vatRate)
            .setListener {
                setVatRate(it)
            }
            .show(childFragmentManager, null)
    }

    private fun onClickVatRateByCareer() {
        ContextCommon.hideKeyBoard(activity)
        val list = EVatByCareerType.values().map {
            ExtKeyPair(it.value.toString(), getString(it.title))
        }
        SingleSelectDialog<ExtKeyPair<String>>()
            .setTitle(getString(R.string.tax_by_career))
            .setListItem(list)
            .setSelectedItem(vatByCareer)
            .setListener {
                setVatByCareer(it)
            }
            .show(childFragmentManager, null)
    }

    /**
     * Maps the stored Double back to its enum through toInt, so a stored 5.0 is looked up as 5;
     * null means no preselection in the dialog.
     */
    private val vatByCareer: ExtKeyPair<String>?
        get() = if (state.item?.VATRateBusinessGroup == null) null else EVatByCareerType.typeFrom(
            state.item?.VATRateBusinessGroup?.toInt() ?: 0
        ).let { ExtKeyPair(it.value.toString(), getString(it.title)) }

    private val vatRate: ExtKeyPair<String>?
        get() = if (state.item?.VATTaxRate == null) null else EVatType.typeFrom(
            state.item?.VATTaxRate?.toInt() ?: 0
        ).let { ExtKeyPair(it.value.toString(), it.title) }

    private fun setVatByCareer(value: ExtKeyPair<String>) {
        // The dialog key is the enum value as text, so a key of "10" is stored as 10.0.
        state.item?.VATRateBusinessGroup = value.key.toDouble()
        updateVatByCareer()
    }

    private fun setVatRate(value: ExtKeyPair<String>) {
        state.item?.VATTaxRate = value.key.toDouble()
        updateVatRate()
    }

    /**
     * Apply Components Methods
     */
    private fun setupView() {
        val viewBinding = binding ?: return
        // A null item counts as not a system item, so its code field stays editable.
        val isSystemInventory = state.item?.isSystemInventoryItem ?: false
        viewBinding.edCode.edContent.isEnabled = !isSystemInventory
        viewBinding.edCode.alpha = if (isSystemInventory) 0.5f else 1f
        viewBinding.edCode.setTitle(getString(R.string.add_inventory_item_code))
        viewBinding.edName.setTitle(getString(R.string.add_inventory_item_name))
        viewBinding.tvTitle.text = getString(
            if (state.isEdit)
                R.string.inventory_item_add_edit
            else
                R.string.inventory_item_add_title
        )
        viewBinding.tvDone.text = getString(
            if (state.isEdit)
                R.string.save
            else
                R.string.add
        )
        viewBinding.edPrice.setGravity(false)
        // Decimal places follow the app's unit-price and percent formats, and the discount is
        // capped at 100.
        viewBinding.edPrice.edContent.decimalDigits =
            MEInvoiceApplication.decimalFormatUnitPrice.maximumFractionDigits
        viewBinding.edDiscount.edContent.decimalDigits =
            MEInvoiceApplication.decimalFormatPercent.maximumFractionDigits
        viewBinding.edDiscount.edContent.maxValue = 100.0
        val userOption = MISACache.getUserOptionTaxResponse()
        // When no cached tax option exists, unit-price-after-VAT defaults to true.
        val isUnitAfterVAT = userOption?.UnitPriceAfterVAT ?: true
        val isShowUnitAfterVAT =
            isUnitAfterVAT && !isSystemInventory // Hàng hóa hệ thống thì k cho chỉnh hàng giá sau thuế
        // The after-tax switch appears only if that option is on, the item is not a system item
        // and the direct method is off.
        viewBinding.lnIsUnitAfterTax.visibility = if (isShowUnitAfterVAT && !isDirectMethod)
            View.VISIBLE else View.GONE
        // Inactive toggle and price history are only meaningful for an existing item, so they show
        // only in edit mode.
        viewBinding.lnInactive.visibility = if (state.isEdit)
            View.VISIBLE else View.GONE
        viewBinding.lnHistoryPrice.visibility = if (state.isEdit)
            View.VISIBLE else View.GONE
        // Exactly one tax row is visible: by career for the direct method, otherwise the VAT rate.
        viewBinding.rlTax.visibility = if (isDirectMethod) View.GONE else View.VISIBLE
        viewBinding.rlTaxByCareer.visibility = if (isDirectMethod) View.VISIBLE else View.GONE
    }

    private fun updateDataBeforeSave() {
        val presenter = mPresenter ?: return
        // Text is trimmed, so a field holding only spaces becomes empty and fails validation.
        presenter.state.item?.inventoryItemCode = binding?.edCode?.content?.trim()
        presenter.state.item?.inventoryItemName = binding?.edName?.content?.trim()
        // An empty price is saved as 0.0, while an empty discount stays as whatever numericValue
        // returns and is not defaulted.
        presenter.state.item?.unitPrice = binding?.edPrice?.edContent?.numericValue ?: 0.0
        presenter.state.item?.unitName = binding?.edUnit?.content?.trim()
        presenter.state.item?.discountRate = binding?.edDiscount?.edContent?.numericValue
        presenter.state.item?.description = binding?.edDescription?.content?.trim()
        presenter.state.item?.isUnitAfterTax = binding?.switchIsUnitAfterTax?.isChecked ?: false
        presenter.state.item?.isInactive = binding?.switchInactive?.isChecked ?: false
    }

    override fun updateView() {
        val viewBinding = binding ?: return
        viewBinding.edPrice.setContent((state.item?.unitPrice ?: 0.0).formatDisplayUnitPrice())
        viewBinding.edCode.setContent(state.item?.inventoryItemCode ?: "")
        viewBinding.edName.setContent(state.item?.inventoryItemName ?: "")
        viewBinding.edUnit.setContent(state.item?.unitName ?: "")
        // Discount and description are written only when present, so a null leaves the view's
        // existing text in place.
        if (state.item?.discountRate != null) viewBinding.edDiscount.setContent(
            (
                state.item?.discountRate ?: 0.0
            ).formatDisplayPercent()
        )
        updateVatRate()
        updateVatByCareer()
        if (state.item?.description != null) viewBinding.edDescription.setContent(
            state.item?.description ?: ""
        )
        viewBinding.switchIsUnitAfterTax.isChecked = state.item?.isUnitAfterTax ?: false
        viewBinding.switchInactive.isChecked = state.item?.isInactive ?: false
    }

    private fun updateVatByCareer() {
        val viewBinding = binding ?: return
        // When no group is set, the field text is left unchanged and only the arrow is hidden.
        if (state.item?.VATRateBusinessGroup != null) {
            viewBinding.edTaxByCareer.setContent(
                getString(
                    EVatByCareerType.typeFrom(
                        state.item?.VATRateBusinessGroup?.toInt() ?: 0
                    ).title
                )
            )
            viewBinding.ivArrowTaxByCareer.visibility = View.VISIBLE
        } else {
            viewBinding.ivArrowTaxByCareer.visibility = View.GONE
        }
    }

    private fun updateVatRate() {
        val viewBinding = binding ?: return
        // Same pattern as updateVatByCareer, but the enum title is used directly instead of as a
        // string resource.
        if (state.item?.VATTaxRate != null) {
            viewBinding.edTax.setContent(
                EVatType.typeFrom(
                    state.item?.VATTaxRate?.toInt() ?: 0
                ).title
            )
            viewBinding.ivArrowTax.visibility = View.VISIBLE
        } else {
            viewBinding.ivArrowTax.visibility = View.GONE
        }
    }

    /**
     * The checks run in order, code then name, and only the first failure is shown as a toast.
     */
    private fun validateDataBeforeSave(): Boolean {
        if (state.item?.inventoryItemCode.isNullOrEmpty()) {
            val message = String.format(
                getString(R.string.validate_error), getString(
                    R.string.inventory_item_code
                )
            )
            CustomToast.showToast(activity, message, ToastType.ERROR)
            return false
        }
        if (state.item?.inventoryItemName.isNullOrEmpty()) {
            val message = String.format(
                getString(R.string.validate_error), getString(
                    R.string.inventory_item_name
                )
            )
            CustomToast.showToast(activity, message, ToastType.ERROR)
            return false
        }
        return true
    }

    /**
     * Override IAddInventoryItemView Methods
     */
    override fun onSaveError(error: String) {
        // Only the exact error string DuplicateCode gets a specific message; every other error
        // shows the generic unknown toast.
        if (error == "DuplicateCode")
            CustomToast.showToast(
                activity,
                "Mã đã tồn tại trên danh mục Hàng hóa, dịch vụ.",
                ToastType.ERROR
            )
        else
            CustomToast.showUnknownToast(activity)
    }

    override fun onSaveSuccess() {
        // The success message differs between editing and adding.
        if (state.isEdit)
            CustomToast.showToast(activity, "Cập nhật hàng hóa, dịch vụ thành công", ToastType.SUCCESS)
        else
            CustomToast.showToast(activity, "Thêm hàng hóa, dịch vụ thành công", ToastType.SUCCESS)
        // The callback runs before the fragment is popped, so the caller gets the saved item while
        // this screen is still on the stack.
        callBack?.invoke(state.item!!)
        navigator?.popFragment()
    }
}
