/*
 * Builds a dashboard RecyclerView whose rows are different cards, chosen by each
 * DashBoardListEntity's type. getItemViewType returns that type, onCreateViewHolder turns it into
 * one of five DashBoardViewHolder subclasses, and onBindViewHolder hands the entity and its
 * position to the holder's bind. The report listener, which handles filter clicks and buying more,
 * is passed to three of the five holders.
 */
package vn.com.cyretro.meticket.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.Filter;

import androidx.annotation.NonNull;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.adapter.viewholder.DashBoardInvoiceReportViewHolder;
import vn.com.cyretro.meticket.adapter.viewholder.DashBoardInvoiceUsedViewHolder;
import vn.com.cyretro.meticket.adapter.viewholder.DashBoardPublicStatusViewHolder;
import vn.com.cyretro.meticket.adapter.viewholder.DashBoardStatusOverviewViewHolder;
import vn.com.cyretro.meticket.adapter.viewholder.DashBoardStatusViewHolder;
import vn.com.cyretro.meticket.adapter.viewholder.DashBoardViewHolder;
import vn.com.cyretro.meticket.base.BaseListAdapter;
import vn.com.cyretro.meticket.entity.DashBoardListEntity;

public class DashBoardListAdapter extends BaseListAdapter<DashBoardListEntity, DashBoardViewHolder> {
    private IReportListListener reportListListener;


    public interface IReportListListener {
         void onClickFilter(int filterType);
         void clickBuyMore();
    }

    public DashBoardListAdapter(Context context, IReportListListener reportListListener) {
        super(context);
        this.reportListListener = reportListListener;
    }


    @Override
    public void onBindViewHolder(@NonNull DashBoardViewHolder viewHolder, int position) {
        viewHolder.bind(mData.get(position),position);

    }

    @NonNull
    @Override
    public DashBoardViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        if (position == 1) {
            // status public
            return new DashBoardPublicStatusViewHolder(((Activity) context).getLayoutInflater().inflate(R.layout.item_dash_board_public_status, viewGroup, false), context, reportListListener);
        } else if (position == 0) {
            // report overview
            return new DashBoardStatusOverviewViewHolder(((Activity) context).getLayoutInflater().inflate(R.layout.item_dash_board_status_overview, viewGroup, false), context, reportListListener);
        } else if (position == 4) {
            // invoice used
            return new DashBoardInvoiceUsedViewHolder(((Activity) context).getLayoutInflater().inflate(R.layout.item_dash_board_invoice_used, viewGroup, false), context);
        } else if (position == 2) {
            // report result
            return new DashBoardInvoiceReportViewHolder(((Activity) context).getLayoutInflater().inflate(R.layout.item_dash_board_invoice_report, viewGroup, false), context, reportListListener);
        } else if (position == 3) {
            // result
            return new DashBoardStatusViewHolder(((Activity) context).getLayoutInflater().inflate(R.layout.item_dash_board_status, viewGroup, false), context);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // The entity's own type drives which card is built, so two entities of the same type share
        // one holder kind.
        return getItem(position).getType();
    }


    /**
     * Filtering is not supported, so null is returned.
     */
    @Override
    public Filter getFilter() {
        return null;
    }
}
