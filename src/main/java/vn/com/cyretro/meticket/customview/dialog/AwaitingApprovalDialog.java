/*
 * Approval-waiting dialog. initView binds the views, puts the result's content into the title and
 * starts a Timer; the Timer's background thread drives onCheck. Each check calls the listener's
 * clickPositive and posts the "checking" button state to the UI thread. The host reports back
 * through callServiceDone, which restores the "recheck" button, and checkSuccess, which stops
 * later ticks. The timer thread and the UI callbacks share timer, numberRequest and onSuccess.
 */
package vn.com.cyretro.meticket.customview.dialog;

import android.text.Html;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Timer;
import java.util.TimerTask;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseDialogFragment;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.MessageForWarningDialogEntity;
import vn.com.cyretro.meticket.entity.ResultEntityBase;

/**
 * Polls an approval status: the first check runs when the view is built, then one runs every 10 s.
 * Polling stops after NUMBER_REQUEST runs, on checkSuccess(), when the close button is tapped, or
 * when the dialog's view is destroyed.
 */
public class AwaitingApprovalDialog extends BaseDialogFragment {
    @BindView(R.id.tvTitle2)
    TextView tvTitle2;
    @BindView(R.id.tvButton)
    TextView tvButton;
    @BindView(R.id.progress)
    ProgressBar progress;
    private ResultEntityBase resultEntityBase;
    private MessageForWarningDialogEntity messageEntity;
    private Timer timer;
    private int numberRequest;
    /**
     * Counts every tick, including the immediate first one. At a 10 s period, the ticks fall at 0,
     * 10, 20, 30, 40 and 50 s, and the timer is cancelled during the last of them.
     */
    public final int NUMBER_REQUEST = 6;
    private DialogListener dialogListener;
    /**
     * Set by checkSuccess and read only on the next timer tick.
     */
    private boolean onSuccess;
    /**
     * Read in onStart, so it must be set before the dialog is started to take effect.
     */
    private boolean dismissOnlyClickClose;

    /**
     * The listener and result are stored directly on the new instance before any view exists;
     * initView reads the result when the view is built.
     */
    public static AwaitingApprovalDialog newInstance(ResultEntityBase resultEntityBase, DialogListener dialogListener) {
        AwaitingApprovalDialog aDialog = new AwaitingApprovalDialog();
        aDialog.dialogListener = dialogListener;
        aDialog.setResultEntityBase(resultEntityBase);
        return aDialog;
    }

    /**
     * May run on the Timer thread or from a click. clickPositive is called on that same thread,
     * while the view update is posted to the UI thread. Without a listener, nothing happens and
     * the button state is left as it was.
     */
    private void onCheck() {
        try {
            if (dialogListener != null) {
                dialogListener.clickPositive();
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        checkAddEsignStatus(true);
                    }
                });
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onClick(View v) {

    }


    /**
     * Called by the host when a check request has finished; it re-enables the button with the
     * "recheck" text.
     */
    public void callServiceDone() {
        try {
            checkAddEsignStatus(false);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * true shows the progress bar and disables the button with "checking" text; false hides the
     * progress bar and re-enables the button with "recheck" text.
     */
    public void checkAddEsignStatus(boolean isLoading) {
        try {
            if (!isLoading) {
                progress.setVisibility(View.GONE);
                tvButton.setText(getString(R.string.recheck));
                tvButton.setEnabled(true);
            } else {
                progress.setVisibility(View.VISIBLE);
                tvButton.setText(getString(R.string.checking));
                tvButton.setEnabled(false);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Only raises the flag. A check already in progress is not interrupted; the timer is cancelled
     * at its next tick.
     */
    public void checkSuccess() {
        try {
            onSuccess = true;
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void initView(View view) {
        try {
            ButterKnife.bind(this, view);
            if (resultEntityBase != null) {
                // title_contact is a format string that receives the content; Html.fromHtml
                // renders any markup it contains.
                tvTitle2.setText(Html.fromHtml(String.format(getString(R.string.title_contact), resultEntityBase.getContent())));
            }
            // Shows the checking state straight away, because the first tick below fires with no
            // delay.
            checkAddEsignStatus(true);
            timer = new Timer();
            // Fixed-rate schedule with a 0 ms delay and a 10000 ms period; the TimerTask runs on
            // the Timer's own thread, not the UI thread.
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    numberRequest++;
                    // A tick that sees success cancels without checking, yet it has already been
                    // counted in numberRequest.
                    if (onSuccess)
                        timer.cancel();
                    else onCheck();

                    // Caps polling: once the sixth tick has run, no further automatic checks
                    // happen, although the recheck button still works.
                    if (numberRequest >= NUMBER_REQUEST) {
                        timer.cancel();
                    }
                }

            }, 0, 10000);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public int getDialogWidth() {
        return ContextCommon.getScreenWidth(getActivity()) - getContext().getResources().getDimensionPixelOffset(R.dimen.size_30dp);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_awaiting_approval;
    }

    @Override
    public String getTAG() {
        return null;
    }

    @OnClick({R.id.btnRecheck, R.id.ivClose})
    public void onClickDialog(View view) {
        try {
            switch (view.getId()) {
                case R.id.btnRecheck:
                    onCheck();
                    break;
                case R.id.ivClose:
                    // Closing dismisses the dialog and also stops the timer so that no further
                    // checks run.
                    dismiss();
                    timer.cancel();
                    break;
                default:
                    break;
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            if (dismissOnlyClickClose) {
                setCancelable(false);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onDestroyView() {
        // The timer may be null if initView failed before creating it. Cancelling here stops ticks
        // from reaching views that are being torn down.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroyView();
    }

    public void setDismissOnlyClickClose(boolean dismissOnlyClickClose) {
        this.dismissOnlyClickClose = dismissOnlyClickClose;
    }

    /**
     * clickPositive is called once per check, whether it comes from a timer tick or the recheck
     * button.
     */
    public interface DialogListener {
        void clickPositive();

        void clickNegative();
    }

    public void setResultEntityBase(ResultEntityBase resultEntityBase) {
        this.resultEntityBase = resultEntityBase;
    }
}
