/*
 * Warns that only some of the selected tickets can be sent or cancelled, and offers to go on with
 * the eligible ones. A factory stores the listener, counts, mode and working mode straight on the
 * instance. initView then builds the title and button texts from them and wires the two buttons.
 * Continuing calls the listener and then closes; Close only closes.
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
import vn.com.cyretro.meticket.common.MISACommon;

public class WarningTicketDialog extends BaseDialogFragment {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSend)
    TextView tvSend; // view gui hoa don
    @BindView(R.id.tvClose)
    TextView tvClose; // view close dialog

    private IActionListener iActionListener;
    private int totalTicket;
    private int sendTicket;
    private ModeDialog modeDialog;
    private IssueModeTicketEnum workingMode;

    /**
     * Uses IssueModeTicketEnum.DEFAULT as the working mode, which supplies the ticket wording in
     * the texts.
     */
    public static WarningTicketDialog newInstance(IActionListener iActionListener, int sendTicket, int totalTicket, ModeDialog modeDialog) {
        WarningTicketDialog warningTicketDialog = new WarningTicketDialog();
        warningTicketDialog.iActionListener = iActionListener;
        warningTicketDialog.totalTicket = totalTicket;
        warningTicketDialog.sendTicket = sendTicket;
        warningTicketDialog.modeDialog = modeDialog;
        warningTicketDialog.workingMode = IssueModeTicketEnum.DEFAULT;
        return warningTicketDialog;
    }


    public static WarningTicketDialog newInstance(IActionListener iActionListener, int sendTicket, int totalTicket, ModeDialog modeDialog, IssueModeTicketEnum workingMode) {
        WarningTicketDialog warningTicketDialog = new WarningTicketDialog();
        warningTicketDialog.iActionListener = iActionListener;
        warningTicketDialog.totalTicket = totalTicket;
        warningTicketDialog.sendTicket = sendTicket;
        warningTicketDialog.modeDialog = modeDialog;
        warningTicketDialog.workingMode = workingMode;

        return warningTicketDialog;
    }


    @Override
    public void initView(View source) {
        try {
            // The action word depends only on the mode: DELETE gives the cancel label, and SEND or
            // any other value gives the send label.
            String labelForButtonAct = "";
            if (modeDialog.name().equals(ModeDialog.DELETE.name())) {
                labelForButtonAct = getString(R.string.cancel1);
            } else {
                labelForButtonAct = getString(R.string.send1);
            }
            // Binding must happen before the views are used below; the label above needs no views,
            // so it is computed first.
            ButterKnife.bind(this, source);
            // Touches outside the dialog do not dismiss it, so the buttons are the intended way to
            // close it.
            getDialog().setCanceledOnTouchOutside(false);
            tvSend.setText(String.format("Tiếp tục %s %s %s", labelForButtonAct , sendTicket , workingMode.getContentTinyText(source.getContext())));
            // With no eligible tickets, only Close remains, because there is nothing to continue
            // with.
            if (sendTicket == 0)
                tvSend.setVisibility(View.GONE);
            // The count shown is the ineligible part. For example, totalTicket 10 and sendTicket 7
            // give "3/10 …" in the title, while the button above shows 7.
            tvTitle.setText(String.format("%s/%s %s không đủ điều kiện %s %s", totalTicket - sendTicket, totalTicket , workingMode.getContentMiniText(source.getContext()) , labelForButtonAct , workingMode.getContentMiniText(source.getContext())));
            tvSend.setOnClickListener(v -> {
                // The listener runs before the dialog is dismissed, so it sees the dialog still
                // attached.
                iActionListener.onSend();
                dismissAllowingStateLoss();
            });

            tvClose.setOnClickListener(v -> {
                dismissAllowingStateLoss();
            });
        } catch (Exception ex) {
            // Any failure during setup, such as a null mode or listener field, is passed to the
            // shared handler instead of propagating.
            MISACommon.handleException(ex);
        }
    }

    @Override
    public String getTAG() {
        return NotConnectedPrintDialog.class.getSimpleName();
    }

    @Override
    public int getDialogWidth() {
        // The width is the full screen width minus a fixed 30dp offset in pixels.
        return ContextCommon.getScreenWidth(getActivity()) - getContext().getResources().getDimensionPixelOffset(R.dimen.size_30dp);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_warning_send_ticket;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onActivityCreated(Bundle arguments) {
        super.onActivityCreated(arguments);
    }

    public interface IActionListener {
        void onSend();
    }

    public enum ModeDialog {
        SEND,
        DELETE;

    }
}
