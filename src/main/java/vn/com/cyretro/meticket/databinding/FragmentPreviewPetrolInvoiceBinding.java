/*
 * Gives fragment code typed access to a PDF preview screen: three header images, invoice number,
 * symbol and title texts, a plain View, and a PDFView, all found once under a LinearLayout root.
 * inflate delegates to bind, which checks the children one by one in a fixed order and throws on
 * the first missing id. The root is exposed twice, privately as rootView for getRoot and publicly
 * as lnRoot, so both refer to the same view.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;

import vn.com.cyretro.meticket.R;

public final class FragmentPreviewPetrolInvoiceBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to the public lnRoot field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayout lnHeaderTicket;

  @NonNull
  public final LinearLayout lnRoot;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final AppCompatTextView tvInvNo;

  @NonNull
  public final AppCompatTextView tvPreviewInvoice;

  @NonNull
  public final AppCompatTextView tvSymbol;

  /**
   * Typed as plain View, so only generic View operations are available on it without a cast.
   */
  @NonNull
  public final View viewStatusBar;

  private FragmentPreviewPetrolInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivDownload,
      @NonNull AppCompatImageView ivShare, @NonNull LinearLayout lnHeaderTicket,
      @NonNull LinearLayout lnRoot, @NonNull PDFView pdfView, @NonNull AppCompatTextView tvInvNo,
      @NonNull AppCompatTextView tvPreviewInvoice, @NonNull AppCompatTextView tvSymbol,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDownload = ivDownload;
    this.ivShare = ivShare;
    this.lnHeaderTicket = lnHeaderTicket;
    this.lnRoot = lnRoot;
    this.pdfView = pdfView;
    this.tvInvNo = tvInvNo;
    this.tvPreviewInvoice = tvPreviewInvoice;
    this.tvSymbol = tvSymbol;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewPetrolInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: a null parent gives the root no container layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewPetrolInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout itself. Adding to the parent
    // happens below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_preview_petrol_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewPetrolInvoiceBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // The order of checks decides which id the error reports. If ivShare and tvSymbol were both
    // missing, the break happens at ivShare and tvSymbol is never searched.
    missingId: {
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

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.lnHeaderTicket;
      LinearLayout lnHeaderTicket = ViewBindings.findChildViewById(rootView, id);
      if (lnHeaderTicket == null) {
        break missingId;
      }

      // lnRoot is not looked up: it is the root itself, so no id is recorded for it and it can
      // never be the cause of a failed bind.
      LinearLayout lnRoot = (LinearLayout) rootView;

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.tvInvNo;
      AppCompatTextView tvInvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvInvNo == null) {
        break missingId;
      }

      id = R.id.tvPreviewInvoice;
      AppCompatTextView tvPreviewInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewInvoice == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      AppCompatTextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // rootView is passed twice, once cast for the private root field and once as lnRoot. A root
      // that is not a LinearLayout fails already at the earlier lnRoot cast.
      return new FragmentPreviewPetrolInvoiceBinding((LinearLayout) rootView, ivBack, ivDownload,
          ivShare, lnHeaderTicket, lnRoot, pdfView, tvInvNo, tvPreviewInvoice, tvSymbol,
          viewStatusBar);
    }
    // After any break, id names the child that was not found, and its resource name becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
