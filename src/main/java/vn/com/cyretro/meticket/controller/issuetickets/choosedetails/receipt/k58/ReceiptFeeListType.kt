/*
 * Gson TypeToken that keeps List<ReceiptFeeEntity> available at runtime.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.k58

import com.google.gson.reflect.TypeToken

import vn.com.cyretro.meticket.entity.ReceiptFeeEntity

class ReceiptFeeListType : TypeToken<List<ReceiptFeeEntity>>() {
}
