/*
 * Renders an invoice's audit entries as a vertical timeline. Each row shows the action name, the
 * log date and time, the user, an icon picked from the action name, and connector lines above and
 * below. onCreateViewHolder inflates a row, and bind fills it from mData. bind also stores the row
 * position as the view's tag. The click listener reads that tag to find the entry and hands it to
 * the listener given at construction. getFilter returns null, so the list is never filtered.
 */
package vn.com.cyretro.meticket.adapter;

import android.annotation.SuppressLint;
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
import vn.com.cyretro.meticket.common.DateTimeUtils;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.InvoiceHistoryEntity;

public class InvoiceHistoryAdapter extends BaseListAdapter<InvoiceHistoryEntity, InvoiceHistoryAdapter.ViewHolder> {

    /**
     * Receives the tapped entry. onClick calls it without a null check, so a null listener throws
     * inside that try and the exception goes to handleException.
     */
    private ItemListener itemListener;

    public InvoiceHistoryAdapter(Context context, ItemListener listener) {
        super(context);
        this.itemListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // The adapter position indexes mData directly. bind gets the same position to decide which
        // connector lines show and to tag the row.
        viewHolder.bind(mData.get(position), position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(mInflater.inflate(R.layout.item_invoice_history, viewGroup, false));
    }

    @Override
    public Filter getFilter() {
        return null;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private View contentView;
        private TextView tvTitle;
        private TextView tvDate;
        private TextView tvHours;
        private TextView tvName;
        private ImageView ivIcon;
        private View dashLineVertical;
        private View headLineVertical;

        public ViewHolder(View v) {
            super(v);
            contentView = v;
            tvTitle = v.findViewById(R.id.tvTitle);
            tvDate = v.findViewById(R.id.tvDate);
            tvHours = v.findViewById(R.id.tvHours);
            tvName = v.findViewById(R.id.tvName);
            ivIcon = v.findViewById(R.id.ivIcon);
            dashLineVertical = v.findViewById(R.id.dashLineVertical);
            headLineVertical = v.findViewById(R.id.headLineVertical);
            // Each holder attaches one listener at creation. The listener finds its entry at click
            // time from the tag, so a recycled holder always reports the entry it currently shows.
            contentView.setOnClickListener(onItemClickListener);
        }

        @SuppressLint("SetTextI18n")
        public void bind(InvoiceHistoryEntity entity, int position) {
            // Any failure here goes to handleException, and the remaining views keep whatever the
            // previous bind set. One example is an unparsable log time.
            try {
                tvTitle.setText(MISACommon.getStringData(entity.getActionName()));
                // The log time is parsed twice, once per field: once with pattern "dd/MM/yyyy" for
                // the date and again with "HH:mm" for the hour and minute.
                tvDate.setText(DateTimeUtils.convertDateToString(DateTimeUtils.getDateFromString(entity.getAuditingLogTime()).toDate(), "dd/MM/yyyy"));
                tvHours.setText(DateTimeUtils.convertDateToString(DateTimeUtils.getDateFromString(entity.getAuditingLogTime()).toDate(), "HH:mm"));
                tvName.setText(MISACommon.getStringData(entity.getUserName()));

                // Action names are compared ignoring case. EXCHANGE and EDIT share one icon, and
                // DELETE and DELETE_INVOICE share another. Any other name gets the default icon,
                // including a null name, because equalsIgnoreCase(null) returns false.
                if (InvoiceHistoryEntity.ADD.equalsIgnoreCase(entity.getActionName())) {
                    ivIcon.setImageResource(R.drawable.ic_history_add);
                } else if(InvoiceHistoryEntity.PUBLISH.equalsIgnoreCase(entity.getActionName())){
                    ivIcon.setImageResource(R.drawable.ic_history_publish);
                } else if(InvoiceHistoryEntity.EXCHANGE.equalsIgnoreCase(entity.getActionName()) || InvoiceHistoryEntity.EDIT.equalsIgnoreCase(entity.getActionName())){
                    ivIcon.setImageResource(R.drawable.ic_history_exchange);
                } else if(InvoiceHistoryEntity.DELETE.equalsIgnoreCase(entity.getActionName())
                || InvoiceHistoryEntity.DELETE_INVOICE.equalsIgnoreCase(entity.getActionName())){
                    ivIcon.setImageResource(R.drawable.ic_history_delete);
                } else if(InvoiceHistoryEntity.REPLACE.equalsIgnoreCase(entity.getActionName())){
                    ivIcon.setImageResource(R.drawable.ic_history_replace);
                } else if(InvoiceHistoryEntity.SEND.equalsIgnoreCase(entity.getActionName())){
                    ivIcon.setImageResource(R.drawable.ic_history_send);
                } else{
                    ivIcon.setImageResource(R.drawable.ic_history_default);
                }

                // The lower connector is hidden only on the last row. With 3 entries, positions 0
                // and 1 show it and position 2 does not. INVISIBLE keeps the view's space, so rows
                // stay aligned.
                if(position < getData().size() - 1){
                    dashLineVertical.setVisibility(View.VISIBLE);
                } else {
                    dashLineVertical.setVisibility(View.INVISIBLE);
                }

                // For a position inside the list the upper-bound check holds, so only position 0
                // hides the upper connector. With 3 entries, positions 1 and 2 show it.
                if(position > 0 && position < getData().size()){
                    headLineVertical.setVisibility(View.VISIBLE);
                } else {
                    headLineVertical.setVisibility(View.INVISIBLE);
                }
                // Stores the position at bind time so the click listener can map the view back to
                // an entry in getData().
                contentView.setTag(position);
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }

        private View.OnClickListener onItemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    MISACommon.disableView(v);
                    // Uses the position from the last bind. A null entry is skipped, and a tag
                    // outside the list throws and is passed to handleException.
                    InvoiceHistoryEntity entity = getData().get((int) v.getTag());
                    if (entity != null) {
                        itemListener.onSelect(entity);
                    }
                } catch (Exception ex) {
                    MISACommon.handleException(ex);
                }
            }
        };
    }

    public interface ItemListener {
        void onSelect(InvoiceHistoryEntity entity);
    }
}
