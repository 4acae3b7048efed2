/*
 * Fills the dashboard's overview card. It shows a greeting with the cached user's full name, the
 * cached company name, the selected period, and the total amount and used invoice quantity from
 * the entity's resource data. bind rereads the period type, user and company from MISACache on
 * every call. While the entity is loading, it shows a shimmer instead of the figures. Amounts are
 * scaled to millions or billions and formatted with a Vietnamese-locale pattern set up in the
 * constructor. Taps on the filter area go to the adapter listener with argument 0.
 */
package vn.com.cyretro.meticket.adapter.viewholder;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.adapter.DashBoardListAdapter;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.CompanyInfo;
import vn.com.cyretro.meticket.entity.DashBoardListEntity;
import vn.com.cyretro.meticket.entity.DashboardPublishStatusEntity;
import vn.com.cyretro.meticket.entity.DashboardResourceEntity;
import vn.com.cyretro.meticket.entity.UserInfoEntity;
import vn.com.cyretro.meticket.enums.DashBoardPeriodType;

public class DashBoardStatusOverviewViewHolder extends DashBoardViewHolder {
    /**
     * Each holder has its own format instance, which the constructor then reconfigures.
     */
    DecimalFormat decimalFormatPrice = new DecimalFormat("###,###.##");
    private Context context;
    private View rootView;
    private DashBoardListEntity mEntity;
    public static final long HUNDRED_MILION = (long) 1e8;
    /**
     * Powers of ten cast to long. roundTotalPrice compares against and divides by these scale
     * thresholds.
     */
    public static final long MILION = (long) 1e6;
    public static final long BILION = (long) 1e9;
    public static final long HUNDRED_BILION = (long) 1e11;
    private DashboardResourceEntity resourceEntity;
    private ArrayList<DashboardPublishStatusEntity> publishStatus;
    private DashBoardListAdapter.IReportListListener reportListListener;
    @BindView(R.id.lnData)
    LinearLayout lnData;
    @BindView(R.id.tvTotalAmount)
    TextView tvTotalAmount;
    @BindView(R.id.tvInvoiceQuantity)
    TextView tvInvoiceQuantity;
    @BindView(R.id.lnProgress)
    LinearLayout lnProgress;
    @BindView(R.id.tvPeriodType)
    TextView tvPeriodType;
    @BindView(R.id.tvHelloUser)
    TextView tvHelloUser;
    @BindView(R.id.tvCompany)
    TextView tvCompany;
    @BindView(R.id.sflShimmer)
    ShimmerFrameLayout sflShimmer;

    public DashBoardStatusOverviewViewHolder(View itemView, Context context, DashBoardListAdapter.IReportListListener listListener) {
        super(itemView);
        try {
            this.context = context;
            this.rootView = itemView;
            this.reportListListener = listListener;
            ButterKnife.bind(this, itemView);
            // Vietnamese symbols make "." the grouping separator and "," the decimal separator.
            // With at most one fraction digit rounded half up, 1.25 formats as "1,3" and 2.0 as
            // "2".
            decimalFormatPrice.setDecimalFormatSymbols(new DecimalFormatSymbols(new Locale("vi")));
            decimalFormatPrice.setMinimumFractionDigits(0);
            decimalFormatPrice.setMaximumFractionDigits(1);
            decimalFormatPrice.setRoundingMode(RoundingMode.HALF_UP);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    private void displayDataResource() {
        // With no resource data, both figures show 0.
        if (resourceEntity != null) {
            roundTotalPrice();
            tvInvoiceQuantity.setText(MEInvoiceApplication.decimalFormatMoney.format(resourceEntity.getUsedInvoiceQuantity()));
        } else {
            Calendar calendarTo = Calendar.getInstance();
            tvTotalAmount.setText(String.valueOf(0));
            tvInvoiceQuantity.setText(String.valueOf(0));
        }
    }

    private void roundTotalPrice() {
        try {
            // For example, 250,000,000 falls in the first branch and is shown as 250 through the
            // million string. 2,000,000,000 falls in the second branch and is shown as 2 through
            // the billion string. Amounts of 1e11 and above take the last branch, which rounds the
            // billion value.
            if (resourceEntity.getTotalAmount() < BILION) {
                tvTotalAmount.setText(String.format(context.getString(R.string.milion), decimalFormatPrice.format(Math.round((resourceEntity.getTotalAmount() / MILION)))));
            } else if (resourceEntity.getTotalAmount() > MILION && resourceEntity.getTotalAmount() < HUNDRED_BILION) {
                tvTotalAmount.setText(String.format(context.getString(R.string.bilion), decimalFormatPrice.format(resourceEntity.getTotalAmount() / BILION)));
            } else {
                tvTotalAmount.setText(String.format(context.getString(R.string.bilion), decimalFormatPrice.format(Math.round((resourceEntity.getTotalAmount() / BILION)))));
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @OnClick({R.id.lnFilter})
    public void onClick(View v) {
        MISACommon.disableView(v);
        switch (v.getId()) {
            case R.id.lnFilter:
                if (reportListListener != null) {
                    // The argument 0 tells onClickFilter that the tap came from this card; the
                    // publish-status card passes 1.
                    reportListListener.onClickFilter(0);
                }
                break;
        }
    }

    @Override
    public void bind(DashBoardListEntity entity, int position) {
        try {
            mEntity = entity;
            // The period type defaults to "NAMNAY" when nothing is cached. It is mapped to the
            // enum and then to display text.
            String typePeriod = MISACache.getInstance().getString("OVERVIEW_PERIOD_TYPE", "NAMNAY");
            tvPeriodType.setText(DashBoardPeriodType.getTimeDisplay(context, DashBoardPeriodType.getTypeFromValue(typePeriod)));
            resourceEntity = entity.getResourceEntity();
            publishStatus = entity.getDataPublicStatus();
            CompanyInfo companyInfo = null;


            String sUserCached = MISACache.getInstance().getString("USER_INFO_CACHE");
            UserInfoEntity userInfoEntity = null;
            // If no user JSON is cached, or it does not convert, the greeting keeps whatever text
            // the view already had.
            if (!MISACommon.isNullOrEmpty(sUserCached)) {
                userInfoEntity = MISACommon.convertJsonToObject(sUserCached, UserInfoEntity.class);
            }
            if (userInfoEntity != null) {
                // A null full name becomes an empty string before it is inserted into the HTML
                // greeting resource.
                tvHelloUser.setText(Html.fromHtml(String.format(context.getString(R.string.hello_user), userInfoEntity.getFullName() != null ? userInfoEntity.getFullName() : "")));
            }
            String sCompanyInfoEntity = MISACache.getInstance().getString("COMPANY_INFO_CACHE");
            if (!MISACommon.isNullOrEmpty(sCompanyInfoEntity)) {
                companyInfo = MISACommon.convertJsonToObject(sCompanyInfoEntity, CompanyInfo.class);
            }
            // As with the user, the company text is left unchanged when no company is cached.
            if (companyInfo != null) {
                tvCompany.setText(companyInfo.getCompanyName() != null ? companyInfo.getCompanyName() : "");
            }

            // While loading, only the figures are hidden. The greeting, company and period set
            // above still show.
            if (entity.isLoading()) {
                lnData.setVisibility(View.GONE);
                sflShimmer.setVisibility(View.VISIBLE);
                sflShimmer.startShimmer();
            } else {
                lnData.setVisibility(View.VISIBLE);
                sflShimmer.setVisibility(View.GONE);
                sflShimmer.stopShimmer();

                // The amount and quantity are filled only once loading has finished.
                displayDataResource();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }
}
