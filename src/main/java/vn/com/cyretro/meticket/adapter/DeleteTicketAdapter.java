/*
 * Lists checked tickets for cancelling. Each row shows its number, ticket no., date, name and
 * formatted amount, plus a delete button. Rows come from the base adapter's mData, and ButterKnife
 * fills the holder's fields when it is created. Pressing delete removes the item from the data,
 * reports the remaining count to the ItemListener if one is set, and notifies the RecyclerView so
 * the rows below move up and are renumbered.
 */
package vn.com.cyretro.meticket.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseListAdapter;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.TicketChecked;

public class DeleteTicketAdapter extends BaseListAdapter<TicketChecked, DeleteTicketAdapter.CancelTicketViewHolder> {


    /**
     * Optional and set through setItemListener. Deletion still happens when it is null.
     */
    private ItemListener itemListener;

    public DeleteTicketAdapter(Context context) {
        super(context);
    }

    @Override
    public Filter getFilter() {
        return null;
    }

    public class CancelTicketViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvNo)
        TextView tvNo;
        @BindView(R.id.tvTicketNo)
        TextView tvTicketNo;
        @BindView(R.id.tvTicketDate)
        TextView tvTicketDate;
        @BindView(R.id.tvTicketTitle)
        TextView tvTicketTitle;
        @BindView(R.id.tvTicketPrice)
        TextView tvTicketPrice;
        @BindView(R.id.ibDelete)
        ImageButton ibDelete;

        public CancelTicketViewHolder(@NonNull View itemView) {
            super(itemView);
            try {
                // A failure here is passed to handleException instead of being thrown.
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }

        public void bind(TicketChecked item, int position) {
            try {
                // Numbers are one-based and padded to two digits when the position is below 10.
                // Position 0 shows 01, position 9 shows 10, and position 10 shows 11.
                tvNo.setText(position < 10 ? String.format("%02d", position + 1) : String.format("%d", position + 1));
                tvTicketNo.setText(item.realmGet$InvNo());
                tvTicketDate.setText(item.getInvDateFormat());
                tvTicketTitle.setText(item.getTicketName());
                tvTicketPrice.setText(MISACommon.getFormatTotalAmount(item.realmGet$Amount()));

                ibDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // Uses the position captured at bind time. notifyItemRangeChanged from
                            // that position rebinds the following rows, so their numbers and
                            // captured positions are refreshed.
                            getData().remove(position);
                            if (itemListener != null) {
                                itemListener.onClickDelete(getData().size());
                            }
                            notifyItemRemoved(position);
                            notifyItemRangeChanged(position, getItemCount());
                        } catch (Exception e) {
                            MISACommon.handleException(e);
                        }
                    }
                });
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }

        }
    }


    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @NonNull
    @Override
    public CancelTicketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CancelTicketViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_ticket_cancel, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CancelTicketViewHolder holder, int position) {
        try {
            holder.bind(mData.get(position), position);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

    }

    public interface ItemListener {
        void onClickDelete(int size);
    }
}
