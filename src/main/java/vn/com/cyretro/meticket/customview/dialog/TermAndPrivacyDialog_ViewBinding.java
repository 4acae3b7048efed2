/*
 * Binds the four TextViews of TermAndPrivacyDialog by id when ButterKnife.bind runs in initView,
 * and clears them in unbind. findRequiredViewAsType throws if an id is missing from the layout or
 * its view is not a TextView.
 */
package vn.com.cyretro.meticket.customview.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class TermAndPrivacyDialog_ViewBinding implements Unbinder {
    private TermAndPrivacyDialog target;

    @UiThread
    public TermAndPrivacyDialog_ViewBinding(TermAndPrivacyDialog target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tvContent1, "field 'tvContent1'", TextView.class);
        target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tvContent2, "field 'tvContent2'", TextView.class);
        target.tvClose = Utils.findRequiredViewAsType(source, R.id.tvClose, "field 'tvClose'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TermAndPrivacyDialog target = this.target;
        // target is cleared first, so a second unbind throws instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvContent1 = null;
        target.tvContent2 = null;
        target.tvClose = null;
    }
}
