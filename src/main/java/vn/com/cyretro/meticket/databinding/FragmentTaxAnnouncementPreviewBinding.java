/*
 * Binds the fragment_tax_announcement_preview layout, a LinearLayout holding a PDFView from the
 * barteksc pdfviewer library, to six typed fields. inflate passes the inflated root to bind, which
 * looks up each child by ID and constructs the binding only if all are present. Otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;

import vn.com.cyretro.meticket.R;

public final class FragmentTaxAnnouncementPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View fViewStatusBar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDownload;

  /**
   * Typed as the library's PDFView, so the layout element with this ID must be that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvTitle;

  private FragmentTaxAnnouncementPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull View fViewStatusBar, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivDownload, @NonNull PDFView pdfView,
      @NonNull TextView tvInvoice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fViewStatusBar = fViewStatusBar;
    this.ivBack = ivBack;
    this.ivDownload = ivDownload;
    this.pdfView = pdfView;
    this.tvInvoice = tvInvoice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaxAnnouncementPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaxAnnouncementPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching and returning the parent, so bind gets the layout
    // root, while parent still shapes the root's layout params. A true flag requires a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_tax_announcement_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaxAnnouncementPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing breaks out and is reported by ID.
    int id;
    // id tracks the ID being tried, so a break leaves the failed one for the message after the
    // block.
    missingId: {
      id = R.id.fViewStatusBar;
      View fViewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fViewStatusBar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      AppCompatImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.tvInvoice;
      TextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException here, after all lookups passed.
      return new FragmentTaxAnnouncementPreviewBinding((LinearLayout) rootView, fViewStatusBar,
          ivBack, ivDownload, pdfView, tvInvoice, tvTitle);
    }
    // Example: with ivDownload absent, fViewStatusBar and ivBack pass, id becomes R.id.ivDownload,
    // and the exception names it. pdfView and the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
