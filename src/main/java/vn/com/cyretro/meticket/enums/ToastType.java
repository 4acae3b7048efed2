package vn.com.cyretro.meticket.enums;

/**
 * Define các kiểu toast
 */
public enum ToastType {
    /**
     * Constant order fixes ordinal(), so add new kinds at the end.
     */
    SUCCESS, WARNING, ERROR, DEFAULT
}
