/*
 * Shows a dialog asking the user to rate the app, and reports rating changes to a caller-supplied
 * IRatingListener. newInstance stores the context and listener on the instance. initView looks up
 * the views, writes the app name into the title, restores a cached rating and only then attaches
 * the listeners. Moving the stars forwards the value to showFormReason, and the cancel icon
 * dismisses the dialog.
 */
package vn.com.cyretro.meticket.customview.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;

import vn.com.cyretro.meticket.Interface.IRatingListener;
import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseDialogFragment;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MISACommon;

public class RemindRatingDialog extends BaseDialogFragment {

    /**
     * May be null, in which case rating changes are ignored.
     */
    private IRatingListener listener;
    private Context mContext;
    private TextView tvTitleRate;
    private ImageView ivCancel;
    private AppCompatRatingBar ratingBar;
    private void initListener() {
        try {
            // The dialog itself is the click listener, so taps arrive in onClick.
            ivCancel.setOnClickListener(this);
            // fromUser is not checked, so any rating change after registration is forwarded, not
            // just changes made by touch.
            ratingBar.setOnRatingBarChangeListener((ratingBar1, rating, fromUser) -> {
                if(listener!=null)
                listener.showFormReason(rating);
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public static RemindRatingDialog newInstance(Context mContext, IRatingListener listener) {
        RemindRatingDialog dialog = new RemindRatingDialog();
        dialog.mContext = mContext;
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public void initView(View view) {
        try {
            tvTitleRate = view.findViewById(R.id.tvTitleRate);
            ivCancel = view.findViewById(R.id.ivCancel);
            ratingBar=view.findViewById(R.id.ratingBar);
            tvTitleRate.setText(getString(R.string.please_rating_app, getString(R.string.app_name_2)));
            String cacheRating =MISACache.getInstance().getCacheRating();
            // A cached value that is not a number makes parseFloat throw. The catch below then
            // also skips initListener, which leaves the dialog with no listeners.
            if (!MISACommon.isNullOrEmpty(cacheRating)) {
                ratingBar.setRating(Float.parseFloat(cacheRating));
            }
            // This runs after setRating, so restoring the cached value does not call
            // showFormReason.
            initListener();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            if (v.getId() == R.id.ivCancel) {
                dismiss();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        try {
            super.onDismiss(dialog);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public int getDialogWidth() {
        // Multiplying before dividing keeps integer precision. For example, a 1080-pixel screen
        // gives 1080*4/5 = 864.
        return (ContextCommon.getScreenWidth(getActivity()) * 4 / 5);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_remind_rating;
    }

    @Override
    public String getTAG() {
        return RemindRatingDialog.class.getSimpleName();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

}
