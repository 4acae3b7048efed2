/*
 * Shows one time-range option per row. The label comes from CommonEnum.TimeTypeEnum for the item's
 * type, and a check icon marks the selected item. A tap hands the item to the ITimeSelect callback
 * given to the constructor. This binder never changes isSelect itself, so the check icon moves
 * only when items are rebound with a new selection.
 */
package vn.com.cyretro.meticket.controller.checktickets.binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.common.CommonEnum;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.customview.multitype.ItemViewBinder;
import vn.com.cyretro.meticket.entity.ItemTime;

public class ItemTypeTimeBinder extends ItemViewBinder<ItemTime, ItemTypeTimeBinder.ItemTicketCheckedViewHolder> {
    private Context context;

    public ItemTypeTimeBinder(Context context, ITimeSelect iTimeSelect) {
        this.context = context;
        this.iTimeSelect = iTimeSelect;
    }


    /**
     * Receives each tapped ItemTime. It is set once in the constructor and called from every row's
     * click listener.
     */
    private ITimeSelect iTimeSelect;


    @NonNull
    @Override
    public ItemTicketCheckedViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ItemTicketCheckedViewHolder(inflater.inflate(R.layout.item_type_time, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemTicketCheckedViewHolder holder, @NonNull final ItemTime itemTime) {
        try {
            // The label is resolved with the binder's context from the item's type value.
            holder.tvNameTime.setText(CommonEnum.TimeTypeEnum.getStringValue(itemTime.getType(), context));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the item captured at this bind. The listener is replaced on every
                    // bind, so a recycled row reports the item it currently shows.
                    iTimeSelect.selectTime(itemTime);
                }
            });
            // Both branches set visibility, so a recycled row does not keep the check icon of an
            // earlier item.
            if (itemTime.isSelect()) {
                holder.ivCheck.setVisibility(View.VISIBLE);
            } else {
                holder.ivCheck.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    public static class ItemTicketCheckedViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.vLine)
        View vLine;
        @BindView(R.id.tvNameTime)
        TextView tvNameTime;
        @BindView(R.id.ivCheck)
        ImageView ivCheck;


        public ItemTicketCheckedViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Implemented by the caller to receive the time option the user tapped.
     */
    public interface ITimeSelect {
        void selectTime(ItemTime itemTime);
    }
}
