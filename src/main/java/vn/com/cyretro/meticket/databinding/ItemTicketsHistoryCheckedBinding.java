/*
 * Binds the item_tickets_history_checked layout, whose root is a FrameLayout, to typed references
 * for its containers, text views, an MSTag and two spacer views. Both inflate overloads create the
 * tree from that layout and route its root through bind. bind resolves the twenty-three required
 * children in a fixed order and builds the binding only if every one is present; otherwise it
 * throws, naming the first id it could not find. Fields are final, so one binding serves exactly
 * one inflated tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.customview.MSTag;

public final class ItemTicketsHistoryCheckedBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; unlike some bindings, the root has no public
   * alias field here.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llPaymentStatus;

  @NonNull
  public final LinearLayout lnDate;

  @NonNull
  public final LinearLayout lnNo;

  @NonNull
  public final LinearLayout lnScanTimes;

  @NonNull
  public final LinearLayout lnTime;

  @NonNull
  public final LinearLayout lnVehicle;

  @NonNull
  public final MSTag tagPayment;

  @NonNull
  public final TextView tvCodeTicket;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumberTicket;

  /**
   * Typed as AppCompatTextView, so bind rejects a plain TextView carrying this id with
   * ClassCastException at the lookup.
   */
  @NonNull
  public final AppCompatTextView tvScanTimes;

  @NonNull
  public final TextView tvSearchCode;

  @NonNull
  public final TextView tvSearchCodeTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleDate;

  @NonNull
  public final TextView tvTitleScanTimes;

  @NonNull
  public final TextView tvTitleTime;

  @NonNull
  public final TextView tvTitleVehicle;

  @NonNull
  public final TextView tvVehicle;

  /**
   * Plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View vSpaceDeparture;

  @NonNull
  public final View vSpaceEnd;

  /**
   * Private, so instances are created only by bind after every argument has been found non-null.
   */
  private ItemTicketsHistoryCheckedBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llPaymentStatus, @NonNull LinearLayout lnDate,
      @NonNull LinearLayout lnNo, @NonNull LinearLayout lnScanTimes, @NonNull LinearLayout lnTime,
      @NonNull LinearLayout lnVehicle, @NonNull MSTag tagPayment, @NonNull TextView tvCodeTicket,
      @NonNull TextView tvDate, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvNumberTicket, @NonNull AppCompatTextView tvScanTimes,
      @NonNull TextView tvSearchCode, @NonNull TextView tvSearchCodeTitle, @NonNull TextView tvTime,
      @NonNull TextView tvTitleDate, @NonNull TextView tvTitleScanTimes,
      @NonNull TextView tvTitleTime, @NonNull TextView tvTitleVehicle, @NonNull TextView tvVehicle,
      @NonNull View vSpaceDeparture, @NonNull View vSpaceEnd) {
    this.rootView = rootView;
    this.llPaymentStatus = llPaymentStatus;
    this.lnDate = lnDate;
    this.lnNo = lnNo;
    this.lnScanTimes = lnScanTimes;
    this.lnTime = lnTime;
    this.lnVehicle = lnVehicle;
    this.tagPayment = tagPayment;
    this.tvCodeTicket = tvCodeTicket;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNumberTicket = tvNumberTicket;
    this.tvScanTimes = tvScanTimes;
    this.tvSearchCode = tvSearchCode;
    this.tvSearchCodeTitle = tvSearchCodeTitle;
    this.tvTime = tvTime;
    this.tvTitleDate = tvTitleDate;
    this.tvTitleScanTimes = tvTitleScanTimes;
    this.tvTitleTime = tvTitleTime;
    this.tvTitleVehicle = tvTitleVehicle;
    this.tvVehicle = tvVehicle;
    this.vSpaceDeparture = vSpaceDeparture;
    this.vSpaceEnd = vSpaceEnd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketsHistoryCheckedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketsHistoryCheckedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the return value the layout root itself; the parent
    // still shapes its layout params, and the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.item_tickets_history_checked, parent, false);
    // A null parent combined with attachToParent set to true makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is verified at inflation time, so a layout missing an id fails
    // immediately.
    return bind(root);
  }

  @NonNull
  public static ItemTicketsHistoryCheckedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run top to bottom, and the first null result breaks out with its id still stored.
      // If both lnDate and tvTime are absent, for example, only lnDate is reported.
      id = R.id.llPaymentStatus;
      LinearLayout llPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentStatus == null) {
        break missingId;
      }

      id = R.id.lnDate;
      LinearLayout lnDate = ViewBindings.findChildViewById(rootView, id);
      if (lnDate == null) {
        break missingId;
      }

      id = R.id.lnNo;
      LinearLayout lnNo = ViewBindings.findChildViewById(rootView, id);
      if (lnNo == null) {
        break missingId;
      }

      id = R.id.lnScanTimes;
      LinearLayout lnScanTimes = ViewBindings.findChildViewById(rootView, id);
      if (lnScanTimes == null) {
        break missingId;
      }

      id = R.id.lnTime;
      LinearLayout lnTime = ViewBindings.findChildViewById(rootView, id);
      if (lnTime == null) {
        break missingId;
      }

      id = R.id.lnVehicle;
      LinearLayout lnVehicle = ViewBindings.findChildViewById(rootView, id);
      if (lnVehicle == null) {
        break missingId;
      }

      id = R.id.tagPayment;
      // Assigning the generic result casts it to MSTag, so a view of another class with this id
      // throws ClassCastException rather than taking the missing-id path.
      MSTag tagPayment = ViewBindings.findChildViewById(rootView, id);
      if (tagPayment == null) {
        break missingId;
      }

      id = R.id.tvCodeTicket;
      TextView tvCodeTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTicket == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumberTicket;
      TextView tvNumberTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberTicket == null) {
        break missingId;
      }

      id = R.id.tvScanTimes;
      AppCompatTextView tvScanTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvScanTimes == null) {
        break missingId;
      }

      id = R.id.tvSearchCode;
      TextView tvSearchCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCode == null) {
        break missingId;
      }

      id = R.id.tvSearchCodeTitle;
      TextView tvSearchCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCodeTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitleDate;
      TextView tvTitleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDate == null) {
        break missingId;
      }

      id = R.id.tvTitleScanTimes;
      TextView tvTitleScanTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleScanTimes == null) {
        break missingId;
      }

      id = R.id.tvTitleTime;
      TextView tvTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTime == null) {
        break missingId;
      }

      id = R.id.tvTitleVehicle;
      TextView tvTitleVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVehicle == null) {
        break missingId;
      }

      id = R.id.tvVehicle;
      TextView tvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicle == null) {
        break missingId;
      }

      id = R.id.vSpaceDeparture;
      View vSpaceDeparture = ViewBindings.findChildViewById(rootView, id);
      if (vSpaceDeparture == null) {
        break missingId;
      }

      id = R.id.vSpaceEnd;
      // Last of the twenty-three lookups; reaching the return below means every required child was
      // found.
      View vSpaceEnd = ViewBindings.findChildViewById(rootView, id);
      if (vSpaceEnd == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, so a root of another class fails with
      // ClassCastException after all lookups succeed, not before them.
      return new ItemTicketsHistoryCheckedBinding((FrameLayout) rootView, llPaymentStatus, lnDate,
          lnNo, lnScanTimes, lnTime, lnVehicle, tagPayment, tvCodeTicket, tvDate, tvMoney, tvName,
          tvNumberTicket, tvScanTimes, tvSearchCode, tvSearchCodeTitle, tvTime, tvTitleDate,
          tvTitleScanTimes, tvTitleTime, tvTitleVehicle, tvVehicle, vSpaceDeparture, vSpaceEnd);
    }
    // getResourceName renders the failed id as package:id/name, for example a message ending in
    // id/vSpaceEnd when only that spacer is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
