/*
 * One suggestion row: its number, display text and selection flag.
 */
package vn.com.cyretro.meticket.controller.more.settingsuggestpetrol

class SuggestItem {
    var isSelected: Boolean = false

    var value: Double = 0.0

    var valueText: String = ""
}
