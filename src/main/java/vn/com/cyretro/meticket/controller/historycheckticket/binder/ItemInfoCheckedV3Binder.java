/*
 * Draws one server check entry per row, showing who checked the ticket, at which check point and
 * when. These rows come from the InvoiceHistoryV3Entity list that the history screen adds after
 * its header.
 */
package vn.com.cyretro.meticket.controller.historycheckticket.binder;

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
import vn.com.cyretro.meticket.common.DateTimeUtils;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.customview.multitype.ItemViewBinder;
import vn.com.cyretro.meticket.entity.InvoiceHistoryV3Entity;

public class ItemInfoCheckedV3Binder extends ItemViewBinder<InvoiceHistoryV3Entity, ItemInfoCheckedV3Binder.ItemTicketCheckedViewHolder> {
    @Override
    public void onBindViewHolder(@NonNull ItemTicketCheckedViewHolder holder, @NonNull InvoiceHistoryV3Entity item) {
        // Any exception, for example from date conversion, goes to MISACommon.handleException.
        // Views set before the failure keep the new text, while the rest keep whatever the
        // recycled holder showed before.
        try {

            Context context = holder.tvName.getContext();
            holder.tvName.setText(item.CheckedBy);
            holder.tvPlace.setText(item.CheckPointName);
            // CheckedDate is reformatted to hours and minutes followed by day, month and
            // four-digit year.
            holder.tvTime.setText(DateTimeUtils.convertDateTime(item.CheckedDate, "HH:mm dd/MM/yyyy"));

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @NonNull
    @Override
    public ItemTicketCheckedViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ItemTicketCheckedViewHolder(inflater.inflate(R.layout.item_infor_user_checked_v3, parent, false));
    }


    public static class ItemTicketCheckedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvPlace)
        TextView tvPlace;
        @BindView(R.id.tvTicketChecked)
        TextView tvTicketChecked;

        public ItemTicketCheckedViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through
            // ItemInfoCheckedV3Binder$ItemTicketCheckedViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);

        }
    }
}
