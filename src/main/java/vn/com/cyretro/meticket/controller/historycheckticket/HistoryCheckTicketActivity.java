/*
 * Shows the check history of one ticket as a list of mixed rows. The ticket, and optionally its
 * template check setting, arrive as JSON intent extras written by startNewActivity and are parsed
 * in initView. getData then asks MeInvoiceService for the checked history by the ticket's
 * TransactionID and rebuilds the shared items list from the base list activity. Each rebuild
 * starts with a TicketInforChecked header built from currentTicket and setting. The header is
 * followed either by the server's check entries or, when data is missing or anything fails, by the
 * ticket itself. registerAdapter maps each row class to the binder that draws it.
 */
package vn.com.cyretro.meticket.controller.historycheckticket;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import rx.subscriptions.CompositeSubscription;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseListDataMVPActivity;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.controller.checktickets.binder.ItemTicketsCheckedShimmerBinder;
import vn.com.cyretro.meticket.controller.historycheckticket.binder.ItemInfoCheckedV3Binder;
import vn.com.cyretro.meticket.controller.historycheckticket.binder.ItemInforUserCheckedBinder;
import vn.com.cyretro.meticket.controller.historycheckticket.binder.ItemInforUserCheckedByAuditLogBinder;
import vn.com.cyretro.meticket.controller.historycheckticket.binder.ItemTicketsHistoryCheckedBinder;
import vn.com.cyretro.meticket.customview.multitype.MultiTypeAdapter;
import vn.com.cyretro.meticket.entity.InvoiceHistoryEntity;
import vn.com.cyretro.meticket.entity.InvoiceHistoryV3Entity;
import vn.com.cyretro.meticket.entity.InvoiceHistoryWrapperV3Entity;
import vn.com.cyretro.meticket.entity.ItemShimmerTicketChecked;
import vn.com.cyretro.meticket.entity.ResultEntityBase;
import vn.com.cyretro.meticket.entity.TicketChecked;
import vn.com.cyretro.meticket.entity.TicketInforChecked;
import vn.com.cyretro.meticket.entity.TicketTemplateSettingCheck;
import vn.com.cyretro.meticket.service.MeInvoiceService;

public class HistoryCheckTicketActivity extends BaseListDataMVPActivity<HistoryCheckTicketPresenter> implements IHistoryCheckTicketContract.View {
    /**
     * Holds the history request so onDestroy can cancel it, keeping the callbacks, which write to
     * items and mAdapter, from running after the screen is destroyed.
     */
    protected CompositeSubscription compositeSubscription = new CompositeSubscription();
    /**
     * Intent extra keys: startNewActivity writes them and initView reads them, so both sides must
     * use the same names.
     */
    private final static String KEY_ITEM = "KEY_ITEM";
    private final static String KEY_SETTING = "KEY_SETTING";
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.viewStatusBar)
    View viewStatusBar;

    @BindView(R.id.rvData)
    RecyclerView rvData;
    /**
     * Parsed from KEY_ITEM in initView and replaced by the server's TicketData when a history
     * response parses; it feeds both the header row and the fallback ticket row.
     */
    private TicketChecked currentTicket = null;
    /**
     * Optional; when the intent carries no setting, getData builds one from the server's
     * NumberCheckedInTemplate on a successful parse.
     */
    private TicketTemplateSettingCheck setting;

    @Override
    public void onLoading(boolean isLoading) {

    }

    /**
     * Opens the screen without a template setting, so the setting is derived from the server
     * response instead.
     */
    public static void startNewActivity(Context context, TicketChecked item) {
        startNewActivity(context, item, null);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void getData() {
        try {
            compositeSubscription.add(MeInvoiceService.getCheckedHistory(currentTicket.realmGet$TransactionID(), new MeInvoiceService.OnResponse() {
                @Override
                public <T> void onResponse(T response) {
                    items.clear();
                    if (response instanceof ResultEntityBase) {
                        ResultEntityBase base = (ResultEntityBase) response;
                        // A ResultEntityBase whose data is null falls back to the header and the
                        // ticket row.
                        if (base.getData() != null) {
                            try {
                                InvoiceHistoryWrapperV3Entity ticketHistory = MISACommon.convertJsonToObject(base.getData(), InvoiceHistoryWrapperV3Entity.class);
                                // Replaced before addItemTicketInfo runs, so the header reflects
                                // the server copy of the ticket.
                                currentTicket = ticketHistory.TicketData;
                                // Copies the template's check count onto each entry; with
                                // NumberCheckedInTemplate 3, every entry gets TotalCheck 3.
                                for (InvoiceHistoryV3Entity invoiceHistoryV3Entity : ticketHistory.HistoryChecked) {
                                    invoiceHistoryV3Entity.TotalCheck = ticketHistory.NumberCheckedInTemplate;
                                }
                                // A setting passed in the intent wins; only a missing one is built
                                // here, and only NumberUseCheckPoint is filled.
                                if (setting == null) {
                                    setting = new TicketTemplateSettingCheck();
                                    setting.NumberUseCheckPoint = ticketHistory.NumberCheckedInTemplate;
                                }
                                addItemTicketInfo();
                                items.addAll(ticketHistory.HistoryChecked);
                            } catch (Exception e) {
                                // currentTicket may already hold the parsed TicketData at this
                                // point, and that value is what the fallback rows show.
                                e.printStackTrace();
                                addItemTicketInfo();
                                items.add(currentTicket);
                            }
                        } else {
                            addItemTicketInfo();
                            items.add(currentTicket);
                        }
                    } else {
                        addItemTicketInfo();
                        items.add(currentTicket);
                    }
                    // Full refresh, because both the count and the types of rows can change
                    // completely.
                    mAdapter.notifyDataSetChanged();
                }

                @Override
                public void onError(Throwable e) {
                    // Network or service errors show the same fallback rows as a null payload.
                    items.clear();
                    addItemTicketInfo();
                    items.add(currentTicket);
                    mAdapter.notifyDataSetChanged();
                }
            }));
        } catch (Exception e) {
            // Covers exceptions thrown while building the request, such as reading TransactionID
            // from a null currentTicket.
            MISACommon.handleException(e);
            items.clear();
            addItemTicketInfo();
            items.add(currentTicket);
            mAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history_check_ticket;
    }

    @Override
    public void initData() {
        initListener();
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Content changes do not resize the RecyclerView itself, so layout can skip remeasuring
        // it.
        mRecyclerView.setHasFixedSize(true);
        return new LinearLayoutManager(this);
    }

    @Override
    public void initShimmer() {
        try {
            int heightScreen = MISACommon.getScreenHeight(this) - MISACommon.convertDpToPixel(150);
            int sumShimmer = Math.round(heightScreen / getResources().getDimensionPixelOffset(R.dimen.shimmer_notification_width)) + 1;
            for (int i = 0; i < sumShimmer; i++) {
                items.add(new ItemShimmerTicketChecked());
            }
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        MISACommon.setFullStatusBar(this);
        getWindow().setBackgroundDrawableResource(R.drawable.bg_window_background);
        viewStatusBar.getLayoutParams().height = MISACommon.getHeightStatusBar(this);
        try {
            String jsonObject = getIntent().getStringExtra(KEY_ITEM);
            if (jsonObject != null)
                currentTicket = MISACommon.convertJsonToObject(jsonObject, TicketChecked.class);
            // finish() only schedules the close and this method keeps running, so the lines below
            // can still see a null ticket.
            if (currentTicket == null) {
                finish();
            }
            jsonObject = getIntent().getStringExtra(KEY_SETTING);
            if (jsonObject != null)
                setting = MISACommon.convertJsonToObject(jsonObject, TicketTemplateSettingCheck.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Copies TicketName into a null or empty InvoiceName before any row is built from the
        // ticket.
        if (currentTicket != null && (currentTicket.realmGet$InvoiceName() == null || currentTicket.realmGet$InvoiceName().isEmpty())) {
            currentTicket.realmSet$InvoiceName(currentTicket.realmGet$TicketName());
        }
        addItemTicketInfo();
    }


    @Override
    public void onDestroy() {
        // Unsubscribes only while there is a live subscription; in RxJava any subscription added
        // to the composite afterwards is unsubscribed at once.
        if (compositeSubscription != null && compositeSubscription.hasSubscriptions() && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void registerAdapter(MultiTypeAdapter adapter) {
        adapter.register(ItemShimmerTicketChecked.class, new ItemTicketsCheckedShimmerBinder());
        adapter.register(TicketInforChecked.class, new ItemTicketsHistoryCheckedBinder(this));
        adapter.register(TicketChecked.class, new ItemInforUserCheckedBinder(this));
        adapter.register(InvoiceHistoryEntity.class, new ItemInforUserCheckedByAuditLogBinder(this));
        adapter.register(InvoiceHistoryV3Entity.class,new ItemInfoCheckedV3Binder());
    }

    public static void startNewActivity(Context context, TicketChecked item, TicketTemplateSettingCheck setting) {
        // Both objects travel as JSON strings; when setting is null its extra is left out, and
        // initView then leaves setting null.
        Intent intent = new Intent(context, HistoryCheckTicketActivity.class);
        intent.putExtra(KEY_ITEM, MISACommon.convertObjectToJson(item));
        if (setting != null) {
            intent.putExtra(KEY_SETTING, MISACommon.convertObjectToJson(setting));
        }
        context.startActivity(intent);
    }

    @Override
    public HistoryCheckTicketPresenter createPresenter() {
        return new HistoryCheckTicketPresenter(this);
    }

    /**
     * The header captures currentTicket and setting as they are now, so it must be added after
     * either of them changes.
     */
    private void addItemTicketInfo() {
        items.add(new TicketInforChecked(currentTicket, setting));
    }

    private void initListener() {
        // The back icon only closes the screen.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }


}
