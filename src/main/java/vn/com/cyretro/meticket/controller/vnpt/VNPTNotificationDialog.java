/*
 * Shows a dialog with the outcome of an electronic signing request (confirmed, rejected or timed
 * out) and closes it after a short countdown or when the close button is pressed. The factory
 * methods store the outcome and a flag that separates ticket issuing from data sending in the
 * arguments bundle. initView reads them, sets the title and icon and starts a DismissTimer, which
 * rewrites the countdown each second and dismisses the dialog at the end. When the dialog is
 * dismissed, onDismiss checks the class of the hosting activity and then shows ticket details,
 * finishes the activity, posts an EventSendData2CQT event or runs the DismissCallback.
 */
package vn.com.cyretro.meticket.controller.vnpt;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseDialogFragment;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.controller.esign.WaitingForESignActivity;
import vn.com.cyretro.meticket.controller.esign.WaitingForESignSendDataActivity;
import vn.com.cyretro.meticket.controller.esign.WaitingPetrolInvoiceForESignActivity;
import vn.com.cyretro.meticket.customview.CustomToast;
import vn.com.cyretro.meticket.enums.ESignNotifyType;
import vn.com.cyretro.meticket.enums.ToastType;
import vn.com.cyretro.meticket.event.EventSendData2CQT;

public class VNPTNotificationDialog extends BaseDialogFragment {
    private static final String ARG_NOTIFICATION_TYPE = "ARG_NOTIFICATION_TYPE";
    private static final String ARG_SIGN_FROM_ISSUE_TICKET = "ARG_SIGN_FROM_ISSUE_TICKET";

    // Seconds before the dialog closes itself
    private static final int DELAY = 3;

    private ImageView ivIcon;
    private TextView tvTitle;
    private TextView tvContent;
    /**
     * The callback is kept only on this instance and not in the arguments bundle, so a dialog that
     * the framework recreates through the empty constructor has none.
     */
    private VNPTNotificationDialog.DismissCallback callBack;

    @NonNull
    private ESignNotifyType type = ESignNotifyType.TIMEOUT;
    /**
     * True means the signing came from issuing a ticket. Only the newInstanceSendData factories
     * store false.
     */
    private boolean signFromIssueTicket = true;

    /**
     * The timer is created together with the dialog but is started only at the end of initView,
     * after tvContent is found, because onTick writes to that view.
     */
    private final VNPTNotificationDialog.DismissTimer timer = new VNPTNotificationDialog.DismissTimer(this);

    /**
     * This factory does not store the signing flag, so initView reads it as true and the
     * issue-ticket titles are used.
     */
    public static VNPTNotificationDialog newInstance(@NonNull ESignNotifyType type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_NOTIFICATION_TYPE, type);
        VNPTNotificationDialog fragment = new VNPTNotificationDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static VNPTNotificationDialog newInstanceSendData(@NonNull ESignNotifyType type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_NOTIFICATION_TYPE, type);
        bundle.putBoolean(ARG_SIGN_FROM_ISSUE_TICKET, false);
        VNPTNotificationDialog fragment = new VNPTNotificationDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static VNPTNotificationDialog newInstanceSendData(@NonNull ESignNotifyType type, VNPTNotificationDialog.DismissCallback callback) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_NOTIFICATION_TYPE, type);
        bundle.putBoolean(ARG_SIGN_FROM_ISSUE_TICKET, false);
        VNPTNotificationDialog fragment = new VNPTNotificationDialog();
        fragment.setArguments(bundle);
        fragment.callBack = callback;
        return fragment;
    }

    /**
     * The framework uses this empty constructor to recreate the fragment, so any state that must
     * survive recreation has to come from the arguments.
     */
    public VNPTNotificationDialog() {

    }

    @Override
    public void initView(View view) {
        ivIcon = view.findViewById(R.id.ivIcon);
        tvTitle = view.findViewById(R.id.tvTitle);
        tvContent = view.findViewById(R.id.tvContent);
        Button btnClose = view.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(this);
        Bundle b = getArguments();
        if (b != null) {
            Serializable serializable = b.getSerializable(ARG_NOTIFICATION_TYPE);
            if (serializable instanceof ESignNotifyType) {
                type = (ESignNotifyType) serializable;
            }
            // If the key is absent, the default of true is used.
            signFromIssueTicket = b.getBoolean(ARG_SIGN_FROM_ISSUE_TICKET, true);
        }
        // A type not listed here leaves the title and icon as the layout defines them.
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
        }
        // Before the first tick, the text shows the full DELAY, for example "3".
        tvContent.setText(getString(R.string.esign_notification_close_after_time, String.valueOf(DELAY)));
        this.timer.start();
    }

    @Override
    public String getTAG() {
        return null;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnClose) {
            // dismissAllowingStateLoss also closes the dialog after the host has saved its state,
            // where dismiss would throw.
            this.dismissAllowingStateLoss();
        }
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
    public int getLayout() {
        return R.layout.dialog_esign_notification;
    }

    @Override
    public int getDialogWidth() {
        // Takes 90 percent of the screen width and truncates it, for example 1080 px gives 972.
        return (int) (ContextCommon.getScreenWidth(getContext()) * 0.9);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops a pending onTick or onFinish from running against a destroyed
        // fragment.
        this.timer.cancel();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        Activity activity = getActivity();
        // Check if called from WaitingForESignActivity
        if (activity instanceof WaitingForESignActivity) {
            // Only CONFIRMED opens the ticket details. REJECTED and TIMEOUT finish the waiting
            // screen.
            if (this.type == ESignNotifyType.CONFIRMED) {
                ((WaitingForESignActivity) activity).showDetailTicket();
            } else {
                activity.finish();
            }
        } else if (activity instanceof WaitingForESignSendDataActivity) {
            if (this.type == ESignNotifyType.CONFIRMED) {
                CustomToast.showToast(activity, requireContext().getString(R.string.sending_data_2_cqt), ToastType.SUCCESS);
            }
            // The activity is finished for every outcome, and the event that follows carries
            // whether the signing was confirmed.
            activity.finish();
            EventBus.getDefault().post(new EventSendData2CQT(type == ESignNotifyType.CONFIRMED));
        }
        // This is a separate if and not an else-if, so its else branch runs the callback for every
        // host that is not WaitingPetrolInvoiceForESignActivity, including the two hosts handled
        // above.
        if (activity instanceof WaitingPetrolInvoiceForESignActivity) {
            if (this.type == ESignNotifyType.CONFIRMED) {
                ((WaitingPetrolInvoiceForESignActivity) activity).showDetailTicket();
            } else {
                activity.finish();
            }
        } else{
            if (callBack != null) {
                this.callBack.onDismiss();
            }
        }
    }

    public interface DismissCallback {
        void onDismiss();
    }


    public static class DismissTimer extends CountDownTimer {
        /**
         * The weak reference keeps a pending timer from holding a closed dialog in memory, and
         * each callback checks it for null.
         */
        public final WeakReference<VNPTNotificationDialog> dialogRef;


        public DismissTimer(VNPTNotificationDialog dialog) {
            // The countdown runs DELAY * 1000 = 3000 ms in total and ticks every 1000 ms.
            super(DELAY * 1000, 1000);
            this.dialogRef = new WeakReference<>(dialog);
        }

        @Override
        public void onFinish() {
            VNPTNotificationDialog dialog = dialogRef.get();
            if (dialog != null) {
                dialog.dismissAllowingStateLoss();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            VNPTNotificationDialog dialog = dialogRef.get();
            if (dialog != null) {
                // Integer division drops the remainder, so one is added before display. For
                // example, with 2990 ms left, 2990 / 1000 = 2, which is shown as 3.
                long remainingSeconds = millisUntilFinished / 1000L;
                dialog.tvContent.setText(dialog.getString(R.string.esign_notification_close_after_time, String.valueOf(remainingSeconds + 1)));
            }
        }
    }

}
