/*
 * Gives typed, ready-to-use references to the children of the item_tickets_checked_offline_error
 * layout, so callers never search the view tree themselves. Both inflate overloads build the tree
 * from that layout and pass its root to bind. bind looks up each required child by id, stops at
 * the first one that is absent, and otherwise hands all of them to the private constructor. The
 * root is a ConstraintLayout, returned by getRoot and also stored as itemTicketsChecked. All
 * fields are final, so each binding stays tied to the one view tree it was built from.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.customview.MSTag;

public final class ItemTicketsCheckedOfflineErrorBinding implements ViewBinding {
  /**
   * Returned by getRoot to satisfy ViewBinding, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself, not a child found by id: bind casts rootView straight into it without
   * a lookup, so it can never be the view reported missing.
   */
  @NonNull
  public final ConstraintLayout itemTicketsChecked;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final LinearLayout lnExtension;

  @NonNull
  public final HorizontalScrollView lnType;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvExtension;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvSeat;

  @NonNull
  public final TextView tvSeatTitle;

  @NonNull
  public final MSTag tvSendToTaxStatus;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTypeNote;

  @NonNull
  public final TextView tvTypePrintedTicket;

  @NonNull
  public final TextView tvTypeTicketsChecked;

  @NonNull
  public final TextView tvVehicle;

  @NonNull
  public final TextView tvVehicleTitle;

  /**
   * Declared as plain View, so whatever view class carries this id is accepted, unlike the
   * narrower fields above.
   */
  @NonNull
  public final View vError;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemTicketsCheckedOfflineErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemTicketsChecked, @NonNull AppCompatImageView ivSelected,
      @NonNull LinearLayout lnExtension, @NonNull HorizontalScrollView lnType,
      @NonNull TextView tvCode, @NonNull TextView tvCodeTitle, @NonNull TextView tvDate,
      @NonNull TextView tvDateTitle, @NonNull AppCompatTextView tvDelete,
      @NonNull AppCompatTextView tvExtension, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceTitle, @NonNull TextView tvSeat, @NonNull TextView tvSeatTitle,
      @NonNull MSTag tvSendToTaxStatus, @NonNull TextView tvStatus, @NonNull TextView tvTypeNote,
      @NonNull TextView tvTypePrintedTicket, @NonNull TextView tvTypeTicketsChecked,
      @NonNull TextView tvVehicle, @NonNull TextView tvVehicleTitle, @NonNull View vError) {
    this.rootView = rootView;
    this.itemTicketsChecked = itemTicketsChecked;
    this.ivSelected = ivSelected;
    this.lnExtension = lnExtension;
    this.lnType = lnType;
    this.tvCode = tvCode;
    this.tvCodeTitle = tvCodeTitle;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvDelete = tvDelete;
    this.tvExtension = tvExtension;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvSeat = tvSeat;
    this.tvSeatTitle = tvSeatTitle;
    this.tvSendToTaxStatus = tvSendToTaxStatus;
    this.tvStatus = tvStatus;
    this.tvTypeNote = tvTypeNote;
    this.tvTypePrintedTicket = tvTypePrintedTicket;
    this.tvTypeTicketsChecked = tvTypeTicketsChecked;
    this.tvVehicle = tvVehicle;
    this.tvVehicleTitle = tvVehicleTitle;
    this.vError = vError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketsCheckedOfflineErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketsCheckedOfflineErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent is used only to build the root's layout
    // params; attaching by hand below keeps the returned view the layout's own root instead of the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_tickets_checked_offline_error, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child is checked again at this point, so a layout that lacks one of the ids
    // fails during inflation rather than at first use.
    return bind(root);
  }

  @NonNull
  public static ItemTicketsCheckedOfflineErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException before any child
      // is checked.
      ConstraintLayout itemTicketsChecked = (ConstraintLayout) rootView;

      id = R.id.ivSelected;
      // The generic result is cast to the declared type at this assignment, so a child with this
      // id but a different class throws ClassCastException instead of taking the missing-id path;
      // only an absent id yields null and breaks out.
      AppCompatImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.lnExtension;
      LinearLayout lnExtension = ViewBindings.findChildViewById(rootView, id);
      if (lnExtension == null) {
        break missingId;
      }

      id = R.id.lnType;
      HorizontalScrollView lnType = ViewBindings.findChildViewById(rootView, id);
      if (lnType == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCodeTitle;
      TextView tvCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTitle == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateTitle;
      TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvExtension;
      AppCompatTextView tvExtension = ViewBindings.findChildViewById(rootView, id);
      if (tvExtension == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceTitle;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvSeat;
      TextView tvSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvSeat == null) {
        break missingId;
      }

      id = R.id.tvSeatTitle;
      TextView tvSeatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatTitle == null) {
        break missingId;
      }

      id = R.id.tvSendToTaxStatus;
      MSTag tvSendToTaxStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSendToTaxStatus == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTypeNote;
      TextView tvTypeNote = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeNote == null) {
        break missingId;
      }

      id = R.id.tvTypePrintedTicket;
      TextView tvTypePrintedTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvTypePrintedTicket == null) {
        break missingId;
      }

      id = R.id.tvTypeTicketsChecked;
      TextView tvTypeTicketsChecked = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTicketsChecked == null) {
        break missingId;
      }

      id = R.id.tvVehicle;
      TextView tvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicle == null) {
        break missingId;
      }

      id = R.id.tvVehicleTitle;
      TextView tvVehicleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleTitle == null) {
        break missingId;
      }

      // Checked last, so when several views are absent this one is reported only if all twenty-one
      // earlier lookups succeeded.
      id = R.id.vError;
      View vError = ViewBindings.findChildViewById(rootView, id);
      if (vError == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed; rootView is passed twice, as the private
      // root and as itemTicketsChecked.
      return new ItemTicketsCheckedOfflineErrorBinding((ConstraintLayout) rootView,
          itemTicketsChecked, ivSelected, lnExtension, lnType, tvCode, tvCodeTitle, tvDate,
          tvDateTitle, tvDelete, tvExtension, tvName, tvPrice, tvPriceTitle, tvSeat, tvSeatTitle,
          tvSendToTaxStatus, tvStatus, tvTypeNote, tvTypePrintedTicket, tvTypeTicketsChecked,
          tvVehicle, tvVehicleTitle, vError);
    }
    // id still holds the value that failed, and getResourceName turns it into package:id/name
    // form. For example, a layout without tvDate produces a message ending in id/tvDate. Only the
    // first absent view, in the order checked above, is ever named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
