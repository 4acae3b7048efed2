/*
 * Looks up the history screen's back icon, status bar view and list by resource id and assigns
 * them to the activity, then clears them on unbind.
 */
package vn.com.cyretro.meticket.controller.historycheckticket;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class HistoryCheckTicketActivity_ViewBinding implements Unbinder {
    private HistoryCheckTicketActivity target;

    @UiThread
    public HistoryCheckTicketActivity_ViewBinding(HistoryCheckTicketActivity target) {
        // Searches under the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HistoryCheckTicketActivity_ViewBinding(HistoryCheckTicketActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or the view has another type, with the
        // field name in the message.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.viewStatusBar = Utils.findRequiredView(source, R.id.viewStatusBar, "field 'viewStatusBar'");
        target.rvData = Utils.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HistoryCheckTicketActivity target = this.target;
        // A second unbind throws because the first one clears target below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.viewStatusBar = null;
        target.rvData = null;
    }
}
