/*
 * Hosts the auto-input settings screen. initView sets the status bar colour and places
 * SettingAutoInputFragment in frmContainer without a back stack entry. addFragment and
 * replaceFragment let later screens be shown in the same container, each optionally on the back
 * stack.
 */
package vn.com.cyretro.meticket.controller.more.settingautoinput;

import androidx.fragment.app.FragmentTransaction;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseActivity;
import vn.com.cyretro.meticket.base.BaseFragment;
import vn.com.cyretro.meticket.common.MISACommon;

public class SettingAutoInputActivity extends BaseActivity {
    @Override
    public void initView() {
        MISACommon.setFullStatusBar(this, R.color.colorPrimaryTicket);
        replaceFragment(new SettingAutoInputFragment(), false);
    }

    @Override
    public void initData() {
        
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
     * them fragment
     */
    public void addFragment(BaseFragment fragment, boolean isAddBackStack) {
        try {
            // Adding keeps the current fragment in the container underneath. The class name serves
            // as both the tag and the back stack name.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().add(R.id.frmContainer, fragment, fragment.getClass().getName());
            if (isAddBackStack) {
                transaction.addToBackStack(fragment.getClass().getName());
            }
            // commitAllowingStateLoss lets the commit run even after the activity state is saved,
            // but the change may then be lost if the activity is restored.
            transaction.commitAllowingStateLoss();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * thay the fragmant
     */
    public void replaceFragment(BaseFragment fragment, boolean isAddBackStack) {
        try {
            // Replace removes the fragments currently in the container before adding the new one.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().replace(R.id.frmContainer, fragment, fragment.getClass().getName());
            if (isAddBackStack) {
                transaction.addToBackStack(fragment.getClass().getName());
            }
            transaction.commitAllowingStateLoss();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }
}
