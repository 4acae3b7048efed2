/*
 * Wraps a view tree from R.layout.activity_report_setting and exposes five of its children as
 * final fields. Both inflate overloads end in bind. bind looks the children up by id under a
 * LinearLayout root and builds the binding only if all five are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class ActivityReportSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout lnGroup1;

  @NonNull
  public final LinearLayout lnListUserTicket;

  @NonNull
  public final LinearLayout lnSummaryPetrol;

  /**
   * Declared as plain View, so any view class carrying this id satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View viewStatusBar;

  private ActivityReportSettingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout lnGroup1,
      @NonNull LinearLayout lnListUserTicket, @NonNull LinearLayout lnSummaryPetrol,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.lnGroup1 = lnGroup1;
    this.lnListUserTicket = lnListUserTicket;
    this.lnSummaryPetrol = lnSummaryPetrol;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_report_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order ivBack, lnGroup1, lnListUserTicket, lnSummaryPetrol, viewStatusBar.
    // The first null breaks out with id still set to the id that failed.
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lnGroup1;
      LinearLayout lnGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (lnGroup1 == null) {
        break missingId;
      }

      id = R.id.lnListUserTicket;
      LinearLayout lnListUserTicket = ViewBindings.findChildViewById(rootView, id);
      if (lnListUserTicket == null) {
        break missingId;
      }

      id = R.id.lnSummaryPetrol;
      LinearLayout lnSummaryPetrol = ViewBindings.findChildViewById(rootView, id);
      if (lnSummaryPetrol == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. The children are passed in the
      // constructor's parameter order.
      return new ActivityReportSettingBinding((LinearLayout) rootView, ivBack, lnGroup1,
          lnListUserTicket, lnSummaryPetrol, viewStatusBar);
    }
    // Turns the failing id into its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
