/*
 * Gives typed access to the views of the fragment_filter_search layout: date inputs, the route,
 * time and vehicle rows, the ticket-status texts, two lists and the action texts. A binding comes
 * either from inflate, which inflates the layout and can add it to a parent, or from bind, which
 * takes a root that is already inflated. Both routes end in bind. bind checks 33 required ids one
 * after another. The first one not found stops it with an exception, so no binding is ever built
 * with a null field. The class only holds references: it sets no adapters, listeners or text, and
 * keeps no other state.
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

public final class FragmentFilterSearchBinding implements ViewBinding {
  /**
   * Root of the layout, typed as LinearLayout because bind casts the view it receives to that
   * class; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once in the private constructor. Its declared class must
   * match the class the layout places at that id, or bind fails with ClassCastException. This one
   * is a LinearLayout, while the next three are ConstraintLayouts.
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
   * InputDate is the app's own view class; bind finds it like any platform view, so the layout
   * must place that exact class, or a subclass, at this id.
   */
  @NonNull
  public final InputDate idFromDate;

  @NonNull
  public final InputDate idToDate;

  /**
   * ItemStatusView, like InputDate, is an app view class; the binding exposes it as found and
   * calls nothing on it.
   */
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
  public final LinearLayout lnTicketTemplate;

  @NonNull
  public final LinearLayout lnUserFilter;

  /**
   * Both RecyclerViews are exposed bare: no adapter or layout manager is attached here, so the
   * caller must set them before any items can show.
   */
  @NonNull
  public final RecyclerView rcvInvTemplate;

  @NonNull
  public final RecyclerView rcvUserFilter;

  /**
   * Field of the binding class, not the platform's View.scrollTo API; it is the NestedScrollView
   * found under the layout root.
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

  /**
   * The seven tvTicketStatus fields are separate required lookups, so dropping any one from the
   * layout makes bind throw even if the others are present.
   */
  @NonNull
  public final TextView tvTicketStatusAdjusted;

  @NonNull
  public final TextView tvTicketStatusAll;

  @NonNull
  public final TextView tvTicketStatusNew;

  @NonNull
  public final TextView tvTicketStatusRemove;

  @NonNull
  public final TextView tvTicketStatusReplace;

  @NonNull
  public final TextView tvTicketStatusReplaced;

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
   * Private, so instances come only from bind, which calls this only after all 33 lookups have
   * returned non-null views.
   */
  private FragmentFilterSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout csFilterDate, @NonNull ConstraintLayout csFilterRoute,
      @NonNull ConstraintLayout csFilterTime, @NonNull ConstraintLayout csFilterVehicle,
      @NonNull InputDate idFromDate, @NonNull InputDate idToDate,
      @NonNull ItemStatusView itPaymentStatus, @NonNull AppCompatImageView ivRoute,
      @NonNull AppCompatImageView ivVehicle, @NonNull LinearLayout lnAction,
      @NonNull LinearLayout lnContainer, @NonNull LinearLayout lnFilterStatus,
      @NonNull LinearLayout lnTicketTemplate, @NonNull LinearLayout lnUserFilter,
      @NonNull RecyclerView rcvInvTemplate, @NonNull RecyclerView rcvUserFilter,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvAgree,
      @NonNull TextView tvDeleteFilter, @NonNull TextView tvFilterSearch,
      @NonNull TextView tvRoute, @NonNull TextView tvTicketStatusAdjust,
      @NonNull TextView tvTicketStatusAdjusted, @NonNull TextView tvTicketStatusAll,
      @NonNull TextView tvTicketStatusNew, @NonNull TextView tvTicketStatusRemove,
      @NonNull TextView tvTicketStatusReplace, @NonNull TextView tvTicketStatusReplaced,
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
    this.tvTicketStatusNew = tvTicketStatusNew;
    this.tvTicketStatusRemove = tvTicketStatusRemove;
    this.tvTicketStatusReplace = tvTicketStatusReplace;
    this.tvTicketStatusReplaced = tvTicketStatusReplaced;
    this.tvTime = tvTime;
    this.tvTitleRoute = tvTitleRoute;
    this.tvTitleTime = tvTitleTime;
    this.tvTitleVehicle = tvTitleVehicle;
    this.tvVehicle = tvVehicle;
  }

  /**
   * Returns the same LinearLayout on every call: the view passed to bind, not a fresh lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so layout_ attributes on the layout's root get
   * no parent to resolve against.
   */
  @NonNull
  public static FragmentFilterSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching: the parent only supplies layout params.
    // With true, the inflater would return the parent instead of the layout's root, and bind would
    // cast and search the wrong view.
    View root = inflater.inflate(R.layout.fragment_filter_search, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly; with
    // false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so the missing-view and class checks in bind hold for
    // inflated layouts too.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, or ClassCastException if rootView is
   * not a LinearLayout or a found view's class doesn't match its local variable.
   */
  @NonNull
  public static FragmentFilterSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block. That skips the return and reaches the
    // throw with id still holding the id that failed.
    missingId: {
      // id is reassigned before each lookup so that it always names the view being searched for;
      // the order is the field order, so only the first missing view is ever reported.
      id = R.id.csFilterDate;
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
      // findChildViewById is generic, so the class comes from the variable it is assigned to; a
      // view of another class at this id fails here with ClassCastException rather than at later
      // use.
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
      // Worked trace: if the thirteen views before this are present but this one is absent, id
      // equals R.id.itPaymentStatus when the block exits, and the message names it.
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
      // A layout holding only one of the two RecyclerViews still fails: rcvInvTemplate is checked
      // first, and a null here ends the block before rcvUserFilter is looked up.
      RecyclerView rcvInvTemplate = ViewBindings.findChildViewById(rootView, id);
      if (rcvInvTemplate == null) {
        break missingId;
      }

      id = R.id.rcvUserFilter;
      RecyclerView rcvUserFilter = ViewBindings.findChildViewById(rootView, id);
      if (rcvUserFilter == null) {
        break missingId;
      }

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

      id = R.id.tvTicketStatusNew;
      TextView tvTicketStatusNew = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketStatusNew == null) {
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

      id = R.id.tvVehicle;
      TextView tvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicle == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeeded; the LinearLayout cast of rootView is checked
      // only at this point.
      return new FragmentFilterSearchBinding((LinearLayout) rootView, csFilterDate, csFilterRoute,
          csFilterTime, csFilterVehicle, idFromDate, idToDate, itPaymentStatus, ivRoute, ivVehicle,
          lnAction, lnContainer, lnFilterStatus, lnTicketTemplate, lnUserFilter, rcvInvTemplate,
          rcvUserFilter, scrollView, tvAgree, tvDeleteFilter, tvFilterSearch, tvRoute,
          tvTicketStatusAdjust, tvTicketStatusAdjusted, tvTicketStatusAll, tvTicketStatusNew,
          tvTicketStatusRemove, tvTicketStatusReplace, tvTicketStatusReplaced, tvTime, tvTitleRoute,
          tvTitleTime, tvTitleVehicle, tvVehicle);
    }
    // Turns the numeric id into its full resource name, in the package:id/entry form, so the
    // message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not an IllegalStateException, is what callers of bind see for a
    // layout lacking a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
