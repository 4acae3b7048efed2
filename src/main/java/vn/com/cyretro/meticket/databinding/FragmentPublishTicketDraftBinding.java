/*
 * Binds the views of the fragment_publish_ticket_draft layout, whose root is a FrameLayout, to
 * typed final fields for the code that drives that screen. Callers start either with inflate,
 * which inflates the layout and then calls bind, or with bind on a view they already hold. bind
 * fetches every required view in field order and constructs the object only when all of them are
 * found; otherwise it throws a NullPointerException with the resource name of the first missing
 * id. The fields mix platform widgets, Material text input types, RecyclerViews, SwitchButton
 * widgets from the com.suke.widget library and the app's CustomEditText. Several names come in
 * pairs with and without a Single suffix. No state is kept beyond these references, and none is
 * reassigned.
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

public final class FragmentPublishTicketDraftBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. The cast in bind fixes its type as FrameLayout, so a layout
   * with another root class cannot be bound.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A plain platform EditText, while edReceiver below is a Material TextInputEditText; each needs
   * its own type's API.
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

  /**
   * Both RecyclerViews are only found here, so the caller must set a layout manager and an adapter
   * before either shows any item.
   */
  @NonNull
  public final RecyclerView rcvEmailSingle;

  @NonNull
  public final RecyclerView rvSendTicket;

  /**
   * swPublish and swPublishSingle are SwitchButton widgets, not platform switches, so their
   * listeners and checked-state methods come from that library.
   */
  @NonNull
  public final SwitchButton swPublish;

  @NonNull
  public final SwitchButton swPublishSingle;

  /**
   * Typed as the Material TextInputLayout, so hint and error handling go through that class rather
   * than through the edit text.
   */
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
   * Despite its tv prefix, this field is typed as CustomEditText and bind looks it up as that
   * class.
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

  /**
   * Typed as a plain View, so only base View methods apply to it.
   */
  @NonNull
  public final View viewSpace;

  private FragmentPublishTicketDraftBinding(@NonNull FrameLayout rootView,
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

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the view that was given to bind, the same instance on every call.
    return rootView;
  }

  @NonNull
  public static FragmentPublishTicketDraftBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no container
    // LayoutParams until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishTicketDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent. parent is still passed, so that LayoutInflater builds matching LayoutParams for the
    // root.
    View root = inflater.inflate(R.layout.fragment_publish_ticket_draft, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach happens first, so a missing view makes bind throw while the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPublishTicketDraftBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any break exits this block straight to the throw after it; only a full pass through all
    // lookups reaches the return inside.
    missingId: {
      id = R.id.edEmailSingle;
      // The generic lookup takes its type from the variable, so a view under this id whose class
      // is not an EditText fails with ClassCastException at this assignment, before the null
      // check.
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
      // A null result here, as for any lookup, stops the search; the later views are not looked up
      // and the message names only this id.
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
      // Looked up as CustomEditText, so the layout must declare that class, or a subclass of it,
      // under tvReceiver, or the assignment throws ClassCastException.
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

      // Reached only after all lookups returned non-null views. The FrameLayout cast needs the
      // layout root to be a FrameLayout and throws ClassCastException otherwise.
      return new FragmentPublishTicketDraftBinding((FrameLayout) rootView, edEmailSingle, edReceiver,
          ivPerson, lnAction, lnDate, lnEmailSingle, lnInvoiceSingle, lnMultipleInvoice,
          lnUpdateDate, rcvEmailSingle, rvSendTicket, swPublish, swPublishSingle, tilReceiver,
          tvCancel, tvCancelSingle, tvCount, tvDone, tvEmailSingle, tvReceiver, tvSend,
          tvTicketDate, tvTicketNo, tvTicketPrice, tvTitle, tvTitleSingle, tvTitleTicket,
          tvTriangle, viewSpace);
    }
    // getResourceName expands the failing int id into its package:type/entry form. For example, if
    // tvTicketNo is absent, the message ends in a name of the form package:id/tvTicketNo, which is
    // easier to trace than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
