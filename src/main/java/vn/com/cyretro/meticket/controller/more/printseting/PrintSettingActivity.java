package vn.com.cyretro.meticket.controller.more.printseting;

import androidx.fragment.app.FragmentTransaction;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseActivity;
import vn.com.cyretro.meticket.base.BaseFragment;
import vn.com.cyretro.meticket.common.MISACommon;

/**
 * Hosts the print-settings screen: initView colours the status bar and places a
 * PrintSettingFragment into the frmContainer without a back-stack entry. The replaceFragment and
 * addFragment helpers put a fragment into the same container, tagged with its class name.
 */
public class PrintSettingActivity extends BaseActivity {

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        MISACommon.setFullStatusBar(this, R.color.colorPrimaryTicket);
        // The first fragment is not put on the back stack, so pressing back from it leaves the
        // activity instead of showing an empty container.
        replaceFragment(new PrintSettingFragment(), false);
    }

    @Override
    public void onViewCreated() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_none_fitsystem;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Phương thức replace 1 fragment
     */
    public void replaceFragment(BaseFragment fragment, boolean isAddBackStack) {
        try {
            // The fragment's class name serves as the transaction tag and, when requested, as the
            // back-stack entry name.
            FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                    .beginTransaction().replace(R.id.frmContainer, fragment,
                            fragment.getClass().getName());
            if (isAddBackStack)
                fragmentTransaction.addToBackStack(fragment.getClass()
                        .getName());
            // Committing while allowing state loss avoids the exception thrown after the activity
            // has saved its state, but the change may then be lost on restore.
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }


    /**
     * Phương thức add 1 fragment
     */
    public void addFragment(BaseFragment fragment, boolean isAddBackStack) {
        try {
            // Unlike replaceFragment, this stacks the new fragment over whatever already occupies
            // frmContainer, and the existing fragment stays attached.
            FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                    .beginTransaction().add(R.id.frmContainer, fragment,
                            fragment.getClass().getName());
            if (isAddBackStack)
                fragmentTransaction.addToBackStack(fragment.getClass()
                        .getName());
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }
}
