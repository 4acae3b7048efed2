/*
 * Shows one audit-log entry as a list row with the user name, the checked date and time, and a
 * status tag. onCreateViewHolder inflates item_infor_user_checked, and the holder's constructor
 * binds its four fields through ButterKnife. onBindViewHolder then fills those fields from each
 * InvoiceHistoryEntity. The context given at construction is used only to resolve the tag text
 * colors.
 */
package vn.com.cyretro.meticket.controller.historycheckticket.binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.customview.multitype.ItemViewBinder;
import vn.com.cyretro.meticket.entity.InvoiceHistoryEntity;

public class ItemInforUserCheckedByAuditLogBinder extends ItemViewBinder<InvoiceHistoryEntity, ItemInforUserCheckedByAuditLogBinder.ItemTicketCheckedViewHolder> {
    /**
     * Used by ContextCompat.getColor to resolve the green and orange tag colors.
     */
    private Context context;

    public ItemInforUserCheckedByAuditLogBinder(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemTicketCheckedViewHolder holder, @NonNull InvoiceHistoryEntity entity) {
        // Any exception from one entity goes to the shared handler below, so a bad row cannot
        // break binding of the rest of the list.
        try {
            holder.tvName.setText(entity.getUserName());
            holder.tvDate.setText(entity.getCheckedDateFormat());
            holder.tvTime.setText(entity.getCheckedTimeFormat());

            // Three description values are shown as one green label on the gray background. Any
            // other description is shown unchanged in orange on the rescan background. A null
            // description throws inside equals, and the catch below handles it.
            if (entity.getDescription().equals("Đã soát vé") || entity.getDescription().equals("Đã ra cổng") || entity.getDescription().equals("Đã xuống xe")) {
                holder.tvTicketChecked.setBackgroundResource(R.drawable.bg_gray_border_radius2_10dp);
                holder.tvTicketChecked.setTextColor(ContextCompat.getColor(context, R.color.green3));
                holder.tvTicketChecked.setText("Đã soát vé");
            } else {
                holder.tvTicketChecked.setBackgroundResource(R.drawable.bg_ticket_rescan);
                holder.tvTicketChecked.setTextColor(ContextCompat.getColor(context, R.color.orange2));
                holder.tvTicketChecked.setText(entity.getDescription());
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @NonNull
    @Override
    public ItemTicketCheckedViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is passed
        // only so the row gets the right layout params.
        return new ItemTicketCheckedViewHolder(inflater.inflate(R.layout.item_infor_user_checked, parent, false));
    }

    public static class ItemTicketCheckedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvTicketChecked)
        TextView tvTicketChecked;

        public ItemTicketCheckedViewHolder(View itemView) {
            super(itemView);
            // Fills the four @BindView fields by running the matching view binding class for this
            // holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
