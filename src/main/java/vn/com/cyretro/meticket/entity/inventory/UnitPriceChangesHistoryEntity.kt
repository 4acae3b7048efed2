/*
 * A unit price change entry; every field is nullable, including its first/last position markers.
 */
package vn.com.cyretro.meticket.entity.inventory

data class UnitPriceChangesHistoryEntity(
    var UnitPrice:  Double?,

    var DecimalDigitUnitPrice: Int?,

    var IsUnitAfterTax: Boolean?,

    var CreatedDate: String?,

    var isLast: Boolean?,

    var isFirst: Boolean?
)
