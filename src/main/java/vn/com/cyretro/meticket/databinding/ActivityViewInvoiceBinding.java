/*
 * Binds the activity_view_invoice layout: inflate builds the tree and passes its root to bind.
 * bind finds the back image, the PDF view, the progress bar and two text views in order, and stops
 * with a NullPointerException naming the first missing id. Every binding it returns holds five
 * non-null views under a RelativeLayout root.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;

import vn.com.cyretro.meticket.R;

public final class ActivityViewInvoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Typed as the PDFView class from the com.github.barteksc.pdfviewer library, so the layout must
   * place that class, or a subclass of it, at pdfView for bind to succeed.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTemplateName;

  @NonNull
  public final TextView tvTemplateNo;

  private ActivityViewInvoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull PDFView pdfView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvTemplateName,
      @NonNull TextView tvTemplateNo) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
    this.tvTemplateName = tvTemplateName;
    this.tvTemplateNo = tvTemplateNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens in the step below. parent
    // must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_view_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewInvoiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id tracks the lookup last attempted. If ivBack and pdfView are found but progressBar is not,
    // the break leaves id at R.id.progressBar, and that resource name goes into the exception.
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvTemplateName;
      TextView tvTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateName == null) {
        break missingId;
      }

      id = R.id.tvTemplateNo;
      TextView tvTemplateNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateNo == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if the layout root is another class;
      // this check comes after all five child lookups.
      return new ActivityViewInvoiceBinding((RelativeLayout) rootView, ivBack, pdfView, progressBar,
          tvTemplateName, tvTemplateNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
