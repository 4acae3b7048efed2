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
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.customview.multitype.ItemViewBinder;
import vn.com.cyretro.meticket.entity.TicketChecked;
import vn.com.cyretro.meticket.entity.UserInfoEntity;

/**
 * Draws the fallback row that shows a ticket's checker and its check date and time. The checker
 * name comes from a user cached when the binder is built, if one is stored, and otherwise from the
 * ticket's own CheckedBy.
 */
public class ItemInforUserCheckedBinder extends ItemViewBinder<TicketChecked, ItemInforUserCheckedBinder.ItemTicketCheckedViewHolder> {
    private Context context;
    /**
     * Read once per binder instance, so a user cached later is not seen until the binder is
     * created again.
     */
    UserInfoEntity userInfoEntity = null;

    public ItemInforUserCheckedBinder(Context context) {
        this.context = context;
        // Reads the cached JSON under USER_INFO_CACHE; a null or empty string leaves
        // userInfoEntity null.
        String jsonUser = MISACache.getInstance().getString("USER_INFO_CACHE");
        if (!MISACommon.isNullOrEmpty(jsonUser)) {
            userInfoEntity = MISACommon.convertJsonToObject(jsonUser, UserInfoEntity.class);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ItemTicketCheckedViewHolder holder, @NonNull TicketChecked item) {
        try {

            // With a cached user, every row shows that user's full name, whatever the ticket's
            // CheckedBy holds.
            holder.tvName.setText(userInfoEntity == null ? item.realmGet$CheckedBy() : userInfoEntity.getFullName());
            // Both fields are cleared explicitly, since a recycled holder would otherwise keep the
            // previous row's date and time.
            if (MISACommon.isNullOrEmpty(item.realmGet$CheckedDate())) {
                holder.tvDate.setText("");
                holder.tvTime.setText("");
            } else {
                // Date and time each come from the ticket's own format helpers.
                holder.tvDate.setText(item.getCheckedDateFormat());
                holder.tvTime.setText(item.getCheckedTimeFormat());
            }

        } catch (Exception e) {
            // A failure goes to handleException and can leave the row partly filled.
            MISACommon.handleException(e);
        }
    }

    @NonNull
    @Override
    public ItemTicketCheckedViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false; RecyclerView attaches the row itself.
        return new ItemTicketCheckedViewHolder(inflater.inflate(R.layout.item_infor_user_checked, parent, false));
    }


    public static class ItemTicketCheckedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvTime)
        TextView tvTime;

        public ItemTicketCheckedViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
