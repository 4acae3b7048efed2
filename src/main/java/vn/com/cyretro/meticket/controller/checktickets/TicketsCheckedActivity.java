/*
 * Hosts the checked-tickets screen. It lets content extend under the status bar, sizes a spacer
 * view to the bar's height, and places one TicketsCheckedFragment in the container.
 */
package vn.com.cyretro.meticket.controller.checktickets;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseActivity;
import vn.com.cyretro.meticket.base.BaseFragment;
import vn.com.cyretro.meticket.common.MISACommon;

public class TicketsCheckedActivity extends BaseActivity {

    @BindView(R.id.frmContainer)
    FrameLayout frmContainer;

    @BindView(R.id.viewStatusBar)
    View viewStatusBar;

    @Override
    public int getLayout() {
        return R.layout.activity_none;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        MISACommon.setFullStatusBar(this);
        getWindow().setBackgroundDrawableResource(R.drawable.bg_window_background);
        int heightStatusBar = MISACommon.getHeightStatusBar(this);
        // The spacer takes the status bar height so that content below it clears the bar. It
        // relies on ButterKnife.bind above having set viewStatusBar.
        viewStatusBar.getLayoutParams().height = heightStatusBar;
    }

    @Override
    public void onViewCreated() {
        // Adds the fragment only when the container is empty, because after recreation the
        // fragment manager restores the previous one and a second add would stack a duplicate.
        if (getSupportFragmentManager().findFragmentById(R.id.frmContainer) == null) {
            TicketsCheckedFragment ticketsCheckedFragment = new TicketsCheckedFragment();
            addFragment(ticketsCheckedFragment);
        }
    }

    public void addFragment(BaseFragment fragment) {
        // commitAllowingStateLoss lets the add run even after state is saved, but that transaction
        // may be lost on restore. The tag is the fragment's simple class name.
        getSupportFragmentManager().beginTransaction().add(R.id.frmContainer, fragment, fragment.getClass().getSimpleName()).commitAllowingStateLoss();
    }
}
