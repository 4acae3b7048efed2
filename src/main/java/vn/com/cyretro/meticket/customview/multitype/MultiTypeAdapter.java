package vn.com.cyretro.meticket.customview.multitype;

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
}
