/*
 * Binds the dialog_ticket_issused_filter layout, whose root is a FrameLayout rather than a
 * LinearLayout. Its nine child views are two LinearLayouts, two InputDate views, a RecyclerView, a
 * NestedScrollView and three TextViews. inflate hands the inflated root to bind, which finds all
 * nine under it and only then calls the private constructor. Construction is therefore
 * all-or-nothing: a single missing view throws, and no instance exists with a null field. getRoot
 * returns the FrameLayout for display.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.customview.date.InputDate;

public final class DialogTicketIssusedFilterBinding implements ViewBinding {
  /**
   * Typed FrameLayout; getRoot returns this type and bind casts the passed view to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout csFilterDate;

  @NonNull
  public final InputDate idFromDate;

  @NonNull
  public final InputDate idToDate;

  @NonNull
  public final LinearLayout lnTimeType;

  @NonNull
  public final RecyclerView rcvData;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvTimeType;

  /**
   * Reachable only from bind, after each argument has been null-checked by its lookup.
   */
  private DialogTicketIssusedFilterBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout csFilterDate, @NonNull InputDate idFromDate,
      @NonNull InputDate idToDate, @NonNull LinearLayout lnTimeType,
      @NonNull RecyclerView rcvData, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvApply, @NonNull TextView tvRemove, @NonNull TextView tvTimeType) {
    this.rootView = rootView;
    this.csFilterDate = csFilterDate;
    this.idFromDate = idFromDate;
    this.idToDate = idToDate;
    this.lnTimeType = lnTimeType;
    this.rcvData = rcvData;
    this.scrollView = scrollView;
    this.tvApply = tvApply;
    this.tvRemove = tvRemove;
    this.tvTimeType = tvTimeType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTicketIssusedFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTicketIssusedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so the returned view is the FrameLayout root; parent, if non-null, only
    // supplies layout params for it.
    View root = inflater.inflate(R.layout.dialog_ticket_issused_filter, parent, false);
    if (attachToParent) {
      // Added to parent only after inflation completes, so attachToParent true requires a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTicketIssusedFilterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view, leaving its ID in id.
    int id;
    // Nine lookups in order; the first absent one ends the block. For example, with rcvData and
    // tvApply both missing, rcvData is reported and tvApply is never searched for.
    missingId: {
      id = R.id.csFilterDate;
      LinearLayout csFilterDate = ViewBindings.findChildViewById(rootView, id);
      if (csFilterDate == null) {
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

      id = R.id.lnTimeType;
      LinearLayout lnTimeType = ViewBindings.findChildViewById(rootView, id);
      if (lnTimeType == null) {
        break missingId;
      }

      id = R.id.rcvData;
      RecyclerView rcvData = ViewBindings.findChildViewById(rootView, id);
      if (rcvData == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tvTimeType;
      TextView tvTimeType = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeType == null) {
        break missingId;
      }

      // The cast to FrameLayout happens once all nine views are found; a root of another type then
      // fails with ClassCastException rather than the missing-view message.
      return new DialogTicketIssusedFilterBinding((FrameLayout) rootView, csFilterDate, idFromDate,
          idToDate, lnTimeType, rcvData, scrollView, tvApply, tvRemove, tvTimeType);
    }
    // id holds the ID whose lookup returned null; its resource name is put into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
