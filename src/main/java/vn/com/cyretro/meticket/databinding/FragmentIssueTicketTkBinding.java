/*
 * Binds the fragment_issue_ticket_tk layout, rooted at a FrameLayout, to 31 typed references to
 * its child views. Both inflate overloads build the tree and end in bind, which is also the way in
 * for a tree inflated elsewhere. bind looks up the ids one after another, in the order the fields
 * are declared, and treats each one as required. On the first miss it throws with that id's
 * resource name, so a binding either has every field set or is never created. The fields are
 * public and final, so callers read views directly but cannot swap them out.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class FragmentIssueTicketTkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatEditText edtKeySearch;

  @NonNull
  public final FrameLayout frValidateContainer;

  @NonNull
  public final AppCompatImageView imgCloseWarningLastHour;

  @NonNull
  public final AppCompatImageView ivClearSearch;

  @NonNull
  public final AppCompatImageView ivDown;

  @NonNull
  public final AppCompatImageView ivMemberCardNoData;

  @NonNull
  public final AppCompatImageView ivNoPermission;

  @NonNull
  public final AppCompatImageView ivNotify;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayout lnHasPermission;

  @NonNull
  public final LinearLayout lnNoDataOffline;

  /**
   * Typed FrameLayout, unlike the LinearLayout fields around it, so the layout must give
   * R.id.lnNoPermission a FrameLayout or a subclass, otherwise bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout lnNoPermission;

  @NonNull
  public final LinearLayout lnOfflineLastHour;

  @NonNull
  public final LinearLayout lnOfflineOverDay;

  @NonNull
  public final LinearLayout lnSelectMode;

  /**
   * Holds a SwipeRefreshLayout found among the root's descendants, not the root itself, which is
   * the separate FrameLayout returned by getRoot.
   */
  @NonNull
  public final SwipeRefreshLayout mSwipe;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvCancelSearch;

  @NonNull
  public final TextView tvCheckConnect;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvConnectValidate;

  /**
   * Four text fields, tvIssueTitle, tvNoData, tvSubTitle and tvTitle, are typed AppCompatTextView
   * and the rest TextView; an AppCompatTextView field needs that class or a subclass in the
   * layout, while a TextView field accepts any TextView.
   */
  @NonNull
  public final AppCompatTextView tvIssueTitle;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final TextView tvNotSyncDescription;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final TextView tvTicketNotSyncTitle;

  @NonNull
  public final TextView tvTimeCountDown;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvTotalTicketNotSync;

  @NonNull
  public final RelativeLayout viewNoData;

  /**
   * Stores the 31 references in the order bind passes them; many neighbouring parameters share a
   * type, so a reordering here that is not matched at the call in bind would still compile and
   * silently point fields at the wrong views.
   */
  private FragmentIssueTicketTkBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatEditText edtKeySearch, @NonNull FrameLayout frValidateContainer,
      @NonNull AppCompatImageView imgCloseWarningLastHour,
      @NonNull AppCompatImageView ivClearSearch, @NonNull AppCompatImageView ivDown,
      @NonNull AppCompatImageView ivMemberCardNoData, @NonNull AppCompatImageView ivNoPermission,
      @NonNull AppCompatImageView ivNotify, @NonNull AppCompatImageView ivSearch,
      @NonNull LinearLayout lnHasPermission, @NonNull LinearLayout lnNoDataOffline,
      @NonNull FrameLayout lnNoPermission, @NonNull LinearLayout lnOfflineLastHour,
      @NonNull LinearLayout lnOfflineOverDay, @NonNull LinearLayout lnSelectMode,
      @NonNull SwipeRefreshLayout mSwipe, @NonNull RelativeLayout rlSearch,
      @NonNull RecyclerView rvData, @NonNull TextView tvCancelSearch,
      @NonNull TextView tvCheckConnect, @NonNull TextView tvConnect,
      @NonNull TextView tvConnectValidate, @NonNull AppCompatTextView tvIssueTitle,
      @NonNull AppCompatTextView tvNoData, @NonNull TextView tvNotSyncDescription,
      @NonNull AppCompatTextView tvSubTitle, @NonNull TextView tvTicketNotSyncTitle,
      @NonNull TextView tvTimeCountDown, @NonNull AppCompatTextView tvTitle,
      @NonNull TextView tvTotalTicketNotSync, @NonNull RelativeLayout viewNoData) {
    this.rootView = rootView;
    this.edtKeySearch = edtKeySearch;
    this.frValidateContainer = frValidateContainer;
    this.imgCloseWarningLastHour = imgCloseWarningLastHour;
    this.ivClearSearch = ivClearSearch;
    this.ivDown = ivDown;
    this.ivMemberCardNoData = ivMemberCardNoData;
    this.ivNoPermission = ivNoPermission;
    this.ivNotify = ivNotify;
    this.ivSearch = ivSearch;
    this.lnHasPermission = lnHasPermission;
    this.lnNoDataOffline = lnNoDataOffline;
    this.lnNoPermission = lnNoPermission;
    this.lnOfflineLastHour = lnOfflineLastHour;
    this.lnOfflineOverDay = lnOfflineOverDay;
    this.lnSelectMode = lnSelectMode;
    this.mSwipe = mSwipe;
    this.rlSearch = rlSearch;
    this.rvData = rvData;
    this.tvCancelSearch = tvCancelSearch;
    this.tvCheckConnect = tvCheckConnect;
    this.tvConnect = tvConnect;
    this.tvConnectValidate = tvConnectValidate;
    this.tvIssueTitle = tvIssueTitle;
    this.tvNoData = tvNoData;
    this.tvNotSyncDescription = tvNotSyncDescription;
    this.tvSubTitle = tvSubTitle;
    this.tvTicketNotSyncTitle = tvTicketNotSyncTitle;
    this.tvTimeCountDown = tvTimeCountDown;
    this.tvTitle = tvTitle;
    this.tvTotalTicketNotSync = tvTotalTicketNotSync;
    this.viewNoData = viewNoData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind cast from its argument, the same object the inflate
    // overloads created or the caller supplied.
    return rootView;
  }

  @NonNull
  public static FragmentIssueTicketTkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root has no container layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIssueTicketTkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater never attaches; the parent only supplies
    // layout params, and attachment is handled below so the root is added at most once.
    View root = inflater.inflate(R.layout.fragment_issue_ticket_tk, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIssueTicketTkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so a break leaves it holding the id that failed; if
    // lnSelectMode is missing, the fourteen lookups before it succeed, id is R.id.lnSelectMode,
    // and the message names that resource.
    missingId: {
      id = R.id.edtKeySearch;
      // findChildViewById searches rootView's descendants, skipping rootView itself, and gives
      // null when no view has the id, which is the only case the null checks catch.
      AppCompatEditText edtKeySearch = ViewBindings.findChildViewById(rootView, id);
      if (edtKeySearch == null) {
        break missingId;
      }

      id = R.id.frValidateContainer;
      FrameLayout frValidateContainer = ViewBindings.findChildViewById(rootView, id);
      if (frValidateContainer == null) {
        break missingId;
      }

      id = R.id.imgCloseWarningLastHour;
      AppCompatImageView imgCloseWarningLastHour = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseWarningLastHour == null) {
        break missingId;
      }

      id = R.id.ivClearSearch;
      AppCompatImageView ivClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSearch == null) {
        break missingId;
      }

      id = R.id.ivDown;
      AppCompatImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.ivMemberCardNoData;
      AppCompatImageView ivMemberCardNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberCardNoData == null) {
        break missingId;
      }

      id = R.id.ivNoPermission;
      AppCompatImageView ivNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (ivNoPermission == null) {
        break missingId;
      }

      id = R.id.ivNotify;
      AppCompatImageView ivNotify = ViewBindings.findChildViewById(rootView, id);
      if (ivNotify == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.lnHasPermission;
      LinearLayout lnHasPermission = ViewBindings.findChildViewById(rootView, id);
      if (lnHasPermission == null) {
        break missingId;
      }

      id = R.id.lnNoDataOffline;
      LinearLayout lnNoDataOffline = ViewBindings.findChildViewById(rootView, id);
      if (lnNoDataOffline == null) {
        break missingId;
      }

      id = R.id.lnNoPermission;
      FrameLayout lnNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (lnNoPermission == null) {
        break missingId;
      }

      id = R.id.lnOfflineLastHour;
      LinearLayout lnOfflineLastHour = ViewBindings.findChildViewById(rootView, id);
      if (lnOfflineLastHour == null) {
        break missingId;
      }

      id = R.id.lnOfflineOverDay;
      LinearLayout lnOfflineOverDay = ViewBindings.findChildViewById(rootView, id);
      if (lnOfflineOverDay == null) {
        break missingId;
      }

      id = R.id.lnSelectMode;
      LinearLayout lnSelectMode = ViewBindings.findChildViewById(rootView, id);
      if (lnSelectMode == null) {
        break missingId;
      }

      id = R.id.mSwipe;
      // Like every lookup here, the result is assigned to a typed local, so a view of another
      // class under this id throws ClassCastException on this line rather than coming back as
      // null.
      SwipeRefreshLayout mSwipe = ViewBindings.findChildViewById(rootView, id);
      if (mSwipe == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tvCancelSearch;
      TextView tvCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSearch == null) {
        break missingId;
      }

      id = R.id.tvCheckConnect;
      TextView tvCheckConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckConnect == null) {
        break missingId;
      }

      id = R.id.tvConnect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tvConnectValidate;
      TextView tvConnectValidate = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectValidate == null) {
        break missingId;
      }

      id = R.id.tvIssueTitle;
      AppCompatTextView tvIssueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueTitle == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvNotSyncDescription;
      TextView tvNotSyncDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSyncDescription == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTicketNotSyncTitle;
      TextView tvTicketNotSyncTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNotSyncTitle == null) {
        break missingId;
      }

      id = R.id.tvTimeCountDown;
      TextView tvTimeCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCountDown == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // This id is looked up as AppCompatTextView; a plain TextView here would fail the assignment
      // instead of the null check, so the failure message below reports only absent ids, not wrong
      // types.
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalTicketNotSync;
      TextView tvTotalTicketNotSync = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTicketNotSync == null) {
        break missingId;
      }

      id = R.id.viewNoData;
      // Last lookup in the chain; once this check passes, all 31 ids have been found under the
      // root.
      RelativeLayout viewNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewNoData == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a FrameLayout, so getRoot can safely return it typed.
      return new FragmentIssueTicketTkBinding((FrameLayout) rootView, edtKeySearch,
          frValidateContainer, imgCloseWarningLastHour, ivClearSearch, ivDown, ivMemberCardNoData,
          ivNoPermission, ivNotify, ivSearch, lnHasPermission, lnNoDataOffline, lnNoPermission,
          lnOfflineLastHour, lnOfflineOverDay, lnSelectMode, mSwipe, rlSearch, rvData, tvCancelSearch,
          tvCheckConnect, tvConnect, tvConnectValidate, tvIssueTitle, tvNoData, tvNotSyncDescription,
          tvSubTitle, tvTicketNotSyncTitle, tvTimeCountDown, tvTitle, tvTotalTicketNotSync,
          viewNoData);
    }
    // getResourceName maps the numeric id left by the break to its package-qualified name, which
    // makes the exception show which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see a missing view as a failure at bind time
    // rather than as a null field later on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
