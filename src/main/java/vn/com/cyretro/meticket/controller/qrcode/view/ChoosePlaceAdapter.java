/*
 * Shows checkpoints as rows, each with a name and a check mark, and passes a tapped row's
 * checkpoint to an ItemListener. The check mark follows each item's checked flag. The adapter
 * never changes that flag itself, so whoever handles the tap must update the flags and refresh the
 * list.
 */
package vn.com.cyretro.meticket.controller.qrcode.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseListAdapter;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.CheckpointResponse;

public class ChoosePlaceAdapter extends BaseListAdapter<CheckpointResponse, ChoosePlaceAdapter.ViewHolder> {
    /**
     * May be null. When it is null at bind time, the row gets no click handler.
     */
    private ItemListener itemListener;
    public ChoosePlaceAdapter(Context context, ItemListener itemListener) {
        super(context);
        this.itemListener = itemListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Looks the item up by position in the data the base adapter holds.
        holder.bind(mData.get(position), position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_choose_place, parent, false));
    }

    @Override
    public Filter getFilter() {
        return null;
    }
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvName;
        private View ivCheck;
        private View contentView;

        public ViewHolder(View itemView) {
            super(itemView);
            contentView = itemView;
            tvName = itemView.findViewById(R.id.tvName);
            ivCheck = itemView.findViewById(R.id.ivCheck);
        }

        public void bind(CheckpointResponse modal, int i) {
            try {
                tvName.setText(modal.CheckPointName);
                if (modal.checked){
                    ivCheck.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE keeps the mark's layout space, so checking or unchecking a row
                    // does not shift its name.
                    ivCheck.setVisibility(View.INVISIBLE);
                }
                if (itemListener != null) {
                    // Set again on every bind because holders are recycled. The lambda captures
                    // this bind's modal, so a reused row reports the item it now shows. It reads
                    // itemListener when clicked, not when bound.
                    contentView.setOnClickListener(v -> {
                        itemListener.onClickSelect(modal);
                    });
                }


            } catch (Exception ex) {
                // Any failure while binding is passed to the shared handler, and the row may be
                // left partly filled.
                MISACommon.handleException(ex);
            }
        }
    }
    /**
     * Rows that already have a click handler read this field on their next click, so they pick up
     * the new listener without rebinding.
     */
    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }


    public interface ItemListener {
        void onClickSelect(CheckpointResponse checkpointResponse);
    }
}
