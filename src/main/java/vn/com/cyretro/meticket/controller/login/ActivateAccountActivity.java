package vn.com.cyretro.meticket.controller.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.regex.Pattern;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseActivity;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.common.MeInvoiceCommon;
import vn.com.cyretro.meticket.customview.CustomProgressDialog;
import vn.com.cyretro.meticket.customview.CustomToast;
import vn.com.cyretro.meticket.entity.ResultCapEntityBase;
import vn.com.cyretro.meticket.enums.ToastType;
import vn.com.cyretro.meticket.service.MeInvoiceService;
import vn.com.cyretro.meticket.util.AbstractTextWatcher;

/**
 * Màn hình kích hoạt tài khoản
 */
public class ActivateAccountActivity extends BaseActivity {

    /**
     * Key trả về mật khẩu
     */
    public static final String KEY_PASSWORD = "KEY_PASSWORD";
    /**
     * Mã số thuế
     */
    private static final String KEY_TAX_CODE = "KEY_TAX_CODE";
    /**
     * Tài khoản
     */
    private static final String KEY_USERNAME = "KEY_USERNAME";

    /**
     * View Root chứa layout màn hình
     */
    @BindView(R.id.lnRoot)
    LinearLayout lnRoot;

    /**
     * View Nội dung màn hình
     */
    @BindView(R.id.lnContent)
    LinearLayout lnContent;

    /**
     * View Chân màn hình
     */
    @BindView(R.id.lnFooter)
    LinearLayout lnFooter;

    /**
     * View Khoảng trống giữa nội dung và nút tiếp tục
     */
    @BindView(R.id.vSpace)
    View vSpace;

    /**
     * Label Đoạn văn bản hiển thị thông báo mã xác thực sẽ được gửi tới như thế nào
     */
    @BindView(R.id.tvSentCode)
    TextView tvSentCode;

    /**
     * View Vùng chọn nội dung hiển thị mã xác thực
     */
    @BindView(R.id.tilCode)
    TextInputLayout tilCode;

    /**
     * Label Nội dung của thông báo lỗi khi mã xác thực chưa nhập
     */
    @BindView(R.id.tvErrorCode)
    TextView tvErrorCode;

    /**
     * TextField Mã xác thực
     */
    @BindView(R.id.edCode)
    TextInputEditText edCode;

    /**
     * View Vùng chọn nội dung hiển thị nội dung của mật khẩu
     */
    @BindView(R.id.tilPassword)
    TextInputLayout tilPassword;

    /**
     * Label Nội dung của thông báo lỗi khi mật khẩu chưa nhập
     */
    @BindView(R.id.tvErrorPassword)
    TextView tvErrorPassword;

    /**
     * TextField Mật khẩu
     */
    @BindView(R.id.edPassword)
    TextInputEditText edPassword;

    /**
     * ImageView Icon ẩn hiện mật khẩu
     */
    @BindView(R.id.ivShowHidePass)
    ImageView ivShowHidePass;

    /**
     * Label Nội dung từ 8 kí tự trở lên
     */
    @BindView(R.id.tvValidateLength)
    TextView tvValidateLength;

    /**
     * Label Nội dung từ 1 chữ hoa và 1 chữ thường trở lên
     */
    @BindView(R.id.tvValidateLetter)
    TextView tvValidateLetter;

    /**
     * Label Nội dung có 1 chữ số trở lên
     */
    @BindView(R.id.tvValidateNumber)
    TextView tvValidateNumber;

    /**
     * Button Tiếp tục
     */
    @BindView(R.id.tvContinue)
    TextView tvContinue;

    /**
     * Button Quay lại
     */
    @BindView(R.id.tvBack)
    TextView tvBack;

    /**
     * Label Hiển thị ngôn ngữ
     */
    @BindView(R.id.tvLanguage)
    TextView tvLanguage;

    /**
     * Button Trợ giúp
     */
    @BindView(R.id.tvHelp)
    TextView tvHelp;

    /**
     * Cờ cho biết mật khẩu đang hiển thị hay ẩn
     */
    private boolean isShowPassword = false;

    /**
     * Mã số thuế truyền sang
     */
    private String taxCode = "";

    /**
     * Tài khoản truyền sang
     */
    private String username = "";

    /**
     * Lắng nghe thay đổi layout khi bàn phím xuất hiện hoặc ẩn
     */
    private final View.OnLayoutChangeListener rootLayoutChangeListener = (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
        try {
            // The space is whatever height the root has left after content and footer. For
            // example, a root of 1000 px with 600 px of content and a 100 px footer gives 300 px.
            // The early return matters because setting vSpace's params triggers another layout
            // pass and this listener fires again. Without the equality check, every pass would
            // post a new layout and it would never settle.
            int spaceHeight = v.getHeight() - lnContent.getHeight() - lnFooter.getHeight();
            if (Math.max(spaceHeight, 0) == vSpace.getHeight()) return;

            // Set vùng để trống giữa content và footer
            if (spaceHeight < 0) {
                // A negative value means the keyboard has shrunk the root below content plus
                // footer, so the space is clamped to 0. The change is posted so the params are set
                // after the current layout pass, not during it.
                vSpace.post(() -> vSpace.setLayoutParams(new LinearLayout.LayoutParams(0, 0)));
            } else {
                vSpace.post(() -> vSpace.setLayoutParams(new LinearLayout.LayoutParams(0, spaceHeight)));
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    };

    /**
     * Xử lí nút ẩn hiện mật khẩu khi click vào icon
     */
    private final View.OnClickListener togglePasswordClickPassword = v -> {
        try {
            // isShowPassword holds the state before this click. It is flipped only after the new
            // transformation and icon have been applied.
            if (isShowPassword) {
                edPassword.setTransformationMethod(new PasswordTransformationMethod());
                ivShowHidePass.setBackgroundResource(R.drawable.pass);
            } else {
                edPassword.setTransformationMethod(null);
                ivShowHidePass.setBackgroundResource(R.drawable.ic_show_pass);
            }

            // Đưa con trỏ về cuối nội dung của EditText
            Editable text = edPassword.getText();
            if (text != null) {
                // After the transformation method changes, the cursor is placed back at the end of
                // the text.
                edPassword.setSelection(text.toString().length());
            }

            isShowPassword = !isShowPassword;
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    };

    /**
     * Lắng nghe thay đổi của ô mã xác thực
     */
    private final TextWatcher codeChangedListener = new AbstractTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            try {
                MISACommon.setEditTextError(tilCode, tvErrorCode, "");
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }
    };

    /**
     * Lắng nghe thay đổi của ô mật khẩu
     */
    private final TextWatcher passwordChangedListener = new AbstractTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            try {
                MISACommon.setEditTextError(tilPassword, tvErrorPassword, "");
                // This runs on every edit and is what toggles tvContinue. The text checked here is
                // trimmed, the same as in processSubmitPassword before validating and sending.
                validatePasswordByRule(s.toString().trim());
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }
    };

    /**
     * Sự kiện nhấn submit từ bàn phím của EditText mật khẩu
     */
    private final TextView.OnEditorActionListener passwordEditorListener = (v, actionId, event) -> {
        try {
            // Done submits only while Continue is enabled. Returning true consumes the action; any
            // other case returns false so the default IME handling still runs.
            if (actionId == EditorInfo.IME_ACTION_DONE && tvContinue.isEnabled()) {
                processSubmitPassword();
                return true;
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
        return false;
    };

    /**
     * Sự kiện click nút Tiếp tục
     */
    private final View.OnClickListener submitPasswordClickListener = v -> {
        try {
            MISACommon.disableView(v);
            processSubmitPassword();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    };

    /**
     * Sự kiện click nút Quay lại
     */
    private final View.OnClickListener backClickListener = v -> {
        try {
            MISACommon.disableView(v);
            finish();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    };

    /**
     * Sự kiện click nút Trợ giúp
     */
    private final View.OnClickListener helpClickListener = v -> {
        try {
            MISACommon.disableView(v);
            MISACommon.launchUri(this, "https://help.example/?ver=mobile");
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    };

    /**
     * Newinstance cho ActivateAccount
     *
     * @param context  - Context
     * @param taxCode  - Mã số thuế
     * @param username - ID Tài khoản
     * @return Intent Activity kích hoạt tài khoản
     */
    public static Intent newIntent(Context context, String taxCode, String username) {
        // initView reads these extras back into taxCode and username, which activateAccount then
        // sends.
        Intent intent = new Intent(context, ActivateAccountActivity.class);
        intent.putExtra(KEY_TAX_CODE, taxCode);
        intent.putExtra(KEY_USERNAME, username);
        return intent;
    }

    /**
     * Newinstance cho ActivateAccount không kèm dữ liệu
     *
     * @param context - Context
     * @return Intent Activity kích hoạt tài khoản
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, ActivateAccountActivity.class);
    }

    /**
     * Xử lí mật khẩu submit chuẩn bị chuyển màn hình
     */
    private void processSubmitPassword() {
        try {
            Editable editableCode = edCode.getText();
            Editable editablePassword = edPassword.getText();
            if (editableCode == null || editablePassword == null) return;

            // Both values are trimmed, so leading and trailing spaces never reach the service. The
            // trimmed password is also the one later handed back to the caller.
            if (!validate(editableCode.toString().trim(), editablePassword.toString().trim()))
                return;

            // Kích hoạt tài khoản
            callServiceActivateAccount(editableCode.toString().trim(), editablePassword.toString().trim());
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Xử lí gọi node kích hoạt tài khoản
     */
    private void callServiceActivateAccount(String code, String password) {
        try {
            // The dialog stays up until one of the two callbacks below dismisses it.
            CustomProgressDialog progressDialog = MeInvoiceCommon.showProgressDialog(ActivateAccountActivity.this);
            compositeSubscription.add(
                    MeInvoiceService.activateAccount(code, password, taxCode, username, new MeInvoiceService.OnResponse() {
                        @Override
                        public <T> void onResponse(T result) {
                            try {
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }

                                // The progress dialog is dismissed before the cast and the error
                                // handling. It therefore closes even if the result is not a
                                // ResultCapEntityBase and the cast throws into the handler below.
                                ResultCapEntityBase res = (ResultCapEntityBase) result;
                                if (res.isSuccess()) {
                                    CustomToast.showToast(ActivateAccountActivity.this, getString(R.string.activate_success), ToastType.SUCCESS);
                                    // On success the password the user typed is returned to the
                                    // calling screen. The user is not asked to enter it again
                                    // there.
                                    activateAccountSuccess(password);
                                } else {
                                    // Only the first error is shown. An empty list falls back to
                                    // the generic error text.
                                    if (!res.getErrors().isEmpty()) {
                                        CustomToast.showToast(ActivateAccountActivity.this, res.getErrors().get(0), ToastType.ERROR);
                                    } else {
                                        CustomToast.showToast(ActivateAccountActivity.this, getString(R.string.error), ToastType.ERROR);
                                    }
                                }
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onError(Throwable error) {
                            try {
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }

                                CustomToast.showToast(ActivateAccountActivity.this, getString(R.string.error), ToastType.ERROR);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }
                    })
            );
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Xử lí gọi node gửi lại mã xác thực
     */
    private void callServiceSendActivationCode() {
        try {
            compositeSubscription.add(
                    MeInvoiceService.sendActivationCode(username, new MeInvoiceService.OnResponse() {
                        @Override
                        public <T> void onResponse(T result) {
                        }

                        @Override
                        public void onError(Throwable error) {
                        }
                    })
            );
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Trả mật khẩu về màn hình trước khi kích hoạt tài khoản thành công và đóng màn hình
     */
    private void activateAccountSuccess(String password) {
        try {
            Intent data = new Intent();
            data.putExtra(KEY_PASSWORD, password);
            // The caller receives RESULT_OK with the password under KEY_PASSWORD. Backing out with
            // tvBack finishes without setting a result.
            setResult(RESULT_OK, data);
            finish();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Set text phần thông báo mã xác thực, khi người dùng đăng ký bằng SĐT thì thông báo sẽ là gửi tới SĐT
     */
    private void setTextSetCode() {
        try {
            // This reads the extra directly rather than the username field. initView calls this
            // method before it assigns the username field, so the field would still hold its
            // default here.
            String un = getIntent().getStringExtra(KEY_USERNAME);
            if (MISACommon.isNullOrEmpty(un)) {
                tvSentCode.setText("");
                return;
            }

            SpannableString ssPrefix;
            // The phone check runs before the email check. A username that is neither gets the
            // generic prefix.
            if (MISACommon.isValidPhoneNumber(un)) {
                ssPrefix = new SpannableString(getString(R.string.activation_code_send_to_phone));
            } else if (MISACommon.isValidEmail(un)) {
                ssPrefix = new SpannableString(getString(R.string.activation_code_send_to_email));
            } else {
                ssPrefix = new SpannableString(getString(R.string.activation_code_send_to));
            }

            // The username is padded with a space on each side so the bold part stays separated
            // from the surrounding text. The padding spaces are bolded too.
            SpannableString ssUsername = new SpannableString(" " + un + " ");
            SpannableString ssSuffix = new SpannableString(getString(R.string.yours_to_continue));

            // Set font cho các phần
            ssPrefix.setSpan(new StyleSpan(Typeface.NORMAL), 0, ssPrefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssUsername.setSpan(new StyleSpan(Typeface.BOLD), 0, ssUsername.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssSuffix.setSpan(new StyleSpan(Typeface.NORMAL), 0, ssSuffix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Gộp phần thông báo mã xác thực
            SpannableStringBuilder ssBuilder = new SpannableStringBuilder();
            ssBuilder.append(ssPrefix);
            ssBuilder.append(ssUsername);
            ssBuilder.append(ssSuffix);

            tvSentCode.setText(ssBuilder);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Chỉnh nội dung ngôn ngữ
     */
    private void setViewLocale() {
        try {
            String lang = MISACommon.getCacheLanguage(this);
            // Only the cached value "vi" shows Vietnamese. Any other value, null included, shows
            // English.
            if ("vi".equals(lang)) {
                tvLanguage.setText(getString(R.string.vietnamese));
            } else {
                tvLanguage.setText(getString(R.string.english));
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Kiểm tra hợp lệ của mã xác thực và mật khẩu trước khi gọi API kích hoạt
     *
     * @param code     - Mã xác thực
     * @param password - Mật khẩu
     * @return Giá trị trả về cho biết form có hợp lệ để gọi API kích hoạt hay không
     */
    private boolean validate(String code, String password) {
        // Both fields are checked on every call, so both error messages can appear at once. The
        // keyboard opens on the first invalid field, and the code field takes priority over the
        // password field.
        boolean isValid = true;
        try {
            TextInputEditText tiFirstInvalidField = null;

            // Kiểm tra nội dung mã xác thực
            if (MISACommon.isNullOrEmpty(code)) {
                isValid = false;
                MISACommon.setEditTextError(tilCode, tvErrorCode, String.format(getString(R.string.enter_something), getString(R.string.activation_code).toLowerCase()));
                tiFirstInvalidField = edCode;
            }

            // Kiểm tra nội dung mật khẩu
            if (MISACommon.isNullOrEmpty(password)) {
                isValid = false;
                MISACommon.setEditTextError(tilPassword, tvErrorPassword, String.format(getString(R.string.enter_something), getString(R.string.enter_password_hint).toLowerCase()));
                // Focus is set here only if the code field was valid.
                if (tiFirstInvalidField == null) {
                    tiFirstInvalidField = edPassword;
                }
            }

            if (tiFirstInvalidField != null) {
                MISACommon.showKeyboardWithEditText(tiFirstInvalidField);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
        return isValid;
    }

    /**
     * Kiểm tra mật khẩu có thỏa các yêu cầu khi người dùng đang nhập
     *
     * @param password - Mật khẩu người dùng đang nhập vào
     */
    private void validatePasswordByRule(String password) {
        Drawable drawableValidate = AppCompatResources.getDrawable(this, R.drawable.ic_validate_check);
        Drawable drawableUnValidate = AppCompatResources.getDrawable(this, R.drawable.ic_validate_uncheck);

        boolean isValid = true;
        // kiểm tra độ dài từ 8 ký tự trở lên
        if (password.length() >= 8) {
            tvValidateLength.setTextColor(AppCompatResources.getColorStateList(this, R.color.green));
            tvValidateLength.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableValidate, null, null, null);
        } else {
            tvValidateLength.setTextColor(AppCompatResources.getColorStateList(this, R.color.red));
            tvValidateLength.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableUnValidate, null, null, null);

            isValid = false;
        }

        // có ít nhất 1 chữ cái viết hoa và 1 viết thường
        if (Pattern.matches("^.*(([a-z].*[A-Z])|([A-Z].*[a-z])).*$", password)) {
            tvValidateLetter.setTextColor(AppCompatResources.getColorStateList(this, R.color.green));
            tvValidateLetter.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableValidate, null, null, null);
        } else {
            tvValidateLetter.setTextColor(AppCompatResources.getColorStateList(this, R.color.red));
            tvValidateLetter.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableUnValidate, null, null, null);

            isValid = false;
        }

        // Có ít nhất 1 số
        if (Pattern.matches("^.*[0-9]+.*$", password)) {
            tvValidateNumber.setTextColor(AppCompatResources.getColorStateList(this, R.color.green));
            tvValidateNumber.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableValidate, null, null, null);
        } else {
            tvValidateNumber.setTextColor(AppCompatResources.getColorStateList(this, R.color.red));
            tvValidateNumber.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableUnValidate, null, null, null);

            isValid = false;
        }

        // Continue is enabled only when all three rules pass. The keyboard Done action checks the
        // same flag, so both submit paths share this gate.
        tvContinue.setEnabled(isValid);
    }

    /**
     * Gắn layout cho màn hình kích hoạt tài khoản
     *
     * @return layout_id của màn hình kích hoạt tài khoản
     */
    @Override
    public int getLayout() {
        return R.layout.activity_activate_account;
    }

    /**
     * Xử lí sự kiện, callback cho màn hình kích hoạt tài khoản
     */
    @Override
    public void initView() {
        try {
            // Binding must happen first, because every step below touches bound views.
            ButterKnife.bind(this);

            Window window = getWindow();
            // setStatusBarColor only takes effect when the window draws its system bar backgrounds
            // and the translucent status flag is cleared.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCommon.getColor(this, R.color.gray_light));

            lnRoot.addOnLayoutChangeListener(rootLayoutChangeListener);
            ivShowHidePass.setOnClickListener(togglePasswordClickPassword);
            edCode.addTextChangedListener(codeChangedListener);
            edPassword.addTextChangedListener(passwordChangedListener);
            edPassword.setOnEditorActionListener(passwordEditorListener);
            tvContinue.setOnClickListener(submitPasswordClickListener);
            tvBack.setOnClickListener(backClickListener);
            tvHelp.setOnClickListener(helpClickListener);

            setViewLocale();
            setTextSetCode();

            // The extras are null when the activity is started with the no-argument newIntent. In
            // that case both fields become null and the code notice stays empty.
            taxCode = getIntent().getStringExtra(KEY_TAX_CODE);
            username = getIntent().getStringExtra(KEY_USERNAME);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Xử lí dữ liệu cho màn hình kích hoạt tài khoản
     */
    @Override
    public void initData() {
    }

    /**
     * Xử lí nội dung cuối cùng khi màn hình được tạo xong
     */
    @Override
    public void onViewCreated() {
        try {
            Editable text = edCode.getText();
            // Opens the keyboard on the code field with the cursor after any text already in it.
            if (text != null) MISACommon.showKeyboardWithEditText(edCode, text.length());
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }
}
