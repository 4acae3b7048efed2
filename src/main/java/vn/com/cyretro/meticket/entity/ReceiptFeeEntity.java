/*
 * Turns a flat list of fees into a parent-child tree, and then back into a flat list ordered by
 * depth. buildTree picks root fees and recursively attaches children, setting each fee's level.
 * buildFlatTree and buildFlatTreeWithSearch walk that tree in pre-order. The search variant first
 * prunes branches that have no match. All of these change the passed entities themselves: their
 * children lists and levels are overwritten, so the same objects are shared between input and
 * output.
 */
package vn.com.cyretro.meticket.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.meticket.common.MISACommon;

public class ReceiptFeeEntity {
    @SerializedName("FeeID")
    private String feeId;
    @SerializedName("FeeCode")
    private String feeCode;
    @SerializedName("FeeName")
    private String feeName;
    @SerializedName("ParentFeeID")
    private String parentFeeId;
    @SerializedName("IsParent")
    private boolean isParent;
    @SerializedName("IsActive")
    private boolean isActive;
    @SerializedName("CollectionRate")
    private double collectionRate;

    /**
     * Final list that is filled, cleared and pruned in place by the static builders; getChildren
     * hands out this same list.
     */
    private final List<ReceiptFeeEntity> children = new ArrayList<>();
    /**
     * 0 for roots; each child gets its parent's level plus one.
     */
    private int level = 0;
    private boolean isCollapse = false;
    private boolean isAllowSelected = false;

    /**
     * Pre-order flattening: roots A and E, where A has children B and C and B has child D, come
     * out as A, B, D, C, E.
     */
    public static List<ReceiptFeeEntity> buildFlatTree(List<ReceiptFeeEntity> originFeeList) {
        List<ReceiptFeeEntity> tree = buildTree(originFeeList);
        List<ReceiptFeeEntity> result = new ArrayList<>();
        for (ReceiptFeeEntity fee : tree) {
            result.addAll(findFlatChildren(fee));
        }
        return result;
    }

    /**
     * search is compared unchanged against lower-cased, sign-stripped code and name, so the caller
     * must pass it in that form. A root that matches keeps its whole subtree. A root that does not
     * match keeps only its matching branches, and it is dropped once none are left.
     */
    public static List<ReceiptFeeEntity> buildFlatTreeWithSearch(List<ReceiptFeeEntity> originFeeList, String search) {
        List<ReceiptFeeEntity> tree = buildTree(originFeeList);
        List<ReceiptFeeEntity> needRemove = new ArrayList<>();
        List<ReceiptFeeEntity> result = new ArrayList<>();
        for (ReceiptFeeEntity fee : tree) {
            // getFeeCode and getFeeName must be non-null here, since they are lower-cased
            // directly.
            if (!MISACommon.removeVietnameseSign(fee.getFeeCode().toLowerCase()).contains(search) &&
                    !MISACommon.removeVietnameseSign(fee.getFeeName().toLowerCase()).contains(search)) {
                if (!fee.getChildren().isEmpty()) {
                    fee.removeChildrenWithSearch(search);
                }
                if (fee.getChildren().isEmpty()) {
                    needRemove.add(fee);
                }
            }
        }
        // Roots are removed after the loop, because removing from tree while iterating it would
        // throw ConcurrentModificationException.
        tree.removeAll(needRemove);
        for (ReceiptFeeEntity fee : tree) {
            result.addAll(findFlatChildren(fee));
        }
        return result;
    }

    /**
     * Roots are fees with a null parentFeeId. Only fees flagged isParent get children. Clearing
     * first keeps a rebuild from duplicating children that an earlier call attached. A fee whose
     * parent code matches no fee never appears in the tree.
     */
    public static List<ReceiptFeeEntity> buildTree(List<ReceiptFeeEntity> originFeeList) {
        List<ReceiptFeeEntity> tree = new ArrayList<>();
        for (ReceiptFeeEntity fee : originFeeList) {
            if (fee.getParentFeeId() == null) {
                fee.setLevel(0);
                if (fee.isParent()) {
                    fee.getChildren().clear();
                    fee.getChildren().addAll(findTreeChildren(originFeeList, fee));
                }
                tree.add(fee);
            }
        }
        return tree;
    }

    private static List<ReceiptFeeEntity> findFlatChildren(ReceiptFeeEntity parent) {
        List<ReceiptFeeEntity> flatChildren = new ArrayList<>();
        flatChildren.add(parent);
        for (ReceiptFeeEntity child : parent.getChildren()) {
            flatChildren.addAll(findFlatChildren(child));
        }
        return flatChildren;
    }

    /**
     * A child is linked by comparing its parentFeeId with the parent's feeCode, not its feeId. The
     * whole list is scanned at each level, so the work grows with list size times tree size.
     */
    private static List<ReceiptFeeEntity> findTreeChildren(List<ReceiptFeeEntity> feeList, ReceiptFeeEntity parent) {
        List<ReceiptFeeEntity> children = new ArrayList<>();
        for (ReceiptFeeEntity fee : feeList) {
            if (fee.getParentFeeId() != null && fee.getParentFeeId().equals(parent.getFeeCode())) {
                fee.setLevel(parent.getLevel() + 1);
                if (fee.isParent()) {
                    fee.getChildren().clear();
                    fee.getChildren().addAll(findTreeChildren(feeList, fee));
                }
                children.add(fee);
            }
        }
        return children;
    }

    /**
     * Applies the root pruning rule to each level below. A matching child keeps its subtree; a
     * non-matching child survives only if it still has children after its own pruning.
     */
    private void removeChildrenWithSearch(String search) {
        List<ReceiptFeeEntity> needRemove = new ArrayList<>();
        for (ReceiptFeeEntity fee : getChildren()) {
            if (!MISACommon.removeVietnameseSign(fee.getFeeCode().toLowerCase()).contains(search) &&
                    !MISACommon.removeVietnameseSign(fee.getFeeName().toLowerCase()).contains(search)) {
                if (!fee.getChildren().isEmpty()) {
                    fee.removeChildrenWithSearch(search);
                }
                if (fee.getChildren().isEmpty()) {
                    needRemove.add(fee);
                }
            }
        }
        // Children are removed only after the loop, for the same ConcurrentModificationException
        // reason as the root pass.
        getChildren().removeAll(needRemove);
    }

    public List<ReceiptFeeEntity> getChildren() {
        return children;
    }

    /**
     * Returns the primitive field boxed as a Double; it is never null.
     */
    public Double getCollectionRate() {
        return collectionRate;
    }

    public String getFeeCode() {
        return feeCode;
    }

    public String getFeeId() {
        return feeId;
    }

    public String getFeeName() {
        return feeName;
    }

    public int getLevel() {
        return level;
    }

    public String getParentFeeId() {
        return parentFeeId;
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isAllowSelected() {
        return isAllowSelected;
    }

    public boolean isCollapse() {
        return isCollapse;
    }

    public boolean isParent() {
        return isParent;
    }

    public void setAllowSelected(boolean allowSelected) {
        isAllowSelected = allowSelected;
    }

    public void setCollapse(boolean collapse) {
        isCollapse = collapse;
    }

    public void setCollectionRate(double collectionRate) {
        this.collectionRate = collectionRate;
    }

    public void setFeeCode(String feeCode) {
        this.feeCode = feeCode;
    }

    public void setFeeName(String feeName) {
        this.feeName = feeName;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
