/*
 * Picks one of two fragments from the SCREEN extra and puts it in frmContainer. A value of 1
 * selects AppInfoFragment; any other value, including a missing extra (default 0), selects
 * FeedbackFragmentV2.
 */
package vn.com.cyretro.meticket.controller.more;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseActivity;
import vn.com.cyretro.meticket.base.BaseFragment;
import vn.com.cyretro.meticket.common.MISACommon;

/**
 * Hosts the feedback screen (SCREEN 0) or the app information screen (SCREEN 1) in frmContainer.
 */
public class MoreInfoActivity extends BaseActivity {

    public static final String SCREEN = "SCREEN";

    @Override
    public void onViewCreated() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_none_fitsystem;
    }

    @Override
    public void initView() {
        try {
            MISACommon.setFullStatusBarLight(this);
            BaseFragment fragment = getIntent().getIntExtra(SCREEN, 0) == 1 ? new AppInfoFragment() : new FeedbackFragmentV2();
            // replace drops whatever the container held, and commitAllowingStateLoss does not
            // throw when state was already saved.
            getSupportFragmentManager().beginTransaction().replace(R.id.frmContainer,
                    fragment, fragment.getTAG()).commitAllowingStateLoss();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void initData() {

    }
}
