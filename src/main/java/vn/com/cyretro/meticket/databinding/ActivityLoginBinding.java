/*
 * Binds the login screen's view tree to typed fields so callers reach each view without repeated
 * lookups. Callers either inflate the login layout through one of the two inflate methods, both of
 * which end in bind, or pass an already inflated root straight to bind. bind looks up every
 * required child by id in a fixed order. It builds the object only when all of them are found, and
 * otherwise throws naming the first id that was absent. All fields are final and set once in the
 * constructor, so a binding describes one view tree for its whole life.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import vn.com.cyretro.meticket.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The layout root, kept private and handed out through getRoot; it is the same object that
   * lnRoot holds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText edEmailOrPhone;

  @NonNull
  public final TextInputEditText edPassword;

  @NonNull
  public final TextInputEditText edTaxCode;

  @NonNull
  public final FrameLayout flLogin;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivShowHidePass;

  @NonNull
  public final LinearLayout lnContent;

  @NonNull
  public final LinearLayout lnFooter;

  /**
   * Not looked up by id: bind takes the root itself cast to LinearLayout, so this field and
   * getRoot return the same view.
   */
  @NonNull
  public final LinearLayout lnRoot;

  @NonNull
  public final CircularProgressIndicator progressLogin;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final TextInputLayout tilEmailOrPhone;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilTaxCode;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvErrorEmailOrPhone;

  @NonNull
  public final TextView tvErrorPassword;

  @NonNull
  public final TextView tvErrorTaxCode;

  @NonNull
  public final TextView tvForgetPass;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final View vSpace;

  /**
   * Private, so instances come only from bind, which calls this after every lookup has returned
   * non-null; the arguments are stored without further checks.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText edEmailOrPhone, @NonNull TextInputEditText edPassword,
      @NonNull TextInputEditText edTaxCode, @NonNull FrameLayout flLogin,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatImageView ivShowHidePass,
      @NonNull LinearLayout lnContent, @NonNull LinearLayout lnFooter, @NonNull LinearLayout lnRoot,
      @NonNull CircularProgressIndicator progressLogin, @NonNull RelativeLayout rlPassword,
      @NonNull TextInputLayout tilEmailOrPhone, @NonNull TextInputLayout tilPassword,
      @NonNull TextInputLayout tilTaxCode, @NonNull TextView tvBuyNow,
      @NonNull TextView tvErrorEmailOrPhone, @NonNull TextView tvErrorPassword,
      @NonNull TextView tvErrorTaxCode, @NonNull TextView tvForgetPass, @NonNull TextView tvHelp,
      @NonNull TextView tvLanguage, @NonNull TextView tvLogin, @NonNull TextView tvRegister,
      @NonNull View vSpace) {
    this.rootView = rootView;
    this.edEmailOrPhone = edEmailOrPhone;
    this.edPassword = edPassword;
    this.edTaxCode = edTaxCode;
    this.flLogin = flLogin;
    this.ivLogo = ivLogo;
    this.ivShowHidePass = ivShowHidePass;
    this.lnContent = lnContent;
    this.lnFooter = lnFooter;
    this.lnRoot = lnRoot;
    this.progressLogin = progressLogin;
    this.rlPassword = rlPassword;
    this.tilEmailOrPhone = tilEmailOrPhone;
    this.tilPassword = tilPassword;
    this.tilTaxCode = tilTaxCode;
    this.tvBuyNow = tvBuyNow;
    this.tvErrorEmailOrPhone = tvErrorEmailOrPhone;
    this.tvErrorPassword = tvErrorPassword;
    this.tvErrorTaxCode = tvErrorTaxCode;
    this.tvForgetPass = tvForgetPass;
    this.tvHelp = tvHelp;
    this.tvLanguage = tvLanguage;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root on every call, the view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that inflate returns the layout root itself; with true,
    // LayoutInflater would return parent instead. parent still supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null because addView
      // is called on it.
      parent.addView(root);
    }
    // bind runs after the view is already added, so a missing id throws while the root stays
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Example: if edEmailOrPhone is found but edPassword is not, id still holds R.id.edPassword at
    // the break. The message then names edPassword, and the later lookups never run.
    missingId: {
      id = R.id.edEmailOrPhone;
      // findChildViewById searches the root's descendants and returns null when nothing matches,
      // and only that case reaches the error below. A view with the id but of another class fails
      // instead with ClassCastException at this assignment.
      TextInputEditText edEmailOrPhone = ViewBindings.findChildViewById(rootView, id);
      if (edEmailOrPhone == null) {
        break missingId;
      }

      id = R.id.edPassword;
      TextInputEditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.edTaxCode;
      TextInputEditText edTaxCode = ViewBindings.findChildViewById(rootView, id);
      if (edTaxCode == null) {
        break missingId;
      }

      id = R.id.flLogin;
      FrameLayout flLogin = ViewBindings.findChildViewById(rootView, id);
      if (flLogin == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivShowHidePass;
      AppCompatImageView ivShowHidePass = ViewBindings.findChildViewById(rootView, id);
      if (ivShowHidePass == null) {
        break missingId;
      }

      id = R.id.lnContent;
      LinearLayout lnContent = ViewBindings.findChildViewById(rootView, id);
      if (lnContent == null) {
        break missingId;
      }

      id = R.id.lnFooter;
      LinearLayout lnFooter = ViewBindings.findChildViewById(rootView, id);
      if (lnFooter == null) {
        break missingId;
      }

      // The root is cast directly rather than searched for. A root that is not a LinearLayout
      // therefore fails here with ClassCastException, but only after the eight lookups above have
      // succeeded.
      LinearLayout lnRoot = (LinearLayout) rootView;

      id = R.id.progressLogin;
      CircularProgressIndicator progressLogin = ViewBindings.findChildViewById(rootView, id);
      if (progressLogin == null) {
        break missingId;
      }

      id = R.id.rlPassword;
      RelativeLayout rlPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlPassword == null) {
        break missingId;
      }

      id = R.id.tilEmailOrPhone;
      TextInputLayout tilEmailOrPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilEmailOrPhone == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tilTaxCode;
      TextInputLayout tilTaxCode = ViewBindings.findChildViewById(rootView, id);
      if (tilTaxCode == null) {
        break missingId;
      }

      id = R.id.tvBuyNow;
      TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tvErrorEmailOrPhone;
      TextView tvErrorEmailOrPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorEmailOrPhone == null) {
        break missingId;
      }

      id = R.id.tvErrorPassword;
      TextView tvErrorPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorPassword == null) {
        break missingId;
      }

      id = R.id.tvErrorTaxCode;
      TextView tvErrorTaxCode = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTaxCode == null) {
        break missingId;
      }

      id = R.id.tvForgetPass;
      TextView tvForgetPass = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPass == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.vSpace;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned views. The root is passed twice, as the private
      // root and as lnRoot.
      return new ActivityLoginBinding((LinearLayout) rootView, edEmailOrPhone, edPassword,
          edTaxCode, flLogin, ivLogo, ivShowHidePass, lnContent, lnFooter, lnRoot, progressLogin,
          rlPassword, tilEmailOrPhone, tilPassword, tilTaxCode, tvBuyNow, tvErrorEmailOrPhone,
          tvErrorPassword, tvErrorTaxCode, tvForgetPass, tvHelp, tvLanguage, tvLogin, tvRegister,
          vSpace);
    }
    // getResourceName gives "package:type/entry", e.g. "vn.com.cyretro.meticket:id/tvLogin", which is
    // appended to the message. An id these resources do not know makes it throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller gets either a binding with every field set
    // or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
