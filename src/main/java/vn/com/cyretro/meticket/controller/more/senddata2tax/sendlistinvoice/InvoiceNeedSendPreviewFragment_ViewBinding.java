/*
 * Copies the preview fragment's back icon, two labels and PDF view out of the inflated layout into
 * its fields, and nulls them again on unbind. Each lookup throws if the id is absent or the view
 * has the wrong type. unbind works once; a second call throws because the target has already been
 * cleared.
 */
package vn.com.cyretro.meticket.controller.more.senddata2tax.sendlistinvoice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;

import vn.com.cyretro.meticket.R;

public class InvoiceNeedSendPreviewFragment_ViewBinding implements Unbinder {
    private InvoiceNeedSendPreviewFragment target;

    @UiThread
    public InvoiceNeedSendPreviewFragment_ViewBinding(InvoiceNeedSendPreviewFragment target, View source) {
        this.target = target;

        target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
        target.tvInvSeries = Utils.findRequiredViewAsType(source, R.id.tvInvSeries, "field 'tvInvSeries'", TextView.class);
        target.tvInvNo = Utils.findRequiredViewAsType(source, R.id.tvInvNo, "field 'tvInvNo'", TextView.class);
        target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InvoiceNeedSendPreviewFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target before clearing the fields makes any later unbind call hit the guard
        // above.
        this.target = null;

        target.imgBack = null;
        target.tvInvSeries = null;
        target.tvInvNo = null;
        target.pdfView = null;
    }
}
