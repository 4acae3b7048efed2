/*
 * Binds the view tree of R.layout.fragment_add_setting_auto_input to six child-view fields plus
 * its LinearLayout root. The inflate overloads create the layout and pass its root to bind. bind
 * finds each child by id in order and returns a populated instance, or throws naming the first id
 * that is absent.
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

/**
 * Only bind can construct it, through the private constructor, so each public field of an instance
 * is non-null.
 */
public final class FragmentAddSettingAutoInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDone;

  @NonNull
  public final LinearLayout lnChooseRule;

  @NonNull
  public final LinearLayout lnExtension;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvTitle;

  private FragmentAddSettingAutoInputBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivDone,
      @NonNull LinearLayout lnChooseRule, @NonNull LinearLayout lnExtension, @NonNull TextView tvDone,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDone = ivDone;
    this.lnChooseRule = lnChooseRule;
    this.lnExtension = lnExtension;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with no parent and no attaching.
   */
  @NonNull
  public static FragmentAddSettingAutoInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null. The root is added only after inflation, so
   * bind always receives the layout's own root, not the parent.
   */
  @NonNull
  public static FragmentAddSettingAutoInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_setting_auto_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout, since it is cast when the instance is built. The six
   * lookups run from ivBack through tvTitle, and the first one that comes back null decides which
   * id is reported.
   */
  @NonNull
  public static FragmentAddSettingAutoInputBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDone;
      AppCompatImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.lnChooseRule;
      LinearLayout lnChooseRule = ViewBindings.findChildViewById(rootView, id);
      if (lnChooseRule == null) {
        break missingId;
      }

      id = R.id.lnExtension;
      LinearLayout lnExtension = ViewBindings.findChildViewById(rootView, id);
      if (lnExtension == null) {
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

      // Reached only after every lookup found its view.
      return new FragmentAddSettingAutoInputBinding((LinearLayout) rootView, ivBack, ivDone,
          lnChooseRule, lnExtension, tvDone, tvTitle);
    }
    // Turns the numeric id kept from the failed lookup into its resource name for the message.
    // Example: with ivDone absent, the message ends in "id/ivDone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
