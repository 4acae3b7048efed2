/*
 * Connects the fragment_ticket_issued layout to typed, final fields, so that callers can reach
 * each of its views without their own findViewById calls. Both inflate overloads inflate the
 * layout without attaching it, add it to the parent only when asked, and then pass the root to
 * bind. bind looks up each required child ID in a fixed order. It builds the binding only when
 * every lookup succeeds; otherwise it throws, naming the first ID that was not found. An instance
 * holds only view references and has no other state, and getRoot gives back the layout's top-level
 * LinearLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

/**
 * Instances come only from bind, so a binding whose fields are all filled and non-null is the only
 * kind a caller can get.
 */
public final class FragmentTicketIssuedBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. Because bind casts the root, the layout's
   * top-level element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and set once in the constructor. None can be null, because bind
   * throws before construction if any lookup returns null.
   */
  @NonNull
  public final CoordinatorLayout cdInfor;

  @NonNull
  public final ConstraintLayout clSearchBox;

  @NonNull
  public final AppCompatEditText edtKeySearch;

  @NonNull
  public final FragmentContainerView frTemporaryTicket;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClearSearch;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivDelete2;

  @NonNull
  public final AppCompatImageView ivDown;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final AppCompatImageView ivFilterSearch;

  @NonNull
  public final AppCompatImageView ivGenPaymentQR;

  @NonNull
  public final AppCompatImageView ivMemberCardNoData;

  @NonNull
  public final AppCompatImageView ivNoPermission;

  @NonNull
  public final AppCompatImageView ivNotify;

  @NonNull
  public final AppCompatImageView ivPublish;

  @NonNull
  public final AppCompatImageView ivSearch2;

  @NonNull
  public final AppCompatImageView ivSelectAll;

  @NonNull
  public final AppCompatImageView ivSend;

  @NonNull
  public final LinearLayout lnBottom;

  @NonNull
  public final LinearLayout lnFilter;

  /**
   * Declared as a FrameLayout despite its prefix, so only FrameLayout and View methods are
   * available on it without a cast.
   */
  @NonNull
  public final FrameLayout lnNoPermission;

  @NonNull
  public final LinearLayout lnSelectAll;

  @NonNull
  public final LinearLayout lnSelectMode;

  /**
   * A SwipeRefreshLayout, so callers can drive its refresh indicator and listener directly from
   * this field.
   */
  @NonNull
  public final SwipeRefreshLayout mSwipe;

  /**
   * The RecyclerView is handed over as found; the adapter and layout manager are left for the
   * caller to set.
   */
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvCommonError;

  @NonNull
  public final TextView tvCommonLabelError;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final AppCompatTextView tvIssueTitle;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final AppCompatTextView tvPrint;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final AppCompatTextView tvSendCQT;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitleError;

  @NonNull
  public final AppCompatTextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalCount;

  /**
   * Typed as a plain View, so only View methods such as visibility or background are available
   * here.
   */
  @NonNull
  public final View vLineSearch;

  @NonNull
  public final RelativeLayout viewCommonError;

  @NonNull
  public final RelativeLayout viewNoData;

  /**
   * Private, and called only from bind. Many parameters share a type, such as the run of
   * AppCompatImageView ones, so swapping two arguments in the call from bind would still compile
   * but would wire fields to the wrong views.
   */
  private FragmentTicketIssuedBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout cdInfor, @NonNull ConstraintLayout clSearchBox,
      @NonNull AppCompatEditText edtKeySearch, @NonNull FragmentContainerView frTemporaryTicket,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivClearSearch,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivDelete2,
      @NonNull AppCompatImageView ivDown, @NonNull AppCompatImageView ivFilter,
      @NonNull AppCompatImageView ivFilterSearch, @NonNull AppCompatImageView ivGenPaymentQR,
      @NonNull AppCompatImageView ivMemberCardNoData, @NonNull AppCompatImageView ivNoPermission,
      @NonNull AppCompatImageView ivNotify, @NonNull AppCompatImageView ivPublish,
      @NonNull AppCompatImageView ivSearch2, @NonNull AppCompatImageView ivSelectAll,
      @NonNull AppCompatImageView ivSend, @NonNull LinearLayout lnBottom,
      @NonNull LinearLayout lnFilter, @NonNull FrameLayout lnNoPermission,
      @NonNull LinearLayout lnSelectAll, @NonNull LinearLayout lnSelectMode,
      @NonNull SwipeRefreshLayout mSwipe, @NonNull RecyclerView rvData,
      @NonNull TextView tvCommonError, @NonNull TextView tvCommonLabelError,
      @NonNull TextView tvFilter, @NonNull AppCompatTextView tvIssueTitle,
      @NonNull TextView tvNoData, @NonNull AppCompatTextView tvPrint,
      @NonNull TextView tvSelectAll, @NonNull AppCompatTextView tvSendCQT,
      @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvTitleError,
      @NonNull AppCompatTextView tvTotalAmount, @NonNull TextView tvTotalCount,
      @NonNull View vLineSearch, @NonNull RelativeLayout viewCommonError,
      @NonNull RelativeLayout viewNoData) {
    // No checks are made here; bind has already guaranteed that every argument is non-null.
    this.rootView = rootView;
    this.cdInfor = cdInfor;
    this.clSearchBox = clSearchBox;
    this.edtKeySearch = edtKeySearch;
    this.frTemporaryTicket = frTemporaryTicket;
    this.ivBack = ivBack;
    this.ivClearSearch = ivClearSearch;
    this.ivDelete = ivDelete;
    this.ivDelete2 = ivDelete2;
    this.ivDown = ivDown;
    this.ivFilter = ivFilter;
    this.ivFilterSearch = ivFilterSearch;
    this.ivGenPaymentQR = ivGenPaymentQR;
    this.ivMemberCardNoData = ivMemberCardNoData;
    this.ivNoPermission = ivNoPermission;
    this.ivNotify = ivNotify;
    this.ivPublish = ivPublish;
    this.ivSearch2 = ivSearch2;
    this.ivSelectAll = ivSelectAll;
    this.ivSend = ivSend;
    this.lnBottom = lnBottom;
    this.lnFilter = lnFilter;
    this.lnNoPermission = lnNoPermission;
    this.lnSelectAll = lnSelectAll;
    this.lnSelectMode = lnSelectMode;
    this.mSwipe = mSwipe;
    this.rvData = rvData;
    this.tvCommonError = tvCommonError;
    this.tvCommonLabelError = tvCommonLabelError;
    this.tvFilter = tvFilter;
    this.tvIssueTitle = tvIssueTitle;
    this.tvNoData = tvNoData;
    this.tvPrint = tvPrint;
    this.tvSelectAll = tvSelectAll;
    this.tvSendCQT = tvSendCQT;
    this.tvSubTitle = tvSubTitle;
    this.tvTitleError = tvTitleError;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalCount = tvTotalCount;
    this.vLineSearch = vLineSearch;
    this.viewCommonError = viewCommonError;
    this.viewNoData = viewNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout object that was passed to bind, not a copy or a new lookup.
    return rootView;
  }

  @NonNull
  public static FragmentTicketIssuedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build LayoutParams for the root, so the layout_
    // attributes on the XML root element are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketIssuedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false so that the inflater returns the layout's own root rather
    // than the parent. The parent, when given, is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_ticket_issued, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a view is missing, the exception comes after the root
    // has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTicketIssuedBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the ID that failed, which the error
    // message then uses.
    int id;
    // Any break jumps past the return straight to the throw, so only the first missing view is
    // reported. For example, if cdInfor is found but clSearchBox is not, id holds R.id.clSearchBox
    // and the views after it are never looked up.
    missingId: {
      id = R.id.cdInfor;
      // The lookup's generic result is cast to the declared variable type. If the view with this
      // ID is of an incompatible class, a ClassCastException is thrown here rather than the
      // missing-view error.
      CoordinatorLayout cdInfor = ViewBindings.findChildViewById(rootView, id);
      if (cdInfor == null) {
        break missingId;
      }

      id = R.id.clSearchBox;
      ConstraintLayout clSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (clSearchBox == null) {
        break missingId;
      }

      id = R.id.edtKeySearch;
      AppCompatEditText edtKeySearch = ViewBindings.findChildViewById(rootView, id);
      if (edtKeySearch == null) {
        break missingId;
      }

      id = R.id.frTemporaryTicket;
      FragmentContainerView frTemporaryTicket = ViewBindings.findChildViewById(rootView, id);
      if (frTemporaryTicket == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClearSearch;
      AppCompatImageView ivClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSearch == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivDelete2;
      AppCompatImageView ivDelete2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete2 == null) {
        break missingId;
      }

      id = R.id.ivDown;
      AppCompatImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      AppCompatImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ivFilterSearch;
      AppCompatImageView ivFilterSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterSearch == null) {
        break missingId;
      }

      id = R.id.ivGenPaymentQR;
      AppCompatImageView ivGenPaymentQR = ViewBindings.findChildViewById(rootView, id);
      if (ivGenPaymentQR == null) {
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

      id = R.id.ivPublish;
      AppCompatImageView ivPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.ivSearch2;
      AppCompatImageView ivSearch2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch2 == null) {
        break missingId;
      }

      id = R.id.ivSelectAll;
      AppCompatImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.ivSend;
      AppCompatImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.lnBottom;
      LinearLayout lnBottom = ViewBindings.findChildViewById(rootView, id);
      if (lnBottom == null) {
        break missingId;
      }

      id = R.id.lnFilter;
      LinearLayout lnFilter = ViewBindings.findChildViewById(rootView, id);
      if (lnFilter == null) {
        break missingId;
      }

      id = R.id.lnNoPermission;
      FrameLayout lnNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (lnNoPermission == null) {
        break missingId;
      }

      id = R.id.lnSelectAll;
      LinearLayout lnSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (lnSelectAll == null) {
        break missingId;
      }

      id = R.id.lnSelectMode;
      LinearLayout lnSelectMode = ViewBindings.findChildViewById(rootView, id);
      if (lnSelectMode == null) {
        break missingId;
      }

      // The same pattern repeats for each ID. Changing a view's ID or class in the layout requires
      // the matching field, variable and constructor argument to change together.
      id = R.id.mSwipe;
      SwipeRefreshLayout mSwipe = ViewBindings.findChildViewById(rootView, id);
      if (mSwipe == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tvCommonError;
      TextView tvCommonError = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonError == null) {
        break missingId;
      }

      id = R.id.tvCommonLabelError;
      TextView tvCommonLabelError = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonLabelError == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvIssueTitle;
      AppCompatTextView tvIssueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueTitle == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvPrint;
      AppCompatTextView tvPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tvSendCQT;
      AppCompatTextView tvSendCQT = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCQT == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleError;
      AppCompatTextView tvTitleError = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleError == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      AppCompatTextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalCount;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.vLineSearch;
      View vLineSearch = ViewBindings.findChildViewById(rootView, id);
      if (vLineSearch == null) {
        break missingId;
      }

      id = R.id.viewCommonError;
      RelativeLayout viewCommonError = ViewBindings.findChildViewById(rootView, id);
      if (viewCommonError == null) {
        break missingId;
      }

      // The last lookup; getting past it means every required view was found.
      id = R.id.viewNoData;
      RelativeLayout viewNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewNoData == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's order, which matches the order of the lookups
      // and fields.
      return new FragmentTicketIssuedBinding((LinearLayout) rootView, cdInfor, clSearchBox,
          edtKeySearch, frTemporaryTicket, ivBack, ivClearSearch, ivDelete, ivDelete2, ivDown,
          ivFilter, ivFilterSearch, ivGenPaymentQR, ivMemberCardNoData, ivNoPermission, ivNotify,
          ivPublish, ivSearch2, ivSelectAll, ivSend, lnBottom, lnFilter, lnNoPermission, lnSelectAll,
          lnSelectMode, mSwipe, rvData, tvCommonError, tvCommonLabelError, tvFilter, tvIssueTitle,
          tvNoData, tvPrint, tvSelectAll, tvSendCQT, tvSubTitle, tvTitleError, tvTotalAmount,
          tvTotalCount, vLineSearch, viewCommonError, viewNoData);
    }
    // Turns the numeric ID into its full resource name so the message is readable. For example, a
    // missing cdInfor gives "vn.com.cyretro.meticket:id/cdInfor".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so both inflate overloads and bind fail
    // immediately rather than returning a partly filled binding. The message prefix is followed by
    // the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
