/*
 * Shows one option row with text and an optional icon, and reports taps on the row to the
 * listener. bind stores the item and fills the views. The click handler passes along whichever
 * item was bound last, or null if the tap comes before any bind.
 */
package vn.com.cyretro.meticket.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import vn.com.cyretro.meticket.Interface.ListOptionListener;
import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseItem;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.OptionTypeInvoice;

public class OptionTypeInvoiceViewholder extends BaseViewHolder {

    private Context context;
    private ListOptionListener listener;
    private OptionTypeInvoice item;

    private TextView tvText;
    private ImageView ivIcon;

    public OptionTypeInvoiceViewholder(View itemView, Context context, ListOptionListener listener) {
        super(itemView);
        this.context = context;
        this.listener = listener;
        try {
            tvText = (TextView) itemView.findViewById(R.id.tvText);
            ivIcon = (ImageView) itemView.findViewById(R.id.ivIcon);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The qualified name reads the field, which holds the listener given to the
                    // constructor.
                    if (OptionTypeInvoiceViewholder.this.listener != null) {
                        OptionTypeInvoiceViewholder.this.listener.clickItem(item);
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
            if (baseItem instanceof OptionTypeInvoice) {
                item = (OptionTypeInvoice) baseItem;
                // A null text shows as empty so a recycled row drops the previous item's text.
                tvText.setText(item.getText() != null ? item.getText() : "");
                // Only a positive resource id is loaded; zero or less hides the icon.
                if (item.getResource() > 0) {
                    ivIcon.setVisibility(View.VISIBLE);
                    ivIcon.setImageResource(item.getResource());
                } else {
                    ivIcon.setVisibility(View.GONE);
                }

            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
