/*
 * Keeps a petrol invoice down to one detail line built from an inventory item, and then refreshes
 * the invoice totals. Both add methods reuse or build that detail. One derives its amounts from a
 * tax-inclusive money amount, the other from a quantity. Each replaces the invoice's detail list
 * with that single line and calls calculate. calculate sums the detail amounts into the invoice
 * totals and copies them to the OC fields. Deleting removes the details whose item id matches,
 * then recalculates.
 */
package vn.com.cyretro.meticket.controller.petrols.usecases

import kotlin.math.max
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.entity.InventoryItemEntity
import vn.com.cyretro.meticket.entity.petrols.PetrolInvoiceDetail
import vn.com.cyretro.meticket.entity.petrols.PetrolInvoiceEntity

class SavePetrolInventory2InvoiceUseCase {
    /**
     * Every total is summed over all details and the OC totals equal the base totals. The invoice
     * VAT rate comes from the first detail, or is null when there are none. The calculation throws
     * when invoiceDetails is null.
     */
    private fun calculate(inv: PetrolInvoiceEntity) {
        inv.totalSaleAmount = inv.invoiceDetails!!.sumOf { it.amount }
        inv.totalDiscountAmount = inv.invoiceDetails!!.sumOf { it.discountAmount }
        inv.totalVATAmount = inv.invoiceDetails!!.sumOf { it.vatAmount }
        inv.totalAmount = inv.invoiceDetails!!.sumOf { it.totalAmount }

        inv.totalSaleAmountOC = inv.totalSaleAmount
        inv.totalDiscountAmountOC = inv.totalDiscountAmount
        inv.totalVATAmountOC = inv.totalVATAmount
        inv.totalAmountOC = inv.totalAmount

        inv.vatRate = inv.invoiceDetails?.firstOrNull()?.vatRate
    }

    fun addInventoryItem2Invoice(item: InventoryItemEntity?, inv: PetrolInvoiceEntity?, amount: Double?) {
        var invoiceDetail = inv?.invoiceDetails?.firstOrNull()
        // Runs only when there is an item or an existing first detail. A given item always
        // replaces that detail with a new one built from the item and the invoice.
        if (item != null || invoiceDetail != null) {
            if (inv != null && amount != null) {
                if (item == null) {
                    if (invoiceDetail == null) {
                        invoiceDetail = PetrolInvoiceDetail()
                    }
                } else {
                    invoiceDetail = PetrolInvoiceDetail(item, inv)
                }
                // Quantity is amount divided by unitAfterTax, e.g. 100000 / 25000 = 4. It becomes
                // 0 when the unit price is zero, which avoids dividing by zero.
                invoiceDetail.quantity = MISACommon.roundFormatQuantity(
                    if (invoiceDetail.unitAfterTax == 0.0) 0.0 else amount / invoiceDetail.unitAfterTax
                )
                // A null or negative VAT rate counts as 0.
                val vat = max(invoiceDetail.vatRate ?: 0.0, 0.0)
                invoiceDetail.amountAfterTax = MISACommon.roundFormatTotalAmount(amount)
                // The pre-tax amount is taken out of the tax-inclusive input. With 108000 at 8%,
                // 108000 / 1.08 = 100000, leaving VAT of 8000. VAT is computed as the remainder,
                // so the pre-tax amount plus VAT matches the input.
                invoiceDetail.amount = MISACommon.roundFormatTotalAmount(amount / (1 + vat / 100))
                invoiceDetail.amountOC = invoiceDetail.amount
                invoiceDetail.vatAmount = MISACommon.roundFormatTotalAmount(amount - invoiceDetail.amount)
                invoiceDetail.vatAmountOC = MISACommon.roundFormatTotalAmount(invoiceDetail.vatAmount)
                invoiceDetail.discountAmount = 0.0
                invoiceDetail.discountAmountOC = 0.0
                // The list is cleared first so the invoice ends up holding only this line.
                inv.invoiceDetails?.clear()
                inv.invoiceDetails.add(invoiceDetail)
                calculate(inv)
            }
        }
    }

    fun addInventoryQuantityInvoice(item: InventoryItemEntity?, inv: PetrolInvoiceEntity?, quantity: Double) {
        var invoiceDetail = inv?.invoiceDetails?.firstOrNull()
        if (item != null || invoiceDetail != null) {
            if (inv != null) {
                if (item == null) {
                    if (invoiceDetail == null) {
                        invoiceDetail = PetrolInvoiceDetail()
                    }
                } else {
                    invoiceDetail = PetrolInvoiceDetail(item, inv)
                }
                // Amounts are worked out from the quantity, with VAT as the difference. At 4 ×
                // 27000 after tax and 4 × 25000 before tax, that gives 108000, 100000 and VAT
                // 8000.
                invoiceDetail.quantity = quantity
                invoiceDetail.amountAfterTax =
                    MISACommon.roundFormatTotalAmount(invoiceDetail.quantity * invoiceDetail.unitAfterTax)
                invoiceDetail.amount =
                    MISACommon.roundFormatTotalAmount(invoiceDetail.quantity * invoiceDetail.unitPrice)
                invoiceDetail.amountOC = invoiceDetail.amount
                invoiceDetail.vatAmount =
                    MISACommon.roundFormatTotalAmount(invoiceDetail.amountAfterTax - invoiceDetail.amount)
                invoiceDetail.vatAmountOC = MISACommon.roundFormatTotalAmount(invoiceDetail.vatAmount)
                invoiceDetail.discountAmount = 0.0
                invoiceDetail.discountAmountOC = 0.0
                inv.invoiceDetails?.clear()
                inv.invoiceDetails.add(invoiceDetail)
                calculate(inv)
            }
        }
    }

    fun deleteInventoryItem2Invoice(item: InventoryItemEntity?, inv: PetrolInvoiceEntity?) {
        if (item != null && inv != null) {
            // Every detail with the item's id is dropped. If none remain, the totals become 0 and
            // vatRate becomes null.
            inv.invoiceDetails!!.removeAll { detail -> detail.inventoryItemID == item.inventoryItemID }
            calculate(inv)
        }
    }
}
