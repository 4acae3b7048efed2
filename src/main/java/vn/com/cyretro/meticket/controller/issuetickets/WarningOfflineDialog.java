/*
 * Shows a fixed-width offline warning with two action buttons and a close icon. newInstance stores
 * the listener, and initView binds the views with ButterKnife and wires the clicks. Each action
 * reports to the listener, if one is set, before dismissing.
 */
package vn.com.cyretro.meticket.controller.issuetickets;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseDialogFragment;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.MISACommon;

public class WarningOfflineDialog extends BaseDialogFragment {

    /**
     * May be null; every click handler checks it before calling.
     */
    private IActionListener iActionListener;

    @BindView(R.id.imgClose)
    AppCompatImageView imgClose;

    @BindView(R.id.tvCheckConnect)
    TextView tvCheckConnect;

    @BindView(R.id.tvIssueOffline)
    TextView tvIssueOffline;

    /**
     * The listener is held in a field, not in the arguments, so a recreated dialog has none and its
     * action buttons only dismiss.
     */
    public static WarningOfflineDialog newInstance(IActionListener iActionListener) {
        WarningOfflineDialog dialog = new WarningOfflineDialog();
        dialog.iActionListener = iActionListener;
        return dialog;
    }

    @Override
    public int getDialogWidth() {
        // Screen width less 40dp, e.g. a 1080px screen at 3x density gives 1080 - 120 = 960px.
        return ContextCommon.getScreenWidth(getActivity()) - getContext().getResources().getDimensionPixelOffset(R.dimen.size_40dp);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_warning_offline;
    }

    @Override
    public String getTAG() {
        return WarningOfflineDialog.class.getSimpleName();
    }

    @Override
    public void initView(View view) {
        try {
            ButterKnife.bind(this, view);
            // Outside touches are ignored, leaving the close icon and the two actions as the
            // on-screen ways to close the dialog.
            getDialog().setCanceledOnTouchOutside(false);
            // Each action notifies the listener, when one is set, before dismissing. The close icon only dismisses.
            tvCheckConnect.setOnClickListener(view1 -> {
                if (iActionListener != null) {
                    iActionListener.onCheckConnect();
                }
                this.dismiss();
            });
            tvIssueOffline.setOnClickListener(view1 -> {
                if (iActionListener != null) {
                    iActionListener.onIssueOffline();
                }
                this.dismiss();
            });
            imgClose.setOnClickListener(view1 -> {
                this.dismiss();
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * onCheckConnect and onIssueOffline each run just before the dialog dismisses itself.
     */
    public interface IActionListener {
        void onCheckConnect();

        void onIssueOffline();
    }
}
