/*
 * Gives fragments a presenter created in onCreateView and detached in onDestroy. After the view
 * exists, it sizes the status bar area, then calls the subclass's initView and then initData. That
 * order lets initData rely on views that initView has set up and on the already created presenter.
 */
package vn.com.cyretro.meticket.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.com.cyretro.meticket.common.MISACommon;

public abstract class BaseMVPFragment<P extends IBasePresenter> extends BaseFragment {
    public P mPresenter;


    public abstract P createPresenter();
    public abstract void initData();

    @Override
    public abstract void initView(View view);

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // The status bar spacing is applied before initView, so subclass views are set up
            // inside the adjusted layout.
            setHeightStatusBar(view);
            initView(view);
            initData();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        try {
            // Created here so that mPresenter is ready when onViewCreated calls initView and
            // initData.
            mPresenter = createPresenter();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (mPresenter != null) {
                mPresenter.detachView();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
