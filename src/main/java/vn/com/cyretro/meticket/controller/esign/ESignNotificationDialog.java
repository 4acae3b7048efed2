/*
 * Shows the outcome of an e-sign request: confirmed, rejected or timed out. It closes itself after
 * DELAY seconds while a countdown updates the text. The type and the signFromIssueTicket flag
 * travel in the arguments bundle, and the optional callback is kept in a field. Every dismissal,
 * whether from the timer or from Close, goes through onDismiss. There the host activity decides
 * what happens next: show the ticket, finish, or post an EventSendData2CQT.
 */
package vn.com.cyretro.meticket.controller.esign;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseDialogFragment;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.customview.CustomToast;
import vn.com.cyretro.meticket.enums.ESignNotifyType;
import vn.com.cyretro.meticket.enums.ToastType;
import vn.com.cyretro.meticket.event.EventSendData2CQT;

public class ESignNotificationDialog extends BaseDialogFragment {
    private static final String ARG_NOTIFICATION_TYPE = "ARG_NOTIFICATION_TYPE";
    private static final String ARG_SIGN_FROM_ISSUE_TICKET = "ARG_SIGN_FROM_ISSUE_TICKET";

    /**
     * Seconds before auto-close; used both for the timer length and for the first countdown text.
     */
    private static final int DELAY = 3;

    private TextView tvTitle;
    private TextView tvContent;
    private ImageView ivIcon;

    /**
     * The timer keeps only a weak reference to this dialog, so a pending countdown does not keep
     * it alive.
     */
    private final CloseCountDownTimer timer = new CloseCountDownTimer(this);
    private ESignNotificationDialog.DismissCallback callBack;

    @NonNull
    private ESignNotifyType type = ESignNotifyType.TIMEOUT;
    /**
     * The first factory leaves this true, which gives the issue-ticket wording; the send-data
     * factories store false, which gives the signing wording.
     */
    private boolean signFromIssueTicket = true;

    public ESignNotificationDialog() {
    }

    public static ESignNotificationDialog newInstance(@NonNull ESignNotifyType type) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_NOTIFICATION_TYPE, type);
        ESignNotificationDialog dialog = new ESignNotificationDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public static ESignNotificationDialog newInstanceSendData(@NonNull ESignNotifyType type) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_NOTIFICATION_TYPE, type);
        args.putBoolean(ARG_SIGN_FROM_ISSUE_TICKET, false);
        ESignNotificationDialog dialog = new ESignNotificationDialog();
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Same as the factory above, plus a callback that onDismiss may run when the host is not the
     * petrol-invoice waiting activity.
     */
    public static ESignNotificationDialog newInstanceSendData(@NonNull ESignNotifyType type, DismissCallback callBack) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_NOTIFICATION_TYPE, type);
        args.putBoolean(ARG_SIGN_FROM_ISSUE_TICKET, false);
        ESignNotificationDialog dialog = new ESignNotificationDialog();
        dialog.setArguments(args);
        dialog.callBack = callBack;
        return dialog;
    }

    private void setupViewConfirmed() {
        if (signFromIssueTicket) {
            tvTitle.setText(R.string.esign_notification_confirmed);
        } else {
            tvTitle.setText(R.string.esign_notification_confirmed_sign);
        }
        ivIcon.setImageResource(R.drawable.ic_sign_success);
    }

    private void setupViewRejected() {
        if (signFromIssueTicket) {
            tvTitle.setText(R.string.esign_notification_reject);
        } else {
            tvTitle.setText(R.string.esign_notification_reject_sign);
        }
        ivIcon.setImageResource(R.drawable.ic_sign_failed);
    }

    private void setupViewTimeout() {
        tvTitle.setText(R.string.esign_notification_timeout);
        ivIcon.setImageResource(R.drawable.ic_sign_failed);
    }

    @Override
    public String getTAG() {
        return null;
    }

    @Override
    public void initView(View source) {
        ivIcon = source.findViewById(R.id.ivIcon);
        tvTitle = source.findViewById(R.id.tvTitle);
        tvContent = source.findViewById(R.id.tvContent);
        source.findViewById(R.id.btnClose).setOnClickListener(this);

        Bundle bundle = getArguments();

        if (bundle != null) {
            Serializable serializable = bundle.getSerializable(ARG_NOTIFICATION_TYPE);
            if (serializable instanceof ESignNotifyType) {
                type = (ESignNotifyType) serializable;
            }
            // A missing key reads as true, matching the first factory, which never stores it.
            signFromIssueTicket = bundle.getBoolean(ARG_SIGN_FROM_ISSUE_TICKET, true);
        }

        switch (type) {
            case CONFIRMED:
                setupViewConfirmed();
                break;
            case REJECTED:
                setupViewRejected();
                break;
            case TIMEOUT:
                setupViewTimeout();
                break;
            default:
                break;
        }

        // Shows the full delay before the first tick, which then overwrites it with the computed
        // seconds.
        tvContent.setText(getString(R.string.esign_notification_close_after_time, String.valueOf(DELAY)));
        timer.start();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnClose) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops onFinish from dismissing a dialog that has already been destroyed.
        timer.cancel();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        Activity activity = getActivity();
        if (activity instanceof WaitingForESignActivity) {
            // Only a confirmation continues to the ticket; rejection and timeout close the waiting
            // screen.
            if (type == ESignNotifyType.CONFIRMED) {
                ((WaitingForESignActivity) activity).showDetailTicket();
            } else {
                activity.finish();
            }
        } else if (activity instanceof WaitingForESignSendDataActivity) {
            if (type == ESignNotifyType.CONFIRMED) {
                CustomToast.showToast(activity,
                        requireContext().getString(R.string.sending_data_2_cqt),
                        ToastType.SUCCESS);
            }
            activity.finish();
            // The event is posted after finish(), and its flag tells subscribers whether signing
            // was confirmed.
            EventBus.getDefault().post(new EventSendData2CQT(type == ESignNotifyType.CONFIRMED));
        }

        // This check is separate from the chain above. As a result, callBack also runs when the
        // host is one of the first two activities, but never when it is the petrol-invoice
        // activity.
        if (activity instanceof WaitingPetrolInvoiceForESignActivity) {
            if (type == ESignNotifyType.CONFIRMED) {
                ((WaitingPetrolInvoiceForESignActivity) activity).showDetailTicket();
            } else {
                activity.finish();
            }

        } else if (callBack != null) {
            callBack.onDismiss();
        }
    }

    @Override
    public int getDialogWidth() {
        return (int) (ContextCommon.getScreenWidth(getContext()) * 0.9);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_esign_notification;
    }

    public static class CloseCountDownTimer extends CountDownTimer {
        public final WeakReference<ESignNotificationDialog> dialogRef;

        public CloseCountDownTimer(ESignNotificationDialog dialog) {
            // Total DELAY*1000 ms with one tick per second.
            super(DELAY * 1000L, 1000);
            dialogRef = new WeakReference<>(dialog);
        }

        @Override
        public void onFinish() {
            ESignNotificationDialog dialog = dialogRef.get();
            // A null reference means the dialog has already been collected, so there is nothing to
            // close.
            if (dialog != null) {
                dialog.dismissAllowingStateLoss();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            ESignNotificationDialog dialog = dialogRef.get();
            if (dialog != null) {
                // Integer division plus one rounds the seconds up. For example, 2400ms shows 3,
                // 1400ms shows 2, and 400ms shows 1, so 0 is never displayed.
                long time = millisUntilFinished / 1000L + 1;
                dialog.tvContent.setText(dialog.getString(R.string.esign_notification_close_after_time, String.valueOf(time)));
            }

        }
    }

    public interface DismissCallback {
        void onDismiss();
    }
}
