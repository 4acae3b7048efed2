/*
 * Inflates fragment_invoice_convert and binds its LinearLayout root and fourteen required child
 * views, among them two CustomEditText fields and a PDFView, into final fields. Calls run from
 * inflate to bind to the private constructor, and bind checks each id in field order. The first
 * lookup that returns null halts bind with a NullPointerException naming that id, so no partly
 * filled binding is built.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.customview.CustomEditText;

public final class FragmentInvoiceConvertBinding implements ViewBinding {
  /**
   * getRoot returns this field, and bind casts the given view to LinearLayout, so the layout's
   * root must be a LinearLayout or a ClassCastException follows.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEditText edCustomer;

  @NonNull
  public final CustomEditText edDate;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivDone;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final AppCompatImageView ivWarning;

  @NonNull
  public final LinearLayout lnConvert;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final RelativeLayout rlWarning;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final View viewStatusBar;

  /**
   * Assigns each reference once, and bind has already confirmed that none is null.
   */
  private FragmentInvoiceConvertBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditText edCustomer, @NonNull CustomEditText edDate,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCancel,
      @NonNull AppCompatImageView ivDone, @NonNull AppCompatImageView ivDownload,
      @NonNull AppCompatImageView ivWarning, @NonNull LinearLayout lnConvert,
      @NonNull PDFView pdfView, @NonNull RelativeLayout rlWarning, @NonNull TextView tvDone,
      @NonNull TextView tvTitle, @NonNull TextView tvWarning, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.edCustomer = edCustomer;
    this.edDate = edDate;
    this.ivBack = ivBack;
    this.ivCancel = ivCancel;
    this.ivDone = ivDone;
    this.ivDownload = ivDownload;
    this.ivWarning = ivWarning;
    this.lnConvert = lnConvert;
    this.pdfView = pdfView;
    this.rlWarning = rlWarning;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceConvertBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root must later be added to a view tree by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed for attaching; the parent only supplies layout params, and attaching
    // happens just below, so bind gets the same root either way.
    View root = inflater.inflate(R.layout.fragment_invoice_convert, parent, false);
    if (attachToParent) {
      // addView is called on parent without a check, so attachToParent may be true only with a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceConvertBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // The id variable is set before each lookup, so after a break it names the view that was
    // missing. If pdfView is absent, the first eight lookups succeed and the ninth breaks with id
    // = R.id.pdfView.
    missingId: {
      id = R.id.edCustomer;
      CustomEditText edCustomer = ViewBindings.findChildViewById(rootView, id);
      if (edCustomer == null) {
        break missingId;
      }

      id = R.id.edDate;
      CustomEditText edDate = ViewBindings.findChildViewById(rootView, id);
      if (edDate == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivDone;
      AppCompatImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      AppCompatImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivWarning;
      AppCompatImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.lnConvert;
      LinearLayout lnConvert = ViewBindings.findChildViewById(rootView, id);
      if (lnConvert == null) {
        break missingId;
      }

      id = R.id.pdfView;
      // The PDFView type must match the view in the layout, since the found view is cast to it on
      // assignment.
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.rlWarning;
      RelativeLayout rlWarning = ViewBindings.findChildViewById(rootView, id);
      if (rlWarning == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      // Declared as plain View, so any view class with this id passes the check.
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded.
      return new FragmentInvoiceConvertBinding((LinearLayout) rootView, edCustomer, edDate, ivBack,
          ivCancel, ivDone, ivDownload, ivWarning, lnConvert, pdfView, rlWarning, tvDone, tvTitle,
          tvWarning, viewStatusBar);
    }
    // Converts the failing id into its full resource name, so the exception text names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
