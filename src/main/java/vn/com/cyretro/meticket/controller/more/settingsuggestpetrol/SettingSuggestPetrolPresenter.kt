/*
 * Keeps two editable lists of suggested petrol amounts, one for money and one for quantity, loaded
 * from MISACache and written back when the user saves. A tab flag decides which list the select,
 * reorder and text-edit handlers change. Within each list one item is marked selected, and
 * currentText holds its formatted value for the view's edit box. Typing rewrites the selected
 * item's value in place, and saveSetting stores both lists only after validate finds no zero
 * entry.
 */
package vn.com.cyretro.meticket.controller.more.settingsuggestpetrol

import java.text.DecimalFormatSymbols
import java.util.Locale

import vn.com.cyretro.meticket.application.MEInvoiceApplication
import vn.com.cyretro.meticket.base.BasePresenter
import vn.com.cyretro.meticket.common.MISACache
import vn.com.cyretro.meticket.extensions.formatDisplayQuantity
import vn.com.cyretro.meticket.extensions.formatStringNonFraction
import vn.com.cyretro.meticket.extensions.reverseSettingCurrency
import vn.com.cyretro.meticket.extensions.reverseSettingQuantity

class SettingSuggestPetrolPresenter(view: ISettingSuggestPetrolContact.View?) :
    BasePresenter<ISettingSuggestPetrolContact.View>(view), ISettingSuggestPetrolContact.Presenter {
    /**
     * True means the money tab is active, which is where the screen starts.
     */
    private var tabMoney = true
    override val isTabMoney: Boolean
        get() = tabMoney

    /**
     * Used only to pick the decimal and grouping separators in onTextChanged.
     */
    override var locale: Locale = Locale("vi", "VN")
    override var currentText: String = "0"

    override val listMoneySuggestion: MutableList<SuggestItem> = mutableListOf()

    override val listQuantitySuggestion: MutableList<SuggestItem> = mutableListOf()

    override fun initData() {
        listMoneySuggestion.clear()
        listMoneySuggestion.addAll(MISACache.getListPetrolMoneySuggestion().map {
            SuggestItem().apply {
                this.value = it
                this.valueText = it.formatStringNonFraction()
                this.isSelected = false
            }
        })

        listQuantitySuggestion.clear()
        listQuantitySuggestion.addAll(MISACache.getListPetrolQuantitySuggestion().map {
            SuggestItem().apply {
                this.value = it
                this.valueText = it.formatDisplayQuantity()
                this.isSelected = false
            }
        })

        listMoneySuggestion.firstOrNull()?.isSelected = true
        listQuantitySuggestion.firstOrNull()?.isSelected = true

        // Falls back to "0" when the active list is empty.
        currentText = if (isTabMoney) listMoneySuggestion.firstOrNull()?.valueText
            ?: "0" else listQuantitySuggestion.firstOrNull()?.valueText ?: "0"

        getView()?.bindDataToView()
        getView()?.updateEditText()
    }

    override fun isChanged(): Boolean {
        val listDbMoneySuggestion = MISACache.getListPetrolMoneySuggestion()
        val listDbQuantitySuggestion = MISACache.getListPetrolQuantitySuggestion()
        // A size mismatch returns early, so the index loops below can never read past the end of
        // the edited lists.
        var isChanged =
            !(listDbMoneySuggestion.size == listMoneySuggestion.size && listDbQuantitySuggestion.size == listQuantitySuggestion.size)
        if (isChanged) return true

        // Values are compared by position, so a reorder alone counts as a change.
        for ((index, value) in listDbMoneySuggestion.withIndex()) {
            if (value != listMoneySuggestion[index].value) {
                isChanged = true
                break
            }
        }
        for ((index, value) in listDbQuantitySuggestion.withIndex()) {
            if (value != listQuantitySuggestion[index].value) {
                isChanged = true
                break
            }
        }
        return isChanged
    }

    /**
     * Only the active list is cleared before suggestItem is marked, so each list keeps at most one
     * selected item.
     */
    override fun onSelectSuggestion(suggestItem: SuggestItem) {
        if (isTabMoney) {
            listMoneySuggestion.forEach { it.isSelected = false }
            suggestItem.isSelected = true
        } else {
            listQuantitySuggestion.forEach { it.isSelected = false }
            suggestItem.isSelected = true
        }
        currentText = suggestItem.valueText
        getView()?.updateEditText()
        getView()?.updateListSuggestion()
    }

    /**
     * The view's reordered items replace the active list, and their selection flags come with
     * them.
     */
    override fun onSuggestPositionChanged(items: List<SuggestItem>) {
        if (isTabMoney) {
            listMoneySuggestion.clear()
            listMoneySuggestion.addAll(items)
        } else {
            listQuantitySuggestion.clear()
            listQuantitySuggestion.addAll(items)
        }
    }

    override fun onTextChanged(value: String) {
        val symbols = DecimalFormatSymbols(locale)
        var text = value
        val valueReverData: Double
        var isResetText = false
        if (text.isNotEmpty()) {
            val reverData = text.reverseSettingCurrency()
            // Values of 10^15 or more are capped to fifteen nines with the grouping dots. Any part
            // after the locale's decimal separator is kept, and isResetText pushes the capped text
            // back to the edit box.
            if ((reverData ?: 0.0) >= 1000000000000000.0) {
                val strValue = text.split(symbols.decimalSeparator.toString())
                text = if (strValue.size > 1) {
                    "999.999.999.999.999${symbols.decimalSeparator}${strValue[1]}"
                } else {
                    "999.999.999.999.999"
                }
                isResetText = true
            }
        }
        if (isTabMoney) {
            // Empty or unparseable text gives 0.0, and money is shown without a fraction.
            valueReverData = text.reverseSettingCurrency() ?: 0.0
            currentText = valueReverData.formatStringNonFraction()
            // Only the selected item takes the new value. If no item is selected, only currentText
            // changes.
            listMoneySuggestion.firstOrNull { item -> item.isSelected }?.apply {
                this.value = valueReverData
                valueText = valueReverData.formatStringNonFraction()
            }
        } else {
            val strValue = text.split(symbols.decimalSeparator.toString())
            // If the last part after the decimal separator has more digits than
            // decimalFormatQuantity allows, the input is dropped with no state or view change. For
            // example, with a limit of 2, "1,234" is ignored.
            if (strValue.size > 1) {
                val lastValue = strValue[strValue.size - 1]
                if (lastValue.length > MEInvoiceApplication.decimalFormatQuantity.maximumFractionDigits) {
                    return
                }
            }
            // Grouping separators are removed before parsing, so "1.500" becomes "1500".
            valueReverData =
                text.replace(symbols.groupingSeparator.toString(), "").reverseSettingQuantity() ?: 0.0
            currentText = valueReverData.formatDisplayQuantity()
            listQuantitySuggestion.firstOrNull { item -> item.isSelected }?.apply {
                this.value = valueReverData
                valueText = valueReverData.formatDisplayQuantity()
            }
        }
        getView()?.updateListSuggestion()
        // The edit box is rewritten only when the text was capped.
        if (isResetText) {
            getView()?.updateEditText()
        }
    }

    /**
     * Nothing is stored if validate fails. When it passes, both lists are saved in their current
     * order.
     */
    override fun saveSetting() {
        if (!validate()) {
            return
        }
        MISACache.saveListPetrolMoneySuggestion(listMoneySuggestion.map { it.value })
        MISACache.saveListPetrolQuantitySuggestion(listQuantitySuggestion.map { it.value })
        getView()?.onSavedSetting()
    }

    /**
     * Switching tabs keeps each list's selection and reloads currentText from the new tab's
     * selected item. It does not refresh the view.
     */
    override fun setTabMoney(value: Boolean) {
        tabMoney = value
        currentText = if (tabMoney) listMoneySuggestion.firstOrNull { it.isSelected }?.valueText
            ?: "0" else listQuantitySuggestion.firstOrNull { it.isSelected }?.valueText ?: "0"
    }

    /**
     * Any zero entry blocks saving, and a combined message is shown when both lists have one.
     * Empty lists pass.
     */
    fun validate(): Boolean {
        val moneyIsZero = listMoneySuggestion.any { it.value == 0.0 }
        val quantityIsZero = listQuantitySuggestion.any { it.value == 0.0 }
        if (moneyIsZero && quantityIsZero) {
            getView()?.showMoneyAndQuantityIsZeroMessage()
            return false
        } else if (moneyIsZero) {
            getView()?.showMoneyIsZeroMessage()
            return false
        } else if (quantityIsZero) {
            getView()?.showQuantityIsZeroMessage()
            return false
        }
        return true
    }
}
