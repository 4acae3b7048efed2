/*
 * Shows a long toast near the top of the screen using a custom layout with a title, an optional
 * subtitle and an icon chosen by ToastType. All the work goes through the static showToast
 * overloads, which build a new Toast on each call; the constructor is not used by them.
 */
package vn.com.cyretro.meticket.customview;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.enums.ToastType;

public class CustomToast extends Toast {

    /**
     * Create a new Toast.
     *
     * @param context The context to use. Usually your
     *                {@link Application} or {@link Activity} object.
     */
    public CustomToast(Context context) {
        super(context);
    }

    public static void showToast(Context context, String title, ToastType typeToast) {
        showToast(context, title, "", typeToast);
    }

    public static void showToast(Context context, String title, String subTitle, ToastType typeToast) {
        try {
            // Nothing is shown when both title and subtitle are null or empty. A subtitle alone is
            // still shown, with an empty title line.
            if ((title == null || title.isEmpty()) && (subTitle == null || subTitle.isEmpty())) return;
            Toast universalToast = new Toast(context);
            universalToast.setDuration(Toast.LENGTH_LONG);
            // Horizontally centred and offset 180 px down from the top edge.
            universalToast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0,
                    180);
            View customView = LayoutInflater.from(context)
                    .inflate(R.layout.custom_toast, null, false);
            TextView tvMessage = customView.findViewById(R.id.tvMessage);
            TextView tvSubMessage = customView.findViewById(R.id.tvSubMessage);
            ImageView ivIcon = customView.findViewById(R.id.icToast);
            // Both texts go through Html.fromHtml, so markup is rendered; a null value becomes an
            // empty string first.
            tvMessage.setText(Html.fromHtml(title == null ? "" : title));
            tvSubMessage.setText(Html.fromHtml(subTitle == null ? "" : subTitle));
            // The subtitle row is collapsed when the subtitle is empty, so the toast does not
            // reserve space for it.
            tvSubMessage.setVisibility(subTitle == null || subTitle.isEmpty() ? View.GONE : View.VISIBLE);
            //set icon cho toast
            switch (typeToast) {
                case SUCCESS:
                    ivIcon.setImageResource(R.drawable.ic_check_toast);
                    break;
                case WARNING:
                    ivIcon.setImageResource(R.drawable.ic_warning);
                    break;
                case ERROR:
                    ivIcon.setImageResource(R.drawable.ic_error);
                    break;
                // Any other type hides the icon. A null typeToast throws in the switch; the catch
                // prints the exception and no toast is shown.
                default:
                    ivIcon.setVisibility(View.GONE);
            }
            universalToast.setView(customView);
            universalToast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void showUnknownToast(Context context) {
        // Uses the R.string.error text as the title, with no subtitle.
        showToast(context, context.getString(R.string.error), "", ToastType.ERROR);
    }
}
