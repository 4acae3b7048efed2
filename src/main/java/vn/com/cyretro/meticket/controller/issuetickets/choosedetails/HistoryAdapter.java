/*
 * Lists period strings held in the base adapter's mData as tappable suggestions. Each tap passes
 * that row's string to the ItemListener given at construction.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseListAdapter;
import vn.com.cyretro.meticket.common.MISACommon;

public class HistoryAdapter extends BaseListAdapter<String, HistoryAdapter.ViewHolder> {

    /**
     * One listener is shared by all rows and passed into each bind.
     */
    private final ItemListener itemListener;

    public HistoryAdapter(Context context, ItemListener itemListener) {
        super(context);
        this.itemListener = itemListener;
    }

    /**
     * Reads the string from the base adapter's mData for this position.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //Update data to Views
        holder.bind(mData.get(position), itemListener);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //Inflate the layout, initialize the View Holder
        return new ViewHolder(this.mInflater.inflate(R.layout.item_suggest_period_tk, parent, false));
    }

    @Override
    public Filter getFilter() {
        return null;
    }

    /**
     * Receives the period text of the tapped row.
     */
    public interface ItemListener {
        void onChoose(String period);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView tvPeriod;

        public ViewHolder(View itemView) {
            super(itemView);
            tvPeriod = itemView.findViewById(R.id.tvPeriod);
        }

        /**
         * The click listener is set again on every bind, so a recycled row reports its current
         * string. Before the callback runs, the tapped view is passed to MISACommon.disableView.
         */
        public void bind(String item, HistoryAdapter.ItemListener itemListener) {
            try {
                tvPeriod.setText(item);
                tvPeriod.setOnClickListener(v -> {
                    MISACommon.disableView(v);
                    itemListener.onChoose(item);
                });
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }
    }
}
