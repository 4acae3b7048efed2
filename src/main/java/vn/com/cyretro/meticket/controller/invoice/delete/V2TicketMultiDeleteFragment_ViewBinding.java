/*
 * Binds the fragment's view fields to views in its inflated layout and clears them again on
 * unbind. The constructor looks up each id in source and casts it to the field's type, and
 * Utils.findRequiredViewAsType throws, quoting the field name, when a view is missing or of the
 * wrong type. unbind drops the target reference first and then nulls each field, so the fragment
 * stops holding the views.
 */
package vn.com.cyretro.meticket.controller.invoice.delete;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import vn.com.cyretro.meticket.R;

/**
 * đặc tả V2TicketMultiDeleteFragment_ViewBinding
 */
public class V2TicketMultiDeleteFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; it becomes null after unbind, and that is how a second unbind is
     * detected.
     */
    private V2TicketMultiDeleteFragment target;

    @UiThread
    public V2TicketMultiDeleteFragment_ViewBinding(V2TicketMultiDeleteFragment target, View source) {
        this.target = target;
        target.rvDeleteTicket = Utils.findRequiredViewAsType(source, R.id.rvDeleteTicket, "field 'rvDeleteTicket'", RecyclerView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
        target.lnDeleteDate = Utils.findRequiredViewAsType(source, R.id.lnDeleteDate, "field 'lnDeleteDate'", LinearLayout.class);
        target.tvDeleteDate = Utils.findRequiredViewAsType(source, R.id.tvDeleteDate, "field 'tvDeleteDate'", TextView.class);
        target.edDeleteReason = Utils.findRequiredViewAsType(source, R.id.edDeleteReason, "field 'edDeleteReason'", TextInputEditText.class);
        target.tilDeleteReason = Utils.findRequiredViewAsType(source, R.id.tilDeleteReason, "field 'tilDeleteReason'", TextInputLayout.class);
        target.tvDeleteTicket = Utils.findRequiredViewAsType(source, R.id.tvDeleteTicket, "field 'tvDeleteTicket'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
        target.tvCloseHelp = Utils.findRequiredViewAsType(source, R.id.tvCloseHelp, "field 'tvCloseHelp'", ImageView.class);
        target.lnHelp = Utils.findRequiredViewAsType(source, R.id.lnHelp, "field 'lnHelp'", LinearLayout.class);
        target.tvDeleteHelp = Utils.findRequiredViewAsType(source, R.id.tvDeleteHelp, "field 'tvDeleteHelp'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        V2TicketMultiDeleteFragment target = this.target;
        // A second unbind throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field assigned in the constructor is reset here; a new bound field needs a line in
        // both places.
        target.rvDeleteTicket = null;
        target.tvCount = null;
        target.lnDeleteDate = null;
        target.tvDeleteDate = null;
        target.edDeleteReason = null;
        target.tilDeleteReason = null;
        target.tvDeleteTicket = null;
        target.tvCancel = null;
        target.tvCloseHelp = null;
        target.lnHelp = null;
        target.tvDeleteHelp = null;
    }
}
