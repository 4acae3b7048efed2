package vn.com.cyretro.meticket.enums;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseItem;
import vn.com.cyretro.meticket.entity.SelectItem;

/**
 * Ways to correct an issued invoice, with the status codes the new invoice gets (3 replacement,
 * 4 adjustment, as in EInvoiceStatus).
 */
public class UpdateInvoiceType {
    public static final int REPLACE = 3;
    public static final int ADJUST = 4;

    public static List<BaseItem> getListItem(Context context) {
        List<BaseItem> list = new ArrayList<>();
        list.add(new SelectItem(REPLACE, context.getString(R.string.replacement_invoice)));
        list.add(new SelectItem(ADJUST, context.getString(R.string.adjustment_invoice)));
        return list;
    }
}
