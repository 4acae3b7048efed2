/*
 * Binds the views of a DeleteTicketAdapter.CancelTicketViewHolder to its fields using ButterKnife,
 * and releases them again on unbind.
 */
package vn.com.cyretro.meticket.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class DeleteTicketAdapter$CancelTicketViewHolder_ViewBinding implements Unbinder {
  private DeleteTicketAdapter.CancelTicketViewHolder target;

  @UiThread
  public DeleteTicketAdapter$CancelTicketViewHolder_ViewBinding(
      DeleteTicketAdapter.CancelTicketViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has the wrong type, and
    // names the field in the message.
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tvNo, "field 'tvNo'", TextView.class);
    target.tvTicketNo = Utils.findRequiredViewAsType(source, R.id.tvTicketNo, "field 'tvTicketNo'", TextView.class);
    target.tvTicketDate = Utils.findRequiredViewAsType(source, R.id.tvTicketDate, "field 'tvTicketDate'", TextView.class);
    target.tvTicketTitle = Utils.findRequiredViewAsType(source, R.id.tvTicketTitle, "field 'tvTicketTitle'", TextView.class);
    target.tvTicketPrice = Utils.findRequiredViewAsType(source, R.id.tvTicketPrice, "field 'tvTicketPrice'", TextView.class);
    target.ibDelete = Utils.findRequiredViewAsType(source, R.id.ibDelete, "field 'ibDelete'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target null and throws. Setting the holder's view fields to null means
    // it no longer holds the views.
    DeleteTicketAdapter.CancelTicketViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNo = null;
    target.tvTicketNo = null;
    target.tvTicketDate = null;
    target.tvTicketTitle = null;
    target.tvTicketPrice = null;
    target.ibDelete = null;
  }
}
