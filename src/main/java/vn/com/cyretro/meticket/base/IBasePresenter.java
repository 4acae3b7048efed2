package vn.com.cyretro.meticket.base;

/**
 * What every presenter offers its screen.
 */
public interface IBasePresenter {
    void onLoading(boolean isLoading);

    void detachView();
}
