/*
 * Shows saved filter entries as clickable one-line rows in a multi-type list and reports taps. The
 * list calls onCreateViewHolder to inflate the history row layout into a holder, which binds its
 * views in its own constructor. It then calls onBindViewHolder to write the entry's name and
 * attach a click handler. That handler passes the same ItemFilter to the Listener given at
 * construction.
 */
package vn.com.cyretro.meticket.controller.filtertickets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.customview.multitype.ItemViewBinder;
import vn.com.cyretro.meticket.entity.ItemFilter;

public class ItemTicketsFilterHistoryBinder extends ItemViewBinder<ItemFilter, ItemTicketsFilterHistoryBinder.ItemItemFilterViewHolder> {
    private Context context;
    private Listener listener;


    public ItemTicketsFilterHistoryBinder(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ItemTicketsFilterHistoryBinder.ItemItemFilterViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_ticket_filter_history, parent, false);
        return new ItemTicketsFilterHistoryBinder.ItemItemFilterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemTicketsFilterHistoryBinder.ItemItemFilterViewHolder holder, @NonNull ItemFilter itemFilter) {
        // An exception during binding goes to MISACommon.handleException and is not thrown to the
        // RecyclerView. The row can then be left partly filled.
        try {
            holder.tvContent.setText(itemFilter.getName());
            // A new click listener is set on every bind and replaces the one from the holder's
            // previous item. A recycled row therefore always reports the entry it currently shows.
            holder.itemView.setOnClickListener(view -> {
                MISACommon.disableView(view);
                // A null Listener is allowed. The tap then does nothing beyond the
                // MISACommon.disableView call.
                if (listener != null) {
                    listener.onClickItem(itemFilter);
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public interface Listener {
        void onClickItem(ItemFilter itemFilter);

    }

    public static class ItemItemFilterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.lnItem)
        View lnItem;

        public ItemItemFilterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
