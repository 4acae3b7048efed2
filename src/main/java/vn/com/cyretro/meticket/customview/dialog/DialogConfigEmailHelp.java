/*
 * Shows help about email setup as a dialog four fifths of the screen wide. initView finds the help
 * text and the cancel icon and then attaches their listeners. Tapping the help text opens a help
 * URI and closes the dialog. The cancel icon is routed through the fragment's own onClick, which
 * also dismisses.
 */
package vn.com.cyretro.meticket.customview.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseDialogFragment;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.MISACommon;

public class DialogConfigEmailHelp extends BaseDialogFragment {
    /**
     * Assigned only in newInstance; the help listener uses getContext() rather than this field.
     */
    private Context mContext;

    private TextView tvHelp;
    private ImageView ivCancel;

    private void initListener() {
        try {
            tvHelp.setOnClickListener(helpListener);
            // The fragment itself is the listener for the cancel icon, so those taps land in
            // onClick below, unlike the help text, which has its own listener.
            ivCancel.setOnClickListener(this);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public static DialogConfigEmailHelp newInstance(Context context) {
        DialogConfigEmailHelp dialog = new DialogConfigEmailHelp();
        dialog.mContext = context;
        return dialog;
    }

    private View.OnClickListener helpListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                MISACommon.disableView(v);
                // Uses getContext(), which is also set when the framework recreates this dialog.
                MISACommon.launchUri(getContext(), "https://help.example/kb/app2_thiet_lap_email_gui_hoa_don/");
                // Dismissed after the launch, so the dialog is gone when the user returns.
                dismiss();
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };

    @Override
    public void initView(View view) {
        try {
            tvHelp = view.findViewById(R.id.tvHelp);
            ivCancel = view.findViewById(R.id.ivCancel);

            initListener();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // Only the cancel icon's id is handled; taps from any other view fall through to
            // default and are ignored.
            switch (v.getId()) {
                case R.id.ivCancel:
                    dismiss();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        try {
            super.onDismiss(dialog);
        } catch (Exception e) {
            MISACommon.handleException( e);
        }
    }

    @Override
    public int getDialogWidth() {
        // Multiplying before dividing keeps more precision in integer math: a 1082 px screen gives
        // 4328 / 5 = 865, whereas dividing first would give 216 * 4 = 864.
        return ContextCommon.getScreenWidth(getActivity()) * 4 / 5;
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_config_mail_help;
    }

    @Override
    public String getTAG() {
        return DialogConfigEmailHelp.class.getSimpleName();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
