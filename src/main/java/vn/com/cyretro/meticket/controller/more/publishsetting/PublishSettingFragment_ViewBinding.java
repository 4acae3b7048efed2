/*
 * Connects PublishSettingFragment's annotated fields to views in the inflated layout and clears
 * them again later. The constructor looks up each id under source and fails if a view is missing
 * or has the wrong type. unbind works once, after which target is null.
 */
package vn.com.cyretro.meticket.controller.more.publishsetting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

/**
 * Binding view cho PublishSettingFragment
 */
public class PublishSettingFragment_ViewBinding implements Unbinder {
    private PublishSettingFragment target;

    @UiThread
    public PublishSettingFragment_ViewBinding(PublishSettingFragment target, View source) {
        this.target = target;

        target.tvCancel = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel'");
        target.tvAccept = Utils.findRequiredView(source, R.id.tvAccept, "field 'tvAccept'");
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
        target.rcvData = Utils.findRequiredViewAsType(source, R.id.rcvData, "field 'rcvData'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PublishSettingFragment target = this.target;
        // A second unbind throws here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the old view tree once its view is
        // gone.
        target.tvCancel = null;
        target.tvAccept = null;
        target.imgBack = null;
        target.rcvData = null;
        target.tvTitle = null;
    }
}
