/*
 * Wires each view of a ticket row into the matching field of its SendTicketViewHolder by resource
 * id, and clears those fields again on unbind. The constructor fills every field before the holder
 * is used. Unbind may run only once, because it empties the stored target and a second call then
 * throws.
 */
package vn.com.cyretro.meticket.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import vn.com.cyretro.meticket.R;

public class SendTicketAdapter$SendTicketViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views; the constructor sets it and unbind nulls it, which also marks
   * the binding as spent.
   */
  private SendTicketAdapter.SendTicketViewHolder target;

  @UiThread
  public SendTicketAdapter$SendTicketViewHolder_ViewBinding(SendTicketAdapter.SendTicketViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType fails if the id is absent from source or the
    // view is not of the named class, and the quoted field name identifies the field in that
    // error.
    target.tilReceiver = Utils.findRequiredViewAsType(source, R.id.tilReceiver, "field 'tilReceiver'", TextInputLayout.class);
    target.edReceiver = Utils.findRequiredViewAsType(source, R.id.edReceiver, "field 'edReceiver'", TextInputEditText.class);
    target.rcvEmail = Utils.findRequiredViewAsType(source, R.id.rcvEmail, "field 'rcvEmail'", RecyclerView.class);
    target.lnEmail = Utils.findRequiredViewAsType(source, R.id.lnEmail, "field 'lnEmail'", LinearLayout.class);
    target.edEmail = Utils.findRequiredViewAsType(source, R.id.edEmail, "field 'edEmail'", MultiAutoCompleteTextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tvNo, "field 'tvNo'", TextView.class);
    target.tvTicketNo = Utils.findRequiredViewAsType(source, R.id.tvTicketNo, "field 'tvTicketNo'", TextView.class);
    target.tvTicketDate = Utils.findRequiredViewAsType(source, R.id.tvTicketDate, "field 'tvTicketDate'", TextView.class);
    target.tvTicketTitle = Utils.findRequiredViewAsType(source, R.id.tvTicketTitle, "field 'tvTicketTitle'", TextView.class);
    target.tvTicketPrice = Utils.findRequiredViewAsType(source, R.id.tvTicketPrice, "field 'tvTicketPrice'", TextView.class);
    target.ibDelete = Utils.findRequiredViewAsType(source, R.id.ibDelete, "field 'ibDelete'", ImageButton.class);
    target.lnUpdate = Utils.findRequiredViewAsType(source, R.id.lnUpdate, "field 'lnUpdate'", LinearLayout.class);
    // flEmail is fetched without a type cast because the holder declares it as a plain View.
    target.flEmail = Utils.findRequiredView(source, R.id.flEmail, "field 'flEmail'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SendTicketAdapter.SendTicketViewHolder target = this.target;
    // A repeated unbind finds the target already null and fails loudly here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the binding's own reference first is what makes any later unbind call hit the check
    // above.
    this.target = null;

    // Nulling every bound field lets the row's views be released even while the holder object
    // itself stays referenced.
    target.tilReceiver = null;
    target.edReceiver = null;
    target.rcvEmail = null;
    target.lnEmail = null;
    target.edEmail = null;
    target.tvEmail = null;
    target.tvNo = null;
    target.tvTicketNo = null;
    target.tvTicketDate = null;
    target.tvTicketTitle = null;
    target.tvTicketPrice = null;
    target.ibDelete = null;
    target.lnUpdate = null;
    target.flEmail = null;
  }
}
