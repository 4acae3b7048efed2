/*
 * Keeps its own deep copy of a CustomerEntity, made by a Gson round trip to JSON and back, so the
 * state does not share the caller's instance.
 */
package vn.com.cyretro.meticket.controller.more.customer.manual

import com.google.gson.Gson
import vn.com.cyretro.meticket.entity.CustomerEntity

class AddEditManualCustomerState(customer: CustomerEntity? = null) {
    private var _customer: CustomerEntity? = if (customer == null) null else cloneCustomerEntity(customer)
    val customer: CustomerEntity?
        get() = _customer

    /**
     * Returns null when Gson fails, so customer can be null even though a customer was passed in.
     */
    private fun cloneCustomerEntity(original: CustomerEntity): CustomerEntity? {
        return try {
            val gson = Gson()
            val json = gson.toJson(original)
            gson.fromJson(json, CustomerEntity::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
