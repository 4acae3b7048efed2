/*
 * Looks up each view of the ticket-detail activity's layout by resource id and stores it in the
 * matching field of a ChooseDetailTicketActivity, then clears those fields again on unbind. The
 * one-argument constructor delegates to the two-argument one, which does all lookups in a single
 * pass on the UI thread, and unbind reverses that pass field by field. Each lookup goes through
 * ButterKnife's Utils, so a layout that lacks any of these ids, or holds one under a different
 * view type, fails at binding time instead of on first use. The binder holds the activity until
 * unbind, which may run only once.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails;

import android.view.View;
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
import vn.com.cyretro.meticket.customview.CurrencyEditText;
import vn.com.cyretro.meticket.customview.CustomEditTextV2;
import vn.com.cyretro.meticket.customview.xedittext.XEditText;

public class ChooseDetailTicketActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it is non-null from construction until unbind, and the null
   * value is what marks the bindings as cleared.
   */
  private ChooseDetailTicketActivity target;

  /**
   * Binds against the window's decor view, which contains the activity's content, so the content
   * view must already be set when this runs; otherwise the first required lookup finds nothing and
   * throws.
   */
  @UiThread
  public ChooseDetailTicketActivity_ViewBinding(ChooseDetailTicketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id, so any hierarchy that holds all these ids can be
   * bound, not only the decor view.
   */
  @UiThread
  public ChooseDetailTicketActivity_ViewBinding(ChooseDetailTicketActivity target, View source) {
    // Stored before any lookup so unbind can reach the activity; if a lookup throws, the
    // constructor fails and no binder is returned.
    this.target = target;

    // findRequiredViewAsType finds the view by id, casts it to the given class, and throws
    // IllegalStateException naming the field in the quoted string when the id is absent or the
    // view has another type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", AppCompatImageView.class);
    target.tvTicketName = Utils.findRequiredViewAsType(source, R.id.tvTicketName, "field 'tvTicketName'", AppCompatTextView.class);
    target.tvAvatar = Utils.findRequiredViewAsType(source, R.id.tvAvatar, "field 'tvAvatar'", AppCompatTextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tvCustomerName, "field 'tvCustomerName'", AppCompatTextView.class);
    target.tvCustomerAddress = Utils.findRequiredViewAsType(source, R.id.tvCustomerAddress, "field 'tvCustomerAddress'", AppCompatTextView.class);
    target.tvCustomerTax = Utils.findRequiredViewAsType(source, R.id.tvCustomerTax, "field 'tvCustomerTax'", AppCompatTextView.class);
    target.tvEditCustomer = Utils.findRequiredViewAsType(source, R.id.tvEditCustomer, "field 'tvEditCustomer'", AppCompatTextView.class);
    target.clCustomer = Utils.findRequiredViewAsType(source, R.id.clCustomer, "field 'clCustomer'", ConstraintLayout.class);
    target.lnChooseCustomer = Utils.findRequiredViewAsType(source, R.id.lnChooseCustomer, "field 'lnChooseCustomer'", LinearLayout.class);
    target.edtPeriod = Utils.findRequiredViewAsType(source, R.id.edtPeriod, "field 'edtPeriod'", XEditText.class);
    target.tvTitlePeriod = Utils.findRequiredViewAsType(source, R.id.tvTitlePeriod, "field 'tvTitlePeriod'", TextView.class);
    target.edtAmount = Utils.findRequiredViewAsType(source, R.id.edtAmount, "field 'edtAmount'", CurrencyEditText.class);
    target.edtVatAmount = Utils.findRequiredViewAsType(source, R.id.edtVatAmount, "field 'edtVatAmount'", CurrencyEditText.class);
    target.edtTotalAmount = Utils.findRequiredViewAsType(source, R.id.edtTotalAmount, "field 'edtTotalAmount'", CurrencyEditText.class);
    target.tvMainIssueTicket = Utils.findRequiredViewAsType(source, R.id.tvMainIssueTicket, "field 'tvMainIssueTicket'", AppCompatTextView.class);
    target.rlVatRate = Utils.findRequiredViewAsType(source, R.id.rlVatRate, "field 'rlVatRate'", RelativeLayout.class);
    // findRequiredView skips the cast and returns a plain View, so fields bound this way accept
    // any view class in the layout; only a missing id fails.
    target.lnVatRate2 = Utils.findRequiredView(source, R.id.lnVatRate2, "field 'lnVatRate2'");
    target.tvVatRate2 = Utils.findRequiredViewAsType(source, R.id.tvVatRate2, "field 'tvVatRate2'", TextView.class);
    target.vLine4 = Utils.findRequiredView(source, R.id.vLine4, "field 'vLine4'");
    target.tvVatRate = Utils.findRequiredViewAsType(source, R.id.tvVatRate, "field 'tvVatRate'", AppCompatTextView.class);
    target.lnTotalAmount = Utils.findRequiredView(source, R.id.lnTotalAmount, "field 'lnTotalAmount'");
    target.lnAmount = Utils.findRequiredView(source, R.id.lnAmount, "field 'lnAmount'");
    target.lnVat = Utils.findRequiredView(source, R.id.lnVat, "field 'lnVat'");
    target.lnVatPrice = Utils.findRequiredView(source, R.id.lnVatPrice, "field 'lnVatPrice'");
    target.lnVatAmount2 = Utils.findRequiredView(source, R.id.lnVatAmount2, "field 'lnVatAmount2'");
    target.edtVatAmount2 = Utils.findRequiredViewAsType(source, R.id.edtVatAmount2, "field 'edtVatAmount2'", CurrencyEditText.class);
    target.vLineRate = Utils.findRequiredView(source, R.id.vLineRate, "field 'vLineRate'");
    target.vLine1 = Utils.findRequiredView(source, R.id.vLine1, "field 'vLine1'");
    target.vLine2 = Utils.findRequiredView(source, R.id.vLine2, "field 'vLine2'");
    target.vLine3 = Utils.findRequiredView(source, R.id.vLine3, "field 'vLine3'");
    target.vLineCustomer = Utils.findRequiredView(source, R.id.vLineCustomer, "field 'vLineCustomer'");
    target.vLinePeriod = Utils.findRequiredView(source, R.id.vLinePeriod, "field 'vLinePeriod'");
    target.lnExtension = Utils.findRequiredViewAsType(source, R.id.lnExtension, "field 'lnExtension'", LinearLayout.class);
    // Field name and id differ here: rvSuggest is bound to R.id.rvSuggestMoney, so renaming either
    // side must keep this pairing.
    target.rvSuggest = Utils.findRequiredViewAsType(source, R.id.rvSuggestMoney, "field 'rvSuggest'", RecyclerView.class);
    target.sw43 = Utils.findRequiredViewAsType(source, R.id.sw43, "field 'sw43'", SwitchCompat.class);
    target.lnAmount43 = Utils.findRequiredViewAsType(source, R.id.lnAmount43, "field 'lnAmount43'", LinearLayoutCompat.class);
    target.rlVatRate43 = Utils.findRequiredViewAsType(source, R.id.rlVatRate43, "field 'rlVatRate43'", RelativeLayout.class);
    target.tvVatRate43 = Utils.findRequiredViewAsType(source, R.id.tvVatRate43, "field 'tvVatRate43'", TextView.class);
    target.edtTotalAmountWithoutReduction = Utils.findRequiredViewAsType(source, R.id.edtTotalAmountWithoutReduction, "field 'edtTotalAmountWithoutReduction'", CurrencyEditText.class);
    // Despite its tv prefix this field is bound as a CurrencyEditText, so the view at
    // R.id.tvVatAmountReduction must be that class or binding throws.
    target.tvVatAmountReduction = Utils.findRequiredViewAsType(source, R.id.tvVatAmountReduction, "field 'tvVatAmountReduction'", CurrencyEditText.class);
    target.tvTotalAmount43 = Utils.findRequiredViewAsType(source, R.id.tvTotalAmount43, "field 'tvTotalAmount43'", CurrencyEditText.class);
    target.vAmount = Utils.findRequiredViewAsType(source, R.id.vAmount, "field 'vAmount'", LinearLayout.class);
    target.ln43 = Utils.findRequiredViewAsType(source, R.id.ln43, "field 'ln43'", LinearLayout.class);
    target.llQuantity = Utils.findRequiredViewAsType(source, R.id.llQuantity, "field 'llQuantity'", LinearLayout.class);
    target.ivSetting = Utils.findRequiredViewAsType(source, R.id.ivSetting, "field 'ivSetting'", AppCompatImageView.class);
    target.tvMainCancel = Utils.findRequiredViewAsType(source, R.id.tvMainCancel, "field 'tvMainCancel'", AppCompatTextView.class);
    target.tvMainQuantityOfTicket = Utils.findRequiredViewAsType(source, R.id.tvMainQuantityOfTicket, "field 'tvMainQuantityOfTicket'", AppCompatTextView.class);
    target.tvMainAmountOfTicket = Utils.findRequiredViewAsType(source, R.id.tvMainAmountOfTicket, "field 'tvMainAmountOfTicket'", AppCompatTextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", AppCompatTextView.class);
    target.ivDecrease = Utils.findRequiredViewAsType(source, R.id.ivDecrease, "field 'ivDecrease'", AppCompatImageView.class);
    target.ivIncrease = Utils.findRequiredViewAsType(source, R.id.ivIncrease, "field 'ivIncrease'", AppCompatImageView.class);
    target.edtBuyerPhone = Utils.findRequiredViewAsType(source, R.id.edtBuyerPhone, "field 'edtBuyerPhone'", CustomEditTextV2.class);
    target.edtCitizenIdentification = Utils.findRequiredViewAsType(source, R.id.edtCitizenIdentification, "field 'edtCitizenIdentification'", CustomEditTextV2.class);
    target.edtPassportNumber = Utils.findRequiredViewAsType(source, R.id.edtPassportNumber, "field 'edtPassportNumber'", CustomEditTextV2.class);
    target.tvMainTitleQuantityOfTicket = Utils.findRequiredViewAsType(source, R.id.tvMainTitleQuantityOfTicket, "field 'tvMainTitleQuantityOfTicket'", AppCompatTextView.class);
    target.tvTicketQuantity = Utils.findRequiredViewAsType(source, R.id.tvTicketQuantity, "field 'tvTicketQuantity'", TextView.class);
    // rlPaymentMethod and ivDropdown come back as plain View while tvPaymentMethod is cast to
    // TextView, so only the last one's layout type is checked.
    target.rlPaymentMethod = Utils.findRequiredView(source, R.id.rlPaymentMethod, "field 'rlPaymentMethod'");
    target.ivDropdown = Utils.findRequiredView(source, R.id.ivDropdown, "field 'ivDropdown'");
    target.tvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tvPaymentMethod, "field 'tvPaymentMethod'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseDetailTicketActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binder drops its own reference to the activity and any
    // later unbind hits the guard above.
    this.target = null;

    // Nulls every field bound in the constructor, in the same order, so the activity no longer
    // holds its views; code reading these fields after unbind gets null. A field added to the
    // constructor needs a matching line here.
    target.ivBack = null;
    target.tvTicketName = null;
    target.tvAvatar = null;
    target.tvCustomerName = null;
    target.tvCustomerAddress = null;
    target.tvCustomerTax = null;
    target.tvEditCustomer = null;
    target.clCustomer = null;
    target.lnChooseCustomer = null;
    target.edtPeriod = null;
    target.tvTitlePeriod = null;
    target.edtAmount = null;
    target.edtVatAmount = null;
    target.edtTotalAmount = null;
    target.tvMainIssueTicket = null;
    target.rlVatRate = null;
    target.lnVatRate2 = null;
    target.tvVatRate2 = null;
    target.vLine4 = null;
    target.tvVatRate = null;
    target.lnTotalAmount = null;
    target.lnAmount = null;
    target.lnVat = null;
    target.lnVatPrice = null;
    target.lnVatAmount2 = null;
    target.edtVatAmount2 = null;
    target.vLineRate = null;
    target.vLine1 = null;
    target.vLine2 = null;
    target.vLine3 = null;
    target.vLineCustomer = null;
    target.vLinePeriod = null;
    target.lnExtension = null;
    target.rvSuggest = null;
    target.sw43 = null;
    target.lnAmount43 = null;
    target.rlVatRate43 = null;
    target.tvVatRate43 = null;
    target.edtTotalAmountWithoutReduction = null;
    target.tvVatAmountReduction = null;
    target.tvTotalAmount43 = null;
    target.vAmount = null;
    target.ln43 = null;
    target.llQuantity = null;
    target.ivSetting = null;
    target.tvMainCancel = null;
    target.tvMainQuantityOfTicket = null;
    target.tvMainAmountOfTicket = null;
    target.tvQuantity = null;
    target.ivDecrease = null;
    target.ivIncrease = null;
    target.edtBuyerPhone = null;
    target.edtCitizenIdentification = null;
    target.edtPassportNumber = null;
    target.tvMainTitleQuantityOfTicket = null;
    target.tvTicketQuantity = null;
    target.rlPaymentMethod = null;
    target.ivDropdown = null;
    target.tvPaymentMethod = null;
  }
}
