/*
 * Holds typed references to the fifteen named child views of the fragment_v2_ticket_multi_send
 * layout, together with its LinearLayout root. A caller either inflates the layout through one of
 * the two inflate methods, which both end in bind, or hands an already inflated tree to bind
 * directly. bind looks up every view by id in a fixed order. It calls the private constructor only
 * once all are found, so a returned binding never holds a null view. All fields are final and set
 * once, so nothing changes after construction.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import vn.com.cyretro.meticket.R;

public final class FragmentV2TicketMultiSendBinding implements ViewBinding {
  /**
   * Set only from bind, which casts the tree's root to LinearLayout after all child lookups
   * succeed, so a root of another class fails with ClassCastException at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiAutoCompleteTextView edEmail;

  @NonNull
  public final TextInputEditText edReceiver;

  @NonNull
  public final FrameLayout flSelectMode;

  @NonNull
  public final LinearLayout lnCombineEmail;

  @NonNull
  public final LinearLayout lnEmail;

  @NonNull
  public final RecyclerView rcvEmail;

  @NonNull
  public final RecyclerView rvSendTicket;

  @NonNull
  public final TextInputLayout tilReceiver;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMulti;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance; it checks nothing because bind has
   * already rejected every null view.
   */
  private FragmentV2TicketMultiSendBinding(@NonNull LinearLayout rootView,
      @NonNull MultiAutoCompleteTextView edEmail, @NonNull TextInputEditText edReceiver,
      @NonNull FrameLayout flSelectMode, @NonNull LinearLayout lnCombineEmail,
      @NonNull LinearLayout lnEmail, @NonNull RecyclerView rcvEmail,
      @NonNull RecyclerView rvSendTicket, @NonNull TextInputLayout tilReceiver,
      @NonNull TextView tvCancel, @NonNull TextView tvCount, @NonNull TextView tvDone,
      @NonNull TextView tvEmail, @NonNull TextView tvMulti, @NonNull TextView tvOne,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edEmail = edEmail;
    this.edReceiver = edReceiver;
    this.flSelectMode = flSelectMode;
    this.lnCombineEmail = lnCombineEmail;
    this.lnEmail = lnEmail;
    this.rcvEmail = rcvEmail;
    this.rvSendTicket = rvSendTicket;
    this.tilReceiver = tilReceiver;
    this.tvCancel = tvCancel;
    this.tvCount = tvCount;
    this.tvDone = tvDone;
    this.tvEmail = tvEmail;
    this.tvMulti = tvMulti;
    this.tvOne = tvOne;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no parent-derived layout
   * params and stays detached.
   */
  @NonNull
  public static FragmentV2TicketMultiSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV2TicketMultiSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent while leaving the root unattached.
    View root = inflater.inflate(R.layout.fragment_v2_ticket_multi_send, parent, false);
    // Attaching here instead of through the inflater keeps root as the layout's own root view,
    // which bind casts; attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV2TicketMultiSendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this block with id still naming the missing view; the only
    // way to finish the block without a break is the return at its end.
    missingId: {
      id = R.id.edEmail;
      // The result is cast to the declared field type on assignment, so a view with this id but an
      // unrelated class throws ClassCastException here.
      MultiAutoCompleteTextView edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.edReceiver;
      TextInputEditText edReceiver = ViewBindings.findChildViewById(rootView, id);
      if (edReceiver == null) {
        break missingId;
      }

      // Example: if edEmail and edReceiver are found but flSelectMode is not, id equals
      // R.id.flSelectMode when the break runs, so the exception names that view.
      id = R.id.flSelectMode;
      FrameLayout flSelectMode = ViewBindings.findChildViewById(rootView, id);
      if (flSelectMode == null) {
        break missingId;
      }

      id = R.id.lnCombineEmail;
      LinearLayout lnCombineEmail = ViewBindings.findChildViewById(rootView, id);
      if (lnCombineEmail == null) {
        break missingId;
      }

      id = R.id.lnEmail;
      LinearLayout lnEmail = ViewBindings.findChildViewById(rootView, id);
      if (lnEmail == null) {
        break missingId;
      }

      id = R.id.rcvEmail;
      RecyclerView rcvEmail = ViewBindings.findChildViewById(rootView, id);
      if (rcvEmail == null) {
        break missingId;
      }

      id = R.id.rvSendTicket;
      RecyclerView rvSendTicket = ViewBindings.findChildViewById(rootView, id);
      if (rvSendTicket == null) {
        break missingId;
      }

      id = R.id.tilReceiver;
      TextInputLayout tilReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tilReceiver == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvMulti;
      TextView tvMulti = ViewBindings.findChildViewById(rootView, id);
      if (tvMulti == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return non-null views.
      return new FragmentV2TicketMultiSendBinding((LinearLayout) rootView, edEmail, edReceiver,
          flSelectMode, lnCombineEmail, lnEmail, rcvEmail, rvSendTicket, tilReceiver, tvCancel,
          tvCount, tvDone, tvEmail, tvMulti, tvOne, tvTitle);
    }
    // Converts the numeric id to its full resource name, for the example above
    // "<package>:id/flSelectMode", so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
