/*
 * Shows a cancel/confirm dialog with an optional "don't ask again" checkbox row. Cancel only
 * dismisses. Confirm calls the listener's clickPositive, saves the checkbox state to MISACache
 * when the row is shown, and then dismisses. isAsk is set in newInstance and read in initView.
 * dismissOnlyClickClose is read only in onStart, so it must be set before the dialog starts.
 */
package vn.com.cyretro.meticket.customview.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseDialogFragment;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.MessageForWarningDialogEntity;

public class WarningNoTaxcodeDialog extends BaseDialogFragment {
    @BindView(R.id.cbNoAsk)
    CheckBox cbNoAsk;
    @BindView(R.id.lnAskAgain)
    LinearLayout lnAskAgain;
    /**
     * May be null; onConfirm checks before calling it.
     */
    private DialogListener dialogListener;
    /**
     * Decides whether the checkbox row is visible and therefore whether confirming writes the
     * cache.
     */
    private boolean isAsk;
    private MessageForWarningDialogEntity messageEntity;
    private boolean dismissOnlyClickClose;

    public static WarningNoTaxcodeDialog newInstance(boolean isAsk, DialogListener dialogListener) {
        WarningNoTaxcodeDialog dialogWarningNoTaxCode = new WarningNoTaxcodeDialog();
        dialogWarningNoTaxCode.setDialogListener(dialogListener);
        dialogWarningNoTaxCode.isAsk = isAsk;
        return dialogWarningNoTaxCode;
    }

    /**
     * The listener runs before the cache write, so it still sees the previous saved choice. For
     * example, row visible and checked saves true, while a hidden row leaves the cache untouched.
     */
    private void onConfirm() {
        try {
            if (dialogListener != null) {
                dialogListener.clickPositive();
            }

            if (lnAskAgain.getVisibility() == View.VISIBLE) {
                MISACache.getInstance().saveCacheNoAskTaxCode(cbNoAsk.isChecked());
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void initView(View view) {
        try {
            ButterKnife.bind(this, view);
            lnAskAgain.setVisibility(isAsk ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Both buttons are wired here through the binding class rather than through onClick.
     */
    @OnClick({R.id.btnCancel, R.id.btnConfirm})
    public void onClickDialog(View view) {
        try {
            switch (view.getId()) {
                case R.id.btnCancel:
                    dismiss();
                    break;
                case R.id.btnConfirm:
                    onConfirm();
                    // The listener callback may change host state, so the dismissal that tolerates
                    // already-saved state is used here.
                    dismissAllowingStateLoss();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // When set, back press and outside taps no longer close the dialog, so only the
            // buttons do.
            if (dismissOnlyClickClose) {
                setCancelable(false);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Empty because the buttons route to onClickDialog.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_warning_no_taxcode;
    }

    @Override
    public int getDialogWidth() {
        // Screen width minus the size_30dp dimension.
        return ContextCommon.getScreenWidth(getActivity()) - getContext().getResources().getDimensionPixelOffset(R.dimen.size_30dp);
    }

    @Override
    public String getTAG() {
        return null;
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public void setDismissOnlyClickClose(boolean dismissOnlyClickClose) {
        this.dismissOnlyClickClose = dismissOnlyClickClose;
    }
    /**
     * Only clickPositive is called by this dialog, from onConfirm.
     */
    public interface DialogListener {
        void clickPositive();

        void clickNegative();
    }
}
