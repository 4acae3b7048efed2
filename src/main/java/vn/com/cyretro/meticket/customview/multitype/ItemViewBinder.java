package vn.com.cyretro.meticket.customview.multitype;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Creates and binds the rows of one item class (hands on to com.drakeet.multitype).
 */
public abstract class ItemViewBinder<T, VH extends RecyclerView.ViewHolder>
        extends com.drakeet.multitype.ItemViewBinder<T, VH> {
}
