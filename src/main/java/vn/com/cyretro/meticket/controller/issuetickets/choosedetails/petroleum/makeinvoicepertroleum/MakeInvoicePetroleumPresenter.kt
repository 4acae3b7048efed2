/*
 * Runs the petrol invoice entry screen. It loads inventory items and template custom fields, and
 * keeps the single invoice in `state` in step with the chosen item, the suggested amount or
 * quantity and the typed buyer fields. Save and publish share one path: refetch the inventory to
 * check for a changed unit price unless the user already accepted it, round the detail prices,
 * then call the use case. On success a personal buyer's name, address and contact name go to the
 * cached suggestion lists, and the screen resets to a blank invoice. The three suggestion lists
 * stay null until createDefaultData loads them from the cache.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum

import android.text.Editable
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.joda.time.DateTime
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.application.MEInvoiceApplication
import vn.com.cyretro.meticket.base.BasePresenter
import vn.com.cyretro.meticket.common.DateTimeUtils
import vn.com.cyretro.meticket.common.MISACache
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.common.MISAUtils
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.dialog.WarningPublishMoneyDialogEntity
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.IMakeInvoicePetroleumContact.IChoosePetroleumPresenter
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.IMakeInvoicePetroleumContact.IChoosePetroleumView
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.models.CreatePetrolInvoiceState
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.models.PetrolInvoiceDataCache
import vn.com.cyretro.meticket.controller.more.warningpetrol.WarningPetrolEntity
import vn.com.cyretro.meticket.controller.petrols.usecases.PetrolInvoiceCreateUseCase
import vn.com.cyretro.meticket.controller.petrols.usecases.PublishPetrolInvoiceUseCase
import vn.com.cyretro.meticket.controller.petrols.usecases.SaveCustomerPetrolInvoiceUseCase
import vn.com.cyretro.meticket.controller.petrols.usecases.SavePetrolInventory2InvoiceUseCase
import vn.com.cyretro.meticket.controller.petrols.usecases.SavePetrolInvoiceUseCase
import vn.com.cyretro.meticket.entity.CompanyByTaxCodeEntity
import vn.com.cyretro.meticket.entity.CurrencyEntity
import vn.com.cyretro.meticket.entity.InventoryItemEntity
import vn.com.cyretro.meticket.entity.ResultEntityBase
import vn.com.cyretro.meticket.entity.SignConfig
import vn.com.cyretro.meticket.entity.configs.ETemplateConfigType
import vn.com.cyretro.meticket.entity.petrols.PetrolInvoiceDetail
import vn.com.cyretro.meticket.entity.petrols.PetrolInvoiceEntity
import vn.com.cyretro.meticket.entity.petrols.customfield.CustomFieldEntity
import vn.com.cyretro.meticket.extensions.toJson
import vn.com.cyretro.meticket.service.MeInvoiceService
import vn.com.cyretro.meticket.util.ValidationUtils

/**
 * Presenter for the petrol invoice screen. It works on the invoice held in `state` and rebuilds
 * that invoice after every successful save or publish.
 */
class MakeInvoicePetroleumPresenter(
    val state: CreatePetrolInvoiceState,
    view: IChoosePetroleumView?,
) : BasePresenter<IChoosePetroleumView>(view), IChoosePetroleumPresenter {

    /**
     * One instance serves both purposes: building blank invoices from the template and fetching
     * inventory items for loading, refreshing and the price-change check.
     */
    private val petrolInvoiceCreateUseCase = PetrolInvoiceCreateUseCase()

    /**
     * Starts with the money suggestions. onChangeTabInputType refills this same list in place with
     * the quantity suggestions, so a reference held elsewhere keeps seeing the current tab's
     * values.
     */
    var listPrice: ArrayList<CurrencyEntity> = getPrices(isMoney = true)
    /**
     * Remembers the last highlighted suggestion across a tab switch. Example: 50000 is selected in
     * money mode and the user switches to quantity; if the quantity list also holds 50000, that
     * entry is highlighted again.
     */
    private var currentPrice: CurrencyEntity? = null

    /**
     * Recently used guest names, read from the cache key CACHE_NAME_GUEST. A new name is inserted
     * at index 0, so the first entries are the most recent.
     */
    private var lstGuest: ArrayList<String>? = null
    private var lstAddress: ArrayList<String>? = null
    private var lstFirstAndLast: ArrayList<String>? = null
    var listCustomField = ArrayList<CustomFieldEntity>()
    /**
     * Read once when the presenter is built. updatePrintPay writes into it, and for a new invoice
     * its inventoryItemId is the fallback item to select when the invoice has no detail line.
     */
    var cacheData: PetrolInvoiceDataCache? = MISACache.getPetrolInvoiceDataCache()

    // Checks the form runs when the keyboard closes (company buyer: e-mail, tax code, name,
    // address; guest: plate number). Each returns true when the value may stay as typed.
    fun validateEmail(email: String): Boolean = getView().validateBuyerEmail(email)

    /**
     * An empty tax code passes here because it is optional at this point. validateDataBeforeSave
     * requires it only when publishing for a company buyer.
     */
    fun validateTaxCode(taxCode: String): Boolean = taxCode.isEmpty() || ValidationUtils.isValidTaxCodeOrCCCD(taxCode)

    fun validateCompany(companyName: String): Boolean = companyName.isNotBlank()

    fun validateAddress(address: String): Boolean = address.isNotBlank()

    /** A valid tax code of a company buyer is looked up to fill its name and address. */
    fun validateTaxCodeTwo(taxCode: String) = getCompanyTaxCode(taxCode)

    /** Letters, digits, dots and dashes, as a plate is written (e.g. 30A-123.45); blank passes. */
    fun validatePlateNumbers(plateNumber: String): Boolean =
        plateNumber.isBlank() || plateNumber.trim().matches(Regex("[0-9A-Za-z.\\- ]+"))

    /** True while one of the quick amount/quantity suggestions is chosen. */
    fun checkListener(): Boolean = listPrice.any { it.IsSelect == true }

    /** The amount the quick money suggestions are built from: the typed amount itself. */
    fun getSizeSuggestMoney(currency: Int): Int = currency

    /** The print-now switch: kept in the form cache, saved with the invoice. */
    fun updatePrintPay(isPrintNow: Boolean) {
        cacheData?.isPrintNow = isPrintNow
    }

    /**
     * Rounding runs before the use case reads `state`, so the published prices match the rounded
     * ones the price-change check compares.
     */
    private fun actionPublishInvoice(isPrintNow: Boolean) {
        roundUnitPriceBeforeSave()
        state.petrolInvoice?.let {
            PublishPetrolInvoiceUseCase().addInvoice(state,
                object : PublishPetrolInvoiceUseCase.AddPetrolInvoiceCompletion {
                    override fun onSuccess(invoice: PetrolInvoiceEntity, eSignConfig: SignConfig?) {
                        try {
                            getView().hideLoadingDialog()
                            try {
                                val accountObjectTaxCode = it.accountObjectTaxCode
                                // Only a buyer without a tax code counts as personal here. Company
                                // buyers never enter the suggestion lists.
                                if (accountObjectTaxCode.isNullOrEmpty()) {
                                    addNamePersonal()
                                    addAddress()
                                    addFirstAndLastName()
                                }
                            } catch (ex: Exception) {
                                MISACommon.handleException(ex)
                            }

                            // The add* helpers above read state.petrolInvoice, so they must run
                            // before resetData replaces that invoice with a blank one.
                            getView().onSuccessPublishInvoice(invoice, eSignConfig, isPrintNow)
                            resetData()
                        } catch (ex: Exception) {
                            MISACommon.handleException(ex)
                        }
                    }

                    override fun onError(error: ResultEntityBase?) {
                        getView().hideLoadingDialog()
                        getView().onPublishError(error)
                    }
                })
        }
    }

    /**
     * Adds the invoice's address at the front only when it is non-empty and not already in the
     * list. The whole list is then written as JSON under CACHE_ADDRESS_PETROL.
     */
    private fun addAddress() {
        if (lstAddress?.firstOrNull { it == state.petrolInvoice?.accountObjectAddress } == null) {
            state.petrolInvoice?.accountObjectAddress?.let { address ->
                if (address.isNotEmpty()) {
                    lstAddress?.add(0, address)
                }
            }
        }
        lstAddress?.take(3)
        MISACache.getInstance()
            .putString("CACHE_ADDRESS_PETROL", lstAddress?.toJson())
    }

    /**
     * Same rule as addAddress for contactName, under CACHE_FIRST_AND_LAST_NAME.
     */
    private fun addFirstAndLastName() {
        if (lstFirstAndLast?.firstOrNull { it == state.petrolInvoice?.contactName } == null) {
            state.petrolInvoice?.contactName?.let { name ->
                if (name.isNotEmpty()) {
                    lstFirstAndLast?.add(0, name)
                }
            }
        }
        lstFirstAndLast?.take(3)
        MISACache.getInstance().putString("CACHE_FIRST_AND_LAST_NAME", lstFirstAndLast?.toJson())

    }

    /**
     * Same rule as addAddress for accountObjectName, under CACHE_NAME_GUEST.
     */
    private fun addNamePersonal() {
        if (lstGuest?.firstOrNull { it == state.petrolInvoice?.accountObjectName } == null) {
            state.petrolInvoice?.accountObjectName?.let { name ->
                if (name.isNotEmpty()) {
                    lstGuest?.add(0, name)
                }
            }
        }
        lstGuest?.take(3)
        MISACache.getInstance()
            .putString("CACHE_NAME_GUEST", lstGuest?.toJson())
    }

    /**
     * Mirrors actionPublishInvoice, except that the view gets onSuccessSaveInvoice or onSaveError
     * and there is no print flag.
     */
    private fun actionSaveInvoice() {
        roundUnitPriceBeforeSave()
        state.petrolInvoice?.let {
            SavePetrolInvoiceUseCase().saveInvoice(state,
                object : SavePetrolInvoiceUseCase.SavePetrolInvoiceCompletion {
                    override fun onSuccess(invoice: PetrolInvoiceEntity) {
                        try {
                            getView().hideLoadingDialog()
                            try {
                                val accountObjectTaxCode = it.accountObjectTaxCode
                                if (accountObjectTaxCode.isNullOrEmpty()) {
                                    addNamePersonal()
                                    addAddress()
                                    addFirstAndLastName()
                                }
                            } catch (ex: Exception) {
                                MISACommon.handleException(ex)
                            }

                            getView().onSuccessSaveInvoice(invoice)

                            resetData()
                        } catch (ex: Exception) {
                            MISACommon.handleException(ex)
                        }
                    }

                    override fun onError(error: ResultEntityBase?) {
                        getView().hideLoadingDialog()
                        getView().onSaveError(error)
                    }
                })
        }

    }

    /**
     * Finds the fetched item with the same id as the invoice's first detail line. It builds a
     * fresh detail from that item and compares both unit price and after-tax unit price after
     * rounding. Example: catalog 23,450 against invoice 23,000 returns the item. Returns null when
     * the list is empty, no id matches or both prices are equal. It hides the loading dialog
     * itself before returning an item.
     */
    private fun checkInventoryItemHasChangePrice(lstItem: List<InventoryItemEntity>): InventoryItemEntity? {
        if (lstItem.isEmpty()) return null

        val itemEntity =
            lstItem.firstOrNull { it.inventoryItemID == getInvoiceDetail()?.inventoryItemID }

        itemEntity?.let { item ->
            val orginalInvoiceDetail = PetrolInvoiceDetail(item, state.petrolInvoice)
            val currentInvoiceDetail = getInvoiceDetail()

            // When the invoice has no detail line, its prices count as 0.0, so any non-zero
            // catalog price is reported as changed.
            if (MISACommon.roundFormatUnitPrice(orginalInvoiceDetail.unitPrice) != MISACommon.roundFormatUnitPrice(currentInvoiceDetail?.unitPrice ?: 0.0)
                || MISACommon.roundFormatUnitPrice(orginalInvoiceDetail.unitAfterTax) != MISACommon.roundFormatUnitPrice(currentInvoiceDetail?.unitAfterTax ?: 0.0)
            ) {
                getView().hideLoadingDialog()
                return item
            }
        }
        return null
    }

    /**
     * Reads the cache only while the in-memory list is null or empty, so a list that already has
     * entries is not reloaded. A missing or empty cache value gives an empty list.
     */
    private fun createListAddress() {
        val strAddress = MISACache.getInstance().getString("CACHE_ADDRESS_PETROL")
        if (lstAddress.isNullOrEmpty()) {
            lstAddress = if (strAddress.isNullOrEmpty()) {
                ArrayList()
            } else {
                MISACommon.convertJsonToList(strAddress, object : TypeToken<ArrayList<String>>() {}.type)
            }
        }
    }

    private fun createListFirstAndLastName() {
        val strFisrtAndLastName =
            MISACache.getInstance().getString("CACHE_FIRST_AND_LAST_NAME")
        if (lstFirstAndLast.isNullOrEmpty()) {
            lstFirstAndLast = if (strFisrtAndLastName.isNullOrEmpty()) {
                ArrayList()
            } else {
                MISACommon.convertJsonToList(strFisrtAndLastName, object : TypeToken<ArrayList<String>>() {}.type)
            }
        }
    }

    private fun createListGuestName() {
        val lstGuestStr = MISACache.getInstance().getString("CACHE_NAME_GUEST")
        if (lstGuest.isNullOrEmpty()) {
            lstGuest = if (lstGuestStr.isNullOrEmpty()) {
                ArrayList()
            } else {
                MISACommon.convertJsonToList(lstGuestStr, object : TypeToken<ArrayList<String>>() {}.type)
            }
        }
    }

    private fun getCurrencyWarning(isPersonal: Boolean): Double {
        val keyWarning = when (isPersonal) {
            true -> "CACHE_WARNING_AMOUNT_CUSTOMER"
            else -> "CACHE_WARNING_AMOUNT_COMPANY"
        }

        val value = when (isPersonal) {
            true -> "3000000"
            else -> "5000000"
        }

        return MISACache.getInstance().getString(keyWarning, value).toDouble()
    }

    /**
     * Builds a new list from the cached money or quantity suggestions, with every entry
     * unselected.
     */
    private fun getPrices(isMoney: Boolean): ArrayList<CurrencyEntity> {
        return if (isMoney) {
            ArrayList(MISACache.getListPetrolMoneySuggestion()
                .map { CurrencyEntity(it, false) })
        } else {
            ArrayList(MISACache.getListPetrolQuantitySuggestion()
                .map { CurrencyEntity(it, false, true) })
        }
    }

    private fun getQuantityWarning(isPersonal: Boolean): Double {
        val keyWarning = when (isPersonal) {
            true -> "CACHE_WARNING_QUANTITY_CUSTOMER"
            else -> "CACHE_WARNING_QUANTITY_COMPANY"
        }

        return MISACache.getInstance().getString(keyWarning, "0").toDouble()
    }

    /**
     * Runs after a successful save or publish; a failed one keeps the entered invoice. It swaps in
     * a blank invoice from the template, drops the price, after-tax and missing-info acceptances,
     * and clears the suggestion highlight.
     */
    private fun resetData() {
        // Makes sure the suggestion lists exist before the next save adds to them.
        createDefaultData()
        // The blank invoice comes from the template in state.param.template.
        state.petrolInvoice =
            petrolInvoiceCreateUseCase.createPetrolInvoiceEntity(state.param.template)
        // The acceptance flags apply to one invoice only, so the next invoice goes through the
        // price, after-tax and missing-info prompts again.
        state.isAcceptUnitPriceChanged = false
        state.isAcceptAfterTax = false
        state.isAcceptMissingInfo = false
        listPrice.forEach { it.IsSelect = false }
        // Runs while state.param.isCopy and isEdit still hold their earlier values, with the blank
        // invoice already in place.
        updateSelectedInventoryItem()
        state.param.isCopy = false
        state.param.isEdit = false

        getView().updateView()
        // Refetches the items. Once isCopy and isEdit are false, updateInventoryItems takes the
        // new-invoice path and selects the cached or first visible item.
        getListProductPetrol()
    }

    /**
     * Uses the same rounding that checkInventoryItemHasChangePrice applies when comparing prices.
     */
    private fun roundUnitPriceBeforeSave() {
        state.petrolInvoice?.invoiceDetails?.forEach {
            it.unitPrice = MISACommon.roundFormatUnitPrice(it.unitPrice)
            it.unitAfterTax = MISACommon.roundFormatUnitPrice(it.unitAfterTax)
        }
    }

    /**
     * Returns true when it has already refreshed the view, either through selectInventory or
     * through the edit branch. loadData calls updateView itself only on false. For a copy, the
     * invoice's item is added to the visible list and selected, which rewrites the invoice data.
     * For an edit, the item is only marked, so the stored prices stay. For a new invoice, it picks
     * the invoice's item, then the cached id, then the first visible item.
     */
    private fun updateSelectedInventoryItem(): Boolean {
        if (state.param.isCopy || state.param.isEdit) {
            val idItemInDetail = getInvoiceDetail()?.inventoryItemID

            val itemInInventory = state.allInventoryItems?.firstOrNull {
                it.inventoryItemID == idItemInDetail
            }

            itemInInventory?.let {
                // Adds the item only when the visible list exists and does not yet contain it, so
                // it is never added twice.
                if (state.inventoryItems != null && state.inventoryItems?.contains(it) == false) {
                    state.inventoryItems?.add(it)
                }
                if (!state.param.isEdit) {
                    selectInventory(it)
                    return true
                }
            }

            // An edit never calls selectInventory, so updateInvoiceData does not overwrite the
            // edited invoice. When the catalog price differs, every item is left unselected.
            if (state.param.isEdit) {
                state.inventoryItems?.forEach { it.isSelected = false }
                if (checkInventoryItemHasChangePrice(state.inventoryItems ?: arrayListOf()) == null) {
                    state.inventoryItems?.firstOrNull { it.inventoryItemID == itemInInventory?.inventoryItemID }?.isSelected =
                        true
                }
                getView().updateView()
                return true
            }
        } else {
            // Example: a new invoice with no detail line and a cached id of X selects the visible
            // item X; if X is not visible, the first visible item is selected.
            var firstItemSelectInCache = getInvoiceDetail()?.inventoryItemID ?: cacheData?.inventoryItemId
            val item = state.inventoryItems?.firstOrNull { it.inventoryItemID == firstItemSelectInCache } ?: state.inventoryItems?.firstOrNull()
            item?.let {
                selectInventory(it)
                return true
            }
        }
        return false
    }

    override fun createDefaultData() {
        createListGuestName()
        createListAddress()
        createListFirstAndLastName()
    }

    /**
     * The lookup result goes to changeCustomer even when it is null, but the view rebinds the
     * tax-code fields only for a non-null result.
     */
    override fun getCompanyTaxCode(taxCode: String) {
        getView().showLoadingDialog()
        SaveCustomerPetrolInvoiceUseCase().getCompanyByTaxCode(
            taxCode,
            object : SaveCustomerPetrolInvoiceUseCase.IGetCompanyByTaxCode {
                override fun onResponse(data: CompanyByTaxCodeEntity?) {
                    getView().hideLoadingDialog()
                    SaveCustomerPetrolInvoiceUseCase().changeCustomer(state.petrolInvoice, data)
                    if (data != null) {
                        getView().bindInfoTaxCode()
                    }
                }
            })
    }

    /**
     * Returns at most three entries. With five stored names, the first three are copied into a new
     * list; with fewer than three, the live list itself is returned, not a copy.
     */
    override fun getListSuggestAccountObjectName(): ArrayList<String> {
        if (lstGuest.isNullOrEmpty()) {
            return arrayListOf()
        } else {
            if (lstGuest!!.size >= 3) {
                return ArrayList(lstGuest!!.take(3))
            } else {
                return lstGuest!!
            }
        }
    }

    override fun getListSuggestAddress(): ArrayList<String> {
        if (lstAddress.isNullOrEmpty()) {
            return arrayListOf()
        } else {
            if (lstAddress!!.size >= 3) {
                return ArrayList(lstAddress!!.take(3))
            } else {
                return lstAddress!!
            }
        }
    }

    override fun getListSuggestBuyerName(): ArrayList<String> {
        if (lstFirstAndLast.isNullOrEmpty()) {
            return arrayListOf()
        } else {
            if (lstFirstAndLast!!.size >= 3) {
                return ArrayList(lstFirstAndLast!!.take(3))
            } else {
                return lstFirstAndLast!!
            }
        }
    }

    /**
     * Takes the unit name from the first detail line first, then from the selected visible item,
     * and falls back to an empty string.
     */
    override fun getUnitInventory(): String {
        val unitPetrolName = state.inventoryItems?.firstOrNull { it.isSelected }
        return getInvoiceDetail()?.unitName ?: unitPetrolName?.unitName ?: ""
    }

    /**
     * The custom-field request and the inventory request run independently. In the inventory
     * callback, listeners are attached only after the item list and selection are in place.
     */
    override fun loadData() {
        getView().showLoadingDialog()
        getListCustomField(state.param.template?.invSeries ?: state.petrolInvoice?.invSeries)
        petrolInvoiceCreateUseCase.getInventoryItems { lstItem ->
            if (!updateInventoryItems(lstItem ?: arrayListOf()))
                getView().updateView()
            getView().initListener()
            getView().hideLoadingDialog()
        }
    }

    /**
     * Replaces both lists: the visible one keeps only items whose isShow is true. The item
     * matching the invoice's detail is marked without updating the invoice. Only when nothing is
     * marked is the first visible item selected, which writes it into the invoice.
     */
    override fun mapListInventorySetting(listItem: ArrayList<InventoryItemEntity>?) {
        state.allInventoryItems = listItem
        state.inventoryItems?.clear()
        listItem?.let { list ->
            state.inventoryItems?.addAll(list.filter { it.isShow })
        }

        //select first inventory --- select current item get in invoice detail
        state.inventoryItems?.firstOrNull {
            it.inventoryItemID == getInvoiceDetail()?.inventoryItemID
        }?.isSelected = true

        if (state.inventoryItems?.firstOrNull { it.isSelected } == null) {
            state.inventoryItems?.firstOrNull()?.let { item ->
                item.isSelected = true
                selectInventory(item)
            }
        }
    }

    override fun onChangeTabInputType(isMoney: Boolean) {
        // 0 means money input and 1 means quantity; isInputMoney treats any value other than 1 as
        // money.
        state.petrolInvoice?.PetrolInputType = if (isMoney) 0 else 1

        // currentPrice changes only when something is highlighted, so the remembered value
        // survives a tab switch made with nothing selected.
        if (listPrice.any { it.IsSelect == true }) {
            currentPrice = listPrice.firstOrNull { it.IsSelect == true }
        }

        listPrice.clear()
        listPrice.addAll(getPrices(isMoney = isMoney))

        val sellectedPrice = listPrice.firstOrNull { it.currency == currentPrice?.currency }
        sellectedPrice?.IsSelect = true
    }

    /**
     * The loading dialog shown here is hidden in the callbacks. The price check is skipped once
     * the user has accepted a changed price. Otherwise the items are fetched asynchronously, and a
     * changed item shows the alert with true for publish, where saveInvoice passes false.
     */
    override fun publishInvoice(isPrintNow: Boolean) {
        getView().showLoadingDialog()
        if (!state.isAcceptUnitPriceChanged) {
            petrolInvoiceCreateUseCase.getInventoryItems { lstItem ->
                try {
                    val item = checkInventoryItemHasChangePrice(lstItem ?: arrayListOf())
                    if (item != null) {
                        getView().hideLoadingDialog()
                        getView().showAlertChangePrice(true, item)
                    } else {
                        actionPublishInvoice(isPrintNow)
                    }
                } catch (ex: Exception) {
                    MISACommon.handleException(ex)
                }
            }
        } else {
            actionPublishInvoice(isPrintNow)
        }
    }

    /**
     * Builds a fieldName-to-value map and stores it as JSON in customData. An empty string is
     * stored as null, and a null value becomes the default value or an empty string. Example: A=""
     * and B=null with default "x" give {A:null, B:"x"}. A duplicate field name keeps the last
     * value, and a null name becomes the key "".
     */
    override fun saveCustomField(lstCustomField: ArrayList<CustomFieldEntity>?) {
        val dtCustomField = HashMap<String, String?>()
        lstCustomField?.forEach {
            it.value.let { valueField ->
                when (valueField == "") {
                    true -> {
                        dtCustomField[it.fieldName.orEmpty()] = null
                    }
                    else -> {
                        dtCustomField[it.fieldName.orEmpty()] = valueField ?: it.defaultValue.orEmpty()
                    }
                }
            }
        }
        state.petrolInvoice?.customData = dtCustomField.toJson()
    }

    /**
     * Same flow as publishInvoice, with false passed to showAlertChangePrice and actionSaveInvoice
     * called at the end.
     */
    override fun saveInvoice() {
        getView().showLoadingDialog()

        if (!state.isAcceptUnitPriceChanged) {
            petrolInvoiceCreateUseCase.getInventoryItems { lstItem ->
                try {
                    val item = checkInventoryItemHasChangePrice(lstItem ?: arrayListOf())
                    if (item != null) {
                        getView().hideLoadingDialog()
                        getView().showAlertChangePrice(false, item)
                    } else {
                        actionSaveInvoice()
                    }
                } catch (ex: Exception) {
                    MISACommon.handleException(ex)
                }
            }
        } else {
            actionSaveInvoice()
        }
    }

    /**
     * Clears every flag, then marks the entry whose id matches, not the same object. A null price
     * tells updateInvoiceData to keep the invoice's current amount or quantity.
     */
    override fun selectInventory(inventory: InventoryItemEntity) {
        state.inventoryItems?.forEach { it.isSelected = false }
        state.inventoryItems?.firstOrNull { it.inventoryItemID == inventory.inventoryItemID }?.isSelected =
            true
        updateInvoiceData(inventory, null)
        getView().updateView()
    }

    /**
     * A null price only clears the highlight and leaves the invoice unchanged.
     */
    override fun selectSuggestPriceOrQuantity(price: CurrencyEntity?) {
        listPrice.forEach { it.IsSelect = false }

        price?.let {
            it.IsSelect = true
            updateInvoiceData(null, it.currency)
        }

        getView().updateView()
    }

    override fun textChangeAddress(editable: Editable) {
        try {
            state.petrolInvoice?.accountObjectAddress = editable.toString().trim()
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * The buyer name is copied into receiverName as well, so both stay equal.
     */
    override fun textChangeBuyerName(editable: Editable) {
        try {
            state.petrolInvoice?.contactName = editable.toString().trim()
            state.petrolInvoice?.receiverName = state.petrolInvoice?.contactName
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun textChangeCompany(editable: Editable) {
        try {
            state.petrolInvoice?.accountObjectName = editable.toString().trim()
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Unlike the other fields, the e-mail text is not trimmed. It is stored in both the list field
     * and the single receiver field.
     */
    override fun textChangeEmail(editable: Editable) {
        try {
            state.petrolInvoice?.listReceiverEmail = editable.toString()
            state.petrolInvoice?.receiverEmail = editable.toString()
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * The same text goes into both identification fields, and validateDataBeforeSave checks
     * IdentificationNumber.
     */
    override fun textChangeIdentification(editable: Editable) {
        state.petrolInvoice?.citizenIDNumber = editable.toString()
        state.petrolInvoice?.IdentificationNumber = editable.toString()
    }

    override fun textChangeTaxCode(editable: Editable) {
        try {
            state.petrolInvoice?.accountObjectTaxCode = editable.toString().trim()
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Refills allInventoryItems in place, or creates it when it is empty, and builds a new visible
     * list. Visible items follow the ";"-separated ids cached under CACHE_INVENTORY_SETTING, in
     * stored order. Example: "B;Z;A" with items A, B and C shows B then A, and Z is ignored. With
     * no setting, or no id matching, the first four items are shown. Returns
     * updateSelectedInventoryItem's result, or false after an exception.
     */
    fun updateInventoryItems(lstItem: List<InventoryItemEntity>): Boolean {
        var result = false
        try {
            if (state.allInventoryItems.isNullOrEmpty()) {
                state.allInventoryItems = arrayListOf()
            } else {
                state.allInventoryItems?.clear()
            }
            state.allInventoryItems?.addAll(lstItem)
            // Every item is hidden first, so only the chosen ones end up with isShow set.
            state.allInventoryItems?.forEach { it.isShow = false }
            state.inventoryItems = arrayListOf()

            val strIds = MISACache.getInstance().getString("CACHE_INVENTORY_SETTING")

            if (strIds.isNullOrEmpty()) {
                lstItem.forEachIndexed { index, inventoryItemEntity ->
                    if (index < 4) {
                        state.inventoryItems?.add(inventoryItemEntity)
                        state.allInventoryItems?.firstOrNull { it.inventoryItemID == inventoryItemEntity.inventoryItemID }?.isShow =
                            true
                    }
                }
            } else {
                strIds.split(";").forEach { id ->
                    val inventorySettingItem =
                        state.allInventoryItems?.firstOrNull { it.inventoryItemID == id }
                    inventorySettingItem?.isShow = true
                    if (lstItem.firstOrNull {
                            it.inventoryItemID == id
                        } != null) {
                        state.allInventoryItems?.firstOrNull { it.inventoryItemID == id }
                            ?.let {
                                state.inventoryItems?.add(it)
                            }
                    }
                }
                // Falls back to the first four items when none of the cached ids are among the
                // fetched items.
                if (state.inventoryItems?.isEmpty() == true) {
                    lstItem.forEachIndexed { index, inventoryItemEntity ->
                        if (index < 4) {
                            state.inventoryItems?.add(inventoryItemEntity)
                            state.allInventoryItems?.firstOrNull { it.inventoryItemID == inventoryItemEntity.inventoryItemID }?.isShow =
                                true
                        }
                    }
                }
            }

            result = updateSelectedInventoryItem()

            getView().onSuccessListProductPetro()
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
            result = false
        }
        return result
    }

    /**
     * selectInventory passes an item with a null value, and selectSuggestPriceOrQuantity passes a
     * null item with the chosen value. In money mode the value is the amount; otherwise it is the
     * quantity. A null value keeps the invoice's current amount or quantity.
     */
    override fun updateInvoiceData(inventoryItem: InventoryItemEntity?, price: Double?) {
        Log.d("updateInvoiceData", "updateInvoiceData")
        if (isInputMoney())
            SavePetrolInventory2InvoiceUseCase().addInventoryItem2Invoice(
                inventoryItem,
                state.petrolInvoice,
                price ?: getAmountOfInvoice())
        else
            SavePetrolInventory2InvoiceUseCase().addInventoryQuantityInvoice(
                inventoryItem,
                state.petrolInvoice,
                price ?: getQuantityOfInvoice())
    }

    /**
     * Highlights the suggestion exactly equal to the invoice total in money mode, or to the first
     * detail line's quantity otherwise. Doubles are compared exactly, so 49999.5 does not match
     * 50000.
     */
    override fun updateSelectedSuggestMoneyOrQuantity() {
        listPrice.forEach { it.IsSelect = false }
        if (isInputMoney()) {
            listPrice.firstOrNull { it.currency == state.petrolInvoice?.totalAmount }?.IsSelect =
                true
        } else {
            listPrice.firstOrNull { it.currency == getInvoiceDetail()?.quantity }?.IsSelect = true
        }
    }

    /**
     * Checks run in order and stop at the first failure, each showing its own message. Publishing
     * adds the required company fields and the date checks. Setting isAcceptMissingInfo,
     * isAcceptAfterTax or isAcceptPublishDate lets a retry pass the matching prompt.
     */
    override fun validateDataBeforeSave(isPublish: Boolean): Boolean {
        val isMoneyInput = state.petrolInvoice?.PetrolInputType != 1
        val isPersonal = isInputPersonal()
        val currentInventoryItem = state.inventoryItems

        if (currentInventoryItem.isNullOrEmpty()) {
            getView().showError(R.string.no_data_inventory)
            return false
        }

        if (isMoneyInput) {
            if (getAmountOfInvoice() == 0.0) {
                getView().showError(R.string.validate_amount)
                return false
            }
        } else {
            if (getQuantityOfInvoice() == 0.0) {
                getView().showError(R.string.validate_quantity_petrol)
                return false
            }
        }

        // A missing or zero unit price on the first detail line fails, and the message names that
        // line's item code.
        if ((getInvoiceDetail()?.unitPrice ?: 0.0) == 0.0) {
            getView().showError(R.string.validate_publish_petrol_invoice_unit_price, getInvoiceDetail()?.inventoryItemCode)
            return false
        }

        if (state.petrolInvoice?.invoiceDetails.isNullOrEmpty()) {
            getView().showError(R.string.validate_inventory)
            return false
        }

        // When no tax reduction is configured for the invoice date, a VAT rate of 8.0 is rejected.
        val isNormalCompany =
            MEInvoiceApplication.appConfig
                .getTaxReductionByDate(DateTimeUtils.tryParseDate(state.petrolInvoice?.invDate)) == null
        if (isNormalCompany && state.petrolInvoice?.vatRate == 8.0) {
            getView().showErrorReduceTaxCode()
            return false
        }

        // For a company buyer, a typed tax code must have a valid format. When publishing, the tax
        // code, company name and address are all required.
        if (!isPersonal) {
            if (!state.petrolInvoice?.accountObjectTaxCode.isNullOrEmpty()) {
                if (!ValidationUtils.isValidTaxCodeOrCCCD(state.petrolInvoice?.accountObjectTaxCode)) {
                    getView().showErrorTaxCode()
                    return false
                }
            }

            if (isPublish) {
                if (state.petrolInvoice?.accountObjectTaxCode.isNullOrEmpty()) {
                    getView().showError(R.string.tax_code_is_not_empty)
                    return false
                }

                if (state.petrolInvoice?.companyName.isNullOrEmpty()) {
                    getView().showError(R.string.account_name_is_not_empty)
                    return false
                }

                if (state.petrolInvoice?.accountObjectAddress.isNullOrEmpty()) {
                    getView().showError(R.string.address_is_not_empty)
                    return false
                }
            }
        }

        if (MISAUtils.isValidCCCD(state.petrolInvoice?.IdentificationNumber).not()) {
            getView().showIdentifyCardInvalid()
            return false
        }

        if (!isPersonal) {
            if (MISAUtils.isValidRelatedUnitCode(state.petrolInvoice?.RelatedUnitCode).not()) {
                getView().showRelatedUnitCodeError()
                return false
            }
        }

        // Returning false here relies on the view to show its own e-mail error.
        if (getView()?.validateBuyerEmail(state.petrolInvoice?.listReceiverEmail.orEmpty()) == false) {
            return false
        }

        // When publishing, the earlier checks already reject empty company fields, so this list
        // can only be non-empty when saving. The user may accept it, which sets
        // isAcceptMissingInfo.
        if (!isPersonal && !state.isAcceptMissingInfo) {
            val fieldNames = arrayListOf<Int>()
            if (state.petrolInvoice?.accountObjectTaxCode.isNullOrEmpty()) fieldNames.add(
                R.string.customer_tax_code)
            if (state.petrolInvoice?.companyName.isNullOrEmpty()) fieldNames.add(R.string.company_name)
            if (state.petrolInvoice?.accountObjectAddress.isNullOrEmpty()) fieldNames.add(
                R.string.customer_address)
            if (fieldNames.isNotEmpty()) {
                getView().showErrorMissingInfo(fieldNames, isPublish)
                return false
            }
        }

        getInvoiceDetail()?.let {
            // An item whose price is not after tax needs the user's acceptance once per invoice.
            if (it.getISUnitAfterTax() == false && !state.isAcceptAfterTax) {
                getView().showErrorAfterTax(R.string.content_validate_is_inventory_after_tax, isPublish)
                return false
            }
        }

        if (!state.isAcceptPublishDate) {
            if (isPublish) {
                // In this mode, a value below minus one day shows one warning and a value of
                // exactly minus one day shows another. Any other value passes.
                if (MISAUtils.isPublishInvoiceModify123()) {
                    // one day in milliseconds
                    if (MISAUtils.timeFromCurrent(state.petrolInvoice?.invDate) < -86400000L) {
                        getView().showWarningPublishGreatThanOneDate()
                        return false
                    }
                    if (MISAUtils.timeFromCurrent(state.petrolInvoice?.invDate) == -86400000L) {
                        getView().showWarningPublishEqualOneDate()
                        return false
                    }
                } else {
                    // Compares yyyyMMdd dates as numbers, so any invoice date before today blocks
                    // publishing. An unparseable invoice date falls back to now and passes.
                    val appear = DateTimeUtils.convertServerTime(DateTime.now().toDate(), "yyyyMMdd")
                    val invoice = DateTimeUtils.convertServerTime(
                        DateTimeUtils.tryParseDate(state.petrolInvoice?.invDate)
                            ?: DateTime.now().toDate(),
                        "yyyyMMdd")
                    if (appear.toLong() > invoice.toLong()) {
                        getView().showWaringInvoicePublishDate()
                        return false
                    }
                }
            }
        }

        return true
    }

    /**
     * Returns true when warnings are switched off or no limit is crossed. Otherwise it shows a
     * dialog with the crossed values and returns false. A limit of zero or less is disabled.
     * Example: a guest amount limit of 3,000,000 and an amount of 3,500,000 sets amount and shows
     * the dialog.
     */
    override fun validateWarning(isPersonal: Boolean, isPublish: Boolean): Boolean {
        if (MEInvoiceApplication.isNotShowWarningPetrol) return true

        val warningConfig = WarningPetrolEntity.shared()
        val warningQuantity = when (isPersonal) {
            true -> warningConfig.warningQuantityGuest
            else -> warningConfig.warningQuantityCompany
        }

        val warningMoney = when (isPersonal) {
            true -> warningConfig.warningAmountGuest
            else -> warningConfig.warningAmountCompany
        }

        val warningMoneyMin = when (isPersonal) {
            true -> warningConfig.warningAmountMinGuest
            else -> warningConfig.warningAmountMinCompany
        }

        val quantity = getQuantityOfInvoice()
        val money = getAmountOfInvoice()

        val noteWarning = WarningPublishMoneyDialogEntity()
        if (warningMoney > 0) {
            if (money >= warningMoney) noteWarning.amount = money
        }

        if (warningMoneyMin > 0) {
            if (money <= warningMoneyMin) {
                noteWarning.amountMin = money
            }
        }

        if (warningQuantity > 0) {
            if (quantity >= warningQuantity) {
                noteWarning.quantity = quantity
                noteWarning.unitName = getUnitInventory()
            }
        }

        if (noteWarning.amount != null || noteWarning.quantity != null || noteWarning.amountMin != null)
            getView().showAlertWarningData(isPublish, noteWarning)
        else
            return true

        return false
    }

    /**
     * On error the callback does nothing, so the previous fields and show flags stay. A response
     * sets each show flag from the parsed list, and store code and name are always shown. The list
     * is then replaced by getMasterTemplateExtensions, and the view is asked to show custom fields
     * only when that result is non-empty.
     */
    private fun getListCustomField(invSeries: String?) {
        MeInvoiceService.getListCustomField(invSeries, object : MeInvoiceService.OnResponse() {
            override fun onError(throwable: Throwable?) {

            }

            override fun <T> onResponse(response: T) {
                try {
                    val result = response as ResultEntityBase
                    listCustomField = Gson().fromJson(result.content, object : TypeToken<ArrayList<CustomFieldEntity>>() {}.type)

                    state.publishConfigEntity.isShowPassportNumber =
                        ETemplateConfigType.PASSPORT_NUMBER.checkShow(listCustomField)

                    state.publishConfigEntity.isShowCitizenIDNumber =
                        ETemplateConfigType.CITIZEN_ID_NUMBER.checkShow(listCustomField)

                    state.publishConfigEntity.isShowRelatedUnitCode =
                        ETemplateConfigType.RELATED_UNIT_CODE.checkShow(listCustomField)

                    state.publishConfigEntity.isShowLicensePlate =
                        ETemplateConfigType.LICENSE_PLATE.checkShow(listCustomField)

                    state.publishConfigEntity.isShowDeparture =
                        ETemplateConfigType.DEPARTURE.checkShow(listCustomField)

                    state.publishConfigEntity.isShowDestination =
                        ETemplateConfigType.DESTINATION.checkShow(listCustomField)

                    state.publishConfigEntity.isShowTransportService =
                        ETemplateConfigType.TRANSPORT_SERVICE.checkShow(listCustomField)

                    state.publishConfigEntity.isShowStoreCode = true
                    state.publishConfigEntity.isShowStoreName = true

                    listCustomField =
                        ETemplateConfigType.getMasterTemplateExtensions(listCustomField)

                    if (listCustomField.isNotEmpty()) getView().showCustomField()
                } catch (ex: Exception) {
                    MISACommon.handleException(ex)
                }
            }
        })
    }

    /**
     * Every detail-level lookup in this presenter uses only the first detail line.
     */
    private fun getInvoiceDetail(): PetrolInvoiceDetail? {
        return state.petrolInvoice?.invoiceDetails?.firstOrNull()
    }

    /**
     * A null or empty result leaves the current lists and selection as they are.
     */
    private fun getListProductPetrol() {
        petrolInvoiceCreateUseCase.getInventoryItems { lstItem ->
            if (!lstItem.isNullOrEmpty()) {
                updateInventoryItems(lstItem)
            }
        }
    }

    /**
     * Both return 0.0 when the invoice or detail is missing, and validateDataBeforeSave treats 0.0
     * as no value entered.
     */
    fun getAmountOfInvoice(): Double = state.petrolInvoice?.totalAmount ?: 0.0
    fun getQuantityOfInvoice(): Double = (getInvoiceDetail()?.quantity) ?: 0.0
    fun isInputMoney(): Boolean = state.petrolInvoice?.PetrolInputType != 1
    fun isInputPersonal(): Boolean = state.petrolInvoice?.isPetrolPersonal() == true
}
