/*
 * Connects ReportTicketIssuedActivity to its layout. The constructor looks up each view by id
 * under the source view, casts it, and stores it in the activity's fields. It also routes clicks
 * on the clear, filter and back views to the activity's onClick. unbind undoes this by nulling the
 * fields and detaching the three listeners, and it may run only once.
 */
package vn.com.cyretro.meticket.controller.more.reportticket;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class ReportTicketIssuedActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the check in unbind relies on this.
     */
    private ReportTicketIssuedActivity target;

    /**
     * Kept only so that unbind can detach their click listeners.
     */
    private View viewIvClear;
    private View viewFrFilter;
    private View viewIvBack;

    @UiThread
    public ReportTicketIssuedActivity_ViewBinding(ReportTicketIssuedActivity target) {
        // Uses the window's decor view as the root, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReportTicketIssuedActivity_ViewBinding(final ReportTicketIssuedActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or has another type; the quoted text names the field in that
        // error.
        target.rcvData = Utils.findRequiredViewAsType(source, R.id.rcvData, "field 'rcvData'", RecyclerView.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.edSearch = Utils.findRequiredViewAsType(source, R.id.edSearch, "field 'edSearch'", EditText.class);
        target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onClick'");
        target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
        viewIvClear = view;
        // The debouncing listener ignores clicks that arrive in quick succession, so a double tap
        // yields one onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.imgFilter = Utils.findRequiredViewAsType(source, R.id.imgFilter, "field 'imgFilter'", ImageView.class);
        target.viewStatusBar = Utils.findRequiredView(source, R.id.viewStatusBar, "field 'viewStatusBar'");
        view = Utils.findRequiredView(source, R.id.frFilter, "method 'onClick'");
        viewFrFilter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ReportTicketIssuedActivity target = this.target;
        // A second unbind fails fast rather than touching views that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvData = null;
        target.swipeRefresh = null;
        target.edSearch = null;
        target.tvNodata = null;
        target.ivClear = null;
        target.imgFilter = null;
        target.viewStatusBar = null;

        // Removing the listeners stops the views from calling back into the activity.
        viewIvClear.setOnClickListener(null);
        viewIvClear = null;
        viewFrFilter.setOnClickListener(null);
        viewFrFilter = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
