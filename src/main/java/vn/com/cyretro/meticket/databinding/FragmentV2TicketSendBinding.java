/*
 * Holds typed references to the eighteen named child views of the fragment_v2_ticket_send layout
 * and its LinearLayout root. Both inflate methods inflate that layout detached and then call bind,
 * which is also the entry point for a tree inflated elsewhere. bind resolves each id in field
 * order and stops at the first one it cannot find. It reaches the private constructor only when
 * all eighteen exist, so every field of a returned binding is non-null. All fields are final and
 * nothing is changed after construction.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.customview.CustomEditText;

public final class FragmentV2TicketSendBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edEmail;

  @NonNull
  public final TextInputEditText edReceiver;

  @NonNull
  public final AppCompatImageView ivPerson;

  @NonNull
  public final LinearLayout lnAction;

  @NonNull
  public final LinearLayout lnEmail;

  @NonNull
  public final RecyclerView rcvEmail;

  @NonNull
  public final TextInputLayout tilReceiver;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEmail;

  /**
   * Its declared type is CustomEditText, so bind requires the view with this id to be an instance
   * of that class; a plain EditText with the same id fails the cast.
   */
  @NonNull
  public final CustomEditText tvReceiver;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTicketDate;

  @NonNull
  public final TextView tvTicketNo;

  @NonNull
  public final TextView tvTicketPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTicket;

  @NonNull
  public final TextView tvTriangle;

  /**
   * Declared as plain View, so any view class with this id is accepted; only its presence is
   * checked.
   */
  @NonNull
  public final View viewSpace;

  /**
   * Argument order matches the order in which bind looks the views up, which is also field order.
   */
  private FragmentV2TicketSendBinding(@NonNull LinearLayout rootView, @NonNull EditText edEmail,
      @NonNull TextInputEditText edReceiver, @NonNull AppCompatImageView ivPerson,
      @NonNull LinearLayout lnAction, @NonNull LinearLayout lnEmail,
      @NonNull RecyclerView rcvEmail, @NonNull TextInputLayout tilReceiver,
      @NonNull TextView tvCancel, @NonNull TextView tvEmail, @NonNull CustomEditText tvReceiver,
      @NonNull TextView tvSend, @NonNull TextView tvTicketDate, @NonNull TextView tvTicketNo,
      @NonNull TextView tvTicketPrice, @NonNull TextView tvTitle, @NonNull TextView tvTitleTicket,
      @NonNull TextView tvTriangle, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.edEmail = edEmail;
    this.edReceiver = edReceiver;
    this.ivPerson = ivPerson;
    this.lnAction = lnAction;
    this.lnEmail = lnEmail;
    this.rcvEmail = rcvEmail;
    this.tilReceiver = tilReceiver;
    this.tvCancel = tvCancel;
    this.tvEmail = tvEmail;
    this.tvReceiver = tvReceiver;
    this.tvSend = tvSend;
    this.tvTicketDate = tvTicketDate;
    this.tvTicketNo = tvTicketNo;
    this.tvTicketPrice = tvTicketPrice;
    this.tvTitle = tvTitle;
    this.tvTitleTicket = tvTitleTicket;
    this.tvTriangle = tvTriangle;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for callers without a parent; the root gets no parent-derived layout params.
   */
  @NonNull
  public static FragmentV2TicketSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static FragmentV2TicketSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_v2_ticket_send, parent, false);
    // Adding after inflation, rather than inflating with attachToRoot true, means bind receives
    // the layout's own root and not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV2TicketSendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label gives a single exit for all eighteen null checks; only the final return leaves the
    // block without reaching the exception.
    missingId: {
      id = R.id.edEmail;
      // The lookup result is cast to EditText on assignment, so a view with this id of another
      // class throws ClassCastException instead of reaching the null check.
      EditText edEmail = ViewBindings.findChildViewById(rootView, id);
      // A null here means the tree has no view with R.id.edEmail, and id still holds that value
      // when the block is left.
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.edReceiver;
      TextInputEditText edReceiver = ViewBindings.findChildViewById(rootView, id);
      if (edReceiver == null) {
        break missingId;
      }

      id = R.id.ivPerson;
      AppCompatImageView ivPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivPerson == null) {
        break missingId;
      }

      id = R.id.lnAction;
      LinearLayout lnAction = ViewBindings.findChildViewById(rootView, id);
      if (lnAction == null) {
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

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvReceiver;
      CustomEditText tvReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiver == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvTicketDate;
      TextView tvTicketDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketDate == null) {
        break missingId;
      }

      id = R.id.tvTicketNo;
      TextView tvTicketNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNo == null) {
        break missingId;
      }

      id = R.id.tvTicketPrice;
      TextView tvTicketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleTicket;
      TextView tvTitleTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTicket == null) {
        break missingId;
      }

      id = R.id.tvTriangle;
      TextView tvTriangle = ViewBindings.findChildViewById(rootView, id);
      if (tvTriangle == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // Reached only if all eighteen lookups succeeded; rootView must be a LinearLayout or the
      // cast throws.
      return new FragmentV2TicketSendBinding((LinearLayout) rootView, edEmail, edReceiver, ivPerson,
          lnAction, lnEmail, rcvEmail, tilReceiver, tvCancel, tvEmail, tvReceiver, tvSend,
          tvTicketDate, tvTicketNo, tvTicketPrice, tvTitle, tvTitleTicket, tvTriangle, viewSpace);
    }
    // Example: if only tvTicketNo is missing, every earlier lookup succeeds, id holds
    // R.id.tvTicketNo, and its resource name ends in "id/tvTicketNo".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used for any missing view; the message is the fixed prefix
    // followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
