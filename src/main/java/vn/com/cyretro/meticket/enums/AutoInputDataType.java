/*
 * Defines integer codes for ways a field can be filled in automatically and turns a code into
 * display text for the UI. The text comes from string resources, with a caller-supplied default
 * appended for the setting-based codes.
 */
package vn.com.cyretro.meticket.enums;

import android.content.Context;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.common.MISACommon;

public class AutoInputDataType {
    public static final int DEFAULT_VALUE = 0;
    public static final int LICENSE_PLATE = 1;
    public static final int CURRENT_DATE = 2;
    public static final int CURRENT_TIME = 3;
    public static final int CURRENT_DATE_TIME = 4;
    public static final int SETTING_DATE = 5;
    public static final int SETTING_TIME = 6;
    public static final int SETTING_DATE_TIME = 7;

    /**
     * Codes 1 to 4 return only their resource label. Codes 5 to 7 return the matching
     * current-value label, then a newline, "+ " and defaultValue. For example, SETTING_TIME with
     * "15" gives the current-time label, then "\n+ 15". DEFAULT_VALUE returns defaultValue as
     * given, null included, while a null defaultValue is written out as "null" in the 5 to 7 case.
     * An unknown code, or a failure while reading a resource, returns the empty string.
     */
    public static String getStringByType(Context context, int autoInputDataType, String defaultValue) {
        String textReturn = "";
        try {
            switch (autoInputDataType){
                case LICENSE_PLATE:
                    textReturn = context.getString(R.string.scan_license_plate);
                    break;
                case CURRENT_DATE:
                    textReturn = context.getString(R.string.current_date);
                    break;
                case CURRENT_TIME:
                    textReturn = context.getString(R.string.current_time);
                    break;
                case CURRENT_DATE_TIME:
                    textReturn = context.getString(R.string.current_date_time);
                    break;
                case SETTING_DATE:
                    textReturn = context.getString(R.string.current_date) + "\n+ " + defaultValue;
                    break;
                case SETTING_TIME:
                    textReturn = context.getString(R.string.current_time) + "\n+ " + defaultValue;
                    break;
                case SETTING_DATE_TIME:
                    textReturn = context.getString(R.string.current_date_time) + "\n+ " + defaultValue;
                    break;
                case DEFAULT_VALUE:
                    textReturn = defaultValue;
                    break;
            }
        } catch (Exception exception) {
            // The exception is passed to the shared handler and not rethrown, so textReturn keeps
            // its empty initial value.
            MISACommon.handleException(exception);
        }
        return textReturn;
    }
}
