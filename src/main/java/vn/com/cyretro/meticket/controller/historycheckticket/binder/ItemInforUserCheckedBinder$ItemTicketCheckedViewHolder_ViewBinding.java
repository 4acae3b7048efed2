package vn.com.cyretro.meticket.controller.historycheckticket.binder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

/**
 * Finds the name, date and time text views of a checker row by id and sets them to null again on
 * unbind.
 */
public class ItemInforUserCheckedBinder$ItemTicketCheckedViewHolder_ViewBinding implements Unbinder {
    private ItemInforUserCheckedBinder.ItemTicketCheckedViewHolder target;

    @UiThread
    public ItemInforUserCheckedBinder$ItemTicketCheckedViewHolder_ViewBinding(ItemInforUserCheckedBinder.ItemTicketCheckedViewHolder target, View source) {
        this.target = target;

        // Each lookup throws with the field name if the id is absent or the view has another type.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ItemInforUserCheckedBinder.ItemTicketCheckedViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target here makes any second unbind throw.
        this.target = null;

        target.tvName = null;
        target.tvDate = null;
        target.tvTime = null;
    }
}
