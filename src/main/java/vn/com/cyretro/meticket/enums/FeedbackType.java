package vn.com.cyretro.meticket.enums;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseItem;
import vn.com.cyretro.meticket.entity.SelectItem;

/**
 * Kinds of feedback the feedback form sends (its KEY_TYPE): a suggestion for a change, or a bug
 * report (2).
 */
public class FeedbackType {
    public static final int CHANGE = 1;
    public static final int ERROR = 2;

    public static List<BaseItem> getListSelectItemFromType(Context context) {
        List<BaseItem> list = new ArrayList<>();
        list.add(new SelectItem(CHANGE, context.getString(R.string.feedback_change)));
        list.add(new SelectItem(ERROR, context.getString(R.string.feedback_error)));
        return list;
    }
}
