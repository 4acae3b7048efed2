/*
 * Warns that the user lacks permission to issue, with a title picked by the issue mode given to
 * newInstance and a button that opens a help page. newInstance stores the mode in the arguments
 * Bundle, and initView reads it back after binding the views.
 */
package vn.com.cyretro.meticket.controller.issuetickets.validate;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseFragment;
import vn.com.cyretro.meticket.common.IssueModeTicketEnum;
import vn.com.cyretro.meticket.common.MISACommon;

public class WarningNoPermissionFragment extends BaseFragment {

    /**
     * Kept when the fragment has no arguments.
     */
    private IssueModeTicketEnum workingMode = IssueModeTicketEnum.DEFAULT;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    public static WarningNoPermissionFragment newInstance(IssueModeTicketEnum imte) {
        Bundle args = new Bundle();
        args.putSerializable("workingMode", imte);

        WarningNoPermissionFragment fragment = new WarningNoPermissionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View v) {
        try {
            ButterKnife.bind(this, v);
            Bundle args = getArguments();
            if (args != null) {
                // Reads the value newInstance stored; the two keys must stay the same.
                workingMode = (IssueModeTicketEnum) args.getSerializable("workingMode");
            }
            // The two receipt modes get the receipt wording; every other mode, including a null
            // one, gets the ticket wording.
            if (workingMode == IssueModeTicketEnum.ISSUE_BL51 || workingMode == IssueModeTicketEnum.ISSUE_BL123) {
                tvTitle.setText(R.string.validate_publish_receipt_no_permission_title);
            } else {
                tvTitle.setText(R.string.validate_publish_ticket_no_permission_title);
            }
            v.findViewById(R.id.btnViewHelp).setOnClickListener(view -> {
                try {
                    MISACommon.disableView(view);
                    MISACommon.launchUri(getContext(), "https://help.vendor.example/kb/app2_phan_quyen_su_dung_hoa_don_dien_tu/");
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public int getLayout() {
        return R.layout.fragment_no_permission;
    }

    @Override
    public String getTAG() {
        return null;
    }
}
