/*
 * Binds the fragment_setting_suggest_petrol layout, whose root is a RelativeLayout, to typed
 * fields, including the project views CurrencyEditText and TabCustomize. The inflate overloads
 * feed the inflated root to bind, which looks up fifteen children by ID in declaration order and
 * then builds the instance. rlRoot is not looked up: it is the root itself. Any missing child
 * aborts with a NullPointerException naming the first absent ID, so a constructed binding never
 * holds a null view.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.customview.CurrencyEditText;
import vn.com.cyretro.meticket.customview.TabCustomize;

public final class FragmentSettingSuggestPetrolBinding implements ViewBinding {
  /**
   * Same object as the public rlRoot field; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared with the project's CurrencyEditText type, so the layout must use that class under
   * this ID or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CurrencyEditText edtContent;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout lnBottom;

  @NonNull
  public final LinearLayout lnToolbar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Holds the same reference as the private rootView, giving callers a public handle to the root
   * under its own name.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TabCustomize tabBar;

  @NonNull
  public final AppCompatTextView tvApply;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvEditTextLabel;

  @NonNull
  public final AppCompatTextView tvHelp1;

  @NonNull
  public final AppCompatTextView tvHelp2;

  @NonNull
  public final AppCompatTextView tvHelp3;

  @NonNull
  public final AppCompatTextView tvTicketName;

  @NonNull
  public final View viewStatusBar;

  /**
   * Called only from bind once every child was found; rootView and rlRoot receive the same
   * reference.
   */
  private FragmentSettingSuggestPetrolBinding(@NonNull RelativeLayout rootView,
      @NonNull CurrencyEditText edtContent, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout lnBottom, @NonNull LinearLayout lnToolbar,
      @NonNull NestedScrollView nestedScrollView, @NonNull RelativeLayout rlRoot,
      @NonNull RecyclerView rvContent, @NonNull TabCustomize tabBar,
      @NonNull AppCompatTextView tvApply, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvEditTextLabel, @NonNull AppCompatTextView tvHelp1,
      @NonNull AppCompatTextView tvHelp2, @NonNull AppCompatTextView tvHelp3,
      @NonNull AppCompatTextView tvTicketName, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.ivBack = ivBack;
    this.lnBottom = lnBottom;
    this.lnToolbar = lnToolbar;
    this.nestedScrollView = nestedScrollView;
    this.rlRoot = rlRoot;
    this.rvContent = rvContent;
    this.tabBar = tabBar;
    this.tvApply = tvApply;
    this.tvCancel = tvCancel;
    this.tvEditTextLabel = tvEditTextLabel;
    this.tvHelp1 = tvHelp1;
    this.tvHelp2 = tvHelp2;
    this.tvHelp3 = tvHelp3;
    this.tvTicketName = tvTicketName;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingSuggestPetrolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no container layout params until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingSuggestPetrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and returning the parent, so bind gets the layout
    // root. parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_setting_suggest_petrol, parent, false);
    // A true flag with a null parent makes addView run on null and throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingSuggestPetrolBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing breaks out and is reported by ID.
    int id;
    // id keeps the last ID tried; when a lookup breaks out, that value is the one reported after
    // the block.
    missingId: {
      id = R.id.edtContent;
      CurrencyEditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lnBottom;
      LinearLayout lnBottom = ViewBindings.findChildViewById(rootView, id);
      if (lnBottom == null) {
        break missingId;
      }

      id = R.id.lnToolbar;
      LinearLayout lnToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lnToolbar == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The root is cast, not searched for, so this step cannot break out. A root that is not a
      // RelativeLayout throws ClassCastException here, before the rvContent lookup, and no
      // missing-ID message is produced.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tabBar;
      TabCustomize tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.tvApply;
      AppCompatTextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvEditTextLabel;
      AppCompatTextView tvEditTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTextLabel == null) {
        break missingId;
      }

      id = R.id.tvHelp1;
      AppCompatTextView tvHelp1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp1 == null) {
        break missingId;
      }

      id = R.id.tvHelp2;
      AppCompatTextView tvHelp2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp2 == null) {
        break missingId;
      }

      id = R.id.tvHelp3;
      AppCompatTextView tvHelp3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp3 == null) {
        break missingId;
      }

      id = R.id.tvTicketName;
      AppCompatTextView tvTicketName = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketName == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // rlRoot and the cast rootView are both the root, so the constructor receives that object
      // twice.
      return new FragmentSettingSuggestPetrolBinding((RelativeLayout) rootView, edtContent, ivBack,
          lnBottom, lnToolbar, nestedScrollView, rlRoot, rvContent, tabBar, tvApply, tvCancel,
          tvEditTextLabel, tvHelp1, tvHelp2, tvHelp3, tvTicketName, viewStatusBar);
    }
    // Example: with tvHelp2 absent, tvHelp1 passes and id is set to R.id.tvHelp2. The lookup
    // returns null and breaks, and the message ends with the full resource name ending in
    // id/tvHelp2. tvHelp3 and later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
