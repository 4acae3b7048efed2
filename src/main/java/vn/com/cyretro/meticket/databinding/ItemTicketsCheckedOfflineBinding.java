/*
 * Wraps the inflated offline ticket-row layout and exposes each required child as a typed,
 * non-null field. inflate builds the view tree and passes it to bind. bind casts the root, checks
 * the required ids one by one and builds the instance only when all are found. A missing view
 * raises an exception that names its id. The view set matches the online row except that no
 * Barrier is required here.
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

/**
 * bind is the only way to create an instance, since the constructor is private. As a result, every
 * public field refers to a view found in the bound tree.
 */
public final class ItemTicketsCheckedOfflineBinding implements ViewBinding {
  /**
   * This is the same object as itemTicketsChecked, because bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
   * The constructor stores its arguments as given. The non-null guarantee comes from bind's
   * checks, not from any check here.
   */
  private ItemTicketsCheckedOfflineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemTicketsChecked, @NonNull AppCompatImageView ivSelected,
      @NonNull LinearLayout lnExtension, @NonNull HorizontalScrollView lnType,
      @NonNull TextView tvCode, @NonNull TextView tvCodeTitle, @NonNull TextView tvDate,
      @NonNull TextView tvDateTitle, @NonNull AppCompatTextView tvDelete,
      @NonNull AppCompatTextView tvExtension, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceTitle, @NonNull TextView tvSeat, @NonNull TextView tvSeatTitle,
      @NonNull MSTag tvSendToTaxStatus, @NonNull TextView tvTypeNote,
      @NonNull TextView tvTypePrintedTicket, @NonNull TextView tvTypeTicketsChecked,
      @NonNull TextView tvVehicle, @NonNull TextView tvVehicleTitle) {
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
    this.tvTypeNote = tvTypeNote;
    this.tvTypePrintedTicket = tvTypePrintedTicket;
    this.tvTypeTicketsChecked = tvTypeTicketsChecked;
    this.tvVehicle = tvVehicle;
    this.tvVehicleTitle = tvVehicleTitle;
  }

  /**
   * Returns the row's root ConstraintLayout, which callers attach or hold.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketsCheckedOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes do not yield LayoutParams until the view is
    // added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketsCheckedOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the new root, but passing false means the inflater does
    // not attach it.
    View root = inflater.inflate(R.layout.item_tickets_checked_offline, parent, false);
    // Passing true with a null parent fails at addView. Callers that attach must supply the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows the attach, so a tree with a missing id may already be in parent when bind
    // throws.
    return bind(root);
  }

  /**
   * Works on any tree built from this layout. Its root must be a ConstraintLayout holding every
   * required id.
   */
  @NonNull
  public static ItemTicketsCheckedOfflineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Any failed lookup breaks out of this labelled block, which skips construction and falls
    // through to the throw below.
    missingId: {
      // This cast runs first and throws ClassCastException if the root is not a ConstraintLayout.
      // No id is checked before it.
      ConstraintLayout itemTicketsChecked = (ConstraintLayout) rootView;

      // Setting id before each lookup keeps it pointing at the view being sought, so the failure
      // path can report that view.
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

      // Construction happens only after every lookup has returned a view.
      return new ItemTicketsCheckedOfflineBinding((ConstraintLayout) rootView, itemTicketsChecked,
          ivSelected, lnExtension, lnType, tvCode, tvCodeTitle, tvDate, tvDateTitle, tvDelete,
          tvExtension, tvName, tvPrice, tvPriceTitle, tvSeat, tvSeatTitle, tvSendToTaxStatus,
          tvTypeNote, tvTypePrintedTicket, tvTypeTicketsChecked, tvVehicle, tvVehicleTitle);
    }
    // getResourceName maps the failing id to its full resource name. For example, if tvSeat alone
    // is missing, the lookups up to tvPriceTitle succeed, the break leaves id equal to
    // R.id.tvSeat, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing view in lookup order, even when later ones are also
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
