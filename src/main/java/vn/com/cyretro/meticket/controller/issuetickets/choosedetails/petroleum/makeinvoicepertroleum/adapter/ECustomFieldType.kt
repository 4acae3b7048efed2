/*
 * Enumerates the custom field kinds, each paired with a fixed integer code.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.adapter

enum class ECustomFieldType(val value: Int) {

    TEXT(0),
    CURRENCY(1),
    QUANTITY(2),
    DATE(4),
    PERCENT(9);
}
