/*
 * Dialog shown after a print or connection problem, with three choices: open printer settings,
 * print again, or close. newInstance places the listener in a field, and initView binds the views
 * and wires each button. Outside taps are ignored, so one of these controls closes the dialog.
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

public class PrintErrorDialog extends BaseDialogFragment {
    @BindView(R.id.tvSettingPrint)
    TextView tvSettingPrint;
    @BindView(R.id.tvPrintAgain)
    TextView tvPrintAgain;
    @BindView(R.id.llButton)
    LinearLayout llButton;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    private IActionListener iActionListener;

    public static PrintErrorDialog newInstance(IActionListener iActionListener) {
        PrintErrorDialog dialog = new PrintErrorDialog();
        dialog.iActionListener = iActionListener;
        return dialog;
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_print_error;
    }

    @Override
    public String getTAG() {
        return PrintErrorDialog.class.getSimpleName();
    }

    @Override
    public int getDialogWidth() {
        // Same width rule as the connect dialog: screen width minus the 30dp margin in pixels.
        return ContextCommon.getScreenWidth(getActivity()) - getContext().getResources().getDimensionPixelOffset(R.dimen.size_30dp);
    }

    @Override
    public void initView(View view) {
        try {
            ButterKnife.bind(this, view);
            getDialog().setCanceledOnTouchOutside(false);
            // onSettingPrint is called before dismiss, so if it throws, the exception is logged
            // and the dialog stays open.
            tvSettingPrint.setOnClickListener(v -> {
                try {
                    iActionListener.onSettingPrint();
                    dismissAllowingStateLoss();
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            });
            // Print-again is null-checked and dismisses only inside that check; with no listener,
            // tapping it does nothing.
            tvPrintAgain.setOnClickListener(v -> {
                try {
                    if (iActionListener != null) {
                        iActionListener.onPrintAgain();
                        dismissAllowingStateLoss();
                    }
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            });
            // The close icon only dismisses and notifies no one.
            ivClose.setOnClickListener(v -> dismissAllowingStateLoss());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * Callbacks for the two action buttons; the close icon has none.
     */
    public interface IActionListener {
        void onSettingPrint();

        void onPrintAgain();
    }
}
