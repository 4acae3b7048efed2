/*
 * Shows a confirmation dialog after an invoice is added, with a help link and a "not show again"
 * checkbox. The base dialog class takes the layout, width and tag from the overridden getters, and
 * it hands the inflated view to initView. initView finds the three views, renders the link text as
 * HTML and attaches the click listeners. Tapping close saves the checkbox state in the shared
 * cache and then dismisses. Tapping the link opens a help URI and leaves the dialog open, and back
 * or outside taps cannot close it.
 */
package vn.com.cyretro.meticket.customview.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseDialogFragment;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MISACommon;

/**
 * Dialog add invoice success
 *
 */
public class DialogAddInvoiceSuccess extends BaseDialogFragment {
    /**
     * Assigned only in newInstance; the listeners below use getContext() instead.
     */
    private Context mContext;

    private CheckBox chkNotShowAgain;
    private TextView tvLink;
    private TextView tvClose;

    /**
     * Must run after initView has looked up the views; with a null view the setOnClickListener
     * call throws, and the catch only passes the exception to the common handler.
     */
    private void initListener() {
        try {
            tvClose.setOnClickListener(closeListener);
            tvLink.setOnClickListener(linkListener);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
    /**
     * Factory used in place of the constructor so the caller's context is stored on the new
     * instance.
     */
    public static DialogAddInvoiceSuccess newInstance(Context context) {
        DialogAddInvoiceSuccess dialog = new DialogAddInvoiceSuccess();
        dialog.mContext = context;
        return dialog;
    }

    private View.OnClickListener closeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                MISACommon.disableView(v);
                // Saves the preference before dismissing, so the cached flag under this key is
                // true exactly when the box was ticked at the moment close was tapped.
                MISACache.getInstance().putBoolean("NOT_SHOW_CONFIG_ESIGN", chkNotShowAgain.isChecked());
                dismiss();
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
                // Does not dismiss, so the user still has to tap close afterward for the checkbox
                // choice to be saved.
                MISACommon.launchUri(getContext(), "https://help.example/kb/r10_thiet_lap_ky_so/");
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };

    @Override
    public void initView(View view) {
        try {
            tvLink = view.findViewById(R.id.tvLink);
            chkNotShowAgain = view.findViewById(R.id.chkNotShowAgain);
            tvClose = view.findViewById(R.id.tvClose);

            // The string resource is run through the HTML helper so any markup in it is shown as
            // formatted text rather than raw tags.
            tvLink.setText(MISACommon.getTextHtml(getString(R.string.add_invoice_success_click_to_help)));

            initListener();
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
    public void onStart() {
        super.onStart();
        try {
            // Applied on every start, so back presses and outside taps never dismiss this dialog;
            // the close view is the only dismiss path here.
            setCancelable(false);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public int getDialogWidth() {
        // Asks for the full screen width, so the dialog spans edge to edge.
        return ContextCommon.getScreenWidth(getActivity());
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_add_invoice_success;
    }

    @Override
    public String getTAG() {
        return DialogAddInvoiceSuccess.class.getSimpleName();
    }

    @Override
    public void onClick(View v) {}

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
