/*
 * Shows a paged list of checked tickets for a date range and reports three totals to an owning
 * tab: record count, amount and checked count. filter stores the range and reloads. getData picks
 * one of three endpoints from the app config and formats the dates to suit it. setDataToView
 * appends parsed TicketChecked rows to the shared items list and reads the totals from JSON in the
 * content field. Shimmer placeholders share that list with real rows, and iUpdateTabTicket comes
 * only from newInstance and may be null.
 */
package vn.com.cyretro.meticket.controller.checktickets;

import android.annotation.SuppressLint;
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
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.base.BaseLoadMoreMVPFragment;
import vn.com.cyretro.meticket.common.DateTimeUtils;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.controller.checktickets.binder.ItemTicketsCheckedBinder;
import vn.com.cyretro.meticket.controller.checktickets.binder.ItemTicketsCheckedShimmerBinder;
import vn.com.cyretro.meticket.customview.multitype.MultiTypeAdapter;
import vn.com.cyretro.meticket.entity.ItemShimmerTicketChecked;
import vn.com.cyretro.meticket.entity.ListTicketCheckedTotal;
import vn.com.cyretro.meticket.entity.ResultEntityBase;
import vn.com.cyretro.meticket.entity.TicketChecked;
import vn.com.cyretro.meticket.service.MeInvoiceService;

public class ListTicketCheckedFragment extends BaseLoadMoreMVPFragment<TicketsCheckedPresenter, ResultEntityBase> implements ITicketsCheckedContract.View {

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

    TicketsCheckedFragment.IUpdateTabTicket iUpdateTabTicket;

    /**
     * Only this factory sets the tab callback. An instance built any other way keeps it null, and
     * both call sites in setDataToView check for that.
     */
    public static ListTicketCheckedFragment newInstance(TicketsCheckedFragment.IUpdateTabTicket iUpdateTabTicket) {
        ListTicketCheckedFragment listTicketCheckedFragment = new ListTicketCheckedFragment();
        listTicketCheckedFragment.iUpdateTabTicket = iUpdateTabTicket;
        return listTicketCheckedFragment;
    }

    /**
     * Replaces both bounds without validating them and reloads with getDataFromService(false). A
     * null endDate fails in getData when getTime is called on it.
     */
    public void filter(Date startDate, Date endDate) {
        startDateSelect = startDate;
        endDateSelect = endDate;
        getDataFromService(false);
    }

    @Override
    public Observable<ResultEntityBase> getData(int page, int pageSize, String textSearch) {
        String strStartDate, strEndDate;
        Observable<ResultEntityBase> resultEntityBaseObservable;
        // last millisecond of the selected end day
        Date endDateSelectTemp = new Date();
        // An end day at 00:00:00.000 plus 86,399,999 ms is 23:59:59.999 of that day, so the whole
        // end day falls inside the range.
        endDateSelectTemp.setTime(endDateSelect.getTime() + (86400000L - 1));
        // When is123() holds, IsInvoiceWithCode chooses between two paths that take identical
        // arguments. Otherwise the else branch sends differently formatted date strings with a
        // last flag of false.
        if (MEInvoiceApplication.appConfig.is123()) {
            String url;
            if (MEInvoiceApplication.appConfig.IsInvoiceWithCode)
                url = "v3ticket/code/new/published/checked/paging";
            else
                url = "v3ticket/new/published/checked/paging";
            resultEntityBaseObservable = MeInvoiceService.getMeInvoiceService().getCheckedPagingTicket(url, pageSize, page,
                    DateTimeUtils.convertDateToString(startDateSelect, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"), DateTimeUtils.convertDateToString(endDateSelectTemp, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"), false, true);
        } else {
            // the legacy endpoint expects quoted dates
            strStartDate = DateTimeUtils.convertDateToString(startDateSelect, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ");
            // Wraps the formatted timestamp in double quote characters, so the value sent begins
            // and ends with a quote.
            strStartDate = "\"" + strStartDate + "\"";
            strEndDate = DateTimeUtils.convertDateToString(endDateSelectTemp, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ");
            strEndDate = "\"" + strEndDate + "\"";
            resultEntityBaseObservable = MeInvoiceService.getMeInvoiceService().getCheckedPagingTicket("tickets/checkedpaging", pageSize, page,
                    strStartDate, strEndDate, false, false);
        }
        return resultEntityBaseObservable;
    }

    @Override
    public void initShimmer() {
        try {
            int screenHeight = MISACommon.getScreenHeight(getActivity());
            float loadingHeight = MISACommon.convertDpToPixel(150);
            int heightItem = getResources().getDimensionPixelOffset(R.dimen.shimmer_notification_width);
            // Example: a 2000 px screen, 450 px for the 150 dp area and 250 px rows give (2000 -
            // 450) / 250 = 6.2, which rounds to 6, plus one makes 7 placeholder rows.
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
        adapter.register(ItemShimmerTicketChecked.class, new ItemTicketsCheckedShimmerBinder());
        // Uses the same binders as the receipt list, except that the checked-row binder receives
        // false here.
        adapter.register(TicketChecked.class, new ItemTicketsCheckedBinder(getContext(), false));
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public TicketsCheckedPresenter createPresenter() {
        return new TicketsCheckedPresenter(this);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void setDataToView(ResultEntityBase data, int page) {
        try {
            int totalRecord = 0;
            double totalValue = 0;
            int totalChecked = 0;
            // Rows are appended to items and never cleared here, so the empty-state check below
            // covers the whole accumulated list.
            if (data != null && data.getData() != null) {
                List<TicketChecked> listItem = MISACommon.convertJsonToList(data.getData(), new TypeToken<ArrayList<TicketChecked>>() {
                }.getType());
                if (listItem != null)
                    items.addAll(listItem);
                if (items.isEmpty()) {
                    viewNoData.setVisibility(View.VISIBLE);
                } else {
                    viewNoData.setVisibility(View.GONE);
                }

                ListTicketCheckedTotal ticketCheckedTotal;
                // Content holds JSON for ListTicketCheckedTotal. When it is empty or parses to
                // null, all three totals stay 0 and the tab is still told.
                if (!MISACommon.isNullOrEmpty(data.getContent())) {
                    ticketCheckedTotal = MISACommon.convertJsonToObject(data.getContent(), ListTicketCheckedTotal.class);
                    if (ticketCheckedTotal != null) {
                        totalRecord = ticketCheckedTotal.TotalRecord;
                        totalValue = ticketCheckedTotal.TotalAmount;
                        totalChecked = ticketCheckedTotal.TotalChecked;
                    }
                }
                if (iUpdateTabTicket != null)
                    iUpdateTabTicket.loadTicketDataSuccess(totalRecord, totalValue, totalChecked);
                // Unlike the receipt list, the list count uses the parsed TotalRecord, so a
                // missing summary sets it to 0.
                setTotalCount(totalRecord);
                mAdapter.notifyDataSetChanged();
            } else if (page == 0) {
                setTotalCount(0);
                tvTicketCount.setVisibility(View.INVISIBLE);
                if (iUpdateTabTicket != null)
                    iUpdateTabTicket.loadTicketDataSuccess(totalRecord, totalValue, totalChecked);
            }
        } catch (Exception e) {
            // The catch path only hands the exception to handleException and does not call the tab
            // callback itself.
            MISACommon.handleException(e);

        }
    }

    @Override
    public void getDataFromLocal() {

    }

    @Override
    public int getLayout() {
        return R.layout.fragment_list_ticket_checked;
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
        // Returns null, whereas the receipt list returns its simple class name.
        return null;
    }

    @Override
    public void initView(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    public void onLoading(boolean isLoading) {

    }
}
