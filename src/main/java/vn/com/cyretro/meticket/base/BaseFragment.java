/*
 * Base for the app's fragments. onCreateView inflates getLayout(), sizes an optional status-bar
 * spacer, binds ButterKnife views and then calls initView, while onDestroy releases the RxJava
 * subscriptions and any EventBus registration. Activity results and network-status changes
 * received by a fragment are passed on to its child fragments, so they travel from BaseActivity
 * down through nested BaseFragment trees. onResume reports the screen name to Firebase Analytics
 * until one report succeeds.
 */
package vn.com.cyretro.meticket.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.subscriptions.CompositeSubscription;

import vn.com.cyretro.meticket.common.FirebaseAnalyticsCommon;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MISACommon;

public abstract class BaseFragment extends Fragment {
    /**
     * Static, so a single value is shared by every BaseFragment subclass; it holds the getTAG()
     * result of the fragment whose onCreate ran most recently.
     */
    protected static String TAG;
    protected Fragment currentFragment;
    protected CompositeSubscription compositeSubscription;
    private boolean isProcessedAnalytics;
    public MISACache misaCache;

    /**
     * Lấy layout
     */
    public abstract int getLayout();

    /**
     * Lấy tên fragment
     */
    public abstract String getTAG();

    /**
     * Khởi tạo view
     */
    public abstract void initView(View view);

    @Override
    public void onAttach(Context context) {
        try {
            // Falls back to the plain context if the language wrapper throws, so super.onAttach
            // still runs exactly once.
            super.onAttach(MISACommon.updateLanguageConfig(context));
        } catch (Exception ex) {
            //Handle exception
            super.onAttach(context);
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = getTAG();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayout(), container, false);
        // Set height of status bar
        setHeightStatusBar(view);
        try {
            // Created only once per instance, because onCreateView can run again for the same
            // fragment after its view is destroyed, while the subscription is released only in
            // onDestroy.
            if (compositeSubscription == null)
                compositeSubscription = new CompositeSubscription();
            currentFragment = this;
            misaCache = MISACache.getInstance();
            try {
                ButterKnife.bind(this, view);
                // Returning true consumes every touch that reaches the root view, so taps on empty
                // areas don't fall through to the views of a fragment laid out beneath this one.
                view.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        //Disable all touch actions
                        return true;
                    }
                });
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
            //inOn CreateView
            initView(view);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        try {
            if (compositeSubscription != null && compositeSubscription.hasSubscriptions()) {
                if (!compositeSubscription.isUnsubscribed()) {
                    compositeSubscription.unsubscribe();
                    Log.e("Unsubcriber Service", this.getClass().getSimpleName());
                }
            }

            if (EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().unregister(this);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

        super.onDestroy();
    }

    public abstract void onBackPressed();

    /**
     * Xử lý kết quả trả về từ fragment khác
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FragmentManager supportFragmentManager = getChildFragmentManager();

        if (supportFragmentManager != null) {
            List<Fragment> removedFgt = supportFragmentManager.getFragments();

            // A null or empty list means there are no children to forward the result to.
            if (removedFgt == null || removedFgt.size() == 0)
                return;

            for (Fragment fgt : removedFgt) {
                // Children that are detached or being removed are skipped; the rest receive the
                // same requestCode, resultCode and data.
                if (fgt != null && !fgt.isDetached()) {
                    if (!(fgt.isRemoving())) {
                        fgt.onActivityResult(requestCode, resultCode, data);
                    }
                }
            }
        }

    }

    /**
     * Funtion for remove all Fragments currently
     */
    public void removeAllFragments() {
        List<Fragment> listFragments = getChildFragmentManager().getFragments();
        if (listFragments != null) {
            // Starts at index 1, so the first child fragment in the list is kept. Every other
            // fragment is removed in its own transaction, and a failure on one doesn't stop the
            // others.
            for (int i = 1; i < listFragments.size(); i++) {
                try {
                    FragmentTransaction clearTransaction = getChildFragmentManager().beginTransaction();

                    if (listFragments.get(i) != null) {
                        clearTransaction.remove(listFragments.get(i));
                        clearTransaction.commit();
                    } else {
                        clearTransaction.commit();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void setHeightStatusBar(View view) {
        try {
            // The spacer is found by the resource name "heightStatusBar" at runtime. getIdentifier
            // returns 0 when no such id exists, so layouts without that view are left alone.
            int idHeightStatusBar = getResources().getIdentifier("heightStatusBar", "id", getActivity().getPackageName());

            if (idHeightStatusBar > 0) {
                View viewHeighStatusBar = view.findViewById(idHeightStatusBar);
                if (viewHeighStatusBar != null) {
                    ViewGroup.LayoutParams layoutParams = viewHeighStatusBar.getLayoutParams();
                    layoutParams.height = MISACommon.getHeightStatusBar(getContext());
                }
            }
        } catch (Exception ex) {
            //handle exception
            MISACommon.handleException(ex);
        }

    }

    public void onNetworkStatusChange(boolean available) {
        try {
            // Forwards to direct BaseFragment children only; recursion through their own
            // onNetworkStatusChange covers deeper levels, and an exception restarts the app.
            for (Fragment fg : getChildFragmentManager().getFragments()) {
                if (fg instanceof BaseFragment) {
                    BaseFragment baseFragment = (BaseFragment) fg;
                    baseFragment.onNetworkStatusChange(available);
                }
            }
        } catch (Exception ex) {
            //recall app
            MISACommon.restartApp(getContext(), "onNetworkStatusChange");
        }
    }

    /**
     * Hàm xử lý Firebase Analytics
     */
    private void processFireBaseAnalytics() {
        try {
            // The name comes from the runtime subclass's simple name. The flag is set only when a
            // name exists, so fragments without one are looked up again on every onResume.
            if (!MISACommon.isNullOrEmpty(FirebaseAnalyticsCommon.getScreenName(this.getClass().getSimpleName()))) {
                Log.e("FBAnalytics", FirebaseAnalyticsCommon.getScreenName(this.getClass().getSimpleName()) + "");
                FirebaseAnalytics.getInstance(getActivity()).setCurrentScreen(getActivity(), FirebaseAnalyticsCommon.getScreenName(this.getClass().getSimpleName()), null);
                isProcessedAnalytics = true;
            }
        } catch (Exception ex) {
            //handle exception
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (!isProcessedAnalytics)
                processFireBaseAnalytics();
        } catch (Exception ex) {
            //handle exception
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
