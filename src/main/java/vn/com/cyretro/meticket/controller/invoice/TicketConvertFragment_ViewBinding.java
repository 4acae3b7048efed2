/*
 * Connects TicketConvertFragment's fields to views found by id in a source view, and sends clicks
 * on five views to onViewClicked. Each clickable view is also kept in its own field so unbind can
 * remove its listener. The findRequired calls throw when an id is missing, and the typed casts
 * throw when a view has a different class.
 */
package vn.com.cyretro.meticket.controller.invoice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.customview.CustomEditText;

public class TicketConvertFragment_ViewBinding implements Unbinder {
  private TicketConvertFragment target;

  /**
   * References kept only so unbind can detach the click listeners. ivBack and tvDone have no
   * fragment field, so these are their only references.
   */
  private View ivCancelView;
  private View edDateView;
  private View ivDoneView;
  private View ivBackView;
  private View tvDoneView;

  @UiThread
  public TicketConvertFragment_ViewBinding(final TicketConvertFragment target, View source) {
    this.target = target;

    View view;
    target.ivWarning = Utils.findRequiredViewAsType(source, R.id.ivWarning, "field 'ivWarning'", ImageView.class);
    target.tvWarning = Utils.findRequiredViewAsType(source, R.id.tvWarning, "field 'tvWarning'", TextView.class);
    // The description names both the field and the method so a missing-view error points at both.
    view = Utils.findRequiredView(source, R.id.ivCancel, "field 'ivCancel' and method 'onViewClicked'");
    target.ivCancel = Utils.castView(view, R.id.ivCancel, "field 'ivCancel'", ImageView.class);
    ivCancelView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before passing the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlWarning = Utils.findRequiredViewAsType(source, R.id.rlWarning, "field 'rlWarning'", RelativeLayout.class);
    target.edCustomer = Utils.findRequiredViewAsType(source, R.id.edCustomer, "field 'edCustomer'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.edDate, "field 'edDate' and method 'onViewClicked'");
    // edDate is bound through ButterKnife here, and initListener later sets a separate
    // ClickListener on it as well.
    target.edDate = Utils.castView(view, R.id.edDate, "field 'edDate'", CustomEditText.class);
    edDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivDownload = Utils.findRequiredViewAsType(source, R.id.ivDownload, "field 'ivDownload'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivDone, "field 'ivDone' and method 'onViewClicked'");
    target.ivDone = Utils.castView(view, R.id.ivDone, "field 'ivDone'", ImageView.class);
    ivDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lnConvert = Utils.findRequiredViewAsType(source, R.id.lnConvert, "field 'lnConvert'", LinearLayout.class);
    target.viewStatusBar = Utils.findRequiredView(source, R.id.viewStatusBar, "field 'viewStatusBar'");
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    // ivBack is needed only for its click, so it is not stored on the fragment, only in
    // ivBackView.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvDone, like ivBack, is bound only for its click and shares the same onViewClicked handler
    // as ivDone.
    view = Utils.findRequiredView(source, R.id.tvDone, "method 'onViewClicked'");
    tvDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketConvertFragment target = this.target;
    // unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so that a repeated call is detected.
    this.target = null;

    target.ivWarning = null;
    target.tvWarning = null;
    target.ivCancel = null;
    target.rlWarning = null;
    target.edCustomer = null;
    target.edDate = null;
    target.tvTitle = null;
    target.ivDownload = null;
    target.ivDone = null;
    target.lnConvert = null;
    target.viewStatusBar = null;
    target.pdfView = null;

    // The listeners are removed before the references are dropped, so the views stop calling back
    // into the fragment after unbinding.
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
    edDateView.setOnClickListener(null);
    edDateView = null;
    ivDoneView.setOnClickListener(null);
    ivDoneView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvDoneView.setOnClickListener(null);
    tvDoneView = null;
  }
}
