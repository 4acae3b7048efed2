/*
 * Connects TransportTicketsActivity's view fields to the views in its layout by id and clears them
 * again in unbind. A constructor resolves each id under a root view, either the given source or
 * the activity's window decor view. It assigns each result straight into the activity's fields, so
 * those fields must be reachable from this package. Each lookup is required: ButterKnife's Utils
 * throws IllegalStateException if an id is absent or the view is not of the stated class. unbind
 * nulls every field that the constructor set.
 */
package vn.com.cyretro.meticket.controller.transporttickets;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.MISASpinner;
import vn.com.cyretro.meticket.customview.CurrencyEditText;
import vn.com.cyretro.meticket.customview.CustomEditTextV2;
import vn.com.cyretro.meticket.customview.xedittext.XEditText;

public class TransportTicketsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbind; a null value means the bindings were already
   * cleared.
   */
  private TransportTicketsActivity target;

  /**
   * Form for binding straight to an activity rather than to an arbitrary root view.
   */
  @UiThread
  public TransportTicketsActivity_ViewBinding(TransportTicketsActivity target) {
    // Uses the decor view as root, so this form only works after the activity's content view is
    // set; before that, the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup stands alone, so their order does not matter. The first missing or mistyped view
   * aborts the constructor, and the fields assigned before it stay set.
   */
  @UiThread
  public TransportTicketsActivity_ViewBinding(TransportTicketsActivity target, View source) {
    this.target = target;

    // findRequiredView returns a plain View with no cast, so fields bound this way, such as
    // lnRouter, vHour, vVehicleNo and vSeat, only need a type that accepts a View.
    target.lnRouter = Utils.findRequiredView(source, R.id.lnRouter, "field 'lnRouter'");
    target.vHour = Utils.findRequiredView(source, R.id.vHour, "field 'vHour'");
    target.vVehicleNo = Utils.findRequiredView(source, R.id.vVehicleNo, "field 'vVehicleNo'");
    target.vSeat = Utils.findRequiredView(source, R.id.vSeat, "field 'vSeat'");
    // findRequiredViewAsType casts to the given class. The layout's view at each id must be that
    // class or a subclass, here a LinearLayout for llQuantity.
    target.llQuantity = Utils.findRequiredViewAsType(source, R.id.llQuantity, "field 'llQuantity'", LinearLayout.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", AppCompatTextView.class);
    target.ivDecrease = Utils.findRequiredViewAsType(source, R.id.ivDecrease, "field 'ivDecrease'", AppCompatImageView.class);
    target.ivIncrease = Utils.findRequiredViewAsType(source, R.id.ivIncrease, "field 'ivIncrease'", AppCompatImageView.class);
    target.vAmount = Utils.findRequiredView(source, R.id.vAmount, "field 'vAmount'");
    // tvAvatar through tvEditCustomer must each be an AppCompatTextView in the layout, so a plain
    // TextView at any of those ids fails the cast.
    target.tvAvatar = Utils.findRequiredViewAsType(source, R.id.tvAvatar, "field 'tvAvatar'", AppCompatTextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tvCustomerName, "field 'tvCustomerName'", AppCompatTextView.class);
    target.tvCustomerAddress = Utils.findRequiredViewAsType(source, R.id.tvCustomerAddress, "field 'tvCustomerAddress'", AppCompatTextView.class);
    target.tvCustomerTax = Utils.findRequiredViewAsType(source, R.id.tvCustomerTax, "field 'tvCustomerTax'", AppCompatTextView.class);
    target.tvEditCustomer = Utils.findRequiredViewAsType(source, R.id.tvEditCustomer, "field 'tvEditCustomer'", AppCompatTextView.class);
    target.clCustomer = Utils.findRequiredViewAsType(source, R.id.clCustomer, "field 'clCustomer'", ConstraintLayout.class);
    target.lnChooseCustomer = Utils.findRequiredViewAsType(source, R.id.lnChooseCustomer, "field 'lnChooseCustomer'", LinearLayout.class);
    // imgClearDate must be an AppCompatImageView, while ivBack and ivArrowRoute below only need to
    // be an ImageView.
    target.imgClearDate = Utils.findRequiredViewAsType(source, R.id.imgClearDate, "field 'imgClearDate'", AppCompatImageView.class);
    target.tvRouteName = Utils.findRequiredViewAsType(source, R.id.tvRouteName, "field 'tvRouteName'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    // spSelectRouter must be the app's own MISASpinner, not a stock spinner.
    target.spSelectRouter = Utils.findRequiredViewAsType(source, R.id.spSelectRouter, "field 'spSelectRouter'", MISASpinner.class);
    target.tvStartPlace = Utils.findRequiredViewAsType(source, R.id.tvStartPlace, "field 'tvStartPlace'", AppCompatTextView.class);
    target.ivArrowRoute = Utils.findRequiredViewAsType(source, R.id.ivArrowRoute, "field 'ivArrowRoute'", ImageView.class);
    target.tvEndPlace = Utils.findRequiredViewAsType(source, R.id.tvEndPlace, "field 'tvEndPlace'", AppCompatTextView.class);
    target.lnSelectDate = Utils.findRequiredViewAsType(source, R.id.lnSelectDate, "field 'lnSelectDate'", LinearLayout.class);
    // All three RecyclerView fields are resolved here; this class sets no adapters or layout
    // managers on them.
    target.rvDataHour = Utils.findRequiredViewAsType(source, R.id.rvDataHour, "field 'rvDataHour'", RecyclerView.class);
    target.rvDataLicensePlates = Utils.findRequiredViewAsType(source, R.id.rvDataLicensePlates, "field 'rvDataLicensePlates'", RecyclerView.class);
    target.rvDataSeats = Utils.findRequiredViewAsType(source, R.id.rvDataSeats, "field 'rvDataSeats'", RecyclerView.class);
    target.tvDateTransport = Utils.findRequiredViewAsType(source, R.id.tvDateTransport, "field 'tvDateTransport'", TextView.class);
    // edAddSeat must be an XEditText, as must edAddVehicleNo further down.
    target.edAddSeat = Utils.findRequiredViewAsType(source, R.id.edAddSeat, "field 'edAddSeat'", XEditText.class);
    target.ivAddSeat = Utils.findRequiredViewAsType(source, R.id.ivAddSeat, "field 'ivAddSeat'", ImageView.class);
    target.lnExtension = Utils.findRequiredViewAsType(source, R.id.lnExtension, "field 'lnExtension'", LinearLayout.class);
    // These containers are bound as plain View, so the layout may use any view type at these ids.
    target.lnTotalAmount = Utils.findRequiredView(source, R.id.lnTotalAmount, "field 'lnTotalAmount'");
    target.lnAmount = Utils.findRequiredView(source, R.id.lnAmount, "field 'lnAmount'");
    target.lnVat = Utils.findRequiredView(source, R.id.lnVat, "field 'lnVat'");
    target.lnVatPrice = Utils.findRequiredView(source, R.id.lnVatPrice, "field 'lnVatPrice'");
    target.lnVatRate2 = Utils.findRequiredView(source, R.id.lnVatRate2, "field 'lnVatRate2'");
    target.tvVatRate2 = Utils.findRequiredViewAsType(source, R.id.tvVatRate2, "field 'tvVatRate2'", TextView.class);
    target.lnVatAmount2 = Utils.findRequiredView(source, R.id.lnVatAmount2, "field 'lnVatAmount2'");
    // edtVatAmount2 and the other amount fields below are cast to CurrencyEditText.
    target.edtVatAmount2 = Utils.findRequiredViewAsType(source, R.id.edtVatAmount2, "field 'edtVatAmount2'", CurrencyEditText.class);
    // The vLine fields are bound out of numeric order; since each lookup stands alone, this has no
    // effect.
    target.vLineRate = Utils.findRequiredView(source, R.id.vLineRate, "field 'vLineRate'");
    target.vLine1 = Utils.findRequiredView(source, R.id.vLine1, "field 'vLine1'");
    target.vLine4 = Utils.findRequiredView(source, R.id.vLine4, "field 'vLine4'");
    target.vLine2 = Utils.findRequiredView(source, R.id.vLine2, "field 'vLine2'");
    target.vLine3 = Utils.findRequiredView(source, R.id.vLine3, "field 'vLine3'");
    target.vLine5 = Utils.findRequiredView(source, R.id.vLine5, "field 'vLine5'");
    target.rlVatRate = Utils.findRequiredViewAsType(source, R.id.rlVatRate, "field 'rlVatRate'", RelativeLayout.class);
    // tvVatRate must be an AppCompatTextView, while tvVatRate2 and tvVatRate43 only need to be a
    // TextView.
    target.tvVatRate = Utils.findRequiredViewAsType(source, R.id.tvVatRate, "field 'tvVatRate'", AppCompatTextView.class);
    // edtAmount, edtVatAmount and edtTotalAmount must all be CurrencyEditText.
    target.edtAmount = Utils.findRequiredViewAsType(source, R.id.edtAmount, "field 'edtAmount'", CurrencyEditText.class);
    target.edtVatAmount = Utils.findRequiredViewAsType(source, R.id.edtVatAmount, "field 'edtVatAmount'", CurrencyEditText.class);
    target.edtTotalAmount = Utils.findRequiredViewAsType(source, R.id.edtTotalAmount, "field 'edtTotalAmount'", CurrencyEditText.class);
    // The four tvMain fields must each be an AppCompatTextView.
    target.tvMainQuantityOfTicket = Utils.findRequiredViewAsType(source, R.id.tvMainQuantityOfTicket, "field 'tvMainQuantityOfTicket'", AppCompatTextView.class);
    target.tvMainAmountOfTicket = Utils.findRequiredViewAsType(source, R.id.tvMainAmountOfTicket, "field 'tvMainAmountOfTicket'", AppCompatTextView.class);
    target.tvMainIssueTicket = Utils.findRequiredViewAsType(source, R.id.tvMainIssueTicket, "field 'tvMainIssueTicket'", AppCompatTextView.class);
    target.tvMainCancel = Utils.findRequiredViewAsType(source, R.id.tvMainCancel, "field 'tvMainCancel'", AppCompatTextView.class);
    // sw43 must be a SwitchCompat and lnAmount43 a LinearLayoutCompat; a plain LinearLayout at
    // that id fails the cast, because LinearLayoutCompat does not extend it.
    target.sw43 = Utils.findRequiredViewAsType(source, R.id.sw43, "field 'sw43'", SwitchCompat.class);
    target.lnAmount43 = Utils.findRequiredViewAsType(source, R.id.lnAmount43, "field 'lnAmount43'", LinearLayoutCompat.class);
    target.rlVatRate43 = Utils.findRequiredViewAsType(source, R.id.rlVatRate43, "field 'rlVatRate43'", RelativeLayout.class);
    target.tvVatRate43 = Utils.findRequiredViewAsType(source, R.id.tvVatRate43, "field 'tvVatRate43'", TextView.class);
    target.edtTotalAmountWithoutReduction = Utils.findRequiredViewAsType(source, R.id.edtTotalAmountWithoutReduction, "field 'edtTotalAmountWithoutReduction'", CurrencyEditText.class);
    // Despite its tv prefix, tvVatAmountReduction is bound as a CurrencyEditText, as is
    // tvTotalAmount43.
    target.tvVatAmountReduction = Utils.findRequiredViewAsType(source, R.id.tvVatAmountReduction, "field 'tvVatAmountReduction'", CurrencyEditText.class);
    target.tvTotalAmount43 = Utils.findRequiredViewAsType(source, R.id.tvTotalAmount43, "field 'tvTotalAmount43'", CurrencyEditText.class);
    target.ln43 = Utils.findRequiredViewAsType(source, R.id.ln43, "field 'ln43'", LinearLayout.class);
    target.ivSetting = Utils.findRequiredViewAsType(source, R.id.ivSetting, "field 'ivSetting'", AppCompatImageView.class);
    // The three fields edtBuyerPhone, edtCitizenIdentification and edtPassportNumber must be the
    // app's CustomEditTextV2.
    target.edtBuyerPhone = Utils.findRequiredViewAsType(source, R.id.edtBuyerPhone, "field 'edtBuyerPhone'", CustomEditTextV2.class);
    target.edtCitizenIdentification = Utils.findRequiredViewAsType(source, R.id.edtCitizenIdentification, "field 'edtCitizenIdentification'", CustomEditTextV2.class);
    target.edtPassportNumber = Utils.findRequiredViewAsType(source, R.id.edtPassportNumber, "field 'edtPassportNumber'", CustomEditTextV2.class);
    // rlPaymentMethod and ivDropdown are bound as plain View, unlike tvPaymentMethod, which is
    // cast to TextView.
    target.rlPaymentMethod = Utils.findRequiredView(source, R.id.rlPaymentMethod, "field 'rlPaymentMethod'");
    target.ivDropdown = Utils.findRequiredView(source, R.id.ivDropdown, "field 'ivDropdown'");
    target.tvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tvPaymentMethod, "field 'tvPaymentMethod'", TextView.class);
    target.lnAddVehicleNo = Utils.findRequiredView(source, R.id.lnAddVehicleNo, "field 'lnAddVehicleNo'");
    target.edAddVehicleNo = Utils.findRequiredViewAsType(source, R.id.edAddVehicleNo, "field 'edAddVehicleNo'", XEditText.class);
    // Last lookup; once it succeeds, every field that unbind clears holds a view.
    target.ivAddVehicleNo = Utils.findRequiredViewAsType(source, R.id.ivAddVehicleNo, "field 'ivAddVehicleNo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local so the field can be cleared before the view fields are nulled.
    TransportTicketsActivity target = this.target;
    // A repeated unbind throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference here is what makes a repeated unbind hit the check above.
    this.target = null;

    // Nulls each field that the constructor set, so the activity stops holding its views; code
    // that reads these fields after unbind gets null.
    target.lnRouter = null;
    target.vHour = null;
    target.vVehicleNo = null;
    target.vSeat = null;
    target.llQuantity = null;
    target.tvQuantity = null;
    target.ivDecrease = null;
    target.ivIncrease = null;
    target.vAmount = null;
    target.tvAvatar = null;
    target.tvCustomerName = null;
    target.tvCustomerAddress = null;
    target.tvCustomerTax = null;
    target.tvEditCustomer = null;
    target.clCustomer = null;
    target.lnChooseCustomer = null;
    target.imgClearDate = null;
    target.tvRouteName = null;
    target.ivBack = null;
    target.spSelectRouter = null;
    target.tvStartPlace = null;
    target.ivArrowRoute = null;
    target.tvEndPlace = null;
    target.lnSelectDate = null;
    target.rvDataHour = null;
    target.rvDataLicensePlates = null;
    target.rvDataSeats = null;
    target.tvDateTransport = null;
    target.edAddSeat = null;
    target.ivAddSeat = null;
    target.lnExtension = null;
    target.lnTotalAmount = null;
    target.lnAmount = null;
    target.lnVat = null;
    target.lnVatPrice = null;
    target.lnVatRate2 = null;
    target.tvVatRate2 = null;
    target.lnVatAmount2 = null;
    target.edtVatAmount2 = null;
    target.vLineRate = null;
    target.vLine1 = null;
    target.vLine4 = null;
    target.vLine2 = null;
    target.vLine3 = null;
    target.vLine5 = null;
    target.rlVatRate = null;
    target.tvVatRate = null;
    target.edtAmount = null;
    target.edtVatAmount = null;
    target.edtTotalAmount = null;
    target.tvMainQuantityOfTicket = null;
    target.tvMainAmountOfTicket = null;
    target.tvMainIssueTicket = null;
    target.tvMainCancel = null;
    target.sw43 = null;
    target.lnAmount43 = null;
    target.rlVatRate43 = null;
    target.tvVatRate43 = null;
    target.edtTotalAmountWithoutReduction = null;
    target.tvVatAmountReduction = null;
    target.tvTotalAmount43 = null;
    target.ln43 = null;
    target.ivSetting = null;
    target.edtBuyerPhone = null;
    target.edtCitizenIdentification = null;
    target.edtPassportNumber = null;
    target.rlPaymentMethod = null;
    target.ivDropdown = null;
    target.tvPaymentMethod = null;
    target.lnAddVehicleNo = null;
    target.edAddVehicleNo = null;
    target.ivAddVehicleNo = null;
  }
}
