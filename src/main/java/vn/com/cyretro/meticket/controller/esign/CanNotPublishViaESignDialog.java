/*
 * Tells the user why an invoice cannot be published through the e-sign app, with texts chosen by
 * an error type. The type travels in the arguments bundle, so a dialog the framework recreates
 * still shows the same case. initView reads the type back and fills in the texts. onClick then
 * acts on the same stored type.
 */
package vn.com.cyretro.meticket.controller.esign;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;

import java.io.Serializable;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseDialogFragment;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.enums.EPublishViaESignError;

public class CanNotPublishViaESignDialog extends BaseDialogFragment {
    private static final String ARG_ERROR_TYPE = "ARG_ERROR_TYPE";
    private TextView tvTitle;
    private TextView tvContent;
    private Button btnClose;

    /**
     * This is the fallback when the arguments are missing or hold something that is not an
     * EPublishViaESignError.
     */
    @NonNull
    private EPublishViaESignError type = EPublishViaESignError.NOT_REGISTER;

    /**
     * Public for the framework to recreate the dialog; create instances with newInstance, which
     * puts the type into the arguments bundle.
     */
    public CanNotPublishViaESignDialog() {
    }


    public static CanNotPublishViaESignDialog newInstance(
            @NonNull EPublishViaESignError errorType
    ) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_ERROR_TYPE, errorType);
        CanNotPublishViaESignDialog dialog = new CanNotPublishViaESignDialog();
        dialog.setArguments(args);
        return dialog;
    }

    private void setupViewNotRegister() {
        tvTitle.setText(R.string.esign_publish_error_not_register_title);
        // The content string is parsed as HTML so its markup is shown as formatted text.
        tvContent.setText(HtmlCompat.fromHtml(getString(R.string.esign_publish_error_not_register_content), HtmlCompat.FROM_HTML_MODE_LEGACY));
        // Only this case makes the content clickable, so the help-page branch in onClick is
        // reachable only for NOT_REGISTER.
        tvContent.setOnClickListener(this);
        // The close button is relabelled as an install action, and in onClick it opens the e-sign
        // app.
        btnClose.setText(R.string.install_misa_esign);
    }

    /**
     * The wrong-password case keeps the layout's button label and leaves the content unclickable.
     */
    private void setupViewWrongPassword() {
        tvTitle.setText(R.string.esign_publish_error_wrong_password_title);
        tvContent.setText(R.string.esign_publish_error_wrong_password_content);
    }

    @Override
    public String getTAG() {
        return null;
    }

    @Override
    public void initView(View source) {
        tvTitle = source.findViewById(R.id.tvTitle);
        tvContent = source.findViewById(R.id.tvContent);
        btnClose = source.findViewById(R.id.btnClose);

        // The close button is wired for every type; it does not dismiss the dialog, as onClick
        // shows.
        btnClose.setOnClickListener(this);

        Bundle bundle = getArguments();

        if (bundle != null) {
            Serializable serializable = bundle.getSerializable(ARG_ERROR_TYPE);
            if (serializable instanceof EPublishViaESignError) {
                type = (EPublishViaESignError) serializable;
            }
        }

        // Any other enum value leaves the layout's default texts in place.
        switch (type) {
            case NOT_REGISTER:
                setupViewNotRegister();
                break;
            case WRONG_PASSWORD:
                setupViewWrongPassword();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        try {
            if (v == btnClose) {
                switch (type) {
                    // For both types the button opens another app and leaves the dialog open.
                    case NOT_REGISTER:
                    case WRONG_PASSWORD: {
                        // The dialog stays visible after the other app is opened.
                        MISACommon.openAnotherApp(getContext(), "vn.com.cyretro.esignrm");
                        break;
                    }

                    default:
                        break;
                }
            } else if (v == tvContent) {
                String url = "https://signing-help.example/knowledge-base/setup-signature-mobile/#2-guide";
                // Opens the help page for setting up a mobile signature, outside the app.
                MISACommon.launchUri(getContext(), url);
            }
        } catch (Exception ex) {
            // Failures while opening the app or the page go to the shared handler instead of
            // crashing.
            MISACommon.handleException(ex);
        }
    }

    @Override
    public int getDialogWidth() {
        // The width is 90% of the screen width, truncated; for example, 1080px gives 972.
        return (int) (ContextCommon.getScreenWidth(getContext()) * 0.9);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_warning_cannot_publish_via_esign;
    }
}
