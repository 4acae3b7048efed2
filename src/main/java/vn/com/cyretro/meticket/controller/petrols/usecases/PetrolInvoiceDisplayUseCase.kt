/*
 * Stateless helpers that turn inventory items and petrol invoices into display strings. Names and
 * codes fall back to an empty string when their source is null. Quantities, prices and amounts are
 * formatted by MISACommon. Methods that take isShow return a fixed dash placeholder instead of the
 * figure when it is false.
 */
package vn.com.cyretro.meticket.controller.petrols.usecases

import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.entity.InventoryItemEntity
import vn.com.cyretro.meticket.entity.petrols.PetrolInvoiceDetail
import vn.com.cyretro.meticket.entity.petrols.PetrolInvoiceEntity

object PetrolInvoiceDisplayUseCase {
    /**
     * Hàm lấy ra tên mặt hàng hiển thị
     */
    fun getItemNameDisplay(inv: InventoryItemEntity?): String {
        // This overload returns the inventory item code, not a description, and returns "" for a
        // null item.
        return inv?.inventoryItemCode ?: ""
    }

    fun getItemNameDisplay(inv: PetrolInvoiceDetail?): String {
        return inv?.description ?: ""
    }

    /**
     * With isShow false the detail is never read, and the dashes are returned.
     */
    fun getUnitPriceAndQuantityDisplay(inv: PetrolInvoiceDetail, isShow: Boolean): String {
        if (!isShow) {
            return "-----------"
        }
        // Produces "quantity unit x price" using the after-tax unit price. The unit and its
        // leading space are added only when unitName is non-empty, so a missing unit gives "2 x
        // 25,000" rather than a doubled space.
        return "${MISACommon.getFormatQuantity(inv.quantity, false)}${if (inv.unitName.isNullOrEmpty()) "" else " ${inv.unitName}"} x ${
            MISACommon.getFormatUnitPrice(
                inv.unitAfterTax
            )
        }"
    }

    fun getAmountDisplay(inv: PetrolInvoiceDetail): String {
        return MISACommon.getFormatTotalAmount(inv.amountAfterTax)
    }

    /**
     * Returns the invoice property as is, with no fallback and no formatting.
     */
    fun getCustomerTaxCode(inv: PetrolInvoiceEntity): String {
        return inv.accountObjectTaxCode
    }

    fun getCustomerName(inv: PetrolInvoiceEntity): String {
        return inv.accountObjectName
    }

    fun getSaleAmount(inv: PetrolInvoiceEntity, isShow: Boolean): String {
        if (!isShow) {
            return "-----------"
        }
        return MISACommon.getFormatTotalAmount(inv.totalSaleAmount)
    }

    fun getTaxAmount(inv: PetrolInvoiceEntity, isShow: Boolean): String {
        if (!isShow) {
            return "-----------"
        }
        return MISACommon.getFormatTotalAmount(inv.totalVATAmount)
    }

    /**
     * Only this method accepts a null invoice; in that case it passes null on to the formatter.
     */
    fun getTotalAmount(inv: PetrolInvoiceEntity?, isShow: Boolean): String {
        if (!isShow) {
            return "-----------"
        }
        return MISACommon.getFormatTotalAmount(inv?.totalAmount)
    }
}
