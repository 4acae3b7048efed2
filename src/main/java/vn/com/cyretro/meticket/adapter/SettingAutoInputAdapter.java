/*
 * Displays auto-input templates in swipeable rows, with a delete panel pulled out from the right
 * edge. The adapter owns mDataset. add, delete and moveEntity change it and send the matching
 * fine-grained RecyclerView notification, and setData uses them to reshape the list into a new
 * order with per-item animations. A tap on a row reports its template to ItemListener.onSelected.
 * The delete button closes the swipe and hands the position to ItemListener.delete, which decides
 * what to remove. addAll and clear change the list without notifying, so callers must refresh the
 * view themselves.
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
import vn.com.cyretro.meticket.entity.AutoInputTemplate;

public class SettingAutoInputAdapter extends RecyclerSwipeAdapter<SettingAutoInputAdapter.ViewHolder> {
    private Context mContext;
    private List<AutoInputTemplate> mDataset;
    private SettingAutoInputAdapter.ItemListener itemListener;

    /**
     * Linear search using equals. With duplicates it returns the first match, and it returns -1
     * when the item is absent.
     */
    private int getPosition(List<AutoInputTemplate> items, AutoInputTemplate item) {
        for (int position = 0; position < items.size(); position++) {
            if (item.equals(items.get(position))) {
                return position;
            }
        }

        return -1;
    }

    private void move(List<AutoInputTemplate> items, int from, int to) {
        // Removing first shifts later items down, so to is read as an index in the shortened list,
        // which is how notifyItemMoved(from, to) describes the move. For example, [A,B,C] with
        // from 0 and to 2 gives [B,C,A].
        items.add(to, items.remove(from));
    }

    public void add(int position, AutoInputTemplate data) {
        mDataset.add(position, data);
        notifyItemInserted(position);
    }

    public void delete(int position) {
        mDataset.remove(position);
        notifyItemRemoved(position);
    }

    public void moveEntity(int from, int to) {
        move(mDataset, from, to);
        notifyItemMoved(from, to);
    }

    // Removes items missing from newItems, then inserts or moves the rest to follow its order
    public void setData(List<AutoInputTemplate> newItems) {
        // Walks backwards so that deleting index i does not shift the items still to be checked.
        // Example: old [A,B,C] and new [C,A,D]; this loop deletes B, leaving [A,C].
        for (int i = mDataset.size() - 1; i >= 0; i--) {
            final AutoInputTemplate item = mDataset.get(i);

            if (getPosition(newItems, item) < 0) {
                delete(i);
            }
        }

        // Continuing the example: at i=0, C is found at 1 and moved to 0, giving [C,A]. At i=1, A
        // is already in place. At i=2, D is missing and is inserted, ending as [C,A,D]. Each step
        // leaves positions 0 to i in the new order, so later indices stay valid.
        for (int i = 0, count = newItems.size(); i < count; i++) {
            final AutoInputTemplate item = newItems.get(i);
            final int fromPosition = getPosition(mDataset, item);

            if (fromPosition < 0) {
                add(i, item);
            } else if (fromPosition != i) {
                moveEntity(fromPosition, i);
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private View contentView;
        private TextView tvName, tvDescription, tvDelete;
        private LinearLayout lnContent;
        private AvatarView ivAvatar;
        private ImageView ivInfo;
        SwipeLayout swipeLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            this.contentView = itemView;
            tvName = itemView.findViewById(R.id.tvName);
            tvDescription = itemView.findViewById(R.id.tvDescription);
            lnContent = itemView.findViewById(R.id.lnContent);
            tvDelete = itemView.findViewById(R.id.tvDelete);
            // The root and the inner content layout share one selection listener, so a tap on
            // either reports the row.
            this.contentView.setOnClickListener(onItemSelected);
            lnContent.setOnClickListener(onItemSelected);
            swipeLayout = (SwipeLayout) itemView.findViewById(R.id.swipe);
            // PullOut mode slides the right-hand panel in beside the content, and addDrag ties
            // lnRight to the right edge.
            swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            swipeLayout.addDrag(SwipeLayout.DragEdge.Right, swipeLayout.findViewById(R.id.lnRight));
            tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes the swipe first, then passes the current adapter position rather than
                    // the bound one, so the index matches the list as it is now.
                    swipeLayout.close(true);
                    if (itemListener != null) {
                        itemListener.delete(getAdapterPosition());
                    }
                }
            });
        }

        private View.OnClickListener onItemSelected = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // getAdapterPosition returns -1 while a row is being removed or is not yet
                    // laid out. The resulting exception goes to handleException instead of
                    // escaping the click.
                    AutoInputTemplate object = mDataset.get(getAdapterPosition());
                    itemListener.onSelected(object);
                } catch (Exception ex) {
                    MISACommon.handleException(ex);
                }
            }
        };

        public void bind(final AutoInputTemplate object, int position) {
            try {
                tvName.setText(object.realmGet$TemplateName());
                tvDescription.setText(MISACommon.getStringData(object.realmGet$InvSeries()));
                this.contentView.setTag(position);
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }
    }

    public SettingAutoInputAdapter(Context context, ArrayList<AutoInputTemplate> items, SettingAutoInputAdapter.ItemListener itemListener) {
        mDataset = new ArrayList<AutoInputTemplate>();
        // The caller's list becomes the backing list. Changes made through this adapter and
        // changes made by the caller are therefore seen by both.
        mDataset = items;
        this.mContext = context;
        this.itemListener = itemListener;
    }

    public SettingAutoInputAdapter(Context context, SettingAutoInputAdapter.ItemListener itemListener) {
        mDataset = new ArrayList<>();
        this.mContext = context;
        this.itemListener = itemListener;
    }

    public void addAll(List<AutoInputTemplate> items) {
        mDataset.addAll(items);
    }

    public void clear() {
        mDataset.clear();
    }

    public List<AutoInputTemplate> getData() {
        return mDataset;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public SettingAutoInputAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_setting_auto_input, parent, false);
        return new SettingAutoInputAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(SettingAutoInputAdapter.ViewHolder viewHolder, final int position) {
        // mItemManger, from RecyclerSwipeAdapter, tracks which rows are swiped open, so a recycled
        // view gets the right open or closed state for its new position.
        mItemManger.bindView(viewHolder.swipeLayout, position);
        viewHolder.bind(mDataset.get(position), position);
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row uses the same swipe layout id, which the swipe manager uses to find the swipe
        // layout in each row.
        return R.id.swipe;
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    public interface ItemListener {
        void onSelected(AutoInputTemplate object);

        void delete(int position);
    }
}
