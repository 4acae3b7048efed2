/*
 * Connects each view field of the ticket template row holder to its child view in the inflated
 * row, then clears those fields on unbind. The constructor looks up twenty views by id and writes
 * them straight into the holder's package-visible fields. The "required" lookups throw an
 * exception if an id is missing from the layout, and the description string names the field in
 * that error. unbind() may run only once per binding, and the holder's fields must not be used
 * after it.
 */
package vn.com.cyretro.meticket.controller.issuetickets.binders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class ItemIssueTicketBinder$ItemTicketTemplateViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind; a null value here means the bindings have already been cleared.
   */
  private ItemIssueTicketBinder.ItemTicketTemplateViewHolder target;

  /**
   * The source must be the row root that contains every id below, or construction fails on the
   * first id that is missing.
   */
  @UiThread
  public ItemIssueTicketBinder$ItemTicketTemplateViewHolder_ViewBinding(
      ItemIssueTicketBinder.ItemTicketTemplateViewHolder target, View source) {
    this.target = target;

    // The typed lookup also checks the view against the given class, so a layout change to another
    // widget type fails here rather than later in bindData.
    target.tvTicketName = Utils.findRequiredViewAsType(source, R.id.tvTicketName, "field 'tvTicketName'", AppCompatTextView.class);
    // The preview container, payment row and payment icon are fetched untyped because their holder
    // fields are declared as plain View.
    target.clPreviewTransport = Utils.findRequiredView(source, R.id.clPreviewTransport, "field 'clPreviewTransport'");
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", AppCompatTextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", AppCompatTextView.class);
    target.tvTemplateNo = Utils.findRequiredViewAsType(source, R.id.tvTemplateNo, "field 'tvTemplateNo'", AppCompatTextView.class);
    target.tvSymbol = Utils.findRequiredViewAsType(source, R.id.tvSymbol, "field 'tvSymbol'", AppCompatTextView.class);
    target.ivDecrease = Utils.findRequiredViewAsType(source, R.id.ivDecrease, "field 'ivDecrease'", AppCompatImageView.class);
    target.ivIncrease = Utils.findRequiredViewAsType(source, R.id.ivIncrease, "field 'ivIncrease'", AppCompatImageView.class);
    target.ivSelected = Utils.findRequiredViewAsType(source, R.id.ivSelected, "field 'ivSelected'", AppCompatImageView.class);
    target.lnItem = Utils.findRequiredViewAsType(source, R.id.lnItem, "field 'lnItem'", LinearLayout.class);
    target.llQuantity = Utils.findRequiredViewAsType(source, R.id.llQuantity, "field 'llQuantity'", LinearLayout.class);
    target.lnNo = Utils.findRequiredViewAsType(source, R.id.lnNo, "field 'lnNo'", LinearLayout.class);
    target.lnVehicle = Utils.findRequiredViewAsType(source, R.id.lnVehicle, "field 'lnVehicle'", LinearLayout.class);
    target.lnTime = Utils.findRequiredViewAsType(source, R.id.lnTime, "field 'lnTime'", LinearLayout.class);
    target.lnDate = Utils.findRequiredViewAsType(source, R.id.lnDate, "field 'lnDate'", LinearLayout.class);
    target.ivPrinter = Utils.findRequiredViewAsType(source, R.id.ivPrinter, "field 'ivPrinter'", AppCompatImageView.class);
    target.ivScanLicensePlate = Utils.findRequiredViewAsType(source, R.id.ivScanLicensePlate, "field 'ivScanLicensePlate'", AppCompatImageView.class);
    target.clPaymentMethod = Utils.findRequiredView(source, R.id.clPaymentMethod, "field 'clPaymentMethod'");
    target.tvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tvPaymentMethod, "field 'tvPaymentMethod'", TextView.class);
    target.ivPaymentMethod = Utils.findRequiredView(source, R.id.ivPaymentMethod, "field 'ivPaymentMethod'");
  }

  /**
   * Nulls every view field so the holder stops referencing the view tree; the order in which
   * fields are nulled does not matter.
   */
  @Override
  @CallSuper
  public void unbind() {
    ItemIssueTicketBinder.ItemTicketTemplateViewHolder target = this.target;
    // A second call fails loudly instead of silently nulling fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a later call hits the check above.
    this.target = null;

    target.tvTicketName = null;
    target.clPreviewTransport = null;
    target.tvPrice = null;
    target.tvQuantity = null;
    target.tvTemplateNo = null;
    target.tvSymbol = null;
    target.ivDecrease = null;
    target.ivIncrease = null;
    target.ivSelected = null;
    target.lnItem = null;
    target.llQuantity = null;
    target.lnNo = null;
    target.lnVehicle = null;
    target.lnTime = null;
    target.lnDate = null;
    target.ivPrinter = null;
    target.ivScanLicensePlate = null;
    target.clPaymentMethod = null;
    target.tvPaymentMethod = null;
    target.ivPaymentMethod = null;
  }
}
