/*
 * Gives typed access to 29 views of the dialog_scan_qrcode layout, whose root is a FrameLayout.
 * Both inflate overloads create the view tree and pass its root to bind. bind resolves every child
 * by id in a fixed order and stops at the first one it cannot find, throwing with that id's
 * resource name. Only a fully resolved set of views reaches the private constructor, so a returned
 * binding never holds a null field.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.customview.MSTag;

public final class DialogScanQrcodeBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, which returns it typed as a FrameLayout
   * rather than a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llPaymentStatus;

  @NonNull
  public final LinearLayout lnDate;

  @NonNull
  public final LinearLayout lnNo;

  /**
   * Both quick-scan containers are typed as LinearLayoutCompat, not LinearLayout. bind fails with
   * ClassCastException if the layout puts a view of another class under either id.
   */
  @NonNull
  public final LinearLayoutCompat lnQuickScanFailed;

  @NonNull
  public final LinearLayoutCompat lnQuickScanSuccess;

  @NonNull
  public final LinearLayout lnScanTimes;

  @NonNull
  public final LinearLayout lnTime;

  @NonNull
  public final LinearLayout lnVehicle;

  /**
   * tagPayment uses the app's own MSTag class, so the layout must declare a view of that class or
   * a subclass under this id for bind to succeed.
   */
  @NonNull
  public final MSTag tagPayment;

  @NonNull
  public final TextView tvActionLeft;

  @NonNull
  public final TextView tvActionRight;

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
   * Unlike the other text fields, tvScanTimes is typed as AppCompatTextView, so the view under
   * this id must be that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvScanTimes;

  @NonNull
  public final TextView tvSearchCode;

  @NonNull
  public final TextView tvSearchCodeTitle;

  @NonNull
  public final TextView tvTiTle;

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
   * The two spacer fields are typed only as View, so bind accepts any view class under these ids.
   */
  @NonNull
  public final View vSpaceDeparture;

  @NonNull
  public final View vSpaceEnd;

  private DialogScanQrcodeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout llPaymentStatus,
      @NonNull LinearLayout lnDate, @NonNull LinearLayout lnNo,
      @NonNull LinearLayoutCompat lnQuickScanFailed,
      @NonNull LinearLayoutCompat lnQuickScanSuccess, @NonNull LinearLayout lnScanTimes,
      @NonNull LinearLayout lnTime, @NonNull LinearLayout lnVehicle, @NonNull MSTag tagPayment,
      @NonNull TextView tvActionLeft, @NonNull TextView tvActionRight,
      @NonNull TextView tvCodeTicket, @NonNull TextView tvDate, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvNumberTicket,
      @NonNull AppCompatTextView tvScanTimes, @NonNull TextView tvSearchCode,
      @NonNull TextView tvSearchCodeTitle, @NonNull TextView tvTiTle, @NonNull TextView tvTime,
      @NonNull TextView tvTitleDate, @NonNull TextView tvTitleScanTimes,
      @NonNull TextView tvTitleTime, @NonNull TextView tvTitleVehicle,
      @NonNull TextView tvVehicle, @NonNull View vSpaceDeparture, @NonNull View vSpaceEnd) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llPaymentStatus = llPaymentStatus;
    this.lnDate = lnDate;
    this.lnNo = lnNo;
    this.lnQuickScanFailed = lnQuickScanFailed;
    this.lnQuickScanSuccess = lnQuickScanSuccess;
    this.lnScanTimes = lnScanTimes;
    this.lnTime = lnTime;
    this.lnVehicle = lnVehicle;
    this.tagPayment = tagPayment;
    this.tvActionLeft = tvActionLeft;
    this.tvActionRight = tvActionRight;
    this.tvCodeTicket = tvCodeTicket;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNumberTicket = tvNumberTicket;
    this.tvScanTimes = tvScanTimes;
    this.tvSearchCode = tvSearchCode;
    this.tvSearchCodeTitle = tvSearchCodeTitle;
    this.tvTiTle = tvTiTle;
    this.tvTime = tvTime;
    this.tvTitleDate = tvTitleDate;
    this.tvTitleScanTimes = tvTitleScanTimes;
    this.tvTitleTime = tvTitleTime;
    this.tvTitleVehicle = tvTitleVehicle;
    this.tvVehicle = tvVehicle;
    this.vSpaceDeparture = vSpaceDeparture;
    this.vSpaceEnd = vSpaceEnd;
  }

  /**
   * Returns the same FrameLayout passed to the constructor, which bind cast from its rootView
   * argument.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false: the parent only supplies layout parameters, and any attaching is
    // done with addView below. With attach set to true, LayoutInflater would return the parent
    // instead of the inflated root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.dialog_scan_qrcode, parent, false);
    // Calling with attachToParent true and a null parent makes addView throw a
    // NullPointerException, so callers asking to attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanQrcodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in this fixed order and stop at the first missing view, so when several ids
    // are absent only the earliest is reported. For example, with lnDate and tvVehicle both
    // missing, the error names lnDate.
    missingId: {
      id = R.id.ivClose;
      // Each lookup result is cast to the declared local type on assignment. A view with the right
      // id but an incompatible class therefore throws ClassCastException instead of reaching the
      // null check.
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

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

      id = R.id.lnQuickScanFailed;
      LinearLayoutCompat lnQuickScanFailed = ViewBindings.findChildViewById(rootView, id);
      if (lnQuickScanFailed == null) {
        break missingId;
      }

      id = R.id.lnQuickScanSuccess;
      LinearLayoutCompat lnQuickScanSuccess = ViewBindings.findChildViewById(rootView, id);
      if (lnQuickScanSuccess == null) {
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
      MSTag tagPayment = ViewBindings.findChildViewById(rootView, id);
      if (tagPayment == null) {
        break missingId;
      }

      id = R.id.tvActionLeft;
      TextView tvActionLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvActionLeft == null) {
        break missingId;
      }

      id = R.id.tvActionRight;
      TextView tvActionRight = ViewBindings.findChildViewById(rootView, id);
      if (tvActionRight == null) {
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

      id = R.id.tvTiTle;
      TextView tvTiTle = ViewBindings.findChildViewById(rootView, id);
      if (tvTiTle == null) {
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
      View vSpaceEnd = ViewBindings.findChildViewById(rootView, id);
      if (vSpaceEnd == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only after every child is found. A layout whose root is
      // another class passes all lookups and then throws ClassCastException here.
      return new DialogScanQrcodeBinding((FrameLayout) rootView, ivClose, llPaymentStatus, lnDate,
          lnNo, lnQuickScanFailed, lnQuickScanSuccess, lnScanTimes, lnTime, lnVehicle, tagPayment,
          tvActionLeft, tvActionRight, tvCodeTicket, tvDate, tvMoney, tvName, tvNumberTicket,
          tvScanTimes, tvSearchCode, tvSearchCodeTitle, tvTiTle, tvTime, tvTitleDate,
          tvTitleScanTimes, tvTitleTime, tvTitleVehicle, tvVehicle, vSpaceDeparture, vSpaceEnd);
    }
    // id holds the last value assigned before the break, which is the id of the view that was not
    // found. getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so callers get either
    // a fully populated binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
