/*
 * Switches a single container between an online list fragment and an offline list fragment, and
 * refreshes both when data changes. The online list is chosen whenever the network is up or
 * offline mode is not allowed; the offline list is chosen otherwise. That choice is re-made in
 * initView, in onResume and on each network change. Both children are created lazily and reused.
 * While the view exists, the fragment is registered on EventBus. Each data event marks a pending
 * reload, which runs at once if the page is visible and otherwise waits until setUserVisibleHint
 * reports it visible.
 */
package vn.com.cyretro.meticket.controller.ticketsissued;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseFragment;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.event.ConvertTicketSuccessEvent;
import vn.com.cyretro.meticket.event.EventNeedSyncTicket;
import vn.com.cyretro.meticket.event.EventSyncOfflineTicketSuccess;
import vn.com.cyretro.meticket.event.EventTicketIssued;

public class TicketsIssuedHolderFragment extends BaseFragment {

    private TicketsIssuedFragment ticketsIssuedFragment;
    private TicketsIssuedOfflineFragment ticketsIssuedOfflineFragment;

    /**
     * Created once and then reused, so swapping between online and offline does not rebuild this
     * child fragment.
     */
    private TicketsIssuedFragment getTicketsIssuedFragment() {
        if (ticketsIssuedFragment == null) {
            ticketsIssuedFragment = new TicketsIssuedFragment();
        }
        return ticketsIssuedFragment;
    }

    private TicketsIssuedOfflineFragment getTicketsIssuedOfflineFragment() {
        if (ticketsIssuedOfflineFragment == null) {
            ticketsIssuedOfflineFragment = new TicketsIssuedOfflineFragment();
        }
        return ticketsIssuedOfflineFragment;
    }

    /**
     * Set by every data event and cleared by reloadData. It lets a reload that was missed while
     * hidden run later.
     */
    boolean isNeedReloadData = false;
    /**
     * Updated only by setUserVisibleHint and false at the start, so events that arrive before the
     * first hint only set the pending flag.
     */
    boolean mIsVisibleToUser = false;

    /**
     * Tải lại dữ liệu của fragment hóa đơn/vé đã phát hành khi có sự kiện cập nhật lại dữ liệu
     */
    private void reloadData() {
        try {
            // The flag is cleared before the work starts. A failed reload is therefore not retried
            // until another event or visibility change sets the flag again.
            isNeedReloadData = false;
            // Only children that have already been created are refreshed. Both are refreshed
            // whichever one is showing, so each is current when it is swapped in.
            if (ticketsIssuedOfflineFragment != null) {
                ticketsIssuedOfflineFragment.getDataFromDB();
            }
            if (ticketsIssuedFragment != null) {
                ticketsIssuedFragment.getDataFromService(false);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void initView(View view) {
        try {
            // The guard avoids registering twice if initView runs again, because EventBus rejects
            // a second registration of the same subscriber.
            if (!EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().register(this);
            // Online when connected. Online also when there is no network but offline mode is
            // disallowed. Offline only when there is no network and offline mode is allowed.
            if (MISACommon.checkNetwork(getContext()) || !MISACommon.isAllowOffline()) {
                replaceFragment(getTicketsIssuedFragment());
            } else {
                replaceFragment(getTicketsIssuedOfflineFragment());
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_ticket_issued_holder;
    }

    @Override
    public String getTAG() {
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // Unregistering here pairs with the registration in initView, so events stop reaching
            // a fragment whose view is gone.
            if (EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    // nhận eventbus tự động load lại danh sách
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventNeedSyncTicket needReload) {
        isNeedReloadData = true;
        if (mIsVisibleToUser) {
            reloadData();
        }
    }

    // bắt sự kiện thay đổi mạng
    @Override
    public void onNetworkStatusChange(boolean isConnected) {
        super.onNetworkStatusChange(isConnected);
        try {
            // The swap is posted with runOnUiThread so the transaction is built on the UI thread.
            // If the fragment is detached, getActivity() is null, and the outer catch handles that
            // failure.
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    try {
                        // This uses the connection state passed into the callback instead of
                        // checking the network again.
                        if (isConnected || !MISACommon.isAllowOffline()) {
                            replaceFragment(getTicketsIssuedFragment());
                        } else {
                            replaceFragment(getTicketsIssuedOfflineFragment());
                        }
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The choice is re-made on every resume, so a network change that happened while the
            // fragment was paused still shows up.
            if (MISACommon.checkNetwork(getContext()) || !MISACommon.isAllowOffline()) {
                replaceFragment(getTicketsIssuedFragment());
            } else {
                replaceFragment(getTicketsIssuedOfflineFragment());
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    public void replaceFragment(BaseFragment fragment) {
        try {
            // Create new fragment and transaction
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction().replace(R.id.frmContainer, fragment, fragment.getClass().getName());


            // Commit the transaction
            transaction.commitAllowingStateLoss();

        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * update dữ liệu khi có thay đổi
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            mIsVisibleToUser = isVisibleToUser;
            // Becoming visible runs any reload that events deferred while the page was hidden.
            if (isVisibleToUser && isNeedReloadData) {
                reloadData();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * update dữ liệu khi sync thành công hóa đơn offline
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventSyncOfflineTicketSuccess evenBus) {
        // Same pattern as the other events: mark a reload as pending, and run it now only if the
        // page is visible.
        isNeedReloadData = true;
        if (mIsVisibleToUser)
            reloadData();
    }

    /**
     * update List của hóa đơn phát hành khi convert thành công
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConvertTicketSuccessEvent ok){
        // A converted ticket triggers the same deferred-or-immediate reload of both lists.
        isNeedReloadData = true;
        if (mIsVisibleToUser){
            reloadData();
        }
    }

    /**
     * update List của hóa đơn phát hành khi phát hành thành công hóa đơn
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventTicketIssued ok){
        // A newly issued ticket triggers the same deferred-or-immediate reload of both lists.
        isNeedReloadData = true;
        if (mIsVisibleToUser){
            reloadData();
        }
    }
}
