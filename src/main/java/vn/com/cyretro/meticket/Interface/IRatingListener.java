package vn.com.cyretro.meticket.Interface;

/**
 * Called with the stars chosen in the rating reminder.
 */
public interface IRatingListener {
    void showFormReason(float rating);
}
