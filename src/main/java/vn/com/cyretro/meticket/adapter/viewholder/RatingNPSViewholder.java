/*
 * Lets the user pick a score from 0 to 10 by tapping one of eleven number views, then send it with
 * a next button. The holder is its own click handler: each number tap stores its score in point
 * and moves the selected state from the previous view to the tapped one. Next sends the stored
 * score to the listener or, if none was picked, shows a warning toast. The score and the
 * highlighted view live in holder fields, not in the bound item, which bind only stores.
 */
package vn.com.cyretro.meticket.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import vn.com.cyretro.meticket.Interface.ListOptionListener;
import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseItem;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.customview.CustomToast;
import vn.com.cyretro.meticket.entity.RatingNPS;
import vn.com.cyretro.meticket.enums.ToastType;

public class RatingNPSViewholder extends BaseViewHolder implements View.OnClickListener {

    private Context context;
    private ListOptionListener listener;
    private RatingNPS item;
    /**
     * -1 means no score has been picked. Valid scores are 0 to 10, so the check in onClick treats
     * any value above -1 as picked.
     */
    private int point = -1;
    /**
     * The number view currently marked selected, or null before the first tap; at most one view is
     * selected at a time.
     */
    private View tmpView;

    private TextView tvZero;
    private TextView tvOne;
    private TextView tvTwo;
    private TextView tvThree;
    private TextView tvFour;
    private TextView tvFive;
    private TextView tvSix;
    private TextView tvSeven;
    private TextView tvEight;
    private TextView tvNine;
    private TextView tvTen;
    private TextView tvNext;


    public RatingNPSViewholder(View itemView, Context context, ListOptionListener listener) {
        super(itemView);
        this.context = context;
        this.listener = listener;

        try {
            tvZero = (TextView) itemView.findViewById(R.id.tvZero);
            tvOne = (TextView) itemView.findViewById(R.id.tvOne);
            tvTwo = (TextView) itemView.findViewById(R.id.tvTwo);
            tvThree = (TextView) itemView.findViewById(R.id.tvThree);
            tvFour = (TextView) itemView.findViewById(R.id.tvFour);
            tvFive = (TextView) itemView.findViewById(R.id.tvFive);
            tvSix = (TextView) itemView.findViewById(R.id.tvSix);
            tvSeven = (TextView) itemView.findViewById(R.id.tvSeven);
            tvEight = (TextView) itemView.findViewById(R.id.tvEight);
            tvNine = (TextView) itemView.findViewById(R.id.tvNine);
            tvTen = (TextView) itemView.findViewById(R.id.tvTen);
            tvNext = (TextView) itemView.findViewById(R.id.tvNext);

            // All twelve views share this holder's onClick, which tells them apart by view id.
            tvZero.setOnClickListener(this);
            tvOne.setOnClickListener(this);
            tvTwo.setOnClickListener(this);
            tvThree.setOnClickListener(this);
            tvFour.setOnClickListener(this);
            tvFive.setOnClickListener(this);
            tvSix.setOnClickListener(this);
            tvSeven.setOnClickListener(this);
            tvEight.setOnClickListener(this);
            tvNine.setOnClickListener(this);
            tvTen.setOnClickListener(this);
            tvNext.setOnClickListener(this);

        } catch (Exception e) {
            MISACommon.handleException(e);

        }
    }

    @Override
    public void bind(BaseItem baseItem, int position) {
        try {
            // bind does not reset point or the highlighted view, so both keep their values when
            // the holder shows another item.
            if (baseItem instanceof RatingNPS) {
                item = (RatingNPS) baseItem;

            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void selectedView(View view) {
        try {
            // Clearing the old view first keeps a single selection. For example, tapping 3 then 8
            // leaves only the 8 view selected and point at 8.
            if (tmpView != null) {
                tmpView.setSelected(false);
            }
            tmpView = view;
            tmpView.setSelected(true);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    @Override
    public void onClick(View view) {
        // The view id picks the score; for example, the tvSeven id sets point to 7.
        switch (view.getId()) {
            case R.id.tvZero:
                point = 0;
                selectedView(view);
                break;
            case R.id.tvOne:
                point = 1;
                selectedView(view);
                break;
            case R.id.tvTwo:
                point = 2;
                selectedView(view);
                break;
            case R.id.tvThree:
                point = 3;
                selectedView(view);
                break;
            case R.id.tvFour:
                point = 4;
                selectedView(view);
                break;
            case R.id.tvFive:
                point = 5;
                selectedView(view);
                break;
            case R.id.tvSix:
                point = 6;
                selectedView(view);
                break;
            case R.id.tvSeven:
                point = 7;
                selectedView(view);
                break;
            case R.id.tvEight:
                point = 8;
                selectedView(view);
                break;
            case R.id.tvNine:
                point = 9;
                selectedView(view);
                break;
            case R.id.tvTen:
                point = 10;
                selectedView(view);
                break;

            // If no score was picked, point is still -1 and the user sees a warning instead. A
            // picked score goes to the listener only when one was given; otherwise the tap does
            // nothing.
            case R.id.tvNext:
                if (point > -1) {
                    if (listener != null) {
                        listener.ratingPoint(point);
                    }
                } else {
                    CustomToast.showToast(context, context.getString(R.string.warning_no_rating_nps), ToastType.WARNING);
                }
                break;

        }
    }
}
