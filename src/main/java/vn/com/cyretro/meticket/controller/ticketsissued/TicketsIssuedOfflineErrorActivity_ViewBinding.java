/*
 * Fills the activity's view fields by looking up each id under a root view, and clears them again
 * on unbind. The one-argument constructor uses the activity window's decor view as that root; the
 * two-argument constructor accepts any root. After unbind, the binding holds no reference to the
 * activity.
 */
package vn.com.cyretro.meticket.controller.ticketsissued;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class TicketsIssuedOfflineErrorActivity_ViewBinding implements Unbinder {
    private TicketsIssuedOfflineErrorActivity target;

    @UiThread
    public TicketsIssuedOfflineErrorActivity_ViewBinding(TicketsIssuedOfflineErrorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TicketsIssuedOfflineErrorActivity_ViewBinding(TicketsIssuedOfflineErrorActivity target, View source) {
        this.target = target;

        // Each lookup either returns the view cast to the given class or throws; the description
        // string names the field in the exception message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
        target.rvData = Utils.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
        target.lnNoOfflineData = Utils.findRequiredViewAsType(source, R.id.lnNoOfflineData, "field 'lnNoOfflineData'", LinearLayout.class);
        target.lnData = Utils.findRequiredViewAsType(source, R.id.lnData, "field 'lnData'", LinearLayout.class);
        target.tvReIssueTicket = Utils.findRequiredViewAsType(source, R.id.tvReIssueTicket, "field 'tvReIssueTicket'", TextView.class);
        target.tvExit = Utils.findRequiredViewAsType(source, R.id.tvExit, "field 'tvExit'", TextView.class);
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.mSwipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TicketsIssuedOfflineErrorActivity target = this.target;
        // A second unbind throws, because the target was already cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The activity reference is dropped before its fields are nulled, so this binding no
        // longer holds the activity.
        this.target = null;

        target.tvTitle = null;
        target.rvData = null;
        target.lnNoOfflineData = null;
        target.lnData = null;
        target.tvReIssueTicket = null;
        target.tvExit = null;
        target.imgBack = null;
        target.mSwipe = null;
    }
}
