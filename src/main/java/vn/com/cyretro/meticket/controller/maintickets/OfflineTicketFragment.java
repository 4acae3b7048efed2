/*
 * Banner fragment that reports on offline-issued tickets. While some are syncing it shows
 * progress, when some have failed it shows the failure count, and otherwise it hides itself.
 * initView finds the views, registers on the default EventBus, reads the starting total and calls
 * checkTemporaryTicket. Each subscribed event calls checkTemporaryTicket again to recompute the
 * banner from Realm counts. Tapping the banner opens TicketsIssuedOfflineErrorActivity, and
 * onDestroyView unregisters so events stop once the view is gone.
 */
package vn.com.cyretro.meticket.controller.maintickets;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseFragment;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.controller.ticketsissued.TicketsIssuedOfflineErrorActivity;
import vn.com.cyretro.meticket.db.RealmDB;
import vn.com.cyretro.meticket.event.EventNeedSyncTicket;
import vn.com.cyretro.meticket.event.EventSyncOfflineTicketFail;
import vn.com.cyretro.meticket.event.EventSyncOfflineTicketSuccess;
import vn.com.cyretro.meticket.event.EventSyncingOfflineTicket;

public class OfflineTicketFragment extends BaseFragment {


    /**
     * lnMain is the whole banner; lnIssuingTicket and lnIssueError are the syncing and failure
     * sections, and only one of them is made visible at a time.
     */
    private LinearLayout lnMain,lnIssuingTicket, lnIssueError;
    private TextView tvIssuingTicket, tvTotalTicket, tvDescription;

    /**
     * totalTicketNeedSync is the total shown in the progress text. totalTicketSyncSyncSuccess adds
     * up the tickets that start syncing across refreshes; countedSyncing is the syncing count
     * already added, so a batch still in flight is not added again.
     */
    private int totalTicketNeedSync;
    private int totalTicketSyncSyncSuccess;
    private int countedSyncing;


    @Override
    public int getLayout() {
        return R.layout.fragment_offline_ticket;
    }

    @Override
    public String getTAG() {
        // Returns null, so this fragment supplies no tag to BaseFragment.
        return null;
    }

    @Override
    public void initView(View viewRoot) {
        try {
            // EventBus throws if an already registered subscriber registers again, so the check
            // keeps repeated initView calls from failing.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            lnMain = viewRoot.findViewById(R.id.lnMain);
            lnIssuingTicket = viewRoot.findViewById(R.id.lnIssuingTicket);
            lnIssueError = viewRoot.findViewById(R.id.lnIssueError);
            tvIssuingTicket = viewRoot.findViewById(R.id.tvIssuingTicket);
            tvTotalTicket = viewRoot.findViewById(R.id.tvTotalTicket);
            tvDescription = viewRoot.findViewById(R.id.tvDescription);
            // The click handler opens the offline error list from the whole banner, whichever
            // section is showing.
            lnMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        getActivity().startActivity(new Intent(getContext(), TicketsIssuedOfflineErrorActivity.class));
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });
            // The total is read before the first refresh so that checkTemporaryTicket has a total
            // to show beside the progress count.
            totalTicketNeedSync = RealmDB.getInstance().countForceSyncPublishTicket();
            checkTemporaryTicket();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public OfflineTicketFragment() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // Unregistering matches the registration in initView; without it, events would still
            // reach this fragment after its views are destroyed.
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    private void checkTemporaryTicket() {
        try {
            // With offline mode disallowed the banner is hidden whatever the counts are.
            if (MISACommon.isAllowOffline()) {
                int failCount = RealmDB.getInstance().countSyncErrorPublishTicket();
                int syncingCount = RealmDB.getInstance().countSyncingTicket();
                // Only growth in the syncing count counts as new work. Going from 3 to 1 gives
                // max(0, -2) = 0, and then going from 1 to 4 gives 3. countedSyncing is updated on
                // every refresh, in every branch below.
                int newSyncingCount = Math.max(0, syncingCount - countedSyncing);
                countedSyncing = syncingCount;
                // Syncing takes priority over failures: when both counts are positive, only the
                // progress section is shown.
                if (syncingCount > 0) {
                    lnIssuingTicket.setVisibility(View.VISIBLE);
                    lnIssueError.setVisibility(View.GONE);
                    lnMain.setVisibility(View.VISIBLE);
                    // Only tickets that started syncing since the last refresh are added: with 3
                    // syncing over two refreshes the shown count stays 3.
                    totalTicketSyncSyncSuccess += newSyncingCount;
                    // Keeps the total at least as large as the progress count; for example, a
                    // total of 5 with 6 tickets counted becomes 6.
                    if (totalTicketNeedSync < totalTicketSyncSyncSuccess) {
                        totalTicketNeedSync = totalTicketSyncSyncSuccess;
                    }
                    tvIssuingTicket.setText(String.format(getString(R.string.total_issuing_ticket), String.valueOf(totalTicketSyncSyncSuccess), String.valueOf(totalTicketNeedSync)));
                    tvDescription.setText(getString(R.string.issuing_ticket_description));
                    lnMain.setBackgroundColor(getResources().getColor(R.color.colorTextSecondaryTicket));
                } else if (failCount > 0) {
                    lnIssuingTicket.setVisibility(View.GONE);
                    lnIssueError.setVisibility(View.VISIBLE);
                    tvTotalTicket.setText(String.format(getString(R.string.ticket_temporary_sync_error), String.valueOf(failCount)));
                    tvDescription.setText(getString(R.string.ticket_temporary_warning));
                    lnMain.setVisibility(View.VISIBLE);
                    lnMain.setBackgroundColor(getResources().getColor(R.color.pink));
                } else {
                    // The progress sum restarts from zero only when nothing is syncing and nothing
                    // has failed. totalTicketNeedSync is not reset here; initView and
                    // EventNeedSyncTicket reload it.
                    totalTicketSyncSyncSuccess = 0;
                    lnMain.setVisibility(View.GONE);
                }
            } else {
                lnMain.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Success and failure events only recompute the banner and leave the total as it was.
     */
    @Subscribe
    public void onEvent(EventSyncOfflineTicketSuccess eventSyncSuccess) {
        checkTemporaryTicket();
    }
    @Subscribe
    public void onEvent(EventSyncOfflineTicketFail eventSyncOfflineTicketFail) {
        checkTemporaryTicket();
    }

    @Subscribe
    public void onEvent(EventNeedSyncTicket event) {
        try {
            // Reloading the total before the refresh makes a new batch of tickets waiting for sync
            // show up in the displayed total.
            totalTicketNeedSync = RealmDB.getInstance().countForceSyncPublishTicket();
            checkTemporaryTicket();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * A syncing event only recomputes the banner, picking up any growth in the syncing count.
     */
    @Subscribe
    public void onEvent(EventSyncingOfflineTicket event) {
        checkTemporaryTicket();
    }

    /**
     * The empty override makes back presses do nothing in this fragment.
     */
    @Override
    public void onBackPressed() {

    }


}
