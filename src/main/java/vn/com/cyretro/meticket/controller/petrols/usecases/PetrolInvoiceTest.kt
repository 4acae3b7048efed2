/*
 * Builds sample inventory items and feeds them one by one into a single invoice through
 * SavePetrolInventory2InvoiceUseCase, calling testPetrolInvoice after each addition; _expect
 * writes a log line only when two values differ.
 */
package vn.com.cyretro.meticket.controller.petrols.usecases

import android.util.Log
import vn.com.cyretro.meticket.entity.InventoryItemEntity
import vn.com.cyretro.meticket.entity.petrols.PetrolInvoiceEntity

class PetrolInvoiceTest {

    companion object {
        /**
         * Compares with !=, which is structural equality in Kotlin, and logs the message with both
         * values only on a mismatch; equal values produce no output.
         */
        fun _expect(v1: Any?, v2: Any?, message: String = "") {
            if (v1 != v2) {
                Log.d("PetrolInvoiceTest", " $message: $v1, $v2")
            }
        }

        fun test() {
        }

        fun testPetrolInvoice(invoice: PetrolInvoiceEntity) {
        }
    }

    fun createTestInventories(): List<InventoryItemEntity> {
        val testData = listOf(
            18523.5222125,
            19895.0,
            20212.0,
            21235.0,
            22674.0,
            23789.0,
            24516.0,
            25687.0,
            26355.51,
            27568.55
        )

        val vatData = listOf(
            10.0,
            10.0,
            10.0,
            10.0,
            10.0,
            10.0,
            10.0,
            8.0,
            5.0,
            0.0
        )

        val testInventories = testData.map { price ->
            InventoryItemEntity().apply {
                unitPrice = price
                inventoryItemID = "1"
                // The rate is found by the price's position, so the two lists pair up index by
                // index: 18523.5222125 gets 10.0 and 27568.55 gets 0.0. A repeated price would
                // take the rate of its first occurrence.
                vatTaxRate = vatData[testData.indexOf(price)]
            }
        }
        return testInventories
    }

    fun testInvoiceByAmount(invoice: PetrolInvoiceEntity, items: List<InventoryItemEntity>) {
        // Every item is passed with the same fixed value to the one invoice given, so each call
        // acts on whatever the earlier calls left on it.
        items.forEach { item ->
            SavePetrolInventory2InvoiceUseCase().addInventoryItem2Invoice(item, invoice, 75456.78151515)
            testPetrolInvoice(invoice)
        }
    }

    fun testInvoiceByQuantity(invoice: PetrolInvoiceEntity, items: List<InventoryItemEntity>) {
        items.forEach { item ->
            SavePetrolInventory2InvoiceUseCase().addInventoryQuantityInvoice(item, invoice, 123.45678415)
            testPetrolInvoice(invoice)
        }
    }
}
