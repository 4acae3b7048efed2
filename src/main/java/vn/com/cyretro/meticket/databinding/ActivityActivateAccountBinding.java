/*
 * Binds the activity_activate_account layout, a LinearLayout root holding code and password inputs
 * with their wrapping layouts, error and validation texts, images, two containers, text actions
 * and a spacer. Each inflate overload builds the view tree and hands it to bind. bind looks up the
 * twenty other required views in a fixed order, fails on the first one that is absent, and
 * otherwise passes them all to the private constructor. The fields are public and final and set
 * only there, so callers read views straight from the binding with no further lookups.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import vn.com.cyretro.meticket.R;

public final class ActivityActivateAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText edCode;

  @NonNull
  public final TextInputEditText edPassword;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivShowHidePass;

  @NonNull
  public final LinearLayout lnContent;

  @NonNull
  public final LinearLayout lnFooter;

  /**
   * This field holds the same LinearLayout as rootView, so lnRoot and getRoot() return one object.
   */
  @NonNull
  public final LinearLayout lnRoot;

  @NonNull
  public final TextInputLayout tilCode;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvErrorCode;

  @NonNull
  public final TextView tvErrorPassword;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvSentCode;

  @NonNull
  public final TextView tvValidateLength;

  @NonNull
  public final TextView tvValidateLetter;

  @NonNull
  public final TextView tvValidateNumber;

  /**
   * vSpace is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vSpace;

  private ActivityActivateAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText edCode, @NonNull TextInputEditText edPassword,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatImageView ivShowHidePass,
      @NonNull LinearLayout lnContent, @NonNull LinearLayout lnFooter,
      @NonNull LinearLayout lnRoot, @NonNull TextInputLayout tilCode,
      @NonNull TextInputLayout tilPassword, @NonNull TextView tvBack, @NonNull TextView tvBuyNow,
      @NonNull TextView tvContinue, @NonNull TextView tvErrorCode,
      @NonNull TextView tvErrorPassword, @NonNull TextView tvHelp, @NonNull TextView tvLanguage,
      @NonNull TextView tvSentCode, @NonNull TextView tvValidateLength,
      @NonNull TextView tvValidateLetter, @NonNull TextView tvValidateNumber,
      @NonNull View vSpace) {
    this.rootView = rootView;
    this.edCode = edCode;
    this.edPassword = edPassword;
    this.ivLogo = ivLogo;
    this.ivShowHidePass = ivShowHidePass;
    this.lnContent = lnContent;
    this.lnFooter = lnFooter;
    this.lnRoot = lnRoot;
    this.tilCode = tilCode;
    this.tilPassword = tilPassword;
    this.tvBack = tvBack;
    this.tvBuyNow = tvBuyNow;
    this.tvContinue = tvContinue;
    this.tvErrorCode = tvErrorCode;
    this.tvErrorPassword = tvErrorPassword;
    this.tvHelp = tvHelp;
    this.tvLanguage = tvLanguage;
    this.tvSentCode = tvSentCode;
    this.tvValidateLength = tvValidateLength;
    this.tvValidateLetter = tvValidateLetter;
    this.tvValidateNumber = tvValidateNumber;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This returns the root passed to bind, the same object that is exposed as lnRoot.
    return rootView;
  }

  @NonNull
  public static ActivityActivateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as the three-argument form with no parent, so the root gets no layout
    // params from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true, the root is added by addView
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_activate_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a lookup fails and bind throws, the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityActivateAccountBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // id is reassigned before each lookup, so a break always reports the view that was just
      // searched for. The lookups run in declaration order.
      id = R.id.edCode;
      // findChildViewById searches beneath rootView and returns null when no view has the id, and
      // that null is what sends control to the error path.
      TextInputEditText edCode = ViewBindings.findChildViewById(rootView, id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.edPassword;
      TextInputEditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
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

      // lnRoot is not searched for, because it is the root itself, taken by casting. This cast
      // throws ClassCastException before tilCode is looked up if the root is not a LinearLayout.
      LinearLayout lnRoot = (LinearLayout) rootView;

      id = R.id.tilCode;
      TextInputLayout tilCode = ViewBindings.findChildViewById(rootView, id);
      if (tilCode == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvBuyNow;
      TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvErrorCode;
      TextView tvErrorCode = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCode == null) {
        break missingId;
      }

      id = R.id.tvErrorPassword;
      TextView tvErrorPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorPassword == null) {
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

      id = R.id.tvSentCode;
      TextView tvSentCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSentCode == null) {
        break missingId;
      }

      id = R.id.tvValidateLength;
      TextView tvValidateLength = ViewBindings.findChildViewById(rootView, id);
      if (tvValidateLength == null) {
        break missingId;
      }

      id = R.id.tvValidateLetter;
      TextView tvValidateLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvValidateLetter == null) {
        break missingId;
      }

      id = R.id.tvValidateNumber;
      TextView tvValidateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvValidateNumber == null) {
        break missingId;
      }

      // For example, if every view up to tvValidateNumber exists but vSpace is absent, id is left
      // as R.id.vSpace and the exception names vSpace.
      id = R.id.vSpace;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      // The cast of rootView repeats the one made for lnRoot, so the first argument and lnRoot are
      // the same object.
      return new ActivityActivateAccountBinding((LinearLayout) rootView, edCode, edPassword, ivLogo,
          ivShowHidePass, lnContent, lnFooter, lnRoot, tilCode, tilPassword, tvBack, tvBuyNow,
          tvContinue, tvErrorCode, tvErrorPassword, tvHelp, tvLanguage, tvSentCode, tvValidateLength,
          tvValidateLetter, tvValidateNumber, vSpace);
    }
    // This line is reached only through a break, with id holding the first missing view's id.
    // getResourceName gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the NonNull promise on bind's return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
