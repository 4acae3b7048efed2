/*
 * Turns the dialog_add_invoice_success_2 layout into an object whose root ConstraintLayout and ten
 * child views are reachable as typed final fields. The inflate overloads inflate the layout and
 * pass the result to bind. Callers that already hold an inflated view can call bind directly. bind
 * looks up each child by resource ID in a fixed order and builds the object only when all ten are
 * found, so a returned binding never holds a null field. Otherwise it throws, naming the first
 * missing ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class DialogAddInvoiceSuccess2Binding implements ViewBinding {
  /**
   * Private, and exposed through getRoot, which narrows the return type to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is filled in bind from the resource ID of the same name, for example
   * btnClose from R.id.btnClose.
   */
  @NonNull
  public final AppCompatTextView btnClose;

  @NonNull
  public final AppCompatTextView btnViewHelp;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivLogoHSM;

  @NonNull
  public final LinearLayout lnButton;

  @NonNull
  public final LinearLayout lnLogo;

  @NonNull
  public final LinearLayout lnLogoESign;

  @NonNull
  public final LinearLayout lnLogoHSM;

  @NonNull
  public final TextView tvPurpose;

  @NonNull
  public final TextView tvTitle;

  private DialogAddInvoiceSuccess2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnClose, @NonNull AppCompatTextView btnViewHelp,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatImageView ivLogoHSM,
      @NonNull LinearLayout lnButton, @NonNull LinearLayout lnLogo,
      @NonNull LinearLayout lnLogoESign, @NonNull LinearLayout lnLogoHSM,
      @NonNull TextView tvPurpose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnViewHelp = btnViewHelp;
    this.ivLogo = ivLogo;
    this.ivLogoHSM = ivLogoHSM;
    this.lnButton = lnButton;
    this.lnLogo = lnLogo;
    this.lnLogoESign = lnLogoESign;
    this.lnLogoHSM = lnLogoHSM;
    this.tvPurpose = tvPurpose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddInvoiceSuccess2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place getRoot() into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddInvoiceSuccess2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because attaching would make it return the parent
    // instead of the layout root. The parent here only supplies layout parameters, and attaching
    // happens as a separate step below.
    View root = inflater.inflate(R.layout.dialog_add_invoice_success_2, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddInvoiceSuccess2Binding bind(@NonNull View rootView) {
    // Holds the ID being tried at each step, so after a break it names the first view that was not
    // found.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor and every later
    // lookup, and falls through to the exception.
    missingId: {
      id = R.id.btnClose;
      AppCompatTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnViewHelp;
      AppCompatTextView btnViewHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnViewHelp == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivLogoHSM;
      AppCompatImageView ivLogoHSM = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoHSM == null) {
        break missingId;
      }

      id = R.id.lnButton;
      LinearLayout lnButton = ViewBindings.findChildViewById(rootView, id);
      if (lnButton == null) {
        break missingId;
      }

      id = R.id.lnLogo;
      LinearLayout lnLogo = ViewBindings.findChildViewById(rootView, id);
      if (lnLogo == null) {
        break missingId;
      }

      id = R.id.lnLogoESign;
      LinearLayout lnLogoESign = ViewBindings.findChildViewById(rootView, id);
      if (lnLogoESign == null) {
        break missingId;
      }

      id = R.id.lnLogoHSM;
      LinearLayout lnLogoHSM = ViewBindings.findChildViewById(rootView, id);
      if (lnLogoHSM == null) {
        break missingId;
      }

      id = R.id.tvPurpose;
      TextView tvPurpose = ViewBindings.findChildViewById(rootView, id);
      if (tvPurpose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout. Any other root type fails here
      // with ClassCastException even when every child was found.
      return new DialogAddInvoiceSuccess2Binding((ConstraintLayout) rootView, btnClose,
          btnViewHelp, ivLogo, ivLogoHSM, lnButton, lnLogo, lnLogoESign, lnLogoHSM, tvPurpose,
          tvTitle);
    }
    // getResourceName gives the package:type/entry form, so a missing btnViewHelp yields a message
    // ending in vn.com.cyretro.meticket:id/btnViewHelp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
