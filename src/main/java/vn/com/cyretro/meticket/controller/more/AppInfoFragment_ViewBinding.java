/*
 * Connects AppInfoFragment's five view fields to views looked up by id in a source view, and
 * clears them again on unbind. The constructor stores the fragment and assigns each field from a
 * required, typed lookup. unbind works only once, because it nulls the stored target before
 * clearing the fields.
 */
package vn.com.cyretro.meticket.controller.more;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class AppInfoFragment_ViewBinding implements Unbinder {
    private AppInfoFragment target;

    @UiThread
    public AppInfoFragment_ViewBinding(AppInfoFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent or the view is not
        // of the expected class, so binding fails as a whole on such a layout.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
        target.lnWebsite = Utils.findRequiredViewAsType(source, R.id.lnWebsite, "field 'lnWebsite'", LinearLayout.class);
        target.lnHelp = Utils.findRequiredViewAsType(source, R.id.lnHelp, "field 'lnHelp'", LinearLayout.class);
        target.tvCopyRight = Utils.findRequiredViewAsType(source, R.id.tvCopyRight, "field 'tvCopyRight'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppInfoFragment target = this.target;
        // A second unbind finds target already cleared and fails here instead of silently nulling
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvVersion = null;
        target.lnWebsite = null;
        target.lnHelp = null;
        target.tvCopyRight = null;
    }
}
