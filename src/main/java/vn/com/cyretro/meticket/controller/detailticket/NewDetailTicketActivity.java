/*
 * Turns the chosen tickets and publish results from the intent into one page per ticket. When a
 * page has no HTML, it fills it from the series template kept in Realm. It then renders the pages
 * to bitmaps and shows them in a ViewPager. initView must fill tickets before initData runs, and
 * currentTicket, isReadyPrint and positionSelect together drive setViewAction. The print label
 * hands every non-null ticket to NewDetailPrintConnectCallback, whose failure paths come back
 * through showPrintError to retry the same list, while updatePrintTimes records a print in Realm,
 * on the server and on the EventBus.
 */
package vn.com.cyretro.meticket.controller.detailticket;

import android.graphics.Bitmap;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager.widget.ViewPager;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.base.BaseMVPActivity;
import vn.com.cyretro.meticket.base.ExtKeyPair;
import vn.com.cyretro.meticket.common.FirebaseAnalyticsCommon;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.common.MeInvoiceCommon;
import vn.com.cyretro.meticket.common.TemplateHtml;
import vn.com.cyretro.meticket.controller.more.printseting.PrinterDeviceSetupActivity;
import vn.com.cyretro.meticket.controller.ticketsissued.TicketsIssuedOfflineErrorActivity;
import vn.com.cyretro.meticket.customview.CustomProgressDialog;
import vn.com.cyretro.meticket.customview.CustomToast;
import vn.com.cyretro.meticket.db.RealmDB;
import vn.com.cyretro.meticket.entity.TicketChecked;
import vn.com.cyretro.meticket.entity.TicketPublishSuccess;
import vn.com.cyretro.meticket.entity.TicketTemplateHtml;
import vn.com.cyretro.meticket.enums.EIssueErrorType;
import vn.com.cyretro.meticket.enums.ToastType;
import vn.com.cyretro.meticket.event.EventUpdatePrints;
import vn.com.cyretro.meticket.service.MeInvoiceService;

/**
 * Shows tickets issued offline or as temporary: their pages are built on the device from the
 * template HTML kept in Realm, so no server call is needed. A ticket whose offline sync failed shows
 * why, with the way to issue it again.
 */
public class NewDetailTicketActivity extends BaseMVPActivity<DetailTicketPresenter> implements IDetailTicketContract.View {
    /**
     * Extra keys written by makeIntentForPublish and read back in initView. If the checked-ticket
     * extra cannot be read, matchPublishSuccess returns an empty list and the screen shows an
     * error toast and closes.
     */
    private static final String KEY_TICKETS_CHECKED = "KEY_TICKETS_CHECKED";
    private static final String KEY_TICKETS_SUCCESS = "KEY_TICKETS_SUCCESS";
    private static final String KEY_IS_MTT = "KEY_IS_MTT";

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.csToolbar)
    LinearLayoutCompat csToolbar;
    @BindView(R.id.tvNote)
    TextView tvNote;
    @BindView(R.id.tvPrintTicket)
    TextView tvPrintTicket;
    @BindView(R.id.lnAction)
    LinearLayout lnAction;
    @BindView(R.id.vpData)
    ViewPager vpData;
    @BindView(R.id.ivNextLeft)
    ImageView ivNextLeft;
    @BindView(R.id.ivNextRight)
    ImageView ivNextRight;
    @BindView(R.id.viewStatusBar)
    View viewStatusBar;
    @BindView(R.id.tvTitleDetail)
    AppCompatTextView tvTitleDetail;
    @BindView(R.id.tvSendToTaxStatus)
    TextView tvSendToTaxStatus;
    @BindView(R.id.llTaxAnnouncementPreView)
    View llTaxAnnouncementPreView;
    @BindView(R.id.lnCodeEmpty)
    View lnCodeEmpty;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvShowDetail)
    TextView tvShowDetail;
    @BindView(R.id.tvSubTitle)
    TextView tvSubTitle;
    @BindView(R.id.llTaxCodeError)
    View llTaxCodeError;
    @BindView(R.id.tvTaxCodeError)
    TextView tvTaxCodeError;
    @BindView(R.id.ivReload)
    ImageView ivReload;
    @BindView(R.id.tvIssueError)
    TextView tvIssueError;
    @BindView(R.id.tvReIssueTicket)
    TextView tvReIssueTicket;
    @BindView(R.id.lnOfflineError)
    LinearLayout lnOfflineError;

    /**
     * Pages of the pager, in order. The list is filled once in initView and handed by reference to
     * DetailTicketAdapter, so pager index i shows tickets.get(i).
     */
    final List<TicketChecked> tickets = new ArrayList<>();
    /**
     * Package-visible so NewDetailPrintConnectCallback can dismiss it. initData and each
     * printingTicket call replace it with a new dialog.
     */
    CustomProgressDialog progressDialog;
    /**
     * Ticket of the page on screen. It is set to the first ticket in initView and then by
     * onPageSelected, and setViewAction reads its bitmap and issue error.
     */
    private TicketChecked currentTicket;
    /**
     * Turns true only after generateBitmapForTickets answers in initData; until then the print row
     * stays invisible.
     */
    private boolean isReadyPrint;
    /**
     * Pager index of the selected page, used for the arrows' alpha. It stays 0 until the first
     * page change.
     */
    private int positionSelect;

    /**
     * The lists are copied into ArrayLists because putParcelableArrayListExtra takes only
     * ArrayList, and the entities travel in the intent as Parcelables.
     */
    public static Intent makeIntentForPublish(Context context, List<TicketChecked> tickets, List<TicketPublishSuccess> publishSuccess, boolean isIssueWithMtt) {
        Intent intent = new Intent(context, NewDetailTicketActivity.class);
        intent.putParcelableArrayListExtra(KEY_TICKETS_CHECKED, new ArrayList<>(tickets));
        intent.putParcelableArrayListExtra(KEY_TICKETS_SUCCESS, new ArrayList<>(publishSuccess));
        intent.putExtra(KEY_IS_MTT, isIssueWithMtt);
        return intent;
    }

    @Override
    public DetailTicketPresenter createPresenter() {
        return new DetailTicketPresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_detail_ticket_new;
    }

    @Override
    public void onViewCreated() {
    }

    @Override
    public void initView() {
        try {
            ButterKnife.bind(this);
            MISACommon.setFullStatusBar(this);
            // Has to run before any WebView is created in the process; it makes a WebView draw its
            // whole document instead of only the visible part.
            WebView.enableSlowWholeDocumentDraw();
            // The full status bar lets content draw under the system bar, so this spacer gets the
            // bar's height to keep the toolbar below it.
            viewStatusBar.getLayoutParams().height = MISACommon.getHeightStatusBar(this);
            ArrayList<TicketChecked> checked = getIntent().getParcelableArrayListExtra(KEY_TICKETS_CHECKED);
            ArrayList<TicketPublishSuccess> success = getIntent().getParcelableArrayListExtra(KEY_TICKETS_SUCCESS);
            // Each chosen ticket is replaced by one copy per publish result that matches it; see
            // matchPublishSuccess.
            tickets.addAll(matchPublishSuccess(checked, success));
            // With nothing to show, the error toast and finish end the screen. initData has its
            // own empty check for the same case.
            if (tickets.isEmpty()) {
                CustomToast.showToast(this, getString(R.string.error), ToastType.ERROR);
                finish();
                return;
            }
            currentTicket = tickets.get(0);
            tvTitleDetail.setText(getString(R.string.ticket_detail_view));
            // Tax status, share, reload and code-error controls of the shared layout are hidden
            // for every ticket on this screen.
            tvNote.setVisibility(View.GONE);
            ivShare.setVisibility(View.GONE);
            ivReload.setVisibility(View.GONE);
            tvSendToTaxStatus.setVisibility(View.GONE);
            llTaxAnnouncementPreView.setVisibility(View.GONE);
            llTaxCodeError.setVisibility(View.GONE);
            lnCodeEmpty.setVisibility(View.GONE);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * One ticket per publish result: a copy of the chosen ticket of that series (or with that
     * RefID) carrying the result's number, date and code.
     */
    private List<TicketChecked> matchPublishSuccess(List<TicketChecked> checked, List<TicketPublishSuccess> success) {
        // Example: a ticket of quantity 3 and three results with that ticket's series give three
        // clones, one per result, while a ticket of quantity 1 is matched only by RefID. A result
        // that matches no ticket adds nothing, so the list can be shorter than success. A null or
        // empty success returns the chosen tickets as they are, without copies.
        List<TicketChecked> result = new ArrayList<>();
        if (checked == null) {
            return result;
        }
        if (success == null || success.isEmpty()) {
            result.addAll(checked);
            return result;
        }
        for (TicketPublishSuccess item : success) {
            for (TicketChecked ticket : checked) {
                // && binds tighter than ||. A match is either the same non-null RefID, ignoring
                // case, or a ticket with quantity above 1 whose series equals the result's series.
                if (item.getRefID() != null && item.getRefID().equalsIgnoreCase(ticket.realmGet$RefID())
                        || ticket.getQuantity() > 1 && item.getInvSeriesNo().equalsIgnoreCase(ticket.getInvSeries())) {
                    // Each result gets its own clone, so several results matching one
                    // multi-quantity ticket do not overwrite one another's number, date and code.
                    TicketChecked copy = ticket.clone();
                    copy.setTicketPublishSuccess(item);
                    result.add(copy);
                    // Only the first matching ticket, in the order of checked, takes a given
                    // result.
                    break;
                }
            }
        }
        return result;
    }

    @Override
    public void initData() {
        try {
            // initView may already have finished the screen on an empty list; nothing is bound
            // then.
            if (tickets.isEmpty()) {
                return;
            }
            initListener();
            // A ticket that already has page HTML is kept. Otherwise the Realm template of its
            // series goes to TemplateHtml.buildHtmlTicket, and a missing or empty template leaves
            // the ticket unchanged.
            for (TicketChecked ticket : tickets) {
                if (MISACommon.isNullOrEmpty(ticket.realmGet$imageHtml())) {
                    TicketTemplateHtml templateHtml = RealmDB.getInstance().getTicketTemplateHtml(ticket.getInvSeriesNo());
                    if (templateHtml != null && !MISACommon.isNullOrEmpty(templateHtml.getHtmlContent())) {
                        TemplateHtml.buildHtmlTicket(templateHtml, ticket);
                    }
                }
            }
            // First pass, with isReadyPrint still false: the arrows and the print label are set
            // while the print row stays invisible.
            setViewAction();
            progressDialog = MeInvoiceCommon.showProgressDialog(this);
            // The user can dismiss the dialog with back while the bitmaps are being made.
            progressDialog.setCancelable(true);
            // The pager adapter is set only in onResponse, after the bitmaps exist, so no page
            // appears before its image.
            MISACommon.generateBitmapForTickets(this, tickets, false, new MeInvoiceService.OnResponse() {
                @Override
                public <T> void onResponse(T t) {
                    try {
                        progressDialog.dismiss();
                        vpData.setPageTransformer(false, new CustPagerTransformer(NewDetailTicketActivity.this));
                        vpData.setAdapter(new DetailTicketAdapter(getSupportFragmentManager(), tickets));
                        // Opens the print row, provided the current ticket got a bitmap.
                        isReadyPrint = true;
                        setViewAction();
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // On failure the pager gets no adapter and isReadyPrint stays false, so
                    // neither pages nor the print row appear.
                    progressDialog.dismiss();
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onLoading(boolean isLoading) {
    }

    private void initListener() {
        ivBack.setOnClickListener(v -> finish());
        // The arrows move one page and stop at the ends; onPageSelected then updates the state.
        ivNextRight.setOnClickListener(v -> {
            if (vpData.getCurrentItem() < tickets.size() - 1) {
                vpData.setCurrentItem(vpData.getCurrentItem() + 1);
            }
        });
        ivNextLeft.setOnClickListener(v -> {
            if (vpData.getCurrentItem() > 0) {
                vpData.setCurrentItem(vpData.getCurrentItem() - 1);
            }
        });
        vpData.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                positionSelect = position;
                currentTicket = tickets.get(position);
                setViewAction();
            }
        });
        // Prints every non-null ticket in page order, not only the page on screen.
        tvPrintTicket.setOnClickListener(v -> {
            MISACommon.disableView(v);
            List<TicketChecked> data = new ArrayList<>();
            for (TicketChecked item : tickets) {
                if (item != null) {
                    data.add(item);
                }
            }
            printingTicket(data);
        });
        // Reissuing happens on the offline error list, so this screen closes once that list is
        // opened.
        tvReIssueTicket.setOnClickListener(v -> {
            startActivity(new Intent(this, TicketsIssuedOfflineErrorActivity.class));
            finish();
        });
    }

    /**
     * Example: 3 tickets on page 0 show both arrows, dim the left one to 0.3, and label the button
     * with the all-tickets template and "3". A single ticket hides both arrows and uses the
     * single-print label. INVISIBLE rather than GONE keeps the print row's space.
     */
    private void setViewAction() {
        try {
            boolean many = tickets.size() > 1;
            ivNextLeft.setVisibility(many ? View.VISIBLE : View.GONE);
            ivNextRight.setVisibility(many ? View.VISIBLE : View.GONE);
            ivNextLeft.setAlpha(positionSelect == 0 ? 0.3f : 1f);
            ivNextRight.setAlpha(positionSelect == tickets.size() - 1 ? 0.3f : 1f);
            lnAction.setVisibility(isReadyPrint && currentTicket.imageBitmap != null ? View.VISIBLE : View.INVISIBLE);
            tvPrintTicket.setText(many ? getString(R.string.template_print_all_invoice, String.valueOf(tickets.size())) : getString(R.string.print_coupons));
            // A ticket whose offline sync failed shows the reason and the way to issue it again.
            String error = EIssueErrorType.getStatus(this, currentTicket.realmGet$IssueErrorType());
            lnOfflineError.setVisibility(MISACommon.isNullOrEmpty(error) ? View.GONE : View.VISIBLE);
            tvIssueError.setText(error);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * With no printer set, a dialog offers printer setup and no progress dialog opens, and an
     * empty list does nothing. Otherwise a progress dialog opens, and the connection callback
     * keeps data so a retry prints the same list.
     */
    private void printingTicket(List<TicketChecked> data) {
        try {
            if (MEInvoiceApplication.printerBusiness.getPrinter() == null) {
                NotConnectedPrintDialog.newInstance(getString(R.string.content_not_connected_print), this::startSettingPrint)
                        .show(getSupportFragmentManager());
                return;
            }
            if (!data.isEmpty()) {
                FirebaseAnalyticsCommon.logKeyEventFirebase(this, "Action_Print_Ticket_New");
                progressDialog = MeInvoiceCommon.showProgressDialog(this);
                progressDialog.setCancelable(true);
                MEInvoiceApplication.printerBusiness.connect(new NewDetailPrintConnectCallback(this, data));
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void startSettingPrint() {
        startActivity(new Intent(this, PrinterDeviceSetupActivity.class));
    }

    /**
     * Called by NewDetailPrintConnectCallback on a cancelled or failed connection. Print again
     * calls printingTicket with the same list, so the printer check runs again, and the failure
     * event is logged after the dialog is shown.
     */
    final void showPrintError(List<TicketChecked> data) {
        try {
            PrintErrorDialog.newInstance(new PrintErrorDialog.IActionListener() {
                @Override
                public void onPrintAgain() {
                    printingTicket(data);
                }

                @Override
                public void onSettingPrint() {
                    startSettingPrint();
                }
            }).show(getSupportFragmentManager());
            FirebaseAnalyticsCommon.logKeyEventFirebase(this, "Action_Print_Ticket_Fail_New");
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * After a print: raises the printed tickets' counts (in Realm too when offline issuing is on), records the print on
     * the server when it can be reached, and tells the lists.
     */
    final void updatePrintTimes(List<ExtKeyPair<Bitmap>> data, List<TicketChecked> printed) {
        // Realm receives the whole printed list. The in-memory counts and transaction IDs instead
        // pair bitmaps and tickets by index, up to the shorter list, and skip null tickets.
        // Example: 3 printed tickets and 2 bitmaps raise only the first 2 counts and send 2 IDs.
        try {
            if (MISACommon.isAllowOffline()) {
                RealmDB.getInstance().updateNumberOfPrints(printed);
            }
            ArrayList<String> transactionIds = new ArrayList<>();
            for (int i = 0; i < data.size() && i < printed.size(); i++) {
                TicketChecked ticket = printed.get(i);
                if (ticket != null) {
                    ticket.realmSet$NumberOfPrints(ticket.realmGet$NumberOfPrints() + 1);
                    transactionIds.add(ticket.realmGet$TransactionID());
                }
            }
            // The server call runs only with a network and at least one ID; its answer and its
            // errors are ignored.
            if (MISACommon.checkNetwork(this) && !transactionIds.isEmpty()) {
                MeInvoiceService.updatePrintTime(transactionIds, new MeInvoiceService.OnResponse() {
                    @Override
                    public <T> void onResponse(T o) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
            }
            // Posted even without a network or any raised count, carrying the printed tickets to
            // whoever listens for EventUpdatePrints.
            EventBus.getDefault().post(new EventUpdatePrints(printed));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
