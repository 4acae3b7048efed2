/*
 * Provides a bare container screen for ticket filtering. Its layout holds a status-bar spacer and
 * a frame into which TicketFilterFragment is added. initView binds the views, extends the window
 * under the status bar and sizes the spacer to match it. onViewCreated adds the fragment into the
 * frame.
 */
package vn.com.cyretro.meticket.controller.filtertickets;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseActivity;
import vn.com.cyretro.meticket.base.BaseFragment;
import vn.com.cyretro.meticket.common.MISACommon;

public class TicketFilterActivity extends BaseActivity {

    @BindView(R.id.viewStatusBar)
    View viewStatusBar;
    @BindView(R.id.frmContainer)
    FrameLayout frmContainer;

    @Override
    public int getLayout() {
        return R.layout.activity_none;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        MISACommon.setFullStatusBar(this);
        getWindow().setBackgroundDrawableResource(R.drawable.bg_window_background);
        // The spacer takes the status bar's height so that content below it is not covered after
        // setFullStatusBar. This must run after ButterKnife.bind, which assigns viewStatusBar.
        viewStatusBar.getLayoutParams().height = MISACommon.getHeightStatusBar(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onViewCreated() {
        addFragment(new TicketFilterFragment());
    }

    public void addFragment(BaseFragment fragment) {
        // The fragment is tagged with its simple class name and committed with
        // commitAllowingStateLoss. A commit after state is saved therefore does not throw, but the
        // add can be lost if the activity is restored.
        getSupportFragmentManager().beginTransaction().add(R.id.frmContainer, fragment, fragment.getClass().getSimpleName()).commitAllowingStateLoss();
    }
}
