/*
 * Renders notifications as rows with a type-dependent icon, a title, a formatted creation time and
 * a background that tells read from unread. The content field of each NotificationEntity is JSON
 * that Gson parses into NotificationContent. For type 1 with an invoice number, the title is built
 * from a string resource and shown as HTML. Taps read the row's position from the tag set in bind
 * and hand the entity and that position to the ItemListener.
 */
package vn.com.cyretro.meticket.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseListAdapter;
import vn.com.cyretro.meticket.common.DateTimeUtils;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.NotificationContent;
import vn.com.cyretro.meticket.entity.NotificationEntity;

public class NotificationListAdapter extends BaseListAdapter<NotificationEntity, NotificationListAdapter.ViewHolder> {

    private ItemListener itemListener;

    public NotificationListAdapter(Context context, ItemListener itemListener) {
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
        return new ViewHolder(mInflater.inflate(R.layout.item_notification, viewGroup, false));
    }

    @Override
    public Filter getFilter() {
        return null;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private View contentView;
        private ImageView ivIcon;
        private TextView tvTitle;
        private TextView tvTime;
        private LinearLayout lnView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            contentView = itemView;
            ivIcon = itemView.findViewById(R.id.ivIcon);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvTime = itemView.findViewById(R.id.tvTime);
            lnView = itemView.findViewById(R.id.lnView);
            contentView.setOnClickListener(onItemClickListener);
        }

        public void bind(NotificationEntity notificationEntity, int position) {
            try {
                if (notificationEntity != null) {
                    // Gson returns null for a null content string, which the type-1 check below
                    // guards against. A parse exception jumps to the catch before any view of this
                    // row is set.
                    NotificationContent content = new Gson().fromJson(notificationEntity.getContent(), NotificationContent.class);

                    ivIcon.setImageResource(getImageByType(notificationEntity.getNotificationType()));

                    // Only type 1 with an invoice number uses the formatted message, with the
                    // invoice number filling the format argument of notification_publish_success.
                    // Every other case shows the stored title through getStringData.
                    if (notificationEntity.getNotificationType() == 1 && content != null && content.getInvNo() != null) {
                        String title = String.format(context.getString(R.string.notification_publish_success), content.getInvNo());
                        tvTitle.setText(Html.fromHtml(title));
                    } else {
                        tvTitle.setText(MISACommon.getStringData(notificationEntity.getTitle()));
                    }

                    // Reformats the creation date to the pattern "dd/MM/yyyy HH:mm".
                    String time = DateTimeUtils.convertDateTime(notificationEntity.getCreatedDate(), "dd/MM/yyyy HH:mm");
                    tvTime.setText(MISACommon.getStringData(time));

                    // Read rows get the white selector background; unread rows get the light-blue
                    // shape.
                    if (notificationEntity.isReaded()) {
                        lnView.setBackgroundResource(R.drawable.bg_white_no_border_selector);
                    } else {
                        lnView.setBackgroundResource(R.drawable.shape_light_blue);
                    }


                    // The tag is set only for non-null entities, and onItemClickListener reads it
                    // back.
                    contentView.setTag(position);
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }

        /**
         * Maps notification type to an icon: 1 and 2 share one icon, 5 has its own, and 3 plus any
         * other value share the default. For example, type 4 gets ic_thongbao3.
         */
        private int getImageByType(int type) {
            switch (type) {
                case 1:
                case 2:
                    return R.drawable.ic_thongbao1;
                case 3:
                    return R.drawable.ic_thongbao3;
                case 5:
                    return R.drawable.ic_thongbao2;
                default:
                    return R.drawable.ic_thongbao3;
            }
        }

        private View.OnClickListener onItemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    MISACommon.disableView(v);

                    int position = (int) v.getTag();
                    // Looks the entity up in the current data by the tagged position; null entries
                    // are not forwarded to the listener.
                    NotificationEntity notificationEntity = getData().get(position);

                    if (notificationEntity != null) {
                        itemListener.onClick(notificationEntity, position);
                    }
                } catch (Exception ex) {
                    MISACommon.handleException(ex);
                }
            }
        };
    }


    /**
     * Receives the tapped entity together with its position.
     */
    public interface ItemListener {
        void onClick(NotificationEntity notificationEntity, int position);
    }
}
