/*
 * Shows a warning about the remaining ticket resource, in one of several layouts picked by a
 * ResourceStatus. The static factories set the status and counts directly on the instance.
 * onSaveInstanceState writes them to the bundle, and onCreate reads them back when the fragment is
 * recreated. initView binds the views, then shows either the out-of-resource group or the
 * few-resource group, filling their texts from string resources formatted with the cached issue
 * mode's wording and the counts. Listeners attached at the end of initView close the dialog, store
 * the not-show-again choice in the cache and open the issue mode's help links.
 */
package vn.com.cyretro.meticket.customview.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseDialogFragment;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.IssueModeTicketEnum;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MISACommon;

public class WarningOutOfResourceDialog extends BaseDialogFragment {
    /**
     * Filled by ButterKnife.bind in initView through the binding class, which looks each id up in
     * the inflated layout; every view field is null until initView runs.
     */
    @BindView(R.id.tvClose)
    TextView tvClose;
    @BindView(R.id.ivOutOfResource)
    ImageView ivOutOfResource;
    @BindView(R.id.ivFewResource)
    ImageView ivFewResource;
    @BindView(R.id.tvTitleFewResource)
    TextView tvTitleFewResource;
    @BindView(R.id.tvTitleOutOfResource)
    TextView tvTitleOutOfResource;
    @BindView(R.id.tvBuyMoreFewResource)
    TextView tvBuyMoreFewResource;
    @BindView(R.id.tvBuyNewDialog)
    TextView tvBuyNewDialog;
    @BindView(R.id.tvBuyMoreOutOfResource)
    TextView tvBuyMoreOutOfResource;
    @BindView(R.id.tvNotifyFewResource)
    TextView tvNotifyFewResource;
    @BindView(R.id.tvHelp)
    TextView tvHelp;
    @BindView(R.id.llNotShowAgainFewResource)
    LinearLayout llNotShowAgain;
    @BindView(R.id.swNotShowAgain)
    SwitchCompat swNotShowAgain;
    @BindView(R.id.llBuyNewOutOfResource)
    LinearLayout llBuyNew;
    @BindView(R.id.tvHelpBuyNew)
    TextView tvHelpBuyNew;
    @BindView(R.id.llConvertOutOfResource)
    LinearLayout llConvert;
    @BindView(R.id.tvHelpConvertResource)
    TextView tvHelpConvertResource;
    /**
     * Bundle keys shared by onSaveInstanceState and onCreate. A key changed in one place but not
     * the other makes the restored value fall back to null, 0 or false.
     */
    private static final String KEY_RESOURCE_STATUS = "resourceStatus";
    private static final String KEY_TOTAL_TICKET = "totalTicket";
    private static final String KEY_CAN_CONVERT = "canConvert";
    private static final String KEY_NEED_PUBLISH_TICKET = "needPublishTicket";
    /**
     * These four fields are set by the static factories below, never through fragment
     * arguments, and are kept across recreation in the saved instance state.
     */
    private ResourceStatus resourceStatus;
    /**
     * Remaining count of tickets. It appears in the few-resource title and, when above zero, in
     * the not-enough content; notEnough(int) leaves it at 0, which selects the generic buy-more
     * line instead.
     */
    private int totalTicket;
    /**
     * Read only in the NOT_BUY_RESOURCE branch, where true shows the convert option and the method
     * prompt.
     */
    private boolean canConvert;
    /**
     * Count the user needs to issue; only the NOT_ENOUGH_RESOURCE title uses it.
     */
    private int needPublishTicket;

    /**
     * Leaves canConvert false and needPublishTicket 0, so with NOT_BUY_RESOURCE the convert row
     * stays hidden.
     */
    public static WarningOutOfResourceDialog newInstance(int totalTicket, ResourceStatus resourceStatus) {
        WarningOutOfResourceDialog fragment = new WarningOutOfResourceDialog();
        fragment.totalTicket = totalTicket;
        fragment.resourceStatus = resourceStatus;
        return fragment;
    }

    /**
     * The only factory that sets canConvert; the flag has an effect only when resourceStatus is
     * NOT_BUY_RESOURCE.
     */
    public static WarningOutOfResourceDialog newInstance(int totalTicket, ResourceStatus resourceStatus, boolean canConvert) {
        WarningOutOfResourceDialog fragment = new WarningOutOfResourceDialog();
        fragment.totalTicket = totalTicket;
        fragment.resourceStatus = resourceStatus;
        fragment.canConvert = canConvert;
        return fragment;
    }

    /**
     * Fixes the status to NOT_ENOUGH_RESOURCE. For example, needPublishTicket 50 and totalTicket
     * 20 put "50" in the title and "20" in the content line.
     */
    public static WarningOutOfResourceDialog notEnough(int totalTicket, int needPublishTicket) {
        WarningOutOfResourceDialog fragment = new WarningOutOfResourceDialog();
        fragment.totalTicket = totalTicket;
        fragment.resourceStatus = ResourceStatus.NOT_ENOUGH_RESOURCE;
        fragment.needPublishTicket = needPublishTicket;
        return fragment;
    }

    /**
     * totalTicket is set to 0 here, so initView shows the generic buy-more text rather than a
     * remaining count.
     */
    public static WarningOutOfResourceDialog notEnough(int needPublishTicket) {
        WarningOutOfResourceDialog fragment = new WarningOutOfResourceDialog();
        fragment.totalTicket = 0;
        fragment.resourceStatus = ResourceStatus.NOT_ENOUGH_RESOURCE;
        fragment.needPublishTicket = needPublishTicket;
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is null on first creation, so the factory values stay. On recreation the
        // fragment is a new instance with default fields, and only these saved values restore
        // them.
        if (savedInstanceState != null) {
            resourceStatus = (ResourceStatus) savedInstanceState.getSerializable(KEY_RESOURCE_STATUS);
            totalTicket = savedInstanceState.getInt(KEY_TOTAL_TICKET);
            canConvert = savedInstanceState.getBoolean(KEY_CAN_CONVERT);
            needPublishTicket = savedInstanceState.getInt(KEY_NEED_PUBLISH_TICKET);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(KEY_RESOURCE_STATUS, resourceStatus);
        outState.putInt(KEY_TOTAL_TICKET, totalTicket);
        outState.putBoolean(KEY_CAN_CONVERT, canConvert);
        outState.putInt(KEY_NEED_PUBLISH_TICKET, needPublishTicket);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public int getDialogWidth() {
        // Screen width minus the 40dp dimension in pixels, leaving a margin around the dialog. For
        // example, a 1080 px screen where the dimension resolves to 120 px gives 960 px;
        // getDimensionPixelOffset truncates fractional pixels.
        return ContextCommon.getScreenWidth(getActivity()) - getContext().getResources().getDimensionPixelOffset(R.dimen.size_40dp);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_warning_out_of_resource;
    }

    @Override
    public void initView(View view) {
        try {
            ButterKnife.bind(this, view);
            // Outside touches no longer cancel the dialog, so a stray tap does not dismiss the
            // warning.
            this.getDialog().setCanceledOnTouchOutside(false);
            // Any status other than the three checked here, including REMAIN_RESOURCE, the
            // LESS_THAN values and null, falls to the final few-resource branch. Each branch sets
            // the visibility of both groups' images, titles, messages and option rows itself, so
            // switching status never depends on layout defaults for them.
            if (resourceStatus == ResourceStatus.OUT_OF_RESOURCE) {// Hết tài nguyên
                tvBuyMoreFewResource.setVisibility(View.GONE);
                ivFewResource.setVisibility(View.GONE);
                tvTitleFewResource.setVisibility(View.GONE);
                tvNotifyFewResource.setVisibility(View.GONE);
                ivOutOfResource.setVisibility(View.VISIBLE);
                tvTitleOutOfResource.setVisibility(View.VISIBLE);
                tvTitleOutOfResource.setText(String.format(getString(R.string.error_resource_out_of_quantity), MISACache.getIssueMode().getContentText(getContext())));
                tvBuyMoreOutOfResource.setVisibility(View.VISIBLE);
                // ISSUE_BL51 and ISSUE_BL123 get a buy-more string with no format arguments; every
                // other mode inserts its short content text.
                if (MISACache.getIssueMode() == IssueModeTicketEnum.ISSUE_BL51 || MISACache.getIssueMode() == IssueModeTicketEnum.ISSUE_BL123) {
                    tvBuyMoreOutOfResource.setText(String.format(getString(R.string.error_resource_buy_more_receipt)));
                } else
                    tvBuyMoreOutOfResource.setText(String.format(getString(R.string.error_resource_buy_more), MISACache.getIssueMode().getContentMiniText(getContext())));
                llNotShowAgain.setVisibility(View.GONE);
                llBuyNew.setVisibility(View.GONE);
                llConvert.setVisibility(View.GONE);

            } else if (resourceStatus == ResourceStatus.NOT_BUY_RESOURCE) {// Chưa mua tài nguyên
                tvBuyMoreFewResource.setVisibility(View.GONE);
                ivFewResource.setVisibility(View.GONE);
                tvTitleFewResource.setVisibility(View.GONE);
                tvNotifyFewResource.setVisibility(View.GONE);
                ivOutOfResource.setVisibility(View.VISIBLE);
                tvTitleOutOfResource.setVisibility(View.VISIBLE);
                tvTitleOutOfResource.setText(String.format(getString(R.string.not_buy_resource), MISACache.getIssueMode().getContentText(getContext())));
                llNotShowAgain.setVisibility(View.GONE);
                llBuyNew.setVisibility(View.VISIBLE);
                tvBuyNewDialog.setText(MISACache.getIssueMode().getResourceText(getContext()));
                // tvHelp is hidden only in this branch; the other layouts keep whatever visibility
                // the layout file gives it.
                tvHelp.setVisibility(View.GONE);
                // With canConvert, the prompt line and the convert row appear alongside buy-new;
                // without it, only the buy-new row is offered.
                if (canConvert) {
                    tvBuyMoreOutOfResource.setVisibility(View.VISIBLE);
                    tvBuyMoreOutOfResource.setText(R.string.select_method_to_buy_resource);
                    llConvert.setVisibility(View.VISIBLE);
                } else {
                    tvBuyMoreOutOfResource.setVisibility(View.GONE);
                    llConvert.setVisibility(View.GONE);
                }
            } else if (resourceStatus == ResourceStatus.NOT_ENOUGH_RESOURCE) {// Số số hóa đơn cần thực hiện lớn hơn số hóa đơn còn lại
                tvBuyMoreFewResource.setVisibility(View.GONE);
                ivFewResource.setVisibility(View.GONE);
                tvTitleFewResource.setVisibility(View.GONE);
                tvNotifyFewResource.setVisibility(View.GONE);
                ivOutOfResource.setVisibility(View.VISIBLE);
                tvTitleOutOfResource.setVisibility(View.VISIBLE);
                tvBuyMoreOutOfResource.setVisibility(View.VISIBLE);
                llNotShowAgain.setVisibility(View.GONE);
                llBuyNew.setVisibility(View.GONE);
                llConvert.setVisibility(View.GONE);
                // Groups thousands with Vietnamese symbols, so 1234567 formats as 1.234.567. Since
                // the counts are ints, the fraction settings never add digits.
                DecimalFormat formatter = new DecimalFormat("###,###.##");
                formatter.setDecimalFormatSymbols(new DecimalFormatSymbols(new Locale("vi")));
                formatter.setMinimumFractionDigits(0);
                formatter.setDecimalSeparatorAlwaysShown(false);
                formatter.setMaximumFractionDigits(2);
                formatter.setRoundingMode(RoundingMode.HALF_UP);
                tvTitleOutOfResource.setText(String.format(getString(R.string.not_enough_resource_ticket_title), MISACache.getIssueMode().getContentText(getContext()), formatter.format(needPublishTicket), MISACache.getIssueMode().getContentMiniText(getContext())));
                // Zero or a negative count gives the generic buy-more line instead of naming a
                // remaining count.
                if (totalTicket > 0) {
                    tvBuyMoreOutOfResource.setText(String.format(getString(R.string.not_enough_resource_ticket_content), formatter.format(totalTicket), MISACache.getIssueMode().getContentMiniText(getContext())));
                } else
                    tvBuyMoreOutOfResource.setText(String.format(getString(R.string.error_resource_buy_more2)));
            } else {// Còn ít tài nguyên
                tvBuyMoreFewResource.setVisibility(View.VISIBLE);
                // The same issue-mode pair as in the out-of-resource branch picks a different
                // buy-more string here.
                if (MISACache.getIssueMode() == IssueModeTicketEnum.ISSUE_BL51 || MISACache.getIssueMode() == IssueModeTicketEnum.ISSUE_BL123)
                    tvBuyMoreFewResource.setText(R.string.error_resource_buy_more2);
                else tvBuyMoreFewResource.setText(R.string.error_resource_buy_more1);
                tvTitleFewResource.setVisibility(View.VISIBLE);
                ivFewResource.setVisibility(View.VISIBLE);
                // Built the same way as in the NOT_ENOUGH_RESOURCE branch; keep both in step so
                // counts look alike in every layout.
                DecimalFormat formatter = new DecimalFormat("###,###.##");
                formatter.setDecimalFormatSymbols(new DecimalFormatSymbols(new Locale("vi")));
                formatter.setMinimumFractionDigits(0);
                formatter.setDecimalSeparatorAlwaysShown(false);
                formatter.setMaximumFractionDigits(2);
                formatter.setRoundingMode(RoundingMode.HALF_UP);
                tvTitleFewResource.setText(String.format(getString(R.string.error_resource_few_quantity), MISACache.getIssueMode().getContentMixText(getContext()), formatter.format(totalTicket)));
                tvNotifyFewResource.setVisibility(View.VISIBLE);
                tvNotifyFewResource.setText(String.format(getString(R.string.error_resource_few_quantity_notify), MISACache.getIssueMode().getContentMiniText(getContext())));
                ivOutOfResource.setVisibility(View.GONE);
                tvTitleOutOfResource.setVisibility(View.GONE);
                tvBuyMoreOutOfResource.setVisibility(View.GONE);
                // The not-show-again switch row appears only for LESS_THAN_1; the other
                // few-resource statuses show the warning without it.
                if (resourceStatus == ResourceStatus.LESS_THAN_1)
                    llNotShowAgain.setVisibility(View.VISIBLE);
                else llNotShowAgain.setVisibility(View.GONE);
                llBuyNew.setVisibility(View.GONE);
                llConvert.setVisibility(View.GONE);
            }
            // Listeners are attached after the branching, for every status, including on views the
            // branch hid.
            tvClose.setOnClickListener(v -> this.dismissAllowingStateLoss());
            // The stored preference is applied before the listener is attached, so loading it does
            // not write it back.
            swNotShowAgain.setChecked(MISACache.getInstance().getNotShowResourceAlertAgain());
            swNotShowAgain.setOnCheckedChangeListener((buttonView, isChecked) -> MISACache.getInstance().saveNotShowResourceAlertAgain(isChecked));
            tvHelpBuyNew.setOnClickListener(v -> MISACommon.launchUri(v.getContext(), MISACache.getIssueMode().getBuyNewLink()));
            tvHelp.setOnClickListener(v -> MISACommon.launchUri(v.getContext(), MISACache.getIssueMode().getBuyMoreLink()));
            tvHelpConvertResource.setOnClickListener(v -> MISACommon.launchUri(v.getContext(), MISACache.getIssueMode().getConvertLink()));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public String getTAG() {
        return WarningOutOfResourceDialog.class.getSimpleName();
    }

    /**
     * Clicks are handled by the lambdas set in initView, so nothing is done here.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Only OUT_OF_RESOURCE, NOT_BUY_RESOURCE and NOT_ENOUGH_RESOURCE get their own layouts in
     * initView. REMAIN_RESOURCE and the LESS_THAN values share the few-resource layout, which
     * differs for LESS_THAN_1 only by the switch row.
     */
    public enum ResourceStatus {
        /**
         * Shows the buy-new option, plus the convert option when canConvert is set.
         */
        NOT_BUY_RESOURCE,
        REMAIN_RESOURCE,// Còn tài nguyên
        LESS_THAN_10,//Nhỏ hơn mười
        LESS_THAN_5,//Nhỏ hơn năm
        LESS_THAN_1, //Nhỏ hơn một
        OUT_OF_RESOURCE, //Hết tài nguyên
        NOT_ENOUGH_RESOURCE//số HĐ cần thực hiện > số HĐ còn lại
    }
}
