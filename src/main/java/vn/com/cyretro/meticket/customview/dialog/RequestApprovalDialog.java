/*
 * Shows a confirmation dialog with a checkbox and one action button. Tapping the button passes the
 * checkbox state to the listener's clickPositive and then closes the dialog. The listener arrives
 * through newInstance or setDialogListener. Views are bound in initView, which must happen before
 * any click can be handled. If setDismissOnlyClickClose(true) is called before the dialog starts,
 * onStart turns off cancelling. Exceptions in each step go to the shared exception handler instead
 * of propagating.
 */
package vn.com.cyretro.meticket.customview.dialog;

import android.view.View;
import android.widget.CheckBox;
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

public class RequestApprovalDialog extends BaseDialogFragment  {
    @BindView(R.id.checkboxAsk)
    CheckBox checkboxAsk;
    @BindView(R.id.tvButton)
    TextView tvButton;
    @BindView(R.id.progress)
    ProgressBar progress;


    private DialogListener dialogListener;
    private boolean dismissOnlyClickClose;
    private MessageForWarningDialogEntity messageEntity;

    public RequestApprovalDialog() {
    }


    /**
     * Attaches the listener straight to the new fragment's field, not through arguments;
     * dismissOnlyClickClose stays false unless it is set afterwards.
     */
    public static RequestApprovalDialog newInstance(DialogListener dialogListener) {
        RequestApprovalDialog addInvoiceCodeDialogFragment = new RequestApprovalDialog();

        addInvoiceCodeDialogFragment.dialogListener = dialogListener;

        return addInvoiceCodeDialogFragment;
    }




    private void onRequestApproval() {
        try {
           // With no listener the tap does nothing at all, and the dialog also stays open, because
           // dismiss runs only inside this check.
           if (dialogListener != null){
               // The value handed on is the checkbox state at the moment of the tap, so a ticked
               // box arrives as isSendTax true.
               dialogListener.clickPositive(checkboxAsk.isChecked());
               dismiss();
           }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }




    @Override
    public void onClick(View v) {

    }


    @Override
    public void initView(View view) {
        try {
            ButterKnife.bind(this, view);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    @OnClick({
            R.id.btnRecheck
    })
    public void onClickDialog(View view) {
        try {
            switch (view.getId()) {
                case R.id.btnRecheck:
                    onRequestApproval();
                    break;
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public int getDialogWidth() {
        // The dialog width is the screen width minus the size_30dp dimension converted to pixels.
        return ContextCommon.getScreenWidth(getActivity()) - getContext().getResources().getDimensionPixelOffset(R.dimen.size_30dp);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_request_approval;
    }

    @Override
    public String getTAG() {
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // Only ever turns cancelling off; a false flag leaves the cancelable setting as it
            // already is. The flag is read at each start, so it has to be set before the dialog is
            // shown.
            if (dismissOnlyClickClose) {
                setCancelable(false);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public void setDismissOnlyClickClose(boolean dismissOnlyClickClose) {
        this.dismissOnlyClickClose = dismissOnlyClickClose;
    }

    public interface DialogListener {
        void clickPositive(boolean isSendTax);

        void clickNegative();
    }
}
