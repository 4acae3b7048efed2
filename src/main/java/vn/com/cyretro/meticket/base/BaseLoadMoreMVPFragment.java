/*
 * Shows a paged list that grows as the user scrolls, using a RecyclerView whose MultiTypeAdapter
 * is backed by the shared items list. onCreateView finds the views and creates the presenter, and
 * onViewCreated wires the adapter and listeners, then starts the first load. getDataFromService
 * sets the skip offset and subscribes to the subclass's Observable on the io scheduler, delivering
 * results on the main thread. loadDataDone merges each result through setDataToView and advances
 * mSkip by PAGE_SIZE. While more rows remain against totalCount, it appends a loading placeholder
 * row. isAllowLocal sends failures and offline cases to getDataFromLocal instead of the no-data
 * view.
 */
package vn.com.cyretro.meticket.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.common.MeInvoiceConstant;
import vn.com.cyretro.meticket.customview.CustomToast;
import vn.com.cyretro.meticket.customview.multitype.MultiTypeAdapter;
import vn.com.cyretro.meticket.enums.ToastType;

public abstract class BaseLoadMoreMVPFragment<P extends IBasePresenter, K> extends BaseFragment implements View.OnClickListener {
    /**
     * The adapter is given this same list in onViewCreated, so every change here must be followed
     * by a notify call on mAdapter.
     */
    public List<Object> items = new ArrayList<>();
    public MultiTypeAdapter mAdapter;
    public P mPresenter;
    public RecyclerView mRecyclerView;
    public SwipeRefreshLayout mSwipe;
    public RelativeLayout viewNoData;
    public TextView tvNoData;
    /**
     * Set true when a request starts and false when a result or error arrives; the scroll listener
     * checks it so that reaching the bottom does not fire overlapping page requests.
     */
    private boolean isLoading;
    /**
     * Offset of the next page to request. It is reset to 0 on refresh and raised by PAGE_SIZE
     * after each delivered result, so after two pages it equals twice PAGE_SIZE.
     */
    private int mSkip = 0;
    /**
     * A value of -1 means the total is unknown. In that state loadDataDone never appends the
     * placeholder, because mSkip is never below -1, and the load-more stop check in
     * getDataFromService is skipped.
     */
    private int totalCount = -1;
    public boolean isAllowLocal;
    /**
     * Cached so that indexOf and remove find the exact instance that was appended to items.
     */
    private Object itemLoading;
    /**
     * The single live subscription; it is cancelled before each new request and in onDestroy, so a
     * late result from an older request cannot overwrite the list.
     */
    Subscription disposable;

    private Object getItemLoading() {
        if (itemLoading == null) {
            itemLoading = getShimmerLoading();
        }
        return itemLoading;
    }

    /**
     * Swipe-to-refresh reloads from offset 0, and scrolling to the end requests the next page.
     */
    private void initListener() {
        try {
            if (mSwipe != null) {
                mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        try {
                            // The refresh spinner is hidden at once; the reload itself runs
                            // through getDataFromService(false).
                            mSwipe.setRefreshing(false);
                            hideViewNodataCommonError();
                            getDataFromService(false);
                        } catch (Exception e) {
                            MISACommon.handleException(e);
                        }
                    }
                });
            }
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    try {
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        int totalItemCount = layoutManager.getItemCount();
                        int visibleItemCount = layoutManager.getChildCount();
                        int pastVisiblesItems = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                        ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                        // Fires when the last visible row reaches the end. For example, 5 visible
                        // children starting at position 15 with 20 items gives 20 >= 20, so the
                        // next page is requested. The casts require getLayoutManager to return a
                        // LinearLayoutManager; any other type throws and is passed to
                        // handleException.
                        if (!isLoading && (visibleItemCount + pastVisiblesItems >= totalItemCount)) {
                            getDataFromService(true);
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @SuppressLint("LogNotTimber")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // The layout manager and the item registrations must be in place before the adapter is
            // attached. mRecyclerView must have been found in onCreateView.
            mRecyclerView.setLayoutManager(getLayoutManager());
            mAdapter = new MultiTypeAdapter();
            registerAdapter(mAdapter);
            mAdapter.setItems(items);
            mRecyclerView.setAdapter(mAdapter);
            initListener();
            getDataFromService(false);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public abstract P createPresenter();

    public abstract void getDataFromLocal();

    public abstract RecyclerView.LayoutManager getLayoutManager();

    public abstract void registerAdapter(MultiTypeAdapter adapter);

    public abstract Observable<K> getData(int pageSize, int skip, String query);

    public abstract void setDataToView(K result, int skip);

    public abstract void initShimmer();

    public abstract Object getShimmerLoading();

    @Override
    public abstract void initView(View view);

    /**
     * Runs on the main thread for each emitted result. It clears the list for a refresh or drops
     * the old placeholder for a load-more, lets the subclass append rows, and then decides between
     * the no-data view and the list.
     */
    private void loadDataDone(K result, boolean isLoadMore) {
        try {
            isLoading = false;
            mSwipe.setRefreshing(false);
            if (isLoadMore) {
                // The placeholder is removed first so that it always stays the last row after new
                // rows are added.
                int index = items.indexOf(itemLoading);
                if (index > -1) {
                    items.remove(index);
                    mRecyclerView.stopScroll();
                    mAdapter.notifyItemRemoved(index);
                }
            } else {
                items.clear();
            }

            if (result != null) {
                // Captured after the placeholder is removed, so the inserted range covers the new
                // rows plus any new placeholder.
                int oldSize = items.size();
                // The subclass receives the offset this page started at, before mSkip is advanced.
                setDataToView(result, mSkip);
                mSkip += MeInvoiceConstant.PAGE_SIZE;

                getDataFromLocal();

                if (items.size() == 0) {
                    showViewNodata();
                } else {
                    hideViewNodataCommonError();
                }

                // With a page size of 20 and totalCount 45, mSkip is 40 after the second page,
                // which is below 45, so a placeholder is added; after the third page mSkip is 60,
                // so none is added.
                if (mSkip < totalCount && items.size() > 0) {
                    items.add(getItemLoading());
                }
                mRecyclerView.stopScroll();
                // A partial insert notification is only used for a load-more without local data.
                // Local loading may have changed earlier rows, so those cases redraw the whole
                // list.
                if (isLoadMore && !isAllowLocal) {
                    mAdapter.notifyItemRangeInserted(oldSize, mAdapter.getItemCount() - oldSize);
                } else {
                    mAdapter.notifyDataSetChanged();
                }
            } else {
                // A null result shows local data when allowed, or else the common error view.
                if (isAllowLocal) {
                    getDataFromLocal();
                } else {
                    showViewCommonError();
                }
                mAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // Any failure while merging the result falls back to the error view.
            MISACommon.handleException(e);
            showViewCommonError();
        }
    }

    /**
     * Calls the two-argument overload with an empty query.
     */
    public void getDataFromService(boolean isLoadMore) {
        getDataFromService(isLoadMore, "");
    }

    public void showViewCommonError() {
        try {
            if (viewNoData != null) {
                viewNoData.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public void hideViewNodataCommonError() {
        try {
            if (viewNoData != null) {
                viewNoData.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }



    /**
     * Chooses the no-internet or the no-data message according to the current network state.
     * Nothing is shown unless both views were found in the layout.
     */
    public void showViewNodata() {
        try {
            if (viewNoData != null && tvNoData != null) {
                viewNoData.setVisibility(View.VISIBLE);
                if (!MISACommon.checkNetwork(getContext())) {
                    tvNoData.setText(getString(R.string.no_internet));
                } else {
                    tvNoData.setText(getString(R.string.stock_balance_search_no_data));
                }
            }
        } catch (Exception e) {
            // An exception with no context means the fragment is no longer attached, and this path
            // restarts the app.
            if (getContext() == null) {
                MISACommon.restartApp(MEInvoiceApplication.getInstance(), "showViewNodata");
            }
        }
    }

    /**
     * Starts a page request. A refresh resets the offset to 0, and a load-more first checks
     * whether the total has already been passed.
     */
    public void getDataFromService(boolean isLoadMore, String query) {
        try {
            if (disposable != null && !disposable.isUnsubscribed()) {
                disposable.unsubscribe();
            }
            isLoading = true;
            if (MISACommon.checkNetwork(getContext())) {
                if (isLoadMore) {
                    // The request only stops once mSkip exceeds totalCount. With totalCount 40, an
                    // mSkip of 40 still sends a request, while an mSkip of 60 removes the
                    // placeholder and returns.
                    if (totalCount != -1 && mSkip > totalCount) {
                        isLoading = false;
                        int index = items.indexOf(itemLoading);
                        if (index > -1) {
                            items.remove(index);
                            mRecyclerView.stopScroll();
                            mAdapter.notifyItemRemoved(index);
                        }
                        return;
                    }
                } else {
                    mSkip = 0;
                }
                Observable<K> myObservable = getData(MeInvoiceConstant.PAGE_SIZE, mSkip, query);
                if (myObservable != null) {
                    // Offset 0 means the list starts over, so it is cleared and the subclass's
                    // shimmer state is set up before the response arrives.
                    if (mSkip == 0) {
                        items.clear();
                        initShimmer();
                    }
                    // The request runs on the io scheduler and results come back on the main
                    // thread, because loadDataDone touches views and the adapter.
                    disposable= myObservable.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<K>() {
                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onError(Throwable e) {
                                    try {
                                        // With local data allowed, only a refresh falls back to
                                        // getDataFromLocal; a failed load-more just clears the
                                        // loading flag.
                                        if (isAllowLocal) {
                                            isLoading = false;
                                            if (!isLoadMore) {
                                                getDataFromLocal();
                                            }
                                        } else {
                                            // Without local data, the list is emptied and the
                                            // no-data message is shown.
                                            isLoading = false;
                                            showViewNodata();
                                            items.clear();
                                            mAdapter.notifyDataSetChanged();
                                        }
                                    } catch (Exception ex) {
                                        MISACommon.handleException(ex);
                                    }
                                }

                                @Override
                                public void onNext(K result) {
                                    // Each emission is treated as one page, so each call advances
                                    // mSkip once.
                                    loadDataDone(result, isLoadMore);
                                }

                            });
                }
            } else {
                // Offline path: the local fallback is used when allowed; otherwise a refresh
                // empties the list and a toast reports the lack of internet.
                if (isAllowLocal) {
                    isLoading = false;
                    if (!isLoadMore) {
                        getDataFromLocal();
                    }
                } else {
                    isLoading = false;
                    if (!isLoadMore) {
                        showViewNodata();
                        items.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    if(getContext()!=null)
                    CustomToast.showToast(getContext(), getContext().getString(R.string.no_internet), ToastType.ERROR);
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            MISACommon.disableView(view);
            int id = view.getId();
            // Only the common-error view triggers a reload, and that reload starts from the first
            // page.
            if (id == R.id.tvCommonError) {
                try {
                    getDataFromService(false);
                } catch (Exception ex) {
                    MISACommon.handleException(ex);
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        try {
            // The layout inflated by BaseFragment must contain rvData; viewNoData, tvNoData and
            // mSwipe are optional and null-checked where they are used.
            mRecyclerView = view.findViewById(R.id.rvData);
            mSwipe = view.findViewById(R.id.mSwipe);
            if (mSwipe != null) {
                mSwipe.setColorSchemeColors(getResources().getColor(R.color.colorPrimaryDark));
            }
            // The presenter is created here, before onViewCreated issues the first getData call.
            mPresenter = createPresenter();
            viewNoData = view.findViewById(R.id.viewNoData);
            tvNoData = view.findViewById(R.id.tvNoData);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Cancelling the subscription stops main-thread callbacks from reaching a destroyed
            // fragment, and detachView releases the presenter's reference to the view.
            if (disposable != null && !disposable.isUnsubscribed()) {
                disposable.unsubscribe();
            }
            if (mPresenter != null) {
                mPresenter.detachView();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Subclasses must supply the total for the placeholder to appear and for load-more to stop.
     */
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
