/*
 * Generic publish-error dialog. Its title, message and button label can be replaced from an
 * ErrorDialogData passed to a factory. The data is held in a field, not in the arguments bundle,
 * and each text is applied only when non-empty. The single button dismisses the dialog, and
 * onDismiss runs the optional callback afterwards.
 */
package vn.com.cyretro.meticket.controller.esign;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import vn.com.cyretro.meticket.Interface.Function;
import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseDialogFragment;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.controller.petrols.usecases.ErrorDialogData;

public class PublishErrorDialog extends BaseDialogFragment {
    private ImageView ivLogo;
    private TextView tvTitle;
    private Button btnClose;
    private TextView tvPurpose;
    private Function onDismiss;

    /**
     * Public no-argument constructor, which the framework uses to recreate the dialog; such an
     * instance has no data.
     */
    public PublishErrorDialog() {}

    public static PublishErrorDialog newInstance() {
        Bundle args = new Bundle();
        PublishErrorDialog fragment = new PublishErrorDialog();
        fragment.setArguments(args);
        return fragment;
    }

    private ErrorDialogData data ;
    @Override
    public void initView(View source) {

        tvTitle = source.findViewById(R.id.tvTitle);
        ivLogo = source.findViewById(R.id.ivLogo);
        btnClose = source.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(this);
        tvPurpose = source.findViewById(R.id.tvPurpose);

        // Dialogs created without data keep the layout's default texts
        if (data != null) {
            if(!MISACommon.isNullOrEmpty(data.getMessage())){
                // The message is rendered as HTML, and the movement method makes any links in it
                // tappable.
                tvPurpose.setText(Html.fromHtml(data.getMessage()));
                tvPurpose.setMovementMethod(LinkMovementMethod.getInstance());
            }
            if(!MISACommon.isNullOrEmpty(data.getTitle())){
                tvTitle.setText(data.getTitle());
            }
            if(!MISACommon.isNullOrEmpty(data.getActionTitle())){
                btnClose.setText(data.getActionTitle());
            }
        }

        // The logo is cleared for every dialog, whatever data it carries.
        ivLogo.setImageDrawable(null);
    }


    @Override
    public void onClick(View v) {
        try {
            if (v == btnClose) {
                dismissAllowingStateLoss();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after the base dismissal logic, and only if a callback has been assigned.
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
        return R.layout.publish_error_dialog;
    }

    /**
     * The private constructor lets only the factory below attach data.
     */
    private PublishErrorDialog(ErrorDialogData data) {
        this.data = data;
    }

    public static PublishErrorDialog newInstance(ErrorDialogData data) {
        Bundle args = new Bundle();

        // Empty arguments are still set, so getArguments() is non-null for this instance.
        PublishErrorDialog fragment = new PublishErrorDialog(data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTAG() {
        return null;
    }
}
