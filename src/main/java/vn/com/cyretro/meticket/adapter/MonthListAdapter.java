/*
 * Lists months as single-choice text rows, drawing the chosen month in the primary colour and the
 * others in the title colour. A tap reads the row's position from the view tag set during bind. It
 * then clears the selected flag on every MonthEntity, sets it on the tapped one, redraws the whole
 * list and passes that entity's month number to the ItemListener.
 */
package vn.com.cyretro.meticket.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseListAdapter;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.MonthEntity;

public class MonthListAdapter extends BaseListAdapter<MonthEntity, MonthListAdapter.ViewHolder> {

    private ItemListener itemListener;

    public MonthListAdapter(Context context, ItemListener itemListener) {
        super(context);
        this.itemListener = itemListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(mData.get(position), position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(
                mInflater.inflate(R.layout.item_month, viewGroup, false)
        );
    }

    @Override
    public Filter getFilter() {
        return null;
    }

    /**
     * The click listener is attached once, at creation, and finds its item through the tag, so it
     * stays correct when the holder is recycled to another position.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private View contentView;
        private TextView tvDisplay;

        public ViewHolder(View itemView) {
            super(itemView);
            contentView = itemView;

            tvDisplay = itemView.findViewById(R.id.tvDisplay);

            itemView.setOnClickListener(onItemSelected);

        }

        public void bind(MonthEntity monthEntity, int position) {
            try {
                tvDisplay.setText(monthEntity.getDisplay());

                if (monthEntity.isSelected()) {
                    tvDisplay.setTextColor(ContextCommon.getColor(context, R.color.colorPrimary));
                } else {
                    tvDisplay.setTextColor(ContextCommon.getColor(context, R.color.text_title));
                }

                // This tag is what onItemSelected reads. It is refreshed on every bind because
                // recycled holders move between positions.
                contentView.setTag(position);
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }

        private View.OnClickListener onItemSelected = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    int position = (int) v.getTag();

                    MonthEntity monthEntity = getItem(position);

                    // Clearing every entry first keeps at most one month selected. For example,
                    // tapping position 3 after position 0 leaves only index 3 flagged.
                    for (MonthEntity month : getData()) {
                        month.setSelected(false);
                    }

                    getItem(position).setSelected(true);
                    // A full refresh is used because the previously selected row can be anywhere
                    // in the list and needs its colour reset.
                    notifyDataSetChanged();

                    // Reports the entity's month value, not the list position.
                    itemListener.onSelected(monthEntity.getMonth());
                } catch (Exception ex) {
                    MISACommon.handleException(ex);
                }
            }
        };


    }

    /**
     * Callback that receives the getMonth value of the tapped entry.
     */
    public interface ItemListener {
        void onSelected(int month);
    }

}
