/*
 * Base activity for list screens that load a single list without paging. onCreate inflates the
 * subclass layout and binds the shared views by fixed ids. It then builds the presenter, layout
 * manager and adapter through abstract hooks and runs initView, initShimmer, initData and getData
 * in a fixed order. Subclasses put rows into `items` and call an onCheckNoData overload to switch
 * between the list and the empty-state view. Pull-to-refresh calls getData again only when the
 * network check passes. The analytics screen name is sent on resume until one send succeeds, and
 * permission requests go through EasyPermissions with one stored callback matched by request code.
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

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.common.FirebaseAnalyticsCommon;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.customview.multitype.MultiTypeAdapter;
import vn.com.cyretro.meticket.util.ICustomRequestPemission;

/**
 * màn hình cơ bản cho các màn hình chủ yếu là list dữ liệu không có load more
 */
public abstract class BaseListDataMVPActivity<P extends IBasePresenter>extends AppCompatActivity {
    private Activity activity;
    public LinearLayout lnNoData;
    public TextView tvNoData;
    public ImageView ivNoData;
    public RelativeLayout viewCommonError;
    public RecyclerView mRecyclerView;
    /**
     * Created in onCreate after initView has run, so initView cannot use it; initShimmer, initData
     * and getData can. It is detached in onDestroy.
     */
    public P mPresenter;
    public MultiTypeAdapter mAdapter;
    /**
     * Handed to the adapter in onCreate; every onCheckNoData overload decides between list and
     * empty view only from this list's size.
     */
    public List<Object> items = new ArrayList<>();
    public SwipeRefreshLayout mSwipe;
    public float header_bar_height;

    /**
     * khởi tạo listener
     */
    private void initListener() {
        // Called from onCreate after the adapter is attached; a layout without an mSwipe view gets
        // no refresh gesture at all.
        try {
            if (mSwipe != null) {
                //sự kiện load lại dữ liệu khi kéo xuống
                mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        try {
                            // Offline, the spinner started by the pull is stopped here and nothing
                            // loads; online, it keeps spinning until getData's path calls
                            // onLoading(false) or setRefreshing(false).
                            if (!MISACommon.checkNetwork(getApplicationContext())) {
                                mSwipe.setRefreshing(false);
                                return;
                            }
                            getData();
                        } catch (Exception e) {
                            MISACommon.handleException(e);
                        }

                    }
                });
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    /**
     * hàm cung cấp id layout
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * cung cấp presenter cho màn hình
     */
    public abstract P createPresenter();

    /**
     * adapter của recyclerview
     */
    public abstract MultiTypeAdapter createAdapter();

    /**
     * layoutManager của mRecyclerView
     */
    public abstract RecyclerView.LayoutManager getLayoutManager();

    /**
     * đăng ký các renderView cho mRecyclerView
     */
    public abstract void registerAdapter(MultiTypeAdapter adapter);

    /**
     * lấy dữ liệu
     */
    public abstract void getData();

    /**
     * khởi tạo các view
     */
    public abstract void initView();

    /**
     * khởi tạo dữ liệu
     */
    public abstract void initData();

    /**
     * khởi tạo hiệu ứng loading
     */
    public abstract void initShimmer();

    /**
     * kiểm tra nếu không có dữ liệu thì hiển thị view nodata
     */
    public void onCheckNoData(int resId, String msg) {
        try {
            // Each view is null-checked so layouts that lack one of them still work. With rows
            // present only the container is hidden; the image and text keep whatever was last set.
            if (items.size() > 0) {
                if (lnNoData != null)
                    lnNoData.setVisibility(View.GONE);
            } else {
                if (lnNoData != null)
                    lnNoData.setVisibility(View.VISIBLE);
                if (ivNoData != null)
                    ivNoData.setImageResource(resId);
                if (tvNoData != null)
                    tvNoData.setText(msg);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }


    /**
     * Image-only variant: it hides the message text, and the other overloads only set the text
     * without making it visible again.
     */
    public void onCheckNoData(int resId) {
        try {
            if (items.size() > 0) {
                if (lnNoData != null)
                    lnNoData.setVisibility(View.GONE);
            } else {
                if (lnNoData != null)
                    lnNoData.setVisibility(View.VISIBLE);
                if (ivNoData != null)
                    ivNoData.setImageResource(resId);
                if (tvNoData != null)
                    tvNoData.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    /**
     * kiểm tra nếu không có dữ liệu thì hiển thị view nodata
     */
    public void onCheckNoData(String msg) {
        // Text-only variant: it hides the image, and the other overloads set an image without
        // making it visible again.
        try {
            if (items.size() > 0) {
                if (lnNoData != null)
                    lnNoData.setVisibility(View.GONE);
            } else {
                if (ivNoData != null)
                    ivNoData.setVisibility(View.GONE);
                if (lnNoData != null)
                    lnNoData.setVisibility(View.VISIBLE);
                if (tvNoData != null)
                    tvNoData.setText(msg);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The order below matters. initView runs before the presenter and adapter exist, and
            // the layout must contain rvData. If it does not, setLayoutManager throws, the catch
            // takes over, and listener setup, initData and the first getData are all skipped.
            setContentView(getLayoutId());
            activity = this;
            mRecyclerView = findViewById(R.id.rvData);
            lnNoData = findViewById(R.id.lnNoData);
            viewCommonError = findViewById(R.id.viewCommonError);
            mSwipe = findViewById(R.id.mSwipe);
            if (mSwipe != null)
                mSwipe.setColorSchemeColors(getResources().getColor(R.color.colorPrimaryDark));
            initView();
            mPresenter = createPresenter();
            mRecyclerView.setLayoutManager(getLayoutManager());
            mAdapter = createAdapter();
            registerAdapter(mAdapter);
            // The items list reaches the adapter before the adapter is attached, so the first
            // layout pass already sees it.
            mAdapter.setItems(items);
            mRecyclerView.setAdapter(mAdapter);
            initListener();
            initShimmer();
            initData();
            // First load runs right after initData, with no network check on this path.
            getData();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // If onCreate failed before createPresenter, mPresenter is still null, and the
            // resulting exception goes to handleException.
            mPresenter.detachView();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    /**
     * Set only after a screen name was found and sent, so a screen with no mapped name repeats the
     * lookup on every resume.
     */
    private boolean isProcessedAnalytics;

    /**
     * đẩy thông tin màn hình lên firebase analytics
     */
    private void processFireBaseAnalytics() {
        try {
            // The key is the runtime subclass's simple name, so a subclass named ListFooActivity
            // is looked up as "ListFooActivity", not as this base class.
            if (!MISACommon.isNullOrEmpty(FirebaseAnalyticsCommon.getScreenName(this.getClass().getSimpleName()))) {
                Log.e("FBAnalytics", "" + FirebaseAnalyticsCommon.getScreenName(this.getClass().getSimpleName()));
                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
                mFirebaseAnalytics.setCurrentScreen(this, FirebaseAnalyticsCommon.getScreenName(this.getClass().getSimpleName()), null);
                isProcessedAnalytics = true;
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    /**
     * Shows or hides the refresh spinner; this does nothing when the layout has no mSwipe.
     */
    public void onLoading(boolean isLoading) {
        try {
            if (mSwipe != null) {
                mSwipe.setRefreshing(isLoading);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (!isProcessedAnalytics)
                processFireBaseAnalytics();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    /**
     * Holds only the latest request. A new call replaces it, so a later grant for an earlier
     * request code no longer matches and is ignored.
     */
    public ICustomRequestPemission requestPemissionCallback;

    /**
     * xin quyền
     */
    public void requestPermissions(ICustomRequestPemission permissionCallback) {
        try {
            this.requestPemissionCallback = permissionCallback;
            String permissionNotify = permissionCallback.getPermissionNotifyString();
            String permission[] = permissionCallback.getPermission();
            // An empty or null rationale falls back to the request_permission string resource.
            if (MISACommon.isNullOrEmpty(permissionNotify))
                permissionNotify = getResources().getString(R.string.request_permission);
            // When everything is already granted, onContinueAfterRequest runs at once and no
            // system dialog appears.
            if (EasyPermissions.hasPermissions(this, permission)) {
                // Already have permission, do the thing
                requestPemissionCallback.onContinueAfterRequest();
            } else {
                // Do not have permissions, request them now
                EasyPermissions.requestPermissions(this, permissionNotify,
                        permissionCallback.getRequestCode(), permission);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results are routed through EasyPermissions. Only the grant path acts, and only when the
        // request code equals the stored callback's code. A denial leaves the callback unnotified.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, new EasyPermissions.PermissionCallbacks() {
            @Override
            public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
                try {
                    if (requestPemissionCallback != null) {
                        if (requestCode == requestPemissionCallback.getRequestCode()) {
                            requestPemissionCallback.onContinueAfterRequest();
                        }
                    }
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            }

            @Override
            public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

            }

            @Override
            public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

            }
        });
    }
}
