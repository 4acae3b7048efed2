/*
 * Binds ListBottomDialog's views for ButterKnife: the constructor finds the RecyclerView rcvData
 * in the inflated view and fails if it is missing. unbind clears that field and the stored target,
 * so a second call throws.
 */
package vn.com.cyretro.meticket.customview.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class ListBottomDialog_ViewBinding implements Unbinder {
    private ListBottomDialog target;

    @UiThread
    public ListBottomDialog_ViewBinding(ListBottomDialog target, View source) {
        this.target = target;

        target.rcvData = Utils.findRequiredViewAsType(source, R.id.rcvData, "field 'rcvData'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ListBottomDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvData = null;
    }
}
