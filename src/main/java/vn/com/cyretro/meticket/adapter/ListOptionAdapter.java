/*
 * Shows a mixed list of bottom-sheet rows in one RecyclerView: a title, option rows in selected
 * and unselected form, radio options, and NPS rating, feedback and thank-you rows. Each BaseItem
 * reports its own view type, and getItemViewType passes that number to onCreateViewHolder.
 * onCreateViewHolder inflates the matching layout and wraps it in the matching BaseViewHolder
 * subclass. onBindViewHolder then hands the item and its position to that holder's bind. Every
 * holder except the title one receives the shared ListOptionListener, so actions inside rows reach
 * one callback owner.
 */
package vn.com.cyretro.meticket.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.Filter;

import androidx.annotation.NonNull;

import vn.com.cyretro.meticket.Interface.ListOptionListener;
import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.adapter.viewholder.BaseViewHolder;
import vn.com.cyretro.meticket.adapter.viewholder.FeedbackNPSViewholder;
import vn.com.cyretro.meticket.adapter.viewholder.ModifyTypeInvoiceViewholder;
import vn.com.cyretro.meticket.adapter.viewholder.OptionTypeInvoiceViewholder;
import vn.com.cyretro.meticket.adapter.viewholder.RadioOptionViewholder;
import vn.com.cyretro.meticket.adapter.viewholder.RatingNPSViewholder;
import vn.com.cyretro.meticket.adapter.viewholder.ThankyouNPSViewholder;
import vn.com.cyretro.meticket.adapter.viewholder.TitleBottomSheetViewholder;
import vn.com.cyretro.meticket.base.BaseItem;
import vn.com.cyretro.meticket.base.BaseListAdapter;

/**
 * Adapter list lựa chọn
 */
public class ListOptionAdapter extends BaseListAdapter<BaseItem, BaseViewHolder> {

    /**
     * View-type codes. Each item's getItemViewType must return one of these, because
     * onCreateViewHolder compares against them to choose a layout and a holder.
     */
    public final static int TYPE_TITLE = 1;// title
    public final static int TYPE_OPTION_SELECTED = 2;// tùy chọn đang được chọn
    public final static int TYPE_OPTION = 3; // tùy chọn
    public final static int TYPE_RADIO_BUTTON = 4; //radio_button
    public final static int TYPE_RATING_NPS = 5; //rating nps
    public final static int TYPE_FEEDBACK_NPS = 6; //feedback nps
    public final static int TYPE_THANK_YOU_NPS = 7; //thank you nps

    /**
     * Shared by every holder this adapter creates except the title row.
     */
    private ListOptionListener listener;

    public ListOptionAdapter(Context context, ListOptionListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Binds by position straight from mData. The holder fits the item because getItemViewType
        // read the type from the same item at the same position.
        holder.bind(mData.get(position), position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflation goes through the Activity's LayoutInflater, so the context given to the
        // constructor must be an Activity or the cast throws ClassCastException.
        if (i == TYPE_TITLE) {
            return new TitleBottomSheetViewholder(
                    ((Activity) context).getLayoutInflater().inflate(R.layout.item_title_bottom_sheet, viewGroup, false),
                    context
            );
        } else if (i == TYPE_OPTION_SELECTED) {
            return new ModifyTypeInvoiceViewholder(
                    ((Activity) context).getLayoutInflater().inflate(R.layout.item_icon_text_selected, viewGroup, false),
                    context, listener
            );
        } else if (i == TYPE_OPTION) {
            return new OptionTypeInvoiceViewholder(
                    ((Activity) context).getLayoutInflater().inflate(R.layout.item_icon_text, viewGroup, false),
                    context, listener
            );
        } else if (i == TYPE_RADIO_BUTTON) {
            return new RadioOptionViewholder(
                    ((Activity) context).getLayoutInflater().inflate(R.layout.item_radio_option, viewGroup, false),
                    context, listener
            );
        } else if (i == TYPE_RATING_NPS) {
            return new RatingNPSViewholder(
                    ((Activity) context).getLayoutInflater().inflate(R.layout.item_rating_nps, viewGroup, false),
                    context, listener
            );
        } else if (i == TYPE_FEEDBACK_NPS) {
            return new FeedbackNPSViewholder(
                    ((Activity) context).getLayoutInflater().inflate(R.layout.item_feedback_nps, viewGroup, false),
                    context, listener
            );
        } else if (i == TYPE_THANK_YOU_NPS) {
            return new ThankyouNPSViewholder(
                    ((Activity) context).getLayoutInflater().inflate(R.layout.item_thankyou_nps, viewGroup, false),
                    context, listener
            );
        }
        return null;
    }

    @Override
    public Filter getFilter() {
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates to the item. For example, an item returning 5 gets a RatingNPSViewholder built
        // over item_rating_nps.
        return getItem(position).getItemViewType();
    }
}
