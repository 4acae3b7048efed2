/*
 * Shows a tree of fees as one flat, scrollable list in which each row is indented by its level. A
 * tap on a parent row inserts or removes the rows under it in place, and a tap on a leaf row makes
 * it the selected fee, marked with a check. The rows on screen live in data. That list is first
 * built from originData, and every search rebuilds it from originData, so expanding, collapsing
 * and filtering never touch the source list. selectedFee is the one piece of selection state, and
 * it is read each time a row is bound.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.ReceiptFeeEntity;

public class FeeAdapter extends RecyclerView.Adapter<FeeAdapter.FeeViewHolder> {

    /**
     * Source list as given by the caller; this adapter never modifies it, and every rebuild of
     * data starts from it.
     */
    final List<ReceiptFeeEntity> originData;

    /**
     * Rows currently on screen. Expand and collapse insert or remove entries here, and search
     * clears and refills it, so positions in this list are the adapter positions.
     */
    final List<ReceiptFeeEntity> data;

    /**
     * The chosen leaf fee. Rows are matched to it by fee id, not by instance.
     */
    ReceiptFeeEntity selectedFee;

    /**
     * Normalized keyword of the last search that ran; a search that normalizes to the same text
     * returns without rebuilding.
     */
    String previousKeyword = "";

    public FeeAdapter(List<ReceiptFeeEntity> receiptFeeAdapterReceiptFeeEntities, ReceiptFeeEntity selectedFee) {
        this.originData = receiptFeeAdapterReceiptFeeEntities;
        this.data = ReceiptFeeEntity.buildFlatTree(originData);
        this.selectedFee = selectedFee;
    }

    /**
     * Removes the unbroken run of rows after position whose level is deeper than that row's, which
     * covers expanded grandchildren as well. Example: levels [0,1,2,1,0] at position 0 give a scan
     * over indices 1, 2 and 3 that stops at index 4 (level 0), so rows 1 to 3 are removed and the
     * removal is reported as start 1, count 3.
     */
    private void collapseChildren(int position) {
        try {
            int limit = position + 1;
            int nextLevelPos = position + 1;
            int currentLevel = this.data.get(position).getLevel();
            while ((nextLevelPos < this.data.size()) && (this.data.get(nextLevelPos).getLevel()
                                                                 > currentLevel)) {
                nextLevelPos++;
            }
            // Clears the range inside data itself; when no deeper row follows, limit equals
            // nextLevelPos and nothing is removed.
            this.data.subList(limit, nextLevelPos).clear();
            notifyItemRangeRemoved(limit, nextLevelPos - limit);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Inserts only the direct children right after the parent. Each child is marked collapsed
     * first, so its own children stay hidden and its arrow matches the rows that are actually
     * shown.
     */
    private void expandChildren(int position) {
        try {
            ReceiptFeeEntity parent = this.data.get(position);
            List<ReceiptFeeEntity> children = parent.getChildren();
            for (ReceiptFeeEntity item : children) {
                item.setCollapse(true);
            }
            this.data.addAll(position + 1, children);
            notifyItemRangeInserted(position + 1, children.size());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Moves the selection to the row at position and redraws the row that held the old selection
     * so its check disappears. The click handler redraws the new row itself.
     */
    private void selectChild(int position) {
        try {
            ReceiptFeeEntity previous = selectedFee;
            selectedFee = data.get(position);

            // Gives -1 when nothing was selected before or when the old row is not shown because
            // it is collapsed or filtered out; in those cases no redraw is needed.
            int previousIndex = data.indexOf(previous); // Can improve to hash map finding

            if (previousIndex >= 0) {
                notifyItemChanged(previousIndex);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Normalizes the keyword by trimming, lowercasing and removing Vietnamese diacritics. An empty
     * result restores the full tree and any other text builds the filtered tree. The whole list is
     * replaced, so a full data-set change is sent instead of per-row events.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void searchFee(String newKeyword) {
        try {
            String normalizeNewKeyword = MISACommon.removeVietnameseSign(newKeyword.trim().toLowerCase());
            if (normalizeNewKeyword.equals(previousKeyword)) return;

            previousKeyword = normalizeNewKeyword;

            // data is cleared and refilled rather than replaced, because the field is final and
            // expand and collapse work on this same list object.
            this.data.clear();

            if (MISACommon.isNullOrEmpty(normalizeNewKeyword)) {
                this.data.addAll(ReceiptFeeEntity.buildFlatTree(originData));
            } else {
                this.data.addAll(ReceiptFeeEntity.buildFlatTreeWithSearch(originData, normalizeNewKeyword));
            }

            notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * The click listener reads the holder's current position when the tap happens, not the bound
     * position, because inserts and removals above the row shift it after binding. The indent
     * spacer is 50 pixels wide per level, so a level 2 row gets a width of 100.
     */
    @Override
    public void onBindViewHolder(@NonNull FeeViewHolder holder, int position) {
        try {
            holder.llItem.setOnClickListener(v -> {
                try {
                    int pos = holder.getAbsoluteAdapterPosition();
                    if (data.get(pos).isParent()) {
                        if (data.get(pos).isCollapse()) {
                            // The flag is changed before the children are inserted or removed. The
                            // notifyItemChanged(pos) call below then redraws this row so its arrow
                            // turns.
                            data.get(pos).setCollapse(false);
                            expandChildren(pos);
                        } else {
                            data.get(pos).setCollapse(true);
                            collapseChildren(pos);
                        }
                    } else {
                        selectChild(pos);
                    }
                    // Redraws the tapped row so its arrow or check matches the new state.
                    notifyItemChanged(pos);
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            });

            holder.vSpace.setLayoutParams(new LinearLayout.LayoutParams(50 * data.get(position).getLevel(), 0));
            holder.tvFeeCode.setText(data.get(position).getFeeCode());
            holder.tvFeeName.setText(data.get(position).getFeeName());

            // UI

            holder.ivTrailing.setRotation(0f);

            // Parent rows always show the arrow, at 0° when collapsed and at 180° when expanded.
            if (data.get(position).isParent()) {
                holder.ivTrailing.setVisibility(View.VISIBLE);
                holder.ivTrailing.setImageResource(R.drawable.ic_arrow_down_primary_tk);

                if (data.get(position).isCollapse()) {
                    holder.ivTrailing.setRotation(0f);
                } else {
                    holder.ivTrailing.setRotation(180f);
                }
            } else {
                // A leaf shows the check only when its fee id equals the selected fee's id.
                // Otherwise the icon is GONE, which clears any icon left from a recycled parent
                // row.
                if (selectedFee != null && data.get(position)
                                                 .getFeeId()
                                                 .equals(selectedFee.getFeeId())) {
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

    /**
     * Inflates with attachToRoot false because RecyclerView adds the row view itself.
     */
    @NonNull
    @Override
    public FeeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        //Inflate the layout, initialize the View Holder
        return new FeeViewHolder(inflater.inflate(R.layout.item_fee, parent, false));
    }

    /**
     * Counts only the visible rows, which shrinks when parents collapse or a search filters the
     * tree.
     */
    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * llItem is the row's root view, so the whole row takes taps; vSpace is the spacer whose width
     * sets the indent.
     */
    public static class FeeViewHolder extends RecyclerView.ViewHolder {

        View llItem;
        TextView tvFeeCode, tvFeeName;
        View vSpace;
        AppCompatImageView ivTrailing;

        public FeeViewHolder(@NonNull View itemView) {

            super(itemView);

            this.llItem = itemView;
            this.vSpace = itemView.findViewById(R.id.vSpace);
            this.tvFeeCode = itemView.findViewById(R.id.tvFeeCode);
            this.tvFeeName = itemView.findViewById(R.id.tvFeeName);
            this.ivTrailing = itemView.findViewById(R.id.ivTrailing);
        }
    }
}
