/*
 * Shows a prompt that offers to open SendData2TaxActivity. It also has a help link, a skip button
 * and a checkbox that writes a not-show-before time into the app's shared cache. initView binds
 * the views and attaches the listeners held in the final fields. The send action closes the dialog
 * first. It then starts the activity or shows a permission dialog, depending on what
 * PermissionUtil.sendTicketCashRegister returns.
 */
package vn.com.cyretro.meticket.customview.dialog;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Calendar;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseDialogFragment;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.DateTimeHelper;
import vn.com.cyretro.meticket.common.FirebaseAnalyticsCommon;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.common.PermissionUtil;
import vn.com.cyretro.meticket.controller.more.senddata2tax.SendData2TaxActivity;

public class SendData2CQTDialog extends BaseDialogFragment {

    @BindView(R.id.tvHelp)
    TextView tvHelp;
    @BindView(R.id.cbNotShowAgain)
    CheckBox cbNotShowAgain;
    @BindView(R.id.tvSend)
    TextView tvSend;
    @BindView(R.id.tvSkip)
    TextView tvSkip;

    /**
     * Ticking stores the end of today through setNotShowSendDataAlertBefore; unticking overwrites
     * that with the current time. The write happens on each toggle, not when the dialog closes.
     */
    private final CompoundButton.OnCheckedChangeListener onNotShowChanged = (buttonView, isChecked) -> {
        if (isChecked) {
            MISACache.getInstance().setNotShowSendDataAlertBefore(DateTimeHelper.getEndOfToday());
        } else {
            MISACache.getInstance().setNotShowSendDataAlertBefore(Calendar.getInstance().getTime());
        }
    };

    /**
     * The help link is opened through launchUri with the fragment's context as it is at click
     * time.
     */
    private final View.OnClickListener onClickHelp = v -> MISACommon.launchUri(getContext(),
            "https://help.example/kb/gui-du-lieu-hoa-don-may-tinh-tien-den-cqt-tren-mobile/");

    private final View.OnClickListener onClickSend = view -> {
        try {
            MISACommon.disableView(tvSend);
            // dismissAllowingStateLoss does not throw if state was already saved; the steps below
            // still use this fragment's context and parent fragment manager after the dismiss
            // call.
            dismissAllowingStateLoss();
            FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Action_Open_Send_2_CQT_From_Dialog");
            // When the check passes, the activity starts; otherwise DialogPermissionV2 is shown on
            // the parent fragment manager instead.
            if (PermissionUtil.sendTicketCashRegister(getContext(), false)) {
                startActivity(new Intent(getActivity(), SendData2TaxActivity.class));
            } else {
                DialogPermissionV2 dialog = DialogPermissionV2.newInstance();
                dialog.show(getParentFragmentManager());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    public static SendData2CQTDialog newInstance() {
        return new SendData2CQTDialog();
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void initView(View view) {
        try {
            ButterKnife.bind(this, view);
            // ORs in the underline flag so the paint flags already set on tvHelp are kept.
            tvHelp.setPaintFlags(tvHelp.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            tvHelp.setOnClickListener(onClickHelp);

            cbNotShowAgain.setOnCheckedChangeListener(onNotShowChanged);
            tvSend.setOnClickListener(onClickSend);

            // Skip only closes the dialog; the checkbox choice was already written when it was
            // toggled.
            tvSkip.setOnClickListener(v -> dismissAllowingStateLoss());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public int getDialogWidth() {
        // The dialog width is the screen width minus the size_40dp dimension in pixels.
        return ContextCommon.getScreenWidth(getActivity()) - getContext().getResources().getDimensionPixelOffset(R.dimen.size_40dp);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_send_data_2_cqt;
    }

    @Override
    public String getTAG() {
        return SendData2CQTDialog.class.getSimpleName();
    }
}
