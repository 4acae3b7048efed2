/*
 * Shows a pie chart of invoice shares on a dashboard card, with the chart's height set to two
 * thirds of the screen width. The constructor binds the chart and applies its fixed styling once.
 * Each bind rebuilds the chart data from two entries. A selection listener writes the tapped
 * slice's percentage into the chart centre as HTML. Each entry carries an integer as its data
 * object, and the listener reads that integer back, so the entries and the listener must stay in
 * step.
 */
package vn.com.cyretro.meticket.adapter.viewholder;

import android.content.Context;
import android.text.Html;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.DashBoardListEntity;

public class DashBoardInvoiceUsedViewHolder extends DashBoardViewHolder {
    private Context context;
    private View rootView;
    private DashBoardListEntity mEntity;
    @BindView(R.id.pieChart)
    PieChart pieChart;

    public DashBoardInvoiceUsedViewHolder(View itemView, Context context) {
        super(itemView);
        try {
            this.context = context;
            this.rootView = itemView;
            ButterKnife.bind(this, itemView);
            // The division happens before the multiply. For example, a 1080 px wide screen gives
            // 1080 / 3 = 360, then 360 * 2 = 720 px, which becomes the chart height.
            int width = (ContextCommon.getScreenWidth(context) / 3) * 2;
            pieChart.getLayoutParams().height = width;
            // Styling runs once here, not in bind, because the same chart view is reused each time
            // the holder is rebound.
            setUpChartDefault();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * hiển thị biểu đồ tỷ lệ hóa đơn
     */
    private void displayPieReportData(DashBoardListEntity entity) {
        try {
            // The third PieEntry argument is the data object that onValueSelected casts back to
            // int. It must stay an Integer, or that cast throws and the exception goes to
            // handleException.
            ArrayList<PieEntry> entries = new ArrayList<>();
            float publishPercent = 65f;
            float usePercent = 35f;
            entries.add(new PieEntry(publishPercent, context.getString(R.string.published), 65));
            entries.add(new PieEntry(usePercent, context.getString(R.string.in_use), 35));

            PieDataSet pieDataSet = new PieDataSet(entries, "");
            // Colours are applied in entry order: the first entry gets green and the second gets
            // orange.
            pieDataSet.setColors(new int[]{ContextCommon.getColor(context, R.color.green), ContextCommon.getColor(context, R.color.orange)});
            // With value drawing off, the text colour, size, outside position, line length and
            // formatter set below have no visible effect until values are drawn again.
            pieDataSet.setDrawValues(false);
            pieDataSet.setValueTextColor(context.getResources().getColor(R.color.black));
            pieDataSet.setValueTextSize(13f);
            pieDataSet.setHighlightEnabled(true);
            pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

            pieDataSet.setValueLinePart1Length(0.2f);
            PercentValueFormatter formatter = new PercentValueFormatter();
            pieDataSet.setValueFormatter(formatter);

            PieData pieData = new PieData(pieDataSet);

            // Clearing first drops the previous data and any highlight on a reused holder. The
            // centre text is reset because only the selection listener fills it.
            pieChart.clear();
            pieChart.setSelected(false);
            pieChart.setCenterText("");
            pieChart.setData(pieData);

            // Both calls are needed: the data recomputes its totals and min/max, then the chart
            // recomputes its layout from them.
            pieChart.getData().notifyDataChanged();
            pieChart.notifyDataSetChanged();

        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    //format label cho pieChart
    public class PercentValueFormatter implements IValueFormatter {
        public PercentValueFormatter() {
        }

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            try {
                return MEInvoiceApplication.decimalFormatPercent.format(value) + "%";
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
            return "0%";
        }
    }

    //set up biểu đồ
    private void setUpChartDefault() {
        try {
            // Passing null removes the chart's description label.
            pieChart.setDescription(null);
            //không hiển thị label trên các phần của biểu đồ
            pieChart.setDrawEntryLabels(false);
            //k dùng chê thích của pieChart
            Legend legend = pieChart.getLegend();
            legend.setEnabled(false);
            pieChart.setNoDataText("");
            pieChart.setCenterTextSize(20f);
            pieChart.setNoDataTextColor(context.getResources().getColor(R.color.black));
            /*
             * 1. xu ly su kien pieChar
             * */
            pieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    try {
                        // The rate comes from the entry's data tag, not its y value. For example,
                        // tapping the entry tagged 35 gives text "35%" and colour "#f98612"; any
                        // other tag keeps "#39c8ac". Both are then inserted into an HTML string
                        // resource and rendered with Html.fromHtml.
                        int rate = (int) e.getData();
                        String text;
                        String color = "#39c8ac";
                        if (rate == 35) {
                            text = String.valueOf(rate) + "%";
                            color = "#f98612";
                        } else {
                            text = String.valueOf(rate) + "%";
                        }
                        String formatText = String.format(context.getString(R.string.dash_board_pie_chart_center_text), color, text);

                        pieChart.setCenterText(Html.fromHtml(formatText));
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }
                }

                @Override
                public void onNothingSelected() {
                    // Tapping outside any slice clears the centre text again.
                    pieChart.setCenterText("");
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void bind(DashBoardListEntity entity, int position) {
        try {
            mEntity = entity;
            // bind keeps the entity and redraws the chart on every call.
            displayPieReportData(entity);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }
}
