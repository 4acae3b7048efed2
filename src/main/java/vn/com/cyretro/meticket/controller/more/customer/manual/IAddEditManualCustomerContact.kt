/*
 * Declares the view and presenter contracts for this screen; both extend the base interfaces and
 * add no methods.
 */
package vn.com.cyretro.meticket.controller.more.customer.manual

import vn.com.cyretro.meticket.base.IBasePresenter
import vn.com.cyretro.meticket.base.IBaseView

interface IAddEditManualCustomerContact {
    interface IAddEditManualCustomerView : IBaseView {
    }

    interface IAddEditManualCustomerPresenter : IBasePresenter {
    }
}
