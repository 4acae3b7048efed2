package vn.com.cyretro.meticket.Interface;

/**
 * Callback that receives one value.
 */
public interface Function1<T> {
    void invoke(T value);
}
