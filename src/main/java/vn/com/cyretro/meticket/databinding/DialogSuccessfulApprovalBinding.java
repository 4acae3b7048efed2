/*
 * Wraps the dialog_successful_approval layout: inflate creates the view tree and hands it to bind.
 * bind resolves five child views under a LinearLayout root before the private constructor stores
 * them in final fields. The constructor is reachable only from bind, so every instance carries all
 * five views non-null, and getRoot returns the LinearLayout to be shown.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class DialogSuccessfulApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBackToMain;

  @NonNull
  public final RelativeLayout btnPublishInvoice;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvButton;

  private DialogSuccessfulApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBackToMain, @NonNull RelativeLayout btnPublishInvoice,
      @NonNull AppCompatImageView ivClose, @NonNull ProgressBar progress,
      @NonNull TextView tvButton) {
    this.rootView = rootView;
    this.btnBackToMain = btnBackToMain;
    this.btnPublishInvoice = btnPublishInvoice;
    this.ivClose = ivClose;
    this.progress = progress;
    this.tvButton = tvButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessfulApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root carries no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessfulApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root itself, which
    // bind needs; parent, when given, only shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_successful_approval, parent, false);
    if (attachToParent) {
      // The view is attached here, after inflation, so attachToParent true needs a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessfulApprovalBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view, leaving its ID in id.
    int id;
    // Order only decides the error text: if btnPublishInvoice and progress are both absent,
    // btnPublishInvoice is reported because it is looked up first.
    missingId: {
      id = R.id.btnBackToMain;
      TextView btnBackToMain = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToMain == null) {
        break missingId;
      }

      id = R.id.btnPublishInvoice;
      RelativeLayout btnPublishInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnPublishInvoice == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvButton;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, after every child is found, so a wrong root type
      // surfaces only once all five lookups have succeeded.
      return new DialogSuccessfulApprovalBinding((LinearLayout) rootView, btnBackToMain,
          btnPublishInvoice, ivClose, progress, tvButton);
    }
    // id still holds the failed lookup's ID here, and its resource name becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
