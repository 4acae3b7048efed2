/*
 * Fills one dashboard card with invoice counts by status. While the item is loading it shows a
 * shimmer placeholder, and once loaded it shows the data rows. The constructor binds the annotated
 * views through ButterKnife, and each bind call reads the item's status list and writes formatted
 * counts into four text views. Any exception in either step goes to the common handler instead of
 * being thrown, so a failed bind can leave the card partly updated.
 */
package vn.com.cyretro.meticket.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.DashBoardListEntity;
import vn.com.cyretro.meticket.entity.DashboardInvoiceStatusEntity;

public class DashBoardStatusViewHolder extends DashBoardViewHolder {
    //view
    @BindView(R.id.lnData)
    LinearLayout lnData;
    @BindView(R.id.lnProgress)
    LinearLayout lnProgress;
    @BindView(R.id.tvNotPublic)
    TextView tvNotPublic;
    @BindView(R.id.tvRemove)
    TextView tvRemove;
    @BindView(R.id.tvReplace)
    TextView tvReplace;
    @BindView(R.id.tvExchange)
    TextView tvExchange;
    @BindView(R.id.sflShimmer)
    ShimmerFrameLayout sflShimmer;
    // context
    private Context context;
    // view
    private View rootView;
    // biến khác
    private DashBoardListEntity mEntity;
    private ArrayList<DashboardInvoiceStatusEntity> listStatus;

    public DashBoardStatusViewHolder(View itemView, Context context) {
        super(itemView);
        try {
            this.context = context;
            this.rootView = itemView;
            // This must succeed before bind runs, because bind writes to the annotated fields that
            // this call fills; a failure here is only logged.
            ButterKnife.bind(this, this.rootView);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void bind(DashBoardListEntity item, int position) {
        try {
            this.mEntity = item;
            this.listStatus = this.mEntity.getDataStatus();
            // While loading, only the shimmer is shown and animated; the status list is read but
            // not used.
            if (item.isLoading()) {
                lnData.setVisibility(View.GONE);
                sflShimmer.setVisibility(View.VISIBLE);
                sflShimmer.startShimmer();
            } else {
                // The shimmer is stopped as well as hidden, so a recycled holder does not keep
                // animating behind the data rows.
                lnData.setVisibility(View.VISIBLE);
                sflShimmer.setVisibility(View.GONE);
                sflShimmer.stopShimmer();

                // The first entry's number goes to the not-published view whatever its status
                // value. The other three start at "0", so a status missing from the list shows
                // zero instead of a value left over from an item this holder showed earlier.
                if (listStatus != null && !listStatus.isEmpty()) {
                    tvNotPublic.setText(MEInvoiceApplication.decimalFormatMoney.format(listStatus.get(0).getNumber()));
                    tvRemove.setText("0");
                    tvReplace.setText("0");
                    tvExchange.setText("0");
                    // Status values 2, 3 and 4 map to the remove, replace and exchange views, any
                    // other value is skipped, and a later duplicate overwrites an earlier one. For
                    // example, values 1, 3, 3 with numbers 5, 7, 9 give not-published 5, remove 0,
                    // replace 9 and exchange 0.
                    for (DashboardInvoiceStatusEntity entity : listStatus) {
                        if (entity.getStatusValue() == 2) {
                            tvRemove.setText(MEInvoiceApplication.decimalFormatMoney.format(entity.getNumber()));
                        } else if (entity.getStatusValue() == 3) {
                            tvReplace.setText(MEInvoiceApplication.decimalFormatMoney.format(entity.getNumber()));

                        } else if (entity.getStatusValue() == 4) {
                            tvExchange.setText(MEInvoiceApplication.decimalFormatMoney.format(entity.getNumber()));

                        }
                    }
                } else {
                    // A null or empty list shows zero in all four views.
                    tvNotPublic.setText("0");
                    tvRemove.setText("0");
                    tvReplace.setText("0");
                    tvExchange.setText("0");
                }
            }

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


}
