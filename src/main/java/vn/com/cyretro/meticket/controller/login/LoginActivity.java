/*
 * Runs a two-step sign-in screen. First the tax code (or citizen ID) and the username are checked
 * against the activation service. Only once the account counts as activated does the password row
 * appear and a real login request run. The text watchers reset the activation state on every edit
 * and start a two-second timer that runs a quiet check; the button, the keyboard actions and the
 * dialogs run a loud check that shows field errors and then opens activation, a warning or the
 * password field. A successful login caches tokens and credentials, then chains permission,
 * company-info and app-config requests before opening the ticket screen. The activateStatus field
 * is the shared state that decides which step every action takes.
 */
package vn.com.cyretro.meticket.controller.login;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vn.com.cyretro.meticket.APIConfig;
import vn.com.cyretro.meticket.Interface.Function;
import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.base.BaseActivity;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.FirebaseAnalyticsCommon;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.common.MeInvoiceCommon;
import vn.com.cyretro.meticket.controller.common.dialog.DialogUtils;
import vn.com.cyretro.meticket.controller.maintickets.MainTicketActivity;
import vn.com.cyretro.meticket.customview.CustomProgressDialog;
import vn.com.cyretro.meticket.customview.CustomToast;
import vn.com.cyretro.meticket.customview.DialogListView;
import vn.com.cyretro.meticket.customview.OnLongPressGesture;
import vn.com.cyretro.meticket.db.RealmDB;
import vn.com.cyretro.meticket.entity.AppConfigEntity;
import vn.com.cyretro.meticket.entity.CompanyInfo;
import vn.com.cyretro.meticket.entity.DeviceInfo;
import vn.com.cyretro.meticket.entity.ErrorResponse;
import vn.com.cyretro.meticket.entity.LoginObject;
import vn.com.cyretro.meticket.entity.LoginResultEntity;
import vn.com.cyretro.meticket.entity.PermissionEntity;
import vn.com.cyretro.meticket.entity.ResultCapEntityBase;
import vn.com.cyretro.meticket.entity.ResultEntityBase;
import vn.com.cyretro.meticket.entity.UserInfoEntity;
import vn.com.cyretro.meticket.enums.EActivateStatus;
import vn.com.cyretro.meticket.enums.EnvironmentType;
import vn.com.cyretro.meticket.enums.ToastType;
import vn.com.cyretro.meticket.event.EventChangeLanguage;
import vn.com.cyretro.meticket.event.OnFinishLogin;
import vn.com.cyretro.meticket.service.MeInvoiceService;
import vn.com.cyretro.meticket.util.AbstractTextWatcher;
import vn.com.cyretro.meticket.util.ValidationUtils;

public class LoginActivity extends BaseActivity {
    //region const
    public static final String PASS_OBJECT_LOGIN = "PASS_OBJECT_LOGIN";
    public static final String PASS_ERROR_RESPONSE = "PASS_ERROR_RESPONSE";

    //endregion
    @BindView(R.id.lnRoot)
    LinearLayout lnRoot;
    @BindView(R.id.lnContent)
    LinearLayout lnContent;

    @BindView(R.id.vSpace)
    View vSpace;

    @BindView(R.id.lnFooter)
    LinearLayout lnFooter;


    @BindView(R.id.tilTaxCode)
    TextInputLayout tilTaxCode;

    @BindView(R.id.edTaxCode)
    TextInputEditText edTaxCode;

    @BindView(R.id.tvErrorTaxCode)
    TextView tvErrorTaxCode;


    @BindView(R.id.tilEmailOrPhone)
    TextInputLayout tilEmailOrPhone;

    @BindView(R.id.edEmailOrPhone)

    EditText edEmailOrPhone;

    @BindView(R.id.tvErrorEmailOrPhone)
    TextView tvErrorEmailOrPhone;

    @BindView(R.id.tilPassword)
    TextInputLayout tilPassword;

    @BindView(R.id.edPassword)
    EditText edPassword;

    @BindView(R.id.rlPassword)
    RelativeLayout rlPassword;

    @BindView(R.id.tvErrorPassword)
    TextView tvErrorPassword;

    @BindView(R.id.ivLogo)
    ImageView ivLogo;

    @BindView(R.id.tvHelp)
    TextView tvHelp;

    @BindView(R.id.tvLanguage)
    TextView tvLanguage;

    @BindView(R.id.tvForgetPass)
    TextView tvForgetPass;

    @BindView(R.id.tvRegister)
    TextView tvRegister;

    @BindView(R.id.tvLogin)
    TextView tvLogin;

    @BindView(R.id.progressLogin)
    CircularProgressIndicator progressLogin;

    @BindView(R.id.flLogin)
    FrameLayout flLogin;

    @BindView(R.id.ivShowHidePass)
    ImageView ivShowHidePass;


    /**
     * Starts as NEED_CHECK so the first button press runs the activation check instead of logging
     * in. It becomes ACTIVATED on a successful check, on a failed check with no error code, or on
     * a network error; any edit to the tax code or username puts it back to NEED_CHECK.
     */
    private EActivateStatus activateStatus = EActivateStatus.NEED_CHECK;
    /**
     * One debounce timer shared by the tax-code and username watchers. Each edit cancels the
     * pending timer before starting a new one, so only the last edit within two seconds triggers
     * checkNeedActivateAuto.
     */
    private CountDownTimer userResponseTimer = null;
    /**
     * Mirrors whether the password is currently shown in plain text; toggleClickPassword reads it
     * to pick the branch and flips it afterwards.
     */
    private boolean isShowPassword = false;

    @Override
    public int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initData() {

    }

    /**
     * Sizes the vSpace spacer to fill the height left over by content and footer, pushing the
     * footer down. Example: root 800 px, content 500, footer 100 gives a 200 px spacer; if the
     * root shrinks to 500 (for example behind the keyboard) the difference is -100 and the spacer
     * collapses to 0.
     */
    private final View.OnLayoutChangeListener rootLayoutChangeListener = (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
        try {
            int diffHeight = v.getHeight() - lnContent.getHeight() - lnFooter.getHeight();
            // Skipping when the spacer already has the wanted height stops an endless cycle,
            // because every new layout param triggers another layout and this listener again.
            // Clamping with Math.max makes a negative difference compare equal to a spacer that is
            // already 0.
            if (Math.max(diffHeight, 0) == vSpace.getHeight()) {
                return;
            }

            if (diffHeight < 0) {
                // The change is posted rather than applied directly so that no new layout is
                // requested while the current layout pass is still running.
                vSpace.post(() -> vSpace.setLayoutParams(new LinearLayout.LayoutParams(0, 0)));
                return;
            }

            vSpace.post(() -> vSpace.setLayoutParams(new LinearLayout.LayoutParams(0, diffHeight)));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    };

    /**
     * A ten-second (10000 ms) long press on the logo opens the environment chooser; the gesture is
     * attached in initView and detached in onDestroy.
     */
    private final OnLongPressGesture onLongPressGesture = new OnLongPressGesture(10000L, this::showChooseEnvironment);

    private final View.OnClickListener backClickListener = v -> {
        try {
            MISACommon.disableView(v);
            finish();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    };

    private final TextWatcher taxCodeChangedListener = new AbstractTextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            try {
                // Clearing the error first means an error raised for an older value does not stay
                // visible while the user keeps typing.
                MISACommon.setEditTextError(tilTaxCode, tvErrorTaxCode, "");

                //Mỗi khi đổi dữ liệu, yêu cầu kiểm tra lại thông tin
                activateStatus = EActivateStatus.NEED_CHECK;
                // Hides the password row and relabels the button as "continue", because the new
                // tax code has not been checked yet.
                updateNeedActivate();

                //Kiểm tra đinh dạng mã số thuế chỉ khi nó nằm trong khoảng mã số thuế phổ biến để tránh số hợp lệ chưa kịp gõ xong
                String taxCode = editable.toString().trim();
                // The format check starts at ten characters so partly typed values are not
                // flagged. For example "01234" shows nothing. An invalid value of exactly 12
                // characters gets the citizen-ID message; any other invalid length of 10 or more
                // gets the tax-code message.
                if (!MISACommon.isNullOrEmpty(taxCode) && taxCode.length() >= 10 && !ValidationUtils.isValidTaxCodeOrCCCD(taxCode)) {
                    String message;
                    if (taxCode.length() == 12) {
                        message = getString(R.string.cccd_format_invalid);
                    } else {
                        message = getString(R.string.tax_code_invalid);
                    }
                    MISACommon.setEditTextError(tilTaxCode, tvErrorTaxCode, message);
                }

                // Cancelling the pending timer turns the two watchers into a debounce: typing "ab"
                // and then "c" within two seconds leads to a single check two seconds after "c".
                if (userResponseTimer != null) {
                    userResponseTimer.cancel();
                }
                // A 2000 ms timer with a 1000 ms tick. The ticks do nothing; only onFinish
                // matters, and it runs the quiet activation check.
                userResponseTimer = new CountDownTimer(2000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        checkNeedActivateAuto();
                    }
                }.start();
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };
    /**
     * Same reset and debounce as the tax-code watcher, but there is no format check on the
     * username while typing.
     */
    private final TextWatcher usernameChangedListener = new AbstractTextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            try {
                MISACommon.setEditTextError(tilEmailOrPhone, tvErrorEmailOrPhone, "");

                activateStatus = EActivateStatus.NEED_CHECK;
                updateNeedActivate();

                if (userResponseTimer != null) {
                    userResponseTimer.cancel();
                }
                userResponseTimer = new CountDownTimer(2000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        checkNeedActivateAuto();
                    }
                }.start();
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };
    /**
     * Editing the password only clears its error message; it does not touch the activation state.
     */
    private final TextWatcher passwordChangedListener = new AbstractTextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            try {
                MISACommon.setEditTextError(tilPassword, tvErrorPassword, "");
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };

    /**
     * Any keyboard action on the username field starts processLogin while the account is not yet
     * activated, and consumes the event. Once activated it returns false, so the default editor
     * action, such as moving to the password field, goes ahead.
     */
    private final TextView.OnEditorActionListener usernameEditorListener = (v, actionId, event) -> {
        try {
            if (activateStatus != EActivateStatus.ACTIVATED) {
                processLogin();
                return true;
            }

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return false;
    };

    /**
     * Only the DONE action on the password field submits; other actions return false and fall
     * through to the default handling.
     */
    private final TextView.OnEditorActionListener passwordEditorListener = (v, actionId, event) -> {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            try {
                processLogin();
                return true;
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
        return false;
    };

    /**
     * A null transformation shows the password as plain text, and a PasswordTransformationMethod
     * masks it again. The icon is swapped to match.
     */
    private final View.OnClickListener toggleClickPassword = v -> {
        try {
            if (isShowPassword) {
                edPassword.setTransformationMethod(new PasswordTransformationMethod());
                ivShowHidePass.setBackgroundResource(R.drawable.pass);
            } else {
                edPassword.setTransformationMethod(null);
                ivShowHidePass.setBackgroundResource(R.drawable.ic_show_pass);
            }
            // Moves the cursor to the end of the text after the change in transformation.
            edPassword.setSelection(edPassword.getText().toString().length());
            isShowPassword = !isShowPassword;
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    };

    /**
     * Disables the tapped view before starting the check or login.
     */
    private final View.OnClickListener loginClickListener = v -> {
        try {
            MISACommon.disableView(v);

            processLogin();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    };
    /**
     * Opens the forgot-password page for the current environment and logs an analytics event for
     * the action.
     */
    private final View.OnClickListener forgotPassClickListener = v -> {
        try {
            MISACommon.disableView(v);
            MISACommon.launchUri(LoginActivity.this, getForgotPasswordUrl());
            FirebaseAnalyticsCommon.logKeyEventFirebase(LoginActivity.this, "Action_Forgot_Password");
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    };
    /**
     * Chooses the page from the environment held in APIConfig; any value other than TEST, DEMO or
     * RELEASE falls through to the default page.
     */
    private String getForgotPasswordUrl() {
        switch (APIConfig.environmentType) {
            case TEST:
                return "https://testapp3.billing.example/Account/ForgotPassword";
            case DEMO:
                return "https://appbeta.billing.example/Account/ForgotPassword";
            case RELEASE:
                return "https://app3.billing.example/Account/ForgotPassword";
            default:
                return "https://app.billing.example/Account/ForgotPassword";
        }
    }

    /**
     * Opens the fixed sign-up page in an external handler.
     */
    private final View.OnClickListener registerClickListener = v -> {
        try {
            MISACommon.disableView(v);
            MISACommon.launchUri(LoginActivity.this, "https://sign-up.billing.example");
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    };

    /**
     * Opens the fixed help page in an external handler.
     */
    private final View.OnClickListener helpClickListener = v -> {
        try {
            MISACommon.disableView(v);
            MISACommon.launchUri(LoginActivity.this, "https://helpv4.billing.example/?ver=mobile");
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    };


    /**
     * Registered as a field initializer because an activity must register its result launchers
     * before it reaches the STARTED state. Only a RESULT_OK result that carries data is handled; a
     * cancelled screen leaves everything as it was.
     */
    private final ActivityResultLauncher<Intent> activateAccountResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        try {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    String inputPassword = data.getStringExtra("KEY_PASSWORD");
                    // Re-runs the activation check because the activation screen may have changed
                    // the account's state on the server. The callback runs after activateStatus is
                    // updated, so the returned password is filled in only when the account now
                    // counts as activated.
                    callServiceCheckActivate(() -> {
                        try {
                            //Chỉ điền lại mật khẩu khi tài khoản đã được kích hoạt
                            if (activateStatus == EActivateStatus.ACTIVATED) {
                                edPassword.setText(inputPassword);
                            }
                        } catch (Exception e) {
                            MISACommon.handleException(e);
                        }
                    });
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    });

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        try {

            // Must come first: every @BindView field used below is null until this bind runs.
            ButterKnife.bind(this);

            // The guard prevents a second registration, which EventBus rejects with an exception.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }

            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS has to be set, and the translucent status flag
            // cleared, for setStatusBarColor to take effect.
            Window w = getWindow();
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.setStatusBarColor(ContextCommon.getColor(this, R.color.gray_light));

            // The spacer is resized on every layout of the root.
            lnRoot.addOnLayoutChangeListener(rootLayoutChangeListener);


            // The watchers are attached before the cached values are restored below. Restoring the
            // text therefore fires them and schedules the quiet check automatically.
            edTaxCode.addTextChangedListener(taxCodeChangedListener);
            edEmailOrPhone.addTextChangedListener(usernameChangedListener);
            edEmailOrPhone.setOnEditorActionListener(usernameEditorListener);
            edPassword.addTextChangedListener(passwordChangedListener);
            edPassword.setOnEditorActionListener(passwordEditorListener);
            ivShowHidePass.setOnClickListener(toggleClickPassword);
            flLogin.setOnClickListener(loginClickListener);
            tvRegister.setOnClickListener(registerClickListener);
            tvForgetPass.setOnClickListener(forgotPassClickListener);
            tvHelp.setOnClickListener(helpClickListener);

            // These are the last tax code and username saved by loginSuccess. When the cache holds
            // empty strings, the quiet validation fails and no check request is sent.
            String taxCode = MISACache.getInstance().getString("TAX_CODE", "");
            String userName = MISACache.getInstance().getString("USER_NAME", "");


            edTaxCode.setText(taxCode);
            edEmailOrPhone.setText(userName);

            // Shows the language label that matches the cached language.
            setViewLocale();

            //region FIX CHỌN SỬ DỤNG EVIRONMENT
            onLongPressGesture.attach(ivLogo);
            fixTestData();
            //endregion
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Hiển thị bàn phím ở ô mã số thuế sau khi hiển thị view
     */
    @Override
    public void onViewCreated() {
        try {
            // Opens the keyboard on the tax code field with the cursor placed after any restored
            // text.
            MISACommon.showKeyboardWithEditText(edTaxCode, edTaxCode.getText().length());
            MISACommon.checkSystemErrorNotification(this);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    //region FIX CHỌN SỬ DỤNG EVIRONMENT
    private void fixTestData() {
    }

    /**
     * Lists the environments in the order RELEASE, TEST, DEMO. Picking one dismisses the dialog,
     * switches APIConfig.environmentType for the running process and persists the choice through
     * saveEnvironmentType. Each enum gets its own title, and any other value gets an empty one.
     */
    private void showChooseEnvironment() {
        List<Object> list = new ArrayList<>();
        list.add(EnvironmentType.RELEASE);
        list.add(EnvironmentType.TEST);
        list.add(EnvironmentType.DEMO);
        DialogListView dialogListView = new DialogListView();

        dialogListView
                .setTitle("Chọn môi trường làm việc")
                .register(EnvironmentType.class, new DialogListView.ItemSpinnerViewBinder<>(new DialogListView.ItemSpinnerViewBinderDelegate<EnvironmentType>() {
                    @Override
                    public void onItemClick(EnvironmentType item) {
                        dialogListView.dismiss();
                        APIConfig.environmentType = item;
                        fixTestData();
                        MeInvoiceService.saveEnvironmentType(item);
                    }

                    @Override
                    public String getTitle(EnvironmentType item) {
                        switch (item) {
                            case RELEASE:
                                return "Chính thức";
                            case TEST:
                                return "Test";
                            case DEMO:
                                return "Thí điểm";
                            default:
                                return "";
                        }
                    }
                }))
                .setContent(list)
                .show(getSupportFragmentManager());
    }
    //endregion

    @Override
    public void onDestroy() {
        // Unregisters from EventBus, pairing with the registration made in initView, and releases
        // the long-press gesture on the logo.
        super.onDestroy();

        EventBus.getDefault().unregister(this);
        onLongPressGesture.detach();
    }

    /**
     * Applies the application's current configuration to this activity's resources, then restarts
     * the screen with its own intent. Calling overridePendingTransition(0, 0) after both
     * startActivity and finish suppresses both animations, so the reload appears to happen in
     * place.
     */
    @Subscribe
    public void onEvent(EventChangeLanguage eventChangeLanguage) {
        getResources().updateConfiguration(MEInvoiceApplication.getInstance().getResources().getConfiguration(), MEInvoiceApplication.getInstance().getResources().getDisplayMetrics());

        //Reload
        startActivity(getIntent());
        overridePendingTransition(0, 0);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * The check that runs after typing. Passing true suppresses field errors and focus changes,
     * and the empty callback means the only visible effects are the new activateStatus and the
     * password row being shown or hidden.
     */
    private void checkNeedActivateAuto() {
        // The check after typing is quiet: no field errors, and no follow-up screen.
        if (validateActivate(edTaxCode.getText().toString().trim(), edEmailOrPhone.getText().toString().trim(), true)) {
            callServiceCheckActivate(() -> {
            });
        }
    }

    /**
     * Validate thông tin khởi tạo
     */
    private boolean validateActivate(String taxCode, String email, boolean isCheckAfterChanged) {
        // Checks the tax code first, then the email. The keyboard goes to the first invalid field
        // in that order: with both empty, both messages show and the tax code gets focus. When
        // isCheckAfterChanged is true, the same rules still return false but no message or focus
        // change is shown.
        View focusView = null;
        boolean isValid = true;

        try {
            if (MISACommon.isNullOrEmpty(taxCode)) {
                isValid = false;
                if (!isCheckAfterChanged) {
                    MISACommon.setEditTextError(tilTaxCode, tvErrorTaxCode, getString(R.string.login_tax_code_is_not_empty));
                    focusView = edTaxCode;
                }
            } else if (!ValidationUtils.validateTaxCodeOrCCCD(taxCode)) {
                isValid = false;
                if (!isCheckAfterChanged) {
                    String mess;
                    // Picks the citizen-ID message when getInputType classifies the value as
                    // "CCCD", and the tax-code message otherwise.
                    if (ValidationUtils.getInputType(taxCode).equals("CCCD")) {
                        mess = getString(R.string.cccd_format_invalid);
                    } else {
                        mess = getString(R.string.tax_code_invalid);
                    }
                    MISACommon.setEditTextError(tilTaxCode, tvErrorTaxCode, mess);
                    focusView = edTaxCode;
                }
            }

            if (MISACommon.isNullOrEmpty(email)) {
                isValid = false;
                if (!isCheckAfterChanged) {
                    MISACommon.setEditTextError(tilEmailOrPhone, tvErrorEmailOrPhone, String.format(getString(R.string.enter_something), getString(R.string.login_email_or_phone).toLowerCase()));
                    if (focusView == null) {
                        focusView = edEmailOrPhone;
                    }
                }
            }

            // focusView is set only in the loud mode, so the quiet check never moves the keyboard.
            if (focusView != null) {
                MISACommon.showKeyboardWithEditText((EditText) focusView);
            }

        } catch (Exception e) {
            MISACommon.handleException(e);
        }

        // If an exception was caught, the method returns whatever isValid held at that moment.
        return isValid;
    }


    /**
     * Validate thông tin đăng nhập
     */
    private boolean validate(String taxCode, String email, String password) {
        // Same tax-code and email rules as the loud mode of validateActivate, plus a non-empty
        // password. Focus goes to the first failing field in the order tax code, email, password.
        View focusView = null;
        boolean isValid = true;
        try {

            if (MISACommon.isNullOrEmpty(taxCode)) {
                isValid = false;
                MISACommon.setEditTextError(tilTaxCode, tvErrorTaxCode, getString(R.string.login_tax_code_is_not_empty));
                focusView = edTaxCode;
            } else if (!ValidationUtils.validateTaxCodeOrCCCD(taxCode)) {
                isValid = false;
                String mess;
                if (ValidationUtils.getInputType(taxCode).equals("CCCD")) {
                    mess = getString(R.string.cccd_format_invalid);
                } else {
                    mess = getString(R.string.tax_code_invalid);
                }
                MISACommon.setEditTextError(tilTaxCode, tvErrorTaxCode, mess);
                focusView = edTaxCode;
            }

            if (MISACommon.isNullOrEmpty(email)) {
                isValid = false;
                MISACommon.setEditTextError(tilEmailOrPhone, tvErrorEmailOrPhone, String.format(getString(R.string.enter_something), getString(R.string.login_email_or_phone).toLowerCase()));
                if (focusView == null) {
                    focusView = edEmailOrPhone;
                }
            }

            if (MISACommon.isNullOrEmpty(password)) {
                isValid = false;
                MISACommon.setEditTextError(tilPassword, tvErrorPassword, String.format(getString(R.string.enter_something), getString(R.string.login_password).toLowerCase()));
                if (focusView == null) {
                    focusView = edPassword;
                }
            }

            if (focusView != null) {
                MISACommon.showKeyboardWithEditText((EditText) focusView);
            }

        } catch (Exception e) {
            MISACommon.handleException(e);
        }

        return isValid;
    }


    /**
     * Gọi service kiểm tra khởi tạo
     */
    private void callServiceCheckActivate(Function callback) {
        // Reads the tax code and username from the fields rather than taking parameters, so
        // callers must update the fields first. The label is hidden and the spinner shown until
        // either callback restores them. Each callback updates activateStatus and the password row
        // before invoking callback, so every callback sees the new status.
        try {
            tvLogin.setVisibility(View.INVISIBLE);

            progressLogin.setVisibility(View.VISIBLE);
            compositeSubscription.add(MeInvoiceService.checkActivateAccount(edTaxCode.getText().toString().trim(), edEmailOrPhone.getText().toString().trim(), new MeInvoiceService.OnResponse() {
                @Override
                public <T> void onResponse(T data) {
                    try {
                        tvLogin.setVisibility(View.VISIBLE);

                        progressLogin.setVisibility(View.GONE);

                        // The views are restored before this cast, so a failing cast still leaves
                        // the button label visible; the exception is caught and callback is
                        // skipped. A success maps to ACTIVATED, an error code maps through
                        // fromErrorCode, and a failure with no error code is treated as ACTIVATED.
                        ResultCapEntityBase result = (ResultCapEntityBase) data;
                        if (result.isSuccess()) {
                            activateStatus = EActivateStatus.ACTIVATED;
                        } else if (!MISACommon.isNullOrEmpty(result.getErrorCode())) {
                            activateStatus = EActivateStatus.fromErrorCode(result.getErrorCode());
                            // This error code also opens the conversion dialog, on top of the
                            // status set from the same code.
                            if ("TaxCodeConvertedToCitizenId".equals(result.getErrorCode())) {
                                showTaxCodeConvertedToCitizenIdDialog(result);
                            }
                        } else {
                            activateStatus = EActivateStatus.ACTIVATED;
                        }

                        updateNeedActivate();

                        callback.invoke();
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    try {
                        //Lỗi khi kiểm tra thì coi như đã kích hoạt
                        tvLogin.setVisibility(View.VISIBLE);

                        progressLogin.setVisibility(View.GONE);
                        activateStatus = EActivateStatus.ACTIVATED;
                        updateNeedActivate();
                        callback.invoke();
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            }));

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Hiển thị dialog hỏi có chuyển sang CCCD không?
     */
    private void showTaxCodeConvertedToCitizenIdDialog(ResultCapEntityBase result) {
        // Builds the message from the typed tax code and from customData as the citizen ID, or an
        // empty ID when customData is null. Accepting fills the field, re-runs the loud validation
        // on the new value and, if it passes, checks activation again and dispatches the result;
        // skipping does nothing. Both actions return null because the dialog helper's callbacks
        // are value-returning functions.
        try {
            //Sử dụng custom data (CitizenId) nếu có
            String citizenId = "";
            if (result.getCustomData() != null) {
                citizenId = result.getCustomData().toString();
            }

            String taxCode = edTaxCode.getText().toString().trim();
            String message = String.format(
                    getString(R.string.activate_err_tax_code_converted_to_citizen_id),
                    taxCode,
                    citizenId
            );

            // A separate final copy is needed because the lambda below can only capture
            // effectively final locals, and citizenId is reassigned above.
            String finalCitizenId = citizenId;

            DialogUtils.Companion.showActionDialog(
                    this,
                    getString(R.string.tax_code_converted_title),
                    message,
                    null,
                    getString(R.string.skip),
                    getString(R.string.use_cccd),
                    () -> {
                        //User chọn sử dụng CCCD
                        edTaxCode.setText(finalCitizenId);
                        // setText above also fires taxCodeChangedListener. That resets the status
                        // to NEED_CHECK and schedules a quiet check two seconds later, in addition
                        // to the explicit check below.
                        edTaxCode.setSelection(finalCitizenId.length());

                        //Re-validate với CCCD mới
                        String newTaxCode = finalCitizenId;
                        if (validateActivate(newTaxCode, edEmailOrPhone.getText().toString().trim(), false)) {
                            callServiceCheckActivate(() -> {
                                try {
                                    handleActivateResult();
                                } catch (Exception e) {
                                    MISACommon.handleException(e);
                                }
                            });
                        }
                        return null;
                    },
                    () -> {
                        //User bỏ qua - không làm gì
                        return null;
                    }
            );
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void configChooseAccount(List<List<String>> data) {
    }

    private void showChooseAccount(List<List<String>> data) {
    }


    /**
     * Acts on the status left by callServiceCheckActivate. ACTIVATED moves the keyboard to the
     * password field. NEED_ACTIVATE opens the activation screen with the tax code and email; its
     * result returns through activateAccountResultLauncher. USER_NOT_ACTIVE asks whether to open
     * the activation web page. Any other status shows that status's own message as an error toast.
     */
    private void handleActivateResult() {
        try {
            if (activateStatus == EActivateStatus.ACTIVATED) {
                MISACommon.showKeyboardWithEditText(edPassword);
            } else if (activateStatus == EActivateStatus.NEED_ACTIVATE) {
                String taxCode = edTaxCode.getText().toString().trim();
                String email = edEmailOrPhone.getText().toString().trim();
                activateAccountResultLauncher.launch(ActivateAccountActivity.newIntent(LoginActivity.this, taxCode, email));
            } else if (activateStatus == EActivateStatus.USER_NOT_ACTIVE) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(LoginActivity.this);
                alertDialog.setTitle("");
                alertDialog.setMessage(getString(R.string.activate_account_warning));
                // "No" only closes the dialog; the status stays as it is.
                alertDialog.setNegativeButton(getString(R.string.no), (dialogCallback, which) -> {
                    dialogCallback.cancel();
                });

                alertDialog.setPositiveButton(getString(R.string.activate_now), (dialogCallback, which) -> {
                    try {
                        MISACommon.launchUri(LoginActivity.this, "https://app.billing.example/Account/ActiveAccount");
                        dialogCallback.cancel();
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                });

                alertDialog.create().show();
            } else {
                CustomToast.showToast(LoginActivity.this, activateStatus.getMessage(LoginActivity.this), ToastType.ERROR);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Update trạng thái đăng nhập hay khởi tạo
     */
    private void updateNeedActivate() {
        // The current visibility is checked before animating, so repeated calls with an unchanged
        // status do not replay the 200 ms animation. Showing scales the row's height from 0 to 1;
        // hiding scales it from 1 to 0 and sets it to GONE.
        try {
            if (activateStatus == EActivateStatus.ACTIVATED) {
                if (rlPassword.getVisibility() == View.GONE) {
                    ScaleAnimation scaleAnimation = new ScaleAnimation(1, 1, 0, 1);
                    scaleAnimation.setDuration(200);
                    rlPassword.setVisibility(View.VISIBLE);
                    rlPassword.startAnimation(scaleAnimation);
                }

                // The button reads "login" only when activated, and "continue" in every other
                // status.
                tvLogin.setText(R.string.login);
            } else {
                if (rlPassword.getVisibility() == View.VISIBLE) {
                    ScaleAnimation scaleAnimation = new ScaleAnimation(1, 1, 1, 0);
                    scaleAnimation.setDuration(200);
                    rlPassword.startAnimation(scaleAnimation);
                    rlPassword.setVisibility(View.GONE);
                }
                tvLogin.setText(R.string.continue_2);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Thực hiện đăng nhập
     */
    private void processLogin() {
        // Network availability is checked first. When the account is not yet activated, the button
        // runs the activation check instead of logging in, so the first press on a new tax code
        // acts as "continue". When activated, all three fields are validated before the login
        // request. The analytics event is logged after either branch, including when offline.
        try {
            if (MISACommon.checkNetwork(this)) {
                String taxCode = edTaxCode.getText().toString().trim();
                String email = edEmailOrPhone.getText().toString().trim();
                String password = edPassword.getText().toString().trim();

                if (activateStatus != EActivateStatus.ACTIVATED) {
                    checkNeedActivateManual();
                } else {
                    if (validate(taxCode, email, password)) {
                        callServiceLogin(taxCode, email, password);
                    }
                }
            } else {
                CustomToast.showToast(LoginActivity.this, getString(R.string.no_internet), ToastType.ERROR);
            }

            FirebaseAnalyticsCommon.logKeyEventFirebase(LoginActivity.this, "Action_Log_In");
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Kiểm tra trạng thái kích hoạt
     */
    private void checkNeedActivateManual() {
        // The loud counterpart of checkNeedActivateAuto: it shows field errors and, after the
        // check, dispatches the result through handleActivateResult.
        try {
            String username = edTaxCode.getText().toString().trim();
            if (validateActivate(username, edEmailOrPhone.getText().toString().trim(), false)) {
                callServiceCheckActivate(() -> {
                    try {
                        handleActivateResult();
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                });
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    /**
     * Gọi rest call api đăng nhập
     */
    private void callServiceLogin(String taxCode, String userName, String password) {
        // The progress dialog shown here stays up for the whole chain: on success it is handed to
        // permission, then company info, then app config, which dismisses it. Every failure branch
        // below dismisses it itself.
        try {
            CustomProgressDialog progressDialog = MeInvoiceCommon.showProgressDialog(this);
            compositeSubscription.add(MeInvoiceService.login(taxCode, userName, password, new MeInvoiceService.OnResponse() {
                @Override
                public <T> void onResponse(T data) {
                    try {
                        LoginResultEntity loginResult = (LoginResultEntity) data;
                        if (loginResult != null) {
                            // A non-empty error field holds JSON, parsed into an ErrorResponse.
                            // Codes are compared without regard to case. TwoFactorAuthorize goes
                            // to the OTP screen. INVALID_USER shows the generic login error.
                            // CCCD_WARNING with an updated value opens the warning dialog.
                            // Everything else shows the server description, or a generic error
                            // when the description is null.
                            if (!MISACommon.isNullOrEmpty(loginResult.getError())) {

                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }


                                ErrorResponse errorResponse = new Gson().fromJson(loginResult.getError(), ErrorResponse.class);
                                // An error object with an empty code returns silently: the dialog
                                // is already dismissed and no message is shown.
                                if (MISACommon.isNullOrEmpty(errorResponse.getError())) {
                                    return;
                                }

                                if (errorResponse.getError().equalsIgnoreCase("TwoFactorAuthorize")) {
                                    directToOTP(taxCode, userName, password, errorResponse);
                                    return;
                                }


                                if (errorResponse.getError().equalsIgnoreCase("INVALID_USER")) {
                                    CustomToast.showToast(LoginActivity.this, getString(R.string.login_error), ToastType.ERROR);
                                    return;
                                }

                                //Xử lý CCCD_WARNING scenario
                                if (errorResponse.getError().equalsIgnoreCase("CCCD_WARNING")) {
                                    String cccdUpdated = errorResponse.getCccdUpdated();
                                    if (!MISACommon.isNullOrEmpty(cccdUpdated)) {
                                        showCCCDWarningDialog(taxCode, cccdUpdated);
                                        return;
                                    }
                                    CustomToast.showToast(LoginActivity.this, errorResponse.getError_description() != null ? errorResponse.getError_description() : getString(R.string.error), ToastType.ERROR);
                                    return;
                                }

                                CustomToast.showToast(LoginActivity.this, errorResponse.getError_description() != null ? errorResponse.getError_description() : getString(R.string.error), ToastType.ERROR);

                            } else if (!MISACommon.isNullOrEmpty(loginResult.getError_description())) {
                                CustomToast.showToast(LoginActivity.this, loginResult.getError_description(), ToastType.ERROR);
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                            } else {
                                // loginSuccess runs before the follow-up requests, so the tokens
                                // and the cached user info are already written when they start;
                                // callServiceRegisterDevice later reads USER_INFO_CACHE written
                                // there.
                                loginSuccess(loginResult, taxCode, userName, password);
                                //Pass progressDialog vào để dismiss sau cache load
                                callServiceGetPermission(progressDialog);
                            }
                        } else {
                            // A null result only dismisses the dialog; no message is shown.
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    try {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }

                        CustomToast.showToast(LoginActivity.this, getString(R.string.login_error), ToastType.ERROR);
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            }));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Khi đăng nhập thành công cache lại thông tin đăng nhập
     */
    private void loginSuccess(LoginResultEntity loginResult, String taxCode, String userName, String password) {
        // Caches the user info as JSON, the access token with a "Bearer " prefix, the refresh
        // token, and the encrypted password. The previous tax code and username are read before
        // they are overwritten. If either differs, local Realm data is cleared so another
        // account's data is not kept. Example: previous "A"/"u1" and now "A"/"u2" clears it; the
        // same pair keeps it.
        try {
            UserInfoEntity userInfo = new UserInfoEntity();
            userInfo.setFullName(loginResult.getFullName());
            userInfo.setUserID(loginResult.getUserID());
            userInfo.setUserName(loginResult.getUserName());
            MISACache.getInstance().putString("USER_INFO_CACHE", MISACommon.convertObjectToJson(userInfo));
            MISACache.getInstance().putString("ACCESS_TOKEN", "Bearer " + loginResult.getAccess_token());
            MISACache.getInstance().putString("REFRESH_TOKEN", loginResult.getRefresh_token());

            String lastTaxCode = MISACache.getInstance().getString("TAX_CODE", "");
            String lastUserName = MISACache.getInstance().getString("USER_NAME", "");

            MISACache.getInstance().putString("TAX_CODE", taxCode);
            MISACache.getInstance().putString("USER_NAME", userName);
            MISACache.getInstance().putStringEncrypt("PASSWORD", password);

            if (!TextUtils.equals(lastTaxCode, taxCode) || !TextUtils.equals(lastUserName, userName)) {
                RealmDB.getInstance().deleteDataOnLogOut();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Passes the credentials and the server's error as JSON extras under the keys declared at the
     * top. This activity is not finished, so it stays behind the two-factor screen.
     */
    private void directToOTP(String taxCode, String userName, String password, ErrorResponse errorResponse) {
        Intent intent = new Intent(this, AuthTwoLayerActivity.class);
        LoginObject loginObject = new LoginObject(taxCode, userName, password);
        intent.putExtra(PASS_OBJECT_LOGIN, new Gson().toJson(loginObject));
        intent.putExtra(PASS_ERROR_RESPONSE, new Gson().toJson(errorResponse));
        startActivity(intent);
    }

    /**
     * Hoàn thành việc đăng nhập
     */
    private void finishLogin() {
        // The final step of the login chain: marks the session as logged in, notifies EventBus
        // subscribers, opens the main ticket screen and closes this one.
        MISACache.getInstance().putBoolean("IS_LOGIN", true);
        EventBus.getDefault().post(new OnFinishLogin());

        startActivity(new Intent(this, MainTicketActivity.class));
        finish();
    }

    /**
     * Gọi service lấy thông tin công ty
     */
    private void callServiceCompanyInfo(CustomProgressDialog progressDialog) {
        // The second step of the chain. A successful response is cached as company info and starts
        // device registration. The finally block moves on to app config even when parsing fails. A
        // network error skips app config and finishes the login directly.
        try {
            compositeSubscription.add(MeInvoiceService.getCompanyInfo(new MeInvoiceService.OnResponse() {
                @Override
                public <T> void onResponse(T data) {
                    try {
                        ResultEntityBase result = (ResultEntityBase) data;
                        if (result.isSuccess()) {
                            if (result.getData() != null) {
                                CompanyInfo companyInfo = MISACommon.convertJsonToObject(result.getData(), CompanyInfo.class);
                                if (companyInfo != null) {
                                    MISACache.getInstance().putString("COMPANY_INFO_CACHE", MISACommon.convertObjectToJson(companyInfo));

                                    //Đăng ký lại device lên server khi đăng nhập
                                    FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token -> {
                                        try {
                                            // A missing flag counts as true, so registration is
                                            // attempted unless the flag has been stored as false.
                                            boolean needRegisterDevice = MISACache.getInstance().getBoolean("KEY_NEED_REGISTER_DEVICE", true);
                                            if (!MISACommon.isNullOrEmpty(token) && needRegisterDevice) {
                                                callServiceRegisterDevice(token, String.valueOf(companyInfo.getCompanyID()));
                                            }
                                        } catch (Exception e) {
                                            MISACommon.handleException(e);
                                        }
                                    });
                                }
                            }
                        }
                    } catch (Exception e) {
                        CustomToast.showToast(LoginActivity.this, getString(R.string.error), ToastType.ERROR);
                        e.printStackTrace();
                    } finally {
                        callServiceGetAppConfig(progressDialog);
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    progressDialog.dismiss();
                    finishLogin();
                }
            }));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Gọi service lấy AppConfig
     */
    private void callServiceGetAppConfig(CustomProgressDialog progressDialog) {
        // The last step of the chain. The config is stored both in the static
        // MEInvoiceApplication.appConfig and in the cache. The finally block dismisses the dialog
        // and finishes the login whether or not parsing succeeded.
        try {
            compositeSubscription.add(MeInvoiceService.getAppConfig(new MeInvoiceService.OnResponse() {
                @Override
                public <T> void onResponse(T data) {
                    try {
                        ResultEntityBase result = (ResultEntityBase) data;
                        if (result.isSuccess()) {
                            if (result.getData() != null) {
                                AppConfigEntity appConfigEntity = MISACommon.convertJsonToObject(result.getData(), AppConfigEntity.class);
                                if (appConfigEntity != null) {
                                    MEInvoiceApplication.appConfig = appConfigEntity;
                                    MISACache.getInstance().putString("APP_CONFIG_CACHE", MISACommon.convertObjectToJson(appConfigEntity));
                                }
                            }
                        }
                    } catch (Exception e) {
                        CustomToast.showToast(LoginActivity.this, getString(R.string.error), ToastType.ERROR);
                        e.printStackTrace();
                    } finally {
                        progressDialog.dismiss();
                        finishLogin();
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    progressDialog.dismiss();
                    finishLogin();
                }
            }));
        } catch (Exception e) {
            // Even if starting the request throws, the dialog is dismissed and the login
            // completes, so the user is not left on a spinner.
            MISACommon.handleException(e);
            progressDialog.dismiss();
            finishLogin();
        }
    }

    /**
     * The first step after login. Permissions are cached only when the parsed list has at least
     * one entry, so an empty list leaves any earlier cache untouched. The finally block moves on
     * to company info; a network error skips the remaining steps and finishes the login.
     */
    private void callServiceGetPermission(CustomProgressDialog progressDialog) {
        try {
            compositeSubscription.add(MeInvoiceService.getPermission(new MeInvoiceService.OnResponse() {
                @Override
                public <T> void onResponse(T data) {
                    try {
                        ResultEntityBase result = (ResultEntityBase) data;
                        if (result.isSuccess()) {
                            if (!MISACommon.isNullOrEmpty(result.getData())) {
                                Type type = new TypeToken<List<PermissionEntity>>() {
                                }.getType();
                                List<PermissionEntity> permissionEntities = MISACommon.convertJsonToList(result.getData(), type);
                                if (permissionEntities != null && permissionEntities.size() > 0) {
                                    MISACache.getInstance().putString("PERMISSION_CACHE", MISACommon.convertObjectToJson(permissionEntities));
                                }
                            }
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    } finally {
                        callServiceCompanyInfo(progressDialog);
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    progressDialog.dismiss();
                    finishLogin();
                }
            }));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Đăng ký device nhận push notification
     */
    private void callServiceRegisterDevice(String tokenDevice, String companyID) {
        // Registers only when cached user info can be parsed, because the request needs its user
        // ID. Both outcomes of the request are ignored.
        try {
            String jsonUserInfo = MISACache.getInstance().getString("USER_INFO_CACHE");
            UserInfoEntity userInfo = null;
            if (!MISACommon.isNullOrEmpty(jsonUserInfo)) {
                userInfo = MISACommon.convertJsonToObject(jsonUserInfo, UserInfoEntity.class);
            }

            if (userInfo != null) {
                DeviceInfo deviceInfo = new DeviceInfo();
                deviceInfo.setDeviceTokenID(tokenDevice);
                deviceInfo.setCompanyID(companyID);
                deviceInfo.setUserID(userInfo.getUserID());

                MeInvoiceService.registerDevice(deviceInfo, new MeInvoiceService.OnResponse() {
                    @Override
                    public <T> void onResponse(T data) {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }
                });
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Set ngôn ngữ cho view
     */
    private void setViewLocale() {
        // The Vietnamese label is shown only for the cached value "vi"; any other value, null
        // included, shows the English label.
        try {
            if ("vi".equals(MISACommon.getCacheLanguage(this))) {
                tvLanguage.setText(getString(R.string.vietnamese));
            } else {
                tvLanguage.setText(getString(R.string.english));
            }

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Accepting writes the new citizen ID into the tax code field, which fires the tax-code
     * watcher: the status drops to NEED_CHECK, the password row hides and a quiet check follows
     * two seconds later. The dialog cannot be cancelled from outside, so the user must choose one
     * of the two buttons.
     */
    private void showCCCDWarningDialog(String oldTaxCode, String newCCCD) {
        try {
            AlertDialog.Builder dialog = new AlertDialog.Builder(LoginActivity.this);
            dialog.setTitle(getString(R.string.cccd_warning_title));
            dialog.setMessage(String.format(getString(R.string.cccd_warning_message), oldTaxCode, newCCCD));

            dialog.setPositiveButton(getString(R.string.apply), (dialogInterface, i) -> {
                //Điền CCCD vào trường tax code
                edTaxCode.setText(newCCCD);
                edTaxCode.setSelection(newCCCD.length());
                dialogInterface.dismiss();
            });

            dialog.setNegativeButton(getString(R.string.cancel), (dialogInterface, i) -> {
                dialogInterface.dismiss();
            });

            dialog.setCancelable(false);
            dialog.create().show();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


}
