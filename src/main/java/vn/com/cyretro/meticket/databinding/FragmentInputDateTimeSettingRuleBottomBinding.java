/*
 * Binds the fragment_input_date_time_setting_rule_bottom layout to final fields, one per required
 * child view, including a CustomTimePicker from this app's customview package. Callers get an
 * instance from either inflate overload. Each overload inflates the layout without attaching it,
 * optionally adds it to a parent, then delegates to bind. bind searches the twelve ids in field
 * order and constructs the binding only when every one is found; otherwise it throws a
 * NullPointerException naming the first missing id.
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
import vn.com.cyretro.meticket.customview.timepicker.CustomTimePicker;

public final class FragmentInputDateTimeSettingRuleBottomBinding implements ViewBinding {
  /**
   * Root view passed to bind and returned as-is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDateCheck;

  @NonNull
  public final AppCompatImageView ivDateTimeCheck;

  @NonNull
  public final AppCompatImageView ivTimeCheck;

  @NonNull
  public final LinearLayout lnAction;

  @NonNull
  public final LinearLayout lnDate;

  @NonNull
  public final LinearLayout lnDateTime;

  @NonNull
  public final LinearLayout lnTime;

  /**
   * Typed as CustomTimePicker, so the view under the timePicker id must be that class or a
   * subclass. Any other view type fails the generic assignment in bind with ClassCastException.
   */
  @NonNull
  public final CustomTimePicker timePicker;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and positional. Four AppCompatImageView and four LinearLayout parameters sit side by
   * side, so reordering arguments in bind would compile yet wire fields to the wrong views.
   */
  private FragmentInputDateTimeSettingRuleBottomBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivDateCheck,
      @NonNull AppCompatImageView ivDateTimeCheck, @NonNull AppCompatImageView ivTimeCheck,
      @NonNull LinearLayout lnAction, @NonNull LinearLayout lnDate,
      @NonNull LinearLayout lnDateTime, @NonNull LinearLayout lnTime,
      @NonNull CustomTimePicker timePicker, @NonNull TextView tvCancel, @NonNull TextView tvSave,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDateCheck = ivDateCheck;
    this.ivDateTimeCheck = ivDateTimeCheck;
    this.ivTimeCheck = ivTimeCheck;
    this.lnAction = lnAction;
    this.lnDate = lnDate;
    this.lnDateTime = lnDateTime;
    this.lnTime = lnTime;
    this.timePicker = timePicker;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInputDateTimeSettingRuleBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not generated from one and the view is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputDateTimeSettingRuleBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_input_date_time_setting_rule_bottom, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputDateTimeSettingRuleBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each lookup writes id first, so a break reaches the error path holding the failing id. For
    // example, if lnDateTime is missing, the message names it, and lnTime through tvTitle are
    // never searched.
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDateCheck;
      AppCompatImageView ivDateCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivDateCheck == null) {
        break missingId;
      }

      id = R.id.ivDateTimeCheck;
      AppCompatImageView ivDateTimeCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivDateTimeCheck == null) {
        break missingId;
      }

      id = R.id.ivTimeCheck;
      AppCompatImageView ivTimeCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeCheck == null) {
        break missingId;
      }

      id = R.id.lnAction;
      LinearLayout lnAction = ViewBindings.findChildViewById(rootView, id);
      if (lnAction == null) {
        break missingId;
      }

      id = R.id.lnDate;
      LinearLayout lnDate = ViewBindings.findChildViewById(rootView, id);
      if (lnDate == null) {
        break missingId;
      }

      id = R.id.lnDateTime;
      LinearLayout lnDateTime = ViewBindings.findChildViewById(rootView, id);
      if (lnDateTime == null) {
        break missingId;
      }

      id = R.id.lnTime;
      LinearLayout lnTime = ViewBindings.findChildViewById(rootView, id);
      if (lnTime == null) {
        break missingId;
      }

      id = R.id.timePicker;
      CustomTimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twelve views were found. The cast requires the layout root to be a
      // LinearLayout.
      return new FragmentInputDateTimeSettingRuleBottomBinding((LinearLayout) rootView, ivBack,
          ivDateCheck, ivDateTimeCheck, ivTimeCheck, lnAction, lnDate, lnDateTime, lnTime,
          timePicker, tvCancel, tvSave, tvTitle);
    }
    // The resource name, not the raw int, goes into the message so the missing view can be
    // identified by its id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
