/*
 * Shows HourTransport entries as selectable chips in a RecyclerView and reports taps to an
 * ItemListener. BaseListAdapter supplies the data list, the inflater and the context.
 * onCreateViewHolder inflates item_hour, and onBindViewHolder hands the item at each position to
 * ViewHolder.bind, which sets the hour text, styles the row from isSelect and wires the click.
 * Nothing here changes the selection flag, so the listener must update the items and refresh the
 * list for the highlight to move.
 */
package vn.com.cyretro.meticket.controller.transporttickets.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseListAdapter;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.HourTransport;

public class HourTransportAdapter extends BaseListAdapter<HourTransport, HourTransportAdapter.ViewHolder> {

    /**
     * This field is read when a tap happens, not when the row is bound, so a listener replaced
     * through setItemListener also serves rows already on screen.
     */
    private ItemListener itemListener;

    public HourTransportAdapter(Context context, ItemListener itemListener) {
        super(context);
        this.itemListener = itemListener;
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // mData is the list held by BaseListAdapter, and RecyclerView only asks for positions
            // below the item count it reports.
            HourTransport hourTransport = mData.get(position);
            holder.bind(hourTransport, position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_hour, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private View contentView;
        private TextView tvHour;
        private LinearLayout lnBackground;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            contentView = itemView;
            tvHour = itemView.findViewById(R.id.tvHour);
            lnBackground = itemView.findViewById(R.id.lnBackground);
        }

        /**
         * Each branch sets both the background and the text colour, so a recycled row that showed
         * a selected hour is fully reset when it is rebound to an unselected one.
         */
        public void bind(HourTransport hourTransport, int position) {
            try {
                tvHour.setText(hourTransport.getHour());
                if (hourTransport.isSelect()) {
                    lnBackground.setBackground(context.getResources().getDrawable(R.drawable.bg_blue_radius_15dp));
                    tvHour.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    lnBackground.setBackground(context.getResources().getDrawable(R.drawable.bg_blue_radius_15dp_no_select));
                    tvHour.setTextColor(context.getResources().getColor(R.color.colorPrimaryTicket));
                }

                // A new listener replaces the old one on every bind, so a recycled view reports
                // the hour it now shows and not the one it showed before.
                contentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemListener.onClickSelect(hourTransport);
                    }
                });
            } catch (Exception e) {
                // Any error while binding is passed to MISACommon.handleException instead of
                // propagating, and the row may then be only partly styled.
                MISACommon.handleException(e);
            }
        }
    }

    @Override
    public Filter getFilter() {
        return null;
    }

    public interface ItemListener {
        void onClickSelect(HourTransport hourTransport);
    }
}
