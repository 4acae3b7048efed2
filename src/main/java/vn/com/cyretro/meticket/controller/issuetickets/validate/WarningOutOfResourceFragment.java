/*
 * Explains that the issue quota is used up or was never bought, and offers help links to buy more,
 * buy new or convert. The status and the convert option come from the constructor; initView fills
 * the texts from the cached issue mode, then hooks the three help links.
 */
package vn.com.cyretro.meticket.controller.issuetickets.validate;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseFragment;
import vn.com.cyretro.meticket.common.IssueModeTicketEnum;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.customview.dialog.WarningOutOfResourceDialog;

public class WarningOutOfResourceFragment extends BaseFragment {


    @BindView(R.id.tvTitleOutOfResource)
    TextView tvTitle;
    @BindView(R.id.tvBuyMoreOutOfResource)
    TextView tvContent;
    @BindView(R.id.llBuyNewOutOfResource)
    LinearLayout llBuyNew;
    @BindView(R.id.tvBuyNewOutOfResource)
    TextView tvBuyNew;
    @BindView(R.id.llConvertOutOfResource)
    LinearLayout llConvert;
    @BindView(R.id.tvHelp)
    TextView tvHelpOutOfResource;
    @BindView(R.id.tvHelpBuyNew)
    TextView tvHelpBuyNew;
    @BindView(R.id.tvHelpConvertResource)
    TextView tvHelpConvertResource;

    /**
     * Status shown when the no-argument constructor is used.
     */
    WarningOutOfResourceDialog.ResourceStatus alert = WarningOutOfResourceDialog.ResourceStatus.OUT_OF_RESOURCE;
    /**
     * Whether the not-bought view also offers converting; read only for NOT_BUY_RESOURCE.
     */
    boolean canConvert = false;

    public WarningOutOfResourceFragment() {
    }

    @Override
    public void initView(View v) {
        try {
            ButterKnife.bind(this, v);
            // Statuses other than these two change no text or visibility and only get the click
            // listeners below.
            if (alert == WarningOutOfResourceDialog.ResourceStatus.OUT_OF_RESOURCE) {
                tvTitle.setText(String.format(getString(R.string.error_resource_out_of_quantity), MISACache.getIssueMode().getContentText(getContext())));
                tvContent.setVisibility(View.VISIBLE);
                // Receipt modes use a buy-more text with no placeholder; other modes insert the
                // mode's short text.
                if (MISACache.getIssueMode() == IssueModeTicketEnum.ISSUE_BL51 || MISACache.getIssueMode() == IssueModeTicketEnum.ISSUE_BL123) {
                    tvContent.setText(String.format(getString(R.string.error_resource_buy_more_receipt)));
                } else {
                    tvContent.setText(String.format(getString(R.string.error_resource_buy_more), MISACache.getIssueMode().getContentMiniText(getContext())));
                }
                // Quota used up: the buy-more help shows and the buy-new block hides.
                llBuyNew.setVisibility(View.GONE);
                tvHelpOutOfResource.setVisibility(View.VISIBLE);
            } else if (alert == WarningOutOfResourceDialog.ResourceStatus.NOT_BUY_RESOURCE) {
                tvTitle.setText(String.format(getString(R.string.not_buy_resource), MISACache.getIssueMode().getContentText(getContext())));
                tvBuyNew.setText(MISACache.getIssueMode().getResourceText(getContext()));
                llBuyNew.setVisibility(View.VISIBLE);
                tvHelpOutOfResource.setVisibility(View.GONE);
                // Without converting, the prompt to choose a buying method hides along with the
                // convert block.
                if (canConvert) {
                    llConvert.setVisibility(View.VISIBLE);
                    tvContent.setVisibility(View.VISIBLE);
                    tvContent.setText(R.string.select_method_to_buy_resource);
                } else {
                    llConvert.setVisibility(View.GONE);
                    tvContent.setVisibility(View.GONE);
                }
            }

            // Each link reads the cached issue mode when tapped, so it follows the mode at click
            // time, not at creation.
            tvHelpOutOfResource.setOnClickListener(view -> MISACommon.launchUri(view.getContext(), MISACache.getIssueMode().getBuyMoreLink()));
            tvHelpBuyNew.setOnClickListener(view -> MISACommon.launchUri(view.getContext(), MISACache.getIssueMode().getBuyNewLink()));
            tvHelpConvertResource.setOnClickListener(view -> MISACommon.launchUri(view.getContext(), MISACache.getIssueMode().getConvertLink()));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    /**
     * Sets only the status; converting stays off.
     */
    public WarningOutOfResourceFragment(WarningOutOfResourceDialog.ResourceStatus alert) {
        this.alert = alert;
    }

    public WarningOutOfResourceFragment(WarningOutOfResourceDialog.ResourceStatus alert, boolean canConvert) {
        this.alert = alert;
        this.canConvert = canConvert;
    }

    public static WarningOutOfResourceFragment newInstance() {
        return new WarningOutOfResourceFragment();
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public int getLayout() {
        return R.layout.fragment_warning_out_of_resource;
    }

    @Override
    public String getTAG() {
        return null;
    }
}
