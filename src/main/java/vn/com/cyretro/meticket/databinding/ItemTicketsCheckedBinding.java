/*
 * Wraps one inflated ticket-row layout and hands out typed references to its child views, so
 * callers read and set those views without looking them up by id each time. Either inflate method
 * builds the view tree and passes it to bind, which finds each required child and builds the
 * instance only if every child is present. The root itself serves as itemTicketsChecked. It holds
 * the same view set as the offline variant plus a Barrier, groupVehicle, which this layout must
 * also contain.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.customview.MSTag;

/**
 * Instances come only from bind, through the private constructor. Every field is therefore set
 * once to a view that bind found, and none of them is null.
 */
public final class ItemTicketsCheckedBinding implements ViewBinding {
  /**
   * This is the same object as itemTicketsChecked. bind passes the cast rootView in both places.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only this layout requires a Barrier. bind checks for it first, before it casts the root.
   */
  @NonNull
  public final Barrier groupVehicle;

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
   * The constructor does no checks of its own. bind has already verified every argument, and the
   * root passes both as rootView and as itemTicketsChecked.
   */
  private ItemTicketsCheckedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier groupVehicle, @NonNull ConstraintLayout itemTicketsChecked,
      @NonNull AppCompatImageView ivSelected, @NonNull LinearLayout lnExtension,
      @NonNull HorizontalScrollView lnType, @NonNull TextView tvCode, @NonNull TextView tvCodeTitle,
      @NonNull TextView tvDate, @NonNull TextView tvDateTitle, @NonNull AppCompatTextView tvDelete,
      @NonNull AppCompatTextView tvExtension, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceTitle, @NonNull TextView tvSeat, @NonNull TextView tvSeatTitle,
      @NonNull MSTag tvSendToTaxStatus, @NonNull TextView tvTypeNote,
      @NonNull TextView tvTypePrintedTicket, @NonNull TextView tvTypeTicketsChecked,
      @NonNull TextView tvVehicle, @NonNull TextView tvVehicleTitle) {
    this.rootView = rootView;
    this.groupVehicle = groupVehicle;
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
    this.tvTypeNote = tvTypeNote;
    this.tvTypePrintedTicket = tvTypePrintedTicket;
    this.tvTypeTicketsChecked = tvTypeTicketsChecked;
    this.tvVehicle = tvVehicle;
    this.tvVehicleTitle = tvVehicleTitle;
  }

  /**
   * Returns the root of the inflated row. The caller attaches this view, or hands it to a list
   * holder.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketsCheckedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The layout attributes on the root are then not turned into
    // LayoutParams until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketsCheckedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams that fit that parent, while false keeps
    // the inflater from attaching it. Attaching is left to the explicit step below.
    View root = inflater.inflate(R.layout.item_tickets_checked, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child view throws even though the row may already
    // sit in parent.
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere. The root must be a ConstraintLayout and must contain every
   * required id, or this method throws.
   */
  @NonNull
  public static ItemTicketsCheckedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup leaves this labelled block at its first failure, so no instance is built from a
    // partial set of views.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id of the view that
      // failed.
      id = R.id.groupVehicle;
      Barrier groupVehicle = ViewBindings.findChildViewById(rootView, id);
      if (groupVehicle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException. This happens
      // only after groupVehicle has been found.
      ConstraintLayout itemTicketsChecked = (ConstraintLayout) rootView;

      id = R.id.ivSelected;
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

      // This is reached only when all the lookups above found a view.
      return new ItemTicketsCheckedBinding((ConstraintLayout) rootView, groupVehicle,
          itemTicketsChecked, ivSelected, lnExtension, lnType, tvCode, tvCodeTitle, tvDate,
          tvDateTitle, tvDelete, tvExtension, tvName, tvPrice, tvPriceTitle, tvSeat, tvSeatTitle,
          tvSendToTaxStatus, tvTypeNote, tvTypePrintedTicket, tvTypeTicketsChecked, tvVehicle,
          tvVehicleTitle);
    }
    // Turns the leftover id into its full resource name for the message. For example, if only
    // tvDate is absent, every lookup up to tvDateTitle succeeds, id equals R.id.tvDate at the
    // break, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, not a checked exception, so callers are not
    // forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
