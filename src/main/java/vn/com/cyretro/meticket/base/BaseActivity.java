/*
 * Base screen for the app's activities: onCreate calls setContentView(getLayout()) and then the
 * subclass hooks initView, initData and onViewCreated in that order. onStart and onStop register
 * and unregister a connectivity callback, and its changes are pushed down to every BaseFragment in
 * the support fragment manager. Messages sent through handleUITask are delivered at once while the
 * activity is resumed; otherwise they are queued until the next onResume drains them. onResume
 * also reports the screen name to Firebase Analytics until one report succeeds, and onDestroy
 * releases the EventBus registration and the RxJava subscriptions held in compositeSubscription.
 */
package vn.com.cyretro.meticket.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.LinkedList;
import java.util.Queue;

import org.greenrobot.eventbus.EventBus;

import rx.subscriptions.CompositeSubscription;

import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.FirebaseAnalyticsCommon;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MISACommon;

public abstract class BaseActivity extends AppCompatActivity {
    public MISACache misaCache;
    protected CompositeSubscription compositeSubscription;
    private ConnectivityManager connectivityManager = null;
    boolean isNetworkAvailable;
    /**
     * The same callback object is registered in onStart and unregistered in onStop, so it must
     * stay a single instance. It reports available as true on onAvailable and false on onLost or
     * onUnavailable.
     */
    ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            super.onAvailable(network);
            onNetworkStatusChange(true);
        }

        @Override
        public void onLost(Network network) {
            super.onLost(network);
            onNetworkStatusChange(false);
        }

        @Override
        public void onUnavailable() {
            super.onUnavailable();
            onNetworkStatusChange(false);
        }
    };
    private EditText edSearchBar;
    private boolean isAppRunning;
    private boolean isProcessedAnalytics;

    /**
     * Returns the view's bounds in screen coordinates. For example, a 100x40 view whose top-left
     * corner is at (10, 20) gives left 10, top 20, right 110 and bottom 60. A null view gives an
     * empty Rect of zeros.
     */
    public Rect getLocationOnScreen(View mEditText) {
        Rect mRect = new Rect();
        if (mEditText != null) {
            int[] location = new int[2];
            mEditText.getLocationOnScreen(location);

            mRect.left = location[0];
            mRect.top = location[1];
            mRect.right = location[0] + mEditText.getWidth();
            mRect.bottom = location[1] + mEditText.getHeight();
        }
        return mRect;
    }

    /**
     * Khởi tạo views của layout
     */
    public abstract void initView();

    /**
     * Khởi tạo data
     */
    public abstract void initData();

    /**
     * Xử lý khi view đã được tạo sau hàm onCreate()
     */
    public abstract void onViewCreated();

    @Override
    public void attachBaseContext(Context newBase) {
        // The base context is replaced by the one MISACommon.updateLanguageConfig returns, before
        // any resources are loaded through it.
        super.attachBaseContext(MISACommon.updateLanguageConfig(newBase));
    }

    //create queue task that with handler,payload
    public static class UITask2 {
        /**
         * A pending handler message: when the task is sent, payload becomes Message.obj and what
         * is set to 0.
         */
        @Nullable
        public final Object payload;
        @NonNull
        public final Handler handler;

        public UITask2(@NonNull Handler handler, @Nullable Object payload) {
            this.payload = payload;
            this.handler = handler;
        }
    }

    //declare queue to save each task
    private final Queue<UITask2> mUITaskQueue = new LinkedList<>();



    //handle each task when call
    private void handleUIBacklog() {
        try {
            // Drains the queue first-in, first-out: each poll sends one message, and the recursion
            // continues until poll returns null on an empty queue. An exception stops the drain
            // and leaves the remaining tasks queued for the next onResume.
            UITask2 mUITask = mUITaskQueue.poll();
            if (mUITask != null) {
                mUITask.handler.sendMessage(mUITask.handler.obtainMessage(0, mUITask.payload));
                handleUIBacklog();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Hàm xử lý Firebase Analytics
     */
    private void processFireBaseAnalytics() {
        try
        {
            // The screen name is looked up by the runtime subclass's simple name, so each concrete
            // activity gets its own entry. When no name is found, the flag stays false and the
            // lookup is retried on every onResume.
            if (!MISACommon.isNullOrEmpty(FirebaseAnalyticsCommon.getScreenName(this.getClass().getSimpleName())))
            {
                Log.e("FBAnalytics", FirebaseAnalyticsCommon.getScreenName(this.getClass().getSimpleName()) + "");
                FirebaseAnalytics.getInstance(this).setCurrentScreen(this, FirebaseAnalyticsCommon.getScreenName(this.getClass().getSimpleName()), null);
                isProcessedAnalytics = true;
            }

        } catch (Exception ex) {
            //handle exception
            MISACommon.handleException (ex);
        }
    }

    /**
     * Hàm set giao diện cho activity
     */
    @LayoutRes
    public abstract int getLayout();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // khởi tạo instance MISACache
            misaCache = MISACache.getInstance();
            //khởi tạo composite
            compositeSubscription = new CompositeSubscription();
            //set view
            setContentView(getLayout());
            //ánh xạ view
            initView();
            //khởi tạo các biến và đối tượng
            initData();
            //lại thực hiện code khi đã tạo xong view
            onViewCreated();


        } catch (Exception ex) {
            //handle exception
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onPause() {
        try {
            //ẩn bàn phím
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is hidden only while an input method is taking text, and this happens
            // before super.onPause runs.
            if (imm.isAcceptingText()) {
                ContextCommon.hideKeyBoard(this);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
        super.onPause();
    }

    /**
     * Hàm xử lý khi back
     */
    @Override
    public void onBackPressed() {
        try {

            super.onBackPressed();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Chuyển đến màn hình tiếp theo
     *
     * @param aClass //Chuyển từ activity nào sang
     */
    public void startActivity(Class aClass) {
        Intent intent = new Intent(this, aClass);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        try
        {
            //xử lý các tác vụ còn tồn đọng trên hàng đợi
            if (!isProcessedAnalytics)
            {
                processFireBaseAnalytics();
            }
            // Drains the messages that handleUITask queued while the activity was below RESUMED.
            handleUIBacklog();
        } catch (Exception ex) {
            //handle exception
            MISACommon.handleException(ex);
        }
    }

    /**
     * Hàm hủy activity
     */
    @Override
    public void onDestroy() {
        try {
            //hủy đăng ký eventbus
            if (EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().unregister(this);
            // hủy subcriber đăng ký service
            if (compositeSubscription != null && compositeSubscription.hasSubscriptions())
                if (!compositeSubscription.isUnsubscribed()) {
                    compositeSubscription.unsubscribe();
                    Log.e("Unsubcriber Service", getClass().getSimpleName());
                }
        } catch (Exception ex) {
            //handle exception
            MISACommon.handleException(ex);
        }
        super.onDestroy();
    }

    public void handleUITask(@NonNull Handler handler, @Nullable Object payload) {
        try {
            // For example, a response that arrives while the activity is paused (state STARTED) is
            // queued as a UITask2 and reaches the handler on the next onResume. In RESUMED it is
            // sent straight away. In both cases what is 0.
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                handler.sendMessage(handler.obtainMessage(0, payload));
            } else {
                mUITaskQueue.add(new UITask2(handler, payload));
            }
        } catch (final Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Hàm xử lý khi Start màn hình
     */
    @SuppressLint("NewApi")
    @Override
    public void onStart() {
        try {
            super.onStart();
            // Paired with unregisterNetworkCallback in onStop, so the callback is active only
            // while the activity is started.
            registerNetworkCallback();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    @SuppressLint("NewApi")
    @Override
    public void onStop() {
        super.onStop();
        unregisterNetworkCallback();
    }

    /**
     * Hàm register listener network cho activity
     */
    @SuppressLint("NewApi")
    private void registerNetworkCallback() {
        try {
            //Register connectivity manager for network change listening
            connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            // From API 24 (Build.VERSION_CODES.N) the callback follows the system default network;
            // older versions use a request that matches cellular or Wi-Fi transports.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                connectivityManager.registerDefaultNetworkCallback(networkCallback);
            else {
                NetworkRequest.Builder builder = new NetworkRequest.Builder();
                NetworkRequest networkRequest = builder
                        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                        .build();
                connectivityManager.registerNetworkCallback(networkRequest,
                        networkCallback);
            }
        } catch (final Exception e) {
            MISACommon.handleException(e);
        }

    }

    /**
     * Hàm hủy  listener network cho activity
     */
    private void unregisterNetworkCallback() {
        try {
            // connectivityManager is null when registration never obtained the service, and then
            // there is nothing to unregister.
            if (connectivityManager != null) {
                connectivityManager.unregisterNetworkCallback(networkCallback);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

    }

    /**
     * Hàm được gọi khi thay đổi trạng thái mạng cho Activity
     */
    public void onNetworkStatusChange(boolean available) {
        try {
            // Only direct children that extend BaseFragment are told; each of them forwards to its
            // own children, so the change reaches nested fragments. If forwarding throws, the app
            // is restarted through MISACommon.restartApp rather than the error being handled and
            // ignored.
            for (Fragment fg : getSupportFragmentManager().getFragments()) {
                if (fg instanceof BaseFragment) {
                    BaseFragment baseFragment = (BaseFragment) fg;
                    baseFragment.onNetworkStatusChange(available);
                }
            }
        } catch (Exception ex) {
            //recall app
            MISACommon.restartApp(this, "onNetworkStatusChange");
        }
    }


}
