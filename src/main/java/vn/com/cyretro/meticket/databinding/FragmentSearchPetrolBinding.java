/*
 * Binds the fragment_search_petrol layout, whose root is a FrameLayout, to seventeen typed fields:
 * date inputs, filter containers, four RecyclerViews, a scroll view, a status item and several
 * text views. inflate turns the layout resource into a view tree and hands it to bind, and bind
 * can also be called directly on an existing tree. bind looks up every view by id in a fixed order
 * and either returns a fully populated instance or throws, so a returned binding never holds a
 * null field. All fields are final and are set once in the private constructor.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.controller.checktickets.views.ItemStatusView;
import vn.com.cyretro.meticket.customview.date.InputDate;

public final class FragmentSearchPetrolBinding implements ViewBinding {
  /**
   * The root of the tree stays private and is exposed only through getRoot. The other fields are
   * public so callers can reach child views directly.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout csFilterDate;

  @NonNull
  public final ConstraintLayout csFilterTime;

  /**
   * idFromDate and idToDate are typed as the app's InputDate view, so the views bind finds under
   * these ids must be of that class, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final InputDate idFromDate;

  @NonNull
  public final InputDate idToDate;

  @NonNull
  public final ItemStatusView itPaymentStatus;

  @NonNull
  public final LinearLayout lnAction;

  @NonNull
  public final LinearLayout lnContainer;

  @NonNull
  public final RecyclerView rvInvSeries;

  @NonNull
  public final RecyclerView rvStatusCQT;

  @NonNull
  public final RecyclerView rvStatusInvoice;

  @NonNull
  public final RecyclerView rvStatusRelease;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDeleteFilter;

  @NonNull
  public final AppCompatTextView tvFilterSearch;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitleTime;

  /**
   * The constructor is private, so the only way to obtain an instance is through bind, which
   * passes in only views it has already checked for null.
   */
  private FragmentSearchPetrolBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout csFilterDate, @NonNull ConstraintLayout csFilterTime,
      @NonNull InputDate idFromDate, @NonNull InputDate idToDate,
      @NonNull ItemStatusView itPaymentStatus, @NonNull LinearLayout lnAction,
      @NonNull LinearLayout lnContainer, @NonNull RecyclerView rvInvSeries,
      @NonNull RecyclerView rvStatusCQT, @NonNull RecyclerView rvStatusInvoice,
      @NonNull RecyclerView rvStatusRelease, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAgree, @NonNull TextView tvDeleteFilter,
      @NonNull AppCompatTextView tvFilterSearch, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitleTime) {
    this.rootView = rootView;
    this.csFilterDate = csFilterDate;
    this.csFilterTime = csFilterTime;
    this.idFromDate = idFromDate;
    this.idToDate = idToDate;
    this.itPaymentStatus = itPaymentStatus;
    this.lnAction = lnAction;
    this.lnContainer = lnContainer;
    this.rvInvSeries = rvInvSeries;
    this.rvStatusCQT = rvStatusCQT;
    this.rvStatusInvoice = rvStatusInvoice;
    this.rvStatusRelease = rvStatusRelease;
    this.scrollView = scrollView;
    this.tvAgree = tvAgree;
    this.tvDeleteFilter = tvDeleteFilter;
    this.tvFilterSearch = tvFilterSearch;
    this.tvTime = tvTime;
    this.tvTitleTime = tvTitleTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchPetrolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchPetrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take its layout params from parent
    // while keeping attachment a separate step. If attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.fragment_search_petrol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchPetrolBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it. Only a
    // run where all seventeen lookups succeed reaches the return inside the block.
    missingId: {
      id = R.id.csFilterDate;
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

      id = R.id.rvInvSeries;
      RecyclerView rvInvSeries = ViewBindings.findChildViewById(rootView, id);
      if (rvInvSeries == null) {
        break missingId;
      }

      id = R.id.rvStatusCQT;
      RecyclerView rvStatusCQT = ViewBindings.findChildViewById(rootView, id);
      if (rvStatusCQT == null) {
        break missingId;
      }

      id = R.id.rvStatusInvoice;
      RecyclerView rvStatusInvoice = ViewBindings.findChildViewById(rootView, id);
      if (rvStatusInvoice == null) {
        break missingId;
      }

      id = R.id.rvStatusRelease;
      RecyclerView rvStatusRelease = ViewBindings.findChildViewById(rootView, id);
      if (rvStatusRelease == null) {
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
      AppCompatTextView tvFilterSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterSearch == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitleTime;
      AppCompatTextView tvTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTime == null) {
        break missingId;
      }

      // The cast to FrameLayout means the tree passed to bind must have a FrameLayout root. Any
      // other root type ends in a ClassCastException here, after all lookups have passed.
      return new FragmentSearchPetrolBinding((FrameLayout) rootView, csFilterDate, csFilterTime,
          idFromDate, idToDate, itPaymentStatus, lnAction, lnContainer, rvInvSeries, rvStatusCQT,
          rvStatusInvoice, rvStatusRelease, scrollView, tvAgree, tvDeleteFilter, tvFilterSearch,
          tvTime, tvTitleTime);
    }
    // id still holds the id of the lookup that failed. If tvAgree and tvTime are both absent, the
    // search stops at tvAgree because it is checked earlier, the message names it, and tvTime is
    // never tried. getResourceName returns the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as an unchecked NullPointerException, so callers of bind and inflate
    // are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
