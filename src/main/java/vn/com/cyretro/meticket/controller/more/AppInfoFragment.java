package vn.com.cyretro.meticket.controller.more;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Calendar;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseFragment;
import vn.com.cyretro.meticket.common.MISACommon;

public class AppInfoFragment extends BaseFragment {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvVersion)
    TextView tvVersion;
    @BindView(R.id.lnWebsite)
    LinearLayout lnWebsite;
    @BindView(R.id.lnHelp)
    LinearLayout lnHelp;
    @BindView(R.id.tvCopyRight)
    TextView tvCopyRight;


    /**
     * The tapped view is disabled through the common helper, then the activity hosting this
     * fragment is finished, so leaving this screen closes the whole activity.
     */
    private View.OnClickListener backListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            MISACommon.disableView(view);
            getActivity().finish();
        }
    };

    /**
     * lang nghe su kien click website
     */
    private View.OnClickListener websiteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            MISACommon.disableView(view);
        }
    };

    /**
     * lang nghe su kien click help
     */
    private View.OnClickListener helpClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                MISACommon.disableView(view);
                // Both the disable and the launch sit inside the try, so a failure opening the
                // help address is reported through the exception handler at tap time instead of
                // crashing the screen.
                MISACommon.launchUri(getContext(), "https://help.vendor.example/?ver=mobile");
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }
    };



    /**
     * khoi tai listener
     */
    private void initListener() {
        try {
           ivBack.setOnClickListener(backListener);
           lnWebsite.setOnClickListener(websiteClickListener);
           lnHelp.setOnClickListener(helpClickListener);
           // The version text reuses the help listener, so tapping the version opens the same help
           // address as the help row.
           tvVersion.setOnClickListener(helpClickListener);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * khoi tao view
     *
     * @param view
     */
    @Override
    public void initView(View view) {
        try {
            ButterKnife.bind(view);
            // Version name and code both come from the package info of this app's own package,
            // queried with flags 0, and fill the two placeholders of the version string resource;
            // a lookup failure throws NameNotFoundException, which the catch below handles.
            tvVersion.setText(String.format(getString(R.string.app_info_version), getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName, String.valueOf(getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionCode)));
            tvCopyRight.setText(String.format(getString(R.string.app_info_copy_right), String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
            // Listeners are attached only after both texts are set, so an exception in either text
            // step leaves every control without a listener.
            initListener();
        }catch (Exception ex){
            MISACommon.handleException(ex);
        }
    }

    /**
     * @return : layout
     */
    @Override
    public int getLayout() {
        return R.layout.fragment_app_info;
    }

    /**
     * @return tag
     */
    @Override
    public String getTAG() {
        // The tag is the plain class name, AppInfoFragment.
        return AppInfoFragment.class.getSimpleName();
    }

    /**
     * su kien back
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * huy man hinh
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
