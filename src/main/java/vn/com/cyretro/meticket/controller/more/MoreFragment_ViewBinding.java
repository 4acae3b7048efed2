/*
 * Binds the views of MoreFragment's layout into its fields and sends clicks on the lnLocale row to
 * the fragment's onClick, and unbind undoes both. The constructor looks up each view by resource
 * id in source and assigns it to the matching field on target. unbind nulls those fields and
 * detaches the click listener. The two calls pair up: construct once with the inflated root, then
 * call unbind once when the views go away, because a second unbind throws.
 */
package vn.com.cyretro.meticket.controller.more;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class MoreFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, where setting it to null also marks the bindings as cleared.
   */
  private MoreFragment target;

  /**
   * The lnLocale view has no field on the fragment, so it is kept here only so that unbind can
   * remove the click listener set on it.
   */
  private View lnLocaleView;

  /**
   * Takes source as the inflated root that must contain every id below. An id that is absent, or
   * whose view is not an instance of the requested class, makes the lookup throw with a message
   * built from the quoted description, so the layout and the fields must stay in step.
   */
  @UiThread
  public MoreFragment_ViewBinding(final MoreFragment target, View source) {
    this.target = target;

    target.tvFullName = Utils.findRequiredViewAsType(source, R.id.tvFullName, "field 'tvFullName'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tvCompany, "field 'tvCompany'", TextView.class);
    target.tvTaxCode = Utils.findRequiredViewAsType(source, R.id.tvTaxCode, "field 'tvTaxCode'", TextView.class);
    target.lnCustomer = Utils.findRequiredViewAsType(source, R.id.lnCustomer, "field 'lnCustomer'", LinearLayout.class);
    target.lnInventoryItem = Utils.findRequiredViewAsType(source, R.id.lnInventoryItem, "field 'lnInventoryItem'", LinearLayout.class);
    target.lnReport = Utils.findRequiredViewAsType(source, R.id.lnReport, "field 'lnReport'", LinearLayout.class);
    target.lnSend2CQT = Utils.findRequiredViewAsType(source, R.id.lnSend2CQT, "field 'lnSend2CQT'", LinearLayout.class);
    target.lnSettingPrint = Utils.findRequiredViewAsType(source, R.id.lnSettingPrint, "field 'lnSettingPrint'", LinearLayout.class);
    target.lnSettingAutoInput = Utils.findRequiredViewAsType(source, R.id.lnSettingAutoInput, "field 'lnSettingAutoInput'", LinearLayout.class);
    target.lnFriendRequest = Utils.findRequiredViewAsType(source, R.id.lnFriendRequest, "field 'lnFriendRequest'", LinearLayout.class);
    target.lnRateApp = Utils.findRequiredViewAsType(source, R.id.lnRateApp, "field 'lnRateApp'", LinearLayout.class);
    target.lnFeedback = Utils.findRequiredViewAsType(source, R.id.lnFeedback, "field 'lnFeedback'", LinearLayout.class);
    target.lnFeedbackHistory = Utils.findRequiredViewAsType(source, R.id.lnFeedbackHistory, "field 'lnFeedbackHistory'", LinearLayout.class);
    target.lnPublishSetting = Utils.findRequiredViewAsType(source, R.id.lnPublishSetting, "field 'lnPublishSetting'", LinearLayout.class);
    target.lnAppInfo = Utils.findRequiredViewAsType(source, R.id.lnAppInfo, "field 'lnAppInfo'", LinearLayout.class);
    target.rlRateStoreApp = Utils.findRequiredViewAsType(source, R.id.rlRateStoreApp, "field 'rlRateStoreApp'", RelativeLayout.class);
    target.lnLogout = Utils.findRequiredViewAsType(source, R.id.lnLogout, "field 'lnLogout'", LinearLayout.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", AppCompatRatingBar.class);
    target.ivRateStoreApp = Utils.findRequiredViewAsType(source, R.id.ivRateStoreApp, "field 'ivRateStoreApp'", ImageView.class);
    // ivLocaleFlag, tvLocale and tvShortName are typed as AppCompat widgets, so the views at those
    // ids must be instances of those classes or the cast check fails.
    target.ivLocaleFlag = Utils.findRequiredViewAsType(source, R.id.ivLocaleFlag, "field 'ivLocaleFlag'", AppCompatImageView.class);
    target.tvLocale = Utils.findRequiredViewAsType(source, R.id.tvLocale, "field 'tvLocale'", AppCompatTextView.class);
    target.tvShortName = Utils.findRequiredViewAsType(source, R.id.tvShortName, "field 'tvShortName'", AppCompatTextView.class);
    target.lnSettingScan = Utils.findRequiredViewAsType(source, R.id.lnSettingScan, "field 'lnSettingScan'", LinearLayout.class);
    // Uses the untyped lookup because this view only needs a click listener, not a field of a
    // specific class.
    View view =
        Utils.findRequiredView(source, R.id.lnLocale, "method 'onClick'");
    lnLocaleView = view;
    // The debouncing listener filters rapid repeat taps before calling doClick, so a double tap on
    // the locale row reaches onClick once. It passes the tapped view, so the fragment can tell the
    // source apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Works once only: it clears this.target before nulling anything, so a second call finds null
   * and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    MoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's view fields read null, so fragment code that runs after unbind
    // must check them before use.
    target.tvFullName = null;
    target.tvCompany = null;
    target.tvTaxCode = null;
    target.lnCustomer = null;
    target.lnInventoryItem = null;
    target.lnReport = null;
    target.lnSend2CQT = null;
    target.lnSettingPrint = null;
    target.lnSettingAutoInput = null;
    target.lnFriendRequest = null;
    target.lnRateApp = null;
    target.lnFeedback = null;
    target.lnFeedbackHistory = null;
    target.lnPublishSetting = null;
    target.lnAppInfo = null;
    target.rlRateStoreApp = null;
    target.lnLogout = null;
    target.ratingBar = null;
    target.ivRateStoreApp = null;
    target.ivLocaleFlag = null;
    target.tvLocale = null;
    target.tvShortName = null;
    target.lnSettingScan = null;

    // Removing the listener drops the anonymous class's captured reference to target, so the view
    // can no longer call into the fragment.
    lnLocaleView.setOnClickListener(null);
    lnLocaleView = null;
  }
}
