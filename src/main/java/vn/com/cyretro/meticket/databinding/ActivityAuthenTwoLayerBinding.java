/*
 * Binds the activity_authen_two_layer layout, a LinearLayout root holding an auth code field, a
 * check box, a back image, a resend container, two resend texts, two titles, a warning and two
 * text actions. Each inflate overload builds the view tree and hands it to bind. bind finds the
 * eleven required children in declaration order, stops at the first one that is absent, and
 * otherwise passes all of them to the private constructor. Every field is public and final and is
 * set only there.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class ActivityAuthenTwoLayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnNext is looked up and stored as a TextView, so only TextView methods are available on it
   * without a cast.
   */
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText edtAuthCode;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout lnResend;

  @NonNull
  public final TextView tvOtherMethod;

  @NonNull
  public final TextView tvResendOTP;

  /**
   * tvResendOTP and tvResendOTPDisable are bound as two separate views, and nothing in this
   * binding chooses which of them is shown.
   */
  @NonNull
  public final TextView tvResendOTPDisable;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvWarning;

  private ActivityAuthenTwoLayerBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNext,
      @NonNull CheckBox checkbox, @NonNull EditText edtAuthCode, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout lnResend, @NonNull TextView tvOtherMethod,
      @NonNull TextView tvResendOTP, @NonNull TextView tvResendOTPDisable,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle2, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.checkbox = checkbox;
    this.edtAuthCode = edtAuthCode;
    this.ivBack = ivBack;
    this.lnResend = lnResend;
    this.tvOtherMethod = tvOtherMethod;
    this.tvResendOTP = tvResendOTP;
    this.tvResendOTPDisable = tvResendOTPDisable;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenTwoLayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenTwoLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. A true attachToParent makes addView below add the root, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_authen_two_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenTwoLayerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // For example, if btnNext is found but checkbox is absent, the break leaves id as
    // R.id.checkbox, and edtAuthCode and the later views are never searched.
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.edtAuthCode;
      EditText edtAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (edtAuthCode == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lnResend;
      LinearLayout lnResend = ViewBindings.findChildViewById(rootView, id);
      if (lnResend == null) {
        break missingId;
      }

      id = R.id.tvOtherMethod;
      TextView tvOtherMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherMethod == null) {
        break missingId;
      }

      id = R.id.tvResendOTP;
      TextView tvResendOTP = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOTP == null) {
        break missingId;
      }

      id = R.id.tvResendOTPDisable;
      TextView tvResendOTPDisable = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOTPDisable == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // The cast throws ClassCastException only after all eleven lookups succeed, so a missing
      // child is reported before a wrong root type.
      return new ActivityAuthenTwoLayerBinding((LinearLayout) rootView, btnNext, checkbox,
          edtAuthCode, ivBack, lnResend, tvOtherMethod, tvResendOTP, tvResendOTPDisable, tvTitle,
          tvTitle2, tvWarning);
    }
    // This line is reached only through a break, and getResourceName turns the missing id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
