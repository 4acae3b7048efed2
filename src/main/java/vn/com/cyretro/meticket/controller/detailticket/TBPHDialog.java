/*
 * Shows a non-cancelable warning listing tickets whose template and series could not be used, and
 * reports closing to an optional listener. Callers chain setListener and setTickets before the
 * dialog is shown, since initView reads ticketFails once when the view is built. The text depends
 * on how many tickets and how many distinct template and series pairs there are, and the title is
 * always hidden.
 */
package vn.com.cyretro.meticket.controller.detailticket;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseDialogFragment;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.TicketPublishSuccess;

public class TBPHDialog extends BaseDialogFragment {
    @BindView(R.id.tvClose)
    AppCompatTextView tvClose;
    @BindView(R.id.tvTitle)
    AppCompatTextView tvTitle;
    @BindView(R.id.tvDescription)
    AppCompatTextView tvDescription;
    ArrayList<TicketPublishSuccess> ticketFails = null;
    /**
     * Keyed by template and series, so failed tickets sharing a pair appear once. HashMap order is
     * unspecified, so which pairs are listed first can vary.
     */
    HashMap<String, String> hashSetTicketShow = new HashMap<>();

    public interface IOnClose {
        void onClose();
    }

    /**
     * Optional; when null, closing only dismisses the dialog.
     */
    IOnClose listener = null;

    public TBPHDialog setListener(IOnClose listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Returns this so it can be chained with setListener before showing.
     */
    public TBPHDialog setTickets(ArrayList<TicketPublishSuccess> list) {
        this.ticketFails = list;
        return this;
    }


    @Override
    public void initView(View view) {
        try {
            ButterKnife.bind(this, view);
            // Back presses and outside touches cannot dismiss this dialog, so the user closes it
            // only with tvClose, which dismisses first and then calls onClose.
            setCancelable(false);
            tvClose.setOnClickListener(v -> {
                dismissAllowingStateLoss();
                if (listener != null)
                    listener.onClose();
            });
            // A null or empty list, or a single null ticket, leaves the description empty.
            String message = "";
            if (ticketFails != null && !ticketFails.isEmpty()) {
                // One ticket: its template number and series fill the single-ticket warning.
                if (ticketFails.size() == 1) {
                    TicketPublishSuccess ticket = ticketFails.get(0);
                    if (ticket != null)
                        message = getString(R.string.warning_template_not_announce, ticket.getInvTemplateNo(), ticket.getInvSeries());
                } else {
                    // Null tickets are skipped, so they add no pair to the map.
                    for (TicketPublishSuccess ticket : ticketFails) {
                        if (ticket != null)
                            hashSetTicketShow.put(ticket.getInvTemplateNo() + " - " + ticket.getInvSeries(), ticket.getInvTemplateNo() + " - " + ticket.getInvSeries());
                    }
                    // The map size counts distinct template and series pairs, while the count shown is
                    // ticketFails.size(), which also includes null items.
                    Iterator itr = hashSetTicketShow.entrySet().iterator();
                    if (hashSetTicketShow.size() == 1) {
                        Map.Entry firstItem = (Map.Entry)itr.next();
                        String value = (String) firstItem.getValue();
                        message = getString(R.string.warning_one_template_not_announce, value, ticketFails.size());
                    } else {
                        // Only the first two pairs in map order are named. Example: tickets with
                        // pairs A-1, A-1, B-2, C-3 give a map of three entries, text such as "A -
                        // 1, B - 2,..." and a count of 4.
                        Map.Entry firstItem = (Map.Entry)itr.next();
                        String value1 = (String) firstItem.getValue();
                        Map.Entry secondItem = (Map.Entry)itr.next();
                        String value2 = (String) secondItem.getValue();
                        value1 += ", " + value2;
                        if (hashSetTicketShow.size() > 2) {
                            value1 += ",...";
                        }
                        message = getString(R.string.warning_multi_template_not_announce, value1, ticketFails.size());
                    }
                }
            }
            // Only the description carries text; the shared layout's title view stays hidden in
            // every case.
            tvTitle.setVisibility(View.GONE);
            tvDescription.setText(message);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public int getDialogWidth() {
        return ContextCommon.getScreenWidth(getActivity()) - getContext().getResources().getDimensionPixelOffset(R.dimen.size_30dp);
    }

    @Override
    public int getLayout() {
        // Reuses the same layout as ResourceNotBuyDialog, which supplies the tvClose, tvTitle and
        // tvDescription ids bound above.
        return R.layout.dialog_resource_not_buy;
    }

    @Override
    public String getTAG() {
        return TBPHDialog.class.getSimpleName();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
