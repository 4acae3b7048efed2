/*
 * Lists ticket records read from RealmDB through getAllSyncPublishTicketParam in a
 * swipe-to-refresh RecyclerView, and opens NewDetailTicketActivity when a ticket is tapped.
 * onCreate seeds issueModes with DEFAULT. onViewCreated then registers with EventBus, builds the
 * adapter, loads the data, extends issueModes, restores the cached issue mode and wires the mode
 * picker. Choosing a mode in the popup saves it and posts EventChangeIssueMode, which this
 * fragment receives itself to change the title and reload. Other bus events also trigger a reload,
 * and the EventBus registration made in onViewCreated is released in onDestroyView.
 */
package vn.com.cyretro.meticket.controller.ticketsissued;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.base.BaseFragment;
import vn.com.cyretro.meticket.common.IssueModeTicketEnum;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.controller.detailticket.NewDetailTicketActivity;
import vn.com.cyretro.meticket.controller.issuetickets.EventChangeIssueMode;
import vn.com.cyretro.meticket.controller.issuetickets.EventSettingIssueMttConfig;
import vn.com.cyretro.meticket.controller.issuetickets.PopupChangeIssueMode;
import vn.com.cyretro.meticket.customview.multitype.MultiTypeAdapter;
import vn.com.cyretro.meticket.db.RealmDB;
import vn.com.cyretro.meticket.entity.TicketChecked;
import vn.com.cyretro.meticket.entity.TicketPublishSuccess;
import vn.com.cyretro.meticket.event.EventNeedSyncTicket;
import vn.com.cyretro.meticket.event.EventSyncOfflineTicketSuccess;
import vn.com.cyretro.meticket.event.EventUpdatePrints;

public class TicketsIssuedOfflineFragment extends BaseFragment {

    @BindView(R.id.tvTitle)
    AppCompatTextView tvTitle;
    @BindView(R.id.rvData)
    RecyclerView rvData;
    @BindView(R.id.lnNoOfflineData)
    LinearLayout lnNoOfflineData;
    @BindView(R.id.lnData)
    LinearLayout lnData;
    @BindView(R.id.tvCheckConnectData)
    TextView tvCheckConnectData;
    @BindView(R.id.tvCheckConnect)
    TextView tvCheckConnect;
    @BindView(R.id.mSwipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.lnSelectMode)
    View lnSelectMode;
    @BindView(R.id.ivDown)
    View ivDown;

    /**
     * items is the one list handed to the adapter; getDataFromDB clears and refills this same
     * object rather than assigning a new list.
     */
    public MultiTypeAdapter mAdapter;
    public List<Object> items = new ArrayList<>();
    /**
     * Modes offered in the picker, kept in order: DEFAULT first (added in onCreate), then
     * ISSUE_MTT at index 1 when allowed, then ISSUE_BL51 and ISSUE_BL123 appended. With MTT
     * allowed the list is [DEFAULT, ISSUE_MTT, ISSUE_BL51, ISSUE_BL123].
     */
    final List<IssueModeTicketEnum> issueModes = new ArrayList<>();
    /**
     * The mode named in the title; it starts as DEFAULT and takes a cached value only if
     * issueModes contains that value.
     */
    IssueModeTicketEnum currentIssueMode = IssueModeTicketEnum.DEFAULT;

    /**
     * lay tag
     */
    @Override
    public String getTAG() {
        return null;
    }

    /**
     * lay layout
     */
    @Override
    public int getLayout() {
        return R.layout.fragment_ticket_offline_issued;
    }

    /**
     * khoi taoj
     */
    @Override
    public void initView(View view) {
    }

    /**
     * xu ly back press
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DEFAULT must be present before checkAllowShowMtt runs, because its add(1, ...) needs at
        // least one element; on an empty ArrayList it throws IndexOutOfBoundsException.
        issueModes.add(IssueModeTicketEnum.DEFAULT);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            // The guard avoids a second registration, which EventBus rejects with an exception.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            // The adapter must exist before getDataFromDB below, which calls notifyDataSetChanged
            // on it.
            mAdapter = new MultiTypeAdapter();
            rvData.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
            registerAdapter(mAdapter);
            mAdapter.setItems(items);
            rvData.setLayoutManager(new LinearLayoutManager(getContext()));
            rvData.setAdapter(mAdapter);

            initListener();

            getDataFromDB();

            // Both availability checks must finish before the cached mode is restored, because
            // restoration accepts a mode only if issueModes already contains it.
            checkAllowShowMtt();

            checkAllowShowBL();

            // A cached mode missing from issueModes, e.g. ISSUE_MTT after the MTT option was
            // switched off, leaves currentIssueMode at DEFAULT.
            IssueModeTicketEnum savedIssueMode = MISACache.getIssueMode();
            if (savedIssueMode == IssueModeTicketEnum.ISSUE_MTT) {
                if (issueModes.contains(IssueModeTicketEnum.ISSUE_MTT))
                    currentIssueMode = IssueModeTicketEnum.ISSUE_MTT;
            } else if (savedIssueMode == IssueModeTicketEnum.ISSUE_BL51) {
                if (issueModes.contains(IssueModeTicketEnum.ISSUE_BL51))
                    currentIssueMode = IssueModeTicketEnum.ISSUE_BL51;
            } else if (savedIssueMode == IssueModeTicketEnum.ISSUE_BL123) {
                if (issueModes.contains(IssueModeTicketEnum.ISSUE_BL123))
                    currentIssueMode = IssueModeTicketEnum.ISSUE_BL123;
            }
            // setViewIssueOption runs after issueModes is final, so the picker is set up from the
            // complete list.
            setTitle();

            setViewIssueOption();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * check hien thi bien lai
     */
    private void checkAllowShowBL() {
        // Each receipt mode is appended only if missing, so repeated calls add no duplicates.
        if (!issueModes.contains(IssueModeTicketEnum.ISSUE_BL51))
            issueModes.add(issueModes.size(), IssueModeTicketEnum.ISSUE_BL51);
        if (!issueModes.contains(IssueModeTicketEnum.ISSUE_BL123))
            issueModes.add(issueModes.size(), IssueModeTicketEnum.ISSUE_BL123);
    }

    /**
     * check hien thi hoa don mtt
     */
    private void checkAllowShowMtt() {
        // MTT is offered only when both the app config flag and the user's cached option are on.
        // Otherwise it is removed; removing an absent element leaves the list unchanged.
        if (MEInvoiceApplication.appConfig.IsInvoiceWithCode && MISACache.getUserOptionIssueWithMtt()) {
            if (!issueModes.contains(IssueModeTicketEnum.ISSUE_MTT))
                issueModes.add(1, IssueModeTicketEnum.ISSUE_MTT);
        } else {
            issueModes.remove(IssueModeTicketEnum.ISSUE_MTT);
        }
    }

    /**
     * bat su kien
     */
    private void initListener() {
        try {
            tvCheckConnectData.setOnClickListener(v -> MISACommon.openNetWordSetting(getContext()));
            tvCheckConnect.setOnClickListener(v -> MISACommon.openNetWordSetting(getContext()));
            mSwipe.setColorSchemeColors(getResources().getColor(R.color.colorPrimaryDark));
            mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    try {
                        // The spinner is stopped at once because getDataFromDB queries the
                        // database and updates the list synchronously on this thread.
                        mSwipe.setRefreshing(false);
                        getDataFromDB();
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * dang ky binder item
     */
    public void registerAdapter(MultiTypeAdapter adapter) {
        // Each TicketChecked row gets a click callback. It wraps the ticket in a single-item list,
        // builds one matching TicketPublishSuccess from the ticket's fields, and passes both
        // index-aligned lists to makeIntentForPublish.
        adapter.register(TicketChecked.class, new ItemTicketsIssuedOfflineBinder(getContext(), ticketItem -> {
            ArrayList<TicketChecked> listSelectedTicket = new ArrayList<>();
            listSelectedTicket.add(ticketItem);
            ArrayList<TicketPublishSuccess> listPublishSuccess = new ArrayList<>();
            TicketPublishSuccess ticketPublishSuccessItem = new TicketPublishSuccess();
            ticketPublishSuccessItem.setRefID(ticketItem.realmGet$RefID());
            ticketPublishSuccessItem.setQRCode(ticketItem.realmGet$QRCode());
            ticketPublishSuccessItem.setTransactionID(ticketItem.realmGet$TransactionID());
            ticketPublishSuccessItem.setInvTemplateNo(ticketItem.realmGet$InvTemplateNo());
            // Removes only the first occurrence of the template number from the series, e.g.
            // series "AB12" with template "AB" gives "12". replaceFirst treats the template number
            // as a regular expression.
            ticketPublishSuccessItem.setInvSeries(ticketItem.realmGet$InvSeries().replaceFirst(ticketItem.realmGet$InvTemplateNo(), ""));
            ticketPublishSuccessItem.setInvNo(ticketItem.realmGet$InvNo());
            ticketPublishSuccessItem.setInvDate(ticketItem.realmGet$InvDate());
            ticketPublishSuccessItem.setErrorCode(ticketItem.realmGet$ErrorCode());
            ticketPublishSuccessItem.setCustomData(ticketItem.realmGet$CustomData());
            listPublishSuccess.add(ticketPublishSuccessItem);
            Intent intent = NewDetailTicketActivity.makeIntentForPublish(getActivity(), listSelectedTicket, listPublishSuccess, false);
            startActivity(intent);
        }));
    }

    /**
     * thiet lap su kien click
     */
    private void setViewIssueOption() {
        try {
            // The picker is clickable only when there is more than one mode to choose. With a
            // single mode, the arrow is hidden and the click listener and background are cleared.
            if (issueModes.size() > 1) {
                ivDown.setVisibility(View.VISIBLE);
                lnSelectMode.setBackgroundResource(R.drawable.bg_null_gray_r8_selector);
                lnSelectMode.setOnClickListener(view -> {
                    try {
                        // The callback does not set currentIssueMode itself. It saves the choice
                        // to MISACache and posts EventChangeIssueMode, and this fragment's own
                        // subscriber then applies it. Reselecting the current mode does nothing.
                        PopupWindow popupChangeIssueMode = new PopupChangeIssueMode(getContext(), issueModes, currentIssueMode, issueMode -> {
                            if (issueMode != currentIssueMode) {
                                MISACache.saveIssueMode(issueMode);
                                EventBus.getDefault().post(new EventChangeIssueMode(issueMode));
                            }
                        });
                        popupChangeIssueMode.showAsDropDown(lnSelectMode);
                        MISACommon.dimBehind(popupChangeIssueMode);
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                });
            } else {
                ivDown.setVisibility(View.GONE);
                lnSelectMode.setOnClickListener(null);
                lnSelectMode.setBackground(null);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * su kien doi chung loai hoa don
     */
    @Subscribe
    public void onEvent(EventChangeIssueMode event) {
        // The mode is not cached here; in this file the popup saves it to MISACache before posting
        // the event.
        currentIssueMode = event.issueMode;
        setTitle();
        getDataFromDB();
    }

    /**
     * su kien thay doi option setting service mtt
     */
    @Subscribe
    public void onEvent(EventSettingIssueMttConfig event) {
        // Work is done only when MTT availability actually flips. The picker is rebuilt, and if
        // MTT disappeared while selected, the fragment falls back to DEFAULT and reloads.
        boolean containsMttBefore = issueModes.contains(IssueModeTicketEnum.ISSUE_MTT);
        checkAllowShowMtt();
        if (containsMttBefore != issueModes.contains(IssueModeTicketEnum.ISSUE_MTT)) {
            setViewIssueOption();

            if (!issueModes.contains(IssueModeTicketEnum.ISSUE_MTT) && currentIssueMode == IssueModeTicketEnum.ISSUE_MTT) {
                currentIssueMode = IssueModeTicketEnum.DEFAULT;
                setTitle();
                getDataFromDB();
            }
        }
    }

    /**
     * thiet lap hien thi title
     */
    private void setTitle() {
        // Any mode other than the three named ones, including DEFAULT, shows the generic title.
        if (currentIssueMode == IssueModeTicketEnum.ISSUE_MTT) {
            tvTitle.setText(getString(R.string.title_issue_ticket_mtt));
        } else if (currentIssueMode == IssueModeTicketEnum.ISSUE_BL51) {
            tvTitle.setText(getString(R.string.title_issue_ticket_bl));
        } else if (currentIssueMode == IssueModeTicketEnum.ISSUE_BL123) {
            tvTitle.setText(getString(R.string.title_issue_ticket_bl123));
        } else {
            tvTitle.setText(getString(R.string.title_issue_ticket));
        }
    }

    /**
     * lay du lieu tu db
     */
    public void getDataFromDB() {
        try {
            // The same query runs whatever currentIssueMode is; a mode change alters only the
            // title in this method.
            List<TicketChecked> listTicketChecked = RealmDB.getInstance().getAllSyncPublishTicketParam();
            items.clear();
            items.addAll(listTicketChecked);
            mAdapter.notifyDataSetChanged();
            // An empty result swaps the list area for the no-offline-data panel; one or more rows
            // show the list instead.
            if (items.size() == 0) {
                lnData.setVisibility(View.GONE);
                lnNoOfflineData.setVisibility(View.VISIBLE);
            } else {
                lnData.setVisibility(View.VISIBLE);
                lnNoOfflineData.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Each of the next three subscribers reloads the list from the database when its event is
     * posted.
     */
    @Subscribe
    public void onEvent(EventUpdatePrints event) {
        try {
            getDataFromDB();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Subscribe
    public void onEvent(EventSyncOfflineTicketSuccess event) {
        try {
            getDataFromDB();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Subscribe
    public void onEvent(EventNeedSyncTicket event) {
        try {
            getDataFromDB();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // This pairs with the registration in onViewCreated, so events stop reaching the
            // fragment once its bound views are gone.
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
