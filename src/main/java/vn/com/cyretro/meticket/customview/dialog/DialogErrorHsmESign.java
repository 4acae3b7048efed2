/*
 * Shows a dialog after HSM e-signing fails, which the user cannot cancel by back press or outside
 * tap. The intro text opens a help URI and leaves the dialog open, and the close icon dismisses
 * it. mContext is stored at creation and replaced in onAttach. getDialogWidth reads mContext to
 * compute the width.
 */
package vn.com.cyretro.meticket.customview.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseDialogFragment;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.MISACommon;

/**
 * Dialog shown when HSM e-signing fails
 *
 */
public class DialogErrorHsmESign extends BaseDialogFragment {
    /**
     * Set by newInstance and overwritten in onAttach, so the width calculation uses the context
     * the fragment is attached to.
     */
    private Context mContext;

    private AppCompatTextView tvIntro;
    private AppCompatImageView ivCLose;

    /**
     * Runs from initView once both views are found; the close icon and the intro text each get
     * their own listener, not the fragment's onClick.
     */
    private void initListener() {
        try {
            ivCLose.setOnClickListener(closeListener);
            tvIntro.setOnClickListener(linkListener);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
    public static DialogErrorHsmESign newInstance(Context context) {
        DialogErrorHsmESign dialog = new DialogErrorHsmESign();
        dialog.mContext = context;
        return dialog;
    }

    private View.OnClickListener closeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                MISACommon.disableView(v);
                // Uses dismissAllowingStateLoss so closing does not throw if the host has already
                // saved its state.
                dismissAllowingStateLoss();
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };

    private View.OnClickListener linkListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                MISACommon.disableView(v);
                // Does not dismiss; the dialog stays up until the close icon is tapped.
                MISACommon.launchUri(getContext(), "https://help.example/kb/r10_thiet_lap_ky_so/");
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };

    @Override
    public void initView(View view) {
        try {
            tvIntro = view.findViewById(R.id.tvIntro);
            ivCLose = view.findViewById(R.id.ivCLose);

            initListener();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Stored before super.onAttach so the field already holds the attached context by the time
        // the base class lays out the dialog.
        mContext = context;
        super.onAttach(context);
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // Reapplied on each start so back presses and outside taps cannot close the dialog.
            setCancelable(false);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public int getDialogWidth() {
        // Screen width minus 60 dp of margin; on a 1080 px screen where 60 dp converts to 180 px,
        // the dialog is 900 px wide.
        return ContextCommon.getScreenWidth(mContext) - ContextCommon.convertDpToPx(60, mContext);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_error_hsm_esign;
    }

    @Override
    public String getTAG() {
        return DialogErrorHsmESign.class.getSimpleName();
    }

    /**
     * Empty because the close icon and the intro text use dedicated listeners.
     */
    @Override
    public void onClick(View v) {}
}
