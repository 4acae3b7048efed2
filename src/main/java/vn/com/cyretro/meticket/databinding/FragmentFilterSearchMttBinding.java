/*
 * Holds typed references to the children of the fragment_filter_search_mtt layout so that callers
 * can reach each view without their own lookups. Either inflate overload inflates the layout and
 * passes the root to bind, and bind is also usable on a view that has already been inflated. bind
 * resolves every child id in a fixed order and only then calls the private constructor, so a
 * binding never exists with a missing child. The references are final and set once, so a binding
 * stays tied to the view tree it was built from and must be rebuilt for a new tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.controller.checktickets.views.ItemStatusView;
import vn.com.cyretro.meticket.customview.date.InputDate;

/**
 * The private constructor means the only way to get an instance is through bind, directly or
 * through one of the inflate overloads.
 */
public final class FragmentFilterSearchMttBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the same object that was passed to
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other cs fields, this one is typed LinearLayout. Each field type must match the
   * element in the layout, because a mismatch fails as a ClassCastException in bind rather than as
   * the missing-view exception.
   */
  @NonNull
  public final LinearLayout csFilterDate;

  @NonNull
  public final ConstraintLayout csFilterRoute;

  @NonNull
  public final ConstraintLayout csFilterTime;

  @NonNull
  public final ConstraintLayout csFilterVehicle;

  /**
   * Both date inputs are found by id only. The binding does not link the from and to values, so
   * any rule about their order belongs to the caller.
   */
  @NonNull
  public final InputDate idFromDate;

  @NonNull
  public final InputDate idToDate;

  @NonNull
  public final ItemStatusView itPaymentStatus;

  @NonNull
  public final AppCompatImageView ivRoute;

  @NonNull
  public final AppCompatImageView ivVehicle;

  @NonNull
  public final LinearLayout lnAction;

  @NonNull
  public final LinearLayout lnContainer;

  @NonNull
  public final LinearLayout lnFilterStatus;

  @NonNull
  public final LinearLayout lnFilterStatusCQT;

  @NonNull
  public final LinearLayout lnTicketTemplate;

  @NonNull
  public final LinearLayout lnUserFilter;

  /**
   * The binding sets no adapter or layout manager on either RecyclerView, so callers must attach
   * these before any rows can appear.
   */
  @NonNull
  public final RecyclerView rcvInvTemplate;

  @NonNull
  public final RecyclerView rcvUserFilter;

  /**
   * Holding the NestedScrollView lets a caller scroll or reset the filter form directly, without
   * another lookup.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDeleteFilter;

  @NonNull
  public final TextView tvFilterSearch;

  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final TextView tvTicketStatusAdjust;

  @NonNull
  public final TextView tvTicketStatusAdjusted;

  @NonNull
  public final TextView tvTicketStatusAll;

  @NonNull
  public final TextView tvTicketStatusAllCQT;

  @NonNull
  public final TextView tvTicketStatusInvalidCQT;

  @NonNull
  public final TextView tvTicketStatusMessageInvalidCQT;

  @NonNull
  public final TextView tvTicketStatusNew;

  @NonNull
  public final TextView tvTicketStatusNotSendCQT;

  @NonNull
  public final TextView tvTicketStatusRemove;

  @NonNull
  public final TextView tvTicketStatusReplace;

  @NonNull
  public final TextView tvTicketStatusReplaced;

  @NonNull
  public final TextView tvTicketStatusSendCQT;

  @NonNull
  public final TextView tvTicketStatusValidCQT;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleRoute;

  @NonNull
  public final TextView tvTitleTime;

  @NonNull
  public final TextView tvTitleVehicle;

  @NonNull
  public final TextView tvVehicle;

  /**
   * Parameters are assigned to fields of the same name. Many of them are TextView, so two swapped
   * arguments would still compile, and the call in bind has to keep the same order as this list.
   */
  private FragmentFilterSearchMttBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout csFilterDate, @NonNull ConstraintLayout csFilterRoute,
      @NonNull ConstraintLayout csFilterTime, @NonNull ConstraintLayout csFilterVehicle,
      @NonNull InputDate idFromDate, @NonNull InputDate idToDate,
      @NonNull ItemStatusView itPaymentStatus, @NonNull AppCompatImageView ivRoute,
      @NonNull AppCompatImageView ivVehicle, @NonNull LinearLayout lnAction,
      @NonNull LinearLayout lnContainer, @NonNull LinearLayout lnFilterStatus,
      @NonNull LinearLayout lnFilterStatusCQT, @NonNull LinearLayout lnTicketTemplate,
      @NonNull LinearLayout lnUserFilter, @NonNull RecyclerView rcvInvTemplate,
      @NonNull RecyclerView rcvUserFilter, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAgree, @NonNull TextView tvDeleteFilter, @NonNull TextView tvFilterSearch,
      @NonNull TextView tvRoute, @NonNull TextView tvTicketStatusAdjust,
      @NonNull TextView tvTicketStatusAdjusted, @NonNull TextView tvTicketStatusAll,
      @NonNull TextView tvTicketStatusAllCQT, @NonNull TextView tvTicketStatusInvalidCQT,
      @NonNull TextView tvTicketStatusMessageInvalidCQT, @NonNull TextView tvTicketStatusNew,
      @NonNull TextView tvTicketStatusNotSendCQT, @NonNull TextView tvTicketStatusRemove,
      @NonNull TextView tvTicketStatusReplace, @NonNull TextView tvTicketStatusReplaced,
      @NonNull TextView tvTicketStatusSendCQT, @NonNull TextView tvTicketStatusValidCQT,
      @NonNull TextView tvTime, @NonNull TextView tvTitleRoute, @NonNull TextView tvTitleTime,
      @NonNull TextView tvTitleVehicle, @NonNull TextView tvVehicle) {
    this.rootView = rootView;
    this.csFilterDate = csFilterDate;
    this.csFilterRoute = csFilterRoute;
    this.csFilterTime = csFilterTime;
    this.csFilterVehicle = csFilterVehicle;
    this.idFromDate = idFromDate;
    this.idToDate = idToDate;
    this.itPaymentStatus = itPaymentStatus;
    this.ivRoute = ivRoute;
    this.ivVehicle = ivVehicle;
    this.lnAction = lnAction;
    this.lnContainer = lnContainer;
    this.lnFilterStatus = lnFilterStatus;
    this.lnFilterStatusCQT = lnFilterStatusCQT;
    this.lnTicketTemplate = lnTicketTemplate;
    this.lnUserFilter = lnUserFilter;
    this.rcvInvTemplate = rcvInvTemplate;
    this.rcvUserFilter = rcvUserFilter;
    this.scrollView = scrollView;
    this.tvAgree = tvAgree;
    this.tvDeleteFilter = tvDeleteFilter;
    this.tvFilterSearch = tvFilterSearch;
    this.tvRoute = tvRoute;
    this.tvTicketStatusAdjust = tvTicketStatusAdjust;
    this.tvTicketStatusAdjusted = tvTicketStatusAdjusted;
    this.tvTicketStatusAll = tvTicketStatusAll;
    this.tvTicketStatusAllCQT = tvTicketStatusAllCQT;
    this.tvTicketStatusInvalidCQT = tvTicketStatusInvalidCQT;
    this.tvTicketStatusMessageInvalidCQT = tvTicketStatusMessageInvalidCQT;
    this.tvTicketStatusNew = tvTicketStatusNew;
    this.tvTicketStatusNotSendCQT = tvTicketStatusNotSendCQT;
    this.tvTicketStatusRemove = tvTicketStatusRemove;
    this.tvTicketStatusReplace = tvTicketStatusReplace;
    this.tvTicketStatusReplaced = tvTicketStatusReplaced;
    this.tvTicketStatusSendCQT = tvTicketStatusSendCQT;
    this.tvTicketStatusValidCQT = tvTicketStatusValidCQT;
    this.tvTime = tvTime;
    this.tvTitleRoute = tvTitleRoute;
    this.tvTitleTime = tvTitleTime;
    this.tvTitleVehicle = tvTitleVehicle;
    this.tvVehicle = tvVehicle;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, which is safe only because bind
   * has already cast the root to that type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the layout_ attributes of the XML root element, and the
   * caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentFilterSearchMttBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because a true flag with a null parent
   * throws a NullPointerException at the addView call.
   */
  @NonNull
  public static FragmentFilterSearchMttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here because LayoutInflater would otherwise return the parent
    // instead of the inflated root. The parent is still passed in so that the root's layout params
    // are generated for it.
    View root = inflater.inflate(R.layout.fragment_filter_search_mtt, parent, false);
    if (attachToParent) {
      // The view is added only after inflation, and bind runs after this step, so the binding is
      // built from a root that is already in the hierarchy.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up 40 children by id, each stored in a local variable, and then builds the binding. It
   * throws a ClassCastException if the root is not a LinearLayout, and a NullPointerException
   * naming the first id that cannot be found.
   */
  @NonNull
  public static FragmentFilterSearchMttBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // break missingId skips the return and falls through to the error path, while id still holds
    // the failing lookup. For example, if csFilterDate and csFilterRoute are found but
    // csFilterTime is not, id equals R.id.csFilterTime when the block exits.
    missingId: {
      id = R.id.csFilterDate;
      // findChildViewById searches only the root's descendants and never the root itself, so
      // giving the root element one of these ids would not satisfy its lookup.
      LinearLayout csFilterDate = ViewBindings.findChildViewById(rootView, id);
      if (csFilterDate == null) {
        break missingId;
      }

      id = R.id.csFilterRoute;
      ConstraintLayout csFilterRoute = ViewBindings.findChildViewById(rootView, id);
      if (csFilterRoute == null) {
        break missingId;
      }

      id = R.id.csFilterTime;
      ConstraintLayout csFilterTime = ViewBindings.findChildViewById(rootView, id);
      if (csFilterTime == null) {
        break missingId;
      }

      id = R.id.csFilterVehicle;
      ConstraintLayout csFilterVehicle = ViewBindings.findChildViewById(rootView, id);
      if (csFilterVehicle == null) {
        break missingId;
      }

      id = R.id.idFromDate;
      InputDate idFromDate = ViewBindings.findChildViewById(rootView, id);
      if (idFromDate == null) {
        break missingId;
      }

      id = R.id.idToDate;
      InputDate idToDate = ViewBindings.findChildViewById(rootView, id);
      if (idToDate == null) {
        break missingId;
      }

      id = R.id.itPaymentStatus;
      // ItemStatusView is found and cast like the platform views, so the layout element must be
      // exactly this class or a subclass.
      ItemStatusView itPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (itPaymentStatus == null) {
        break missingId;
      }

      id = R.id.ivRoute;
      AppCompatImageView ivRoute = ViewBindings.findChildViewById(rootView, id);
      if (ivRoute == null) {
        break missingId;
      }

      id = R.id.ivVehicle;
      AppCompatImageView ivVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicle == null) {
        break missingId;
      }

      id = R.id.lnAction;
      LinearLayout lnAction = ViewBindings.findChildViewById(rootView, id);
      if (lnAction == null) {
        break missingId;
      }

      id = R.id.lnContainer;
      LinearLayout lnContainer = ViewBindings.findChildViewById(rootView, id);
      if (lnContainer == null) {
        break missingId;
      }

      id = R.id.lnFilterStatus;
      LinearLayout lnFilterStatus = ViewBindings.findChildViewById(rootView, id);
      if (lnFilterStatus == null) {
        break missingId;
      }

      id = R.id.lnFilterStatusCQT;
      LinearLayout lnFilterStatusCQT = ViewBindings.findChildViewById(rootView, id);
      if (lnFilterStatusCQT == null) {
        break missingId;
      }

      id = R.id.lnTicketTemplate;
      LinearLayout lnTicketTemplate = ViewBindings.findChildViewById(rootView, id);
      if (lnTicketTemplate == null) {
        break missingId;
      }

      id = R.id.lnUserFilter;
      LinearLayout lnUserFilter = ViewBindings.findChildViewById(rootView, id);
      if (lnUserFilter == null) {
        break missingId;
      }

      id = R.id.rcvInvTemplate;
      // The two RecyclerViews are checked separately, so a layout missing only rcvUserFilter still
      // fails, even if rcvInvTemplate is present.
      RecyclerView rcvInvTemplate = ViewBindings.findChildViewById(rootView, id);
      if (rcvInvTemplate == null) {
        break missingId;
      }

      id = R.id.rcvUserFilter;
      RecyclerView rcvUserFilter = ViewBindings.findChildViewById(rootView, id);
      if (rcvUserFilter == null) {
        break missingId;
      }

      // Only existence is checked. Whether tvAgree and the other later children sit inside this
      // scroll view is decided by the layout, not by this method.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvDeleteFilter;
      TextView tvDeleteFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteFilter == null) {
        break missingId;
      }

      id = R.id.tvFilterSearch;
      TextView tvFilterSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterSearch == null) {
        break missingId;
      }

      id = R.id.tvRoute;
      TextView tvRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvRoute == null) {
        break missingId;
      }

      id = R.id.tvTicketStatusAdjust;
      TextView tvTicketStatusAdjust = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketStatusAdjust == null) {
        break missingId;
      }

      id = R.id.tvTicketStatusAdjusted;
      TextView tvTicketStatusAdjusted = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketStatusAdjusted == null) {
        break missingId;
      }

      id = R.id.tvTicketStatusAll;
      TextView tvTicketStatusAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketStatusAll == null) {
        break missingId;
      }

      id = R.id.tvTicketStatusAllCQT;
      TextView tvTicketStatusAllCQT = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketStatusAllCQT == null) {
        break missingId;
      }

      id = R.id.tvTicketStatusInvalidCQT;
      TextView tvTicketStatusInvalidCQT = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketStatusInvalidCQT == null) {
        break missingId;
      }

      // The lookups follow the alphabetical order of the field names rather than their order on
      // screen, which fixes which id gets reported when several are absent.
      id = R.id.tvTicketStatusMessageInvalidCQT;
      TextView tvTicketStatusMessageInvalidCQT = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketStatusMessageInvalidCQT == null) {
        break missingId;
      }

      id = R.id.tvTicketStatusNew;
      TextView tvTicketStatusNew = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketStatusNew == null) {
        break missingId;
      }

      id = R.id.tvTicketStatusNotSendCQT;
      TextView tvTicketStatusNotSendCQT = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketStatusNotSendCQT == null) {
        break missingId;
      }

      id = R.id.tvTicketStatusRemove;
      TextView tvTicketStatusRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketStatusRemove == null) {
        break missingId;
      }

      id = R.id.tvTicketStatusReplace;
      TextView tvTicketStatusReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketStatusReplace == null) {
        break missingId;
      }

      id = R.id.tvTicketStatusReplaced;
      TextView tvTicketStatusReplaced = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketStatusReplaced == null) {
        break missingId;
      }

      id = R.id.tvTicketStatusSendCQT;
      TextView tvTicketStatusSendCQT = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketStatusSendCQT == null) {
        break missingId;
      }

      id = R.id.tvTicketStatusValidCQT;
      TextView tvTicketStatusValidCQT = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketStatusValidCQT == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitleRoute;
      TextView tvTitleRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRoute == null) {
        break missingId;
      }

      id = R.id.tvTitleTime;
      TextView tvTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTime == null) {
        break missingId;
      }

      id = R.id.tvTitleVehicle;
      TextView tvTitleVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVehicle == null) {
        break missingId;
      }

      // This is the final lookup, so reaching the return below means that every one of the 40
      // children was found.
      id = R.id.tvVehicle;
      TextView tvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicle == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. The cast assumes
      // the layout's root element is a LinearLayout, which getRoot then relies on.
      return new FragmentFilterSearchMttBinding((LinearLayout) rootView, csFilterDate,
          csFilterRoute, csFilterTime, csFilterVehicle, idFromDate, idToDate, itPaymentStatus,
          ivRoute, ivVehicle, lnAction, lnContainer, lnFilterStatus, lnFilterStatusCQT,
          lnTicketTemplate, lnUserFilter, rcvInvTemplate, rcvUserFilter, scrollView, tvAgree,
          tvDeleteFilter, tvFilterSearch, tvRoute, tvTicketStatusAdjust, tvTicketStatusAdjusted,
          tvTicketStatusAll, tvTicketStatusAllCQT, tvTicketStatusInvalidCQT,
          tvTicketStatusMessageInvalidCQT, tvTicketStatusNew, tvTicketStatusNotSendCQT,
          tvTicketStatusRemove, tvTicketStatusReplace, tvTicketStatusReplaced, tvTicketStatusSendCQT,
          tvTicketStatusValidCQT, tvTime, tvTitleRoute, tvTitleTime, tvTitleVehicle, tvVehicle);
    }
    // getResourceName turns the numeric id into text of the form package:id/name. A layout without
    // tvVehicle, for instance, gives a message that ends in id/tvVehicle.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is raised only on the path where a required child was not found. It carries
    // just the one id that failed first, even if other ids are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
