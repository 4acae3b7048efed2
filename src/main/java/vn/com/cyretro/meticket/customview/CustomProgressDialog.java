/*
 * A progress dialog that shows either a spinner, or a done icon with a message, using the
 * progress_dialog layout. The five-argument constructor configures the window, shows the dialog
 * and installs that layout. setMessage and showDoneStatus look up their views in that layout, so
 * they depend on that constructor having been used. showDoneStatus switches to the done state and,
 * one second later, cancels the dialog and notifies the DoneListener.
 */
package vn.com.cyretro.meticket.customview;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.common.MISACommon;

public class CustomProgressDialog extends ProgressDialog {

    private DoneListener doneListener;

    private Context mContext;

    public CustomProgressDialog(Context context) {
        super(context);
    }

    public CustomProgressDialog(Context context,
                                int theme) {
        super(context, theme);
    }


    public CustomProgressDialog(Context context,
                                CharSequence message, boolean indeterminate,
                                boolean cancelable, OnCancelListener cancelListener) {
        super(context);
        try {
            mContext = context;
            // A transparent window background means only the layout's own drawing is visible
            // around the content.
            getWindow().setBackgroundDrawable(new ColorDrawable(
                    Color.TRANSPARENT));
            // Window features must be requested before content is set, so this precedes show and
            // setContentView.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.setCancelable(cancelable);
            this.setOnCancelListener(cancelListener);
            getWindow().getAttributes().gravity = Gravity.CENTER;
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // Dims the screen behind the dialog lightly: 0.2 on a scale from 0 (no dim) to 1
            // (fully dark).
            lp.dimAmount = 0.2f;
            getWindow().setAttributes(lp);
            setCanceledOnTouchOutside(cancelable);
            setCancelable(cancelable);
            // The dialog is shown before setContentView, and the views looked up below exist only
            // once progress_dialog has been installed.
            show();
            setContentView(R.layout.progress_dialog);
            // A null or empty message shows the spinner. Otherwise the done icon and text appear
            // at once, without the animation that setMessage plays.
            if (message == null || message.length() == 0) {
                (findViewById(R.id.rlProgress)).setVisibility(View.VISIBLE);
                (findViewById(R.id.ivDone)).setVisibility(View.GONE);
            } else {
                (findViewById(R.id.rlProgress)).setVisibility(View.GONE);
                (findViewById(R.id.ivDone)).setVisibility(View.VISIBLE);
                TextView txt = (TextView) findViewById(R.id.message);
                txt.setText(message);
            }

        } catch (Exception e) {
            // Failures are passed to MISACommon.handleException instead of propagating to the
            // caller.
            MISACommon.handleException(e);
        }
    }

    @Override
    public void setMessage(CharSequence message) {
        // A null or empty message is ignored, so this never switches back to the spinner.
        // Otherwise it hides the spinner, shows the done icon with the anim_done animation and
        // sets the text; the superclass version is not called.
        if (message != null && message.length() > 0) {
            Animation scaleAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_done);
            findViewById(R.id.ivDone).setVisibility(View.VISIBLE);
            findViewById(R.id.rlProgress).setVisibility(View.GONE);
            findViewById(R.id.ivDone).startAnimation(scaleAnim);
            TextView txt = (TextView) findViewById(R.id.message);
            txt.setText(message);
            txt.invalidate();
        }
    }

    public DoneListener getDoneListener() {
        return doneListener;
    }

    public void setDoneListener(DoneListener doneListener) {
        this.doneListener = doneListener;
    }

    public void showDoneStatus() {
        try {
            String mMessage = "Thành công";
            setMessage(mMessage);
            // Handler() binds to the calling thread's Looper, so showDoneStatus must run on a
            // thread that has one, such as the main thread.
            Handler hadlerTemp = new Handler();
            hadlerTemp.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The dialog is cancelled and onDone is called only if it is still showing
                        // after 1000 ms; if it was dismissed earlier, the listener is not
                        // notified.
                        if (CustomProgressDialog.this.isShowing()) {
                            cancel();
                            if (doneListener != null) doneListener.onDone();
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            }, 1000);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Notified after showDoneStatus cancels the dialog.
     */
    public interface DoneListener {
        void onDone();
    }
}
