/*
 * Renders the dashboard card that compares remaining and used invoice quantities as a pie chart
 * with two captions. While the card's entity is loading, it shows a shimmer placeholder instead.
 * bind copies the entity's resource and publish-status data into fields; for a loaded entity it
 * then styles the chart and draws it from those fields. Filter and buy-more taps are forwarded to
 * the adapter's listener, and the filter tap passes argument 1. The view fields and click wiring
 * are filled by the companion binding class.
 */
package vn.com.cyretro.meticket.adapter.viewholder;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.adapter.DashBoardListAdapter;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.DashBoardListEntity;
import vn.com.cyretro.meticket.entity.DashboardPublishStatusEntity;
import vn.com.cyretro.meticket.entity.DashboardResourceEntity;

public class DashBoardPublicStatusViewHolder extends DashBoardViewHolder {
    private DashBoardListAdapter.IReportListListener reportListListener;
    private Context context;
    private View rootView;
    private DashBoardListEntity mEntity;
    private DashboardResourceEntity resourceEntity;
    private ArrayList<DashboardPublishStatusEntity> publishStatus;
    @BindView(R.id.lnData)
    LinearLayout lnData;
    @BindView(R.id.lnProgress)
    LinearLayout lnProgress;
    @BindView(R.id.pieChart)
    PieChart pieChart;
    @BindView(R.id.tvNotSent)
    TextView tvNotSent;
    @BindView(R.id.tvSent)
    TextView tvSent;
    @BindView(R.id.sflShimmer)
    ShimmerFrameLayout sflShimmer;

    public DashBoardPublicStatusViewHolder(View itemView, Context context, DashBoardListAdapter.IReportListListener listListener) {
        super(itemView);
        try {
            this.context = context;
            this.rootView = itemView;
            // The listener may be null. The filter branch of onClick checks for that, but the
            // buy-more branch does not.
            reportListListener = listListener;
            ButterKnife.bind(this, itemView);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * vé dữ liệu lên loại biểu đồ
     */
    private void drawChart() {
        try {
            List<PieEntry> pieEntryList = new ArrayList<>();
            // The chart is only drawn when publishStatus has items, yet the quantities come from
            // resourceEntity. If resourceEntity is null, both quantities stay 0 and the zero
            // branch below runs.
            if (publishStatus != null && !publishStatus.isEmpty()) {
                double used = 0;
                double published = 0;
                if (resourceEntity != null) {
                    used = resourceEntity.getUsedInvoiceQuantity();
                    published = resourceEntity.getRemainInvoiceQuantity();
                }
                // When both quantities are zero, both texts show 0 and the chart shows the no-data
                // message.
                if (published == 0 && used == 0) {
                    tvSent.setText(String.valueOf(0));
                    tvNotSent.setText(String.valueOf(0));
                    pieChart.setNoDataText(context.getString(R.string.stock_balance_search_no_data));
                    pieChart.clear();
                    // Returning here also means total is never zero in the division below.
                    return;
                }
                double total = published + used;
                // For example, 70 remaining and 30 used give a total of 100, percentPublished 70
                // and percentUsed 30. Taking the used share as the complement keeps the two slices
                // summing to 100 despite float rounding.
                float percentPublished = (float) (published / total * 100);
                float percentUsed = 100 - percentPublished;
                // Each caption reads "<quantity> - <rate>%", where %% prints a literal percent
                // sign. tvNotSent shows the remaining quantity and tvSent shows the used quantity.
                tvNotSent.setText(String.format("%s - %s%%", MEInvoiceApplication.decimalFormatMoney.format(published), MISACommon.getFormatDiscountRate(percentPublished, false)));
                tvSent.setText(String.format("%s - %s%%", MEInvoiceApplication.decimalFormatMoney.format(used), MISACommon.getFormatDiscountRate(percentUsed, false)));
                // Entry order fixes the colours below: the remaining slice is first and gets
                // light_primary, the used slice is second and gets light_orange.
                pieEntryList.add(new PieEntry(percentPublished));
                pieEntryList.add(new PieEntry(percentUsed));

                PieDataSet pieDataSet = new PieDataSet(pieEntryList, "");
                PieData pieData = new PieData(pieDataSet);
                pieChart.setData(pieData);
                String text = MEInvoiceApplication.decimalFormatMoney.format(total);
                // The centre shows the total quantity in black ("#000000"), inserted into an HTML
                // string resource.
                String formatText = String.format(context.getString(R.string.center_text_total_amount), "#000000", text);
                pieChart.setCenterText(Html.fromHtml(formatText));
                pieDataSet.setDrawValues(false);

                List<Integer> colors = new ArrayList<>();
                colors.add(ContextCompat.getColor(context, R.color.light_primary));
                colors.add(ContextCompat.getColor(context, R.color.light_orange));
                pieDataSet.setColors(colors);
            } else {
                tvSent.setText(String.valueOf(0));
                tvNotSent.setText(String.valueOf(0));
                pieChart.setNoDataText(context.getString(R.string.stock_balance_search_no_data));
                // clear removes stale data left on a recycled holder, so the no-data text set
                // above can show.
                pieChart.clear();
                pieChart.notifyDataSetChanged();
            }

        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    //set up biểu đồ
    private void initPieChart() {
        try {
            // Slice labels, description and legend are turned off. Touch is disabled, so no slice
            // can be selected. A hole of 70 percent of the radius leaves room for the centre
            // total.
            pieChart.setDrawSliceText(false);
            pieChart.getDescription().setEnabled(false);
            Legend l = pieChart.getLegend();
            l.setEnabled(false);
            pieChart.setTouchEnabled(false);
            pieChart.setHoleRadius(70f);
            pieChart.setCenterTextSize(16);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @OnClick({R.id.lnFilter, R.id.tvBuyMore})
    public void onClick(View v) {
        MISACommon.disableView(v);
        switch (v.getId()) {
            case R.id.lnFilter:
                if (reportListListener != null) {
                    // The argument 1 tells onClickFilter that the tap came from this card; the
                    // overview card passes 0.
                    reportListListener.onClickFilter(1);
                }
                break;
            case R.id.tvBuyMore:
                reportListListener.clickBuyMore();
                break;
        }
    }

    @Override
    public void bind(DashBoardListEntity entity, int position) {
        try {
            mEntity = entity;
            resourceEntity = entity.getResourceEntity();
            publishStatus = entity.getDataPublicStatus();
            // The loading flag chooses between the shimmer and the data. The shimmer is stopped
            // whenever it is hidden, so its animation does not keep running.
            if (entity.isLoading()) {
                lnData.setVisibility(View.GONE);
                sflShimmer.setVisibility(View.VISIBLE);
                sflShimmer.startShimmer();
            } else {
                lnData.setVisibility(View.VISIBLE);
                sflShimmer.setVisibility(View.GONE);
                sflShimmer.stopShimmer();
                // Styling is reapplied before every draw of a loaded entity, because the chart may
                // come from a recycled holder.
                initPieChart();

                drawChart();

            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }
}
