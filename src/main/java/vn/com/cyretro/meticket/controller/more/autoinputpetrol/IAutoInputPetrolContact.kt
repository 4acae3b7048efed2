package vn.com.cyretro.meticket.controller.more.autoinputpetrol

import vn.com.cyretro.meticket.base.IBasePresenter

interface IAutoInputPetrolContact {
    /** The screen shows the settings itself and loads nothing. */
    interface IAutoInputPetrolView

    interface IAutoInputPetrolPresenter : IBasePresenter {
        /** The saved switch states, read once by initData. */
        val isAccountObjectName: Boolean
        val isAddress: Boolean
        val isContact: Boolean

        /** The switch states as the user sets them, saved by onSaveSetting. */
        var enableAccountObjectName: Boolean
        var enableAddress: Boolean
        var enableContact: Boolean

        val accountObjectName: String
        val address: String
        val contact: String

        fun initData()

        fun onSaveSetting(accountObjectName: String, address: String, contact: String)
    }
}
