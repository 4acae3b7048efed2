/*
 * Lists the three outcomes a signing notification can report.
 */
package vn.com.cyretro.meticket.enums;

public enum ESignNotifyType {
    CONFIRMED,
    REJECTED,
    TIMEOUT
}
