/*
 * Binds the four views of a WarningNotPrinterPublishDialog from its inflated layout and clears
 * them again. The constructor looks up each id in the source view and stores it in the dialog's
 * field; Butter Knife's required lookup throws if a view is missing or has another type. unbind()
 * nulls the same four fields, so the dialog must not touch them afterwards.
 */
package vn.com.cyretro.meticket.controller.detailticket;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class WarningNotPrinterPublishDialog_ViewBinding implements Unbinder {
    private WarningNotPrinterPublishDialog target;

    @UiThread
    public WarningNotPrinterPublishDialog_ViewBinding(WarningNotPrinterPublishDialog target, View source) {
        this.target = target;

        target.tvSettingPrint = Utils.findRequiredViewAsType(source, R.id.tvSettingPrint, "field 'tvSettingPrint'", TextView.class);
        target.tvPrintAgain = Utils.findRequiredViewAsType(source, R.id.tvPrintAgain, "field 'tvPrintAgain'", TextView.class);
        target.llButton = Utils.findRequiredViewAsType(source, R.id.llButton, "field 'llButton'", LinearLayout.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WarningNotPrinterPublishDialog target = this.target;
        // The stored target doubles as a one-shot flag: it is nulled before the fields, so a
        // second unbind() throws here instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSettingPrint = null;
        target.tvPrintAgain = null;
        target.llButton = null;
        target.ivClose = null;
    }
}
