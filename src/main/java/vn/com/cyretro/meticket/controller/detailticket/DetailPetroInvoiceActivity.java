/*
 * Shows a swipeable preview of one or more petrol invoices passed in through the intent, and lets
 * the user print them, share them as an image, or download and share a PDF. initView reads the
 * ticket list and origin flag; initData wires the listeners and starts loadDataPreview.
 * loadDataPreview fetches invoice detail for tickets that lack stored HTML (or for all of them on
 * reload) and builds that HTML. Once every request has answered, showDetailTicket renders the
 * tickets and builds the ViewPager. The tickets list, currentTicket, positionSelect, isReadyPrint
 * and the shared progressDialog field carry state across these callbacks, and printing is handed
 * to PetroPrintConnectCallback, which reads tickets and progressDialog back from this activity.
 */
package vn.com.cyretro.meticket.controller.detailticket;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.base.BaseMVPActivity;
import vn.com.cyretro.meticket.common.FirebaseAnalyticsCommon;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.common.MeInvoiceCommon;
import vn.com.cyretro.meticket.common.PermissionUtil;
import vn.com.cyretro.meticket.common.TemplateHtml;
import vn.com.cyretro.meticket.controller.more.printseting.PrinterDeviceSetupActivity;
import vn.com.cyretro.meticket.customview.CustomProgressDialog;
import vn.com.cyretro.meticket.customview.CustomToast;
import vn.com.cyretro.meticket.entity.ResultEntityBase;
import vn.com.cyretro.meticket.entity.TicketChecked;
import vn.com.cyretro.meticket.entity.petrols.PetrolInvoiceEntity;
import vn.com.cyretro.meticket.enums.ToastType;
import vn.com.cyretro.meticket.event.ClosePetrolInvoiceEvent;
import vn.com.cyretro.meticket.service.MeInvoiceService;

public class DetailPetroInvoiceActivity extends BaseMVPActivity<DetailTicketPresenter> implements IDetailTicketContract.View {

    @BindView(R.id.tvPrint)
    TextView tvPrint;

    @BindView(R.id.vpData)
    ViewPager vpData;

    @BindView(R.id.ivNextLeft)
    ImageView ivNextLeft;

    @BindView(R.id.ivNextRight)
    ImageView ivNextRight;

    @BindView(R.id.ivReload)
    ImageView ivReload;

    @BindView(R.id.lnAction)
    LinearLayout lnAction;

    @BindView(R.id.ivBack)
    ImageView ivBack;

    @BindView(R.id.tvClose)
    View tvClose;

    @BindView(R.id.ivShare)
    ImageView ivShare;

    @BindView(R.id.tvTitleDetail)
    AppCompatTextView tvTitleDetail;

    @BindView(R.id.viewStatusBar)
    View viewStatusBar;

    /**
     * Invoices being previewed, in pager order; filled in initView and read by the pager adapter,
     * printing, sharing and the PDF download. It is package-private so PetroPrintTextCallback can
     * check its size after a print.
     */
    final ArrayList<TicketChecked> tickets = new ArrayList<>();
    /**
     * Index of the page shown in vpData, updated by onPageSelected and used by checkIconNextBack
     * to dim the arrow at either end.
     */
    private int positionSelect = 0;
    /**
     * Stays false until showDetailTicket has rendered the tickets and built the pager; while it is
     * false, setViewAction keeps the print/share row invisible.
     */
    private boolean isReadyPrint = false;
    /**
     * Ticket on the visible page; it starts as the first ticket and changes with the page, and
     * setViewAction checks its bitmap to decide whether actions are shown.
     */
    private TicketChecked currentTicket;
    /**
     * Collects every detail request started by loadDataPreview so onDestroy can cancel those still
     * running in one call.
     */
    protected CompositeSubscription compositeSubscription = new CompositeSubscription();
    /**
     * Number of detail callbacks received in the current batch, compared with the batch size to
     * tell when the last one has arrived; reset to 0 when a batch starts.
     */
    int count = 0;
    /**
     * Read from the intent extra of the same name, defaulting to false when the extra is absent.
     */
    private boolean isFromListInvoice = false;
    /**
     * khai báo file download
     */
    File fileDownload;

    /**
     * khai báo byte[]
     */
    private byte[] data;
    /**
     * Progress dialog
     */
    CustomProgressDialog progressDialog;

    @Override
    public DetailTicketPresenter createPresenter() {
        return new DetailTicketPresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_detail_petro_invoice;
    }

    @Override
    public void onViewCreated() {

    }

    /**
     * Sets up the arrows and listeners, then starts the first preview load with isGenerate false,
     * so only tickets without stored HTML are fetched.
     */
    @Override
    public void initData() {
        try {
            // isReadyPrint is still false at this point, so this hides the action row until the
            // preview is ready.
            setViewAction();
            // nếu size > 1 thì hiển thị nút chuyển next và back
            if (tickets.size() > 1) {
                ivNextLeft.setVisibility(View.VISIBLE);
                ivNextRight.setVisibility(View.VISIBLE);
                // positionSelect is still 0 here, so the left arrow is dimmed and the right one is
                // at full opacity.
                checkIconNextBack();
            } else {
                ivNextLeft.setVisibility(View.GONE);
                ivNextRight.setVisibility(View.GONE);
            }
            // intit listener
            initListener();
            // preview mẫu in
            callServiceGetDataPreview(false);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    /**
     * Reads the tickets and the isFromListInvoice flag from the intent built by
     * makeIntentForPublish; an empty list shows an error toast and finishes the screen.
     */
    @Override
    public void initView() {
        try {
            ButterKnife.bind(this);
            MISACommon.setFullStatusBar(this);
            // Makes WebView draw the whole document instead of only its visible part; Android
            // requires this call before any WebView is created in the process.
            WebView.enableSlowWholeDocumentDraw();
            getWindow().setBackgroundDrawableResource(R.drawable.bg_window_background);
            // Sizes the spacer view to the status bar height reported by MISACommon, so the
            // content starts below the status bar.
            viewStatusBar.getLayoutParams().height = MISACommon.getHeightStatusBar(this);
            if (getIntent() != null) {
                // Cleared first so the list holds only the tickets from this intent.
                tickets.clear();
                ArrayList<TicketChecked> listTicket = getIntent().getParcelableArrayListExtra("KEY_TICKETS_CHECKED");

                isFromListInvoice = getIntent().getBooleanExtra("isFromListInvoice", false);

                if (listTicket.size() == 0) {
                    CustomToast.showToast(this, getString(R.string.error), ToastType.ERROR);
                    finish();
                } else {
                    tickets.addAll(listTicket);
                }
                // The first ticket becomes the visible one, which matches the pager's starting
                // position 0.
                currentTicket = tickets.get(0);
            } else {
                CustomToast.showToast(this, getString(R.string.error), ToastType.ERROR);
                finish();
            }
            tvTitleDetail.setText(getText(R.string.petro_invoice_title));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    /**
     * Cancels detail requests still in flight before the screen is torn down, then posts
     * ClosePetrolInvoiceEvent on the default EventBus so subscribers learn that this screen has
     * closed.
     */
    @Override
    public void onDestroy() {
        try {
            // hủy các subscription khi thoát màn hình
            if (compositeSubscription != null && compositeSubscription.hasSubscriptions() && !compositeSubscription.isUnsubscribed())
                compositeSubscription.unsubscribe();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        super.onDestroy();
        EventBus.getDefault().post(new ClosePetrolInvoiceEvent());
    }

    /**
     * Call Service lấy thông tin chi tiết của hóa đơn, tạo view và ảnh
     *
     * @param isGenerate
     */
    private void callServiceGetDataPreview(boolean isGenerate) {
        try {
            // Each call creates a new dialog and stores it in the shared field, which the
            // loadDataPreview callbacks and showDetailTicket later dismiss; it is cancelable so
            // the user can back out of a slow load.
            progressDialog = MeInvoiceCommon.showProgressDialog(DetailPetroInvoiceActivity.this);
            progressDialog.setCancelable(true);
            loadDataPreview(isGenerate);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Dims the arrow that cannot move further to 30% opacity. For example, with 3 tickets,
     * position 2 dims the right arrow, position 0 dims the left one, and position 1 leaves both at
     * full opacity. The last-index test runs first, so with a single ticket only the right arrow
     * would be dimmed; the callers skip this method in that case.
     */
    private void checkIconNextBack() {
        try {
            if (positionSelect == tickets.size() - 1) {
                ivNextRight.setAlpha(0.3f);
                ivNextLeft.setAlpha(1f);
            } else if (positionSelect == 0) {
                ivNextLeft.setAlpha(0.3f);
                ivNextRight.setAlpha(1f);
            } else {
                ivNextRight.setAlpha(1f);
                ivNextLeft.setAlpha(1f);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Attaches all the click and page listeners; initData calls it once.
     */
    private void initListener() {

        // Reload passes isGenerate true, so the detail of every ticket is fetched again and its
        // HTML rebuilt, not just the tickets that lack it.
        ivReload.setOnClickListener(v -> {
            MISACommon.disableView(v);
            callServiceGetDataPreview(true);
        });

        vpData.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                try {
                    // Keeps the position and the current ticket in step with the page reached by a
                    // swipe or an arrow tap, then refreshes the action row for the new ticket's
                    // bitmap.
                    positionSelect = i;
                    currentTicket = tickets.get(i);
                    if (tickets.size() > 1) {
                        checkIconNextBack();
                    }
                    setViewAction();
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        ivNextRight.setOnClickListener(v -> {
            MISACommon.disableView(v);
            // The bounds check keeps setCurrentItem within 0..size-1, so a tap on the last page
            // does nothing.
            if (vpData.getCurrentItem() < tickets.size() - 1) {
                vpData.setCurrentItem(vpData.getCurrentItem() + 1);
            }
        });

        ivNextLeft.setOnClickListener(v -> {
            MISACommon.disableView(v);
            if (vpData.getCurrentItem() > 0) {
                vpData.setCurrentItem(vpData.getCurrentItem() - 1);
            }
        });

        ivBack.setOnClickListener(v -> {
            finish();
        });
        tvClose.setOnClickListener(v -> {
            finish();
        });

        tvPrint.setOnClickListener(v -> {
            try {
                // Printing goes ahead when the user has either the publish permission or the
                // view-list permission; with neither, a warning toast is shown instead.
                if (!PermissionUtil.isPublishInvoice(this, false) && !PermissionUtil.isViewListInvoice(this, false)) {
                    CustomToast.showToast(this, getString(R.string.toast_permission_warning), ToastType.WARNING);
                    return;
                }
                MISACommon.disableView(v);
                // Every ticket is printed, not just the visible one; null entries are dropped so
                // the printer callbacks receive only real tickets.
                ArrayList<TicketChecked> ticketCheckedList = new ArrayList<>();
                for(TicketChecked item : tickets)
                {
                    if(item!=null ) {
                        ticketCheckedList.add(item);
                    }
                }
                printingTicket(ticketCheckedList);
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        });

        ivShare.setOnClickListener(v -> {
            // Unlike printing, sharing needs the publish permission alone.
            if (!PermissionUtil.isPublishInvoice(this, true)) {
                return;
            }
            MISACommon.disableView(v);
            openBottomSheetShare();
        });

    }

    /**
     * Builds a new adapter over tickets each time it is called, so the pages reflect the tickets
     * as they are after showDetailTicket has rendered them.
     */
    private void initViewPager() {
        try {
            if (tickets.size() > 1) {
                ivNextLeft.setVisibility(View.VISIBLE);
                ivNextRight.setVisibility(View.VISIBLE);
                checkIconNextBack();
            } else {
                ivNextLeft.setVisibility(View.GONE);
                ivNextRight.setVisibility(View.GONE);

            }
            DetailTicketAdapter adapter = new DetailTicketAdapter(getSupportFragmentManager(), tickets);
            CustPagerTransformer transformer = new CustPagerTransformer(this);
            // false keeps the normal page drawing order; CustPagerTransformer animates the page
            // transitions.
            vpData.setPageTransformer(false, transformer);
            vpData.setAdapter(adapter);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Collects the RefIDs that need detail, issues one request per RefID, and counts the answers
     * so showDetailTicket runs once, after the last response. For example, 3 tickets where one
     * already has HTML, loaded with isGenerate false, give totalCount 2, and the second response
     * builds the pager. With nothing to fetch, it goes straight to showDetailTicket.
     */
    private void loadDataPreview(boolean isGenerate) {
        try {
            List<String> listRefIds = new ArrayList<>();
            // lấy RefID các hóa đơn chưa có imageHtml hoặc cần tạo lại
            for (int i = 0; i < tickets.size(); i++) {
                if (MISACommon.isNullOrEmpty(tickets.get(i).realmGet$imageHtml()) || isGenerate) {
                    listRefIds.add(tickets.get(i).realmGet$RefID());
                }
            }
            if (listRefIds.size() > 0) {
                if (MISACommon.checkNetwork(this)) {
                    // count is shared by every callback of this batch; resetting it here makes a
                    // reload start counting from zero.
                    count = 0;
                    int totalCount = listRefIds.size();
                    for (String refId : listRefIds) {
                        // Each callback captures its own refId, so responses can arrive in any
                        // order and still update the right ticket.
                        Subscription subscription = MeInvoiceService.getDetailInvoice(refId, new MeInvoiceService.OnResponse() {
                            @Override
                            public <T> void onResponse(T t) {
                                try {
                                    count++;
                                    ResultEntityBase resultEntityBase = (ResultEntityBase) t;
                                    // The response data is parsed as a PetrolInvoiceEntity; a null
                                    // result leaves that ticket's HTML as it was.
                                    PetrolInvoiceEntity invoice = MISACommon.convertJsonToObject(resultEntityBase.getData(), PetrolInvoiceEntity.class);
                                    if (invoice != null) {
                                        for (TicketChecked item : tickets) {
                                            // RefIDs are matched ignoring case, and the break
                                            // means only the first matching ticket is updated.
                                            if (item.realmGet$RefID().equalsIgnoreCase(refId)) {
                                                // The stored bill HTML is what the next load checks
                                                // to decide whether this ticket must be fetched
                                                // again.
                                                item.realmSet$imageHtml(TemplateHtml.getPetroBillHtml(DetailPetroInvoiceActivity.this, invoice));
                                                // Points currentTicket at the updated list element
                                                // when both have the same RefID.
                                                if (currentTicket.realmGet$RefID().equalsIgnoreCase(item.realmGet$RefID()))
                                                    currentTicket = item;
                                                break;
                                            }
                                        }
                                    } else if (count >= totalCount) {
                                        if (progressDialog != null)
                                            progressDialog.dismiss();
                                    }
                                    // On the last answer the preview is built even if some
                                    // invoices failed to parse, using whatever HTML the tickets
                                    // already hold.
                                    if (count >= totalCount) {
                                        showDetailTicket();
                                    }
                                } catch (Exception e) {
                                    MISACommon.handleException(e);
                                    // On this path the dialog is closed once count reaches
                                    // totalCount, and showDetailTicket is not called.
                                    count++;
                                    if (count >= totalCount)
                                        if (progressDialog != null)
                                            progressDialog.dismiss();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                try {
                                    count++;
                                    if (count >= totalCount) {
                                        if (progressDialog != null)
                                            progressDialog.dismiss();
                                        CustomToast.showToast(DetailPetroInvoiceActivity.this, getString(R.string.error), ToastType.ERROR);
                                    }
                                } catch (Exception ex) {
                                    MISACommon.handleException(ex);
                                }

                            }
                        });
                        // Registered so that onDestroy can cancel the request if it is still
                        // running.
                        compositeSubscription.add(subscription);
                    }
                } else {
                    // Without network no request is sent and the pager is not built.
                    CustomToast.showToast(DetailPetroInvoiceActivity.this, getString(R.string.no_internet), ToastType.ERROR);
                    if (progressDialog != null)
                        progressDialog.dismiss();
                }
            } else {
                showDetailTicket();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    private Subscription getDetailInvoice(String refId, MeInvoiceService.OnResponse onResponse) {
        if (isFromListInvoice) {
            return MeInvoiceService.getDetailInvoice(refId, onResponse);
        } else
            return MeInvoiceService.getDetailInvoiceAfterPublish(refId, onResponse);
    }

    @Override
    public void onLoading(boolean isLoading) {

    }

    /**
     * Builds the intent that initView expects, with the ticket list under KEY_TICKETS_CHECKED and
     * the isFromListInvoice flag; an empty list makes the screen close with an error.
     */
    public static Intent makeIntentForPublish(Context context, ArrayList<TicketChecked> tickets, boolean isFromListInvoice) {
        Intent intent = new Intent(context, DetailPetroInvoiceActivity.class);
        intent.putParcelableArrayListExtra("KEY_TICKETS_CHECKED", tickets);
        intent.putExtra("isFromListInvoice", isFromListInvoice);
        return intent;
    }

    private void openBottomSheetShare() {
        try {
            // actionType 0 shares an image and 1 downloads and shares the PDF; any other value
            // does nothing. The lambda returns null to satisfy the Kotlin function type of the
            // callback.
            ShareInvoiceBottomSheet bottomSheet = ShareInvoiceBottomSheet.Companion.newInstance(actionType -> {
                int type = actionType;
                // 0: chia sẻ ảnh, 1: tải và chia sẻ pdf
                if (type == 0) {
                    shareImage();
                } else if (type == 1) {
                    startDownloadPDF();
                }
                return null;
            });
            bottomSheet.show(getSupportFragmentManager(), null);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Chức năng in hóa đơn
     *
     * @param data
     */
    private void printingTicket(List<TicketChecked> data) {
        try {
            // Firebase:
            FirebaseAnalyticsCommon.logKeyEventFirebase(this, "Action_Print_Petro_Invoice");
            // kiểm tra đã kết nối thiết bị in chưa, nếu chưa thì hiển thị dialog mở cài đặt
            if (MEInvoiceApplication.printerBusiness.getPrinter() == null) {
                NotConnectedPrintDialog.newInstance(
                        getString(R.string.content_not_connected_print_invoice),
                        this::startSettingPrint)
                        .show(getSupportFragmentManager());
                return;
            }
            // nếu có hóa đơn
            if (data.size() > 0) {
                // firebase
                FirebaseAnalyticsCommon.logKeyEventFirebase(this, "Action_Print_Ticket_New");
                //start dialog
                progressDialog = MeInvoiceCommon.showProgressDialog(this);
                progressDialog.setCancelable(true);
                // PetroPrintConnectCallback receives the connection result: it prints the tickets
                // on success and calls showPrintError on failure, and it dismisses the dialog
                // shown above through the shared progressDialog field. An empty list skips this
                // step, with no dialog and no message.
                MEInvoiceApplication.printerBusiness.connect(new PetroPrintConnectCallback(this, data));
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Writes each ticket's bitmap to the public Downloads folder as <series>_<number>.png and
     * returns the files; tickets without a bitmap are skipped. An existing file with that name is
     * returned as it is and not rewritten. An IOException on one ticket skips only that ticket.
     */
    private ArrayList<File> saveImagesToShare(ArrayList<TicketChecked> tickets) {
        ArrayList<File> uriArrayList = new ArrayList<>();
        try {
            String filePath = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();

            for (TicketChecked ticketChecked : tickets) {
                if (ticketChecked.imageBitmap != null) {
                    try {
                        File file = new File(filePath, "/" + ticketChecked.getInvSeries() + "_" + ticketChecked.realmGet$InvNo() + ".png");
                        if (file.exists()) {
                            // nothing to do
                        } else {
                            FileOutputStream out = new FileOutputStream(file);
                            // PNG is lossless, so the quality value 100 does not change the
                            // output.
                            ticketChecked.imageBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                            out.flush();
                            out.close();
                        }
                        uriArrayList.add(file);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uriArrayList;
    }

    /**
     * Scale hình ảnh để in theo loại máy in
     *
     * @param srcBitmap
     * @return
     */
    private Bitmap scaleImage(Bitmap srcBitmap) {
        int imgWidth = srcBitmap.getWidth();
        int maxHeight = srcBitmap.getHeight();
        int maxMarginHorizontal = imgWidth / 8;

        int reqWidth = Math.round(7.9921103F * MEInvoiceApplication.getInstance().getPrintSetting().getPrinterType()
                - 63.936882F);

        int reqHeight = Math.round((float) reqWidth / imgWidth * maxHeight);
        return Bitmap.createScaledBitmap(srcBitmap, reqWidth, reqHeight, true);
    }

    /**
     * Shows the print/share row only when the preview is ready and the visible ticket has a
     * bitmap; with several tickets the print label shows the count, because the print button sends
     * them all. runOnUiThread makes the view changes run on the UI thread whatever thread the
     * caller is on.
     */
    private void setViewAction() {
        try {
            runOnUiThread(() -> {
                try {
                    if (!isReadyPrint) {
                        lnAction.setVisibility(View.INVISIBLE);
                    } else if (currentTicket.imageBitmap != null) {
                        lnAction.setVisibility(View.VISIBLE);
                        if (tickets.size() > 1) {
                            tvPrint.setText(getString(R.string.template_print_all_invoice, tickets.size()));
                        } else {
                            tvPrint.setText(getString(R.string.print_coupons));
                        }
                    } else {
                        lnAction.setVisibility(View.INVISIBLE);
                    }
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hàm share ảnh
     */
    private void shareImage() {
        try {
            // Sends only the first content URI in EXTRA_STREAM, so with several tickets only the
            // first saved image is attached.
            ArrayList<File> uriList = saveImagesToShare(tickets);
            // Returns early when no ticket has a bitmap yet, for example before rendering has
            // finished.
            if (uriList.isEmpty()) {
                return;
            }
            List<Uri> getFolder = new ArrayList();
            for (File file : uriList) {
                Uri uri = FileProvider.getUriForFile(this,
                        "vn.com.cyretro.meticketv2.provider", file);
                getFolder.add(uri);
            }

            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_SEND);
            // Lets the receiving app read the content URI without needing storage permission.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (getFolder.size() > 0) {
                intent.putExtra(Intent.EXTRA_STREAM, getFolder.get(0));
            }
            startActivity(Intent.createChooser(intent, ""));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        // Reached after a successful share or a caught exception, but not after the early return
        // for no files.
        FirebaseAnalyticsCommon.logKeyEventFirebase(this, "Action_Share_Ticket");
    }

    /**
     * Hàm share pdf
     */

    private void sharePdf() {
        // Shares fileDownload, so startDownloadPDF must set it first; that method calls this
        // either for an existing file or after the download completes.
        try {
            Uri fileUri = FileProvider.getUriForFile(getApplicationContext(), "vn.com.cyretro.meticketv2.provider", fileDownload);
            Intent intent = new Intent();
            intent.setType("pdf/*");
            intent.setAction(Intent.ACTION_SEND);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_STREAM, fileUri);
            startActivity(Intent.createChooser(intent, ""));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Khai báo showDetailTicket tự tạo viewpager
     */

    private void showDetailTicket() {
        // Renders all tickets through MISACommon.generateBitmapForTickets, then builds the pager,
        // marks the screen ready, and refreshes the action row and the arrows.
        try {
            // Reuses the dialog left by callServiceGetDataPreview when there is one, so one dialog
            // covers both loading and rendering.
            if (progressDialog == null) {
                progressDialog = MeInvoiceCommon.showProgressDialog(DetailPetroInvoiceActivity.this);
                progressDialog.setCancelable(true);
            }
            // With no tickets, the share and arrow buttons are hidden and nothing is rendered.
            if (tickets.isEmpty()) {
                if (progressDialog != null)
                    progressDialog.dismiss();
                ivShare.setVisibility(View.GONE);
                ivNextLeft.setVisibility(View.GONE);
                ivNextRight.setVisibility(View.GONE);
                return;
            }

            MISACommon.generateBitmapForTickets(this, tickets, false, new MeInvoiceService.OnResponse() {
                @Override
                public <T> void onResponse(T t) {
                    try {
                        initViewPager();
                        if (progressDialog != null)
                            progressDialog.dismiss();
                        // Set before setViewAction so that the action row can become visible.
                        isReadyPrint = true;
                        setViewAction();
                        if (tickets.size() > 1) {
                            ivNextLeft.setVisibility(View.VISIBLE);
                            ivNextRight.setVisibility(View.VISIBLE);
                            checkIconNextBack();
                        } else {
                            ivNextLeft.setVisibility(View.GONE);
                            ivNextRight.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                        if (progressDialog != null)
                            progressDialog.dismiss();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    try {
                        progressDialog.dismiss();
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }

                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
            if (progressDialog != null)
                progressDialog.dismiss();
        }
    }

    /**
     * showPrintError khi lỗi in
     *
     * @param data
     */
    final void showPrintError(List<TicketChecked> data) {
        // Offers two choices: a retry with the same list, which runs printingTicket again from its
        // connection check, or the printer settings screen. Both print callback classes call this,
        // so it is package-private.
        try {
            PrintErrorDialog.newInstance(new PrintErrorDialog.IActionListener() {
                @Override
                public void onPrintAgain() {
                    try {
                        printingTicket(data);
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }

                @Override
                public void onSettingPrint() {
                    try {
                        startSettingPrint();
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            }).show(getSupportFragmentManager());
            FirebaseAnalyticsCommon.logKeyEventFirebase(DetailPetroInvoiceActivity.this, "Action_Print_Ticket_Fail_New");
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Downloads a single PDF for the whole set, addressed by the first ticket's TransactionID,
     * into Downloads and then shares it. If a file with the same name already exists, it is shared
     * without downloading.
     */
    private void startDownloadPDF() {
        try {
            if (tickets == null) {
                return;
            }
            if (tickets.isEmpty()) {
                return;
            }
            String path;
            String tranID = tickets.get(0).realmGet$TransactionID();
            // The IsInvoiceWithCode app setting chooses which preview path is requested.
            if (MEInvoiceApplication.appConfig.IsInvoiceWithCode) {
                path = "v3invoice/code/published/preview/" + tranID;
            } else {
                path = "v3invoice/published/preview/" + tranID;
            }

            String url = MeInvoiceService.baseUrlOri + path;

            String fileName = "";
            // The first ticket that has both a series and a number gives the file its name.
            for (TicketChecked ticketChecked : tickets) {
                if (ticketChecked.getInvSeries() != null && ticketChecked.realmGet$InvNo() != null) {
                    fileName = ticketChecked.getInvSeries() + "_" + ticketChecked.realmGet$InvNo();
                    break;
                }
            }

            String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + fileName + ".pdf";
            fileDownload = new File(filePath);
            // An existing file is shared as it is, without downloading again.
            if (fileDownload.exists()) {
                sharePdf();
                return;
            }

            progressDialog = MeInvoiceCommon.showProgressDialog(this);
            if (progressDialog != null) {
                progressDialog.show();
            }
            // Sends the access token and the tax code cached in MISACache as request headers.
            PRDownloader.download(url,
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()
                    , fileName + ".pdf").setHeader("Authorization", MISACache.getInstance().getString("ACCESS_TOKEN"))
                    .setHeader("TaxCode", MISACache.getInstance().getString("TAX_CODE"))
                    .build()
                    .start(new OnDownloadListener() {
                        @Override
                        public void onDownloadComplete() {
                            if (progressDialog != null) {
                                progressDialog.hide();
                            }
                            sharePdf();
                        }

                        @Override
                        public void onError(com.downloader.Error error) {
                            if (progressDialog != null) {
                                progressDialog.hide();
                            }
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Chuyển sang màn hình cài đặt máy in
     */
    private void startSettingPrint() {
        // Opens printer setup; the not-connected dialog and the print error dialog both lead here.
        try {
            Intent intent = new Intent(DetailPetroInvoiceActivity.this, PrinterDeviceSetupActivity.class);
            startActivity(intent);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
