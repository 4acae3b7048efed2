/*
 * Shows a three-page intro pager with radio-button indicators and a title that follows the current
 * page. It also has buttons that open LoginActivity or a registration page. initView binds the
 * views, registers with EventBus and turns the status bar white. When asked, it shows a
 * change-password notice. It then builds the pager and listeners; initViewpager has to run before
 * any page-change callback, because that callback indexes listIndicator. The screen closes when an
 * OnFinishLogin event arrives and restarts itself on EventChangeLanguage.
 */
package vn.com.cyretro.meticket.controller.login;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseActivity;
import vn.com.cyretro.meticket.base.BaseFragment;
import vn.com.cyretro.meticket.base.ViewPagerBaseAdapter;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.event.EventChangeLanguage;
import vn.com.cyretro.meticket.event.OnFinishLogin;

public class IntroActivity extends BaseActivity {
    /**
     * Boolean extra key; when true, initView shows a notice that can't be cancelled saying the
     * password was changed.
     */
    public static final String IS_CHANGE_PASS = "IS_CHANGE_PASS";
    @BindView(R.id.vpIntro)
    ViewPager vpIntro;
    @BindView(R.id.indicator1)
    RadioButton indicator1;
    @BindView(R.id.indicator2)
    RadioButton indicator2;
    @BindView(R.id.indicator3)
    RadioButton indicator3;
    @BindView(R.id.tvRegister)
    TextView tvRegister;
    @BindView(R.id.tvLogin)
    TextView tvLogin;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Index i is the indicator for pager page i (0 to 2); onPageSelected checks the one at the
     * selected position.
     */
    private ArrayList<RadioButton> listIndicator;
    private ViewPagerBaseAdapter adapter;
    private boolean isChangePass;

    /**
     * Kept as fields after initViewpager creates them with page indices 0, 1 and 2.
     */
    IntroChildFragment introChildFragment1;
    IntroChildFragment introChildFragment2;
    IntroChildFragment introChildFragment3;

    @Override
    public int getLayout() {
        return R.layout.activity_intro;
    }

    @Override
    public void onViewCreated() {

    }

    private View.OnClickListener loginListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                Intent i = new Intent(IntroActivity.this, LoginActivity.class);
                startActivity(i);
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };
    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            try {
                // The pager has exactly three pages, so position stays within 0 to 2 and matches
                // an indicator.
                listIndicator.get(position).setChecked(true);
                // Position 0 maps to intro_title_1 and 1 to intro_title_2; any other position, in
                // practice 2, gets intro_title_3.
                tvTitle.setText(position == 0 ? getString(R.string.intro_title_1) : position == 1 ? getString(R.string.intro_title_2) : getString(R.string.intro_title_3));
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
    private View.OnClickListener registerListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                MISACommon.launchUri(IntroActivity.this, "https://register.example");
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };

    private void initListener() {
        try {
            tvLogin.setOnClickListener(loginListener);
            tvRegister.setOnClickListener(registerListener);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void initViewpager() {
        try {
            listIndicator = new ArrayList<>();
            listIndicator.add(indicator1);
            listIndicator.add(indicator2);
            listIndicator.add(indicator3);

            introChildFragment1 = IntroChildFragment.newInstance(0, getString(R.string.intro_title_1));
            introChildFragment2 = IntroChildFragment.newInstance(1, getString(R.string.intro_title_2));
            introChildFragment3 = IntroChildFragment.newInstance(2, getString(R.string.intro_title_3));

            ArrayList<BaseFragment> list = new ArrayList<>();
            list.add(introChildFragment1);
            list.add(introChildFragment2);
            list.add(introChildFragment3);

            adapter = new ViewPagerBaseAdapter(getSupportFragmentManager(), list);
            vpIntro.setAdapter(adapter);
            // A limit of 3 covers every page from any position, so none of the three fragments is
            // destroyed while swiping.
            vpIntro.setOffscreenPageLimit(3);
            vpIntro.addOnPageChangeListener(onPageChangeListener);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void initView() {
        try {
            ButterKnife.bind(this);
            // The check prevents a second registration, which EventBus rejects with an exception
            // if initView runs again.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            Window window = this.getWindow();
            // A status bar colour only takes effect when the window draws system bar backgrounds
            // and the status bar is not translucent.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCommon.getColor(this, R.color.white));

            isChangePass = getIntent().getBooleanExtra(IS_CHANGE_PASS, false);
            if (isChangePass) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getString(R.string.app_name));
                builder.setMessage(getString(R.string.notify_change_pass));
                // Because the dialog can't be cancelled, only the OK button dismisses it.
                builder.setCancelable(false);
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                            MISACommon.handleException(e);
                        }
                    }
                });
                builder.create().show();
            }
            initViewpager();
            initListener();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void initData() {

    }

    /**
     * Closes the intro once login has finished, so going back doesn't return here.
     */
    @Subscribe
    public void onEvent(OnFinishLogin event) {
        try {
            finish();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Subscribe
    public void onEvent(EventChangeLanguage eventChangeLanguage) {
        // Copies the application context's configuration onto this activity's resources, so the
        // restarted screen loads its strings from it.
        getResources().updateConfiguration(getApplicationContext().getResources().getConfiguration(),
                getApplicationContext().getResources().getDisplayMetrics());

        // Restarting with the same intent keeps IS_CHANGE_PASS, so the change-password notice
        // shows again if it was set.
        Intent i = getIntent();
        startActivity(i);
        // Zero animations on both start and finish make the restart look like an in-place refresh.
        overridePendingTransition(0, 0);
        finish();
        overridePendingTransition(0, 0);

    }
}
