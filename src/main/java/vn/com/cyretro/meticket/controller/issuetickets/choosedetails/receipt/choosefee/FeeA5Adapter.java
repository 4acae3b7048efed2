/*
 * Shows a tree of receipt fees as a flat, indented list where rows with children open and close in
 * place and leaf rows can be picked. The constructor flattens the caller's list into data, then
 * prepareListFeeData marks which rows may be picked for the wanted level and strips deeper rows. A
 * click goes through the listener set in onBindViewHolder to expandChildren, collapseChildren or
 * selectChild, which edit data and send the matching notify call. searchFee rebuilds data from
 * originData, and the current pick is matched by fee code.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.choosefee;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.ReceiptFeeEntity;

public class FeeA5Adapter extends RecyclerView.Adapter<FeeA5Adapter.FeeViewHolder> {

    /**
     * Rows now on screen, in display order; expanding, collapsing and searching all edit this
     * list, and getItemCount reads its size.
     */
    final List<ReceiptFeeEntity> data;
    /**
     * The caller's own list, kept by reference; searchFee rebuilds from it, and prepareListFeeData
     * removes rows from it, so the caller's list changes too.
     */
    final List<ReceiptFeeEntity> originData;
    ReceiptFeeEntity selectedFee;
    /**
     * Which depth may be picked: -1 means every leaf and a positive value means only rows at that
     * depth; any other value leaves the rows as built.
     */
    int level;

    public FeeA5Adapter(int level, List<ReceiptFeeEntity> originData, ReceiptFeeEntity selectedFee) {
        this.originData = originData;
        this.level = level;
        this.data = ReceiptFeeEntity.buildFlatTree(originData);
        this.selectedFee = selectedFee;
        prepareListFeeData();
    }

    private void collapseChildren(int position) {
        try {
            int level = data.get(position).getLevel();
            // count the following rows that are nested deeper than this row
            int count = 0;
            while (true) {
                if (position + count + 1 >= data.size() || data.get(position + count + 1).getLevel() <= level)
                    break;
                count++;
            }
            // Every deeper row in the run is removed, not just direct children, so open
            // grandchildren close too. With levels 1,2,3,2,1 and position 0, count reaches 3 and
            // stops at the next level-1 row, so rows 1 to 3 go.
            data.subList(position + 1, position + count + 1).clear();
            notifyItemRangeRemoved(position + 1, count);

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void expandChildren(int position) {
        try {
            // Only direct children are inserted, each set collapsed, so a grandchild stays hidden
            // until its own parent row is clicked.
            List<ReceiptFeeEntity> list = data.get(position).getChildren();
            for (ReceiptFeeEntity child : list) {
                child.setCollapse(true);
            }

            data.addAll(position + 1, list);
            notifyItemRangeInserted(position + 1, list.size());

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void prepareListFeeData() {
        ArrayList<ReceiptFeeEntity> list = new ArrayList<>();
        for (ReceiptFeeEntity item : data) {
            if (level == -1) {
                if (item.isParent()) {
                    item.setAllowSelected(false);
                    item.setCollapse(false);
                } else {
                    item.setAllowSelected(true);
                    item.setCollapse(false);
                }
            } else if (level > 0) {
                if (item.getLevel() == level) {
                    item.setAllowSelected(true);
                    item.setCollapse(false);
                } else if (item.getLevel() < level) {
                    item.setAllowSelected(false);
                    item.setCollapse(false);
                } else if (item.getLevel() > level) {
                    list.add(item);
                }
            }
        }
        // Removal runs after the first loop because removing from data while a for-each walks it
        // would throw ConcurrentModificationException. Each row also leaves originData, so
        // searchFee cannot bring it back, and every remaining row's children, so expanding a
        // parent never reinserts it.
        for (ReceiptFeeEntity removeItem : list) {
            data.remove(removeItem);
            originData.remove(removeItem);
            for (ReceiptFeeEntity item : data) {
                item.getChildren().remove(removeItem);
            }
        }
    }

    private void selectChild(int position) {
        try {
            ReceiptFeeEntity previousSelected = selectedFee;
            selectedFee = data.get(position);
            if (previousSelected != null) {
                int prePosition = -1;
                // The old pick is looked up by fee code among visible rows; if its row is
                // collapsed out of view, no notify is sent. The clicked row itself is redrawn by
                // the click handler.
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getFeeCode().equals(previousSelected.getFeeCode())) {
                        prePosition = i;
                        break;
                    }
                }
                if (prePosition >= 0) {
                    notifyItemChanged(prePosition);
                }
            }

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    String previousKeyword = "";

    @SuppressLint("NotifyDataSetChanged")
    public void searchFee(String keyword) {
        try {
            // The keyword is trimmed, lowercased and passed through the common sign-removal helper
            // before the compare, so inputs differing only in those ways hit the early return and
            // skip a rebuild.
            keyword = MISACommon.removeVietnameseSign(keyword.trim().toLowerCase());
            if (keyword.equals(previousKeyword)) return;
            previousKeyword = keyword;
            data.clear();
            if (MISACommon.isNullOrEmpty(keyword)) {
                data.addAll(ReceiptFeeEntity.buildFlatTree(originData));
            } else {
                data.addAll(ReceiptFeeEntity.buildFlatTreeWithSearch(originData, keyword));
            }
            // The list may change shape entirely, so a full refresh replaces range notifications,
            // which is why the lint warning is suppressed.
            notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final FeeViewHolder holder,
                                 int position) {
        try {
            ReceiptFeeEntity fee = data.get(position);

            holder.llItem.setOnClickListener(v -> {
                try {
                    // The position is read at click time, not taken from the bind call, because
                    // expanding or collapsing rows above shifts where this holder sits.
                    int clickedPosition = holder.getAbsoluteAdapterPosition();
                    ReceiptFeeEntity clickedFee = data.get(clickedPosition);
                    if (!clickedFee.getChildren().isEmpty()) {
                        if (clickedFee.isCollapse()) {
                            clickedFee.setCollapse(false);
                            expandChildren(clickedPosition);
                        } else {
                            clickedFee.setCollapse(true);
                            collapseChildren(clickedPosition);
                        }
                    } else {
                        if (clickedFee.isAllowSelected()) {
                            selectChild(clickedPosition);
                        }
                    }
                    // The clicked row is always redrawn so its arrow turns or its check mark
                    // shows.
                    notifyItemChanged(clickedPosition);
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            });

            // Indent width is level times 50 pixels, so a level-2 row gets a 100-pixel spacer.
            holder.vSpace.setLayoutParams(new LinearLayout.LayoutParams(fee.getLevel() * 50, 0));
            holder.tvFeeCode.setText(fee.getFeeCode());
            holder.tvFeeName.setText(fee.getFeeName());
            // Rotation is reset first because holders are recycled; a row that last showed an open
            // arrow would otherwise keep a turned check icon.
            holder.ivTrailing.setRotation(0);
            // Rows that cannot be picked are drawn at 30% opacity.
            holder.tvFeeCode.setAlpha(fee.isAllowSelected() ? 1f : .3f);
            holder.tvFeeName.setAlpha(fee.isAllowSelected() ? 1f : .3f);

            if (!fee.getChildren().isEmpty()) {
                holder.ivTrailing.setVisibility(View.VISIBLE);
                holder.ivTrailing.setImageResource(R.drawable.ic_arrow_down_primary_tk);
                if (fee.isCollapse()) {
                    holder.ivTrailing.setRotation(0);
                } else {
                    // Open rows show the arrow turned 180 degrees.
                    holder.ivTrailing.setRotation(180);
                }
            } else {
                // Fee codes, not object identity, decide the match, so it holds even when the row
                // and the stored pick are different objects.
                if (selectedFee != null && fee.getFeeCode().equals(selectedFee.getFeeCode())) {
                    holder.ivTrailing.setVisibility(View.VISIBLE);
                    holder.ivTrailing.setImageResource(R.drawable.ic_check_green);

                } else {
                    holder.ivTrailing.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @NonNull
    @Override
    public FeeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated without attaching to the parent, since RecyclerView adds the row view itself.
        return new FeeViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_fee, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class FeeViewHolder extends RecyclerView.ViewHolder {
        View llItem;
        TextView tvFeeCode;
        TextView tvFeeName;
        AppCompatImageView ivTrailing;
        View vSpace;

        public FeeViewHolder(@NonNull View itemView) {
            super(itemView);
            // The whole row view is the click target.
            this.llItem = itemView;
            this.vSpace = itemView.findViewById(R.id.vSpace);
            this.tvFeeCode = itemView.findViewById(R.id.tvFeeCode);
            this.tvFeeName = itemView.findViewById(R.id.tvFeeName);
            this.ivTrailing = itemView.findViewById(R.id.ivTrailing);
        }
    }
}
