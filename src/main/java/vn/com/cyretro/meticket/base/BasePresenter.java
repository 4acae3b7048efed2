package vn.com.cyretro.meticket.base;

import vn.com.cyretro.meticket.common.MISACommon;

/**
 * After detachView the view is null. Calls are guarded, and getView can then return null.
 */
public class BasePresenter<V extends IBaseView> implements IBasePresenter {
    private V mView;

    public BasePresenter(V view) {
        this.mView = view;
    }

    @Override
    public void onLoading(boolean inLoading) {
        try {
            if (mView != null) {
                mView.onLoading(inLoading);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * detach used view. for memory release.
     */
    @Override
    public void detachView() {
        this.mView = null;
    }

    /**
     * return Implemented view. (e.g., activity, fragment)
     *
     * @return View
     */
    public V getView() {
        return mView;
    }

    /**
     * return whether is view attached. (boolean).
     *
     * @return is view attached. (boolean)
     */
    public boolean isViewAttached() {
        return mView != null;
    }
}
