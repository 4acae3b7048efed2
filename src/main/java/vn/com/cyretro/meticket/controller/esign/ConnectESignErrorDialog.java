/*
 * Error dialog shown when connecting to e-sign fails. It has a close button and a button that
 * opens a help page. A factory can set custom purpose text and a callback that runs on every
 * dismissal. These two values are kept in fields, not in the arguments bundle.
 */
package vn.com.cyretro.meticket.controller.esign;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import vn.com.cyretro.meticket.Interface.Function;
import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseDialogFragment;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.MISACommon;

public class ConnectESignErrorDialog extends BaseDialogFragment {
    private View btnClose;
    private TextView tvPurpose;
    private String customPurpose;
    private View btnViewHelp;
    private Function onDismiss;

    /**
     * Without arguments, the layout's default purpose text is shown and nothing runs on dismiss.
     */
    public static ConnectESignErrorDialog newInstance() {
        Bundle args = new Bundle();
        ConnectESignErrorDialog fragment = new ConnectESignErrorDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public static ConnectESignErrorDialog newInstance(String customPurpose, Function onDismiss) {
        Bundle args = new Bundle();
        ConnectESignErrorDialog fragment = new ConnectESignErrorDialog();
        fragment.customPurpose = customPurpose;
        fragment.setArguments(args);
        fragment.onDismiss = onDismiss;
        return fragment;
    }

    @Override
    public String getTAG() {
        return null;
    }

    @Override
    public void initView(View source) {
        btnClose = source.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(this);

        btnViewHelp = source.findViewById(R.id.btnViewHelp);
        btnViewHelp.setOnClickListener(this);

        tvPurpose = source.findViewById(R.id.tvPurpose);
        // A null purpose keeps the text defined in the layout.
        if (customPurpose != null) {
            tvPurpose.setText(customPurpose);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            if (v == btnClose) {
                dismissAllowingStateLoss();
            } else if (v == btnViewHelp){
                // Opening help leaves the dialog open; only the close button dismisses it.
                MISACommon.launchUri(getContext(), "https://invoice-help.example/kb/digital-signature-setup/");
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismiss != null) {
            onDismiss.invoke();
        }
    }

    @Override
    public int getDialogWidth() {
        // 90% of the screen width, truncated to whole pixels.
        return (int) (ContextCommon.getScreenWidth(getContext()) * 0.9);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_add_invoice_success_2;
    }

}
