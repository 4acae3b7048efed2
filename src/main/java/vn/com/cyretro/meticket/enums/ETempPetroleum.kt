/*
 * Each constant carries a fixed integer code, and All uses -1.
 */
package vn.com.cyretro.meticket.enums

enum class ETempPetroleum(val value: Int) {
    EInvoice(1),
    OutWard(2),
    Receipt(3),
    InvoiceCashRegister(4),
    All(-1),
}
