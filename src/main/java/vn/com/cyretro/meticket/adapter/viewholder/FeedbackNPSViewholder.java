/*
 * Shows the written-feedback step of a score survey. bind picks a title from the bound item's
 * score, and the next button sends that score with the typed text to the listener. The item is
 * stored by bind and read at click time, so a tap before any bind sends nothing.
 */
package vn.com.cyretro.meticket.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import vn.com.cyretro.meticket.Interface.ListOptionListener;
import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseItem;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.FeedbackNPS;

public class FeedbackNPSViewholder extends BaseViewHolder {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    private Context context;
    private ListOptionListener listener;
    private FeedbackNPS item;
    private TextView tvNext;
    private EditText edtFeedback;

    public FeedbackNPSViewholder(View itemView, Context context, ListOptionListener listener) {
        super(itemView);
        this.context = context;
        this.listener = listener;
        try {
            ButterKnife.bind(this, itemView);

            // These two views are looked up by hand instead of through annotations. tvNext must be
            // found before the click handler is attached, or the call below throws and is only
            // logged.
            tvNext = itemView.findViewById(R.id.tvNext);
            edtFeedback = itemView.findViewById(R.id.edtFeedback);

            tvNext.setOnClickListener(view -> {
                if (this.listener != null && item != null) {
                    // The text is read at click time, so it is whatever the user has typed at that
                    // moment.
                    this.listener.feedbackNPS(item.getPoint(), edtFeedback.getText().toString());
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void bind(BaseItem baseItem, int position) {
        try {
            if (baseItem instanceof FeedbackNPS) {
                item = (FeedbackNPS) baseItem;

                // Scores of 6 or less use one title and 7 or more another, both with the app name
                // filled into the format string. For example, 6 picks nps_title_2 and 7 picks
                // title_feedback_nps_1.
                if (item.getPoint() <= 6) {
                    tvTitle.setText(String.format(context.getString(R.string.nps_title_2), context.getString(R.string.app_name)));
                } else {
                    tvTitle.setText(String.format(context.getString(R.string.title_feedback_nps_1), context.getString(R.string.app_name)));
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

}
