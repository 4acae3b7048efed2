/*
 * Wraps the item_tickets_issued layout. The static inflate methods build the view tree from that
 * layout and hand its root to bind. bind resolves each named descendant view by id and passes them
 * all to the private constructor. The resulting object keeps the root FrameLayout plus one public
 * final reference per view, so callers reach each view through a field instead of repeated
 * lookups. bind either returns an instance whose looked-up views are all non-null or throws, and
 * the instance holds no state beyond these references.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Every reference is final and assigned once in the constructor, so a binding stays tied to the
 * single view tree it was bound from.
 */
public final class ItemTicketsIssuedBinding implements ViewBinding {
  /**
   * The very view passed to bind, cast to FrameLayout, and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ConstraintLayout Barrier draws nothing, yet bind still treats it as required, so removing it
   * from the layout makes bind throw.
   */
  @NonNull
  public final Barrier groupVehicle;

  @NonNull
  public final ConstraintLayout itemTicketsChecked;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final AppCompatImageView ivSelectedPetrol;

  @NonNull
  public final LinearLayout lnExtension;

  @NonNull
  public final LinearLayout lnName;

  @NonNull
  public final LinearLayout lnPetrol;

  /**
   * Typed HorizontalScrollView; if the layout's view with this id is of another class, the
   * assignment in bind fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final HorizontalScrollView lnType;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeTitle;

  @NonNull
  public final AppCompatTextView tvCompany;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final AppCompatTextView tvDatePetrol;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final MSTag tvDelete;

  @NonNull
  public final AppCompatTextView tvExtension;

  @NonNull
  public final AppCompatTextView tvID;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final MSTag tvPaymentStatus;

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
  public final AppCompatTextView tvSerialNo;

  @NonNull
  public final MSTag tvTagFirst;

  @NonNull
  public final MSTag tvTagSeconds;

  @NonNull
  public final MSTag tvTagThird;

  @NonNull
  public final AppCompatTextView tvTaxCode;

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
   * Typed as plain View, so a view of any class carrying this id satisfies bind.
   */
  @NonNull
  public final View viewGradient;

  /**
   * Private, so instances come only from bind, which has already checked each argument. Arguments
   * must follow the parameter order exactly: swapping two of the many same-typed TextView
   * arguments would still compile but wire the wrong views to the fields.
   */
  private ItemTicketsIssuedBinding(@NonNull FrameLayout rootView,
      @NonNull Barrier groupVehicle, @NonNull ConstraintLayout itemTicketsChecked,
      @NonNull AppCompatImageView ivSelected, @NonNull AppCompatImageView ivSelectedPetrol,
      @NonNull LinearLayout lnExtension, @NonNull LinearLayout lnName,
      @NonNull LinearLayout lnPetrol, @NonNull HorizontalScrollView lnType,
      @NonNull AppCompatTextView tvAmount, @NonNull TextView tvCode, @NonNull TextView tvCodeTitle,
      @NonNull AppCompatTextView tvCompany, @NonNull TextView tvDate,
      @NonNull AppCompatTextView tvDatePetrol, @NonNull TextView tvDateTitle,
      @NonNull MSTag tvDelete, @NonNull AppCompatTextView tvExtension,
      @NonNull AppCompatTextView tvID, @NonNull TextView tvName, @NonNull MSTag tvPaymentStatus,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceTitle, @NonNull TextView tvSeat,
      @NonNull TextView tvSeatTitle, @NonNull MSTag tvSendToTaxStatus,
      @NonNull AppCompatTextView tvSerialNo, @NonNull MSTag tvTagFirst,
      @NonNull MSTag tvTagSeconds, @NonNull MSTag tvTagThird, @NonNull AppCompatTextView tvTaxCode,
      @NonNull TextView tvTypeNote, @NonNull TextView tvTypePrintedTicket,
      @NonNull TextView tvTypeTicketsChecked, @NonNull TextView tvVehicle,
      @NonNull TextView tvVehicleTitle, @NonNull View viewGradient) {
    this.rootView = rootView;
    this.groupVehicle = groupVehicle;
    this.itemTicketsChecked = itemTicketsChecked;
    this.ivSelected = ivSelected;
    this.ivSelectedPetrol = ivSelectedPetrol;
    this.lnExtension = lnExtension;
    this.lnName = lnName;
    this.lnPetrol = lnPetrol;
    this.lnType = lnType;
    this.tvAmount = tvAmount;
    this.tvCode = tvCode;
    this.tvCodeTitle = tvCodeTitle;
    this.tvCompany = tvCompany;
    this.tvDate = tvDate;
    this.tvDatePetrol = tvDatePetrol;
    this.tvDateTitle = tvDateTitle;
    this.tvDelete = tvDelete;
    this.tvExtension = tvExtension;
    this.tvID = tvID;
    this.tvName = tvName;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvSeat = tvSeat;
    this.tvSeatTitle = tvSeatTitle;
    this.tvSendToTaxStatus = tvSendToTaxStatus;
    this.tvSerialNo = tvSerialNo;
    this.tvTagFirst = tvTagFirst;
    this.tvTagSeconds = tvTagSeconds;
    this.tvTagThird = tvTagThird;
    this.tvTaxCode = tvTaxCode;
    this.tvTypeNote = tvTypeNote;
    this.tvTypePrintedTicket = tvTypePrintedTicket;
    this.tvTypeTicketsChecked = tvTypeTicketsChecked;
    this.tvVehicle = tvVehicle;
    this.tvVehicleTitle = tvVehicleTitle;
    this.viewGradient = viewGradient;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no params from a container and
   * the view is attached nowhere.
   */
  @NonNull
  public static ItemTicketsIssuedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to LayoutInflater with attachToRoot false, so the root gets layout params
   * generated by parent while staying detached. The view is added manually only when asked, which
   * means bind always receives the layout root itself rather than the parent.
   */
  @NonNull
  public static ItemTicketsIssuedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated here must have a FrameLayout root and contain every id looked up in
    // bind, or bind throws.
    View root = inflater.inflate(R.layout.item_tickets_issued, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required views below rootView in a fixed order and returns a binding only when
   * all 36 are found.
   */
  @NonNull
  public static ItemTicketsIssuedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.groupVehicle;
      // findChildViewById returns a generic view that is cast to the declared type on assignment,
      // so a view of the wrong class ends bind with a ClassCastException instead.
      Barrier groupVehicle = ViewBindings.findChildViewById(rootView, id);
      // Checking right after each lookup stops at the first gap. Later ids are never searched, so
      // only one missing view is reported per call even if several are absent.
      if (groupVehicle == null) {
        break missingId;
      }

      id = R.id.itemTicketsChecked;
      ConstraintLayout itemTicketsChecked = ViewBindings.findChildViewById(rootView, id);
      if (itemTicketsChecked == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      AppCompatImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.ivSelectedPetrol;
      AppCompatImageView ivSelectedPetrol = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedPetrol == null) {
        break missingId;
      }

      id = R.id.lnExtension;
      LinearLayout lnExtension = ViewBindings.findChildViewById(rootView, id);
      if (lnExtension == null) {
        break missingId;
      }

      id = R.id.lnName;
      LinearLayout lnName = ViewBindings.findChildViewById(rootView, id);
      if (lnName == null) {
        break missingId;
      }

      id = R.id.lnPetrol;
      LinearLayout lnPetrol = ViewBindings.findChildViewById(rootView, id);
      if (lnPetrol == null) {
        break missingId;
      }

      id = R.id.lnType;
      HorizontalScrollView lnType = ViewBindings.findChildViewById(rootView, id);
      if (lnType == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      // AppCompatTextView here and plain TextView elsewhere must match the classes in the layout,
      // because each found view is cast to its declared type.
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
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

      id = R.id.tvCompany;
      AppCompatTextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDatePetrol;
      AppCompatTextView tvDatePetrol = ViewBindings.findChildViewById(rootView, id);
      if (tvDatePetrol == null) {
        break missingId;
      }

      id = R.id.tvDateTitle;
      TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      MSTag tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvExtension;
      AppCompatTextView tvExtension = ViewBindings.findChildViewById(rootView, id);
      if (tvExtension == null) {
        break missingId;
      }

      id = R.id.tvID;
      AppCompatTextView tvID = ViewBindings.findChildViewById(rootView, id);
      if (tvID == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPaymentStatus;
      MSTag tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus == null) {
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

      id = R.id.tvSerialNo;
      AppCompatTextView tvSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNo == null) {
        break missingId;
      }

      id = R.id.tvTagFirst;
      MSTag tvTagFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvTagFirst == null) {
        break missingId;
      }

      id = R.id.tvTagSeconds;
      MSTag tvTagSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvTagSeconds == null) {
        break missingId;
      }

      id = R.id.tvTagThird;
      MSTag tvTagThird = ViewBindings.findChildViewById(rootView, id);
      if (tvTagThird == null) {
        break missingId;
      }

      id = R.id.tvTaxCode;
      AppCompatTextView tvTaxCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxCode == null) {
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

      id = R.id.viewGradient;
      // The last lookup; reaching the constructor call below means none of the 36 lookups broke
      // out of the block.
      View viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all lookups succeed, so a root of another class
      // passes every search and then fails here with a ClassCastException.
      return new ItemTicketsIssuedBinding((FrameLayout) rootView, groupVehicle,
          itemTicketsChecked, ivSelected, ivSelectedPetrol, lnExtension, lnName, lnPetrol, lnType,
          tvAmount, tvCode, tvCodeTitle, tvCompany, tvDate, tvDatePetrol, tvDateTitle, tvDelete,
          tvExtension, tvID, tvName, tvPaymentStatus, tvPrice, tvPriceTitle, tvSeat, tvSeatTitle,
          tvSendToTaxStatus, tvSerialNo, tvTagFirst, tvTagSeconds, tvTagThird, tvTaxCode,
          tvTypeNote, tvTypePrintedTicket, tvTypeTicketsChecked, tvVehicle, tvVehicleTitle,
          viewGradient);
    }
    // Example: if the layout lacks tvCode, the first nine lookups succeed and id still holds
    // R.id.tvCode at the break. getResourceName then turns it into the package-qualified name
    // ending in id/tvCode, which is appended to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
