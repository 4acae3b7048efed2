/*
 * Binds the fragment_invoice_need_send_preview layout to typed fields: a back image, a PDFView and
 * two text views, all under a LinearLayout root. Both inflate overloads end in bind, and bind can
 * also take a view that was inflated elsewhere. bind looks up each required id in field order and
 * builds an instance only when all four exist. Otherwise it throws a NullPointerException naming
 * the first id it failed to find.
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

public final class FragmentInvoiceNeedSendPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView tvInvNo;

  @NonNull
  public final TextView tvInvSeries;

  private FragmentInvoiceNeedSendPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull PDFView pdfView, @NonNull TextView tvInvNo,
      @NonNull TextView tvInvSeries) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.pdfView = pdfView;
    this.tvInvNo = tvInvNo;
    this.tvInvSeries = tvInvSeries;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceNeedSendPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceNeedSendPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params without
    // adding the view. The addView below does the attaching, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_invoice_need_send_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceNeedSendPreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.tvInvNo;
      TextView tvInvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvInvNo == null) {
        break missingId;
      }

      id = R.id.tvInvSeries;
      TextView tvInvSeries = ViewBindings.findChildViewById(rootView, id);
      if (tvInvSeries == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentInvoiceNeedSendPreviewBinding((LinearLayout) rootView, imgBack, pdfView,
          tvInvNo, tvInvSeries);
    }
    // getResourceName yields a full name such as vn.com.cyretro.meticket:id/tvInvNo. If tvInvNo
    // and tvInvSeries are both absent, only tvInvNo is reported, because its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
