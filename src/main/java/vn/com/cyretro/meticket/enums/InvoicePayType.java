package vn.com.cyretro.meticket.enums;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.meticket.base.BaseItem;
import vn.com.cyretro.meticket.entity.SelectItem;

/**
 * Payment methods an invoice can state, shown by their codes as the app stores them (cash,
 * transfer, or either: the default "TM/CK").
 */
public class InvoicePayType {
    public static final String[] CODES = {"TM", "CK", "TM/CK"};

    public static List<BaseItem> getListItem(Context context) {
        List<BaseItem> list = new ArrayList<>();
        for (int i = 0; i < CODES.length; i++) {
            list.add(new SelectItem(i, CODES[i]));
        }
        return list;
    }
}
