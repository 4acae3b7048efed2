package vn.com.cyretro.meticket.event;

import vn.com.cyretro.meticket.entity.CustomerEntity;

/**
 * Event bus thông báo update hoặc add khách hàng thành công.
 */
public class OnAddUpdateCustomerDone {
    /**
     * There is no constructor, so the entity stays null and isAdd stays false until the setters
     * are called.
     */
    private CustomerEntity customerEntity;
    /**
     * True means the customer was added; false, the default, means it was updated.
     */
    private boolean isAdd;

    public CustomerEntity getCustomerEntity() {
        return customerEntity;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public void setCustomerEntity(CustomerEntity customerEntity) {
        this.customerEntity = customerEntity;
    }
}
