/*
 * Shows a dialog that asks for a PIN and a checkbox choice and hands both to a listener supplied
 * by the caller. A caller builds it with newInstance, may call setDismissOnlyClickClose, then
 * shows it. The overrides give BaseDialogFragment the layout and width, and initView fills the
 * view fields through ButterKnife. Clicks on the confirm and close views arrive in onClickDialog.
 * onStart reads the close-only flag to decide whether the dialog may still be cancelled by other
 * means.
 */
package vn.com.cyretro.meticket.customview.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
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

public class EnterPINEsignDialog extends BaseDialogFragment {

    @BindView(R.id.tvButton)
    TextView tvButton;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.edtPIN)
    EditText edtPIN;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    private MessageForWarningDialogEntity messageEntity;
    private DialogListener dialogListener;
    /**
     * When true, onStart turns off cancelling, so back press and outside touches no longer close
     * the dialog and only the close view dismisses it here. It has to be set before the dialog
     * starts for that start to see it.
     */
    private boolean dismissOnlyClickClose;

    /**
     * The listener is stored only in the field and is not put into the fragment arguments.
     */
    public static EnterPINEsignDialog newInstance(DialogListener dialogListener) {
        EnterPINEsignDialog dialogQRCodeCaption = new EnterPINEsignDialog();
        dialogQRCodeCaption.dialogListener = dialogListener;
        return dialogQRCodeCaption;
    }

    /**
     * Reads the PIN text and the checkbox state at the moment of the click and passes both to
     * clickPositive. An empty field gives an empty string. Nothing here dismisses the dialog, so
     * it stays open after a confirmation.
     */
    private void onConfirm() {
        try {
            // With no listener set, a confirm click does nothing.
            if (dialogListener != null) {
                dialogListener.clickPositive(edtPIN.getText().toString(), checkbox.isChecked());
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public int getDialogWidth() {
        // Example: on a 1080 px screen where size_30dp resolves to 90 px, the dialog is 990 px
        // wide.
        return ContextCommon.getScreenWidth(getActivity()) - getContext().getResources().getDimensionPixelOffset(R.dimen.size_30dp);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_enter_pin_esign;
    }

    @Override
    public String getTAG() {
        return null;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initView(View view) {
        try {
            // Assigns the @BindView fields through EnterPINEsignDialog_ViewBinding. Until this
            // runs, edtPIN and checkbox are null, and onConfirm would throw into handleException.
            ButterKnife.bind(this, view);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @OnClick({R.id.btnConfirm, R.id.btnBackToMain, R.id.ivClose})
    public void onClickDialog(View v) {
        try {
            switch (v.getId()) {
                case R.id.btnConfirm:
                    onConfirm();
                    break;
                case R.id.btnBackToMain:
                    break;
                // dismiss() closes the dialog even when setCancelable(false) is in force.
                case R.id.ivClose:
                    dismiss();
                    break;
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // Applied again on each start while the flag is set. Nothing here sets cancelable back
            // to true.
            if (dismissOnlyClickClose) {
                setCancelable(false);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public interface DialogListener {
        void clickPositive(String pin, boolean checked);
        void clickNegative();
    }

    public void setDismissOnlyClickClose(boolean dismissOnlyClickClose) {
        this.dismissOnlyClickClose = dismissOnlyClickClose;
    }
}
