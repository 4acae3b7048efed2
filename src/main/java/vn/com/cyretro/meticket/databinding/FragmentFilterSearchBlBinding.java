/*
 * Holds typed references to the views of the fragment_filter_search_bl layout, so callers can
 * reach them without casts or repeated lookups. A caller either inflates the layout through one of
 * the two inflate methods or passes an already inflated tree to bind. Both paths end in bind,
 * which looks up every child by resource id and hands the results to the private constructor. The
 * root must be a LinearLayout and all twenty-one child ids must resolve, or bind throws before any
 * instance exists, so a built binding never holds a null view.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.controller.checktickets.views.ItemStatusView;
import vn.com.cyretro.meticket.customview.date.InputDate;

/**
 * Implements ViewBinding so generic code can get the root through getRoot; bind is the only place
 * instances are created.
 */
public final class FragmentFilterSearchBlBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it by casting the view it was given
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and each public field below point at the child with the matching resource id, as found by
   * bind; being final, they always refer to the one tree that was bound.
   */
  @NonNull
  public final LinearLayout csFilterDate;

  @NonNull
  public final ConstraintLayout csFilterTime;

  /**
   * idFromDate and idToDate are both InputDate views; nothing in this class reads or sets their
   * values.
   */
  @NonNull
  public final InputDate idFromDate;

  @NonNull
  public final InputDate idToDate;

  @NonNull
  public final ItemStatusView itPaymentStatus;

  @NonNull
  public final ItemStatusView itPublishStatus;

  @NonNull
  public final ItemStatusView itReceiptStatus;

  @NonNull
  public final LinearLayout lnAction;

  @NonNull
  public final LinearLayout lnContainer;

  @NonNull
  public final LinearLayout lnPaymentStatus;

  @NonNull
  public final LinearLayout lnReceiptStatus;

  @NonNull
  public final LinearLayout lnTicketTemplate;

  @NonNull
  public final LinearLayout lnUserFilter;

  /**
   * Both RecyclerViews are handed over as found; no adapter or layout manager is set here.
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
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleTime;

  /**
   * Private so that bind is the only caller, which ensures every argument was checked for null; it
   * only stores references and does no lookups.
   */
  private FragmentFilterSearchBlBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout csFilterDate, @NonNull ConstraintLayout csFilterTime,
      @NonNull InputDate idFromDate, @NonNull InputDate idToDate,
      @NonNull ItemStatusView itPaymentStatus, @NonNull ItemStatusView itPublishStatus,
      @NonNull ItemStatusView itReceiptStatus, @NonNull LinearLayout lnAction,
      @NonNull LinearLayout lnContainer, @NonNull LinearLayout lnPaymentStatus,
      @NonNull LinearLayout lnReceiptStatus, @NonNull LinearLayout lnTicketTemplate,
      @NonNull LinearLayout lnUserFilter, @NonNull RecyclerView rcvInvTemplate,
      @NonNull RecyclerView rcvUserFilter, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAgree, @NonNull TextView tvDeleteFilter, @NonNull TextView tvFilterSearch,
      @NonNull TextView tvTime, @NonNull TextView tvTitleTime) {
    this.rootView = rootView;
    this.csFilterDate = csFilterDate;
    this.csFilterTime = csFilterTime;
    this.idFromDate = idFromDate;
    this.idToDate = idToDate;
    this.itPaymentStatus = itPaymentStatus;
    this.itPublishStatus = itPublishStatus;
    this.itReceiptStatus = itReceiptStatus;
    this.lnAction = lnAction;
    this.lnContainer = lnContainer;
    this.lnPaymentStatus = lnPaymentStatus;
    this.lnReceiptStatus = lnReceiptStatus;
    this.lnTicketTemplate = lnTicketTemplate;
    this.lnUserFilter = lnUserFilter;
    this.rcvInvTemplate = rcvInvTemplate;
    this.rcvUserFilter = rcvUserFilter;
    this.scrollView = scrollView;
    this.tvAgree = tvAgree;
    this.tvDeleteFilter = tvDeleteFilter;
    this.tvFilterSearch = tvFilterSearch;
    this.tvTime = tvTime;
    this.tvTitleTime = tvTitleTime;
  }

  /**
   * Returns the LinearLayout that bind received, the same object on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's XML layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentFilterSearchBlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterSearchBlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching so that LayoutInflater returns the layout root rather than
    // the parent; the parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_filter_search_bl, parent, false);
    // Adding the view by hand keeps root as the view passed to bind; a null parent with
    // attachToParent set to true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterSearchBlBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to the failing resource and skips
    // the return; reaching the return means every view was found. Example: if tvAgree is absent,
    // id is R.id.tvAgree and the sixteen views found before it are discarded.
    missingId: {
      id = R.id.csFilterDate;
      // findChildViewById searches only below rootView, so a matching id on rootView itself would
      // not satisfy the lookup.
      LinearLayout csFilterDate = ViewBindings.findChildViewById(rootView, id);
      if (csFilterDate == null) {
        break missingId;
      }

      id = R.id.csFilterTime;
      ConstraintLayout csFilterTime = ViewBindings.findChildViewById(rootView, id);
      if (csFilterTime == null) {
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

      id = R.id.itPublishStatus;
      ItemStatusView itPublishStatus = ViewBindings.findChildViewById(rootView, id);
      if (itPublishStatus == null) {
        break missingId;
      }

      id = R.id.itReceiptStatus;
      ItemStatusView itReceiptStatus = ViewBindings.findChildViewById(rootView, id);
      if (itReceiptStatus == null) {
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

      id = R.id.lnPaymentStatus;
      LinearLayout lnPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (lnPaymentStatus == null) {
        break missingId;
      }

      id = R.id.lnReceiptStatus;
      LinearLayout lnReceiptStatus = ViewBindings.findChildViewById(rootView, id);
      if (lnReceiptStatus == null) {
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

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitleTime;
      TextView tvTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentFilterSearchBlBinding((LinearLayout) rootView, csFilterDate, csFilterTime,
          idFromDate, idToDate, itPaymentStatus, itPublishStatus, itReceiptStatus, lnAction,
          lnContainer, lnPaymentStatus, lnReceiptStatus, lnTicketTemplate, lnUserFilter,
          rcvInvTemplate, rcvUserFilter, scrollView, tvAgree, tvDeleteFilter, tvFilterSearch,
          tvTime, tvTitleTime);
    }
    // getResourceName turns the numeric id into its full name, such as package:id/tvTime, so the
    // message names the missing view; it throws Resources.NotFoundException if these resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
