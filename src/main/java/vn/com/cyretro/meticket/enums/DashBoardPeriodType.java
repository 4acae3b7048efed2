package vn.com.cyretro.meticket.enums;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseItem;
import vn.com.cyretro.meticket.entity.SelectItem;

/**
 * Period a dashboard card covers, cached under DASHBOARD_PERIOD_TYPE / OVERVIEW_PERIOD_TYPE by its
 * value ("NAMNAY", this year, when nothing is cached).
 */
public class DashBoardPeriodType {
    public static final int TODAY = 0;
    public static final int THIS_MONTH = 1;
    public static final int THIS_QUARTER = 2;
    public static final int THIS_YEAR = 3;

    private static final String[] VALUES = {"HOMNAY", "THANGNAY", "QUYNAY", "NAMNAY"};
    private static final int[] LABELS = {R.string.today, R.string.this_month, R.string.this_quarter, R.string.this_year};

    /**
     * Type of a cached value; unknown values count as this year.
     */
    public static int getTypeFromValue(String value) {
        for (int i = 0; i < VALUES.length; i++) {
            if (VALUES[i].equals(value)) {
                return i;
            }
        }
        return THIS_YEAR;
    }

    public static String getTimeDisplay(Context context, int type) {
        return context.getString(LABELS[type >= 0 && type < LABELS.length ? type : THIS_YEAR]);
    }

    public static List<BaseItem> getListFilterItemFromTimeType(Context context) {
        List<BaseItem> list = new ArrayList<>();
        for (int i = 0; i < VALUES.length; i++) {
            list.add(new SelectItem(i, getTimeDisplay(context, i)));
        }
        return list;
    }
}
