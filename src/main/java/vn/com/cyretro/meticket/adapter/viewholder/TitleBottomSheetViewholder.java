/*
 * Shows a header row whose title comes from the bound item and hides the title when the item has
 * no text. The view is looked up once in the constructor, and bind only switches its text and
 * visibility.
 */
package vn.com.cyretro.meticket.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseItem;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.TitleBottomSheet;

public class TitleBottomSheetViewholder extends BaseViewHolder {

    private Context context;
    private TitleBottomSheet item;

    private TextView tvTitle;

    public TitleBottomSheetViewholder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        try {
            tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void bind(BaseItem baseItem, int position) {
        try {
            if (baseItem instanceof TitleBottomSheet) {
                item = (TitleBottomSheet) baseItem;

                // Null or empty text hides the title. Any other text is set and the view is made
                // visible again, which matters when an earlier item had hidden the title on this
                // recycled row.
                if (!MISACommon.isNullOrEmpty(item.getText())) {
                    tvTitle.setText(item.getText());
                    tvTitle.setVisibility(View.VISIBLE);

                } else {
                    tvTitle.setVisibility(View.GONE);

                }


            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


}
