package vn.com.cyretro.meticket.controller.more.warningpetrol

import vn.com.cyretro.meticket.base.IBasePresenter
import vn.com.cyretro.meticket.base.IBaseView

interface IWarningPetrolContact {
    interface IWarningPetrolView : IBaseView {
        /** The typed value reached 10^15 and was clamped: the field shows the stored value again. */
        fun onMaxCurrencyAndQuantity()
    }

    interface IWarningPetrolPresenter : IBasePresenter {
        fun addTextChangePrice(price: String)

        fun addTextChangePriceMin(price: String)

        fun addTextChangeQuantity(quantity: String)

        fun setEnablePrice(isCheck: Boolean)

        fun setEnablePriceMin(isCheck: Boolean)

        fun setEnableQuantity(isCheck: Boolean)

        fun saveSetting()
    }
}
