/*
 * Binds the views of the fragment_send_invoice_petrol layout to typed, final fields so callers
 * reach them without their own lookups. Both inflate methods inflate the layout and hand the root
 * to bind, and bind can also be called directly on a root already inflated from this layout. bind
 * fetches the 29 child views by id in a fixed order and only then calls the private constructor,
 * so an instance exists only when every view was found and the root is a FrameLayout. getRoot
 * hands back that root, and the fields stay tied to that one view tree.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.suke.widget.SwitchButton;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.customview.CustomEditText;

public final class FragmentSendInvoicePetrolBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its FrameLayout type matches the cast in bind, which
   * fails at run time if the layout's root is any other class.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field refers to a view inside the root's tree and is set once by the constructor;
   * they are non-null because bind builds an instance only after every lookup succeeded.
   */
  @NonNull
  public final EditText edEmailSingle;

  @NonNull
  public final TextInputEditText edReceiver;

  @NonNull
  public final AppCompatImageView ivPerson;

  @NonNull
  public final LinearLayout lnAction;

  @NonNull
  public final LinearLayout lnDate;

  @NonNull
  public final LinearLayout lnEmailSingle;

  @NonNull
  public final LinearLayout lnInvoiceSingle;

  @NonNull
  public final LinearLayout lnMultipleInvoice;

  @NonNull
  public final LinearLayout lnUpdateDate;

  @NonNull
  public final RecyclerView rcvEmailSingle;

  @NonNull
  public final RecyclerView rvSendTicket;

  @NonNull
  public final SwitchButton swPublish;

  @NonNull
  public final SwitchButton swPublishSingle;

  @NonNull
  public final TextInputLayout tilReceiver;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancelSingle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvEmailSingle;

  /**
   * Typed CustomEditText although its name starts with tv; bind assigns the found view to this
   * type, so if the layout declared another class under this id the assignment there would throw
   * ClassCastException.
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
  public final TextView tvTitleSingle;

  @NonNull
  public final TextView tvTitleTicket;

  @NonNull
  public final TextView tvTriangle;

  @NonNull
  public final View viewSpace;

  /**
   * Private so that bind is the only way to create an instance; it stores the arguments as given
   * and checks nothing itself.
   */
  private FragmentSendInvoicePetrolBinding(@NonNull FrameLayout rootView,
      @NonNull EditText edEmailSingle, @NonNull TextInputEditText edReceiver,
      @NonNull AppCompatImageView ivPerson, @NonNull LinearLayout lnAction,
      @NonNull LinearLayout lnDate, @NonNull LinearLayout lnEmailSingle,
      @NonNull LinearLayout lnInvoiceSingle, @NonNull LinearLayout lnMultipleInvoice,
      @NonNull LinearLayout lnUpdateDate, @NonNull RecyclerView rcvEmailSingle,
      @NonNull RecyclerView rvSendTicket, @NonNull SwitchButton swPublish,
      @NonNull SwitchButton swPublishSingle, @NonNull TextInputLayout tilReceiver,
      @NonNull TextView tvCancel, @NonNull TextView tvCancelSingle, @NonNull TextView tvCount,
      @NonNull TextView tvDone, @NonNull TextView tvEmailSingle,
      @NonNull CustomEditText tvReceiver, @NonNull TextView tvSend,
      @NonNull TextView tvTicketDate, @NonNull TextView tvTicketNo,
      @NonNull TextView tvTicketPrice, @NonNull TextView tvTitle, @NonNull TextView tvTitleSingle,
      @NonNull TextView tvTitleTicket, @NonNull TextView tvTriangle, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.edEmailSingle = edEmailSingle;
    this.edReceiver = edReceiver;
    this.ivPerson = ivPerson;
    this.lnAction = lnAction;
    this.lnDate = lnDate;
    this.lnEmailSingle = lnEmailSingle;
    this.lnInvoiceSingle = lnInvoiceSingle;
    this.lnMultipleInvoice = lnMultipleInvoice;
    this.lnUpdateDate = lnUpdateDate;
    this.rcvEmailSingle = rcvEmailSingle;
    this.rvSendTicket = rvSendTicket;
    this.swPublish = swPublish;
    this.swPublishSingle = swPublishSingle;
    this.tilReceiver = tilReceiver;
    this.tvCancel = tvCancel;
    this.tvCancelSingle = tvCancelSingle;
    this.tvCount = tvCount;
    this.tvDone = tvDone;
    this.tvEmailSingle = tvEmailSingle;
    this.tvReceiver = tvReceiver;
    this.tvSend = tvSend;
    this.tvTicketDate = tvTicketDate;
    this.tvTicketNo = tvTicketNo;
    this.tvTicketPrice = tvTicketPrice;
    this.tvTitle = tvTitle;
    this.tvTitleSingle = tvTitleSingle;
    this.tvTitleTicket = tvTitleTicket;
    this.tvTriangle = tvTriangle;
    this.viewSpace = viewSpace;
  }

  /**
   * Returns the same root that was passed to bind, the view whose descendants the public fields
   * point into.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's layout_ attributes have no parent to build
   * LayoutParams from, and the caller must attach the root itself.
   */
  @NonNull
  public static FragmentSendInvoicePetrolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendInvoicePetrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so the inflater can create LayoutParams of
    // the parent's type, while adding the view is left to the step below.
    View root = inflater.inflate(R.layout.fragment_send_invoice_petrol, parent, false);
    // If attachToParent is true the parent must be non-null; with a null parent the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Expects a root inflated from fragment_send_invoice_petrol; findChildViewById searches below
   * the root, and the root itself must be a FrameLayout.
   */
  @NonNull
  public static FragmentSendInvoicePetrolBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block is left either by the return at its end or by a break, which skips the
    // constructor and falls through to the error path with id still naming the view that failed.
    missingId: {
      // Lookups run in field order and stop at the first miss: if both tvDone and tvSend are
      // absent, only tvDone is reached and reported.
      id = R.id.edEmailSingle;
      EditText edEmailSingle = ViewBindings.findChildViewById(rootView, id);
      if (edEmailSingle == null) {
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

      id = R.id.lnDate;
      LinearLayout lnDate = ViewBindings.findChildViewById(rootView, id);
      if (lnDate == null) {
        break missingId;
      }

      id = R.id.lnEmailSingle;
      LinearLayout lnEmailSingle = ViewBindings.findChildViewById(rootView, id);
      if (lnEmailSingle == null) {
        break missingId;
      }

      id = R.id.lnInvoiceSingle;
      LinearLayout lnInvoiceSingle = ViewBindings.findChildViewById(rootView, id);
      if (lnInvoiceSingle == null) {
        break missingId;
      }

      id = R.id.lnMultipleInvoice;
      LinearLayout lnMultipleInvoice = ViewBindings.findChildViewById(rootView, id);
      if (lnMultipleInvoice == null) {
        break missingId;
      }

      id = R.id.lnUpdateDate;
      LinearLayout lnUpdateDate = ViewBindings.findChildViewById(rootView, id);
      if (lnUpdateDate == null) {
        break missingId;
      }

      id = R.id.rcvEmailSingle;
      RecyclerView rcvEmailSingle = ViewBindings.findChildViewById(rootView, id);
      if (rcvEmailSingle == null) {
        break missingId;
      }

      id = R.id.rvSendTicket;
      RecyclerView rvSendTicket = ViewBindings.findChildViewById(rootView, id);
      if (rvSendTicket == null) {
        break missingId;
      }

      id = R.id.swPublish;
      SwitchButton swPublish = ViewBindings.findChildViewById(rootView, id);
      if (swPublish == null) {
        break missingId;
      }

      id = R.id.swPublishSingle;
      SwitchButton swPublishSingle = ViewBindings.findChildViewById(rootView, id);
      if (swPublishSingle == null) {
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

      id = R.id.tvCancelSingle;
      TextView tvCancelSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSingle == null) {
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

      id = R.id.tvEmailSingle;
      TextView tvEmailSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailSingle == null) {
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

      id = R.id.tvTitleSingle;
      TextView tvTitleSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSingle == null) {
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

      // Reached only when all 29 lookups returned views; the FrameLayout cast throws
      // ClassCastException if the root is another class, even though every child was found.
      return new FragmentSendInvoicePetrolBinding((FrameLayout) rootView, edEmailSingle, edReceiver,
          ivPerson, lnAction, lnDate, lnEmailSingle, lnInvoiceSingle, lnMultipleInvoice,
          lnUpdateDate, rcvEmailSingle, rvSendTicket, swPublish, swPublishSingle, tilReceiver,
          tvCancel, tvCancelSingle, tvCount, tvDone, tvEmailSingle, tvReceiver, tvSend,
          tvTicketDate, tvTicketNo, tvTicketPrice, tvTitle, tvTitleSingle, tvTitleTicket,
          tvTriangle, viewSpace);
    }
    // Only reached through a break; getResourceName turns the id into package:type/name form, so a
    // missing tvDone yields a name ending in id/tvDone.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
