/*
 * Shows ticket templates in a RecyclerView whose rows can be swiped; each row shows the template
 * name and series. Tapping a row, or its content area, passes the template to
 * ItemListener.onSelected. setData brings the current list in line with a new one using
 * single-item removes, inserts and moves, so RecyclerView animates each change instead of
 * reloading everything.
 */
package vn.com.cyretro.meticket.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.customview.AvatarView;
import vn.com.cyretro.meticket.entity.TicketTemplate;

public class ChooseTemplateAdapter extends RecyclerSwipeAdapter<ChooseTemplateAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The three-argument constructor replaces this list with the caller's list reference, so later
     * add, delete and clear calls also change the caller's list.
     */
    private List<TicketTemplate> mDataset = new ArrayList<>();
    private ItemListener itemListener;

    public ChooseTemplateAdapter(Context mContext, ArrayList<TicketTemplate> data, ItemListener itemListener) {
        this.mContext = mContext;
        this.mDataset = data;
        this.itemListener = itemListener;
    }

    public ChooseTemplateAdapter(Context context, ItemListener itemListener) {
        this.mContext = context;
        this.itemListener = itemListener;
    }

    /**
     * Neither addAll nor clear notifies the adapter, so the caller has to trigger a refresh
     * afterwards.
     */
    public void addAll(List<TicketTemplate> entities) {
        mDataset.addAll(entities);
    }

    public void clear() {
        mDataset.clear();
    }

    public List<TicketTemplate> getData() {
        return mDataset;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_setting_auto_input, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Registers the row's SwipeLayout with the library's item manager for this position before
        // binding the data.
        mItemManger.bindView(holder.swipeLayout, position);
        holder.bind(mDataset.get(position), position);
    }

    public void add(int position, TicketTemplate item) {
        mDataset.add(position, item);
        notifyItemInserted(position);
    }

    public void delete(int position) {
        mDataset.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Linear search using equals; returns -1 when the template is not found.
     */
    private int getPosition(List<TicketTemplate> items, TicketTemplate entity) {
        for (int i = 0; i < items.size(); i++) {
            if (entity.equals(items.get(i)))
                return i;
        }
        return -1;
    }

    private void move(List<TicketTemplate> items, int fromPosition, int toPosition){
        // The element is removed before it is inserted, so toPosition is an index in the shortened
        // list, which matches what notifyItemMoved expects.
        items.add(toPosition, items.remove(fromPosition));
    }
    public void moveEntity(int fromPosition, int toPosition){
        move(mDataset, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * First pass goes from the end backwards, deleting templates missing from the new list, so
     * removals do not shift the indices still to be checked. Second pass inserts or moves each
     * template to its new index. For [A,B,C] and a new list [C,A]: B is deleted, giving [A,C]; C
     * moves from 1 to 0, giving [C,A]; A is already at 1.
     */
    public void setData(List<TicketTemplate> entities){
        for(int i = mDataset.size() - 1; i >= 0; i--){
            int position = getPosition(entities, mDataset.get(i));
            if(position < 0) delete(i);
        }

        for(int i = 0 ; i < entities.size(); i++){
            TicketTemplate item = entities.get(i);
            int position = getPosition(mDataset, item);
            if(position < 0){
                add(i, item);
            } else {
                if(position != i){
                    moveEntity(position, i);
                }
            }

        }
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        SwipeLayout swipeLayout;
        private View contentView;
        private TextView tvName;
        private TextView tvDescription;
        private LinearLayout lnContent;
        private TextView tvDelete;
        private ImageView ivInfo;
        private AvatarView ivAvatar;

        public ViewHolder(View itemView) {
            super(itemView);
            contentView = itemView;
            tvName = itemView.findViewById(R.id.tvName);
            tvDescription = itemView.findViewById(R.id.tvDescription);
            lnContent = itemView.findViewById(R.id.lnContent);
            tvDelete = itemView.findViewById(R.id.tvDelete);

            contentView.setOnClickListener(onItemSelected);
            lnContent.setOnClickListener(onItemSelected);

            // PullOut mode slides the lnRight panel in from the right edge as the row is dragged.
            swipeLayout = itemView.findViewById(R.id.swipe);
            swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            swipeLayout.addDrag(SwipeLayout.DragEdge.Right, swipeLayout.findViewById(R.id.lnRight));
        }

        public void bind(TicketTemplate entity, int pos) {
            try {
                tvName.setText(entity.realmGet$TemplateName());
                tvDescription.setText(MISACommon.getStringData(entity.realmGet$InvSeries()));
                contentView.setTag(pos);
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }

        //region action
        private View.OnClickListener onItemSelected = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Uses the current adapter position rather than the bound tag, so the right
                    // template is picked even after moves or inserts.
                    TicketTemplate entity = mDataset.get(getAdapterPosition());
                    itemListener.onSelected(entity);
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            }
        };
        //endregion
    }

    public interface ItemListener {
        void onSelected(TicketTemplate entity);
    }
}
