/*
 * Shows a paged list of checked receipts for a date range and sends totals to an owning tab.
 * filter stores the range and asks for a reload, and getData turns the stored dates into the
 * paging request. setDataToView parses the reply into TicketChecked rows, appends them to the
 * shared items list, and reads a record count and value from the content string. Shimmer
 * placeholders share that list with real rows, and registerAdapter maps each class to its binder.
 * The iUpdateTabReceipt callback is set only through newInstance and may be null.
 */
package vn.com.cyretro.meticket.controller.checktickets;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseLoadMoreMVPFragment;
import vn.com.cyretro.meticket.common.DateTimeUtils;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.controller.checktickets.binder.ItemTicketsCheckedBinder;
import vn.com.cyretro.meticket.controller.checktickets.binder.ItemTicketsCheckedShimmerBinder;
import vn.com.cyretro.meticket.customview.multitype.MultiTypeAdapter;
import vn.com.cyretro.meticket.entity.ItemShimmerTicketChecked;
import vn.com.cyretro.meticket.entity.ResultEntityBase;
import vn.com.cyretro.meticket.entity.TicketChecked;
import vn.com.cyretro.meticket.service.MeInvoiceService;

public class ListReceiptCheckedFragment extends BaseLoadMoreMVPFragment<TicketsCheckedPresenter, ResultEntityBase> implements ITicketsCheckedContract.View {

    @BindView(R.id.rvData)
    RecyclerView rvData;

    @BindView(R.id.ivMemberCardNoData)
    ImageView ivMemberCardNoData;

    @BindView(R.id.viewNoData)
    RelativeLayout viewNoData;

    @BindView(R.id.mSwipe)
    SwipeRefreshLayout mSwipe;

    @BindView(R.id.tvTicketCount)
    TextView tvTicketCount;

    /**
     * Both bounds start from the current date passed through removeTime and keep that value until
     * filter replaces them.
     */
    private Date startDateSelect = MISACommon.removeTime(new Date()), endDateSelect = MISACommon.removeTime(new Date());

    TicketsCheckedFragment.IUpdateTabReceipt iUpdateTabReceipt;

    /**
     * Factory that stores the tab callback on the new instance. A fragment the framework recreates
     * through the no-arg constructor has a null callback, and every use in setDataToView checks
     * for that.
     */
    public static ListReceiptCheckedFragment newInstance(TicketsCheckedFragment.IUpdateTabReceipt iUpdateTabReceipt) {
        ListReceiptCheckedFragment listReceiptCheckedFragment = new ListReceiptCheckedFragment();
        listReceiptCheckedFragment.iUpdateTabReceipt = iUpdateTabReceipt;

        return listReceiptCheckedFragment;
    }


    /**
     * Replaces both bounds without checking their order and reloads through
     * getDataFromService(false). A null endDate fails later in getData when getTime is called on
     * it.
     */
    public void filter(Date startDate, Date endDate) {
        startDateSelect = startDate;
        endDateSelect = endDate;
        getDataFromService(false);
    }

    @Override
    public Observable<ResultEntityBase> getData(int pageIndex, int pageSize, String textSearch) {
        // last millisecond of the selected end day
        Date endDateSelectTemp = new Date();
        // Adds 86,399,999 ms, so an end day at 00:00:00.000 becomes 23:59:59.999 of that same day
        // and the whole end day is included.
        endDateSelectTemp.setTime(endDateSelect.getTime() + (86400000L - 1));
        // Both bounds go out as timestamps with milliseconds and a zone offset. pageIndex and
        // pageSize are passed through unchanged.
        return MeInvoiceService.getMeInvoiceService().getCheckedPagingReceipt("v3receipt/published/checked/paging", pageSize, pageIndex,
                DateTimeUtils.convertDateToString(startDateSelect, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"), DateTimeUtils.convertDateToString(endDateSelectTemp, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"), false, true);

    }

    @Override
    public void initShimmer() {
        try {
            int screenHeight = MISACommon.getScreenHeight(getActivity());
            float loadingHeight = MISACommon.convertDpToPixel(150);
            int heightItem = getResources().getDimensionPixelOffset(R.dimen.shimmer_notification_width);
            // Fills the height below a 150 dp area with placeholder rows, plus one. Example: a
            // 1920 px screen, 450 px for the 150 dp and 200 px rows give (1920 - 450) / 200 =
            // 7.35, which rounds to 7, so 8 placeholders.
            int numberOfItemShimmer = Math.round((screenHeight - loadingHeight) / heightItem) + 1;
            for (int i = 0; i < numberOfItemShimmer; i++) {
                items.add(new ItemShimmerTicketChecked());
            }
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void registerAdapter(MultiTypeAdapter adapter) {
        // Placeholders and checked rows sit in the same items list, and the adapter picks a binder
        // by each item's class.
        adapter.register(ItemShimmerTicketChecked.class, new ItemTicketsCheckedShimmerBinder());
        // The true flag is the only difference from the ticket list's registration.
        adapter.register(TicketChecked.class, new ItemTicketsCheckedBinder(getContext(), true));
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public TicketsCheckedPresenter createPresenter() {
        return new TicketsCheckedPresenter(this);
    }

    @Override
    public void setDataToView(ResultEntityBase data, int page) {
        try {
            int totalRecord = 0;
            double totalValue = 0;
            // Rows are appended to items, not replaced, and this method never clears the list.
            if (data != null && data.getData() != null) {
                List<TicketChecked> listItem = MISACommon.convertJsonToList(data.getData(), new TypeToken<ArrayList<TicketChecked>>() {
                }.getType());
                if (listItem != null)
                    items.addAll(listItem);
                // The empty-state view reflects the whole accumulated list, not just the page that
                // just arrived.
                if (items.isEmpty()) {
                    viewNoData.setVisibility(View.VISIBLE);
                } else {
                    viewNoData.setVisibility(View.GONE);
                }
                // content holds "totalRecord;totalValue"
                String[] contentParts = data.getContent().split(";");
                // Example: content "12;3500000.5" gives a total of 12 and a value of 3500000.5.
                // Content "12" alone leaves the value at 0, and an empty string splits into one
                // empty part, so both stay 0. A non-numeric part throws and ends in the catch.
                if (contentParts.length >= 1 && !MISACommon.isNullOrEmpty(contentParts[0])) {
                    totalRecord = Integer.parseInt(contentParts[0]);
                }
                if (contentParts.length >= 2) {
                    if (!MISACommon.isNullOrEmpty(contentParts[1])) {
                        totalValue = Double.parseDouble(contentParts[1]);
                    }
                }
                if (iUpdateTabReceipt != null)
                    iUpdateTabReceipt.loadReceiptDataSuccess(totalRecord, totalValue);
                // The list count comes from getRecordsTotal, not from the parsed totalRecord that
                // goes to the tab.
                setTotalCount(data.getRecordsTotal());
                mAdapter.notifyDataSetChanged();
            } else if (page == 0) {
                setTotalCount(0);
                tvTicketCount.setVisibility(View.INVISIBLE);
                if (iUpdateTabReceipt != null)
                    iUpdateTabReceipt.loadReceiptDataSuccess(totalRecord, totalValue);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
            // Any failure, a null content included, still reports zero totals so the tab is updated
            // whenever a callback is set.
            if (iUpdateTabReceipt != null)
                iUpdateTabReceipt.loadReceiptDataSuccess(0, 0.0);
        }
    }

    @Override
    public void getDataFromLocal() {

    }

    @Override
    public int getLayout() {
        return R.layout.fragment_list_receipt_checked;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public Object getShimmerLoading() {
        return new ItemShimmerTicketChecked();
    }

    @Override
    public String getTAG() {
        return getClass().getSimpleName();
    }

    @Override
    public void initView(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    public void onLoading(boolean isLoading) {

    }
}
