/*
 * Shows LicensePlate entries as selectable chips in a RecyclerView and passes taps to an
 * ItemListener. The data list, inflater and context come from BaseListAdapter. onCreateViewHolder
 * inflates item_license, and onBindViewHolder gives the item at each position to ViewHolder.bind,
 * which writes the plate text, picks the selected or unselected look from isSelect and attaches
 * the click. The adapter does not touch the selection flag itself, so the listener has to change
 * the items and refresh the list.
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
import vn.com.cyretro.meticket.entity.LicensePlate;

public class LicensePlateAdapter extends BaseListAdapter<LicensePlate, LicensePlateAdapter.ViewHolder> {

    /**
     * The field is looked up at the moment of the tap, so setItemListener also takes effect for
     * rows that were bound earlier.
     */
    private ItemListener itemListener;

    public LicensePlateAdapter(Context context, ItemListener itemListener) {
        super(context);
        this.itemListener = itemListener;
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // mData belongs to BaseListAdapter, and the position comes from RecyclerView within
            // the item count it reports.
            LicensePlate licensePlate = mData.get(position);
            holder.bind(licensePlate, position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_license, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private View contentView;
        private TextView tvLicense;
        private LinearLayout lnBackgroundLisence;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            contentView = itemView;
            tvLicense = itemView.findViewById(R.id.tvLicense);
            lnBackgroundLisence = itemView.findViewById(R.id.lnBackgroundLisence);
        }

        /**
         * Both the background and the text colour are set in each branch, so a reused row loses
         * the styling of the plate it showed before.
         */
        public void bind(LicensePlate licensePlate, int position) {
            try {
                tvLicense.setText(licensePlate.getLicense());
                if (licensePlate.isSelect()) {
                    lnBackgroundLisence.setBackground(context.getResources().getDrawable(R.drawable.bg_blue_radius_15dp));
                    tvLicense.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    lnBackgroundLisence.setBackground(context.getResources().getDrawable(R.drawable.bg_blue_radius_15dp_no_select));
                    tvLicense.setTextColor(context.getResources().getColor(R.color.colorPrimaryTicket));
                }

                // Setting the listener on every bind replaces the earlier one, so a reused row
                // reports the plate it currently displays.
                contentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemListener.onClickSelect(licensePlate);
                    }
                });
            } catch (Exception e) {
                // A failure during binding is handed to MISACommon.handleException and does not
                // propagate, and the row may then keep part of its old content.
                MISACommon.handleException(e);
            }
        }
    }

    @Override
    public Filter getFilter() {
        return null;
    }

    public interface ItemListener {
        void onClickSelect(LicensePlate licensePlate);
    }
}
