/*
 * Base activity for paged lists loaded through an RxJava Observable. getDataFromService asks the
 * subclass's getData for PAGE_SIZE rows, skipping mPage rows, and runs the request on the io
 * scheduler. Results are delivered on the main thread to loadDataDone, which clears or appends
 * rows, lets setDataToView fill `items`, and adds a shimmer placeholder row while mPage is below
 * totalCount. Scrolling to the last row triggers an append when isLoading is false.
 * Pull-to-refresh and a tap on tvCommonError reload from offset zero. Only one subscription is
 * kept; it is replaced on each load and released in onDestroy.
 */
package vn.com.cyretro.meticket.base;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.common.MeInvoiceConstant;
import vn.com.cyretro.meticket.customview.CustomToast;
import vn.com.cyretro.meticket.customview.multitype.MultiTypeAdapter;
import vn.com.cyretro.meticket.enums.ToastType;

/**
 * màn hình cơ bản có load more
 */
public abstract class BaseLoadMoreMVPActivity<P extends IBasePresenter, K>
        extends BaseActivity implements View.OnClickListener {

    /**
     * Passed unchanged to getData on every load, so a new value takes effect on the next
     * getDataFromService call.
     */
    public String textQuery = "";
    private Activity activity;
    public RecyclerView mRecyclerView;
    public P mPresenter;
    public MultiTypeAdapter mAdapter;
    public List<Object> items = new ArrayList<>();

    /**
     * Created once and reused, so indexOf in loadDataDone and getDataFromService finds the same
     * object when removing it.
     */
    private Object getItemLoading() {
        if (itemLoading == null) {
            itemLoading = getShimmerLoading();
        }
        return itemLoading;
    }

    public RelativeLayout viewNoData;
    public SwipeRefreshLayout mSwipe;
    public LinearLayout lnNoData;
    public TextView tvNoData;
    public ImageView ivNoData;
    /**
     * Guards the scroll listener against firing duplicate appends. It is set at the start of
     * getDataFromService and cleared on the offline, end-of-data or result paths.
     */
    private boolean isLoading;

    private Object itemLoading;

    /**
     * At most one request is live; the previous one is unsubscribed before a new one starts.
     */
    private Subscription mSubscription;

    /**
     * A row offset rather than a page index. It grows by PAGE_SIZE per non-null result and is
     * reset to 0 on a full reload. With a page size of 20, it is 0, then 20, then 40.
     */
    private int mPage = 0;

    /**
     * -1 means the total is unknown until setTotalCount is called; while it is -1 no placeholder
     * row is added.
     */
    private int totalCount = -1;

    /**
     * khởi tạo các sự kiện cho view
     */
    private void initListener() {
        try {
            // Offline, this stops the spinner and shows a toast; online, it reloads from offset
            // zero.
            if (mSwipe != null)
                //sự kiện load lại dữ liệu khi kéo xuống
                mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        try {
                            if (!MISACommon.checkNetwork(getApplicationContext())) {
                                if (mSwipe != null)
                                    mSwipe.setRefreshing(false);
                                CustomToast.showToast(activity, getString(R.string.no_internet), ToastType.ERROR);
                                return;
                            }
                            getDataFromService(false);
                        } catch (Exception e) {
                            MISACommon.handleException(e);
                        }
                    }
                });
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    try {
                        Log.d("AAAAAAA", "Scroll");
                        //kiểm tra dữ liệu load để yêu cầu load thêm dữ liệu
                        RecyclerView.LayoutManager layoutMgr = recyclerView.getLayoutManager();
                        // The end-of-list test fires when the first visible position plus the
                        // visible count reaches the item count. With 25 items, 6 visible and the
                        // first visible at 19, 19 + 6 = 25 triggers an append. The cast needs a
                        // LinearLayoutManager or a subclass of it; any other manager throws into
                        // the catch and paging never triggers.
                        int totalItemCount = layoutMgr.getItemCount();
                        int visibleItemCount = layoutMgr.getChildCount();
                        int cpos = ((LinearLayoutManager) layoutMgr).findFirstVisibleItemPosition();
                        if (!isLoading && (visibleItemCount + cpos >= totalItemCount)) {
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

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // initView runs before mRecyclerView, mSwipe and viewNoData are looked up, so it
            // cannot rely on those fields yet.
            setContentView(getLayout());
            initView();
            activity = this;
            mRecyclerView = findViewById(R.id.rvData);
            mSwipe = findViewById(R.id.mSwipe);
            if (mSwipe != null)
                mSwipe.setColorSchemeColors(getResources().getColor(R.color.colorPrimaryDark));
            viewNoData = findViewById(R.id.viewNoData);
            mPresenter = createPresenter();
            mRecyclerView.setLayoutManager(getLayoutManager());
            // The adapter is built here rather than by the subclass; subclasses only register
            // their row types.
            mAdapter = new MultiTypeAdapter();
            //đăng ký renderView cho adapter
            registerAdapter(mAdapter);
            mAdapter.setItems(items);
            mRecyclerView.setAdapter(mAdapter);
            initListener();
            initShimmer();
            initData();
            getDataFromService(false);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    @Override
    public void onClick(View v) {
        try {
            MISACommon.disableView(v);
            switch (v.getId()) {
                // Tapping the common error view reloads from the first page.
                case R.id.tvCommonError:
                    try {
                        getDataFromService(false);
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Unsubscribing first keeps a pending response from reaching loadDataDone after the
            // screen is gone.
            if (mSubscription != null)
                mSubscription.unsubscribe();
            if (mPresenter != null)
                mPresenter.detachView();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    /**
     * cung cấp presenter cho màn hình
     */
    public abstract P createPresenter();

    /**
     * đăng ký các renderView cho mRecyclerView
     */
    public abstract void registerAdapter(MultiTypeAdapter adapter);

    /**
     * layoutManager của mRecyclerView
     */
    public abstract RecyclerView.LayoutManager getLayoutManager();

    /**
     * api lấy danh sách dữ liệu load về
     */
    public abstract Observable<K> getData(int take, int skip, String textQuery);

    /**
     * set dữ liệu lấy từ server lên view
     */
    public abstract void setDataToView(K result);


    /**
     * khởi tạo hiệu ứng loading
     */
    public abstract void initShimmer();

    /**
     * lấy dữ liệu shimmer loading
     */
    public abstract Object getShimmerLoading();

    /**
     * Called when a result leaves the list empty while online, when the result is null (error),
     * and when loadDataDone throws.
     */
    public abstract void showViewNoData();

    public void showViewNoConnection() {
        try {
            CustomToast.showToast(activity, getString(R.string.no_internet), ToastType.ERROR);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public void hideViewNodataCommonError() {
        try {
            if (viewNoData != null)
                viewNoData.setVisibility(View.GONE);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * khi nhận được data từ service
     */
    private void loadDataDone(K result, boolean isAppend) {
        try {
            // Cleared first so that every exit path below, including the early return, leaves
            // scroll paging enabled.
            isLoading = false;
            if (mSwipe != null)
                mSwipe.setRefreshing(false);
            // An append removes the trailing placeholder and notifies at once. A full reload
            // clears without notifying, and the later notifyDataSetChanged covers it.
            if (isAppend) {
                //nếu là load more thì bỏ item loading ở cuối list
                int position = items.indexOf(itemLoading);
                if (position > -1) {
                    items.remove(position);
                    mRecyclerView.stopScroll();
                    mAdapter.notifyItemRemoved(position);
                }
            } else {
                //nếu không thì xóa toàn bộ dữ liệu trong danh sách
                items.clear();
            }
            // The offset advances only on a non-null result, so after an error the next append
            // asks for the same rows again.
            if (result != null) {
                mPage += MeInvoiceConstant.PAGE_SIZE;
            }
            if (result != null) {
                // Measured after the placeholder was removed, so the inserted range covers new
                // rows plus any new placeholder. With 20 rows and 20 new ones plus a placeholder,
                // 21 rows are inserted starting at 20.
                int originLength = items.size();
                setDataToView(result);
                // An empty list while offline shows the no-connection toast and returns before the
                // adapter is notified.
                if (items.size() == 0) {
                    if (!MISACommon.checkNetwork(BaseLoadMoreMVPActivity.this)) {
                        showViewNoConnection();
                        return;
                    } else {
                        showViewNoData();
                    }
                } else {
                    hideViewNodataCommonError();
                }
                // With totalCount 45, mPage 40 adds a placeholder because more rows remain. After
                // the next page, mPage is 60 and none is added.
                if (mPage < totalCount && items.size() > 0) {
                    items.add(getItemLoading());
                }
                if (mRecyclerView != null)
                    mRecyclerView.stopScroll();
                if (isAppend) {
                    mAdapter.notifyItemRangeInserted(originLength, items.size() - originLength);
                } else {
                    mAdapter.notifyDataSetChanged();
                }
            } else {
                // Reached for errors, which arrive as a null result; the whole list is redrawn
                // after the empty view is shown.
                showViewNoData();
                mAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
            showViewNoData();
        }

    }

    public void getDataFromService(final boolean isAppend) {
        try {
            isLoading = true;
            // Offline, the call returns without any callback, so the swipe spinner and list stay
            // as they were.
            if (!MISACommon.checkNetwork(BaseLoadMoreMVPActivity.this)) {
                isLoading = false;
                return;
            }
            if (isAppend) {
                // Stops appending once the offset has passed a known total and removes any
                // leftover placeholder. With totalCount 40 and mPage 60, no request is sent.
                if (totalCount != -1 && mPage > totalCount) {
                    isLoading = false;
                    int position = items.indexOf(itemLoading);
                    if (position > -1) {
                        items.remove(position);
                        mRecyclerView.stopScroll();
                        mAdapter.notifyItemRemoved(position);
                    }
                    return;
                }
            } else {
                // A full reload restarts from offset zero before the request is built.
                mPage = 0;
            }
            //observer xử lý khi nhận được dữ liệu
            Observer<K> subscriber = new Observer<K>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    // Errors are turned into a null result, so loadDataDone shows the empty view
                    // and keeps mPage unchanged.
                    loadDataDone(null, isAppend);
                }

                @Override
                public void onNext(K result) {
                    loadDataDone(result, isAppend);
                }
            };

            //lấy Observable từ api
            Observable<K> clients = getData(MeInvoiceConstant.PAGE_SIZE, mPage, textQuery);
            // Cancels any earlier request so that an older response cannot overwrite the newer
            // list.
            if (mSubscription != null)
                mSubscription.unsubscribe();
            // Work runs on the io scheduler and results arrive on the main thread, where
            // loadDataDone updates views.
            mSubscription = clients.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subscriber);
        } catch (Exception e) {
            MISACommon.handleException(e);
            // A synchronous failure, for example inside getData, is handled like a failed
            // response.
            loadDataDone(null, isAppend);
        }
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Subclasses pass the total row count here, typically from setDataToView, so paging knows when
     * to add the placeholder and when to stop.
     */
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

}
