/*
 * Connects PreViewTaxAnnouncementFragment's view fields to views found by id in a source view, and
 * clears them again in unbind. The findRequired calls throw if an id is missing; the typed
 * variants also throw if the view has a different class.
 */
package vn.com.cyretro.meticket.controller.invoice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;

import vn.com.cyretro.meticket.R;

public class PreViewTaxAnnouncementFragment_ViewBinding implements Unbinder {
    private PreViewTaxAnnouncementFragment target;

    @UiThread
    public PreViewTaxAnnouncementFragment_ViewBinding(PreViewTaxAnnouncementFragment target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.ivDownload = Utils.findRequiredViewAsType(source, R.id.ivDownload, "field 'ivDownload'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvInvoice = Utils.findRequiredViewAsType(source, R.id.tvInvoice, "field 'tvInvoice'", TextView.class);
        target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
        // The status bar view is bound as a plain View, so no type check is done for it.
        target.viewStatusBar = Utils.findRequiredView(source, R.id.fViewStatusBar, "field 'viewStatusBar'");
    }

    @Override
    @CallSuper
    public void unbind() {
        PreViewTaxAnnouncementFragment target = this.target;
        // unbind works only once. A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a repeated unbind is detected even if a
        // later step fails.
        this.target = null;

        target.ivBack = null;
        target.ivDownload = null;
        target.tvTitle = null;
        target.tvInvoice = null;
        target.pdfView = null;
        target.viewStatusBar = null;
    }
}
