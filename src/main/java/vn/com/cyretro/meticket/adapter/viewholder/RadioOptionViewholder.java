/*
 * Shows one choice of a single-choice list as text with a radio button, and reports taps anywhere
 * on the row to the listener. bind stores the item and sets the button from the item's selected
 * flag. The row itself never writes that flag, so the checked state shown comes from the item on
 * each bind.
 */
package vn.com.cyretro.meticket.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import vn.com.cyretro.meticket.Interface.ListOptionListener;
import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseItem;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.OptionRadioInvoice;

public class RadioOptionViewholder extends BaseViewHolder
{

    private Context context;
    private ListOptionListener listener;
    private OptionRadioInvoice item;

    private TextView tvText;
    private RadioButton radioButton;

    public RadioOptionViewholder(View itemView, Context context, ListOptionListener listener)
    {
        super(itemView);
        this.context = context;
        this.listener = listener;
        try
        {
            tvText = (TextView) itemView.findViewById(R.id.tvText);
            radioButton = (RadioButton) itemView.findViewById(R.id.radioButton);

            // The whole row takes the click, and the item passed is the one most recently bound,
            // or null before any bind.
            itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // The qualified name reads the field, which holds the listener given to the
                    // constructor.
                    if (RadioOptionViewholder.this.listener != null)
                    {
                        RadioOptionViewholder.this.listener.clickItem(item);
                    }
                }
            });
        } catch (Exception e)
        {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void bind(BaseItem baseItem, int position)
    {
        try
        {
            if (baseItem instanceof OptionRadioInvoice)
            {
                item = (OptionRadioInvoice) baseItem;
                // A null text shows as empty instead of keeping text from a previously bound item.
                tvText.setText(item.getText() != null ? item.getText() : "");

                // The flag is read directly from the BaseItem field isSelected, and the button is
                // set to match it.
                radioButton.setChecked(((BaseItem) item).isSelected);

            }
        } catch (Exception e)
        {
            MISACommon.handleException(e);
        }
    }
}
