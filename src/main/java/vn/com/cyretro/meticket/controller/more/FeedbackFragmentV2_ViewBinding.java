/*
 * Connects FeedbackFragmentV2's back arrow and three row fields to views looked up by id in a
 * source view, and clears them on unbind. Each lookup is required and typed, so a missing id or a
 * view of another class throws while the binding is being built.
 */
package vn.com.cyretro.meticket.controller.more;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class FeedbackFragmentV2_ViewBinding implements Unbinder {
    private FeedbackFragmentV2 target;

    @UiThread
    public FeedbackFragmentV2_ViewBinding(FeedbackFragmentV2 target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.rlChange = Utils.findRequiredViewAsType(source, R.id.rlChange, "field 'rlChange'", RelativeLayout.class);
        target.rlError = Utils.findRequiredViewAsType(source, R.id.rlError, "field 'rlError'", RelativeLayout.class);
        target.rlSupport = Utils.findRequiredViewAsType(source, R.id.rlSupport, "field 'rlSupport'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedbackFragmentV2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the stored target before the fields means any later unbind call hits the null
        // check above and throws IllegalStateException.
        this.target = null;

        target.ivBack = null;
        target.rlChange = null;
        target.rlError = null;
        target.rlSupport = null;
    }
}
