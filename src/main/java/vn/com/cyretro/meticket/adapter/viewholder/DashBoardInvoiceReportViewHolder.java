/*
 * Renders one dashboard card that draws invoice quantities per period as a line chart, along with
 * the remaining invoice quantity and the period-type label. The constructor binds views through
 * ButterKnife, sizes the chart and progress area, and applies fixed chart settings once. Each bind
 * reads the period type from MISACache and the report list and resources from the entity. It then
 * either shows the progress area while loading or calls displayData to build the data set, the
 * marker, the x labels and the current-month highlight. Both filter controls report filter code 2
 * to the listener.
 */
package vn.com.cyretro.meticket.adapter.viewholder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.Calendar;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.adapter.DashBoardListAdapter;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.DashBoardListEntity;
import vn.com.cyretro.meticket.entity.DashBoardReportEntity;
import vn.com.cyretro.meticket.entity.DashboardResourceEntity;
import vn.com.cyretro.meticket.enums.DashBoardPeriodType;

public class DashBoardInvoiceReportViewHolder extends DashBoardViewHolder {
    private DashBoardListAdapter.IReportListListener reportListListener;
    private DashBoardListEntity mEntity;
    /**
     * Set on every bind and read by displayData.
     */
    private ArrayList<DashBoardReportEntity> listReport;
    @BindView(R.id.tvPeriodType)
    TextView tvPeriodType;
    @BindView(R.id.ivFilter)
    ImageView ivFilter;
    @BindView(R.id.lnData)
    LinearLayout lnData;
    @BindView(R.id.lineChart)
    LineChart lineChart;
    @BindView(R.id.tvCurrentUse)
    TextView tvCurrentUse;
    @BindView(R.id.lnProgress)
    LinearLayout lnProgress;
    private DashboardResourceEntity resourceEntity;
    private View rootView;
    private Context context;

    public DashBoardInvoiceReportViewHolder(View view, Context mContext, DashBoardListAdapter.IReportListListener listener) {
        super(view);
        try {
            this.context = mContext;
            this.reportListListener = listener;
            this.rootView = view;
            ButterKnife.bind(this, view);
            // Height is two thirds of the screen width, with the integer division done first. For
            // example, a width of 1080 gives 360 * 2 = 720, and 1081 also gives 720.
            lineChart.getLayoutParams().height = ContextCommon.getScreenWidth(context) / 3 * 2;
            lnProgress.getLayoutParams().height = ContextCommon.getScreenWidth(context) / 3 * 2;
            setUpChartDefault();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /*
     * Hiển thị dữ liệu
     */
    private void displayData(String type) {
        try {
            ArrayList<Entry> values = new ArrayList<>();
            ArrayList<String> labels = new ArrayList<String>();
            lineChart.removeAllViews();
            if (listReport != null && !listReport.isEmpty()) {
                // Largest quantity, kept as an int, used below to size the left axis.
                int max = 0;
                for (int i = 0; i < listReport.size(); i++) {
                    if (listReport.get(i).getInvoiceQuantity() > max) {
                        max = (int) listReport.get(i).getInvoiceQuantity();
                    }
                    // Each report becomes one point with x equal to its list index and y equal to
                    // its quantity. BarEntry extends Entry, so LineDataSet accepts it.
                    values.add(new BarEntry(i, (float) listReport.get(i).getInvoiceQuantity()));
                    // The label is shortened, so "Tháng 3" becomes "T 3", which is the form the
                    // current-month lookup below searches for.
                    labels.add(listReport.get(i).getPeriodName().replaceAll("Tháng", "T"));
                }
                //Tạo data set
                LineDataSet set1 = new LineDataSet(values, "");
                set1.setColors(new int[]{ContextCommon.getColor(context, R.color.light_primary)});
                set1.setValueTextSize(12f);
                set1.setLineWidth(2f);
                set1.setCircleColor(ContextCommon.getColor(context, R.color.light_primary));
                set1.setCircleColorHole(ContextCommon.getColor(context, R.color.white));
                set1.setDrawFilled(true);
                set1.setFillColor(ContextCommon.getColor(context, R.color.light_blue));
                set1.setValueTextColor(ContextCommon.getColor(context, R.color.light_primary));
                set1.setHighLightColor(ContextCommon.getColor(context, R.color.light_primary));
                set1.setDrawHorizontalHighlightIndicator(false);
                set1.setDrawVerticalHighlightIndicator(false);

                LineData lineData = new LineData(set1);
                // Point values are not drawn on the line; the marker shows the value of the
                // highlighted point instead.
                lineData.setDrawValues(false);
                lineChart.setData(lineData);
                //marker
                @SuppressLint("ViewConstructor") MyMarkerView mv = new MyMarkerView (context,  R.layout.layout_marker_chart);
                mv.setChartView(lineChart);
                lineChart.setMarker(mv);
                //đổ dữ liệu date
                lineChart.getXAxis().setDrawLabels(true);
                // Forces one label per period, so 12 reports give 12 labels, which
                // LabelAxisFormatter maps back to the index.
                lineChart.getXAxis().setLabelCount(labels.size(), true);
                lineChart.getXAxis().setValueFormatter(new LabelAxisFormatter(labels));
                lineChart.getAxisLeft().setDrawLabels(true);
                // Leaves headroom above the highest point; for example, a max of 40 gives an axis
                // top of 60.
                lineChart.getAxisLeft().setAxisMaximum((float) (max * 1.5));
                lineChart.getAxisLeft().setDrawGridLines(false);
                // Calendar.MONTH counts from 0, so March gives 2 + 1 = 3 and the search text
                // becomes "T 3".
                int currentMonth = java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
                int positionMonth = labels.indexOf("T " + currentMonth); // vi tri thang chon tren do thi
                // Any found index, including 0, is highlighted; -1 clears the highlight.
                if (positionMonth >= 0) {
                    Highlight high = new Highlight(positionMonth, 0, 0);
                    lineChart.highlightValues(new Highlight[]{high});
                } else {
                    lineChart.highlightValues(new Highlight[]{null});
                }
                // finish
                lineChart.setEnabled(true);
                lineChart.notifyDataSetChanged();
                lineChart.getLineData().notifyDataChanged();
            } else {
                // Clearing the data lets the chart show the chart_no_data text.
                lineChart.setData(null);
                lineChart.setNoDataText(context.getString(R.string.chart_no_data));
                lineChart.notifyDataSetChanged();

            }

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Công cụ Marker chart
     */
    public class MyMarkerView extends MarkerView {
        private TextView tvContent;

        // constructor
        public MyMarkerView(Context context, int layoutResource) {
            super(context, layoutResource);
            // MarkerView has already inflated layoutResource, so tvContent is found inside it.
            tvContent = (TextView) findViewById(R.id.tvContent);
        }

        // refresh data
        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            // Candle entries show their high value; every other entry shows its y value, formatted
            // as money.
            if (e instanceof CandleEntry) {
                CandleEntry ce = (CandleEntry) e;
                tvContent.setText(MEInvoiceApplication.decimalFormatMoney.format(ce.getHigh()));
            } else {
                tvContent.setText(MEInvoiceApplication.decimalFormatMoney.format(e.getY()));
            }
            super.refreshContent(e, highlight);
        }

        @Override
        public MPPointF getOffset() {
            // Centres the marker horizontally above the point; for example, a 100 by 40 marker is
            // offset by (-50, -40).
            return new MPPointF(-(getWidth() / 2), -getHeight());
        }
    }

    /**
     * set up default cho chart
     */
    private void setUpChartDefault() {
        // Called once from the constructor. It turns off zoom, drag, the description and the
        // legend, puts the x axis at the bottom, hides the right axis and pins the left axis at 0.
        try {
            lineChart.setScaleEnabled(false);
            lineChart.setPinchZoom(false);
            lineChart.setDragEnabled(false);
            lineChart.setDescription(null);
            lineChart.getLegend().setEnabled(false);
            lineChart.setDrawGridBackground(false);

            XAxis xAxis = lineChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(false);
            lineChart.getAxisRight().setEnabled(false);
            lineChart.getAxisLeft().setAxisMinimum(0f);
            // Left labels stay hidden until displayData turns them on for a non-empty report list.
            lineChart.getAxisLeft().setDrawLabels(false);
            lineChart.getAxisLeft().setDrawZeroLine(false);
            lineChart.getAxisLeft().setDrawLimitLinesBehindData(false);
            lineChart.getAxisLeft().setDrawGridLines(false);

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void bind(DashBoardListEntity mEntity, int position) {
        try {
            this.mEntity = mEntity;
            // The cached period type defaults to "NAMNAY" when nothing is stored, and the same
            // value selects the label text.
            String typeValue = MISACache.getInstance().getString("DASHBOARD_PERIOD_TYPE", "NAMNAY");
            tvPeriodType.setText(DashBoardPeriodType.getTimeDisplay(context, DashBoardPeriodType.getTypeFromValue(typeValue)));
            listReport = mEntity.getDataReport();
            this.resourceEntity = mEntity.getResourceEntity();
            // While loading, only the progress area is shown and the chart is not rebuilt.
            if (mEntity.isLoading()) {
                lnData.setVisibility(View.GONE);
                lnProgress.setVisibility(View.VISIBLE);
            } else {
                lnData.setVisibility(View.VISIBLE);
                lnProgress.setVisibility(View.GONE);

                displayData(typeValue);
                if (resourceEntity != null) {
                    tvCurrentUse.setText(MEInvoiceApplication.decimalFormatMoney.format(resourceEntity.getRemainInvoiceQuantity()));
                } else {
                    // Without resource data, the remaining quantity shows as "0".
                    tvCurrentUse.setText(String.valueOf(0));
                }

            }
            // The listener is attached again on every bind, replacing the previous one.
            ivFilter.setOnClickListener(filterClickListener);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /*
     * listener sự kiện click lọc theo kiểu
     */
    private View.OnClickListener filterClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                MISACommon.disableView(view);
                // Sends filter code 2, the same code onClick sends for lnFilter.
                reportListListener.onClickFilter(2);
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };

    @OnClick({R.id.lnFilter})
    public void onClick(View view) {
        // Reached through the click listener that DashBoardInvoiceReportViewHolder_ViewBinding
        // attaches to lnFilter.
        int id = view.getId();
        MISACommon.disableView(view);
        switch (id) {
            case R.id.lnFilter:
                if (reportListListener != null) {
                    reportListListener.onClickFilter(2);
                }
                break;
            default:
                break;
        }
    }

    /**
     * hiện thị mảng dữ liệu tháng trên do thị
     */
    public class LabelAxisFormatter implements IAxisValueFormatter {
        public ArrayList<String> labels;

        public LabelAxisFormatter(ArrayList<String> labels) {
            this.labels = labels;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            // The axis value is truncated to a list index, so 2.7 reads labels[2]. An out-of-range
            // index is passed to handleException and gives an empty label.
            int position = (int) value;
            try {
                return labels.get(position);
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
            return "";
        }
    }
}
