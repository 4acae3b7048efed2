package vn.com.cyretro.meticket.Interface;

/**
 * Callback that receives two values.
 */
public interface Function2<T1, T2> {
    void invoke(T1 value1, T2 value2);
}
