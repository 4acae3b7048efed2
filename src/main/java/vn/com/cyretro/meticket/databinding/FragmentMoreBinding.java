/*
 * Binds a view tree built from the fragment_more layout to final, typed references: a private
 * LinearLayout root and thirty public child views. Either inflate overload creates the tree and
 * passes it to bind, and bind can also take a root inflated elsewhere. bind resolves each child by
 * resource id in a fixed order and constructs the object only after every lookup succeeds. The
 * first lookup that returns null ends the search and becomes an exception naming that id. The
 * constructor is private and is called only from bind, so every instance has passed those checks.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class FragmentMoreBinding implements ViewBinding {
  /**
   * Root of the bound tree, stored as cast in bind and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and is assigned once in the constructor from a lookup that
   * bind has already null-checked, so none of the thirty is null once an instance exists.
   */
  @NonNull
  public final AppCompatImageView ivHeaderMore;

  @NonNull
  public final AppCompatImageView ivLocaleFlag;

  @NonNull
  public final AppCompatImageView ivRateStoreApp;

  @NonNull
  public final LinearLayout lnAppInfo;

  @NonNull
  public final LinearLayout lnCustomer;

  @NonNull
  public final LinearLayout lnFeedback;

  @NonNull
  public final LinearLayout lnFeedbackHistory;

  @NonNull
  public final LinearLayout lnFriendRequest;

  @NonNull
  public final LinearLayout lnGroup1;

  @NonNull
  public final LinearLayout lnGroup2;

  @NonNull
  public final LinearLayout lnHeader;

  @NonNull
  public final LinearLayout lnInventoryItem;

  @NonNull
  public final LinearLayout lnLocale;

  @NonNull
  public final LinearLayout lnLogout;

  @NonNull
  public final LinearLayout lnPublishSetting;

  @NonNull
  public final LinearLayout lnRateApp;

  @NonNull
  public final LinearLayout lnReport;

  @NonNull
  public final LinearLayout lnSend2CQT;

  @NonNull
  public final LinearLayout lnSettingAutoInput;

  @NonNull
  public final LinearLayout lnSettingPrint;

  @NonNull
  public final LinearLayout lnSettingScan;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final RelativeLayout rlRateStoreApp;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final AppCompatTextView tvLocale;

  @NonNull
  public final TextView tvRateDescription;

  @NonNull
  public final AppCompatTextView tvShortName;

  @NonNull
  public final TextView tvTaxCode;

  /**
   * Stores references only and performs no checks of its own. The argument order must match the
   * call at the end of bind: many parameters share a type, such as the eighteen LinearLayout
   * children, so two swapped arguments would still compile and bind the wrong views.
   */
  private FragmentMoreBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivHeaderMore,
      @NonNull AppCompatImageView ivLocaleFlag, @NonNull AppCompatImageView ivRateStoreApp,
      @NonNull LinearLayout lnAppInfo, @NonNull LinearLayout lnCustomer, @NonNull LinearLayout lnFeedback,
      @NonNull LinearLayout lnFeedbackHistory, @NonNull LinearLayout lnFriendRequest,
      @NonNull LinearLayout lnGroup1, @NonNull LinearLayout lnGroup2, @NonNull LinearLayout lnHeader,
      @NonNull LinearLayout lnInventoryItem, @NonNull LinearLayout lnLocale,
      @NonNull LinearLayout lnLogout, @NonNull LinearLayout lnPublishSetting,
      @NonNull LinearLayout lnRateApp, @NonNull LinearLayout lnReport,
      @NonNull LinearLayout lnSend2CQT, @NonNull LinearLayout lnSettingAutoInput,
      @NonNull LinearLayout lnSettingPrint, @NonNull LinearLayout lnSettingScan,
      @NonNull AppCompatRatingBar ratingBar, @NonNull RelativeLayout rlRateStoreApp,
      @NonNull TextView textView, @NonNull TextView tvCompany, @NonNull TextView tvFullName,
      @NonNull AppCompatTextView tvLocale, @NonNull TextView tvRateDescription,
      @NonNull AppCompatTextView tvShortName, @NonNull TextView tvTaxCode) {
    this.rootView = rootView;
    this.ivHeaderMore = ivHeaderMore;
    this.ivLocaleFlag = ivLocaleFlag;
    this.ivRateStoreApp = ivRateStoreApp;
    this.lnAppInfo = lnAppInfo;
    this.lnCustomer = lnCustomer;
    this.lnFeedback = lnFeedback;
    this.lnFeedbackHistory = lnFeedbackHistory;
    this.lnFriendRequest = lnFriendRequest;
    this.lnGroup1 = lnGroup1;
    this.lnGroup2 = lnGroup2;
    this.lnHeader = lnHeader;
    this.lnInventoryItem = lnInventoryItem;
    this.lnLocale = lnLocale;
    this.lnLogout = lnLogout;
    this.lnPublishSetting = lnPublishSetting;
    this.lnRateApp = lnRateApp;
    this.lnReport = lnReport;
    this.lnSend2CQT = lnSend2CQT;
    this.lnSettingAutoInput = lnSettingAutoInput;
    this.lnSettingPrint = lnSettingPrint;
    this.lnSettingScan = lnSettingScan;
    this.ratingBar = ratingBar;
    this.rlRateStoreApp = rlRateStoreApp;
    this.textView = textView;
    this.tvCompany = tvCompany;
    this.tvFullName = tvFullName;
    this.tvLocale = tvLocale;
    this.tvRateDescription = tvRateDescription;
    this.tvShortName = tvShortName;
    this.tvTaxCode = tvTaxCode;
  }

  /**
   * Returns the LinearLayout handed to bind; the narrowed return type spares callers a cast from
   * View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout_* attributes on the layout's root are
   * ignored and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets parent's type supply layout params for
    // the root, while attaching is left to the check below.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws
    // NullPointerException. The view is added before bind runs, so it stays attached even when
    // bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the root's child subtrees, not the root view itself.
   * It returns null when rootView is not a ViewGroup, so such a root fails at the first lookup and
   * is reported as a missing ivHeaderMore.
   */
  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    // The labeled block gives every failed lookup one shared exit: a break skips the return at the
    // bottom and falls through to the exception, while success returns from inside.
    missingId: {
      // Lookups follow field order and stop at the first miss. For example, if ivHeaderMore and
      // tvTaxCode are both absent, the break happens here with id holding R.id.ivHeaderMore, and
      // tvTaxCode is never searched.
      id = R.id.ivHeaderMore;
      AppCompatImageView ivHeaderMore = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderMore == null) {
        break missingId;
      }

      id = R.id.ivLocaleFlag;
      AppCompatImageView ivLocaleFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivLocaleFlag == null) {
        break missingId;
      }

      id = R.id.ivRateStoreApp;
      AppCompatImageView ivRateStoreApp = ViewBindings.findChildViewById(rootView, id);
      if (ivRateStoreApp == null) {
        break missingId;
      }

      id = R.id.lnAppInfo;
      LinearLayout lnAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (lnAppInfo == null) {
        break missingId;
      }

      id = R.id.lnCustomer;
      LinearLayout lnCustomer = ViewBindings.findChildViewById(rootView, id);
      if (lnCustomer == null) {
        break missingId;
      }

      id = R.id.lnFeedback;
      LinearLayout lnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (lnFeedback == null) {
        break missingId;
      }

      id = R.id.lnFeedbackHistory;
      LinearLayout lnFeedbackHistory = ViewBindings.findChildViewById(rootView, id);
      if (lnFeedbackHistory == null) {
        break missingId;
      }

      id = R.id.lnFriendRequest;
      LinearLayout lnFriendRequest = ViewBindings.findChildViewById(rootView, id);
      if (lnFriendRequest == null) {
        break missingId;
      }

      id = R.id.lnGroup1;
      LinearLayout lnGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (lnGroup1 == null) {
        break missingId;
      }

      id = R.id.lnGroup2;
      LinearLayout lnGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (lnGroup2 == null) {
        break missingId;
      }

      id = R.id.lnHeader;
      LinearLayout lnHeader = ViewBindings.findChildViewById(rootView, id);
      if (lnHeader == null) {
        break missingId;
      }

      id = R.id.lnInventoryItem;
      LinearLayout lnInventoryItem = ViewBindings.findChildViewById(rootView, id);
      if (lnInventoryItem == null) {
        break missingId;
      }

      id = R.id.lnLocale;
      LinearLayout lnLocale = ViewBindings.findChildViewById(rootView, id);
      if (lnLocale == null) {
        break missingId;
      }

      id = R.id.lnLogout;
      LinearLayout lnLogout = ViewBindings.findChildViewById(rootView, id);
      if (lnLogout == null) {
        break missingId;
      }

      id = R.id.lnPublishSetting;
      LinearLayout lnPublishSetting = ViewBindings.findChildViewById(rootView, id);
      if (lnPublishSetting == null) {
        break missingId;
      }

      id = R.id.lnRateApp;
      LinearLayout lnRateApp = ViewBindings.findChildViewById(rootView, id);
      if (lnRateApp == null) {
        break missingId;
      }

      id = R.id.lnReport;
      LinearLayout lnReport = ViewBindings.findChildViewById(rootView, id);
      if (lnReport == null) {
        break missingId;
      }

      id = R.id.lnSend2CQT;
      LinearLayout lnSend2CQT = ViewBindings.findChildViewById(rootView, id);
      if (lnSend2CQT == null) {
        break missingId;
      }

      id = R.id.lnSettingAutoInput;
      LinearLayout lnSettingAutoInput = ViewBindings.findChildViewById(rootView, id);
      if (lnSettingAutoInput == null) {
        break missingId;
      }

      id = R.id.lnSettingPrint;
      LinearLayout lnSettingPrint = ViewBindings.findChildViewById(rootView, id);
      if (lnSettingPrint == null) {
        break missingId;
      }

      id = R.id.lnSettingScan;
      LinearLayout lnSettingScan = ViewBindings.findChildViewById(rootView, id);
      if (lnSettingScan == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // The found view is cast to the declared variable type. A view of another class under this
      // id, such as a plain RatingBar, throws ClassCastException here instead of taking the
      // missing-id path.
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rlRateStoreApp;
      RelativeLayout rlRateStoreApp = ViewBindings.findChildViewById(rootView, id);
      if (rlRateStoreApp == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvLocale;
      AppCompatTextView tvLocale = ViewBindings.findChildViewById(rootView, id);
      if (tvLocale == null) {
        break missingId;
      }

      id = R.id.tvRateDescription;
      TextView tvRateDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRateDescription == null) {
        break missingId;
      }

      id = R.id.tvShortName;
      AppCompatTextView tvShortName = ViewBindings.findChildViewById(rootView, id);
      if (tvShortName == null) {
        break missingId;
      }

      // Last required lookup; getting past this check means all thirty views resolved.
      id = R.id.tvTaxCode;
      TextView tvTaxCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxCode == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A root of any other class throws
      // ClassCastException here, after all thirty lookups have already succeeded.
      return new FragmentMoreBinding((LinearLayout) rootView, ivHeaderMore, ivLocaleFlag,
          ivRateStoreApp, lnAppInfo, lnCustomer, lnFeedback, lnFeedbackHistory, lnFriendRequest,
          lnGroup1, lnGroup2, lnHeader, lnInventoryItem, lnLocale, lnLogout, lnPublishSetting,
          lnRateApp, lnReport, lnSend2CQT, lnSettingAutoInput, lnSettingPrint, lnSettingScan,
          ratingBar, rlRateStoreApp, textView, tvCompany, tvFullName, tvLocale, tvRateDescription,
          tvShortName, tvTaxCode);
    }
    // Reached only through a break. getResourceName turns the numeric id into package:type/entry
    // form, so a missing tvTaxCode yields a message ending in :id/tvTaxCode.
    String missingId = rootView.getResources().getResourceName(id);
    // The error surfaces as NullPointerException, so a caller that wants to handle a missing view
    // has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
