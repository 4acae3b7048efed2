/*
 * Shows one option row with text and an optional icon, colors both to mark the selected row, and
 * reports taps on the row to the listener. bind stores the item, fills the views and applies the
 * selection colors. The click handler reads the stored item, so it reports whichever item was
 * bound last, or null before any bind.
 */
package vn.com.cyretro.meticket.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import vn.com.cyretro.meticket.Interface.ListOptionListener;
import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseItem;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.ModifyTypeInvoice;

public class ModifyTypeInvoiceViewholder extends BaseViewHolder {

    private Context context;
    private ListOptionListener listener;
    private ModifyTypeInvoice item;

    private TextView tvText;
    private ImageView ivIcon;

    public ModifyTypeInvoiceViewholder(View itemView, Context context, ListOptionListener listener) {
        super(itemView);
        this.context = context;
        this.listener = listener;
        try {
            tvText = (TextView) itemView.findViewById(R.id.tvText);
            ivIcon = (ImageView) itemView.findViewById(R.id.ivIcon);

            // The handler uses the constructor's listener argument, which holds the same object as
            // the field.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.clickItem(item);
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void bind(BaseItem baseItem, int position) {
        try {
            if (baseItem instanceof ModifyTypeInvoice) {
                item = (ModifyTypeInvoice) baseItem;
                // A null text shows as empty so a recycled row drops the previous item's text.
                tvText.setText(item.getText() != null ? item.getText() : "");

                // A resource id of zero or less hides the icon instead of loading it.
                if (item.getResource() > 0) {
                    ivIcon.setVisibility(View.VISIBLE);
                    ivIcon.setImageResource(item.getResource());
                } else {
                    ivIcon.setVisibility(View.GONE);
                }
                // Colors are set on every bind in both branches, so a recycled row never keeps the
                // selection color of the item it showed before.
                selectedItem(item.isSelected());

            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    // bôi màu item được chọn
    private void selectedItem(boolean isselected) {
        try {

            // A selected row gets the primary color for both the text and the icon tint; any other
            // row gets black text and a gray icon tint.
            if (isselected) {
                tvText.setTextColor(ContextCommon.getColor(context, R.color.colorPrimary));
                MISACommon.setTintColorVector(ivIcon, context, R.color.colorPrimary);
            } else {
                tvText.setTextColor(ContextCommon.getColor(context, R.color.black));
                MISACommon.setTintColorVector(ivIcon, context, R.color.gray);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
