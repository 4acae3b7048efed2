/*
 * Static helpers that take a Context, activity or dialog to read resources and screen metrics,
 * convert between dp and px, pick random avatar colours, check connectivity, show or hide the soft
 * keyboard, check and request runtime permissions, show toasts and replace a default Typeface
 * through reflection. Many wrap their work in try/catch, pass failures to
 * MISACommon.handleException and return a default such as black or false. The only shared state is
 * the userAvatarColor map, which getUserAvatarColor fills and reads.
 */
package vn.com.cyretro.meticket.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.lang.reflect.Field;
import java.util.HashMap;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.customview.CustomToast;
import vn.com.cyretro.meticket.enums.ToastType;

public class ContextCommon {
    public static int getColor(Context context, int colorResource) {
        // Black is what the caller gets if the lookup throws.
        int color = Color.BLACK;
        try {
            // From Android M on, the overload that takes a theme is used; older versions only have
            // the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                color = context.getResources().getColor(colorResource, null);
            } else {
                color = context.getResources().getColor(colorResource);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return color;
    }

    public static int convertDpToPx(float dp, Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // The density factor is densityDpi / 160, e.g. at 480 dpi 12 dp becomes 12 * 3 = 36 px;
        // the result is rounded to the nearest pixel.
        float px = dp * ((float) displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
        return Math.round(px);
    }

    public static int convertPxToDp(float px, Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Truncates rather than rounds, e.g. 50 px at 480 dpi gives 50 / 3 = 16.67, returned as
        // 16.
        float dp = px / ((float) displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
        return (int) dp;
    }

    public static int getMatRamdomColor(Context context) {
        // The array is found by name in the application's package, so a missing array yields id 0
        // and the method returns gray.
        @SuppressLint("DiscouragedApi") int arrayId = context.getResources().getIdentifier("md_color_700", "array", MEInvoiceApplication.getInstance().getPackageName());
        int color = Color.GRAY;
        if (arrayId != 0) {
            TypedArray colors = context.getResources().obtainTypedArray(arrayId);
            // Math.random is below 1, so the index always lands in 0 to length - 1.
            int index = (int) (Math.random() * colors.length());
            int defColor = Color.GRAY;
            color = colors.getColor(index, defColor);
            colors.recycle();
        }
        return color; //return random color
    }

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    public static HashMap<String, Integer> userAvatarColor = new HashMap<>();

    public static Integer getUserAvatarColor(String key, Context context) {
        // A null or empty key gets a new random colour on every call; the cache is never read on
        // this path.
        if (MISACommon.isNullOrEmpty(key)) {
            int color = getMatRamdomColor(context);
            userAvatarColor.put("", color);
            return color;
        }
        // The first call for a key stores a random colour and later calls return that same one, so
        // a given key keeps its colour for the life of the process.
        if (userAvatarColor.containsKey(key))
            return userAvatarColor.get(key);
        else {
            int color = getMatRamdomColor(context);
            userAvatarColor.put(key, color);
            return color;
        }
    }

    public static boolean checkNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A null active network, e.g. in airplane mode, counts as offline.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

        return isConnected;
    }

    public static boolean checkNetworkWithToast(Context context) {

        boolean result = false;

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
            result = true;
        } else {

            // The error toast shows only when offline; the online path is silent.
            CustomToast.showToast(context, context.getString(R.string.need_network), ToastType.ERROR);
        }

        return result;
    }

    public static void hideKeyBoard(Context context) {
        try {
            // The context must be an Activity; any other context throws ClassCastException, which
            // the catch hands to handleException.
            View view = ((Activity) context).getCurrentFocus();
            if (view != null) {
                view.clearFocus();
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public static void hideKeyBoard(Context context, EditText editText) {
        if (editText != null) {
            try {
                editText.clearFocus();
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }

    }

    public static void hideKeyboard(Dialog dialog, Context context) {
        try {
            View view = dialog.getCurrentFocus();
            if (view != null) {
                view.clearFocus();
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            } else {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(dialog.getWindow().getDecorView().getRootView().getWindowToken(), 0);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public static void showKeyBoard(Context context) {
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // toggleSoftInput flips the keyboard's state, so it hides a keyboard that is already
            // showing.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public static void showKeyBoard(Context context, View v) {
        if (v == null)
            return;
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Focus is requested first so the input method has a target view when asked to show.
            v.requestFocus();
            imm.showSoftInput(v, 0);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public static void overrideFont(Context context, String defaultFontNameToOverride, String customFontFileNameInAssets) {
        try {

            final Typeface customFontTypeface = Typeface.createFromAsset(context.getAssets(), customFontFileNameInAssets);

            // Reflection on the static Typeface field named by the caller; set(null, ...) works
            // because the field is static, so the replacement affects every later use of that
            // default in the process. An unknown field name or missing asset ends in
            // handleException.
            final Field defaultFontTypefaceField = Typeface.class.getDeclaredField(defaultFontNameToOverride);
            defaultFontTypefaceField.setAccessible(true);

            defaultFontTypefaceField.set(null, customFontTypeface);

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Kiểm tra quyền
     */
    public static boolean isHavePermission(Context context, String permission) {
        boolean result = false;
        try {
            // Returns false both when the permission is denied and when the check throws.
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                result = true;
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return result;
    }


    /**
     * Kiểm tra có nên hiển thị hộp thoại giải thích quyền
     */
    public static boolean isShouldShowCustomDialogPermission(Activity activity, String permission) {
        boolean result = false;
        try {
            result = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return result;
    }


    /**
     * Hàm yêu cầu cấp quyền
     */
    public static void requestPermission(Activity activity, String[] permissions, int REQUEST_CODE) {
        try {
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public static void showToast(Context context, String value) {
        try {

            Toast toast = Toast.makeText(context,
                    value, Toast.LENGTH_LONG);
            // Shown at the top, centred horizontally, 250 px down from the edge.
            toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 250);

            toast.show();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public static void showKeyBoardDelay(Context context, View v) {
        showKeyBoard(context, v);
        // Calls once right away and once more 100 ms later; new Handler() binds to the calling
        // thread's looper, so this must be called on a thread that has one, such as the main
        // thread.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                showKeyBoard(context, v);
            }
        }, 100);
    }

    public static void hideKeyboardDelay(Dialog dialog, Context context) {
        // Same pattern as showKeyBoardDelay: hide now, then hide again 100 ms later on the calling
        // thread's looper.
        hideKeyboard(dialog, context);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                hideKeyboard(dialog, context);
            }
        }, 100);
    }

}
