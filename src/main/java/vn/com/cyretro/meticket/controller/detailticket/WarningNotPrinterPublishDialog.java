/*
 * Shows a warning that offers to open print settings or to print again, and hands the choice to a
 * listener passed to newInstance. Each button calls its listener method first and then dismisses,
 * while the close icon dismisses with no callback. Touches outside the dialog do not close it.
 */
package vn.com.cyretro.meticket.controller.detailticket;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseDialogFragment;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.MISACommon;

public class WarningNotPrinterPublishDialog extends BaseDialogFragment {
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.llButton)
    LinearLayout llButton;
    @BindView(R.id.tvPrintAgain)
    TextView tvPrintAgain;
    @BindView(R.id.tvSettingPrint)
    TextView tvSettingPrint;
    /**
     * Set only through newInstance and called by both buttons, so callers must pass a non-null
     * listener.
     */
    private IActionListener iActionListener;

    public interface IActionListener {

        void onSettingPrint();

        void onPrintAgain();
    }

    public static WarningNotPrinterPublishDialog newInstance(IActionListener iActionListener) {

        WarningNotPrinterPublishDialog dialog = new WarningNotPrinterPublishDialog();
        dialog.iActionListener = iActionListener;
        return dialog;
    }

    @Override
    public void initView(View view) {
        try {
            ButterKnife.bind(this, view);
            // Only outside touches are blocked here; cancelability is not changed in this method.
            getDialog().setCanceledOnTouchOutside(false);
            // The listener runs before dismissal, so it is called while the dialog is still
            // attached.
            tvSettingPrint.setOnClickListener(v -> {
                iActionListener.onSettingPrint();
                dismissAllowingStateLoss();
            });
            tvPrintAgain.setOnClickListener(v -> {
                iActionListener.onPrintAgain();
                dismissAllowingStateLoss();
            });
            // Closing by the icon calls neither listener method.
            ivClose.setOnClickListener(v -> dismissAllowingStateLoss());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public int getDialogWidth() {
        // Same width rule as the other dialogs: screen width less the size_30dp offset in pixels.
        return ContextCommon.getScreenWidth(getActivity()) - getContext().getResources().getDimensionPixelOffset(R.dimen.size_30dp);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_warn_publish_not_priter;
    }

    @Override
    public String getTAG() {
        return WarningNotPrinterPublishDialog.class.getSimpleName();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
