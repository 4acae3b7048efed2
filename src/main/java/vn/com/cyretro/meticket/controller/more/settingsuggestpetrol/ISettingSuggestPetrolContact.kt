/*
 * Declares the contract between the petrol suggestion setting screen and its presenter. The
 * presenter exposes one SuggestItem list for money and one for quantity, a tab flag that the
 * interface lets callers change only through setTabMoney, the text being edited and a locale. The
 * view has redraw callbacks, a saved callback and three zero-value messages.
 */
package vn.com.cyretro.meticket.controller.more.settingsuggestpetrol

import java.util.Locale

import vn.com.cyretro.meticket.base.IBasePresenter
import vn.com.cyretro.meticket.base.IBaseView

interface ISettingSuggestPetrolContact {
    interface View : IBaseView {
        fun bindDataToView()

        fun updateEditText()

        fun updateListSuggestion()

        fun onSavedSetting()

        fun showMoneyAndQuantityIsZeroMessage()

        fun showMoneyIsZeroMessage()

        fun showQuantityIsZeroMessage()
    }

    interface Presenter : IBasePresenter {
        val isTabMoney: Boolean

        var locale: Locale

        var currentText: String

        val listMoneySuggestion: MutableList<SuggestItem>

        val listQuantitySuggestion: MutableList<SuggestItem>

        fun initData()

        fun isChanged(): Boolean

        fun onSelectSuggestion(suggestItem: SuggestItem)

        fun onSuggestPositionChanged(items: List<SuggestItem>)

        fun onTextChanged(value: String)

        fun saveSetting()

        fun setTabMoney(value: Boolean)
    }
}
