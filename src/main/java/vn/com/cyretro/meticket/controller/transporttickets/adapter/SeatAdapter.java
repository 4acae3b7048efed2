/*
 * Lists chosen Seat entries, each showing its seat number and a remove icon, and forwards taps on
 * the icon to an ItemListener together with the row position. BaseListAdapter provides the data,
 * inflater and context. onCreateViewHolder inflates item_seat, and onBindViewHolder passes each
 * item to ViewHolder.bind. Removing the seat from the list and refreshing the view are left to the
 * listener.
 */
package vn.com.cyretro.meticket.controller.transporttickets.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseListAdapter;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.Seat;

public class SeatAdapter extends BaseListAdapter<Seat, SeatAdapter.ViewHolder> {

    /**
     * Read at tap time, so replacing it through setItemListener applies to rows already bound.
     */
    private ItemListener itemListener;

    public SeatAdapter(Context context, ItemListener itemListener) {
        super(context);
        this.itemListener = itemListener;
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            Seat seat = mData.get(position);
            holder.bind(seat, position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_seat, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private View contentView;
        private TextView tvSeat;
        private ImageView ivRemoveSeat;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            contentView = itemView;
            tvSeat = itemView.findViewById(R.id.tvSeat);
            ivRemoveSeat = itemView.findViewById(R.id.ivRemoveSeat);
        }

        public void bind(Seat seat, int position) {
            try {
                tvSeat.setText(seat.getNumberSeat());

                // Only the remove icon is clickable, not the whole row. The position is the one
                // captured at bind time, so after an item is removed the other rows keep their old
                // positions until they are bound again.
                ivRemoveSeat.setOnClickListener(v -> {
                    itemListener.onRemoveSeat(seat, position);
                });
            } catch (Exception e) {
                // Binding errors go to MISACommon.handleException instead of propagating.
                MISACommon.handleException(e);
            }
        }
    }

    @Override
    public Filter getFilter() {
        return null;
    }

    public interface ItemListener {
        void onRemoveSeat(Seat seat, int position);
    }
}
