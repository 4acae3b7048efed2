package vn.com.cyretro.meticket.base;

/**
 * What every screen offers its presenter.
 */
public interface IBaseView {
    default void onLoading(boolean isLoading) {
    }
}
