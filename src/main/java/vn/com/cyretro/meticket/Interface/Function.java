package vn.com.cyretro.meticket.Interface;

/**
 * Callback without argument or result.
 */
public interface Function {
    void invoke();
}
