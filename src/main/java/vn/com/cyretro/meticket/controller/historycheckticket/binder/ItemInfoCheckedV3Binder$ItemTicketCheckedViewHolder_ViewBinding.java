package vn.com.cyretro.meticket.controller.historycheckticket.binder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

/**
 * Finds the four text views of a server history entry row by id and sets them to null again on
 * unbind.
 */
public class ItemInfoCheckedV3Binder$ItemTicketCheckedViewHolder_ViewBinding implements Unbinder {
    private ItemInfoCheckedV3Binder.ItemTicketCheckedViewHolder target;

    @UiThread
    public ItemInfoCheckedV3Binder$ItemTicketCheckedViewHolder_ViewBinding(ItemInfoCheckedV3Binder.ItemTicketCheckedViewHolder target, View source) {
        this.target = target;

        // A required lookup throws, naming the field, if the row layout lacks the id or holds
        // another view type there.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tvPlace, "field 'tvPlace'", TextView.class);
        target.tvTicketChecked = Utils.findRequiredViewAsType(source, R.id.tvTicketChecked, "field 'tvTicketChecked'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ItemInfoCheckedV3Binder.ItemTicketCheckedViewHolder target = this.target;
        // Unbinding twice throws, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;
        target.tvName = null;
        target.tvPlace = null;
        target.tvTicketChecked = null;
    }
}
