/*
 * Copies the list screen's back icon and count label out of the inflated layout into its fields,
 * and nulls them on unbind. Each lookup fails if the id is missing or the view has the wrong type,
 * and a second unbind throws.
 */
package vn.com.cyretro.meticket.controller.more.senddata2tax.sendlistinvoice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class SendListInvoiceFragment_ViewBinding implements Unbinder {
    private SendListInvoiceFragment target;

    @UiThread
    public SendListInvoiceFragment_ViewBinding(SendListInvoiceFragment target, View source) {
        this.target = target;

        target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
        target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalAmount, "field 'tvTotalAmount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SendListInvoiceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first makes a repeated unbind reach the guard above.
        this.target = null;

        target.imgBack = null;
        target.tvTotalAmount = null;
    }
}
