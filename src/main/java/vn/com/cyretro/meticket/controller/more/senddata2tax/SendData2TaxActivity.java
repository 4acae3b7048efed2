/*
 * Hosts the send-data-to-tax screen in a single frmContainer. When its data setup runs, it colours
 * the status bar and places a SendData2TaxFragment in the container. Its replace and add helpers
 * tag fragments and back-stack entries by class name, as the scan-setting host does.
 */
package vn.com.cyretro.meticket.controller.more.senddata2tax;

import androidx.fragment.app.FragmentTransaction;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseActivity;
import vn.com.cyretro.meticket.base.BaseFragment;
import vn.com.cyretro.meticket.common.MISACommon;

public class SendData2TaxActivity extends BaseActivity {
    @Override
    public int getLayout() {
        return R.layout.activity_none_fitsystem;
    }

    @Override
    public void onViewCreated() {
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // Both the status bar and the first fragment are set here in initData, which leaves
        // initView and onViewCreated empty.
        MISACommon.setFullStatusBar(this,R.color.colorPrimaryTicket);
        // Without a back-stack entry, back leaves the activity rather than emptying the container.
        // When the system recreates the activity, the restored fragments are kept as they are.
        if (getSupportFragmentManager().findFragmentById(R.id.frmContainer) == null)
            replaceFragment(new SendData2TaxFragment(), false);
    }

    public void replaceFragment(BaseFragment fragment, boolean addToBackstack) {
        try {
            // Replace removes every fragment now in frmContainer, so only the new one stays
            // attached. When stacked, repeated calls with the same class push several entries
            // under one name.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().replace(R.id.frmContainer, fragment, fragment.getClass().getName());
            if (addToBackstack) {
                transaction.addToBackStack(fragment.getClass().getName());
            }
            // The commit runs asynchronously and is allowed after the state is saved, so the
            // change can be lost if the activity is then recreated.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
    public void addFragment(BaseFragment fragment, boolean addToBackstack) {
        try {
            // Adds on top without removing the current fragment, so both stay attached to the same
            // container.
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
