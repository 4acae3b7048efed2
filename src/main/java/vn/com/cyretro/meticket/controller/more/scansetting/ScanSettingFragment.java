/*
 * Shows the quick-scan setting. A switch mirrors the cached quick-scan flag, a back arrow defers
 * to the host activity's back handling, and the description's trailing detail text opens a help
 * page in a browser. Its three view fields are filled by the matching binding class, and each
 * toggle of the switch is written to the cache at once.
 */
package vn.com.cyretro.meticket.controller.more.scansetting;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseFragment;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MISACommon;

public class ScanSettingFragment extends BaseFragment {

    @BindView(R.id.imgBack) ImageView imgBack;
    @BindView(R.id.swChecked) SwitchCompat swChecked;
    @BindView(R.id.tvDes) AppCompatTextView tvDes;

    @Override
    public int getLayout() {
        return R.layout.fragment_scan_setting;
    }

    @Override
    public void initView(View view) {
        try {
            imgBack.setOnClickListener(v -> {
                try {
                    getActivity().onBackPressed();
                } catch (Exception ex) {
                    MISACommon.handleException(ex);
                }
            });
            // The saved state is set before the listener is attached, so restoring it does not
            // write the same value back to the cache.
            swChecked.setChecked(MISACache.getQuickScan());
            swChecked.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Saves on every toggle with no confirm step, so the cached flag follows the
                // switch directly.
                MISACache.saveQuickScan(isChecked);
            });
            setTextDespcription();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public String getTAG() {
        return null;
    }

    @Override
    public void onBackPressed() {

    }
    private void setTextDespcription() {
        String description = getString(R.string.quick_scan_des);
        String detail = getString(R.string.detail);
        // For example, with description "abc" and detail "de" the text is "abc de", of length 6.
        SpannableString notification = new SpannableString(description + " " + detail);
        // Opens the help article with an ACTION_VIEW intent. If no app can handle it,
        // startActivity throws, and the exception goes to the shared handler instead of crashing
        // the screen.
        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                try {
                    Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("https://help.example/kb/soat-ve-bien-lai-nhanh-va-co-am-thanh/"));
                    startActivity(browse);
                } catch (Exception ex) {
                    MISACommon.handleException(ex);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The base ClickableSpan sets the paint to the link colour and turns on
                // underlining.
                super.updateDrawState(ds);

            }
        };
        // Starts after the joining space, so only detail is tappable: index 4 to 6 in the example.
        notification.setSpan(clickableSpan, description.length() + 1, notification.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.blue));
        // Colours from the joining space onward, one character before the clickable range starts:
        // index 3 to 6 in the example.
        notification.setSpan(foregroundColorSpan, description.length(), notification.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvDes.setText(notification);
        // Without LinkMovementMethod the TextView does not route taps to the ClickableSpan.
        tvDes.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the box drawn over the link while it is pressed.
        tvDes.setHighlightColor(Color.TRANSPARENT);
    }
}
