/*
 * Finishes a login that needs a second factor. initData reads the login object and the server's
 * error from the intent, presets the destination to the user name and shows where the code goes.
 * btnNext sends the login again with the typed code, and only a reply with no error text reaches
 * loginSuccess, which writes the session and replaces the task with the main screen. All resend
 * requests share the one resendTimer field: while it is set, reSendOTP does nothing, and choosing
 * another method clears it so the code goes out at once.
 */
package vn.com.cyretro.meticket.controller.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseActivity;
import vn.com.cyretro.meticket.common.CommonEnum;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.common.MeInvoiceCommon;
import vn.com.cyretro.meticket.controller.maintickets.MainTicketActivity;
import vn.com.cyretro.meticket.customview.CustomProgressDialog;
import vn.com.cyretro.meticket.databinding.ActivityAuthenTwoLayerBinding;
import vn.com.cyretro.meticket.db.RealmDB;
import vn.com.cyretro.meticket.entity.AuthMethod;
import vn.com.cyretro.meticket.entity.ErrorResponse;
import vn.com.cyretro.meticket.entity.LoginObject;
import vn.com.cyretro.meticket.entity.LoginResultEntity;
import vn.com.cyretro.meticket.entity.ResultEntityBase;
import vn.com.cyretro.meticket.entity.UserInfoEntity;
import vn.com.cyretro.meticket.event.OnFinishLogin;
import vn.com.cyretro.meticket.service.MeInvoiceService;

/**
 * Màn hình xác thực hai lớp: the login screen opens it when the server answers TwoFactorAuthorize.
 * The user types the code sent to them (or asks for it again, or picks another way to receive it),
 * and the login is sent again with the code; on success the session is cached and the main screen
 * opens.
 */
public class AuthTwoLayerActivity extends BaseActivity {
    /**
     * Seconds before the code can be asked for again
     */
    private static final long RESEND_SECONDS = 60;

    /**
     * Attached in initView; initData and the later methods read it, so initView has to run first.
     */
    private ActivityAuthenTwoLayerBinding binding;
    /**
     * Parsed in initData. Its tax code, user name and password are sent again with the code,
     * cached on success and passed as JSON to the method chooser.
     */
    private LoginObject loginObject;
    /**
     * Where the code goes: the login user until another method is chosen
     */
    private AuthMethod authMethod;
    /**
     * Non-null exactly while the resend lock counts down: reSendOTP returns early when it is set,
     * and onFinish and the chooser callback set it back to null.
     */
    private CountDownTimer resendTimer;

    /**
     * Nhận phương thức xác thực được chọn, rồi gửi mã tới đó
     */
    private final ActivityResultLauncher<Intent> chooseAuthMethodLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        try {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                // The chooser returns the method as JSON under EXTRA_AUTH_METHOD; a missing extra
                // makes Gson return null, so nothing changes.
                AuthMethod chosen = new Gson().fromJson(result.getData().getStringExtra("EXTRA_AUTH_METHOD"), AuthMethod.class);
                if (chosen != null) {
                    authMethod = chosen;
                    setTextSendTo();
                    // The authenticator app makes its own codes, so nothing is sent for it.
                    if (chosen.getType() != CommonEnum.AuthMethodEnum.HasAuthenticator.getValue()) {
                        // Stops the running lock so that reSendOTP's guard lets the code go to the
                        // new destination now rather than after the countdown.
                        if (resendTimer != null) {
                            resendTimer.cancel();
                            resendTimer = null;
                        }
                        reSendOTP();
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    });

    @Override
    public int getLayout() {
        return R.layout.activity_authen_two_layer;
    }

    @Override
    public void initView() {
        try {
            // Binds to the view already inflated from getLayout, the first child of the content
            // frame, instead of inflating a second copy.
            binding = ActivityAuthenTwoLayerBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
            binding.ivBack.setOnClickListener(v -> finish());
            binding.btnNext.setOnClickListener(v -> processLogin());
            // Both resend views lead to reSendOTP, whose timer guard ignores taps during the
            // countdown.
            binding.lnResend.setOnClickListener(v -> reSendOTP());
            binding.tvResendOTP.setOnClickListener(v -> reSendOTP());
            binding.tvOtherMethod.setOnClickListener(v -> {
                Intent intent = new Intent(this, ChooseAuthMethodActivity.class);
                intent.putExtra("EXTRA_USER", new Gson().toJson(loginObject));
                chooseAuthMethodLauncher.launch(intent);
            });
            binding.tvWarning.setVisibility(View.GONE);
            binding.tvResendOTPDisable.setVisibility(View.GONE);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void initData() {
        try {
            // Both extras are JSON written by LoginActivity. If the login extra is missing,
            // loginObject is null, the next line throws into the catch, and the title is left
            // unset.
            loginObject = new Gson().fromJson(getIntent().getStringExtra(LoginActivity.PASS_OBJECT_LOGIN), LoginObject.class);
            ErrorResponse errorResponse = new Gson().fromJson(getIntent().getStringExtra(LoginActivity.PASS_ERROR_RESPONSE), ErrorResponse.class);
            authMethod = new AuthMethod(CommonEnum.AuthMethodEnum.HasAuthenticator.getValue(), loginObject.getUserName());
            setTextSendTo();
            // This runs after setTextSendTo, so a server message, when present, replaces the
            // destination text in tvTitle2.
            if (errorResponse != null && !MISACommon.isNullOrEmpty(errorResponse.getError_description())) {
                binding.tvTitle2.setText(errorResponse.getError_description());
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onViewCreated() {
        MISACommon.showKeyboardWithEditText(binding.edtAuthCode);
    }

    @Override
    public void onDestroy() {
        // A CountDownTimer keeps ticking after its activity is gone, so it is stopped here before
        // its callbacks reach this screen's views.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Hiển thị nơi nhận mã xác thực
     */
    private void setTextSendTo() {
        int prefix;
        // Example: an Email method gives activation_code_send_to_email, a space, the address, a
        // space and yours_to_continue.
        if (authMethod.getType() == CommonEnum.AuthMethodEnum.Email.getValue()) {
            prefix = R.string.activation_code_send_to_email;
        } else if (authMethod.getType() == CommonEnum.AuthMethodEnum.PhoneNumber.getValue()) {
            prefix = R.string.activation_code_send_to_phone;
        } else {
            prefix = R.string.activation_code_send_to;
        }
        binding.tvTitle2.setText(getString(prefix) + " " + MISACommon.getStringData(authMethod.getValue()) + " " + getString(R.string.yours_to_continue));
    }

    /**
     * Gửi lại mã xác thực, rồi khóa nút gửi lại trong RESEND_SECONDS giây
     */
    private void reSendOTP() {
        try {
            // A running countdown means a code was just sent; returning here is what disables both
            // resend views.
            if (resendTimer != null) {
                return;
            }
            // The request runs asynchronously and only failures are reported. A null or
            // unsuccessful result shows the server's error text, or the generic error when that
            // text is empty.
            compositeSubscription.add(MeInvoiceService.reSendOTP(authMethod.getValue(), new MeInvoiceService.OnResponse() {
                @Override
                public <T> void onResponse(T data) {
                    ResultEntityBase result = (ResultEntityBase) data;
                    if (result == null || !result.isSuccess()) {
                        showWarning(result != null && !MISACommon.isNullOrEmpty(result.getError()) ? result.getError() : getString(R.string.error));
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    showWarning(getString(R.string.no_internet));
                }
            }));
            // The lock starts as soon as the request is queued, whatever its outcome.
            binding.tvResendOTP.setVisibility(View.GONE);
            binding.tvResendOTPDisable.setVisibility(View.VISIBLE);
            // 60 seconds with one-second ticks. onTick shows whole seconds by integer division,
            // e.g. 59,400 ms left prints 59.
            resendTimer = new CountDownTimer(RESEND_SECONDS * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    binding.tvResendOTPDisable.setText(getString(R.string.auth_resend_after, millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    // Clearing the field reopens reSendOTP for the next tap.
                    resendTimer = null;
                    binding.tvResendOTPDisable.setVisibility(View.GONE);
                    binding.tvResendOTP.setVisibility(View.VISIBLE);
                }
            }.start();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * The warning line shared by the empty-code check, the login replies and the resend replies.
     */
    private void showWarning(String message) {
        binding.tvWarning.setText(message);
        binding.tvWarning.setVisibility(View.VISIBLE);
    }

    /**
     * Đăng nhập lại kèm mã xác thực
     */
    private void processLogin() {
        try {
            // trim lets a code with surrounding spaces through and turns a code of spaces only
            // into an empty one, which is rejected below.
            String code = binding.edtAuthCode.getText().toString().trim();
            if (MISACommon.isNullOrEmpty(code)) {
                showWarning(String.format(getString(R.string.enter_something), getString(R.string.activation_code).toLowerCase()));
                return;
            }
            binding.tvWarning.setVisibility(View.GONE);
            // Both callbacks close the dialog first, so it does not stay over the warning they
            // show.
            CustomProgressDialog progressDialog = MeInvoiceCommon.showProgressDialog(this);
            // The wrapper's parameters are named differently, but in this order the request
            // carries the tax code header, the user, the password and the code header.
            compositeSubscription.add(MeInvoiceService.login(loginObject.getTaxCode(), loginObject.getUserName(), loginObject.getPassword(), code, new MeInvoiceService.OnResponse() {
                @Override
                public <T> void onResponse(T data) {
                    try {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        LoginResultEntity loginResult = (LoginResultEntity) data;
                        // Replies are checked in order: no reply, an error field holding a JSON
                        // ErrorResponse, a plain error_description, and only then success.
                        if (loginResult == null) {
                            showWarning(getString(R.string.login_error));
                        } else if (!MISACommon.isNullOrEmpty(loginResult.getError())) {
                            // The error field is itself JSON; its description is shown, or
                            // login_error when it has none.
                            ErrorResponse errorResponse = new Gson().fromJson(loginResult.getError(), ErrorResponse.class);
                            showWarning(errorResponse != null && errorResponse.getError_description() != null ? errorResponse.getError_description() : getString(R.string.login_error));
                        } else if (!MISACommon.isNullOrEmpty(loginResult.getError_description())) {
                            showWarning(loginResult.getError_description());
                        } else {
                            loginSuccess(loginResult);
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    showWarning(getString(R.string.login_error));
                }
            }));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Lưu phiên đăng nhập như màn hình đăng nhập, rồi mở màn hình chính (nó tự tải quyền, công ty
     * và cấu hình)
     */
    private void loginSuccess(LoginResultEntity loginResult) {
        UserInfoEntity userInfo = new UserInfoEntity();
        userInfo.setFullName(loginResult.getFullName());
        userInfo.setUserID(loginResult.getUserID());
        userInfo.setUserName(loginResult.getUserName());
        MISACache cache = MISACache.getInstance();
        cache.putString("USER_INFO_CACHE", MISACommon.convertObjectToJson(userInfo));
        // The access token is stored with its Bearer prefix already attached.
        cache.putString("ACCESS_TOKEN", "Bearer " + loginResult.getAccess_token());
        cache.putString("REFRESH_TOKEN", loginResult.getRefresh_token());
        // The previous account is read before the new one overwrites it; in the reverse order, the
        // check below would compare the new account with itself.
        String lastTaxCode = cache.getString("TAX_CODE", "");
        String lastUserName = cache.getString("USER_NAME", "");
        cache.putString("TAX_CODE", loginObject.getTaxCode());
        cache.putString("USER_NAME", loginObject.getUserName());
        // Only the password goes through the encrypting setter.
        cache.putStringEncrypt("PASSWORD", loginObject.getPassword());
        // A different tax code or user name, e.g. the same user under another tax code, calls
        // deleteDataOnLogOut before the session is marked logged in. The same account logging in
        // again keeps its data.
        if (!TextUtils.equals(lastTaxCode, loginObject.getTaxCode()) || !TextUtils.equals(lastUserName, loginObject.getUserName())) {
            RealmDB.getInstance().deleteDataOnLogOut();
        }
        cache.putBoolean("IS_LOGIN", true);
        EventBus.getDefault().post(new OnFinishLogin());
        Intent intent = new Intent(this, MainTicketActivity.class);
        // NEW_TASK with CLEAR_TASK empties the task, so Back from the main screen cannot return to
        // the login screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
