/*
 * Binds the views of the fragment_issued_ticket_list_filter layout to typed fields so callers can
 * reach each child without their own id lookups. Control runs from inflate, which builds the view
 * tree, into bind, which finds each required child by id and only then calls the private
 * constructor. As a result, every instance holds all thirty-two child views plus the root. A
 * lookup that finds nothing stops binding with an exception naming the missing id. No state is
 * kept beyond these final references.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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
 * Holds one final reference per required child view and has no setters, so a binding always
 * describes exactly the view tree it was bound to; rebinding a new tree means calling bind again
 * and getting a new object.
 */
public final class FragmentIssuedTicketListFilterBinding implements ViewBinding {
  /**
   * Not found by id like the other views; bind receives it as the tree's top view and casts it,
   * and getRoot hands it back.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is non-null once an instance exists, because bind throws before
   * construction if any lookup fails; callers need no null checks on them.
   */
  @NonNull
  public final LinearLayout csFilterDate;

  @NonNull
  public final ConstraintLayout csFilterRoute;

  @NonNull
  public final ConstraintLayout csFilterTime;

  @NonNull
  public final ConstraintLayout csFilterVehicle;

  @NonNull
  public final InputDate idFromDate;

  @NonNull
  public final InputDate idToDate;

  @NonNull
  public final ItemStatusView itPaymentStatus;

  @NonNull
  public final ItemStatusView itTicketStatus;

  @NonNull
  public final AppCompatImageView ivRoute;

  @NonNull
  public final AppCompatImageView ivVehicle;

  @NonNull
  public final LinearLayout lnAction;

  @NonNull
  public final LinearLayout lnContainer;

  @NonNull
  public final LinearLayout lnFilterIssueMode;

  @NonNull
  public final LinearLayout lnFilterStatus;

  @NonNull
  public final LinearLayout lnIssuedFilterContent;

  @NonNull
  public final LinearLayout lnPaymentStatus;

  @NonNull
  public final LinearLayout lnTicketTemplate;

  @NonNull
  public final LinearLayout lnUserFilter;

  @NonNull
  public final RadioButton rbIssued;

  @NonNull
  public final RadioButton rbNotIssued;

  @NonNull
  public final RecyclerView rcvInvTemplate;

  @NonNull
  public final RecyclerView rcvUserFilter;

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
   * Private, so bind is the only way to create an instance. Many parameters share a type, for
   * example eight LinearLayouts in a row, so swapping two arguments in bind's call would still
   * compile but wire the wrong views; keep the call's order in step with this list.
   */
  private FragmentIssuedTicketListFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout csFilterDate, @NonNull ConstraintLayout csFilterRoute,
      @NonNull ConstraintLayout csFilterTime, @NonNull ConstraintLayout csFilterVehicle,
      @NonNull InputDate idFromDate, @NonNull InputDate idToDate,
      @NonNull ItemStatusView itPaymentStatus, @NonNull ItemStatusView itTicketStatus,
      @NonNull AppCompatImageView ivRoute, @NonNull AppCompatImageView ivVehicle,
      @NonNull LinearLayout lnAction, @NonNull LinearLayout lnContainer,
      @NonNull LinearLayout lnFilterIssueMode, @NonNull LinearLayout lnFilterStatus,
      @NonNull LinearLayout lnIssuedFilterContent, @NonNull LinearLayout lnPaymentStatus,
      @NonNull LinearLayout lnTicketTemplate, @NonNull LinearLayout lnUserFilter,
      @NonNull RadioButton rbIssued, @NonNull RadioButton rbNotIssued,
      @NonNull RecyclerView rcvInvTemplate, @NonNull RecyclerView rcvUserFilter,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvAgree,
      @NonNull TextView tvDeleteFilter, @NonNull TextView tvFilterSearch,
      @NonNull TextView tvRoute, @NonNull TextView tvTime, @NonNull TextView tvTitleRoute,
      @NonNull TextView tvTitleTime, @NonNull TextView tvTitleVehicle,
      @NonNull TextView tvVehicle) {
    this.rootView = rootView;
    this.csFilterDate = csFilterDate;
    this.csFilterRoute = csFilterRoute;
    this.csFilterTime = csFilterTime;
    this.csFilterVehicle = csFilterVehicle;
    this.idFromDate = idFromDate;
    this.idToDate = idToDate;
    this.itPaymentStatus = itPaymentStatus;
    this.itTicketStatus = itTicketStatus;
    this.ivRoute = ivRoute;
    this.ivVehicle = ivVehicle;
    this.lnAction = lnAction;
    this.lnContainer = lnContainer;
    this.lnFilterIssueMode = lnFilterIssueMode;
    this.lnFilterStatus = lnFilterStatus;
    this.lnIssuedFilterContent = lnIssuedFilterContent;
    this.lnPaymentStatus = lnPaymentStatus;
    this.lnTicketTemplate = lnTicketTemplate;
    this.lnUserFilter = lnUserFilter;
    this.rbIssued = rbIssued;
    this.rbNotIssued = rbNotIssued;
    this.rcvInvTemplate = rcvInvTemplate;
    this.rcvUserFilter = rcvUserFilter;
    this.scrollView = scrollView;
    this.tvAgree = tvAgree;
    this.tvDeleteFilter = tvDeleteFilter;
    this.tvFilterSearch = tvFilterSearch;
    this.tvRoute = tvRoute;
    this.tvTime = tvTime;
    this.tvTitleRoute = tvTitleRoute;
    this.tvTitleTime = tvTitleTime;
    this.tvTitleVehicle = tvTitleVehicle;
    this.tvVehicle = tvVehicle;
  }

  /**
   * Returns LinearLayout rather than View, which still satisfies ViewBinding and spares callers a
   * cast when they need the root's concrete type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIssuedTicketListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater has nothing to resolve the root's XML layout parameters
    // against and drops them; use the three-argument form when the real container is known.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view; with false, parent may be null and only guides layout parameters.
   */
  @NonNull
  public static FragmentIssuedTicketListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because LayoutInflater returns the parent, not the
    // new root, when it attaches; binding that parent would search the wrong tree and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_issued_ticket_list_filter, parent, false);
    // Attaching is done by hand after inflating so that root stays the layout's own top view while
    // still ending up inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child surfaces here as an exception from bind, after the view may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree, not only one made by inflate. Preconditions: rootView must
   * be a LinearLayout and every required id must appear among its descendants. Lookups run in
   * field order, so when several views are missing, only the first one checked is reported.
   */
  @NonNull
  public static FragmentIssuedTicketListFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A labeled block used as a single failure exit: each break jumps past the return straight to
    // the throw, carrying the current id. Views already found before the break are discarded.
    missingId: {
      // ViewBindings.findChildViewById searches rootView's descendants but not rootView itself,
      // returning null when nothing matches; its result type is inferred from the local variable's
      // declared type.
      id = R.id.csFilterDate;
      LinearLayout csFilterDate = ViewBindings.findChildViewById(rootView, id);
      if (csFilterDate == null) {
        break missingId;
      }

      // Each later step repeats the same pattern: set id, look up, break on null. A new required
      // view needs all three lines plus a field and a constructor parameter.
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
      ItemStatusView itPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (itPaymentStatus == null) {
        break missingId;
      }

      id = R.id.itTicketStatus;
      ItemStatusView itTicketStatus = ViewBindings.findChildViewById(rootView, id);
      if (itTicketStatus == null) {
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

      id = R.id.lnFilterIssueMode;
      LinearLayout lnFilterIssueMode = ViewBindings.findChildViewById(rootView, id);
      if (lnFilterIssueMode == null) {
        break missingId;
      }

      id = R.id.lnFilterStatus;
      LinearLayout lnFilterStatus = ViewBindings.findChildViewById(rootView, id);
      if (lnFilterStatus == null) {
        break missingId;
      }

      id = R.id.lnIssuedFilterContent;
      LinearLayout lnIssuedFilterContent = ViewBindings.findChildViewById(rootView, id);
      if (lnIssuedFilterContent == null) {
        break missingId;
      }

      id = R.id.lnPaymentStatus;
      LinearLayout lnPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (lnPaymentStatus == null) {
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

      id = R.id.rbIssued;
      RadioButton rbIssued = ViewBindings.findChildViewById(rootView, id);
      if (rbIssued == null) {
        break missingId;
      }

      id = R.id.rbNotIssued;
      RadioButton rbNotIssued = ViewBindings.findChildViewById(rootView, id);
      if (rbNotIssued == null) {
        break missingId;
      }

      id = R.id.rcvInvTemplate;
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

      // The cast runs only after every lookup has succeeded, so a root that is not a LinearLayout
      // fails here with a ClassCastException rather than the missing-view message.
      return new FragmentIssuedTicketListFilterBinding((LinearLayout) rootView, csFilterDate,
          csFilterRoute, csFilterTime, csFilterVehicle, idFromDate, idToDate, itPaymentStatus,
          itTicketStatus, ivRoute, ivVehicle, lnAction, lnContainer, lnFilterIssueMode,
          lnFilterStatus, lnIssuedFilterContent, lnPaymentStatus, lnTicketTemplate, lnUserFilter,
          rbIssued, rbNotIssued, rcvInvTemplate, rcvUserFilter, scrollView, tvAgree, tvDeleteFilter,
          tvFilterSearch, tvRoute, tvTime, tvTitleRoute, tvTitleTime, tvTitleVehicle, tvVehicle);
    }
    // Reached only through a break, so id holds the lookup that failed. For example, if tvAgree is
    // absent, the checks through scrollView pass, id is set to R.id.tvAgree, the lookup returns
    // null, and getResourceName yields its full package:id/tvAgree name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so a missing view fails at bind time with a readable name
    // rather than later at first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
