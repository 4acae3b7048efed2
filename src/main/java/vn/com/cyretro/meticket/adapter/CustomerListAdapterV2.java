/*
 * Shows customers in a RecyclerView where each row can be swiped to reveal edit and delete
 * actions, and row and info clicks pass the tapped CustomerEntity to an ItemListener. The list
 * lives in mDataset: the first constructor takes it directly from the caller, and the second
 * starts it empty. addAll and clear change it without notifying the view, while add, delete,
 * moveEntity and setData notify item by item. onBindViewHolder registers the row with the swipe
 * item manager and then fills it through ViewHolder.bind, which picks which fields to show from
 * the customer type and the isPetrol flag, and ticks the row that matches currentCustomer.
 */
package vn.com.cyretro.meticket.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.customview.AvatarView;
import vn.com.cyretro.meticket.entity.CustomerEntity;

public class CustomerListAdapterV2 extends RecyclerSwipeAdapter<CustomerListAdapterV2.ViewHolder> {

    private List<CustomerEntity> mDataset;
    private Context mContext;
    /**
     * Customer whose row gets the tick. Only the second constructor sets it, so with the first
     * constructor the tick stays hidden on every row.
     */
    private CustomerEntity currentCustomer;

    private ItemListener itemListener;
    /**
     * Set through setPetrol and read in bind. It is false until set, and a change reaches only
     * rows bound afterwards, since setting it triggers no refresh.
     */
    private boolean isPetrol;

    public CustomerListAdapterV2(Context context, ArrayList<CustomerEntity> myData, ItemListener itemListener) {
        mDataset = new ArrayList<>();
        this.mContext = context;
        // The caller's list is kept, not copied, so changes made through this adapter show up in
        // that list and the other way round. The empty list made on the line before is replaced.
        this.mDataset = myData;
        this.itemListener = itemListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_customer, viewGroup, false);
        return new ViewHolder(v);
    }

    /**
     * Starts with an empty list, to be filled by addAll or setData, and remembers which customer
     * to tick.
     */
    public CustomerListAdapterV2(Context context, CustomerEntity item, ItemListener itemListener) {
        mDataset = new ArrayList<>();
        this.mContext = context;
        currentCustomer = item;
        this.itemListener = itemListener;
    }

    /**
     * Neither addAll nor clear notifies the RecyclerView, so the caller must refresh it after
     * calling them.
     */
    public void addAll(List<CustomerEntity> data) {
        mDataset.addAll(data);
    }

    public void clear() {
        mDataset.clear();
    }

    public List<CustomerEntity> getData() {
        return mDataset;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private View contentView;
        private TextView tvCompany, tvTaxCode, tvCustomerCode, tvPhone, tvAddress, tvEdit, tvDelete;
        private LinearLayout lnTax, lnPhone, lnAddress, lnContent;
        private ImageView ivInfo;
        private AppCompatImageView ivTick;
        private AvatarView ivAvatar;
        SwipeLayout swipeLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            contentView = itemView;
            tvCompany = itemView.findViewById(R.id.tvCompanyName);
            lnTax = itemView.findViewById(R.id.lnTax);
            tvCustomerCode = itemView.findViewById(R.id.tvCustomerCode);
            tvTaxCode = itemView.findViewById(R.id.tvTaxCode);
            lnPhone = itemView.findViewById(R.id.lnPhone);
            tvPhone = itemView.findViewById(R.id.tvPhone);
            tvAddress = itemView.findViewById(R.id.tvAddress);
            lnAddress = itemView.findViewById(R.id.lnAddress);
            lnContent = itemView.findViewById(R.id.lnContent);
            tvEdit = itemView.findViewById(R.id.tvEdit);
            tvDelete = itemView.findViewById(R.id.tvDelete);
            ivInfo = itemView.findViewById(R.id.ivInfo);
            ivAvatar = itemView.findViewById(R.id.ivAvatar);
            ivTick = itemView.findViewById(R.id.ivTick);

            // The info click and the row click both use the adapter position.
            ivInfo.setOnClickListener(onInfoSelected);
            contentView.setOnClickListener(onItemSelected);
            lnContent.setOnClickListener(onItemSelected);

            //swipe
            swipeLayout = (SwipeLayout) itemView.findViewById(R.id.swipe);
            // PullOut mode slides the action panel in beside the content. The panel added next
            // appears when dragging from the right edge.
            swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);

            //drag right
            swipeLayout.addDrag(SwipeLayout.DragEdge.Right, swipeLayout.findViewById(R.id.lnRight));

            // Edit and delete first close the swipe with animation and then report the current
            // adapter position, which is -1 if the holder has no position at that moment.
            tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    swipeLayout.close(true);
                    if (itemListener != null) {
                        itemListener.edit(getAdapterPosition());
                    }
                }
            });

            tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    swipeLayout.close(true);
                    if (itemListener != null) {
                        itemListener.delete(getAdapterPosition());
                    }
                }
            });
        }

        /**
         * Field initializers run after super and before the rest of the constructor, so these
         * listeners already exist when the constructor attaches them. If the holder has no adapter
         * position, get(-1) throws and the exception goes to handleException.
         */
        private View.OnClickListener onItemSelected = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    CustomerEntity item = mDataset.get(getAdapterPosition());
                    itemListener.onSelected(item);
                } catch (Exception ex) {
                    MISACommon.handleException(ex);
                }
            }
        };

        private View.OnClickListener onInfoSelected = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    int position = getAdapterPosition();
                    CustomerEntity item = mDataset.get(position);
                    itemListener.onInfoSelected(item);
                } catch (Exception ex) {
                    MISACommon.handleException(ex);
                }
            }
        };

        public void bind(CustomerEntity item, int position, CustomerEntity currentCus) {
            try {
                tvCompany.setText(item.getAccountObjectName());
                String taxCode = mContext.getString(R.string.customer_tax_code);
                tvTaxCode.setText(new StringBuilder(taxCode).append(": ").append(MISACommon.getStringData(item.getAccountObjectTaxCode())));
                tvCustomerCode.setText(new StringBuilder(mContext.getString(R.string.customer_code)).append(": ").append(MISACommon.getStringData(item.getAccountObjectCode())));
                // Type 0 rows never show a phone, and show the tax line only when a tax code
                // exists. Other types set the phone text, then the petrol flag decides. With
                // petrol, the tax code shows if present and the phone is hidden. Otherwise the tax
                // line is hidden and the phone shows only when a mobile number is present.
                if (item.getAccountObjectType() == 0) {
                    lnPhone.setVisibility(View.GONE);
                    if (MISACommon.isNullOrEmpty(item.getAccountObjectTaxCode())) {
                        lnTax.setVisibility(View.GONE);
                    } else {
                        lnTax.setVisibility(View.VISIBLE);
                    }
                } else {
                    tvPhone.setText(MISACommon.getStringData(item.getInvoiceReceiverMobile()));
                    if (isPetrol) {
                        // check null tax
                        if (MISACommon.isNullOrEmpty(item.getAccountObjectTaxCode())) {
                            lnTax.setVisibility(View.GONE);
                        } else {
                            lnTax.setVisibility(View.VISIBLE);
                        }
                        lnPhone.setVisibility(View.GONE);
                    } else {
                        lnTax.setVisibility(View.GONE);
                        if (MISACommon.isNullOrEmpty(item.getInvoiceReceiverMobile())) {
                            lnPhone.setVisibility(View.GONE);
                        } else {
                            lnPhone.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // The address text is always set, but its line is hidden when the address is null
                // or empty.
                tvAddress.setText(mContext.getString(R.string.address_petrol, MISACommon.getStringData(item.getAccountObjectAddress())));
                if (MISACommon.isNullOrEmpty(item.getAccountObjectAddress())) {
                    lnAddress.setVisibility(View.GONE);
                } else {
                    lnAddress.setVisibility(View.VISIBLE);
                }
                ivAvatar.setTextAvatar(item.getAccountObjectName(), ContextCommon.getUserAvatarColor(item.getAccountObjectID(), mContext));
                ivInfo.setTag(position);
                contentView.setTag(position);

                // The tick shows only when both IDs are non-empty and equal ignoring case, for
                // example "ab1" and "AB1". A null currentCus or a missing ID hides it.
                if (currentCus != null) {
                    if (MISACommon.isNullOrEmpty(item.getAccountObjectID()) || MISACommon.isNullOrEmpty(currentCus.getAccountObjectID())) {
                        ivTick.setVisibility(View.GONE);
                    } else {
                        if (item.getAccountObjectID().equalsIgnoreCase(currentCus.getAccountObjectID())) {
                            ivTick.setVisibility(View.VISIBLE);
                        } else {
                            ivTick.setVisibility(View.GONE);
                        }
                    }
                } else {
                    ivTick.setVisibility(View.GONE);
                }
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        // Lets the swipe library's item manager apply this position's open or closed swipe state
        // to the recycled row before its content is rebound.
        mItemManger.bindView(viewHolder.swipeLayout, i);
        viewHolder.bind(mDataset.get(i), i, currentCustomer);
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe;
    }

    public interface ItemListener {
        void edit(int position);

        void delete(int position);

        void onSelected(CustomerEntity item);

        void onInfoSelected(CustomerEntity item);
    }

    public void setPetrol(boolean petrol) {
        isPetrol = petrol;
    }

    /**
     * Linear search by equals that returns the first match or -1. With duplicates, only the first
     * one is ever found.
     */
    private int getPosition(List<CustomerEntity> data, CustomerEntity item) {
        for (int i = 0; i < data.size(); i++) {
            if (item.equals(data.get(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The target index applies to the list after the removal, which is the meaning notifyItemMoved
     * expects. For example, moving 0 to 2 in [A,B,C] gives [B,C,A].
     */
    private void move(List<CustomerEntity> data, int from_position, int to_position) {
        data.add(to_position, data.remove(from_position));
    }

    public void add(int position, CustomerEntity item) {
        mDataset.add(position, item);
        notifyItemInserted(position);
    }

    public void delete(int position) {
        mDataset.remove(position);
        notifyItemRemoved(position);
    }

    public void moveEntity(int from_position, int to_position) {
        move(mDataset, from_position, to_position);
        notifyItemMoved(from_position, to_position);
    }

    /**
     * Turns the current list into results with per-item notifications instead of a full refresh.
     * The removal loop walks backwards so that deleting index i does not shift indices still to be
     * checked. Then each results index i is made to hold results[i] by an insert or a move.
     * Example: current [A,B,C] and results [C,A,D]. B is removed, giving [A,C]. C moves from 1 to
     * 0, giving [C,A]. A is already at 1. D is inserted at 2, giving [C,A,D].
     */
    public void setData(List<CustomerEntity> results) {
        // Remove if doesn't exist in results
        for (int i = mDataset.size() - 1; i >= 0; i--) {
            if (getPosition(results, mDataset.get(i)) < 0) {
                delete(i);
            }
        }

        // Add or move
        for (int i = 0; i < results.size(); i++) {
            CustomerEntity item = results.get(i);
            int position = getPosition(mDataset, item);
            if (position < 0) {
                add(i, item);
            } else if (position != i) {
                moveEntity(position, i);
            }
        }
    }
}
