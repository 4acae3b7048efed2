package vn.com.cyretro.meticket.customview.multitype;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter whose rows are drawn by the binder registered for each item's class
 * (hands on to com.drakeet.multitype).
 */
public class MultiTypeAdapter extends com.drakeet.multitype.MultiTypeAdapter {
    public MultiTypeAdapter() {
        super();
    }

    public MultiTypeAdapter(List<?> items) {
        super(items);
    }

    /**
     * The items property as a method, for Kotlin callers. A list is kept as it is, so later
     * changes to it show after notifyDataSetChanged.
     */
    public void setItems(Collection<?> items) {
        super.setItems(items instanceof List ? (List<?>) items : new ArrayList<>(items));
    }
}
