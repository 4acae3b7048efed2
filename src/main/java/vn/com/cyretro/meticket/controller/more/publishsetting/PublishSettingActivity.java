/*
 * Hosts the sign-configuration screens in one container, R.id.frmContainer, and picks the first
 * screen when the view is set up. initView chooses between the plain picker and the MTT overview,
 * and child screens are pushed through addFragment or replaceFragment. Both methods use the
 * fragment's class name as its tag and as its back-stack entry name.
 */
package vn.com.cyretro.meticket.controller.more.publishsetting;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.base.BaseActivity;
import vn.com.cyretro.meticket.base.BaseFragment;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.common.MeInvoiceConstant;

/**
 * Màn hình thiết lập cấu hình ký số
 */
public class PublishSettingActivity extends BaseActivity {

    @Override
    public void initData() {

    }

    @Override
    public void onViewCreated() {

    }

    /**
     * Thêm fragment cho activity
     *
     * @param fragment    : Fragment cần thêm
     * @param isAddToBack : Có thêm vào BackStack hay không
     */
    public void addFragment(Fragment fragment, boolean isAddToBack) {
        try {
            // Adding keeps the current fragment alive underneath the new one, and back returns to
            // it only when isAddToBack is true.
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction().add(R.id.frmContainer, fragment, fragment.getClass().getName());
            if (isAddToBack)
                ft.addToBackStack(fragment.getClass().getName());
            // commitAllowingStateLoss lets the transaction run even after the activity has saved
            // its state, but the change may then be lost on restore.
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void initView() {
        MISACommon.setFullStatusBar(this, R.color.colorPrimaryTicket);
        // The plain picker is shown only when petroleum is off and either IsInvoiceWithCode or the
        // MTT user option is false. For example, both being true sends the user to the MTT
        // overview, and the petroleum flag alone does the same.
        if ((!MEInvoiceApplication.appConfig.IsInvoiceWithCode || !MISACache.getUserOptionIssueWithMtt()) &&
                !MISACache.getInstance().getBoolean(MeInvoiceConstant.IS_USE_PETROLEUM, false)) {
            replaceFragment(new PublishSettingFragment(), false);
        } else {
            replaceFragment(new PublishSettingWithMttFragment(), false);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_none_fitsystem;
    }

    public void replaceFragment(BaseFragment fragment, boolean isAddToBackStack) {
        try {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction().replace(R.id.frmContainer, fragment,
                    fragment.getClass().getName());
            if (isAddToBackStack)
                ft.addToBackStack(fragment.getClass().getName());
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
