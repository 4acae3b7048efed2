/*
 * Camera-based scanning screen that reads a QR code, looks up the ticket or invoice behind it and
 * runs a check against the server. A decode result reaches resultSuccess, which pauses the camera
 * and then either fetches the ticket detail (then preCheckSetting and DialogScanQRCode) or, in
 * quick-scan mode, calls callServiceCheckedTicket at once. CheckTicketResponse, ScanActionListener
 * and the dialog listeners call back into the package-private fields and methods here. The shared
 * state includes the selected checkpoint, the checkpoint list, scanData held while the user must
 * pick a checkpoint, and the last scanned text used to drop repeats. Finished or failed checks
 * usually end in initScanQRCode, which reopens the camera and restarts a 30-second idle timer and
 * a 5-second repeat-guard timer.
 */
package vn.com.cyretro.meticket.controller.qrcode;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.google.zxing.Result;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseMVPFragment;
import vn.com.cyretro.meticket.common.FirebaseAnalyticsCommon;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.common.MeInvoiceCommon;
import vn.com.cyretro.meticket.common.PermissionUtil;
import vn.com.cyretro.meticket.controller.checktickets.TicketsCheckedActivity;
import vn.com.cyretro.meticket.controller.filtertickets.TicketFilterActivity;
import vn.com.cyretro.meticket.controller.qrcode.camera.CameraManager;
import vn.com.cyretro.meticket.controller.qrcode.decode.CaptureActivityHandler;
import vn.com.cyretro.meticket.controller.qrcode.decode.DecodeManager;
import vn.com.cyretro.meticket.controller.qrcode.view.ChoosePlaceBottomFragment;
import vn.com.cyretro.meticket.controller.qrcode.view.QrCodeFinderView;
import vn.com.cyretro.meticket.customview.CustomProgressDialog;
import vn.com.cyretro.meticket.customview.CustomToast;
import vn.com.cyretro.meticket.customview.dialog.WarningWrongPlaceDialog;
import vn.com.cyretro.meticket.entity.CheckpointResponse;
import vn.com.cyretro.meticket.entity.CompanyInfo;
import vn.com.cyretro.meticket.entity.QuickCheckEntity;
import vn.com.cyretro.meticket.entity.ReceiptTemplateSettingCheck;
import vn.com.cyretro.meticket.entity.ResultEntityBase;
import vn.com.cyretro.meticket.entity.TicketChecked;
import vn.com.cyretro.meticket.entity.TicketTemplateSettingCheck;
import vn.com.cyretro.meticket.enums.ETicketStatusType;
import vn.com.cyretro.meticket.enums.TicketPaymentStatus;
import vn.com.cyretro.meticket.enums.ToastType;
import vn.com.cyretro.meticket.event.EnterTransactionIDEvent;
import vn.com.cyretro.meticket.service.MeInvoiceService;

/**
 * quét các QR code
 */
public class QrCodeFragment extends BaseMVPFragment<QrCodePresenter> implements IQrCodeContract.View, SurfaceHolder.Callback, CaptureActivityHandler.IListenerQRScan {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivHistory)
    ImageView ivHistory;
    @BindView(R.id.ivCamera)
    ImageView ivCamera;
    @BindView(R.id.lnNoSupport)
    FrameLayout lnNoSupport;
    @BindView(R.id.frNoInternet)
    FrameLayout frNoInternet;
    @BindView(R.id.ivFlash)
    ImageView ivFlash;
    @BindView(R.id.lnFlash)
    LinearLayout lnFlash;
    @BindView(R.id.tvFlash)
    TextView tvFlash;
    @BindView(R.id.lnEnterCode)
    LinearLayout lnEnterCode;
    @BindView(R.id.mSurfaceView)
    SurfaceView mSurfaceView;
    @BindView(R.id.mQrCodeFinderView)
    QrCodeFinderView mQrCodeFinderView;
    @BindView(R.id.tvPlace)
    AppCompatTextView tvPlace;
    @BindView(R.id.ivPlace)
    View ivPlace;
    @BindView(R.id.tvCheckConnect)
    TextView tvCheckConnect;
    @BindView(R.id.ivCameraSetting)
    ImageView ivCameraSetting;
    @BindView(R.id.tvRequiredCamera)
    TextView tvRequiredCamera;
    @BindView(R.id.lnQuickScanSuccess)
    View lnQuickScanSuccess;

    @BindView(R.id.tvOpenSetting)
    TextView tvOpenSetting;
    @BindView(R.id.clHasPermission)
    View clHasPermission;
    @BindView(R.id.lnNoPermission)
    View lnNoPermission;
    @BindView(R.id.lnRequestCamera)
    View lnRequestCamera;
    @BindView(R.id.tvContinue)
    TextView tvContinue;

    @BindView(R.id.tvRequiredCameraSetting)
    TextView tvRequiredCameraSetting;
    @BindView(R.id.lnSetting)
    View lnSetting;

    /**
     * Decoder helper; used here only to show the could-not-read message with a retry callback.
     */
    private final DecodeManager mDecodeManager = new DecodeManager();
    /**
     * True between surfaceCreated and surfaceDestroyed; initScanQRCode opens the camera only while
     * it is true, and otherwise surfaceCreated does it later.
     */
    private boolean mHasSurface;
    /**
     * Tracks the torch state for the flash toggle; reset to false whenever pauseScan runs.
     */
    private boolean isFlash;

    /**
     * Idle timer built once and reused; each initCountdownTime call cancels and restarts it, and
     * pauseScan cancels it.
     */
    private CountDownTimer countDownTimer;
    private final String LOGTAG = "QRScannerQRCodeActivity";

    /**
     * Holds the quick-scan banner timers; cleared in onDestroyView.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Reloaded from the cache on every onResume; when true, a scan skips the detail dialog and
     * checks the ticket directly.
     */
    private boolean isUsingQuickScan = false;
    /**
     * Read from the cache in initView; while it is null, detail requests send a null company ID
     * and checkpoint loading does nothing.
     */
    CompanyInfo companyInfo = null;

    /**
     * Result of PermissionUtil.isHasScanTicket in initView; when false, initScanQRCode and the
     * idle timer do nothing.
     */
    private boolean isHasPermission = false;
    /**
     * Set by setUserVisibleHint; surfaceCreated opens the camera only while the fragment is
     * visible.
     */
    private boolean mIsVisibleToUser = false;

    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    private int REQUEST_CAMERA = 100;

    /**
     * Static, so one decode handler is shared by all instances; initCamera creates it only when it
     * is null, and closeCamera quits and nulls it.
     */
    public static CaptureActivityHandler mCaptureActivityHandler;

    // trans id trước đó, khi nào scan thành công và cùng tran id với trước đó
    private String lastTransactionID = "";
    /**
     * Handle of the pending repeat-guard timer, kept so that the next initScanQRCode call can
     * dispose it before starting a new one.
     */
    private Disposable disposable = null;

    /**
     * The open detail dialog, if any; it is set by showDialogDetailTicket and nulled only through
     * ScanActionListener.onBack, so onResume and the error paths treat a non-null value as a
     * dialog in use.
     */
    DialogScanQRCode dialogScanQRCode = null;
    /**
     * Shared progress dialog; callServiceCheckedTicket reuses it when present, and the detail and
     * checkpoint loaders replace it with a new one.
     */
    CustomProgressDialog progressDialog = null;

    /**
     * Checkpoints sorted by name; a non-empty list is reused without another network call.
     */
    private ArrayList<CheckpointResponse> checkpoints = new ArrayList<>();

    /**
     * Selected checkpoint, loaded from the cache in onResume and saved back when chosen or found
     * missing; its ID is sent with each check.
     */
    CheckpointResponse currentCheckpoint;
    /**
     * Ticket and setting waiting for a checkpoint choice; showChoosePlace's onDismiss consumes it,
     * and callServiceCheckedTicket and onBack clear it.
     */
    QuickCheckEntity scanData = null;

    @Override
    public void onLoading(boolean isLoading) {
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public String getTAG() {
        return null;
    }

    @Override
    public QrCodePresenter createPresenter() {
        return new QrCodePresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_qr_code;
    }

    @Override
    public void initData() {
        try {
            // Shows the no-internet banner when offline at load time; onResume and
            // onNetworkStatusChange keep it current.
            if (!MISACommon.checkNetwork(getContext())) {
                frNoInternet.setVisibility(View.VISIBLE);
            } else {
                frNoInternet.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void initView(View view) {
        try {
            // Company info comes from cached JSON; if it is absent or unparsable, companyInfo
            // stays null.
            String companyString = MISACache.getInstance().getString("COMPANY_INFO_CACHE");

            if (!MISACommon.isNullOrEmpty(companyString)) {
                companyInfo = MISACommon.convertJsonToObject(companyString, CompanyInfo.class);
            }
            boolean hasFlash = getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
            // INVISIBLE rather than GONE keeps the flash button's space in the layout on devices
            // without a flash.
            if (hasFlash) {
                lnFlash.setVisibility(View.VISIBLE);
            } else {
                lnFlash.setVisibility(View.INVISIBLE);
            }

            // The scan permission decides which panel is shown and gates all scanning through
            // isHasPermission.
            isHasPermission = PermissionUtil.isHasScanTicket(getActivity(), false);
            if (!isHasPermission) {
                clHasPermission.setVisibility(View.INVISIBLE);
                lnNoPermission.setVisibility(View.VISIBLE);
            } else {
                clHasPermission.setVisibility(View.VISIBLE);
                lnNoPermission.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Listeners are attached even if the setup above threw.
        initListener();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        SurfaceHolder surfaceHolder = mSurfaceView.getHolder();
        // Registers for surface callbacks only when no surface is recorded, so surfaceCreated can
        // set mHasSurface and may open the camera.
        if (!mHasSurface) {
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }

        // EventBus throws if the same subscriber registers twice, hence the check;
        // EnterTransactionIDEvent then reaches onEvent until onDestroyView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        // clear all resouce
        compositeDisposable.clear();

        // Without cancelling, the idle timer could fire onFinish and touch views after they are
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        super.onDestroyView();
    }

    @Override
    public void resultSuccess(final Result rawResult) {
        try {
            Log.d("TAG", "resultSuccess: " + rawResult);
            Log.d("TAG", "lastTransactionID: " + lastTransactionID);
            if (null == rawResult) {
                // A null result shows the read-error message; its callback restarts preview and
                // decoding without reopening the camera.
                mDecodeManager.showCouldNotReadQrCodeFromScanner(getContext(), () -> restartPreview());
            } else {
                // Quét xong thì load progress
                final String rawResultText = rawResult.getText();
                if (TextUtils.isEmpty(rawResultText)) {
                    mDecodeManager.showCouldNotReadQrCodeFromScanner(getContext(), () -> restartPreview());
                } else {
                    // nếu trans Id trước đó trùng với kết quả vừa scan được thì bỏ qua và vẽ lại
                    if (!rawResultText.isEmpty() && rawResultText.equals(lastTransactionID)) {
                        // The same text seen again before the repeat-guard timer clears
                        // lastTransactionID is ignored: decoding restarts and no request is sent.
                        restartPreview();
                    } else {
                        // Recorded before the request so a repeat frame of the same code is
                        // dropped; pauseScan then closes the camera and cancels the idle timer
                        // until a result handler restarts scanning.
                        lastTransactionID = rawResultText;
                        pauseScan();

                        String transID = rawResultText;

                        // A code carrying "?sc=" keeps only the text between the first "sc=" and
                        // any later one; for "a?sc=XYZ" transID becomes "XYZ", while any other
                        // text is sent whole.
                        if (transID.contains("?sc=")) {
                            transID = transID.split("sc=")[1];
                        }
                        callServiceGetDetailTicket(transID);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure here reopens the camera so scanning does not stay paused.
            MISACommon.handleException(e);
            initScanQRCode();
        }
    }

    /**
     * khi xem detail ticket
     */
    private void callServiceGetDetailTicket(final String transID) {
        try {
            // show loading
            progressDialog = MeInvoiceCommon.showProgressDialog(getContext());
            if (isUsingQuickScan) {
                // Quick scan builds a TicketChecked from the transaction ID alone and checks it
                // directly, with quickCheck true and checkInPosition false.
                TicketChecked item = new TicketChecked(transID);
                callServiceCheckedTicket(item, true, false);
                return;
            }
            // The company ID is sent as text, or as null when no company info was cached.
            compositeSubscription.add(MeInvoiceService.getDetailTicket(companyInfo == null ? null : companyInfo.getCompanyID() + "", transID, new MeInvoiceService.OnResponse() {
                @Override
                public <T> void onResponse(T data) {
                    try {
                        progressDialog.dismiss();
                        ResultEntityBase response = (ResultEntityBase) data;
                        if (!MISACommon.isNullOrEmpty(response.getData())) {
                            TicketChecked item = MISACommon.convertJsonToObject(response.getData(), TicketChecked.class);
                            TicketTemplateSettingCheck setting = null;
                            // The content JSON is read twice, as ticket and as receipt settings,
                            // and merged; with no content the setting stays null, and
                            // preCheckSetting then skips the checkpoint rule.
                            if (!MISACommon.isNullOrEmpty(response.getContent())) {
                                TicketTemplateSettingCheck ticket = MISACommon.convertJsonToObject(response.getContent(), TicketTemplateSettingCheck.class);
                                ReceiptTemplateSettingCheck receipt = MISACommon.convertJsonToObject(response.getContent(), ReceiptTemplateSettingCheck.class);
                                setting = MISACommon.mergeSetting(ticket, receipt);
                            }
                            if (item != null) {
                                // Kiểm tra thiết lập, gọi check place nếu cần
                                preCheckSetting(item, setting);

                                //Firebase ---------------------------------------------------------
                                FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Action_Scan_Qr_Success");
                                // Success returns here so the camera stays closed while
                                // preCheckSetting shows the dialog or the chooser.
                                return;
                            } else {
                                CustomToast.showToast(getContext(), getString(R.string.ticket_not_detail), ToastType.ERROR);
                            }
                        } else {
                            CustomToast.showToast(getContext(), getString(R.string.ticket_not_detail), ToastType.ERROR);
                        }

                        //Firebase ---------------------------------------------------------
                        FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Action_Scan_Qr_Fail");
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                        CustomToast.showToast(getActivity(), getString(R.string.error), ToastType.ERROR);
                    }
                    // Every other outcome, including empty data, an unparsable ticket or an
                    // exception, reopens the camera.
                    initScanQRCode();
                }

                @Override
                public void onError(Throwable throwable) {
                    // On a transport error no toast is shown; only the camera is restarted.
                    progressDialog.dismiss();
                    initScanQRCode();
                }
            }));
        } catch (Exception e) {
            MISACommon.handleException(e);
            progressDialog.dismiss();
            initScanQRCode();
        }
    }

    /**
     * hàm khi click vào button xác nhận checked ticket
     *
     * @param originItem      vé cần kiểm tra
     * @param QuickCheck      true là quét nhanh
     * @param checkInPosition kiểm tra tại nơi đang chọn
     */
    final void callServiceCheckedTicket(final TicketChecked originItem, final boolean QuickCheck /*Quét nhanh*/, final boolean checkInPosition) {
        try {
            // A null ticket returns before any dialog is shown.
            if (originItem == null) {
                return;
            }
            // show loading
            if (progressDialog != null) {
                // Reuses the existing progress dialog so only one is on screen.
                progressDialog.show();
            } else {
                progressDialog = MeInvoiceCommon.showProgressDialog(getContext());
            }
            // Any ticket waiting for a checkpoint choice is dropped once a check is actually sent.
            scanData = null;
            // Null when no checkpoint is selected; both services receive it as is.
            String cPID = currentCheckpoint != null ? currentCheckpoint.CheckPointID : null;
            Subscription subscription;
            // biên lai
            if (MeInvoiceCommon.isReceiptSeries(originItem.realmGet$InvTemplateNo())) {
                // call service
                MeInvoiceService.OnResponse onResponse = new MeInvoiceService.OnResponse() {
                    @Override
                    public <T> void onResponse(T data) {
                        try {
                            ResultEntityBase response = (ResultEntityBase) data;
                            if (response.isSuccess()) {
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                                if (dialogScanQRCode != null) {
                                    dialogScanQRCode.dismissAllowingStateLoss();
                                }
                                //Toast success
                                CustomToast.showToast(getActivity(), getString(R.string.successful_checked_receipt, originItem.realmGet$InvNo()), buildToastSubMessage(originItem), ToastType.SUCCESS);

                                //Firebase ---------------------------------------------------------
                                FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Action_Check_Ticket_Success");
                                // Marks the latest check as a receipt; CheckTicketResponse sets
                                // the same flag to true for invoices.
                                MISACache.getInstance().setLatestCheckIsTicket(false);
                                // Success returns before initScanQRCode, so after a receipt check
                                // succeeds this callback does not reopen the camera.
                                return;
                            } else {
                                // this transation id used to check
                                if (response.getError().equalsIgnoreCase("TicketUsed")) {
                                    CustomToast.showToast(getActivity(), getString(R.string.ticket_used_another), ToastType.ERROR);
                                    //Firebase ---------------------------------------------------------
                                    FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Action_Check_Ticket_Fail");

                                    if (dialogScanQRCode != null) {
                                        // Only "TicketUsed" keeps the dialog open and rebinds it
                                        // to its checked state; any other error closes it.
                                        dialogScanQRCode.reBindChecked();
                                    }
                                    if (progressDialog != null) {
                                        progressDialog.dismiss();
                                    }
                                } else {
                                    CustomToast.showToast(getActivity(), getString(R.string.error), ToastType.ERROR);
                                    //Firebase ---------------------------------------------------------
                                    FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Action_Check_Ticket_Fail");
                                    if (progressDialog != null) {
                                        progressDialog.dismiss();
                                    }
                                    if (dialogScanQRCode != null) {
                                        // Hide dialog
                                        dialogScanQRCode.dismissAllowingStateLoss();
                                    }
                                }
                            }
                            // Both failure branches reopen the camera.
                            initScanQRCode();
                        } catch (Exception e) {
                            MISACommon.handleException(e);
                            CustomToast.showToast(getActivity(), getString(R.string.error), ToastType.ERROR);
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            // As in CheckTicketResponse, only quick checks reopen the camera after
                            // an exception.
                            if (QuickCheck) {
                                initScanQRCode();
                                MISACommon.playSound(getContext(), R.raw.soat_that_bai);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // onError leaves the scan dialog open and does not restart the camera.
                        CustomToast.showToast(getActivity(), getString(R.string.error), ToastType.ERROR);
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                };
                // Receipts always go to the quick-check service with checkInPosition true,
                // whatever QuickCheck and checkInPosition were passed, and are handled by the
                // inline callback above instead of CheckTicketResponse.
                subscription = MeInvoiceService.quickCheckedTicket(originItem.realmGet$TransactionID(), cPID, true, onResponse);
                compositeSubscription.add(subscription);
            } else { // hoá đơn
                // call service
                MeInvoiceService.OnResponse onResponse = new CheckTicketResponse(this, QuickCheck, originItem);
                if (QuickCheck) {
                    // Quick scans and dialog confirmations call different services; both pass the
                    // selected checkpoint ID and the checkInPosition flag.
                    subscription = MeInvoiceService.quickCheckedTicket(originItem.realmGet$TransactionID(), cPID, checkInPosition, onResponse);
                } else {
                    subscription = MeInvoiceService.checkedTicket(originItem.realmGet$TransactionID(), cPID, checkInPosition, onResponse);
                }
                compositeSubscription.add(subscription);
            }

        } catch (Exception e) {
            MISACommon.handleException(e);
            // If starting the request throws, only the progress dialog is closed; scanning is not
            // restarted.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * tạo sub message tóm tắt cho toast
     */
    @NonNull
    final String buildToastSubMessage(@Nullable TicketChecked item) {
        // Returns "" for a null ticket, or for a payment status that fromValue does not map or
        // that is neither UN_PAYMENT nor PAID.
        if (item == null) return "";
        //Trạng thái
        String status = "";
        TicketPaymentStatus paymentStatus = TicketPaymentStatus.fromValue(item.realmGet$PaymentStatus());
        if (paymentStatus != null) {
            // For a PAID ticket, for example, the result is the status label, then ": ", then the
            // paid text.
            String prefix = getString(R.string.filter_ticket_status) + ": ";
            switch (paymentStatus) {
                case UN_PAYMENT:
                    status = prefix + getString(R.string.pay_status_not_paid);
                    break;
                case PAID:
                    status = prefix + getString(R.string.pay_status_paid);
                    break;
            }
        }
        return status;
    }

    /**
     * thiết lập camera
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            // An IOException shows the camera-not-found toast and any RuntimeException just
            // returns; in both cases the views and handler are left untouched.
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            CustomToast.showToast(getContext(), getString(R.string.qr_code_camera_not_found), ToastType.ERROR);
            return;
        } catch (RuntimeException e) {
            e.printStackTrace();
            return;
        }
        try {
            mQrCodeFinderView.setVisibility(View.VISIBLE);
            mSurfaceView.setVisibility(View.VISIBLE);

            // The handler is built once per open camera and receives this fragment, which
            // implements CaptureActivityHandler.IListenerQRScan.
            if (mCaptureActivityHandler == null) {
                mCaptureActivityHandler = new CaptureActivityHandler(getActivity(), (QrCodeFragment) this);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    // khởi tạo bộ đếm camera trong 30s
    private void initCountdownTime() {
        // The timer starts only when both the Android camera permission and the app's scan
        // permission are present.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            if (!isHasPermission) {
                return;
            }
        } else {
            return;
        }

        if (countDownTimer == null) {
            // 30000 ms in total with 1000 ms ticks; onTick does nothing, so only onFinish matters.
            countDownTimer = new CountDownTimer(30000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    try {
                        Log.d("TAG", "initCountdownTime: onFinish");
                        // After 30 s without a restart the camera closes and the continue prompt
                        // appears; tvContinue restarts scanning.
                        pauseScan();
                        lnRequestCamera.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
        } else {
            // An existing timer is cancelled and started again, so each call gives a full 30 s.
            countDownTimer.cancel();
        }

        countDownTimer.start();
        lnRequestCamera.setVisibility(View.GONE);
    }

    /**
     * bắt sự kiện liên quan đến click
     */
    private void initListener() {
        try {

            ivBack.setOnClickListener(MISACommon::disableView);
            tvCheckConnect.setOnClickListener(view -> {
                MISACommon.disableView(view);
                MISACommon.openNetWordSetting(getContext());
            });
            // thay đổi nơi check
            ivPlace.setOnClickListener(view -> {
                MISACommon.disableView(view);
                // Passing true opens the chooser; an already loaded list is shown without a
                // network call.
                callServiceGetListCheckpoint(true);
            });
            tvPlace.setOnClickListener(view -> {
                MISACommon.disableView(view);
                callServiceGetListCheckpoint(true);
            });
            // xem lịch sử
            ivHistory.setOnClickListener(view -> {
                // check mạng và quyền
                if (MISACommon.checkNetwork(getContext())) {
                    // History opens only when online and when PermissionUtil.isViewListInvoice
                    // allows it; offline, a warning toast is shown instead.
                    if (PermissionUtil.isViewListInvoice(getContext(), true)) {
                        MISACommon.disableView(view);
                        startActivity(new Intent(getContext(), TicketsCheckedActivity.class));
                    }
                } else {
                    CustomToast.showToast(getContext(), getString(R.string.no_internet), ToastType.WARNING);
                }
            });
            // đèn pin
            lnFlash.setOnClickListener(view -> {
                MISACommon.disableView(view);
                // Toggles on the tracked isFlash state rather than querying the camera.
                if (isFlash) {
                    turnFlashLightOff();
                } else {
                    turnFlashlightOn();
                }
                FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Action_Toggle_Flash");
            });
            // nhập mã bằng tay
            lnEnterCode.setOnClickListener(view -> {
                MISACommon.disableView(view);
                startActivity(new Intent(getContext(), TicketFilterActivity.class));
            });
            tvContinue.setOnClickListener(view -> {
                MISACommon.disableView(view);
                // Resumes scanning after the idle timeout closed the camera.
                initScanQRCode();
                lnRequestCamera.setVisibility(View.GONE);
                FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Action_Reopen_Camera");
            });
            tvOpenSetting.setOnClickListener(v -> {
                MISACommon.disableView(v);
                // Opens this app's system settings page; onResume hides lnSetting once the camera
                // permission has been granted there.
                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * khởi tạo scan QR code
     */
    final void initScanQRCode() {
        Log.d("TAG", "initScanQRCode: ");
        // Without scan permission nothing starts, not even the repeat-guard timer.
        if (!isHasPermission) {
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // Below Android N the unsupported panel is shown and the camera is never opened.
            lnNoSupport.setVisibility(View.VISIBLE);
            return;
        }
        // After 5 seconds lastTransactionID is cleared, so the same code can be scanned again.
        // Any earlier timer is disposed, and onNext runs on the main thread.
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = Observable.just("").delay(5, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<String>() {
            @Override
            public void onNext(String s) {
                lastTransactionID = "";
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
        //Initialize the CameraManager object to open, configure and control Camera
        CameraManager.init(getContext());
        SurfaceHolder surfaceHolder = mSurfaceView.getHolder();

        // Without a surface yet, surfaceCreated opens the camera later if the fragment is visible.
        if (mHasSurface) {
            initCamera(surfaceHolder);
        }

        // The idle timer restarts on every call, even when the camera was not opened here.
        initCountdownTime();
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        if (!mHasSurface) {
            mHasSurface = true;
            if (mIsVisibleToUser) {
                // The camera is not opened while a detail dialog is showing; leaving it through
                // onBack calls initScanQRCode.
                if (dialogScanQRCode == null || !dialogScanQRCode.isVisible()) {
                    initCamera(surfaceHolder);
                }
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Clearing the flag stops initScanQRCode from opening the camera until the next
        // surfaceCreated.
        mHasSurface = false;
    }

    /**
     * khi có kết quả check mạng
     */
    @Override
    public void onNetworkStatusChange(final boolean isConnected) {
        super.onNetworkStatusChange(isConnected);
        try {
            // View changes are posted with runOnUiThread, so they run on the main thread whichever
            // thread reports the change.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (isConnected) {
                            frNoInternet.setVisibility(View.GONE);
                        } else {
                            frNoInternet.setVisibility(View.VISIBLE);
                        }

                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * khi onPause
     */
    @Override
    public void onPause() {
        super.onPause();
        // Releases the camera, torch and idle timer when the fragment pauses; onResume may start
        // them again.
        pauseScan();
    }

    /**
     * Đóng camera và ngừng countdown
     */
    private void pauseScan() {
        // Used wherever scanning must stop (a scan result, the timeout, a hidden page, the
        // chooser, the wrong-place warning); the torch label is reset along with the camera.
        closeCamera();
        turnFlashLightOff();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

    }

    /**
     * tắt camera
     */
    private void closeCamera() {
        try {
            if (mCaptureActivityHandler != null) {
                // The handler is stopped and nulled first so that initCamera builds a fresh one
                // next time; then the driver is closed.
                mCaptureActivityHandler.quitSynchronously();
                mCaptureActivityHandler = null;
            }
            if (CameraManager.get() != null) {
                CameraManager.get().closeDriver();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void turnFlashLightOff() {
        try {
            // The flag and label are set before the camera call, so they change even if that call
            // throws.
            isFlash = false;
            tvFlash.setText(getString(R.string.turn_on_flash));
            if (CameraManager.get() != null) {
                CameraManager.get().setFlashLight(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * bật đèn pin lên
     */
    private void turnFlashlightOn() {
        try {
            isFlash = true;
            tvFlash.setText(getString(R.string.turn_off_flash));
            if (CameraManager.get() != null) {
                CameraManager.get().setFlashLight(true);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * kiểm tra xem thiết bị có camera không
     *
     * @return Trả về true/ false
     */
    private boolean checkCameraHardWare(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    /**
     * kiểm tra đã được cấp quyền camera chưa
     */
    private boolean hasCameraPermission() {
        return (getActivity().getPackageManager().checkPermission(Manifest.permission.CAMERA, getActivity().getPackageName()) == PackageManager.PERMISSION_GRANTED);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            // Stored first so that surfaceCreated sees the current visibility even if the rest
            // throws.
            mIsVisibleToUser = isVisibleToUser;
            // check mạng
            if (getContext() != null && !MISACommon.checkNetwork(getContext())) {
                // Offline, the camera stays closed and the banner is shown, whatever the
                // visibility.
                pauseScan();
                frNoInternet.setVisibility(View.VISIBLE);
            } else {
                // khi không hiển thị
                if (isVisibleToUser == false) {
                    // The camera is released while the page is not visible.
                    pauseScan();
                } else {
                    if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // Below Android M no runtime request is made; the grant result arrives
                            // in onRequestPermissionsResult with REQUEST_CAMERA.
                            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
                        }
                    } else {
                        // khi hiển thi lên
                        initScanQRCode();
                    }
                }
            }

            // call service lấy ds nơi check nếu chưa có
            if (mIsVisibleToUser) {
                if (checkpoints == null || checkpoints.isEmpty()) {
                    // Loads the checkpoint list in the background without opening the chooser, so
                    // a saved checkpoint that no longer exists is found early (see
                    // onCheckpointsResponse).
                    callServiceGetListCheckpoint(false);
                }
            }

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    /**
     * khởi động lại preview và decode
     */
    private void restartPreview() {
        // Does nothing when no handler exists, that is, when the camera is closed.
        if (mCaptureActivityHandler != null) {
            mCaptureActivityHandler.restartPreviewAndDecode();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is read, since a single permission is requested; a denial shows
        // the settings panel.
        if (requestCode == REQUEST_CAMERA && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // When access is granted, scanning starts at once without waiting for onResume.
                initScanQRCode();
            } else {
                lnSetting.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The settings panel follows the live camera permission, so coming back from system
            // settings with access granted hides it.
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                if (lnSetting.getVisibility() == View.VISIBLE) {
                    lnSetting.setVisibility(View.GONE);
                }
            } else {
                lnSetting.setVisibility(View.VISIBLE);
            }
            if (!MISACommon.checkNetwork(getContext())) {
                frNoInternet.setVisibility(View.VISIBLE);
            } else {
                frNoInternet.setVisibility(View.GONE);
            }

            // lấy mặc định cài đặt quét nhanh ở trang tiện ích
            isUsingQuickScan = MISACache.getQuickScan();
            //Kiểm tra nơi checkin trong mục chọn nơi kiểm tra (tiện ích)
            currentCheckpoint = MISACache.getCheckpoint();
            setTextCheckpoint();
            // Scanning starts only with camera permission, a network connection and no detail
            // dialog referenced; a dialog left open keeps the camera closed.
            if (lnSetting.getVisibility() != View.VISIBLE && frNoInternet.getVisibility() != View.VISIBLE && dialogScanQRCode == null) {
                initScanQRCode();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * set text nơi checkpoint hiện tại
     */
    private void setTextCheckpoint() {
        // The label hides when no checkpoint is selected.
        if (currentCheckpoint != null) {
            tvPlace.setVisibility(View.VISIBLE);
            tvPlace.setText(currentCheckpoint.CheckPointName);
        } else {
            tvPlace.setVisibility(View.GONE);
        }
    }

    /**
     * gọi khi checkpoints đã được tải xong, nếu có thiết lập checkpoint
     *
     * @param openDialog có mở dialog chọn nơi kiểm tra hay không
     */
    private void onCheckpointsResponse(boolean openDialog) {
        try {
            // Dismissed unconditionally because callServiceGetListCheckpoint shows it when
            // openDialog is true.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }

            if (checkpoints == null || checkpoints.isEmpty()) {
                // The place icon shows only when there is at least one checkpoint to choose.
                ivPlace.setVisibility(View.GONE);
            } else {
                ivPlace.setVisibility(View.VISIBLE);
            }
            if (openDialog) {
                // With openDialog the chooser takes over, and the stale-checkpoint check below is
                // skipped.
                showChoosePlace();
                return;
            }
            if (currentCheckpoint == null) {
                return;
            }
            // nếu đã đc chọn checkpoint trong list
            if (currentCheckpoint.CheckPointID != null) {
                // The stored checkpoint is replaced by the list entry with the same ID, so its
                // name follows the server; a cached ID "7" with an old name then shows the list's
                // current name.
                for (CheckpointResponse item : checkpoints) {
                    if (currentCheckpoint.CheckPointID.equals(item.CheckPointID)) {
                        currentCheckpoint = item;
                        setTextCheckpoint();
                        return;
                    }
                }

            }
            // nếu currentCheckpoint không còn trong list thì hiện thông báo lỗi
            String currentName = currentCheckpoint.CheckPointName;
            // With no match in the list, or with a null ID, the selection is cleared in memory and
            // in the cache before the warning.
            currentCheckpoint = null;
            MISACache.saveCheckpoint(currentCheckpoint);
            setTextCheckpoint();
            if (currentName != null && !currentName.isEmpty()) {
                // The camera stays closed while the warning shows; its action reopens the chooser,
                // which now uses the loaded list without a request.
                pauseScan();
                WarningWrongPlaceDialog.newInstance(getActivity(), currentName, () -> {
                    // lấy lại ds checkpoints mới
                    callServiceGetListCheckpoint(true);
                }).show(getChildFragmentManager());
            }

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /***
     * gọi service lấy ds nơi check
     */
    final void callServiceGetListCheckpoint(final boolean openDialog) {
        try {
            // đã có ds nơi check thì dùng luôn
            if (checkpoints != null && !checkpoints.isEmpty()) {
                // A non-empty list is reused, so the server is queried only while the list is
                // empty.
                onCheckpointsResponse(openDialog);
                return;
            }
            // show loading
            if (openDialog) {
                // Only the interactive path shows a progress dialog; background loads run
                // silently.
                progressDialog = MeInvoiceCommon.showProgressDialog(getContext());
            }
            if (companyInfo == null) {
                if (openDialog && progressDialog != null) {
                    progressDialog.dismiss();
                }
                // Without company info nothing is loaded and the chooser does not open.
                return;
            }

            compositeSubscription.add(MeInvoiceService.getAllCheckpoint(companyInfo.getCompanyID(), new MeInvoiceService.OnResponse() {
                int compareByName(CheckpointResponse a, CheckpointResponse b) {
                    // Names are compared without accents and in lower case, so accented and plain
                    // spellings sort together.
                    return MISACommon.stripAcents(a.CheckPointName).toLowerCase().compareTo(MISACommon.stripAcents(b.CheckPointName).toLowerCase());
                }

                @Override
                public <T> void onResponse(T data) {
                    try {
                        ResultEntityBase response = (ResultEntityBase) data;
                        // A successful response with non-null data is parsed; any other response
                        // falls back to the cached list.
                        if (response.isSuccess() && response.getData() != null) {

                            Type type = new TypeToken<ArrayList<CheckpointResponse>>() {
                            }.getType();
                            ArrayList<CheckpointResponse> list = MISACommon.convertJsonToList(response.getData(), type);
                            // An empty parsed list does not replace the in-memory list, and the
                            // cached copy is used instead; a non-empty one is sorted, kept and
                            // saved to the cache.
                            if (list != null && !list.isEmpty()) {
                                //Sắp xếp lại
                                Collections.sort(list, (a, b) -> compareByName(a, b));
                                //Cập nhật lại
                                checkpoints = list;

                                //Luu cache
                                MISACache.getInstance().saveCheckpoints(checkpoints);
                            } else {
                                //Lấy trong cache nếu có (trường hợp empty dữ liệu)
                                checkpoints = MISACache.getInstance().getCheckpoints();
                            }
                            onCheckpointsResponse(openDialog);
                        } else {
                            checkpoints = MISACache.getInstance().getCheckpoints();
                            onCheckpointsResponse(openDialog);
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                        //Lấy trong cache nếu có (trường hợp lỗi)
                        checkpoints = MISACache.getInstance().getCheckpoints();
                        // Whatever fails, onCheckpointsResponse still runs, so the progress dialog
                        // is dismissed and the chooser can open from the cache.
                        onCheckpointsResponse(openDialog);
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    //Lấy trong cache nếu có (trường hợp api die)
                    checkpoints = MISACache.getInstance().getCheckpoints();
                    onCheckpointsResponse(openDialog);
                }
            }));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Hiển thị dialog chọn địa điểm checkpoint
     */
    private void showChoosePlace() {
        if (checkpoints == null || checkpoints.isEmpty()) {
            // With nothing to choose, scanning resumes instead of opening an empty sheet.
            initScanQRCode();
            return;
        }
        pauseScan();
        //Fragment bottomSheet choose
        ChoosePlaceBottomFragment.newInstance(new ChoosePlaceBottomFragment.ChooseListener() {
            @Override
            public void onClickSelect(CheckpointResponse item) {
                // Selecting saves the checkpoint to the cache at once; the sheet's onDismiss
                // decides what happens next.
                currentCheckpoint = item;
                MISACache.saveCheckpoint(item);
                setTextCheckpoint();
            }

            @Override
            public void onDismiss() {
                // có checkpoint và đã có 1 lần scan trước đó
                if (currentCheckpoint != null && scanData != null) {
                    // dialog scan vẫn đang mở, reset setting
                    if (dialogScanQRCode != null && dialogScanQRCode.isVisible()) {
                        // An open detail dialog gets the new checkpoint and the pending setting
                        // instead of a second dialog being opened.
                        dialogScanQRCode.setNewSettingPlace(scanData.CheckPointOption, currentCheckpoint);
                    } else {
                        // hiện dialog kiểm tra replay
                        showDialogDetailTicket(scanData.TicketData, scanData.CheckPointOption);
                    }
                    // Cleared after use so a later dismiss does not reopen the same ticket.
                    scanData = null;
                } else {
                    // Dismissed without a checkpoint, or with no pending ticket: scanning resumes,
                    // and any pending scanData is kept.
                    initScanQRCode();
                }
            }
        }).show(getChildFragmentManager(), null);

    }

    /**
     * kiểm tra setting trước khi gọi detail
     * nếu set nơi kiểm tra trước mới quét được thì phải xem nơi hiện tại có hợp lệ
     */
    private void preCheckSetting(TicketChecked item, TicketTemplateSettingCheck setting) {
        // cần check setting
        if (setting != null && setting.UseCheckPoint && item.realmGet$TicketStatus() != ETicketStatusType.Remove.rawValue && item.realmGet$TicketStatus() != ETicketStatusType.BeReplace.rawValue && item.getEInvoiceStatus() != 2) {

            // đã có ds nơi kiểm tra và nơi đang đứng thì hiện chi tiết
            if (checkpoints != null && !checkpoints.isEmpty() && currentCheckpoint != null) {
                // The checkpoint rule applies only when the setting enables UseCheckPoint, the
                // ticket status is neither Remove nor BeReplace and EInvoiceStatus is not 2; a
                // selected checkpoint and a loaded list are then required before the dialog opens.
                showDialogDetailTicket(item, setting);
            } else {
                // gọi list lên kiểm tra sau
                scanData = new QuickCheckEntity(item, setting);
                // The dialog then opens from showChoosePlace's onDismiss once a checkpoint is
                // picked.
                callServiceGetListCheckpoint(true);
            }
        } else {
            // Without the rule the detail dialog opens directly, even with a null setting.
            showDialogDetailTicket(item, setting);
        }
    }


    /**
     * Tạo dialog kiểm tra hoá đơn
     */
    private void showDialogDetailTicket(TicketChecked ticketChecked, TicketTemplateSettingCheck templateSettingCheck) {
        // A null quickTemp marks a regular scan; CheckTicketResponse passes false and the
        // quick-scan banner passes true.
        showDialogDetailTicket(ticketChecked, templateSettingCheck, null);
    }


    /**
     * Show thành công quét nhanh
     */
    final void showViewQuickCheckedSuccess(TicketChecked ticketChecked, TicketTemplateSettingCheck templateSettingCheck) {
        // nếu quét nhanh sau khi kiểm tra thành công thì hiển thị hoá đơn kiểm tra, ko kéo về lịch sử
        lnQuickScanSuccess.setVisibility(View.VISIBLE);
        // Tapping the banner while it shows closes the camera and opens the detail in quick mode.
        lnQuickScanSuccess.setOnClickListener(v -> {
            // hiện dialog hiển thị chi tiết hoá đơn
            pauseScan();
            showDialogDetailTicket(ticketChecked, templateSettingCheck, true);
        });

        // âm thanh thành công
        MISACommon.playSound(getContext(), R.raw.soat_thanh_cong);
        // After 3 s the banner hides and its click listener is removed on the main thread; the
        // timer sits in compositeDisposable, so onDestroyView cancels it.
        compositeDisposable.add(Observable.just("").delay(3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<String>() {
                    @Override
                    public void onNext(String s) {
                        lnQuickScanSuccess.setVisibility(View.GONE);
                        lnQuickScanSuccess.setOnClickListener(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error hides the banner too, so it does not stay up.
                        lnQuickScanSuccess.setVisibility(View.GONE);
                        lnQuickScanSuccess.setOnClickListener(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    final void showDialogDetailTicket(TicketChecked ticketChecked, TicketTemplateSettingCheck templateSettingCheck, Boolean quickTemp) {

        // Each call replaces dialogScanQRCode; the listener keeps this ticket and setting for the
        // check, history and checkpoint rule.
        dialogScanQRCode = DialogScanQRCode.newInstance(ticketChecked, templateSettingCheck, currentCheckpoint, quickTemp,new ScanActionListener(this, templateSettingCheck, ticketChecked));
        dialogScanQRCode.show(getChildFragmentManager());
    }

    /**
     * bus event khi nhập mã bằng tay
     */
    @Subscribe
    public void onEvent(EnterTransactionIDEvent event) {
        String transId = event.trans;
        // A typed code follows the same path as a scanned one, quick-scan mode included, but skips
        // the lastTransactionID repeat check.
        if (transId != null) {
            callServiceGetDetailTicket(transId);
        }
    }

}
