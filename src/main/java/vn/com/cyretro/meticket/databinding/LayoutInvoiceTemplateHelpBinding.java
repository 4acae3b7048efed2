/*
 * Binds the layout_invoice_template_help view tree. The inflate overloads create the views and
 * pass the root to bind, which finds an image view and two text views by id and wraps them with
 * the root. The root is also exposed as lnTemplateHelp, so that field and getRoot return the same
 * LinearLayout. bind either returns a fully populated binding or throws, naming the first missing
 * id.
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

import vn.com.cyretro.meticket.R;

public final class LayoutInvoiceTemplateHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivIconHelp;

  @NonNull
  public final LinearLayout lnTemplateHelp;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvUnderstand;

  private LayoutInvoiceTemplateHelpBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivIconHelp, @NonNull LinearLayout lnTemplateHelp,
      @NonNull TextView tvHelp, @NonNull TextView tvUnderstand) {
    this.rootView = rootView;
    this.ivIconHelp = ivIconHelp;
    this.lnTemplateHelp = lnTemplateHelp;
    this.tvHelp = tvHelp;
    this.tvUnderstand = tvUnderstand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInvoiceTemplateHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInvoiceTemplateHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a given parent only shapes layout params, and attaching
    // goes through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_invoice_template_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInvoiceTemplateHelpBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.ivIconHelp;
      AppCompatImageView ivIconHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivIconHelp == null) {
        break missingId;
      }

      // Taken from the root by cast instead of an id lookup, so id still holds R.id.ivIconHelp at
      // this point; a root that is not a LinearLayout fails with ClassCastException.
      LinearLayout lnTemplateHelp = (LinearLayout) rootView;

      id = R.id.tvHelp;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvUnderstand;
      TextView tvUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderstand == null) {
        break missingId;
      }

      return new LayoutInvoiceTemplateHelpBinding((LinearLayout) rootView, ivIconHelp,
          lnTemplateHelp, tvHelp, tvUnderstand);
    }
    // Reached only by a break; for example, when ivIconHelp and tvHelp are found but tvUnderstand
    // is not, id is R.id.tvUnderstand and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
