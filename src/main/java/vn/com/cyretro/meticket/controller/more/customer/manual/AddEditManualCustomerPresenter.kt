/*
 * Links an AddEditManualCustomerState to a view through BasePresenter; the class body is empty, so
 * it adds no behaviour of its own.
 */
package vn.com.cyretro.meticket.controller.more.customer.manual

import vn.com.cyretro.meticket.base.BasePresenter

class AddEditManualCustomerPresenter(val state: AddEditManualCustomerState, view: IAddEditManualCustomerContact.IAddEditManualCustomerView?) :
    BasePresenter<IAddEditManualCustomerContact.IAddEditManualCustomerView>(view), IAddEditManualCustomerContact.IAddEditManualCustomerPresenter {

}
