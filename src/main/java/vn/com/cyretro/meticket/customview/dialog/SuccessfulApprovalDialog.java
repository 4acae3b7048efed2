/*
 * A dialog whose close icon dismisses it and whose publish button hands control to the caller
 * through DialogListener.clickPositive, leaving any further action to that listener. Views are
 * bound by ButterKnife in initView, and both clicks reach onClickDialog through that binding,
 * which routes them by view id. setDismissOnlyClickClose must be called before the dialog starts,
 * because onStart is where cancelling gets turned off.
 */
package vn.com.cyretro.meticket.customview.dialog;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseDialogFragment;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.MessageForWarningDialogEntity;

public class SuccessfulApprovalDialog extends BaseDialogFragment {
    private DialogListener dialogListener;
    @BindView(R.id.tvButton)
    TextView tvButton;
    @BindView(R.id.progress)
    ProgressBar progress;
    private MessageForWarningDialogEntity messageEntity;
    private boolean dismissOnlyClickClose;

    /**
     * The listener may be null; onPublishInvoice checks for that before calling it, and
     * setDialogListener can replace it later.
     */
    public static SuccessfulApprovalDialog newInstance(DialogListener dialogListener) {
        SuccessfulApprovalDialog instance = new SuccessfulApprovalDialog();
        instance.dialogListener = dialogListener;
        return instance;
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_successful_approval;
    }

    @Override
    public String getTAG() {
        return null;
    }

    @Override
    public void initView(View view) {
        try {
            ButterKnife.bind(this, view);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @OnClick({R.id.ivClose, R.id.btnPublishInvoice})
    public void onClickDialog(View view) {
        try {
            switch (view.getId()) {
                case R.id.btnPublishInvoice:
                    onPublishInvoice();
                    break;
                case R.id.ivClose:
                    dismiss();
                    break;
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    private void onPublishInvoice() {
        try {
            if (dialogListener !=null)
                dialogListener.clickPositive();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Empty, because the clicks this dialog handles arrive through onClickDialog instead.
     */
    @Override
    public void onClick(View v) {
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public int getDialogWidth() {
        // The width is the screen width minus the size_30dp dimension in pixels. For example, a
        // 1080 px screen at density 3 gives 1080 - 90 = 990 px.
        return ContextCommon.getScreenWidth(getActivity()) - getContext().getResources().getDimensionPixelOffset(R.dimen.size_30dp);
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // With the flag set, a back press or an outside touch no longer dismisses the dialog,
            // so only ivClose or the caller closes it.
            if (dismissOnlyClickClose)
                setCancelable(false);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    public void setDismissOnlyClickClose(boolean dismissOnlyClickClose) {
        this.dismissOnlyClickClose = dismissOnlyClickClose;
    }

    public interface DialogListener {
        void clickNegative();

        void clickPositive();
    }
}
