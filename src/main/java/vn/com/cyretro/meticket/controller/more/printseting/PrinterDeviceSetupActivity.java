/*
 * Hosts the printer setup screens in frmContainer. On start it shows either the settings fragment
 * or the device chooser. It also offers add and replace helpers that its fragments call to move
 * between screens.
 */
package vn.com.cyretro.meticket.controller.more.printseting;

import androidx.fragment.app.FragmentTransaction;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.base.BaseActivity;
import vn.com.cyretro.meticket.base.BaseFragment;
import vn.com.cyretro.meticket.common.MISACommon;

public class PrinterDeviceSetupActivity extends BaseActivity {

    @Override
    public int getLayout() {
        return R.layout.activity_none_fitsystem;
    }

    @Override
    public void initView() {
        try {
            MISACommon.setFullStatusBar(this, R.color.colorPrimaryTicket);
            // KEY_IS_FORCE_ADD defaults to false. A saved printer without force shows the settings
            // screen; otherwise the chooser is shown.
            boolean isForceAdd = getIntent() != null ? getIntent().getBooleanExtra("KEY_IS_FORCE_ADD", false) : false;
            if (MEInvoiceApplication.getInstance().getPrintSetting().getPrinter() != null && !isForceAdd) {
                // The first screen is not put in the back stack, so back from it leaves the
                // activity.
                replaceFragment(new PrinterDeviceSettingFragment(), false);
            } else {
                replaceFragment(new ChoosePrinterDeviceFragment(), false);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    @Override
    public void initData() {

    }

    /**
     * add fragment lên màn hình
     *
     * @param fragment
     * @param isAddToBackStack : có add vào back stack hay ko
     */
    public void addFragment(BaseFragment fragment, boolean isAddToBackStack) {
        try {
            // The class name serves as both the tag and the back-stack name.
            // commitAllowingStateLoss lets the commit go through even after the state has been
            // saved.
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction().add(R.id.frmContainer, fragment, fragment.getClass().getName());
            if (isAddToBackStack) {
                fragmentTransaction.addToBackStack(fragment.getClass().getName());
            }
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * replace fragment lên màn hình
     *
     * @param fragment
     * @param isAddToBackStack : có add vào back stack hay ko
     */
    public void replaceFragment(BaseFragment fragment, boolean isAddToBackStack) {
        try {
            // Replace removes whatever is currently in frmContainer before showing the new
            // fragment.
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction().replace(R.id.frmContainer, fragment, fragment.getClass().getName());
            if (isAddToBackStack) {
                fragmentTransaction.addToBackStack(fragment.getClass().getName());
            }
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onViewCreated() {

    }
}
