/*
 * Prompts the user to update the app and shows release notes when they are given. Yes dismisses
 * and opens the store listing, and No just dismisses. In forced mode the No button is hidden, the
 * dialog cannot be cancelled, and a cached show counter is reset. Otherwise each initView adds one
 * to that counter. Both inputs are kept in fields and in arguments, so initView can restore them
 * from the arguments.
 */
package vn.com.cyretro.meticket.customview.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseDialogFragment;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MISACommon;

public class UpdateWarningDialog extends BaseDialogFragment {
    private boolean isForceUpdate;
    private TextView tvNo;
    private TextView tvYes;
    private TextView tvContent;
    private String whatNew;

    /**
     * The fields are ready at once, and the Bundle lets initView restore the same values from the
     * arguments.
     */
    public static UpdateWarningDialog newInstance(boolean isForceUpdate, String whatNew) {
        UpdateWarningDialog updateApp = new UpdateWarningDialog();
        updateApp.isForceUpdate = isForceUpdate;
        updateApp.whatNew = whatNew;
        Bundle args = new Bundle();
        args.putBoolean("isForceUpdate", isForceUpdate);
        args.putString("whatNew", whatNew);
        updateApp.setArguments(args);
        return updateApp;
    }

    @Override
    public void initView(View view) {
        try {
            // When arguments exist they override the fields; without them, the values set by
            // newInstance stay.
            if (getArguments() != null) {
                isForceUpdate = getArguments().getBoolean("isForceUpdate");
                whatNew = getArguments().getString("whatNew");
            }
            tvNo = view.findViewById(R.id.tvNo);
            tvContent = view.findViewById(R.id.tvContent);
            tvYes = view.findViewById(R.id.tvYes);
            tvNo.setOnClickListener(this);
            tvYes.setOnClickListener(this);
            // Null or empty notes leave the layout's default text.
            if (!MISACommon.isNullOrEmpty(whatNew)) {
                tvContent.setText(whatNew);
            }
            if (isForceUpdate) {
                tvNo.setVisibility(View.GONE);
                getDialog().setCanceledOnTouchOutside(false);
                getDialog().setCancelable(false);

                // Bắt buộc cập nhật thì reset bộ đếm số lần hiển thị về 0
                MISACache.getInstance().putInt("CACHE_SAVE_COUNT_SHOW_UPDATE202507101", 0);
            } else {
                // Not forced: the counter grows by one per initView, so 2 becomes 3.
                int currentValue = MISACache.getInstance().getInt("CACHE_SAVE_COUNT_SHOW_UPDATE202507101");
                MISACache.getInstance().putInt("CACHE_SAVE_COUNT_SHOW_UPDATE202507101", currentValue + 1);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvNo:
                dismiss();
                break;
            case R.id.tvYes:
                try {
                    // startActivity throws if no app handles the market scheme; the catch reports
                    // it after the dialog is already dismissed.
                    dismiss();
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=vn.com.cyretro.meticketv2")));
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
                break;
            default:
                break;

        }
    }

    /**
     * Wrapped so that an exception during the base dismissal is reported instead of propagating.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        try {
            super.onDismiss(dialog);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Reapplied on each start so that back press cannot close a forced update.
     */
    @Override
    public void onStart() {
        super.onStart();
        try {
            if (isForceUpdate) {
                setCancelable(false);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_warning_update;
    }

    @Override
    public int getDialogWidth() {
        // Integer arithmetic: a 1080 px screen gives 1080 * 4 / 5 = 864 px.
        return ContextCommon.getScreenWidth(getActivity()) * 4 / 5;
    }

    @Override
    public String getTAG() {
        return UpdateWarningDialog.class.getSimpleName();
    }


}
