/*
 * Fills the six text fields of a list-row holder from its row view when the holder is built, and
 * clears them on unbind. Each lookup fails fast if an id is missing or the view is not a TextView.
 * A second unbind throws because the target is already null.
 */
package vn.com.cyretro.meticket.controller.more.senddata2tax.sendlistinvoice;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class ItemSendInvoice2TaxBinder$ItemSendInvoice2TaxViewHolder_ViewBinding implements Unbinder {
    private ItemSendInvoice2TaxBinder.ItemSendInvoice2TaxViewHolder target;

    @UiThread
    public ItemSendInvoice2TaxBinder$ItemSendInvoice2TaxViewHolder_ViewBinding(ItemSendInvoice2TaxBinder.ItemSendInvoice2TaxViewHolder target, View source) {
        this.target = target;

        // The holder is built from item_invoice_send_2_tax, so that layout must contain all six
        // ids.
        target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tvCustomerName, "field 'tvCustomerName'", TextView.class);
        target.tvInvoiceNo = Utils.findRequiredViewAsType(source, R.id.tvInvoiceNo, "field 'tvInvoiceNo'", TextView.class);
        target.tvTaxCode = Utils.findRequiredViewAsType(source, R.id.tvTaxCode, "field 'tvTaxCode'", TextView.class);
        // The tvInvSeries field maps to the view id tvSeries, matching the annotation on the
        // holder field rather than the field's name.
        target.tvInvSeries = Utils.findRequiredViewAsType(source, R.id.tvSeries, "field 'tvInvSeries'", TextView.class);
        target.tvInvoiceDate = Utils.findRequiredViewAsType(source, R.id.tvInvoiceDate, "field 'tvInvoiceDate'", TextView.class);
        target.tvInvoiceAmount = Utils.findRequiredViewAsType(source, R.id.tvInvoiceAmount, "field 'tvInvoiceAmount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ItemSendInvoice2TaxBinder.ItemSendInvoice2TaxViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first turns a repeated unbind into the exception above.
        this.target = null;

        target.tvCustomerName = null;
        target.tvInvoiceNo = null;
        target.tvTaxCode = null;
        target.tvInvSeries = null;
        target.tvInvoiceDate = null;
        target.tvInvoiceAmount = null;
    }
}
