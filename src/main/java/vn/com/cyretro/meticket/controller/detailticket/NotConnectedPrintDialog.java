/*
 * Dialog telling the user that no printer is connected, with a button to connect and a button to
 * close. newInstance places the message and the listener straight into fields, so they exist only
 * on the instance it builds. initView binds the views, picks the message text based on the cached
 * issue mode, and wires the two buttons. Both buttons dismiss the dialog, and only Connect
 * notifies the listener.
 */
package vn.com.cyretro.meticket.controller.detailticket;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseDialogFragment;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.IssueModeTicketEnum;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MISACommon;

public class NotConnectedPrintDialog extends BaseDialogFragment {
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvConnect)
    TextView tvConnect;
    @BindView(R.id.tvClose)
    TextView tvClose;
    /**
     * Caller-supplied message, shown unless one of the two enhanced issue modes is active.
     */
    String content;
    private IActionListener iActionListener;

    public static NotConnectedPrintDialog newInstance(String content, IActionListener iActionListener) {
        NotConnectedPrintDialog dialog = new NotConnectedPrintDialog();
        dialog.content = content;
        dialog.iActionListener = iActionListener;
        return dialog;
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_not_connected_print;
    }

    @Override
    public String getTAG() {
        return NotConnectedPrintDialog.class.getSimpleName();
    }

    @Override
    public int getDialogWidth() {
        // The width is the screen width minus a 30dp margin in pixels; for example, a 1080 px
        // screen with the margin at 90 px gives 990.
        return ContextCommon.getScreenWidth(getActivity()) - getContext().getResources().getDimensionPixelOffset(R.dimen.size_30dp);
    }

    @Override
    public void initView(View view) {
        try {
            ButterKnife.bind(this, view);
            // Taps outside the dialog do not close it, so the user closes it through a button.
            getDialog().setCanceledOnTouchOutside(false);
            // In either enhanced issue mode, a fixed string resource replaces the caller's
            // content.
            if (isEnHanceNormal()) {
                tvContent.setText(R.string.content_not_connected_print_receipt);

            } else {
                tvContent.setText(content);
            }
            // Connect calls the listener only if one was given, and dismisses in every case;
            // dismissAllowingStateLoss avoids an exception when the state is already saved.
            tvConnect.setOnClickListener(v -> {
                if (iActionListener != null) {
                    iActionListener.onConnecting();
                }
                dismissAllowingStateLoss();
            });
            // Close only dismisses and sends no callback.
            tvClose.setOnClickListener(v -> dismissAllowingStateLoss());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * True when the cached issue mode is either ISSUE_BL51 or ISSUE_BL123; the cache is read once
     * per comparison.
     */
    private boolean isEnHanceNormal() {
        return MISACache.getIssueMode() == IssueModeTicketEnum.ISSUE_BL51
                || MISACache.getIssueMode() == IssueModeTicketEnum.ISSUE_BL123;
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

    public interface IActionListener {
        void onConnecting();
    }
}
