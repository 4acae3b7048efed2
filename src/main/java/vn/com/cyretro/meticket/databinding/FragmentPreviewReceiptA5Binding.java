/*
 * Holds typed references to every named view of an A5 receipt preview layout. These are a header
 * with back, reload and share images and invoice number, symbol and title texts, a payment-status
 * row with a text and two images, a plain View, and a PDFView. Construction goes through bind,
 * reached directly or via an inflate overload, and succeeds only if all thirteen looked-up
 * children exist. The fourteenth public field, lnRoot, is the root view itself. All fields are
 * final and set once in the private constructor, so the references never change after binding.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;

import vn.com.cyretro.meticket.R;

public final class FragmentPreviewReceiptA5Binding implements ViewBinding {
  /**
   * Returned by getRoot and the same object as lnRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Both payment-status images are required children, so a layout containing only one of them
   * makes bind throw.
   */
  @NonNull
  public final AppCompatImageView ivPaymentStatusNotPaid;

  @NonNull
  public final AppCompatImageView ivPaymentStatusPaid;

  @NonNull
  public final AppCompatImageView ivReload;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayout lnHeaderTicket;

  @NonNull
  public final LinearLayout lnPaymentStatus;

  @NonNull
  public final LinearLayout lnRoot;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final AppCompatTextView tvInvNo;

  /**
   * Declared as a plain TextView, unlike the other text fields, so only TextView methods are
   * available without a cast.
   */
  @NonNull
  public final TextView tvPaymentStatus;

  @NonNull
  public final AppCompatTextView tvPreviewInvoice;

  @NonNull
  public final AppCompatTextView tvSymbol;

  @NonNull
  public final View viewStatusBar;

  /**
   * Private, so instances come only from bind, which passes a value only when every lookup
   * returned non-null.
   */
  private FragmentPreviewReceiptA5Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivPaymentStatusNotPaid,
      @NonNull AppCompatImageView ivPaymentStatusPaid, @NonNull AppCompatImageView ivReload,
      @NonNull AppCompatImageView ivShare, @NonNull LinearLayout lnHeaderTicket,
      @NonNull LinearLayout lnPaymentStatus, @NonNull LinearLayout lnRoot,
      @NonNull PDFView pdfView, @NonNull AppCompatTextView tvInvNo,
      @NonNull TextView tvPaymentStatus, @NonNull AppCompatTextView tvPreviewInvoice,
      @NonNull AppCompatTextView tvSymbol, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPaymentStatusNotPaid = ivPaymentStatusNotPaid;
    this.ivPaymentStatusPaid = ivPaymentStatusPaid;
    this.ivReload = ivReload;
    this.ivShare = ivShare;
    this.lnHeaderTicket = lnHeaderTicket;
    this.lnPaymentStatus = lnPaymentStatus;
    this.lnRoot = lnRoot;
    this.pdfView = pdfView;
    this.tvInvNo = tvInvNo;
    this.tvPaymentStatus = tvPaymentStatus;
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
  public static FragmentPreviewReceiptA5Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: no parent supplies layout params, and the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewReceiptA5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout itself. A true attachToParent then adds
    // it to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_preview_receipt_a5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewReceiptA5Binding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // Checks run in field order with lnRoot skipped. Example: if ivReload is absent, the first
    // three image lookups pass, the fourth breaks, and the message names ivReload even if later
    // views are also missing.
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPaymentStatusNotPaid;
      AppCompatImageView ivPaymentStatusNotPaid = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentStatusNotPaid == null) {
        break missingId;
      }

      id = R.id.ivPaymentStatusPaid;
      AppCompatImageView ivPaymentStatusPaid = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentStatusPaid == null) {
        break missingId;
      }

      id = R.id.ivReload;
      AppCompatImageView ivReload = ViewBindings.findChildViewById(rootView, id);
      if (ivReload == null) {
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

      id = R.id.lnPaymentStatus;
      LinearLayout lnPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (lnPaymentStatus == null) {
        break missingId;
      }

      // Not a lookup: lnRoot is the root view, so it has no id check and cannot be what bind
      // reports as missing.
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

      id = R.id.tvPaymentStatus;
      TextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus == null) {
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

      // Reached only after all thirteen lookups succeed. The cast requires the layout's top
      // element to be a LinearLayout and matches the earlier lnRoot cast.
      return new FragmentPreviewReceiptA5Binding((LinearLayout) rootView, ivBack,
          ivPaymentStatusNotPaid, ivPaymentStatusPaid, ivReload, ivShare, lnHeaderTicket,
          lnPaymentStatus, lnRoot, pdfView, tvInvNo, tvPaymentStatus, tvPreviewInvoice, tvSymbol,
          viewStatusBar);
    }
    // Only reached by a break. id still holds the identifier of the first missing child, and its
    // resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
