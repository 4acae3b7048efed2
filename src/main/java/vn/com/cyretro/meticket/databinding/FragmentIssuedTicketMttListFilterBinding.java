/*
 * Holds typed references to the views of the fragment_issued_ticket_mtt_list_filter layout, so
 * callers reach its 34 child views as final fields instead of repeating lookups. Both inflate
 * overloads lead to bind, which finds every required child under the root in a fixed order and
 * only then calls the private constructor. If any lookup returns null, bind stops at that id and
 * throws a NullPointerException carrying the resource name, so a binding object exists only when
 * every field is filled. The fields are set once and point at views owned by the inflated
 * hierarchy.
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
 * Implements ViewBinding so generic code can reach the root through getRoot. The layout's root
 * element must be a LinearLayout, because bind casts to it.
 */
public final class FragmentIssuedTicketMttListFilterBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, which narrows the interface's View return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout csFilterDate;

  @NonNull
  public final ConstraintLayout csFilterRoute;

  @NonNull
  public final ConstraintLayout csFilterTime;

  @NonNull
  public final ConstraintLayout csFilterVehicle;

  /**
   * Paired with idToDate, and both have the project's InputDate type. findChildViewById returns a
   * generic view that is cast at the assignment in bind, so a view of another class under this id
   * throws ClassCastException.
   */
  @NonNull
  public final InputDate idFromDate;

  @NonNull
  public final InputDate idToDate;

  @NonNull
  public final ItemStatusView itPaymentStatus;

  @NonNull
  public final ItemStatusView itSen2CQTStatus;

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
  public final LinearLayout lnSen2CQTStatus;

  @NonNull
  public final LinearLayout lnTicketTemplate;

  @NonNull
  public final LinearLayout lnUserFilter;

  /**
   * rbIssued and rbNotIssued are separate fields, and nothing in this class links them into one
   * choice.
   */
  @NonNull
  public final RadioButton rbIssued;

  @NonNull
  public final RadioButton rbNotIssued;

  /**
   * This class attaches no adapter to either RecyclerView, so the caller must supply one before
   * any rows show.
   */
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
   * Private, so bind is the only way in. It receives views that were already checked and only
   * stores them, with no lookups or validation of its own.
   */
  private FragmentIssuedTicketMttListFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout csFilterDate, @NonNull ConstraintLayout csFilterRoute,
      @NonNull ConstraintLayout csFilterTime, @NonNull ConstraintLayout csFilterVehicle,
      @NonNull InputDate idFromDate, @NonNull InputDate idToDate,
      @NonNull ItemStatusView itPaymentStatus, @NonNull ItemStatusView itSen2CQTStatus,
      @NonNull ItemStatusView itTicketStatus, @NonNull AppCompatImageView ivRoute,
      @NonNull AppCompatImageView ivVehicle, @NonNull LinearLayout lnAction,
      @NonNull LinearLayout lnContainer, @NonNull LinearLayout lnFilterIssueMode,
      @NonNull LinearLayout lnFilterStatus, @NonNull LinearLayout lnIssuedFilterContent,
      @NonNull LinearLayout lnPaymentStatus, @NonNull LinearLayout lnSen2CQTStatus,
      @NonNull LinearLayout lnTicketTemplate, @NonNull LinearLayout lnUserFilter,
      @NonNull RadioButton rbIssued, @NonNull RadioButton rbNotIssued,
      @NonNull RecyclerView rcvInvTemplate, @NonNull RecyclerView rcvUserFilter,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvAgree,
      @NonNull TextView tvDeleteFilter, @NonNull TextView tvFilterSearch, @NonNull TextView tvRoute,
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
    this.itSen2CQTStatus = itSen2CQTStatus;
    this.itTicketStatus = itTicketStatus;
    this.ivRoute = ivRoute;
    this.ivVehicle = ivVehicle;
    this.lnAction = lnAction;
    this.lnContainer = lnContainer;
    this.lnFilterIssueMode = lnFilterIssueMode;
    this.lnFilterStatus = lnFilterStatus;
    this.lnIssuedFilterContent = lnIssuedFilterContent;
    this.lnPaymentStatus = lnPaymentStatus;
    this.lnSen2CQTStatus = lnSen2CQTStatus;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attach. With a null parent the inflater has no parent to build
   * LayoutParams from, so the layout_ attributes on the layout's root element are dropped and the
   * caller gets a detached view.
   */
  @NonNull
  public static FragmentIssuedTicketMttListFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIssuedTicketMttListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, because passing true
    // would make inflate return parent instead of the layout root, and bind needs the layout root.
    // The parent is still passed so that its LayoutParams type is used for the root.
    View root = inflater.inflate(R.layout.fragment_issued_ticket_mtt_list_filter, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. A caller that passes true must also pass a
      // non-null parent, since parent is dereferenced here.
      parent.addView(root);
    }
    // Binding runs after any attach, so when a view is missing the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Works on a view from any source, such as one a fragment already inflated. Each id is looked up
   * under rootView, and a null result ends the method with an exception rather than leaving a
   * field empty.
   */
  @NonNull
  public static FragmentIssuedTicketMttListFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump to one shared error path. id is reassigned
    // before every lookup, so after a break it still holds the id that was not found.
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if the layout lacked
      // lnAction, the eleven lookups before it succeed, id becomes R.id.lnAction, the null check
      // breaks out, and later ids such as tvVehicle are never tried.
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

      id = R.id.itSen2CQTStatus;
      ItemStatusView itSen2CQTStatus = ViewBindings.findChildViewById(rootView, id);
      if (itSen2CQTStatus == null) {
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

      id = R.id.lnSen2CQTStatus;
      LinearLayout lnSen2CQTStatus = ViewBindings.findChildViewById(rootView, id);
      if (lnSen2CQTStatus == null) {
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

      // Last lookup; getting past this check means all 34 children were found.
      id = R.id.tvVehicle;
      TextView tvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicle == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The cast assumes the root is a LinearLayout and
      // throws ClassCastException for any other root, such as a view from a different layout
      // passed to bind.
      return new FragmentIssuedTicketMttListFilterBinding((LinearLayout) rootView, csFilterDate,
          csFilterRoute, csFilterTime, csFilterVehicle, idFromDate, idToDate, itPaymentStatus,
          itSen2CQTStatus, itTicketStatus, ivRoute, ivVehicle, lnAction, lnContainer,
          lnFilterIssueMode, lnFilterStatus, lnIssuedFilterContent, lnPaymentStatus,
          lnSen2CQTStatus, lnTicketTemplate, lnUserFilter, rbIssued, rbNotIssued, rcvInvTemplate,
          rcvUserFilter, scrollView, tvAgree, tvDeleteFilter, tvFilterSearch, tvRoute, tvTime,
          tvTitleRoute, tvTitleTime, tvTitleVehicle, tvVehicle);
    }
    // Runs only after a break. getResourceName turns the saved id into its full name in
    // package:type/entry form, ending for example in id/lnAction, so the message names the absent
    // view. The local can reuse the label's name because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The message text, not the exception type, tells this failure apart from other null
    // dereferences.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
