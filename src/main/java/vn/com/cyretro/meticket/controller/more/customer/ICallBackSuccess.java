/*
 * Callback contract that passes a single CustomerEntity to the implementer of onCallBack.
 */
package vn.com.cyretro.meticket.controller.more.customer;

import vn.com.cyretro.meticket.entity.CustomerEntity;

public interface ICallBackSuccess {
    void onCallBack(CustomerEntity customerEntity);
}
