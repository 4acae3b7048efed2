package vn.com.cyretro.meticket.customview.multitype;

import java.util.ArrayList;

/**
 * The rows of a MultiTypeAdapter, of any registered class.
 */
public class Items extends ArrayList<Object> {
    public Items() {
        super();
    }
}
