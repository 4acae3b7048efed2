package vn.com.cyretro.meticket.Interface;

/**
 * Callback that returns a value.
 */
public interface FunctionR<R> {
    R invoke();
}
