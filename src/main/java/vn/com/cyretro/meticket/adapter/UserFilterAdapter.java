/*
 * Keeps a list of chosen people in step with the per-row chosen flags of the adapter's rows in
 * mData, and renders each row as a name or as the choose_all row. The constructor and addAll call
 * setChoseState to rebuild the flags from listChooseUser. Taps go through clickItem, which flips
 * flags, adds to or removes from listChooseUser, recomputes the choose_all row and redraws every
 * row. bind reads the flags back through focusUserFilter and stores each row's position in the
 * view tag, which the long-press listener reads back to report a first name to ItemListener.
 */
package vn.com.cyretro.meticket.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseListAdapter;
import vn.com.cyretro.meticket.common.FirebaseAnalyticsCommon;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.UserFilter;

/**
 * Class adapter hiển thị người thực hiện
 */
public class UserFilterAdapter extends BaseListAdapter<UserFilter, UserFilterAdapter.ViewHolder> {
    /**
     * Rows the user has chosen. A non-null list passed to the constructor is kept as the same
     * object, so taps also change the caller's list.
     */
    private List<UserFilter> listChooseUser;
    private ItemListener itemListener;
    /**
     * Row last tapped, written by clickItem. It is one adapter-level field shared by every holder.
     */
    private UserFilter userFilter;

    /**
     * Constructor
     *
     * @param context
     * @param listChooseUser
     */
    public UserFilterAdapter(Context context, List<UserFilter> listChooseUser, ItemListener itemListener) {
        super(context);
        this.itemListener = itemListener;
        // A null argument becomes an empty list, so the later size(), add() and remove() calls
        // have a list to work on.
        if (listChooseUser == null) {
            this.listChooseUser = new ArrayList<>();
        } else {
            this.listChooseUser = listChooseUser;
        }
        setChoseState();
    }

    /**
     * Thiết lập trạng thái cho danh sách
     */
    private void setChoseState() {
        try {
            if (!mData.isEmpty()) {
                // Equal sizes mark every row chosen by count alone, without comparing ids. For
                // example, 4 chosen entries and 4 rows mark all 4 rows.
                if (listChooseUser.size() == mData.size()) {
                    for (UserFilter userFilter : mData) {
                        userFilter.setChoose(true);
                    }
                } else {
                    // Otherwise all flags are cleared first, then each chosen entry marks the
                    // first row with an equal getId. For example, chosen ids {7, 9} over rows {3,
                    // 7, 9, 12} mark only 7 and 9.
                    for (UserFilter userFilter : mData) {
                        userFilter.setChoose(false);
                    }
                    if (!listChooseUser.isEmpty()) {
                        for (UserFilter chooseFilter : listChooseUser) {
                            for (UserFilter userFilter : mData) {
                                if (chooseFilter.getId().equals(userFilter.getId())) {
                                    userFilter.setChoose(true);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * set toàn bộ dữ liệu cho adapter
     *
     * @param listData
     */
    @Override
    public void addAll(List<UserFilter> listData) {
        super.addAll(listData);
        // New rows come with their own flags, so they are resynced against listChooseUser after
        // the base class stores them.
        setChoseState();
    }

    /**
     * Set binding view cho từng dòng dữ liệu
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(@NonNull UserFilterAdapter.ViewHolder holder, int position) {
        holder.bind(mData.get(position), position);
    }

    @NonNull
    @Override
    public UserFilterAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(mInflater.inflate(R.layout.item_used_template_filter, viewGroup, false));
    }

    /**
     * Hàm tìm kiếm dữ liệu
     *
     * @return
     */

    @Override
    public Filter getFilter() {
        // No filtering is provided; callers get null.
        return null;
    }

    /**
     * Chi tiết người thực hiện
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTemplate;
        private ImageView ivInvoiceRoot;
        private RelativeLayout rlInvoiceRoot;
        private View contentView;

        /**
         * Constructor
         *
         * @param contentView
         */
        public ViewHolder(View contentView) {
            super(contentView);
            try {
                tvTemplate = (TextView) contentView.findViewById(R.id.tvTemplate);
                ivInvoiceRoot = (ImageView) contentView.findViewById(R.id.ivInvoiceRoot);
                rlInvoiceRoot = (RelativeLayout) contentView.findViewById(R.id.rlInvoiceRoot);
                this.contentView = contentView;
                // Java runs the initializers of clickItem, itemClickListener and
                // itemLongClickListener before this constructor body, so none of them is null
                // here. A View keeps a single click listener, so the clickItem set below replaces
                // itemClickListener for taps.
                contentView.setOnClickListener(itemClickListener);
                this.contentView.setOnLongClickListener(itemLongClickListener);
                contentView.setOnClickListener(clickItem);
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }

        /**
         * Sự kiện click chọn người thực hiện vào chi tiết
         */
        private final View.OnClickListener clickItem = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The row is looked up by its current adapter position and kept in the shared
                    // userFilter field.
                    userFilter = mData.get(getAdapterPosition());
                    // optionType 0 is handled as a single person; any other value is handled as
                    // the choose_all row, matching bind.
                    if (userFilter.getOptionType() == 0) {
                        if (userFilter.isChoose()) { // Để gỡ lựa chọn khi đang chọn ấn vào nó
                            userFilter.setChoose(false);
                            if (listChooseUser != null && listChooseUser.size() > 0) {
                                for (UserFilter item : listChooseUser) {
                                    // Matches on an equal userId and removes the first hit only.
                                    // break is required: removing inside a for-each and then
                                    // continuing would throw ConcurrentModificationException.
                                    if (item.getUserId().equals(userFilter.getUserId())) {
                                        listChooseUser.remove(item);
                                        break;
                                    }
                                }
                            }
                        } else {
                            userFilter.setChoose(true);
                            // The row object itself is added to listChooseUser, so that list's
                            // entries are the same objects as in mData.
                            listChooseUser.add(userFilter);
                        }
                        // The choose_all row is on only when listChooseUser has as many entries as
                        // mData has rows. For example, with 4 rows, including the choose_all row,
                        // it turns on when the list reaches 4 entries.
                        for (UserFilter item : mData) { // Duyệt để set Chọn tất cả
                            if (item.getOptionType() == 1) {
                                if (listChooseUser.size() == mData.size()) {
                                    item.setChoose(true);
                                } else {
                                    item.setChoose(false);
                                }
                            }
                        }
                        // Every row is redrawn because the choose_all row can change together with
                        // the tapped row.
                        notifyDataSetChanged();
                    } else {
                        // If the choose_all row was off, every row, including itself, is marked
                        // and added, so the list size equals mData's size, which bind checks. If
                        // it was on, every row is unmarked and the list stays empty.
                        listChooseUser.clear();
                        if (!userFilter.isChoose()) {
                            for (UserFilter item : mData) {
                                item.setChoose(true);
                                listChooseUser.add(item);
                            }
                        } else {
                            for (UserFilter item : mData) {
                                item.setChoose(false);
                            }
                        }
                        notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            }
        };

        /**
         * Thiết lập trạng thái chọn người thực hiện
         *
         * @param isSelected
         */
        private void focusUserFilter(boolean isSelected) {
            try {
                // Chosen rows show the ivInvoiceRoot icon and the selected background; other rows
                // hide the icon and use the gray background.
                if (isSelected == true) {
                    ivInvoiceRoot.setVisibility(View.VISIBLE);
                    tvTemplate.setBackgroundResource(R.drawable.view_selected_filter);
                } else {
                    ivInvoiceRoot.setVisibility(View.GONE);
                    tvTemplate.setBackgroundResource(R.drawable.bg_gray_no_border_radius_2dp);
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }

        /**
         * Bind thông tin người thực hiện vào view holder
         *
         * @param userFilter
         * @param position
         */
        public void bind(UserFilter userFilter, int position) {
            try {
                if (userFilter != null) {
                    if (userFilter.getOptionType() == 0) {
                        focusUserFilter(userFilter.isChoose());
                        tvTemplate.setText(userFilter.getFirstName() + " " + userFilter.getLastName());
                    } else {// bind chọn tất cả
                        // For the choose_all row, the chosen look comes from comparing sizes
                        // rather than from the row's own flag.
                        tvTemplate.setText(context.getString(R.string.choose_all));
                        focusUserFilter(listChooseUser.size() == mData.size());
                    }
                }
                // The position is stored so the click listeners can read it back from the view
                // tag.
                contentView.setTag(position);
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }

        /**
         * Sự kiện click item người thực hiện
         */
        private View.OnClickListener itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    MISACommon.disableView(view);
                    FirebaseAnalyticsCommon.logKeyEventFirebase(context, "List_Invoice_Detail");
                    // The tag holds the Integer set in bind and is unboxed here.
                    int position = (int) view.getTag();
                    UserFilter userFilter = getItem(position);
                    if (itemListener != null) {
                        itemListener.onSelect(userFilter.getFirstName());
                    }
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            }
        };

        /**
         * Sự kiện long click item người thực hiện
         */
        private View.OnLongClickListener itemLongClickListener = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                try {
                    int position = (int) view.getTag();
                    UserFilter userFilter = getItem(position);
                    if (itemListener != null) {
                        itemListener.onChoose(userFilter.getFirstName());
                    }
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        };
    }

    /**
     * lấy toàn bộ danh sách người thực hiện
     *
     * @return
     */
    public List<UserFilter> getListChooseUser() {
        // Returns the list that taps modify in place, not a snapshot.
        return listChooseUser;
    }

    /**
     * set người thực hiện
     *
     * @param listChooseUser
     */
    public void setListChooseUser(List<UserFilter> listChooseUser) {
        // Replaces the list without calling setChoseState, so row flags only resync on the next
        // addAll.
        this.listChooseUser = listChooseUser;
    }

    /**
     * Listener sự kiện click item người thực hiện
     *
     */
    public interface ItemListener {
        /**
         * onSelect is called from itemClickListener and onChoose from a long press; both receive
         * the row's first name.
         */
        void onSelect(String name);

        void onChoose(String name);
    }

}
