package vn.com.cyretro.meticket.adapter.viewholder;

import android.content.Context;
import android.view.View;

import vn.com.cyretro.meticket.Interface.ListOptionListener;
import vn.com.cyretro.meticket.base.BaseItem;

/**
 * Thank-you row closing the NPS survey; its text is fixed, so binding has nothing to set.
 */
public class ThankyouNPSViewholder extends BaseViewHolder {

    public ThankyouNPSViewholder(View itemView, Context context, ListOptionListener listener) {
        super(itemView);
    }

    @Override
    public void bind(BaseItem item, int position) {
    }
}
