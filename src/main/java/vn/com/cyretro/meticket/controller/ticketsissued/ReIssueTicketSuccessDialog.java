/*
 * Shows a success dialog after tickets are reissued and closes it by itself after a short
 * countdown, or sooner when the close button is tapped. The title includes the ticket count only
 * when the count passed in is positive. A countdown timer holds the dialog through a weak
 * reference, rewrites the content text each second and dismisses the dialog at the end. onDestroy
 * cancels the timer. Any dismissal also finishes the host activity when that activity is
 * TicketsIssuedOfflineErrorActivity.
 */
package vn.com.cyretro.meticket.controller.ticketsissued;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseDialogFragment;
import vn.com.cyretro.meticket.common.ContextCommon;

public class ReIssueTicketSuccessDialog extends BaseDialogFragment {
    /**
     * Countdown length in seconds. It sets both the first text shown and the timer length: 3 ×
     * 1000 = 3000 ms.
     */
    private static final int DELAY = 3;
    private static final String ARG_TOTAL_TICKET = "ARG_TOTAL_TICKET";
    private ImageView ivIcon;
    private TextView tvTitle;
    private TextView tvContent;

    /**
     * One timer per dialog instance. initView starts it and onDestroy cancels it. The timer keeps
     * only a weak reference, so its pending callbacks do not hold the dialog in memory.
     */
    private final CloseCountdownTimer timer = new CloseCountdownTimer(this);

    public ReIssueTicketSuccessDialog() {

    }

    /**
     * The count goes into the arguments bundle rather than a field, so the framework restores it
     * if the dialog is recreated.
     */
    public static ReIssueTicketSuccessDialog newInstance(int total) {
        Bundle args = new Bundle();
        args.putInt(ARG_TOTAL_TICKET, total);
        ReIssueTicketSuccessDialog reIssueTicketSuccessDialog = new ReIssueTicketSuccessDialog();
        reIssueTicketSuccessDialog.setArguments(args);
        return reIssueTicketSuccessDialog;
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_reissue_ticket_success;
    }

    @Override
    public void initView(View view) {
        ivIcon = view.findViewById(R.id.ivIcon);
        tvTitle = view.findViewById(R.id.tvTitle);
        tvContent = view.findViewById(R.id.tvContent);
        Button btnClose = view.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(this);
        Bundle bundle = getArguments();
        // When the arguments or the key are missing, the count is 0, which selects the plain title
        // below.
        int total = bundle != null ? bundle.getInt(ARG_TOTAL_TICKET, 0) : 0;
        if (total > 0) {
            // A positive count is formatted into the title; for example, total 5 inserts "5".
            tvTitle.setText(String.format(getString(R.string.reissue_ticket_success_total), String.valueOf(total)));
        } else {
            tvTitle.setText(R.string.reissue_ticket_success);
        }
        ivIcon.setImageResource(R.drawable.ic_sign_success);
        // This shows the full DELAY before the first tick arrives, so the text is never empty.
        tvContent.setText(getString(R.string.esign_notification_close_after_time, String.valueOf(DELAY)));
        timer.start();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnClose) {
            // Allowing state loss keeps the dismiss from throwing if the activity has already
            // saved its state.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops any pending tick or finish callback from reaching a destroyed dialog.
        timer.cancel();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        FragmentActivity activity = getActivity();
        // Only this particular host activity is closed on dismiss; any other host stays open.
        if (activity instanceof TicketsIssuedOfflineErrorActivity) {
            activity.finish();
        }
    }

    @Override
    public int getDialogWidth() {
        // The dialog width is 90% of the screen width; for example, 1080 px gives 972 px.
        return (int) (ContextCommon.getScreenWidth(getContext()) * 0.9);
    }

    @Override
    public String getTAG() {
        return null;
    }

    public static class CloseCountdownTimer extends CountDownTimer {
        public final WeakReference<ReIssueTicketSuccessDialog> dialogRef;

        public CloseCountdownTimer(ReIssueTicketSuccessDialog dialog) {
            // 3000 ms in total, with a tick every 1000 ms.
            super(DELAY * 1000L, 1000);
            this.dialogRef = new WeakReference<>(dialog);
        }

        @Override
        public void onFinish() {
            // The reference is null once the dialog has been collected, and then nothing happens.
            ReIssueTicketSuccessDialog dialog = dialogRef.get();
            if (dialog != null) {
                dialog.dismissAllowingStateLoss();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            ReIssueTicketSuccessDialog dialog = dialogRef.get();
            if (dialog != null) {
                // Ticks arrive a little under whole seconds, and integer division floors the
                // value, so adding 1 rounds up. For example, 1998 ms gives 1 + 1 = 2.
                long remainingSeconds = (millisUntilFinished / 1000) + 1;
                dialog.tvContent.setText(dialog.getString(R.string.esign_notification_close_after_time, String.valueOf(remainingSeconds)));
            }
        }
    }
}
