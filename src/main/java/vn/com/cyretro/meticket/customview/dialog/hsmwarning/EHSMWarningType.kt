/*
 * HSM certificate warning stages; each value is saved as the cached level.
 */
package vn.com.cyretro.meticket.customview.dialog.hsmwarning

enum class EHSMWarningType(val value: Int) {
    EXPIRED(0),
    WILL_EXPIRE1(1),
    WILL_EXPIRE2(2),
    WILL_EXPIRE3(3);
}
