/*
 * Maps each customer or line-item field an invoice can lack to a fixed integer code. Each field
 * also gives a display label, which is read from the application's string resources when the title
 * is accessed rather than stored.
 */
package vn.com.cyretro.meticket.controller.invoice.petrol

import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.application.MEInvoiceApplication

/**
 * value runs 0 to 6 in declaration order, so here it always equals the entry's ordinal.
 */
enum class EInvoiceMissingInfo(val value: Int) {
    TaxCode(0),
    CustomerName(1),
    Address(2),
    UnitName(3),
    Quantity(4),
    UnitPrice(5),
    Amount(6);

    /**
     * Computed on every read through the application instance. Only the tax-code label gets a
     * fixed suffix added after its localized text.
     */
    val title get() = when (this) {
        TaxCode -> MEInvoiceApplication.getInstance().getString(R.string.customer_tax_code) + "/MSĐVCQHVNS"
        CustomerName -> MEInvoiceApplication.getInstance()
            .getString(R.string.company_name)
        Address -> MEInvoiceApplication.getInstance()
            .getString(R.string.customer_address)
        UnitName -> MEInvoiceApplication.getInstance()
            .getString(R.string.inventory_item_add_unit)
        Quantity -> MEInvoiceApplication.getInstance()
            .getString(R.string.inventory_detail_quantity)
        UnitPrice -> MEInvoiceApplication.getInstance()
            .getString(R.string.unit_price)
        Amount -> MEInvoiceApplication.getInstance()
            .getString(R.string.invoice_add_amount)
    }
}
