/*
 * Shows a paged, searchable list of issued tickets for a date range. It loads 20 rows at a time
 * from MeInvoiceService and opens a detail screen when a row is selected. Every load path goes
 * through loadListUsedInvoice with a ParamReport: first open, the search key, pull-to-refresh,
 * scrolling to the end, and applying or removing a filter. That ParamReport is the stored
 * paramFilter when one exists, otherwise a current-month default from genRequest. The fields page,
 * canLoadMoreSale, keyword and paramFilter are shared by these paths. A path that starts over sets
 * page to 0 before loading, and the response handler uses page to decide whether to replace or
 * append rows.
 */
package vn.com.cyretro.meticket.controller.more.reportticket;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import vn.com.cyretro.meticket.Interface.FilterListener;
import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.adapter.ReportTicketIssuedAdapter;
import vn.com.cyretro.meticket.base.BaseActivity;
import vn.com.cyretro.meticket.base.BaseFragment;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.DateTimeUtils;
import vn.com.cyretro.meticket.common.IssueModeTicketEnum;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.controller.detailticket.DetailTicketActivity;
import vn.com.cyretro.meticket.customview.dialog.ReportTicketIssuedFilterBottomDialog;
import vn.com.cyretro.meticket.entity.ParamReport;
import vn.com.cyretro.meticket.entity.RequestUsedInvoice;
import vn.com.cyretro.meticket.entity.ResultEntityBase;
import vn.com.cyretro.meticket.entity.TicketChecked;
import vn.com.cyretro.meticket.entity.TicketIssued;
import vn.com.cyretro.meticket.service.MeInvoiceService;

/**
 * Serves as the adapter's item listener through onSelect and as the filter listener through
 * applyFilter and removeFilter.
 */
public class ReportTicketIssuedActivity extends BaseActivity implements ReportTicketIssuedAdapter.ItemListener, FilterListener {


    @BindView(R.id.rcvData)
    RecyclerView rcvData;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.edSearch)
    EditText edSearch;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.imgFilter)
    ImageView imgFilter;
    @BindView(R.id.viewStatusBar)
    View viewStatusBar;

    private ReportTicketIssuedAdapter adapterSale;

    /**
     * True only after a response returned a full page of LENGTH rows. The scroll listener clears
     * it before asking for the next page, so one burst of scroll events sends one request.
     */
    private boolean canLoadMoreSale;
    /**
     * Last submitted search text. It changes only on the search key or the clear button, not while
     * typing, so refresh and paging reuse what was last searched.
     */
    private String keyword = "";
    /**
     * Current request parameters, set by genRequest and applyFilter; null until one of them runs.
     */
    private ParamReport paramFilter;

    private TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                // Shows the clear button only while the box holds text.
                if (!MISACommon.isNullOrEmpty(s.toString())) {
                    ivClear.setVisibility(View.VISIBLE);
                } else {
                    ivClear.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };

    private TextView.OnEditorActionListener searchListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // The keyboard is hidden for any editor action, but only the search action reloads.
            // Returning false leaves the default handling of the action to the EditText.
            try {
                ContextCommon.hideKeyBoard(ReportTicketIssuedActivity.this, edSearch);
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 0;
                    // An active filter keeps its dates and templates and only gets a new search
                    // key; without one, a current-month default is built.
                    if (paramFilter != null) {
                        paramFilter.setSearchKey(edSearch.getText().toString());
                        loadListUsedInvoice(paramFilter);
                    } else {
                        loadListUsedInvoice(genRequest(edSearch.getText().toString()));
                    }
                    keyword = edSearch.getText().toString();
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
            return false;
        }
    };
    /**
     * Page size in rows, and also the threshold the response handler uses to tell a full page from
     * the last one.
     */
    private int LENGTH = 20;


    /**
     * Zero-based page index; the request offset is page * LENGTH.
     */
    int page = 0;

    @Override
    public int getLayout() {
        return R.layout.activity_report_ticket_issued;
    }

    @Override
    public void initData() {
        loadListUsedInvoice(genRequest(keyword));
    }

    /**
     * Khởi tạo lúc đầu của các view
     */
    @Override
    public void initView() {
        // Binding must come first, since every later init step touches bound views.
        ButterKnife.bind(this);
        MISACommon.setFullStatusBarLight(this);
        // Sizes the spacer view to the status bar height.
        viewStatusBar.getLayoutParams().height = MISACommon.getHeightStatusBar(this);
        initRecyclerView();
        initSwipeRefresh();

        initListener();
    }

    @Override
    public void onViewCreated() {
    }

    /**
     * Builds a request from the current month's start to end dates, formatted yyyy-MM-dd, with
     * empty template and user lists. As a side effect it stores the request as paramFilter. If
     * anything throws, the exception is handled and null is returned, which callers pass straight
     * on to loadListUsedInvoice.
     */
    private ParamReport genRequest(String searchKey) {
        ParamReport paramFilter = null;
        try {
            Date fromDate = MISACommon.getStartDateOfCurrentMonth();
            Date toDate = MISACommon.getEndDateOfCurrentMonth();
            int type = MISACommon.getMonthOfYear() + 1;
            paramFilter = new ParamReport.ParamReportBuilder()
                    .setFromDate(DateTimeUtils.convertDateToString(fromDate, "yyyy-MM-dd"))
                    .setToDate(DateTimeUtils.convertDateToString(toDate, "yyyy-MM-dd"))
                    .setType(type)
                    .setSearchKey(searchKey)
                    .setListInvTemplate(new ArrayList<>())
                    .setListUserFilter(new ArrayList<>())
                    .create();
            this.paramFilter = paramFilter;
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return paramFilter;
    }

    private void initListener() {
        try {
            edSearch.setOnEditorActionListener(searchListener);
            edSearch.addTextChangedListener(searchWatcher);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void initRecyclerView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rcvData.setLayoutManager(layoutManager);
        adapterSale = new ReportTicketIssuedAdapter(this, this);
        this.adapterSale.setSale(true);
        rcvData.setAdapter(adapterSale);
        rcvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!ContextCommon.checkNetwork(ReportTicketIssuedActivity.this))
                    return;
                // Fires when the last visible position is the last item, for example when 20 items
                // are loaded and position 19 is visible.
                if (layoutManager.getItemCount() <= (layoutManager.findLastVisibleItemPosition() + 1)) {
                    if (canLoadMoreSale) {
                        // An empty adapter means the first page is still pending or came back
                        // empty, so no next page is asked for.
                        if (adapterSale.getData() == null || adapterSale.getData().isEmpty()) {
                            return;
                        }
                        page = page + 1;
                        // Cleared before the request so that further scroll events do nothing
                        // until a response sets it again.
                        canLoadMoreSale = false;
                        if (paramFilter != null) {
                            loadListUsedInvoice(paramFilter);
                        } else {
                            loadListUsedInvoice(genRequest(keyword));
                        }
                    }
                }
            }
        });

    }

    private void initSwipeRefresh() {
        try {
            // The spinner is turned on at once for the initial load; both response callbacks turn
            // it off.
            swipeRefresh.setRefreshing(true);
            swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    page = 0;
                    if (paramFilter == null) {
                        loadListUsedInvoice(genRequest(keyword));
                    } else {
                        loadListUsedInvoice(paramFilter);
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Example: page 2 asks for 20 rows from offset 40. The whole ParamReport is sent as one JSON
     * string.
     */
    private RequestUsedInvoice buildRequest(ParamReport param) {
        return new RequestUsedInvoice(LENGTH, page * LENGTH, new Gson().toJson(param));
    }

    private void loadListUsedInvoice(ParamReport param) {
        try {
            // Serializes the template list with Gson, reads it back as List<String>, and replaces
            // each " - " with ",". The result is written back into param, so the stored
            // paramFilter itself is changed.
            List<String> list = MISACommon.convertJsonToList(new Gson().toJson(param.getListInvTemplate()), new TypeToken<List<String>>() {
            }.getType());
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    if (!MISACommon.isNullOrEmpty(list.get(i)))
                        list.set(i, list.get(i).replaceAll(" - ", ","));
                }
            }
            param.setListInvTemplate(list);


            compositeSubscription.add(MeInvoiceService.getListTicketIssued(buildRequest(param), new MeInvoiceService.OnResponse() {

                @Override
                public <T> void onResponse(T response) {
                    try {
                        swipeRefresh.setRefreshing(false);
                        ResultEntityBase resulEntity = (ResultEntityBase) response;
                        if (resulEntity.isSuccess()) {
                            Type t = new TypeToken<List<TicketIssued>>() {
                            }.getType();
                            List<TicketIssued> data = MISACommon.convertJsonToList(resulEntity.getData(), t);
                            if (data != null && data.size() > 0) {
                                // A short page means the end was reached: 20 rows keep paging on,
                                // while 7 rows stop it.
                                if (data.size() < LENGTH) {
                                    canLoadMoreSale = false;
                                } else {
                                    canLoadMoreSale = true;
                                }
                                rcvData.setVisibility(View.VISIBLE);
                                tvNodata.setVisibility(View.GONE);

                                // Page 0 replaces the list; later pages append to it.
                                if (page == 0) {
                                    adapterSale.clear();
                                }
                                adapterSale.addAll(data);
                                adapterSale.notifyDataSetChanged();
                            } else {
                                canLoadMoreSale = false;
                                // An empty later page leaves the rows already shown. Only an empty
                                // first page switches to the no-data text.
                                if (page == 0) {
                                    rcvData.setVisibility(View.GONE);
                                    tvNodata.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            // A failed response clears the list only when it was for the first
                            // page; a later page is asked for again on the next scroll.
                            if (page == 0) {
                                adapterSale.clear();
                            } else {
                                page = page - 1;
                                canLoadMoreSale = true;
                            }
                            adapterSale.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }

                @Override
                public void onError(Throwable error) {
                    swipeRefresh.setRefreshing(false);
                    // Rolls back the page the scroll listener advanced, so the next scroll retries
                    // it. A failed first page only stops the spinner.
                    if (page > 0) {
                        page = page - 1;
                        canLoadMoreSale = true;
                    }
                }


            }));

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @OnClick({R.id.ivClear, R.id.frFilter, R.id.ivBack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivClear:
                // Clears the text and the search key, then reapplies the current filter so the
                // list reloads from page 0 with an empty search key.
                edSearch.setText(null);
                keyword = "";
                applyFilter(paramFilter);
                break;
            case R.id.frFilter:
                try {
                    ReportTicketIssuedFilterBottomDialog dialog = ReportTicketIssuedFilterBottomDialog.newInstance(compositeSubscription, this);
                    dialog.show(getSupportFragmentManager(), "");
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
                break;
            case R.id.ivBack:
                finish();
                break;
            default:
                break;
        }
    }

    public void addFragment(BaseFragment fragment) {
        // commitAllowingStateLoss lets the transaction run even after state is saved, at the cost
        // that it may be lost if the activity is recreated. The tag is the fragment's simple class
        // name.
        getSupportFragmentManager().beginTransaction().add(R.id.frmContainer, fragment, fragment.getClass().getSimpleName()).
                addToBackStack(null).
                commitAllowingStateLoss();
    }


    @Override
    public void onSelect(TicketIssued ticketIssued) {
        try {

            // The detail screen takes a list, so the chosen ticket is wrapped as a one-element
            // list holding only its transaction ID and status.
            ArrayList<TicketChecked> listTicket = new ArrayList<>();
            TicketChecked ticketChecked = new TicketChecked();
            ticketChecked.realmSet$TransactionID(ticketIssued.getTransactionID());
            ticketChecked.realmSet$TicketStatus(ticketIssued.getTicketStatus());
            listTicket.add(ticketChecked);


            // A series whose fourth character is 'M' opens in ISSUE_MTT mode and any other opens
            // in DEFAULT. A series shorter than four characters throws, and the exception handler
            // runs instead of opening the screen.
            Intent detailIntent = DetailTicketActivity.makeIntentForView(ReportTicketIssuedActivity.this,
                    listTicket, ticketIssued.getInvSeries().charAt(3) == 'M' ?
                            IssueModeTicketEnum.ISSUE_MTT : IssueModeTicketEnum.DEFAULT);
            startActivity(detailIntent);

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onChoose(TicketIssued ticketIssued) {

    }

    @Override
    public void removeFilter() {
        // Unlike applyFilter, this replaces paramFilter with a fresh current-month default through
        // genRequest, while keeping the last search keyword.
        page = 0;
        imgFilter.setVisibility(View.INVISIBLE);
        loadListUsedInvoice(genRequest(keyword));
    }

    @Override
    public void applyFilter(ParamReport paramFilter) {
        try {
            page = 0;
            if (paramFilter == null) {
                paramFilter = genRequest(keyword);
            }
            // The search key comes from keyword, the last submitted search, not from whatever is
            // in the box now.
            paramFilter.setSearchKey(keyword);
            this.paramFilter = paramFilter;
            loadListUsedInvoice(paramFilter);
            // The filter marker shows only when templates are selected; other filter fields alone
            // do not show it.
            if (paramFilter.getListInvTemplate() != null && paramFilter.getListInvTemplate().size() > 0) {
                imgFilter.setVisibility(View.VISIBLE);
            } else {
                imgFilter.setVisibility(View.INVISIBLE);
            }

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onDestroy() {
        // Drops the cached filter state before the base teardown.
        misaCache.clear("TICKET_ISSUED_FILTER_CACHE_USED");

        super.onDestroy();
    }
}
