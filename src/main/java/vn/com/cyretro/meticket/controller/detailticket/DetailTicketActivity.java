/*
 * Shows one or more published tickets, one pager page each, and offers print, share and payment QR
 * for them. initView reads the tickets, issue mode and converted-HTML flag from the Intent.
 * initData then wires the listeners and calls loadDataPreview, which fills each ticket's
 * imageHtml, either from MEInvoiceApplication or from the preview call that matches the issue
 * mode. showDetailTicket then turns the tickets into bitmaps and installs the pager adapter.
 * setViewAction runs after every change of page or state and keeps the arrows, buttons and
 * tax-status label in step with the current ticket.
 */
package vn.com.cyretro.meticket.controller.detailticket;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import rx.subscriptions.CompositeSubscription;
import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.base.BaseMVPActivity;
import vn.com.cyretro.meticket.base.ExtKeyPair;
import vn.com.cyretro.meticket.common.FirebaseAnalyticsCommon;
import vn.com.cyretro.meticket.common.IssueModeTicketEnum;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.common.MeInvoiceCommon;
import vn.com.cyretro.meticket.controller.detailticket.genqrpayment.GenQRPaymentActivity;
import vn.com.cyretro.meticket.controller.detailticket.genqrpayment.GenQRPaymentState;
import vn.com.cyretro.meticket.controller.more.printseting.PrinterDeviceSetupActivity;
import vn.com.cyretro.meticket.customview.CustomProgressDialog;
import vn.com.cyretro.meticket.customview.CustomToast;
import vn.com.cyretro.meticket.customview.dialog.ImageWarningDialog;
import vn.com.cyretro.meticket.db.RealmDB;
import vn.com.cyretro.meticket.entity.PublishedTicketData;
import vn.com.cyretro.meticket.entity.ResultEntityBase;
import vn.com.cyretro.meticket.entity.TicketChecked;
import vn.com.cyretro.meticket.enums.SendToTaxStatus;
import vn.com.cyretro.meticket.enums.ToastType;
import vn.com.cyretro.meticket.event.EventUpdatePrints;
import vn.com.cyretro.meticket.service.MeInvoiceService;

/**
 * Shows published tickets in a pager: it loads each ticket's HTML from the server (or takes the
 * converted ticket's HTML), turns it into bitmaps and lets the user print them. Opened after every
 * online publish and again from the issued list, the report and the cash-register send list.
 */
public class DetailTicketActivity extends BaseMVPActivity<DetailTicketPresenter> implements IDetailTicketContract.View {
    private static final String KEY_TICKETS_CHECKED = "KEY_TICKETS_CHECKED";
    private static final String KEY_ISSUE_MODE = "KEY_ISSUE_MODE";
    /**
     * Only startNewActivity sets this extra; the makeIntent methods leave it out, so on those
     * paths the flag reads as false.
     */
    private static final String KEY_HAS_HTML_CONVERT = "KEY_HAS_HTML_CONVERT";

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
    @BindView(R.id.tvTryAgain)
    TextView tvTryAgain;
    @BindView(R.id.ivReload)
    ImageView ivReload;
    @BindView(R.id.lnPaymentStatus)
    View lnPaymentStatus;
    @BindView(R.id.tvPaymentStatus)
    TextView tvPaymentStatus;
    @BindView(R.id.ivPaymentStatusNotPaid)
    ImageView ivPaymentStatusNotPaid;
    @BindView(R.id.ivPaymentStatusPaid)
    ImageView ivPaymentStatusPaid;
    @BindView(R.id.ivPaymentQR)
    ImageView ivPaymentQR;

    /**
     * Holds the Intent's tickets in order, and that order is kept everywhere: it is the page
     * order, the order of the transaction ids sent for preview, and the order used to pair preview
     * results with tickets.
     */
    final List<TicketChecked> tickets = new ArrayList<>();
    /**
     * The first ticket after initView, then the ticket of the selected page, and the first again
     * after each render.
     */
    TicketChecked currentTicket;
    /**
     * True when the screen shows the converted paper ticket whose HTML the convert screen left in
     * MEInvoiceApplication.htmlTicketConvert.
     */
    boolean hasDataHtmlConvert;
    CustomProgressDialog progressDialog;
    /**
     * Chooses the preview call in loadDataPreview and is passed to updatePrintTime; stays DEFAULT
     * when the Intent has no mode.
     */
    private IssueModeTicketEnum issueMode = IssueModeTicketEnum.DEFAULT;
    /**
     * Set only after the bitmaps have been generated; until then the print bar is invisible and
     * the share icon gone.
     */
    private boolean isReadyPrint;
    /**
     * Index of the selected page, used only to dim the arrow at either end.
     */
    private int positionSelect;
    /**
     * Collects the server calls so onDestroy can unsubscribe them, which stops their callbacks
     * once the screen is gone.
     */
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();

    public static Intent makeIntentForPublish(Context context, ArrayList<TicketChecked> tickets, IssueModeTicketEnum issueMode) {
        Intent intent = new Intent(context, DetailTicketActivity.class);
        intent.putParcelableArrayListExtra(KEY_TICKETS_CHECKED, tickets);
        intent.putExtra(KEY_ISSUE_MODE, issueMode);
        return intent;
    }

    public static Intent makeIntentForView(Context context, ArrayList<TicketChecked> tickets, IssueModeTicketEnum issueMode) {
        return makeIntentForPublish(context, tickets, issueMode);
    }

    /**
     * Cash-register tickets always open in ISSUE_MTT mode, which sends them to the cash-register
     * preview call.
     */
    public static Intent makeIntentForCashRegister(Context context, ArrayList<TicketChecked> tickets) {
        return makeIntentForPublish(context, tickets, IssueModeTicketEnum.ISSUE_MTT);
    }

    public static void startNewActivity(Activity activity, boolean hasDataHtmlConvert, ArrayList<TicketChecked> tickets, IssueModeTicketEnum issueMode) {
        Intent intent = makeIntentForPublish(activity, tickets, issueMode);
        intent.putExtra(KEY_HAS_HTML_CONVERT, hasDataHtmlConvert);
        activity.startActivity(intent);
    }

    public static void startNewActivity(Activity activity, boolean hasDataHtmlConvert, ArrayList<TicketChecked> tickets, boolean isTicketConvert) {
        startNewActivity(activity, hasDataHtmlConvert, tickets, IssueModeTicketEnum.DEFAULT);
    }

    @Override
    public DetailTicketPresenter createPresenter() {
        return new DetailTicketPresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_detail_ticket;
    }

    @Override
    public void onViewCreated() {
    }

    @Override
    public void initView() {
        try {
            ButterKnife.bind(this);
            MISACommon.setFullStatusBar(this);
            // Must run before any WebView in the process is created; it makes WebViews draw the
            // whole document rather than only the visible part.
            WebView.enableSlowWholeDocumentDraw();
            // The status bar is drawn over by the content, so this spacer takes its height.
            viewStatusBar.getLayoutParams().height = MISACommon.getHeightStatusBar(this);
            ArrayList<TicketChecked> listTicket = getIntent().getParcelableArrayListExtra(KEY_TICKETS_CHECKED);
            if (getIntent().getSerializableExtra(KEY_ISSUE_MODE) != null) {
                issueMode = (IssueModeTicketEnum) getIntent().getSerializableExtra(KEY_ISSUE_MODE);
            }
            hasDataHtmlConvert = getIntent().getBooleanExtra(KEY_HAS_HTML_CONVERT, false);
            // With no tickets the screen reports an error and closes; the empty-list guard in
            // initData keeps the rest of the setup from running.
            if (listTicket == null || listTicket.isEmpty()) {
                CustomToast.showToast(this, getString(R.string.error), ToastType.ERROR);
                finish();
                return;
            }
            tickets.addAll(listTicket);
            currentTicket = tickets.get(0);
            tvTitleDetail.setText(getString(R.string.ticket_detail_view));
            // None of these sections is ever made visible again by this screen.
            tvNote.setVisibility(View.GONE);
            llTaxAnnouncementPreView.setVisibility(View.GONE);
            llTaxCodeError.setVisibility(View.GONE);
            lnCodeEmpty.setVisibility(View.GONE);
            lnPaymentStatus.setVisibility(View.GONE);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void initData() {
        try {
            if (tickets.isEmpty()) {
                return;
            }
            // Listeners and the first setViewAction come before loading, so the arrows show at
            // once while the print and share actions stay hidden until rendering finishes.
            initListener();
            setViewAction();
            loadDataPreview();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Left empty because this screen shows progress through its own progressDialog.
     */
    @Override
    public void onLoading(boolean isLoading) {
    }

    @Override
    public void onDestroy() {
        if (compositeSubscription.hasSubscriptions()) {
            compositeSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void initListener() {
        ivBack.setOnClickListener(v -> finish());
        // Reloading repeats the whole fetch and render for every ticket and ends back on the first
        // page.
        ivReload.setOnClickListener(v -> {
            MISACommon.disableView(v);
            loadDataPreview();
        });
        ivNextRight.setOnClickListener(v -> {
            // The arrows do nothing at either end of the pager.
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
                // setViewAction reads currentTicket and positionSelect, so both must be updated
                // before it runs.
                currentTicket = tickets.get(position);
                setViewAction();
            }
        });
        tvPrintTicket.setOnClickListener(v -> {
            MISACommon.disableView(v);
            // Printing always covers every ticket on the screen, not only the one shown; null
            // entries are left out.
            List<TicketChecked> data = new ArrayList<>();
            for (TicketChecked item : tickets) {
                if (item != null) {
                    data.add(item);
                }
            }
            printingTicket(data);
        });
        ivShare.setOnClickListener(v -> {
            MISACommon.disableView(v);
            shareImage();
        });
        ivPaymentQR.setOnClickListener(v -> {
            MISACommon.disableView(v);
            // As from the list: a ticket the state warns about (paid, no QR set up) gets the warning.
            GenQRPaymentState state = GenQRPaymentState.Companion.create(Collections.singletonList(currentTicket));
            String message = state.getMessageWarning(this);
            if (message != null) {
                ImageWarningDialog.Companion.newInstance(getString(R.string.notification), message, false, null, null).show(getSupportFragmentManager(), null);
                return;
            }
            startActivity(GenQRPaymentActivity.Companion.newInstance(this, state));
        });
    }

    /** Shares the shown ticket's image (a PNG in the app's cache) through the chooser. */
    private void shareImage() {
        try {
            // The file name comes from the ticket's series and number, so sharing the same ticket
            // again overwrites the same file. The share icon is shown only when imageBitmap is
            // set.
            File file = new File(getCacheDir(), currentTicket.getInvSeries() + "_" + currentTicket.realmGet$InvNo() + ".png");
            // The stream is closed before the chooser starts, so the PNG is complete when another
            // app reads it.
            try (FileOutputStream out = new FileOutputStream(file)) {
                currentTicket.imageBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            // The read grant lets the app that receives the share open the content URI from the
            // FileProvider.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "vn.com.cyretro.meticketv2.provider", file));
            startActivity(Intent.createChooser(intent, ""));
            FirebaseAnalyticsCommon.logKeyEventFirebase(this, "Action_Share_Ticket");
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Takes the converted ticket's HTML, or fetches the HTML of every ticket by its transaction id
     * through the preview call of the issue mode, then renders the pages.
     */
    private void loadDataPreview() {
        try {
            // On the converted path only the current ticket, the first one, gets HTML, and no
            // network or progress dialog is used.
            if (hasDataHtmlConvert) {
                currentTicket.realmSet$imageHtml(MEInvoiceApplication.htmlTicketConvert);
                showDetailTicket();
                return;
            }
            // Offline, the method stops after the toast and shows no progress; the reload icon can
            // try again.
            if (!MISACommon.checkNetwork(this)) {
                CustomToast.showToast(this, getString(R.string.no_internet), ToastType.ERROR);
                return;
            }
            List<String> lstTransactionId = new ArrayList<>();
            for (TicketChecked ticket : tickets) {
                lstTransactionId.add(ticket.realmGet$TransactionID());
            }
            progressDialog = MeInvoiceCommon.showProgressDialog(this);
            progressDialog.setCancelable(true);
            MeInvoiceService.OnResponse res = new MeInvoiceService.OnResponse() {
                @Override
                public <T> void onResponse(T o) {
                    try {
                        ResultEntityBase response = (ResultEntityBase) o;
                        Type type = new TypeToken<ArrayList<PublishedTicketData>>() {
                        }.getType();
                        ArrayList<PublishedTicketData> lstTicketPreview = MISACommon.convertJsonToList(response.getData(), type);
                        if (lstTicketPreview != null) {
                            // Results are paired with tickets by index, and anything beyond the
                            // shorter list is ignored. With 3 tickets and 2 results, the third
                            // ticket keeps its earlier imageHtml.
                            for (int i = 0; i < lstTicketPreview.size() && i < tickets.size(); i++) {
                                tickets.get(i).realmSet$imageHtml(lstTicketPreview.get(i).Html);
                                // A missing status in the response leaves the ticket's current
                                // status as it was.
                                if (lstTicketPreview.get(i).SendToTaxStatus != null) {
                                    tickets.get(i).realmSet$SendToTaxStatus(lstTicketPreview.get(i).SendToTaxStatus);
                                }
                            }
                        }
                        // Rendering still runs when the response has no list, using whatever HTML
                        // the tickets already hold.
                        showDetailTicket();
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                        // The dialog is closed here because rendering, which would normally close
                        // it, will not run.
                        dismissProgress();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    dismissProgress();
                    CustomToast.showToast(DetailTicketActivity.this, getString(R.string.get_ticket_html_error), ToastType.ERROR);
                }
            };
            // Both receipt modes send the ids as a list; ISSUE_MTT and every other mode send them
            // as one string joined with ";", such as "a;b;c".
            if (issueMode == IssueModeTicketEnum.ISSUE_BL51) {
                compositeSubscription.add(MeInvoiceService.previewReceiptTicket(lstTransactionId, res));
            } else if (issueMode == IssueModeTicketEnum.ISSUE_BL123) {
                compositeSubscription.add(MeInvoiceService.previewReceiptTicket123(lstTransactionId, res));
            } else if (issueMode == IssueModeTicketEnum.ISSUE_MTT) {
                compositeSubscription.add(MeInvoiceService.previewCashRegisterTicket(String.join(";", lstTransactionId), res));
            } else {
                compositeSubscription.add(MeInvoiceService.previewTicketHtml(String.join(";", lstTransactionId), res));
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * The adapter is built fresh each time and the selection is reset to page 0, so a reload
     * always starts from the first ticket.
     */
    private void showDetailTicket() {
        MISACommon.generateBitmapForTickets(this, tickets, false, new MeInvoiceService.OnResponse() {
            @Override
            public <T> void onResponse(T t) {
                try {
                    dismissProgress();
                    vpData.setPageTransformer(false, new CustPagerTransformer(DetailTicketActivity.this));
                    vpData.setAdapter(new DetailTicketAdapter(getSupportFragmentManager(), tickets));
                    positionSelect = 0;
                    currentTicket = tickets.get(0);
                    isReadyPrint = true;
                    setViewAction();
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure isReadyPrint keeps its old value, so after a failed first load the
                // actions stay hidden.
                dismissProgress();
            }
        });
    }

    /**
     * The dialog may never have been created, for example on the converted-HTML path, hence the
     * null check.
     */
    private void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    private void setViewAction() {
        try {
            // With 3 tickets and page 2 selected, both arrows show, the left one fully opaque and
            // the right one dimmed to 0.3.
            boolean many = tickets.size() > 1;
            ivNextLeft.setVisibility(many ? View.VISIBLE : View.GONE);
            ivNextRight.setVisibility(many ? View.VISIBLE : View.GONE);
            ivNextLeft.setAlpha(positionSelect == 0 ? 0.3f : 1f);
            ivNextRight.setAlpha(positionSelect == tickets.size() - 1 ? 0.3f : 1f);
            // The action bar becomes INVISIBLE and keeps its space, while the share icon becomes
            // GONE and gives up its space.
            lnAction.setVisibility(isReadyPrint && currentTicket.imageBitmap != null ? View.VISIBLE : View.INVISIBLE);
            ivShare.setVisibility(isReadyPrint && currentTicket.imageBitmap != null ? View.VISIBLE : View.GONE);
            // The payment QR needs a connected payment account and the ticket's bank account.
            ivPaymentQR.setVisibility(MISACache.getConnectedPayment() && currentTicket.getBankAccountInfo() != null ? View.VISIBLE : View.GONE);
            // With several tickets the button names their count (3 tickets give the print-all text
            // with "3"); with one it reads as a single print.
            tvPrintTicket.setText(many ? getString(R.string.template_print_all_invoice, String.valueOf(tickets.size())) : getString(R.string.print_coupons));
            String status = SendToTaxStatus.getStatus(this, currentTicket.realmGet$SendToTaxStatus());
            // A status that maps to an empty text hides the label.
            tvSendToTaxStatus.setVisibility(MISACommon.isNullOrEmpty(status) ? View.GONE : View.VISIBLE);
            tvSendToTaxStatus.setText(status);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void printingTicket(List<TicketChecked> data) {
        try {
            // With no printer set up, the user gets a dialog that leads to printer setup and
            // nothing is printed.
            if (MEInvoiceApplication.printerBusiness.getPrinter() == null) {
                NotConnectedPrintDialog.newInstance(getString(R.string.content_not_connected_print), this::startSettingPrint)
                        .show(getSupportFragmentManager());
                return;
            }
            if (!data.isEmpty()) {
                FirebaseAnalyticsCommon.logKeyEventFirebase(this, "Action_Print_Ticket");
                progressDialog = MeInvoiceCommon.showProgressDialog(this);
                progressDialog.setCancelable(true);
                // The progress dialog is shown before connecting; PrintConnectCallback receives
                // this activity and the same list to print.
                MEInvoiceApplication.printerBusiness.connect(new PrintConnectCallback(this, data));
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void startSettingPrint() {
        startActivity(new Intent(this, PrinterDeviceSetupActivity.class));
    }

    /**
     * Reports a failed print; retrying runs printingTicket again with the same list, which checks
     * the printer once more.
     */
    final void showPrintError(List data) {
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
            FirebaseAnalyticsCommon.logKeyEventFirebase(this, "Action_Print_Ticket_Fail");
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * After a print: raises each printed ticket's count (locally too when offline issuing is on),
     * records the print on the server and tells the lists.
     */
    final void updatePrintTimes(List<ExtKeyPair> data, List<TicketChecked> printed) {
        try {
            if (MISACommon.isAllowOffline()) {
                // In offline-issue mode the stored copies are updated for the whole printed list,
                // before the in-memory counts below.
                RealmDB.getInstance().updateNumberOfPrints(printed);
            }
            ArrayList<String> transactionIds = new ArrayList<>();
            // The loop stops at the shorter of the two lists. With 2 entries in data and 3 printed
            // tickets, only the first two get a higher count and are sent to the server.
            for (int i = 0; i < data.size() && i < printed.size(); i++) {
                TicketChecked ticket = printed.get(i);
                if (ticket != null) {
                    ticket.realmSet$NumberOfPrints(ticket.realmGet$NumberOfPrints() + 1);
                    transactionIds.add(ticket.realmGet$TransactionID());
                }
            }
            // The server is told only when online and at least one id was collected; its reply and
            // any error are ignored.
            if (MISACommon.checkNetwork(this) && !transactionIds.isEmpty()) {
                compositeSubscription.add(MeInvoiceService.updatePrintTime(issueMode, transactionIds, new MeInvoiceService.OnResponse() {
                    @Override
                    public <T> void onResponse(T o) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }));
            }
            // The event is posted even offline and carries the whole printed list, so listeners
            // see the raised in-memory counts.
            EventBus.getDefault().post(new EventUpdatePrints(printed));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
