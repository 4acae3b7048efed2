/*
 * Hosts the quick-scan settings screen. It loads a layout whose frmContainer holds one fragment,
 * colours the status bar, and places a ScanSettingFragment there. Its two helpers either swap or
 * stack fragments in that container, and both key each fragment by its class name.
 */
package vn.com.cyretro.meticket.controller.more.scansetting;

import androidx.fragment.app.FragmentTransaction;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseActivity;
import vn.com.cyretro.meticket.base.BaseFragment;
import vn.com.cyretro.meticket.common.MISACommon;

public class ScanSettingActivity extends BaseActivity {
    @Override
    public int getLayout() {
        return R.layout.activity_none_fitsystem;
    }

    @Override
    public void onViewCreated() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
       MISACommon.setFullStatusBar(ScanSettingActivity.this,R.color.colorPrimaryTicket);
        // Passing false makes the settings fragment the container's base, so pressing back closes
        // the activity.
        replaceFragment(new ScanSettingFragment(), false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Replaces whatever is in frmContainer. The fragment's class name serves as its tag and, when
     * stacked, as its back-stack entry name, so it can be found again by that name.
     */
    public void replaceFragment(BaseFragment fragment, boolean addToBackstack) {
        try {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().replace(R.id.frmContainer, fragment, fragment.getClass().getName());
            if (addToBackstack) {
                transaction.addToBackStack(fragment.getClass().getName());
            }
            // commitAllowingStateLoss does not throw when the activity has already saved its
            // state, but that change may be lost on restore. Other failures go to the shared
            // handler.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }
    /**
     * Unlike replaceFragment, this keeps the current fragment and layers the new one over it in
     * the same container.
     */
    public void addFragment(BaseFragment fragment, boolean addToBackstack) {
        try {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().add(R.id.frmContainer, fragment, fragment.getClass().getName());
            if (addToBackstack) {
                transaction.addToBackStack(fragment.getClass().getName());
            }
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }
}
