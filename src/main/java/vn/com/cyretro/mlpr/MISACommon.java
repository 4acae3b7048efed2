/*
 * Static helpers shared across the app: string checks and Vietnamese-style number parsing, date
 * ranges built from the device clock, status bar and keyboard tweaks, network and SIM checks,
 * color parsing, masking of text and emails, Base64 round-trips, and drawing views or web views
 * into bitmaps. Most helpers wrap their work in try/catch, send the failure to handleException
 * (which only logs), and return a fallback such as 0, "", false or null instead of throwing.
 * parseColor is the exception: it rethrows. The only shared mutable state is the static Language
 * field, which setLanguage writes and getLanguage fills lazily. Each date helper builds a fresh
 * Calendar in the default time zone and locale, so its result follows the current clock.
 */
package vn.com.cyretro.mlpr;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Picture;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.RawRes;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import java.text.Normalizer;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MISACommon {
    /**
     * Process-wide and not synchronized. setLanguage stores "VN" for null or empty input, while
     * getLanguage fills in "vi-VN" only when the field is still null, so the default seen depends
     * on which method runs first.
     */
    public static String Language;

    /**
     * <b>Check kiểu chuối có phải rỗng không </b> <br>
     * True nếu là chuỗi rỗng
     */
    public static boolean isNullOrEmpty(String str) {
        // Null is checked first, so trim is never called on null. Because of trim, a
        // whitespace-only string such as "   " also counts as empty.
        return str == null || str.trim().isEmpty();
    }

    public static boolean isNullString(String str) {
        // Unlike isNullOrEmpty, this returns false for "" and for whitespace.
        return str == null;
    }

    /**
     * <b>Get chuỗi. nễu rỗng thì trả về chuỗi rỗng không thì trả về chuỗi gốc</b> <br>
     */
    public static String getStringData(String str) {
        // A string with any non-whitespace character comes back untrimmed. Both null and "  "
        // become "".
        return isNullOrEmpty(str) ? "" : str;
    }

    public static void logFireBaseError() {
    }

    /**
     * <b>format lại ngày. Lùi ngày về 0h.</b> <br>
     */
    public static Date formatDate(Calendar date) {
        // The caller's Calendar is changed in place. After the call, the caller's own object sits
        // at midnight.
        if (date != null) {
            date.set(Calendar.HOUR_OF_DAY, 0);
            date.set(Calendar.MINUTE, 0);
            date.set(Calendar.SECOND, 0);
            date.set(Calendar.MILLISECOND, 0);
            return date.getTime();
        }
        // For a null Calendar the result is the current instant, with the time of day kept, not
        // midnight.
        return new Date();
    }

    /**
     * So sánh 2 ngày
     */
    public static boolean compareDate(Calendar date1, Calendar date2) {
        boolean result = false;
        if (date1 != null && date2 != null) {
            // Each calendar is cut to midnight in its own time zone, then the two are compared as
            // epoch millis, so 10:00 and 23:59 on the same day compare equal. Both arguments are
            // changed in place by formatDate.
            result = (formatDate(date1).getTime() == formatDate(date2).getTime());
        }
        return result;
    }

    /**
     * <b>Convert chuỗi sang double. Bỏ dấu . thay , = .</b> <br>
     */
    public static double convertCurrencyToDouble(String currency) {
        try {
            // Dot is read as the thousands separator and comma as the decimal mark. Example:
            // "1.234,5" becomes "1234,5", then "1234.5", then 1234.5. Null or unparseable input is
            // caught and returns 0, which looks the same as a real zero.
            currency = currency.replaceAll("\\.", "");
            currency = currency.replaceAll(",", ".");
            return Double.parseDouble(currency);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
            return 0;
        }
    }

    /**
     * <b>Convert chuỗi sang double. Bỏ dấu . thay , = .</b> <br>
     */
    public static double formatNumberVN(String value) {
        try {
            value = value.replaceAll("\\.", "");
            // In a replaceAll replacement string, "\\." yields a literal dot. So this method gives
            // the same result as convertCurrencyToDouble, for example "2.000,75" gives 2000.75.
            value = value.replaceAll(",", "\\.");
            return Double.parseDouble(value);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
            return 0;
        }
    }

    /**
     * @param context Discription MISACommon::isSimSupport
     *                <b>True nếu có SIM</b> <br>
     */
    public static boolean isSimSupport(Context context) {
        boolean isSimSup = false;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Every SIM state other than ABSENT counts as a SIM being present, including unknown
            // or locked states. A failing service lookup is caught and leaves the result false.
            int simState = telephonyManager.getSimState();
            //IF NO SIM CARD
            if (simState == TelephonyManager.SIM_STATE_ABSENT) {
                isSimSup = false;
            } else {
                isSimSup = true;
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
        return isSimSup;
    }

    /**
     * @param activity Discription MISACommon::getScreenWidth
     *                 <b> get Screen Width </b> <br>
     */
    public static int getScreenWidth(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager()
                .getDefaultDisplay()
                .getMetrics(displayMetrics);
        // The value is in physical pixels, not dp, and comes from the default display's metrics.
        return displayMetrics.widthPixels;
    }

    /**
     * <b> get Screen height </b> <br>
     */
    public static int getScreenHeight(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager()
                .getDefaultDisplay()
                .getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    /**
     * @param context Discription MISACommon::getHeightStatusBar
     *                <b> get Height Status Bar </b> <br>
     */
    public static int getHeightStatusBar(Context context) {
        int result = 0;
        try {
            // The platform dimension is looked up by name. getIdentifier returns 0 when it is not
            // found, so the result stays 0.
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = context.getResources().getDimensionPixelSize(resourceId);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
        return result;
    }

    /**
     * @param activity Discription MISACommon::setFullStatusBar
     *                 <b> Hỗ trợ có 1 màu toàn màn </b> <br>
     */
    public static void setFullStatusBar(Activity activity) {
        try {
            if (activity != null) {
                // LAYOUT_STABLE together with LAYOUT_FULLSCREEN lets content draw behind the
                // status bar. Clearing the translucent flag next is needed because
                // setStatusBarColor has no effect while FLAG_TRANSLUCENT_STATUS is set.
                activity.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                setWindowFlag(activity, false);
                activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Works like the transparent variant, but resolves a color resource through ContextCompat. An
     * unknown id throws inside the try, after the UI flags were already applied, and is only
     * logged.
     */
    public static void setFullStatusBar(Activity activity, @ColorRes int resIdColor) {
        try {
            if (activity != null) {
                activity.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                setWindowFlag(activity, false);
                activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, resIdColor));
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    public static void setFullStatusBarLight(Activity activity) {
        try {
            if (activity != null) {
                // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs API 23. On older versions the UI flags are
                // left untouched, but the bar is still made transparent below.
                if (Build.VERSION.SDK_INT >= 23) {
                    activity.getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                }
                setWindowFlag(activity, false);
                activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Sets or clears FLAG_TRANSLUCENT_STATUS on the window's current attributes with bit
     * operations, then writes them back with setAttributes so the window updates. Every caller in
     * this class passes false.
     */
    private static void setWindowFlag(Activity activity, boolean on) {
        try {
            if (activity != null) {
                Window win = activity.getWindow();
                WindowManager.LayoutParams winParams = win.getAttributes();
                if (on) {
                    winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                } else {
                    winParams.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                }
                win.setAttributes(winParams);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * @param input Discription MISACommon::isNumber
     * @return true nếu input là số, false nếu không phải
     */
    public static boolean isNumber(String input) {
        try {
            if (isNullOrEmpty(input)) {
                return false;
            }
            // Only ASCII digits match, checked after trimming. " 12 " gives true, while "-1",
            // "1.5" and "1,5" give false. Empty input is rejected above, because the * in the
            // pattern would otherwise match it.
            if (input.trim().matches("^[0-9]*$")) {
                return true;
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
        return false;
    }

    public static Spanned getTextHtml(String html) {
        // On N and later, FROM_HTML_MODE_LEGACY keeps the same parsing as the older one-argument
        // overload used below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(html);
        }
    }

    /**
     * @param editText Discription MISACommon::setMaxLengthEdittxt
     *                 <b> Giới hạn số ký tự nhập tối đa </b> <br>
     */
    public static void setMaxLengthEdittxt(EditText editText, int maxLength) {
        try {
            // This replaces the whole filter array, so any InputFilters already on the field are
            // dropped.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * @param str Discription MISACommon::removeVietnameseSign
     *            <b>xóa dấu trong tiếng việt.</b> <br>
     */
    public static String removeVietnameseSign(String str) {
        try {
            if (!isNullOrEmpty(str)) {
                // NFD splits accented letters into a base letter plus combining marks, and the
                // regex removes the marks. Đ and đ do not decompose, so they are replaced by hand.
                // "Tiếng Việt Đà" becomes "Tieng Viet Da". Null or blank input returns "".
                String temp = Normalizer.normalize(str, Normalizer.Form.NFD);
                Pattern pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
                String result = pattern.matcher(temp).replaceAll("").replace("Đ", "D").replace("đ", "d");
                return result;
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return "";
    }

    public static void playSound(final Context context, @RawRes final int id) {
        // MediaPlayer.create prepares the sound synchronously, so it runs on a new thread to avoid
        // blocking the caller. Each call starts its own thread and player, and the player is
        // released when playback completes. A null from create, for a resource that cannot be
        // played, ends the thread quietly.
        new Thread(() -> {
            MediaPlayer mediaPlayer = MediaPlayer.create(context, id);
            if (mediaPlayer == null) return;
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setLooping(false);
            mediaPlayer.start();
        }).start();
    }

    /**
     * @param str Discription MISACommon::isRightFormatDecimal
     *            <b> Chỉ được có một dấu phảy</b> <br>
     */
    public static boolean isRightFormatDecimal(String str) {
        boolean isRightFormat = false;
        int countCommas = 0;
        try {
            // Only commas are counted; dots are ignored. "1,5" gives 1 comma and true, while
            // "1,2,3" gives 2 and false. A null str throws inside the try, leaves the count at 0,
            // and so returns true.
            for (int i = 0; i < str.length(); i++) {
                if (str.charAt(i) == ',') {
                    countCommas++;
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        if (countCommas < 2) {
            isRightFormat = true;
        }
        return isRightFormat;
    }

    /**
     * @param message Discription MISACommon::handleException
     *                <b>Catch exception throw to app.</b> <br>
     */
    public static void handleException(Exception message) {
        try {

            // Log.e throws when the message is null, so an exception without a message falls
            // through to the inner catch.
            Log.e("Error", message.getMessage());

        } catch (Exception e) {
            Log.e("Error Exception", e.getMessage());
        }
    }

    public static Date getCurrentDay() {
        // Returns today at 00:00:00.000 local time.
        Calendar date = Calendar.getInstance();
        try {
            date.set(Calendar.HOUR_OF_DAY, 0);
            date.set(Calendar.MINUTE, 0);
            date.set(Calendar.SECOND, 0);
            date.set(Calendar.MILLISECOND, 0);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
        return date.getTime();
    }

    public static Date getStartDateOfCurrentMonth() {
        Calendar d = Calendar.getInstance();
        // Only the day changes, so the result keeps the current time of day. The same holds for
        // the other month, quarter and year helpers below.
        d.set(Calendar.DAY_OF_MONTH, d.getActualMinimum(Calendar.DAY_OF_MONTH));
        return d.getTime();
    }

    public static Date getEndDateOfCurrentMonth() {
        Calendar d = Calendar.getInstance();
        // getActualMaximum follows the current month's length. In February of a leap year this
        // gives the 29th.
        d.set(Calendar.DAY_OF_MONTH, d.getActualMaximum(Calendar.DAY_OF_MONTH));
        return d.getTime();
    }

    public static int getMonthOfYear() {
        Calendar cal = Calendar.getInstance();
        // The value is zero-based: January is 0 and December is 11.
        return cal.get(Calendar.MONTH);
    }

    public static Date getStartDateOfLastMonth() {
        Calendar cal = Calendar.getInstance();
        // The month is moved back before the day is set. March 31 clamps to February 28 (or 29),
        // then becomes February 1.
        cal.add(Calendar.MONTH, -1);
        cal.set(Calendar.DATE, 1);
        return cal.getTime();
    }

    public static Date getEndDateOfLastMonth() {
        Calendar cal = Calendar.getInstance();
        // Moving to the 1st and stepping back one day lands on the last day of the previous month
        // without any month-length math. March 15 goes to March 1, then February 28 in a non-leap
        // year.
        cal.set(Calendar.DATE, 1);
        cal.add(Calendar.DATE, -1);
        return cal.getTime();
    }

    public static Date getStartDateOfThisQuarter() {
        Calendar calendar = Calendar.getInstance();
        int currentMonth = calendar.get(Calendar.MONTH);
        // Months are zero-based, so May (4) gives quarter 4/3 = 1, which starts at month 3
        // (April). The result is April 1.
        int currentQuarter = currentMonth / 3;
        int startMonthOfQuarter = currentQuarter * 3;
        calendar.set(Calendar.MONTH, startMonthOfQuarter);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTime();
    }

    public static Date getEndDateOfThisQuarter() {
        Calendar calendar = Calendar.getInstance();
        int currentMonth = Calendar.getInstance().get(Calendar.MONTH);
        int currentQuarter = currentMonth / 3;
        int startMonthOfQuarter = currentQuarter * 3;
        int endMonthOfQuarter = startMonthOfQuarter + 2;
        // The day is set to 1 before the month so getActualMaximum reads the target month. On
        // August 31 the end month is 8 (September). Without this step, September 31 would roll to
        // October 1 and October's 31 days would be used. With it, the result is September 30.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, endMonthOfQuarter);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return calendar.getTime();
    }

    public static Date getStartDateOfLastQuater() {
        Calendar calendar = Calendar.getInstance();
        int currentMonth = calendar.get(Calendar.MONTH);
        // currentMonth % 3 is the offset inside the current quarter, and adding 3 reaches the
        // previous quarter's first month. May (4) gives 1 + 3 = 4 months back, which is January 1.
        // January (0) gives 3 months back, which is October 1 of the previous year.
        int currentQuarter = currentMonth % 3;
        int startMonthOfQuarter = currentQuarter + 3;
        calendar.add(Calendar.MONTH, -startMonthOfQuarter);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTime();
    }

    public static Date getEndDateOfLastQuarter() {
        Calendar calendar = Calendar.getInstance();
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentQuarter = currentMonth / 3;
        // In the first quarter currentQuarter is 0, so the end month is -1. The lenient Calendar
        // reads that as December of the previous year: from February 10 the result is December 31
        // of last year. The day-1 step has the same purpose as in getEndDateOfThisQuarter.
        int startMonthOfQuarter = (currentQuarter - 1) * 3;
        int endMonthOfQuarter = startMonthOfQuarter + 2;
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, endMonthOfQuarter);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return calendar.getTime();
    }

    public static Date getStartDateOfLastYear() {
        Calendar c = Calendar.getInstance();
        // The year is moved back first, so DAY_OF_YEAR 1 refers to last year's January 1.
        c.add(Calendar.YEAR, -1);
        c.set(Calendar.DAY_OF_YEAR, 1);
        return c.getTime();
    }

    public static Date getEndDateOfLastYear() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, -1);
        // The year moves back before the maximum is read, so the result is day 365 or 366
        // according to whether last year was a leap year.
        c.set(Calendar.DAY_OF_YEAR, c.getActualMaximum(Calendar.DAY_OF_YEAR));
        return c.getTime();
    }

    public static Date getStartDateThisYear() {
        Calendar c = Calendar.getInstance();
        // Returns January 1 of the current year, with the current time of day.
        c.set(Calendar.DAY_OF_YEAR, 1);
        return c.getTime();
    }

    public static Date getEndDateThisYear() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_YEAR, c.getActualMaximum(Calendar.DAY_OF_YEAR));
        return c.getTime();
    }

    public static void showKeyboardWithEditText(EditText edt) {
        try {
            edt.requestFocus();
            // A synthetic down and up tap at (0,0) makes the field act as if touched, which brings
            // up its soft keyboard path. setSelection then puts the cursor after the last
            // character.
            edt.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
            edt.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
            edt.setSelection(edt.length());
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    public static void showKeyboardWithEditText(EditText edt, int position) {
        try {
            edt.requestFocus();
            edt.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
            edt.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
            // position must lie between 0 and the text length. Otherwise setSelection throws,
            // which is caught and logged after the focus and tap have already happened.
            edt.setSelection(position);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * @param context
     * @description xử lí network
     */
    @SuppressLint("MissingPermission")
    public static boolean checkNetwork(Context context) {
        // A null context is treated as being online.
        if (context == null) {
            return true;
        }
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // getActiveNetworkInfo returns null when there is no default network, which gives
            // false. A failure inside the try is logged and also returns false.
            return activeNetworkInfo != null && activeNetworkInfo.isConnected();
        } catch (Exception e) {
            handleException(e);
        }
        return false;
    }

    /**
     * @param context
     * @description câu lệnh mở lên cấu hình của điện thoại
     */
    public static void openNetWordSetting(Context context) {
        try {
            // Above P (API 29 and later) this opens the internet connectivity settings panel.
            // Older versions open data roaming settings when a SIM is present, and Wi-Fi settings
            // otherwise. A failed startActivity is caught and logged.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                context.startActivity(new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY));
            } else {
                if (isSimSupport(context))
                    context.startActivity(new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS, null));
                else context.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS, null));
            }
        } catch (Exception e) {
            handleException(e);
        }
    }

    public static String formatMoney(String money) {
        String desired = "";
        if (money != null) {
            try {
                // The input must use Java number syntax with a dot decimal. It is then formatted
                // with vi-VN grouping and at most three fraction digits, so "1234567.5" becomes
                // "1.234.567,5" and "1234.5678" becomes "1.234,568". Non-numeric text is caught as
                // NumberFormatException and returns "".
                desired = NumberFormat.getInstance(new Locale("vi", "VN")).format(Double.valueOf(money));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            desired = "";
        }
        return desired;
    }

    /**
     * The device-wide density comes from Resources.getSystem(), so no Context is needed.
     */
    public static int convertDpToPixel(int dp) {
        // The scale factor is computed in floating point and the result is rounded. At 420 dpi,
        // 420 / 160 = 2.625, so 10 dp gives 26 px.
        return Math.round(dp * (Resources.getSystem().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT));
    }

    /**
     * @param imageView
     * @param context
     * @param colorId
     * @description set thay đổi màu của image
     */
    public static void setTintColor(ImageView imageView, Context context, int colorId) {
        // MULTIPLY multiplies each pixel by the tint, so dark parts stay dark and light parts take
        // the color.
        imageView.setColorFilter(ContextCompat.getColor(context, colorId), PorterDuff.Mode.MULTIPLY);
    }

    /**
     * @param imageView
     * @param context
     * @param colorId
     * @description set màu cho các ảnh vector
     */
    public static void setTintColorVector(ImageView imageView, Context context, int colorId) {
        // SRC_IN paints the tint over every non-transparent pixel and keeps its alpha, giving a
        // flat one-color shape.
        imageView.setColorFilter(ContextCompat.getColor(context, colorId), PorterDuff.Mode.SRC_IN);
    }

    /**
     * @param colorStringFormat
     * @description Convert format color mới sang màu phù hợp với android studio hiện tại
     */
    @ColorInt
    public static int parseColor(String colorStringFormat) throws Exception {
        // Null, empty and whitespace-only input throw right away instead of being parsed.
        if (isNullOrEmpty(colorStringFormat)) throw new Exception("MISACommon::parseColor NullOrEmpty");
        try {
            // Color string begin with #
            if (colorStringFormat.startsWith("#")) {
                // Color.parseColor accepts #RRGGBB or #AARRGGBB. Other forms throw
                // IllegalArgumentException, which is rethrown to the caller.
                return Color.parseColor(colorStringFormat);
            } // Color string begin with rgba
            else if (colorStringFormat.startsWith("rgba")) {
                // substring(5, length-1) removes "rgba(" and the closing ")". "rgba(255, 0, 0,
                // 0.5)" splits into four parts, and alpha 0.5 × 255 = 127.5 is cast to 127. A
                // wrong part count or out-of-range values fall through to the final Fail
                // exception, and parse errors are rethrown.
                String[] colorStrings = colorStringFormat.substring(5, colorStringFormat.length() - 1).split(",");
                if (colorStrings.length == 4) {
                    int red = Integer.parseInt(colorStrings[0].trim());
                    int green = Integer.parseInt(colorStrings[1].trim());
                    int blue = Integer.parseInt(colorStrings[2].trim());
                    float alpha = Float.parseFloat(colorStrings[3].trim());
                    // Check data
                    if (red >= 0 && red <= 255 && green >= 0 && green <= 255 && blue >= 0 && blue <= 255 && 0 <= alpha && alpha <= 1)
                        return Color.argb((int) (alpha * 255), red, green, blue);
                }
            }
        } catch (Exception exception) {
            // The caught exception reaches the caller unchanged and is not logged.
            throw exception;
        }
        throw new Exception("MISACommon::parseColor Fail");
    }

    public static String getShortName(String userName) {
        String shortName = "";
        try {
            if (userName != null && !isNullOrEmpty(userName.trim())) {
                // The initial of the last space-separated word is uppercased, so "nguyen van an"
                // gives "A". Because the name is trimmed, the last token is never empty. Only
                // spaces split words, so "a\tb" gives "A".
                String[] listName = (" " + userName.trim()).split(" ");

                shortName = String.valueOf(listName[listName.length - 1].toCharArray()[0]).toUpperCase();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return shortName;
    }


    /**
     * @param strNumber
     * @return
     * @description lấy phần thập phân của một số kiểu string
     */
    public static String getFractional(String strNumber) {
        String fractional = null;
        try {
            // Returns the text after the first dot. "12.345" gives "345" and "12.3.4" gives "3.4".
            // Without a dot, indexOf returns -1, so the substring starts at 0 and the whole string
            // comes back. A null string is caught and returns null.
            fractional = strNumber.substring(strNumber.indexOf('.') + 1);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return fractional;
    }

    /**
     * @param value
     * @return
     * @description kiểm tra có phải số thập phân không. nếu là số bình thường trả về false
     */
    public static boolean isDecimalNumber(double value) {
        // True only when there is a positive fractional part: 2.5 > 2 and -2.5 > -3 are both true,
        // while 3.0 is false. NaN and infinities also give false.
        return value > Math.floor(value);
    }

    /**
     * @param value
     * @return
     * @description trả về true nếu chuỗi là "1"
     */
    public static boolean getBooleanFromString(String value) {
        boolean isTrue = false;
        try {
            // Calling equalsIgnoreCase on the literal makes null return false without throwing.
            // Only the exact text "1", with no surrounding spaces, gives true.
            if (("1").equalsIgnoreCase(value)) {
                isTrue = true;
            }

        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
        return isTrue;
    }

    public static String decrypt(String strToDecrypt) {
        String result = "";
        try {
            if (!isNullOrEmpty(strToDecrypt)) {
                // This undoes encrypt: it decodes Base64, then reads the bytes as UTF-8. Invalid
                // Base64 throws inside the try and returns "".
                byte[] data = Base64.decode(strToDecrypt, Base64.DEFAULT);
                result = new String(data, "UTF-8");
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
        return result;
    }

    public static String encrypt(String strToEncrypt) {
        String result = "";
        try {
            if (!isNullOrEmpty(strToEncrypt)) {
                byte[] data = strToEncrypt.getBytes("UTF-8");
                // Base64.DEFAULT adds line breaks every 76 characters and a trailing newline.
                // decrypt uses the same flag, so it reads them back.
                result = Base64.encodeToString(data, Base64.DEFAULT);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
        return result;
    }

    /**
     * @param text
     * @return
     * @description ẩn dấu *
     */
    public static String hideString(String text) {
        StringBuilder result = new StringBuilder();
        // A null text throws here, before the try is entered.
        int length = text.length();
        try {
            // Text of five characters or fewer is returned as is. Longer text keeps its first 3
            // and last 2 characters around exactly six stars, whatever the hidden length, so
            // "0912345678" becomes "091******78".
            if (text.length() <= 5) {
                return text;
            }
            result.append(text, 0, 3);
            result.append("******");
            result.append(text, length - 2, length);
        } catch (Exception e) {
            handleException(e);
            return text;
        }
        return result.toString();
    }

    /**
     * @param text Discription MISACommon::hideStringEmail
     *             <b>hide email</b> <br>
     */
    public static String hideStringEmail(String text) {
        StringBuilder result = new StringBuilder();
        try {
            String[] array = text.split("@");
            if (array.length < 2 || array[0].length() <= 3) {
                return "";
            }
            result.append(array[0], 0, 3);
            result.append("******");
            result.append("@");
            result.append(array[1]);
        } catch (Exception e) {
            handleException(e);
            return text;
        }
        return result.toString();
    }

    /**
     * @param numberWifi
     * @return
     * @description validate sdt
     */
    public boolean isValidMobile(String numberWifi) {
        // Needs an instance, since the method is not static. A string made only of ASCII letters
        // is rejected, and the length must be 7 to 13, so "abc1234" passes. A null argument
        // throws.
        return !Pattern.matches("[a-zA-Z]+", numberWifi) && numberWifi.length() > 6 && numberWifi.length() <= 13;
    }


    public static String stripAcents(String str) {
        if (str == null) return "";
        try {
            // Same stripping as removeVietnameseSign, but a whitespace-only string comes back
            // unchanged instead of "", and null returns "" before normalizing.
            String nfdNormalizedString = Normalizer.normalize(str, Normalizer.Form.NFD);
            Pattern pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
            return pattern.matcher(nfdNormalizedString).replaceAll("")
                    .replaceAll("Đ", "D")
                    .replaceAll("đ", "d");
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
        return "";
    }


    /**
     * Checks the phone number against {@link Patterns#PHONE}.
     */
    public static boolean isValidPhoneNumber(String phoneNumber) {
        boolean result = false;
        if (!TextUtils.isEmpty(phoneNumber)) {
            // matches() requires the whole string to fit Patterns.PHONE, not just contain a
            // number. Null or empty returns false.
            Matcher matcher = Patterns.PHONE.matcher(phoneNumber);
            result = matcher.matches();
        }
        return result;
    }

    /**
     * <b>Get KEY_PRINT_STYLE</b>
     */
    public static final String KEY_PRINT_STYLE = "<div class=\"print-time\" transid=\"%s\"></div>";
    /**
     * <b>Get PRINT_STYLE</b>
     */
    public static final String PRINT_STYLE = "<div class=\"text-center\" style=\"padding-top: 20px\"><div>In lần thứ %d</div><div>Lúc: %s</div></div>";

    /**
     * <b>check bitmap</b>
     */
    public static boolean checkBitmapEmpty(Bitmap mBitmap) {
        boolean result = false;
        if (mBitmap == null) {
            result = true;
        } else {
            try {
                // A newly created bitmap of the same size and config has every pixel zero, so only
                // an all-zero bitmap counts as empty. An all-white bitmap does not. This allocates
                // a second bitmap of the full size.
                Bitmap emptyBitmap = Bitmap.createBitmap(mBitmap.getWidth(), mBitmap.getHeight(), mBitmap.getConfig());
                if (mBitmap.sameAs(emptyBitmap))
                    result = true;
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }
        return result;
    }

    /**
     * <b>get bitmap from view</b>
     */
    public static Bitmap getBitmapFromView(View view) {
        Bitmap returnedBitmap = null;
        if (view != null) {
            // Uses the measured size, so the view must already be measured; a zero width or height
            // makes createBitmap throw, and nothing here catches it. RGB_565 has no alpha, so
            // transparent areas come out black.
            returnedBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(returnedBitmap);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(canvas);
        }
        return returnedBitmap;
    }

    /**
     * <b>get bitmap from web view</b>
     */
    public static Bitmap getBitmapFromWebView(WebView webView) {
        if (webView == null) {
            return null;
        }
        try {
            // UNSPECIFIED specs let the WebView report its full content size rather than its
            // on-screen size, so the whole page is drawn. A zero size returns null.
            webView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            if (webView.getMeasuredWidth() == 0 || webView.getMeasuredHeight() == 0) {
                return null;
            }
            webView.layout(0, 0, webView.getMeasuredWidth(), webView.getMeasuredHeight());
            Bitmap returnedBitmap = Bitmap.createBitmap(webView.getMeasuredWidth(), webView.getMeasuredHeight(), Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(returnedBitmap);
            // Blocks the calling thread for 200 ms between layout and drawing. An interrupt is
            // caught and returns null.
            Thread.sleep(200);
            webView.draw(canvas);
            return returnedBitmap;
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
        return null;
    }

    /**
     * <b>get bitmap from web view </b>
     */
    public static Bitmap getBitmapOfWebView(WebView webView) {
        // capturePicture records the whole content. The white fill is needed because RGB_565 has
        // no alpha, so unpainted areas would otherwise be black. A null webView or an empty
        // picture throws to the caller.
        Picture picture = webView.capturePicture();
        Bitmap bitmap = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        picture.draw(canvas);
        return bitmap;
    }

    public static boolean isWeekend(String restDays, Date date) {
        try {
            if (isNullOrEmpty(restDays) || date == null) return false;
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            int cod = cal.get(Calendar.DAY_OF_WEEK);
            // DAY_OF_WEEK runs from 1 (Sunday) to 7, and Sunday is remapped to 8, so codes run
            // from 2 (Monday) to 8 (Sunday). The method returns true when the day's digit is not
            // in restDays. With "78", a Saturday (7) gives false and a Monday (2) gives true.
            return !restDays.contains("" + (cod == Calendar.SUNDAY ? 8 : cod));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static Date removeTime(Date d) {
        // Works like formatDate, but on a new Calendar, so the Date passed in is not changed. A
        // null d throws.
        Calendar cal = Calendar.getInstance();
        cal.setTime(d);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

    /**
     * set button disable 500ms
     */
    public static void disableView(final View view) {
        try {
            // The view becomes unclickable at once, and the queued runnable restores it after 500
            // ms. If the view is detached, the runnable waits until it is attached. Repeated calls
            // queue one re-enable each, and the first one fires 500 ms after the first call.
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    view.setClickable(true);
                }
            }, 500);
            view.setClickable(false);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    public static void setLanguage(String language) {
        // Null or empty input stores "VN", which differs from the "vi-VN" default in getLanguage.
        Language = (language == null || language.length() == 0) ? "VN" : language;
    }

    /**
     * get ngôn ngữ
     */
    public static String getLanguage() {
        if (Language == null) Language = "vi-VN";
        return Language;
    }


    /*TIME_DELAY 50ms*/
    public static final int TIME_DELAY_50 = 50;
    /*TIME_DELAY 100ms*/
    public static final int TIME_DELAY_10 = 100;
    /*TIME_DELAY 150ms*/
    public static final int TIME_DELAY_150 = 150;
    /*TIME_DELAY 250ms*/
    public static final int TIME_DELAY_250 = 250;
    /*TIME_DELAY 300ms*/
    public static final int TIME_DELAY_300 = 300;
    /*TIME_DELAY 500ms*/
    public static final int TIME_DELAY_500 = 500;
    /*TIME_DELAY 1000ms*/
    public static final int TIME_DELAY_1000 = 1000;
    /*TIME_DELAY 1500ms*/
    public static final int TIME_DELAY_1500 = 1500;
    /*TIME_DELAY 2000ms*/
    public static final int TIME_DELAY_2000 = 2000;

    public static boolean isVisibleViewInScrollview(NestedScrollView view, View child) {
        try {
            Rect scrollBounds = new Rect();
            view.getHitRect(scrollBounds);
            // getLocalVisibleRect overwrites the rect with the child's visible part. It returns
            // true if any of the child stays visible after clipping by its ancestors, including
            // the scroll viewport. A failure returns true.
            return child.getLocalVisibleRect(scrollBounds);
        } catch (Exception e) {
            handleException(e);
        }
        return true;
    }

}
