/*
 * Warning levels, from expired through three expiry windows to not-yet-effective.
 */
package vn.com.cyretro.meticket.customview.dialog.vnptwarning

enum class EHSMWarningType(val value: Int) {
    EXPIRED(0),
    WILL_EXPIRE1(1),
    WILL_EXPIRE2(2),
    WILL_EXPIRE3(3),
    COMING_SOON(4)
}
