/*
 * Lists the templates that can be issued in the current issue mode, lets the user pick quantities,
 * and publishes the picked items in one of three ways: online through the service, offline into
 * the local Realm store, or through the receipt publish use cases. After publishing it opens a
 * detail, e-sign waiting or print flow. getData chooses an endpoint from the static
 * currentIssueMode, and setListTicketCheckedToView normalizes each page and saves it to the
 * database; getDataFromLocal rebuilds the adapter items from that database. The picked templates
 * live in ticketChooses and are copied into ticketPublish, then into lsTicketCheckedPublish, by
 * publishTicket, whose checks must all pass in order before processPublishTicket runs. EventBus
 * subscriptions, registered in onViewCreated and removed in onDestroyView, handle issue-mode
 * changes, detail picks, setting changes and offline-sync warnings.
 */
package vn.com.cyretro.meticket.controller.issuetickets;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.Interface.Function1;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.base.BaseLoadMoreMVPFragment;
import vn.com.cyretro.meticket.common.CommonEnum;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.FirebaseAnalyticsCommon;
import vn.com.cyretro.meticket.common.IssueModeTicketEnum;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.common.MISAUtils;
import vn.com.cyretro.meticket.common.MeInvoiceCommon;
import vn.com.cyretro.meticket.common.PermissionUtil;
import vn.com.cyretro.meticket.common.SignConfigUtils;
import vn.com.cyretro.meticket.common.TemplateHtml;
import vn.com.cyretro.meticket.controller.common.dialog.DialogUtils;
import vn.com.cyretro.meticket.controller.detailticket.DetailTicketActivity;
import vn.com.cyretro.meticket.controller.detailticket.NewDetailTicketActivity;
import vn.com.cyretro.meticket.controller.detailticket.NotConnectedPrintDialog;
import vn.com.cyretro.meticket.controller.detailticket.PrintErrorDialog;
import vn.com.cyretro.meticket.controller.detailticket.TBPHDialog;
import vn.com.cyretro.meticket.controller.detailticket.genqrpayment.GenQRPaymentState;
import vn.com.cyretro.meticket.controller.esign.ConnectESignErrorDialog;
import vn.com.cyretro.meticket.controller.esign.WaitingForESignActivity;
import vn.com.cyretro.meticket.controller.issuetickets.binders.ItemIssueTicketBinder;
import vn.com.cyretro.meticket.controller.issuetickets.binders.ItemIssueTicketShimmerBinder;
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.ChooseDetailTicketActivity;
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.DetailPetroleumActivity;
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.bottomsheet.PaymentMethodBottomSheet;
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.models.CreatePetrolInvoiceParam;
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.models.CreatePetrolInvoiceState;
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.DetailReceiptA5Activity;
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.ReceiptA5Param;
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.ReceiptA5State;
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.k58.CreateReceiptK58Activity;
import vn.com.cyretro.meticket.controller.issuetickets.usecases.IssueModeTicketUseCase;
import vn.com.cyretro.meticket.controller.issuetickets.usecases.ListTemplateUseCase;
import vn.com.cyretro.meticket.controller.issuetickets.usecases.handlererrors.HandlerPublishTicketError;
import vn.com.cyretro.meticket.controller.issuetickets.validate.WarningNoPermissionFragment;
import vn.com.cyretro.meticket.controller.issuetickets.validate.WarningNoRegistrationFragment;
import vn.com.cyretro.meticket.controller.issuetickets.validate.WarningNoTemplateFragment;
import vn.com.cyretro.meticket.controller.issuetickets.validate.WarningOutOfResourceFragment;
import vn.com.cyretro.meticket.controller.login.SplashActivity;
import vn.com.cyretro.meticket.controller.maintickets.EventChangeInvoiceWithCode;
import vn.com.cyretro.meticket.controller.maintickets.MainTicketActivity;
import vn.com.cyretro.meticket.controller.more.printseting.PrinterDeviceSetupActivity;
import vn.com.cyretro.meticket.controller.ticketsissued.usecases.publish.HandlerPublishDataCompletion;
import vn.com.cyretro.meticket.controller.ticketsissued.usecases.publish.PublishDataState;
import vn.com.cyretro.meticket.controller.ticketsissued.usecases.publish.PublishDataType;
import vn.com.cyretro.meticket.controller.ticketsissued.usecases.publish.WaitingSignCompletion;
import vn.com.cyretro.meticket.controller.ticketsissued.usecases.publish.vnpt.HandlerPublishVNPTErrorUseCase;
import vn.com.cyretro.meticket.controller.ticketsissued.usecases.publish.vnpt.HandlerPublishVNPTUseCase;
import vn.com.cyretro.meticket.controller.ticketsissued.usecases.publish.vnpt.HandlerWaitingSignVNPTUseCase;
import vn.com.cyretro.meticket.controller.ticketsissued.usecases.publish.vnpt.PublishVNPTUseCase;
import vn.com.cyretro.meticket.controller.transporttickets.TransportTicketsActivity;
import vn.com.cyretro.meticket.customview.CustomProgressDialog;
import vn.com.cyretro.meticket.customview.CustomToast;
import vn.com.cyretro.meticket.customview.dialog.DialogChangeQuantity;
import vn.com.cyretro.meticket.customview.dialog.DialogErrorHsmESign;
import vn.com.cyretro.meticket.customview.dialog.DialogYesNoV2;
import vn.com.cyretro.meticket.customview.dialog.Tax43WarningDialog;
import vn.com.cyretro.meticket.customview.dialog.WarningOutOfResourceDialog;
import vn.com.cyretro.meticket.customview.dialog.hsmwarning.HSMWarningManager;
import vn.com.cyretro.meticket.customview.multitype.MultiTypeAdapter;
import vn.com.cyretro.meticket.db.RealmDB;
import vn.com.cyretro.meticket.entity.AppConfigEntity;
import vn.com.cyretro.meticket.entity.AutoInputTemplate;
import vn.com.cyretro.meticket.entity.CompanyInfo;
import vn.com.cyretro.meticket.entity.EPublishStatus;
import vn.com.cyretro.meticket.entity.ItemShimmerTicketChecked;
import vn.com.cyretro.meticket.entity.MessageForWarningDialogEntity;
import vn.com.cyretro.meticket.entity.PublishReceiptParam;
import vn.com.cyretro.meticket.entity.PublishTicketDataAdditionalV4;
import vn.com.cyretro.meticket.entity.PublishTicketParam;
import vn.com.cyretro.meticket.entity.PublishTicketResponse;
import vn.com.cyretro.meticket.entity.PublishedTicketData;
import vn.com.cyretro.meticket.entity.ReceiptFeeEntity;
import vn.com.cyretro.meticket.entity.ReceiptHSMPublishResponse;
import vn.com.cyretro.meticket.entity.Registration;
import vn.com.cyretro.meticket.entity.ResourceInfoAllTypeEntity;
import vn.com.cyretro.meticket.entity.ResourceInfoAllTypeWrapperEntity;
import vn.com.cyretro.meticket.entity.ResultEntityBase;
import vn.com.cyretro.meticket.entity.SignConfig;
import vn.com.cyretro.meticket.entity.TemplateAutoInputExtension;
import vn.com.cyretro.meticket.entity.TemplateConfigField;
import vn.com.cyretro.meticket.entity.TicketChecked;
import vn.com.cyretro.meticket.entity.TicketPublishSuccess;
import vn.com.cyretro.meticket.entity.TicketTemplate;
import vn.com.cyretro.meticket.entity.TicketTemplateHtml;
import vn.com.cyretro.meticket.entity.UserInfoEntity;
import vn.com.cyretro.meticket.entity.ValidateTemplate;
import vn.com.cyretro.meticket.enums.AutoInputDataType;
import vn.com.cyretro.meticket.enums.EPublishViaESignError;
import vn.com.cyretro.meticket.enums.ETempPetroleum;
import vn.com.cyretro.meticket.enums.EValidateBeforeCreateTicketError;
import vn.com.cyretro.meticket.enums.TemplateTicketFieldNameEnum;
import vn.com.cyretro.meticket.enums.ToastType;
import vn.com.cyretro.meticket.event.EventCheckDevice;
import vn.com.cyretro.meticket.event.EventNeedCheckTicketOffline;
import vn.com.cyretro.meticket.event.EventTicketIssued;
import vn.com.cyretro.meticket.event.IssueTicketDetailChoose;
import vn.com.cyretro.meticket.event.OnAddUpdateSettingAutoInputDone;
import vn.com.cyretro.meticket.service.IMeInvoiceService;
import vn.com.cyretro.meticket.service.MeInvoiceService;
import vn.com.cyretro.meticket.util.AbstractTextWatcher;
import vn.com.cyretro.mlpr.MobileLicensePlateRecognitionActivity;

public class IssueTicketFragment extends BaseLoadMoreMVPFragment<IssueTicketPresenter, ResultEntityBase> implements IIssueTicketContract.View {

    /**
     * Counts down to 23:30 inside the offline last-hour banner; startCountDown creates it, and
     * stopCountDown cancels it before every recheck and in onDestroyView, so at most one timer
     * updates tvTimeCountDown at a time.
     */
    private OfflineCountDownTimer offlineTimer;
    /**
     * Host callback cast from the attaching Context in onAttach; it stays null when the host does
     * not implement IOnChooseTicket, so any caller must null-check it.
     */
    private IOnChooseTicket iOnChooseTicket;
    /**
     * Adapter handed over in registerAdapter; the binder click callbacks created there capture
     * this same instance and use it to refresh rows.
     */
    private MultiTypeAdapter adapter;
    @BindView(R.id.edtKeySearch)
    AppCompatEditText edtKeySearch;
    @BindView(R.id.frValidateContainer)
    View frValidateContainer;
    @BindView(R.id.tvConnectValidate)
    TextView tvConnectValidate;
    @BindView(R.id.tvCancelSearch)
    TextView tvCancelSearch;
    @BindView(R.id.ivClearSearch)
    AppCompatImageView ivClearSearch;
    /**
     * Created lazily by showProgressDialog and dismissed and nulled by hideProgressDialog after a
     * short delay; isShowProgressDialog decides whether either call does anything.
     */
    private CustomProgressDialog mProgressDialog;
    /**
     * Picked templates keyed by TicketTemplateID, so picking the same template again replaces the
     * entry instead of adding a second one. Detail picks from IssueTicketDetailChoose use a random
     * UUID key instead, so they can sit beside an entry for the same template. calculateTotal sums
     * this map and clearItemSelected removes from it.
     */
    private final Map<String, TicketTemplate> ticketChooses = new HashMap<>();
    /**
     * Templates in the publish that is running: either the single template from a row's print
     * button, or a copy of the ticketChooses values made by prepareTicketsToPublish.
     * clearItemSelected reads it to decide which picks to drop and then empties it.
     */
    private ArrayList<TicketTemplate> ticketPublish = new ArrayList<>();
    /**
     * Recomputed from ticketChooses by calculateTotal and posted with totalAmount in
     * ChangeIssueQuantityEvent; it is also passed to HandlerPublishTicketError when a publish
     * fails.
     */
    private int totalTicket = 0;
    private double totalAmount = 0;
    /**
     * Copied from publishTicket's first argument. When it is true, publishTicket requires a
     * connected printer and showDetailTicket prints the results instead of opening a detail
     * screen.
     */
    private boolean mIsPrint = false;
    /**
     * Parsed from cached JSON in onViewCreated and passed into every createTicketFromTemplate
     * call; it stays null when the cache holds nothing.
     */
    UserInfoEntity userInfoEntity = null;
    CompanyInfo companyInfo = null;
    /**
     * True while the list shows only the picked templates. In that state getData returns null, so
     * no reload replaces the view, and handleRequiredInfoTicket ignores clicks.
     */
    private boolean isViewTicketSelected = false;
    /**
     * Set when the user leaves the picked view to add more templates; clearChooseItem(false) then
     * returns to the picked view instead of asking whether to clear the picks.
     */
    private boolean isAddMore = false;
    /**
     * Toggled by the search icon and the cancel button; setViewBySearch shows or hides the search
     * field from it.
     */
    private boolean isViewSearchView = false;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.lnHasPermission)
    View lnHasPermission;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.rlSearch)
    View rlSearch;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.ivSearch)
    AppCompatImageView ivSearch;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.ivNotify)
    AppCompatImageView ivNotify;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.lnNoDataOffline)
    LinearLayout lnNoDataOffline;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.lnNoPermission)
    View lnNoPermission;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.ivNoPermission)
    AppCompatImageView ivNoPermission;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tvTitle)
    AppCompatTextView tvTitle;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tvSubTitle)
    AppCompatTextView tvSubTitle;
    @BindView(R.id.lnSelectMode)
    View lnSelectMode;
    @BindView(R.id.tvIssueTitle)
    TextView tvIssueTitle;
    @BindView(R.id.ivDown)
    View ivDown;

    /**
     * Ticket objects built from ticketPublish for the publish in progress. The template-year and
     * sign checks, parameter building, offline save, print matching and detail screens all read
     * this list, so publishTicket refills it before any of them run.
     */
    private ArrayList<TicketChecked> lsTicketCheckedPublish = new ArrayList<>();
    /**
     * Templates from the most recent list query; setViewByChooseMode copies them back into items
     * when leaving the picked view, and getData clears them when the first page is requested.
     */
    private ArrayList<TicketTemplate> lstTemplates = new ArrayList<>();
    /**
     * Receipt fees filled by callServiceGetAllFee and passed into ticket creation and the receipt
     * screens; it stays empty until that response arrives or when the call fails.
     */
    private final List<ReceiptFeeEntity> lstReceiptFee = new ArrayList<>();
    /**
     * Static, so every instance of this fragment shares it; it is read from the cache when the
     * class loads. Endpoint choice, permission checks, titles, publish branches and preview calls
     * all depend on it.
     */
    public static IssueModeTicketEnum currentIssueMode = MISACache.getIssueMode();
    /**
     * Issue modes available to this account, refreshed by updateIssueModes. With more than one
     * entry the mode picker is enabled and the tour guide event may be posted.
     */
    List<IssueModeTicketEnum> issueModes = new ArrayList<>();
    /**
     * True only when the cache says the tour guide has not been shown; setListTicketCheckedToView
     * sets it to false after posting the event once.
     */
    boolean shouldShowTourGuide = !MISACache.getIsShowTourGuideR25();

    @Override
    public int getLayout() {
        return R.layout.fragment_issue_ticket_tk;
    }

    @Override
    public void initView(View view) {
        
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    /**
     * Placeholder type that the base class adds while loading; registerAdapter binds it to
     * ItemIssueTicketShimmerBinder.
     */
    @Override
    public Object getShimmerLoading() {
        return new ItemShimmerTicketChecked();
    }

    /**
     * Launcher for the plate recognition screen. It is registered as a field initializer because
     * AndroidX requires activity-result registration before the fragment is started. On RESULT_OK
     * the "Data" extra is written into mSelectedTicket's plate field, and the template is then
     * opened as if it had been tapped, using the adapter saved by onScanLicensePlate; any other
     * result only logs a failure event.
     */
    ActivityResultLauncher<Intent> mStartForResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    try {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent data = result.getData();
                            String plateText = data.getStringExtra("Data");
                            // Writes the plate before onClickTicketTemplate runs, so
                            // updateExtensionDefaultValue and the next screen see it in the
                            // template's custom fields.
                            updateLicensePlateData(plateText, mSelectedTicket);
                            onClickTicketTemplate(mSelectedTicket, mMultiTypeAdapter);
                            FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Action_Scan_Plate_Recognition_Success");
                        } else {
                            FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Action_Scan_Plate_Recognition_Fail");
                        }

                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }
                }
            });

    /**
     * Saved by onScanLicensePlate so the activity-result callback knows which template and adapter
     * the scanned plate belongs to.
     */
    private MultiTypeAdapter mMultiTypeAdapter;
    private TicketTemplate mSelectedTicket;

    /**
     * Rebuilds the mode list and asks the use case for a valid mode. If that differs from
     * currentIssueMode, for example because the current mode was turned off in settings, the new
     * mode is saved and, when callApi is true, the data reloads. setViewIssueOption runs every
     * time, so the picker follows the list even when the mode is unchanged.
     */
    private void updateIssueModes(boolean callApi) {
        issueModes = IssueModeTicketUseCase.Companion.getShared().initIssueModeTicket(requireContext());
        IssueModeTicketEnum newIssueModeTicketEnum = IssueModeTicketUseCase.Companion.getShared().getIssueModeTicketEnum(currentIssueMode, issueModes);
        if (newIssueModeTicketEnum != currentIssueMode) {
            MISACache.saveIssueMode(newIssueModeTicketEnum);
            currentIssueMode = newIssueModeTicketEnum;
            if (callApi)
                reloadData();
        }
        setViewIssueOption();
    }

    
    /**
     * Does not change the quantity itself. The template leaves ticketChooses only once its
     * Quantity already reads 0, and totals are refreshed whenever the template was picked.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void didClickDecrease(TicketTemplate item) {
        if (ticketChooses.containsKey(item.realmGet$TicketTemplateID())) {
            if (item.realmGet$Quantity() == 0) {
                ticketChooses.remove(item.realmGet$TicketTemplateID());
            }
            updateLayoutTotal();
        }
    }

    
    /**
     * Adds or replaces the pick. On the first pick it scrolls the list so the row clears the
     * bottom bar; position is treated as a vertical pixel offset. Example: a 2000 px screen with a
     * 150 px bar gives a threshold of 2000-150-50=1800, so position 1900 overflows by 100 and the
     * list scrolls 150 px.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void didClickInCrease(TicketTemplate item, int position) {
        if (ticketChooses.isEmpty()) {
            int navHeight = getResources().getDimensionPixelSize(R.dimen.bottom_main_height);
            int statusHeight = getResources().getDisplayMetrics().heightPixels;
            if (position - (statusHeight - navHeight - 50) > 0) {
                mRecyclerView.smoothScrollBy(0, (position - (statusHeight - navHeight - 50)) + 50);
            }
        }
        ticketChooses.put(item.realmGet$TicketTemplateID(), item);
        updateLayoutTotal();
        FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Action_Quick_Change_Quantity");
    }

    
    /**
     * Publishes and prints one template straight away. ticketPublish holds only this item, and the
     * true second argument stops prepareTicketsToPublish from replacing it with ticketChooses.
     */
    private void didClickPrint(TicketTemplate item) {
        try {
            ticketPublish.clear();
            ticketPublish.add(item);
            callServiceGetSignConfig(true, true);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    
    /**
     * Saves the template and adapter before launching, because the result arrives later in
     * mStartForResult's callback.
     */
    private void onScanLicensePlate(TicketTemplate item, MultiTypeAdapter adapter) {
        try {
            this.mMultiTypeAdapter = adapter;
            this.mSelectedTicket = item;
            mStartForResult.launch(new Intent(getActivity(), MobileLicensePlateRecognitionActivity.class));
            FirebaseAnalyticsCommon.logScreenFirebase(getContext(), getString(R.string.scan_license_plate), MobileLicensePlateRecognitionActivity.class.getSimpleName());
            FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Action_Scan_Plate_Recognition");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    
    /**
     * Auto-input defaults are applied before dispatch so the next screen or dialog sees them. The
     * type checks run in a fixed order (petroleum, then transport, then required info, then a
     * plain quantity dialog), so a template matching more than one check takes the earliest
     * branch. validateBL123 can block every branch.
     */
    private void onClickTicketTemplate(TicketTemplate item, MultiTypeAdapter adapter) {
        try {
            if (!validateBL123()) return;
            updateExtensionDefaultValue(item);
            if (item.isPetroInvoice()) {
                handlePetroleumTicket(item);
            } else if (item.isTransportRequiredInfo()) {
                handleTransportTicket(item);
            } else if (item.hasRequiredInfo()) {
                handleRequiredInfoTicket(item);
            } else {
                handleNormalTicket(item, adapter);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void handleNormalTicket(TicketTemplate item, MultiTypeAdapter adapter) {
        // Receipt modes only change the dialog title; the same quantity logic applies to tickets
        // and receipts.
        boolean isReceipt = (currentIssueMode == IssueModeTicketEnum.ISSUE_BL51 || currentIssueMode == IssueModeTicketEnum.ISSUE_BL123);
        new DialogChangeQuantity().setTitle(getString(isReceipt ? R.string.quantity_of_receipt : R.string.quantity_of_ticket))
                .setTicket(item)
                .setDialogListener(new DialogChangeQuantity.DialogListener() {
                    @Override
                    public void onChangeQuantity(int quantity) {
                        try {
                            item.realmSet$Quantity(quantity);
                            // A quantity of 0 removes the pick rather than keeping an entry with
                            // zero quantity, so calculateTotal and publishing never see it.
                            if (quantity > 0) {
                                ticketChooses.put(item.realmGet$TicketTemplateID(), item);
                            } else {
                                ticketChooses.remove(item.realmGet$TicketTemplateID());
                            }
                            updateLayoutTotal();
                            // Only the changed row is redrawn, and only when the template is among
                            // the adapter items.
                            if (items.contains(item)) {
                                adapter.notifyItemChanged(items.indexOf(item));
                            }
                            FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Action_Quick_Change_Quantity");
                        } catch (Exception ex) {
                            MISACommon.handleException(ex);
                        }
                    }

                    @Override
                    public void onDismiss() {
                        new Handler().postDelayed(() -> ContextCommon.hideKeyBoard(getActivity()), 300);
                    }

                }).show(getChildFragmentManager());

    }


    /**
     * Opens the transport screen for this template; the pick map is left unchanged.
     */
    private void handleTransportTicket(TicketTemplate item) {
        startActivity(TransportTicketsActivity.newIntent(getActivity(), item));
    }

    /**
     * Petroleum invoices that are not cash-register (MTT) need a signing config cached under
     * CACHE_SIGN_CONFIG_SELECTED. Without it the e-sign connection error dialog is shown instead
     * of the create screen.
     */
    private void handlePetroleumTicket(TicketTemplate item) {
        if (!item.isMTT() && (SignConfig) MISACommon.convertJsonToObject(MISACache.getInstance().getString("CACHE_SIGN_CONFIG_SELECTED"), SignConfig.class) == null) {
            ConnectESignErrorDialog.newInstance().show(getChildFragmentManager(), null);
        } else {
            startActivity(DetailPetroleumActivity.Companion.newInstance(getActivity(), new CreatePetrolInvoiceState(new CreatePetrolInvoiceParam(item))));
        }
    }

    private boolean isBL123() {
        return currentIssueMode == IssueModeTicketEnum.ISSUE_BL123;
    }

    /**
     * Does nothing while the picked view is showing. Receipt modes need the add-receipt permission
     * for their mode; A5 templates then open the A5 screen with the loaded fees, while other
     * receipts also need the publish permission before the K58 screen opens. Ticket modes open the
     * detail chooser.
     */
    private void handleRequiredInfoTicket(TicketTemplate item) {
        if (!isViewTicketSelected) {
            boolean canCreateTicket = (currentIssueMode == IssueModeTicketEnum.ISSUE_BL51 ||
                    currentIssueMode == IssueModeTicketEnum.ISSUE_BL123 );
            if (canCreateTicket) {
                // && binds tighter than ||, so each receipt mode is paired only with its own
                // permission check.
                if (currentIssueMode == IssueModeTicketEnum.ISSUE_BL51 && PermissionUtil.isAddReceipt(getActivity(), true) ||
                        currentIssueMode == IssueModeTicketEnum.ISSUE_BL123 && PermissionUtil.isAddReceipt123(getActivity(), true)
                ) {
                    if (item.isReceiptA5()) {
                        ReceiptA5State receiptA5State = new ReceiptA5State(new ReceiptA5Param(item));
                        receiptA5State.setPaymentMethod(item.getFixPaymentMethod());
                        receiptA5State.setReceiptFees(lstReceiptFee);
                        startActivity(DetailReceiptA5Activity.Companion.newInstance(getActivity(), receiptA5State));
                    } else if (!isBL123() && PermissionUtil.isPublishReceiptA5(getActivity(), true) || isBL123() && PermissionUtil.isPublishReceiptA5123(getActivity(), true)) {
                        startActivity(CreateReceiptK58Activity.Companion.newIntent(getActivity(), item, lstReceiptFee));
                    }
                }
            } else {
                startActivity(ChooseDetailTicketActivity.newIntent(getActivity(), item));
            }
        }
    }

    /**
     * MTT mode publishes at once; other modes fetch the sign config through the application first
     * and publish in the callback. The first argument becomes publishTicket's print flag and the
     * second its keep-ticketPublish flag.
     */
    private void callServiceGetSignConfig(boolean onPublishInvoiceNC, boolean isPrint) {
        try {
            if (currentIssueMode == IssueModeTicketEnum.ISSUE_MTT) {
                publishTicket(onPublishInvoiceNC, isPrint);
            } else {
                MEInvoiceApplication.getSignConfig(new Function1<SignConfig>() {
                    @Override
                    public void invoke(SignConfig signConfig) {
                        try {
                            publishTicket(onPublishInvoiceNC, isPrint);
                        } catch (Exception ex) {
                            MISACommon.handleException(ex);
                        }
                    }
                });
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Validates the chosen templates and publishes them online or offline.
     */
    public void publishTicket(boolean isUsingNewPhoI, boolean onPublishInvoiceNC) {
        // Each check shows its own dialog or toast and stops the publish. The test hook,
        // permission, server time and BL51 checks run before any tickets are built; the quantity
        // and tax checks need the built list; the printer, template-year, sign and HSM checks run
        // after lsTicketCheckedPublish has been replaced.
        try {
            if (checkTestPublishTicket()) return;
            if (!checkPublishPermission()) return;
            if (!checkServerTime()) return;
            if (!validateBL123()) return;
            // The first parameter, whatever its name, is the print flag; the second is passed on
            // as isKeepTicketPublish.
            mIsPrint = isUsingNewPhoI;
            ArrayList<TicketChecked> ticketCheckeds = prepareTicketsToPublish(onPublishInvoiceNC);
            if (!validateTicketQuantity(ticketCheckeds)) return;
            if (hasTax43Warning(ticketCheckeds)) return;
            // Replaced only after the quantity and tax checks pass, so a rejected attempt leaves
            // the previous list in place.
            lsTicketCheckedPublish.clear();
            lsTicketCheckedPublish.addAll(ticketCheckeds);
            if (mIsPrint && !checkPrinterConnection()) return;
            if (!checkTemplateYear()) return;
            if (!checkSignConfig()) return;
            if (!checkHSMWarning()) return;
            processPublishTicket();
            // Runs after an offline save so the not-synced banners and notifications reflect the
            // new local tickets.
            checkOfflineTicket();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * When HandlerPublishTicketError provides a prepared error result, it goes through
     * onPublishTicketSuccess in place of a network call and publishing stops at that point.
     */
    private boolean checkTestPublishTicket() {
        ResultEntityBase testErrorResultEntityBase = HandlerPublishTicketError.Companion.getTestErrorResultEntityBase();
        if (testErrorResultEntityBase != null) {
            onPublishTicketSuccess(testErrorResultEntityBase, MEInvoiceApplication.appConfig.is123());
            return true;
        }
        return false;
    }

    /**
     * Only the two receipt modes need a separate publish permission here; ticket, MTT and
     * petroleum modes pass.
     */
    private boolean checkPublishPermission() {
        if (currentIssueMode == IssueModeTicketEnum.ISSUE_BL51) {
            return PermissionUtil.isPublishReceiptA5(getContext(), true);
        }
        if (currentIssueMode == IssueModeTicketEnum.ISSUE_BL123) {
            return PermissionUtil.isPublishReceiptA5123(getContext(), true);
        }
        return true;
    }

    /**
     * Receipt modes skip the server-time check; every other mode must pass checkAndShowTimeServer.
     */
    private boolean checkServerTime() {
        if (currentIssueMode != IssueModeTicketEnum.ISSUE_BL51 && currentIssueMode != IssueModeTicketEnum.ISSUE_BL123) {
            return MISACommon.checkAndShowTimeServer(getActivity());
        }
        return true;
    }

    /**
     * With isKeepTicketPublish false, ticketPublish is rebuilt from ticketChooses, and HashMap
     * iteration leaves its order unspecified. Null templates are skipped, and an empty selection
     * returns an empty list, which processPublishTicket later ignores.
     */
    private ArrayList<TicketChecked> prepareTicketsToPublish(boolean isKeepTicketPublish) {
        ArrayList<TicketChecked> ticketCheckeds = new ArrayList<>();
        if (ticketPublish == null) {
            ticketPublish = new ArrayList<>();
        }
        if (!isKeepTicketPublish) {
            ticketPublish.clear();
            for (Map.Entry<String, TicketTemplate> entry : ticketChooses.entrySet()) {
                ticketPublish.add(entry.getValue());
            }
        }
        if (ticketPublish.size() > 0) {
            for (TicketTemplate ticketTemplate : ticketPublish) {
                if (ticketTemplate != null) {
                    addTicketsFromTemplate(ticketTemplate, ticketCheckeds);
                }
            }
        }
        return ticketCheckeds;
    }

    /**
     * When neither offline nor temporary publishing is allowed and the mode is not a receipt mode,
     * one ticket object stands for the whole quantity (false flag). Otherwise one object is made
     * per unit: a template with quantity 3 yields three entries.
     */
    private void addTicketsFromTemplate(TicketTemplate ticketTemplate, ArrayList<TicketChecked> ticketCheckeds) {
        if (!MISACommon.isAllowOffline() && !MISACommon.isAllowTemporary()
                && currentIssueMode != IssueModeTicketEnum.ISSUE_BL51 && currentIssueMode != IssueModeTicketEnum.ISSUE_BL123) {
            ticketCheckeds.add(MISACommon.createTicketFromTemplate(ticketTemplate, lstReceiptFee, userInfoEntity, false));
        } else {
            for (int j = 0; j < ticketTemplate.realmGet$Quantity(); j++) {
                ticketCheckeds.add(MISACommon.createTicketFromTemplate(ticketTemplate, lstReceiptFee, userInfoEntity, true));
            }
        }
    }

    /**
     * Sums each ticket's getQuantity, so both the one-per-template and one-per-unit shapes count
     * units. Example: a single object with quantity 30 plus 25 single-unit objects gives 55, which
     * is over 50, so a warning toast is shown and false is returned.
     */
    private boolean validateTicketQuantity(ArrayList<TicketChecked> ticketCheckeds) {
        int totalInvoice = 0;

        for (TicketChecked ticketChecked : ticketCheckeds) {
            totalInvoice += ticketChecked.getQuantity();
        }

        if (totalInvoice > 50) {
            String warningTooManyInvoice = String.format(getString(R.string.you_can_not_issue_more_than_ticket), String.valueOf(50), currentIssueMode.getContentMiniText(getContext()));
            CustomToast.showToast(getContext(), warningTooManyInvoice, ToastType.WARNING);
            return false;
        }
        return true;
    }

    // Checks the templates being published, not the given list.
    private boolean hasTax43Warning(ArrayList<TicketChecked> ticketCheckeds) {
        // A template raises the tax dialog when declaration type 1 has tax reduction 43, or
        // declaration type 0 has an 8.0 VAT rate, and the app config is missing or not using tax
        // reduction. Each template's own quantity is also capped at 50. Returning true stops the
        // publish at the first template that fails.
        for (TicketTemplate ticketTemplate : ticketPublish) {
            if (ticketTemplate != null) {
                if (ticketTemplate.realmGet$DeclarationType() == 1 && ticketTemplate.isTaxReduction43()
                        || ticketTemplate.realmGet$DeclarationType() == 0 && ticketTemplate.getVATRate() == 8.0) {
                    AppConfigEntity appConfig = MEInvoiceApplication.appConfig;
                    if (appConfig == null || !appConfig.isUsingTaxReduction()) {
                        Tax43WarningDialog.newInstance(getContext(), ticketTemplate.realmGet$DeclarationType())
                                .show(getChildFragmentManager());
                        return true;
                    }
                }
                if (ticketTemplate.realmGet$Quantity() > 50) {
                    String warningTooManyInvoice = String.format(getString(R.string.you_can_not_issue_more_than_ticket), String.valueOf(50), currentIssueMode.getContentMiniText(getContext()));
                    CustomToast.showToast(getContext(), warningTooManyInvoice, ToastType.WARNING);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A missing printer shows a dialog whose action opens the printer setup screen, and the
     * publish stops; the user must start it again afterwards.
     */
    private boolean checkPrinterConnection() {
        if (MEInvoiceApplication.printerBusiness.getPrinter() == null) {
            NotConnectedPrintDialog dialog = NotConnectedPrintDialog.newInstance(getString(R.string.content_not_connected_print), () -> startSettingPrint());
            dialog.show(getChildFragmentManager());
            return false;
        }
        return true;
    }

    /**
     * Receipt modes skip the template-year check; other modes depend on checkTemplateYears over
     * the built tickets.
     */
    private boolean checkTemplateYear() {
        return currentIssueMode == IssueModeTicketEnum.ISSUE_BL51 || currentIssueMode == IssueModeTicketEnum.ISSUE_BL123
                || MISAUtils.Companion.checkTemplateYears(getActivity(), lsTicketCheckedPublish, currentIssueMode);
    }

    /**
     * MTT mode passes unchanged. Otherwise, when no sign config is loaded and at least one ticket
     * needs signing, the 123 config shows the e-sign connection dialog and the other config shows
     * the HSM error dialog. Ticket modes then also stop if the helper reports an unsupported
     * publish path for the current config.
     */
    private boolean checkSignConfig() {
        if (currentIssueMode != IssueModeTicketEnum.ISSUE_MTT) {
            if (MEInvoiceApplication.currentSession.signConfig == null && MISACommon.checkTicketNeedSign(lsTicketCheckedPublish)) {
                if (MEInvoiceApplication.appConfig.is123()) {
                    ConnectESignErrorDialog dialog = ConnectESignErrorDialog.newInstance();
                    dialog.show(getChildFragmentManager(), null);
                } else {
                    DialogErrorHsmESign dialog = new DialogErrorHsmESign();
                    dialog.show(getChildFragmentManager(), null);
                }
                return false;
            }
            if (currentIssueMode != IssueModeTicketEnum.ISSUE_BL51 && currentIssueMode != IssueModeTicketEnum.ISSUE_BL123
                    && SignConfigUtils.Companion.showNotSupportPublishVNPTIfNeed(getActivity(), MEInvoiceApplication.currentSession.signConfig)) {
                return false;
            }
        }
        return true;
    }

    /**
     * MTT mode checks its own signConfigMtt and the other modes check signConfig; a shown warning
     * stops the publish.
     */
    private boolean checkHSMWarning() {
        if (currentIssueMode != IssueModeTicketEnum.ISSUE_MTT) {
            if (HSMWarningManager.Companion.showHSMWarningFromPublish(MEInvoiceApplication.currentSession.signConfig, getActivity())) {
                return false;
            }
        } else if (HSMWarningManager.Companion.showHSMWarningFromPublish(MEInvoiceApplication.currentSession.signConfigMtt, getActivity())) {
            return false;
        }
        return true;
    }

    /**
     * An empty list ends the publish quietly. Otherwise the network state alone decides between
     * the offline and online paths.
     */
    private void processPublishTicket() {
        if (lsTicketCheckedPublish.isEmpty()) {
            return;
        }
        if (!MISACommon.checkNetwork(getContext())) {
            handlePublishOffline();
        } else {
            handlePublishOnline();
        }
    }

    /**
     * Offline publishing must be allowed, or a no-internet toast is shown. The warning dialog
     * appears only while MainTicketActivity.isNeedShowOfflineWarning is true, and the flag is
     * cleared first, so later offline publishes save straight away until something sets it again.
     */
    private void handlePublishOffline() {
        if (MISACommon.isAllowOffline()) {
            if (MISACommon.canPublishTicketOffline(getContext(), getChildFragmentManager(), lsTicketCheckedPublish)) {
                if (MainTicketActivity.isNeedShowOfflineWarning) {
                    MainTicketActivity.isNeedShowOfflineWarning = false;
                    WarningOfflineDialog dialog = WarningOfflineDialog.newInstance(new WarningOfflineDialog.IActionListener() {
                        @Override
                        public void onCheckConnect() {
                            MISACommon.openNetWordSetting(getContext());
                        }

                        @Override
                        public void onIssueOffline() {
                            onPublishTicketLocal();
                        }
                    });
                    dialog.show(getChildFragmentManager());
                } else {
                    onPublishTicketLocal();
                }
            }
        } else {
            CustomToast.showToast(getContext(), getString(R.string.no_internet), ToastType.WARNING);
        }
    }

    /**
     * With temporary publishing allowed, tickets are saved locally even when online, but only if
     * no older offline tickets are still pending. Otherwise receipt modes use the publish use
     * cases when currentSession.isPublishVNPT() is true or the receipt endpoint when it is false,
     * and ticket modes use signandpublish.
     */
    private void handlePublishOnline() {
        if ((MISACommon.isAllowTemporary()) && MISACommon.canPublishTicketOffline(getContext(), getChildFragmentManager(), lsTicketCheckedPublish) && !RealmDB.getInstance().hasTicketOffline()) {
            onPublishTicketLocal();
        } else {
            if (currentIssueMode == IssueModeTicketEnum.ISSUE_BL51 || currentIssueMode == IssueModeTicketEnum.ISSUE_BL123) {
                if (MEInvoiceApplication.currentSession.isPublishVNPT()) {
                    publishVNPTReceipts();
                    return;
                }
                PublishReceiptParam receiptParam = MISACommon.createPublishReceiptParam(lsTicketCheckedPublish);
                callServicePublishReceipt(receiptParam);
            } else {
                PublishTicketParam ticketParam = MISACommon.createPublishTicketParam(lsTicketCheckedPublish);
                callServicePublishTicket(ticketParam);
            }
            FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Action_Publish_Ticket");
        }
    }


    /**
     * Call api Phat hanh hoa don
     */
    private void callServicePublishTicket(PublishTicketParam param) {
        // The flag passed to onPublishTicketSuccess is true only for the 123 config when no ticket
        // needs signing, which makes showDetailOrWaitEsign skip the e-sign waiting screen.
        try {
            if (getContext() == null) {
                MISACommon.restartApp(MEInvoiceApplication.getInstance(), "callServicePublishTicket");
                CustomToast.showToast(getContext(), getString(R.string.restart_app), ToastType.SUCCESS);
            }
            if (MISACommon.checkNetwork(getContext())) {
                showProgressDialog();
                compositeSubscription.add(MeInvoiceService.signandpublish(param, new MeInvoiceService.OnResponse() {
                    @Override
                    public <T> void onResponse(T o) {
                        onPublishTicketSuccess(o, MEInvoiceApplication.appConfig.is123() && !MISACommon.checkTicketNeedSign(param.Data.lstTicket));
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideProgressDialog();
                        // UnknownHostException is reported as no internet; every other failure
                        // gets the generic error toast. The progress dialog is hidden in both
                        // cases.
                        if (e instanceof UnknownHostException) {
                            CustomToast.showToast(MEInvoiceApplication.getInstance(), getString(R.string.no_internet), ToastType.ERROR);
                        } else {
                            CustomToast.showToast(MEInvoiceApplication.getInstance(), getString(R.string.error), ToastType.ERROR);
                        }
                    }
                }));
            } else {
                CustomToast.showToast(getContext(), getString(R.string.no_internet), ToastType.ERROR);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
            hideProgressDialog();
        }
    }

    /**
     * Phat hanh hoa don cua bien lai thue
     */
    private void callServicePublishReceipt(PublishReceiptParam param) {
        // Receipt results always pass false, so receipts published with an e-sign session can go
        // to the waiting screen.
        try {
            if (getContext() == null) {
                MISACommon.restartApp(MEInvoiceApplication.getInstance(), "callServicePublishTicket");
                CustomToast.showToast(getContext(), getString(R.string.restart_app), ToastType.SUCCESS);
            }
            if (MISACommon.checkNetwork(getContext())) {
                showProgressDialog();
                compositeSubscription.add(MeInvoiceService.publishReceipt(param, new MeInvoiceService.OnResponse() {
                    @Override
                    public void onError(Throwable e) {
                        hideProgressDialog();
                        if (e instanceof UnknownHostException) {
                            CustomToast.showToast(MEInvoiceApplication.getInstance(), getString(R.string.no_internet), ToastType.ERROR);
                        } else {
                            CustomToast.showToast(MEInvoiceApplication.getInstance(), getString(R.string.error), ToastType.ERROR);
                        }
                    }

                    @Override
                    public <T> void onResponse(T o) {
                        onPublishTicketSuccess(o, false);
                    }
                }));
            } else {
                CustomToast.showToast(getContext(), getString(R.string.no_internet), ToastType.ERROR);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
            hideProgressDialog();
        }
    }

    /**
     * Sends the printed transaction IDs for the current mode; both callbacks are empty, so a
     * failure here has no visible effect.
     */
    private void callServiceUpdatePrints(ArrayList<String> lstTransactionId) {
        try {
            compositeSubscription.add(MeInvoiceService.updatePrintTime(currentIssueMode, lstTransactionId,
                    new MeInvoiceService.OnResponse() {
                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public <T> void onResponse(T o) {
                        }
                    }));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * xu ly du lieu ket qua phat hanh hoa don
     */
    private <T> void onPublishTicketSuccess(T o, boolean isPublish) {
        // The progress dialog is hidden first, whichever way the response turns out. A successful
        // response with data is parsed into a shape that depends on the config and mode, and the
        // successes go on to showDetailOrWaitEsign. Any other response ends in
        // HandlerPublishTicketError.
        try {
            hideProgressDialog();
            ResultEntityBase response = (ResultEntityBase) o;
            EPublishViaESignError.fromRawValue(response.getError());

            if (response.isSuccess() && !MISACommon.isNullOrEmpty(response.getData())) {
                ArrayList<TicketPublishSuccess> lstTicketSuccess = new ArrayList<>();
                ArrayList<TicketPublishSuccess> lstTBPH = new ArrayList<>();
                if (MEInvoiceApplication.appConfig.is123()) {
                    // In the 123 config, BL51 receipts whose sign config is not the built-in
                    // e-sign return receipt HSM responses; only entries with PUBLISHED status
                    // count as successes.
                    if (currentIssueMode == IssueModeTicketEnum.ISSUE_BL51 && !MEInvoiceApplication.currentSession.signConfig.isMisaESign()) {
                        Type type = new TypeToken<ArrayList<ReceiptHSMPublishResponse>>() {
                        }.getType();
                        List<ReceiptHSMPublishResponse> list = MISACommon.convertJsonToList(response.getData(), type);
                        if (list == null) list = new ArrayList<>();
                        ArrayList<TicketPublishSuccess> mList = new ArrayList<>();
                        for (ReceiptHSMPublishResponse publishResponse : list) {
                            if (publishResponse.getPublishStatus() == EPublishStatus.PUBLISHED.getValue()) {
                                TicketPublishSuccess success = publishResponse.convertToTicketPublish();
                                mList.add(success);
                            }
                        }
                        if (lsTicketCheckedPublish.size() > 0) {
                            // Full success clears the picks and continues. A partial result, for
                            // example 2 of 3 published, shows an "x of y" dialog, and accepting
                            // continues only when at least one receipt was published. This branch
                            // always returns, so the generic handling below is skipped.
                            if (mList.size() == lsTicketCheckedPublish.size()) {
                                clearChooseItem(true);
                                showDetailOrWaitEsign(mList, response, isPublish);
                            } else {
                                final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                                builder.setTitle("");
                                builder.setMessage(String.format(getString(R.string.publish_receipt_half_success), mList.size(), lsTicketCheckedPublish.size()));
                                builder.setPositiveButton(getString(R.string.accept), (dialog, which) -> {
                                    if (mList.size() > 0) {
                                        clearChooseItem(true);
                                        showDetailOrWaitEsign(mList, response, isPublish);
                                    }
                                    dialog.cancel();
                                });

                                final AlertDialog alert = builder.create();
                                alert.show();
                            }
                        }
                        return;
                    }
                    {
                        // Other 123 results are TicketPublishSuccess items. The first one carrying
                        // an error code is handed to the error handler and processing ends there,
                        // so successes collected before it are not shown.
                        Type type = new TypeToken<ArrayList<TicketPublishSuccess>>() {
                        }.getType();
                        ArrayList<TicketPublishSuccess> arrSentTicket = MISACommon.convertJsonToList(response.getData(), type);
                        if (arrSentTicket != null && !arrSentTicket.isEmpty()) {
                            for (TicketPublishSuccess mPublishSuccess : arrSentTicket) {
                                if (mPublishSuccess == null) continue;
                                if (mPublishSuccess.getErrorCode() != null && !mPublishSuccess.getErrorCode().isEmpty()) {
                                    new HandlerPublishTicketError().handlerTicketError(mPublishSuccess.getErrorCode(), totalTicket, response, getActivity(), currentIssueMode.value);
                                    return;
                                } else {
                                    lstTicketSuccess.add(mPublishSuccess);
                                }
                            }
                        }
                    }
                } else {
                    // Outside the 123 config each entry wraps TicketData. Status 1033 entries go
                    // to lstTBPH and are shown in TBPHDialog; other entries count as successes
                    // when TicketData is present.
                    Type type = new TypeToken<ArrayList<PublishTicketResponse>>() {
                    }.getType();
                    ArrayList<PublishTicketResponse> ticketResponse = MISACommon.convertJsonToList(response.getData(), type);
                    if (ticketResponse != null && !ticketResponse.isEmpty()) {
                        for (PublishTicketResponse mPublishSuccess : ticketResponse) {
                            if (mPublishSuccess == null) continue;
                            if (mPublishSuccess.Status == 1033) {
                                lstTBPH.add(mPublishSuccess.TicketData);
                            } else {
                                if (mPublishSuccess.TicketData != null)
                                    lstTicketSuccess.add(mPublishSuccess.TicketData);
                            }
                        }
                    }
                }

                // Picks are cleared before any dialog or screen opens. When lstTBPH is not empty,
                // the detail or e-sign step waits until the TBPH dialog's listener fires.
                if (!lstTicketSuccess.isEmpty() || !lstTBPH.isEmpty()) {
                    clearChooseItem(true);
                    if (!lstTBPH.isEmpty()) {
                        new TBPHDialog().setListener(() -> showDetailOrWaitEsign(lstTicketSuccess, response, isPublish))
                                .setTickets(lstTBPH).show(getChildFragmentManager());
                    } else {
                        showDetailOrWaitEsign(lstTicketSuccess, response, isPublish);
                    }
                }
            } else {
                String errorCode = response.getError();
                // When the response carries no top-level error but does have item data, each
                // item's error code is checked and the last non-empty one wins; the handler then
                // gets a null mode.
                if ((errorCode == null || errorCode.isEmpty()) && response.getData() != null && !response.getData().isEmpty()){
                    Type type = new TypeToken<ArrayList<TicketPublishSuccess>>() {
                    }.getType();
                    ArrayList<TicketPublishSuccess> publishError = MISACommon.convertJsonToList(response.getData(), type);
                    for (TicketPublishSuccess success : publishError) {
                        if (success.getErrorCode() != null && !success.getErrorCode().isEmpty()){
                            errorCode = success.getErrorCode();
                        }
                    }
                }
                new HandlerPublishTicketError().handlerTicketError(errorCode, totalTicket, response, getActivity(), null);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * The waiting screen applies only when isPublish is false and the mode's session flag says
     * e-sign is monitored: MTT, DEFAULT and the receipt modes each check their own flag, and
     * petroleum never does. An empty success list then does nothing. If DataAdditional cannot be
     * parsed it counts as absent, and the waiting screen gets a null messageId.
     */
    private void showDetailOrWaitEsign(ArrayList<TicketPublishSuccess> lstTicketSuccess, ResultEntityBase response, boolean isPublish) {
        boolean isMonitorESign = (currentIssueMode == IssueModeTicketEnum.ISSUE_MTT
                && MEInvoiceApplication.currentSession.isPublishMisaESignMtt())
                || (currentIssueMode == IssueModeTicketEnum.DEFAULT
                && MEInvoiceApplication.currentSession.isPublishMisaESign())
                || ((currentIssueMode == IssueModeTicketEnum.ISSUE_BL51 || currentIssueMode == IssueModeTicketEnum.ISSUE_BL123)
                && MEInvoiceApplication.currentSession.isMisaESign());
        if (!isPublish && isMonitorESign) {
            if (!lstTicketSuccess.isEmpty()) {
                PublishTicketDataAdditionalV4 publishTicketDataAdditionalV4;
                try {
                    publishTicketDataAdditionalV4 = new Gson().fromJson(response.getDataAdditional(), PublishTicketDataAdditionalV4.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    publishTicketDataAdditionalV4 = null;
                }
                // When session signing is enabled in DataAdditional, the result is treated as
                // already signed and goes straight to the detail flow.
                if (publishTicketDataAdditionalV4 != null && publishTicketDataAdditionalV4.sessionSigningEnabled) {
                    showDetailTicket(lstTicketSuccess);
                } else {
                    WaitingForESignActivity.start(getContext(),
                            "", lsTicketCheckedPublish,
                            lstTicketSuccess, currentIssueMode,
                            publishTicketDataAdditionalV4 != null ? publishTicketDataAdditionalV4.messageId : null);
                    EventBus.getDefault().post(new EventTicketIssued());
                }
            }
        } else {
            showDetailTicket(lstTicketSuccess);
        }
    }

    /**
     * Màn hình chi tiết sau phát hành thành công
     *
     * @param lstTicketSuccess
     */
    private void showDetailTicket(ArrayList<TicketPublishSuccess> lstTicketSuccess) {
        // With mIsPrint set, successes are matched to local tickets and printed. Otherwise a
        // success toast and EventTicketIssued are posted and a detail screen opens, built from
        // local tickets when offline publishing applies or from the server results otherwise.
        try {
            if (!lstTicketSuccess.isEmpty()) {
                if (mIsPrint) {
                    ArrayList<TicketChecked> printing = new ArrayList<>();
                    if (lstTicketSuccess.size() > 0) {
                        if (lsTicketCheckedPublish != null && lsTicketCheckedPublish.size() > 0) {
                            for (TicketPublishSuccess successPublish : lstTicketSuccess) {
                                for (TicketChecked ticketChecked : lsTicketCheckedPublish) {
                                    // && binds first: a ticket matches when it has quantity above
                                    // 1 and the same InvSeriesNo, or when the RefIDs match. The
                                    // first match is cloned, so lsTicketCheckedPublish itself is
                                    // not changed.
                                    if (ticketChecked.getQuantity() > 1 && successPublish.getInvSeriesNo().equalsIgnoreCase(ticketChecked.getInvSeriesNo())
                                            || successPublish.getRefID().equalsIgnoreCase(ticketChecked.realmGet$RefID())) {
                                        TicketChecked itemPrinting = ticketChecked.clone();
                                        itemPrinting.setTicketPublishSuccess(successPublish);
                                        printing.add(itemPrinting);
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    // Offline or temporary publishes have no server preview, so each ticket's HTML
                    // is built from the stored template HTML before printing; templates without
                    // HTML are printed as they are.
                    if ((!MISACommon.checkNetwork(getContext()) && MISACommon.isAllowOffline()) || MISACommon.isAllowTemporary()) {
                        for (int i = 0; i < printing.size(); i++) {
                            TicketTemplateHtml ticketTemplate = RealmDB.getInstance().getTicketTemplateHtml(printing.get(i).getInvSeriesNo());
                            if (ticketTemplate != null && !MISACommon.isNullOrEmpty(ticketTemplate.getHtmlContent())) {
                                TemplateHtml.buildHtmlTicket(ticketTemplate, printing.get(i));
                            }
                        }
                        printingTickets(printing);
                    } else {
                        // Online publishes fetch the rendered HTML first; printing happens in
                        // loadTicketDataPreview's callback.
                        loadTicketDataPreview(lstTicketSuccess, printing);
                    }
                    EventBus.getDefault().post(new EventTicketIssued());

                    boolean isReceipt = currentIssueMode == IssueModeTicketEnum.ISSUE_BL51 || currentIssueMode == IssueModeTicketEnum.ISSUE_BL123;
                    CustomToast.showToast(getContext(), getString(!isReceipt ? R.string.issue_ticket_success :
                            R.string.issue_receipt_success), ToastType.SUCCESS);
                } else {
                    boolean isReceipt = currentIssueMode == IssueModeTicketEnum.ISSUE_BL51 || currentIssueMode == IssueModeTicketEnum.ISSUE_BL123;
                    EventBus.getDefault().post(new EventTicketIssued());
                    CustomToast.showToast(getContext(), getString(!isReceipt ? R.string.issue_ticket_success :
                            R.string.issue_receipt_success), ToastType.SUCCESS);
                    if ((!MISACommon.checkNetwork(getContext()) && MISACommon.isAllowOffline()) || MISACommon.isAllowTemporary()) {
                        startActivity(NewDetailTicketActivity.makeIntentForPublish(getContext(), lsTicketCheckedPublish,
                                lstTicketSuccess, currentIssueMode == IssueModeTicketEnum.ISSUE_MTT));
                    } else {

                        // Hands the published templates to the QR payment state before the detail
                        // screen reads them.
                        GenQRPaymentState.Companion.setTemplates(ticketPublish);

                        Type type = new TypeToken<ArrayList<TicketChecked>>() {
                        }.getType();
                        // A JSON round trip turns the success items into TicketChecked objects.
                        // Payment and amount fields are then copied from the first local ticket
                        // whose InvSeries ends with the result's InvSeries; results without an
                        // InvSeries keep their defaults.
                        ArrayList<TicketChecked> mPublishSuccess = MISACommon.convertJsonToList(new Gson().toJson(lstTicketSuccess), type);
                        if (mPublishSuccess != null && !mPublishSuccess.isEmpty()) {
                            for (TicketChecked successItem : mPublishSuccess) {
                                for (TicketChecked ticketChecked : lsTicketCheckedPublish) {
                                    if (successItem.realmGet$InvSeries() != null && ticketChecked.realmGet$InvSeries().endsWith(successItem.realmGet$InvSeries())) {
                                        successItem.realmSet$BinCode(ticketChecked.realmGet$BinCode());
                                        successItem.realmSet$AccountNo(ticketChecked.realmGet$AccountNo());
                                        successItem.realmSet$TotalAmount(ticketChecked.realmGet$TotalAmount());
                                        successItem.realmSet$PaymentStatus(ticketChecked.realmGet$PaymentStatus());
                                        successItem.realmSet$Amount(ticketChecked.realmGet$Amount());
                                        break;
                                    }
                                }
                            }
                            startActivity(DetailTicketActivity.makeIntentForPublish(getContext(), mPublishSuccess, currentIssueMode));
                        }
                    }
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
            hideProgressDialog();
        }
    }

    /**
     * Both callbacks are empty, so a print result does not change this screen's state.
     */
    private void printingTickets(List<TicketChecked> list) {
        PrintTicketDialog dialog = PrintTicketDialog.newInstance(list, new PrintTicketDialog.CallBack() {
            @Override
            public void printSuccess() {
            }

            @Override
            public void printFail() {
            }
        });
        dialog.show(getChildFragmentManager());
    }

    /**
     * Offers a retry, which reopens the print dialog for the same list, or the printer setup
     * screen, and logs a print failure event.
     */
    private void showPrintError(List<TicketChecked> list) {
        try {
            PrintErrorDialog dialog = PrintErrorDialog.newInstance(new PrintErrorDialog.IActionListener() {
                @Override
                public void onPrintAgain() {
                    try {
                        printingTickets(list);
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }
                }

                @Override
                public void onSettingPrint() {
                    try {
                        startSettingPrint();
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }
                }
            });
            dialog.show(getChildFragmentManager());

            FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Action_Print_Ticket_Fail_New");
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    private void startSettingPrint() {
        try {
            Intent intent = new Intent(getActivity(), PrinterDeviceSetupActivity.class);
            startActivity(intent);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Saves the tickets to the local store, then builds success items from their own fields so the
     * normal detail and print flow can run without a server reply. The QR text is a lookup address
     * plus the transaction ID, and the template number is left empty. Picks are cleared before the
     * save, so the saved list is lsTicketCheckedPublish, not the map.
     */
    private void onPublishTicketLocal() {
        try {
            clearChooseItem(true);
            RealmDB.getInstance().saveListPublishTicketParam(lsTicketCheckedPublish, true);
            ArrayList<TicketPublishSuccess> lstPublishSuccess = new ArrayList<>();
            if (lsTicketCheckedPublish != null && lsTicketCheckedPublish.size() > 0) {
                for (TicketChecked item : lsTicketCheckedPublish) {
                    TicketPublishSuccess successItem = new TicketPublishSuccess();
                    successItem.setRefID(item.realmGet$RefID());
                    successItem.setQRCode("https://invoice-lookup.example/tra-cuu/?sc=" + item.realmGet$TransactionID());
                    successItem.setTransactionID(item.realmGet$TransactionID());
                    successItem.setInvTemplateNo("");
                    successItem.setInvSeries(item.realmGet$InvSeries());
                    successItem.setInvNo(item.realmGet$InvNo());
                    successItem.setInvDate(item.realmGet$InvDate());
                    lstPublishSuccess.add(successItem);
                }
            }
            showDetailTicket(lstPublishSuccess);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onAttach(@NonNull Context ctx) {
        super.onAttach(ctx);
        // Check that ctx implements IOnChooseTicket
        try {
            iOnChooseTicket = (IOnChooseTicket) ctx;
        } catch (ClassCastException e) {
            iOnChooseTicket = null;
        }
    }

    @Override
    public void registerAdapter(MultiTypeAdapter adapter) {
        this.adapter = adapter;
        adapter.register(ItemShimmerTicketChecked.class, new ItemIssueTicketShimmerBinder());
        ItemIssueTicketBinder.IOnClickItemAdapter listener = new ItemIssueTicketBinder.IOnClickItemAdapter() {

            @Override
            public void onChangePaymentMethod(TicketTemplate ticketTemplate) {
                onClickPaymentMethod(adapter, ticketTemplate);
            }

            @Override
            public void onClickScanLicensePlate(TicketTemplate ticketTemplate) {
                onScanLicensePlate(ticketTemplate, adapter);
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onClickItem(TicketTemplate item) {
                onClickTicketTemplate(item, adapter);
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onClickDecrease(TicketTemplate item) {
                didClickDecrease(item);
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onClickIncrease(TicketTemplate item, int position) {
                didClickInCrease(item, position);
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onClickPrint(TicketTemplate item) {
                didClickPrint(item);
            }
        };
        adapter.register(TicketTemplate.class, new ItemIssueTicketBinder(getContext(), listener));

    }

    @SuppressLint("NotifyDataSetChanged")
    private void onClickPaymentMethod(MultiTypeAdapter adapter, TicketTemplate ticketTemplate) {
        try {
            String method = MISAUtils.Companion.getValidString(ticketTemplate.getFixPaymentMethod());
            PaymentMethodBottomSheet.Companion.newInstance(method, s -> {
                MISACache.savePaymentMethod(s, ticketTemplate.getSaveKey());
                ticketTemplate.realmSet$paymentMethod(s);
                adapter.notifyDataSetChanged();
                return null;
            }).show(getParentFragmentManager(), null);
        } catch (Exception exception) {
            MISACommon.handleException(exception);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        updateIssueModes(false);
        super.onViewCreated(view, savedInstanceState);
        try {
            updateView();
            initClick();
            String userInfoString = MISACache.getInstance().getString("USER_INFO_CACHE");
            if (!MISACommon.isNullOrEmpty(userInfoString))
                userInfoEntity = MISACommon.convertJsonToObject(userInfoString, UserInfoEntity.class);

            String companyInfoString = MISACache.getInstance().getString("COMPANY_INFO_CACHE");
            if (!MISACommon.isNullOrEmpty(companyInfoString))
                companyInfo = MISACommon.convertJsonToObject(companyInfoString, CompanyInfo.class);

            tvNotSyncDescription.setText(Html.fromHtml(getString(R.string.dialog_ticket_not_sync_description)));

            // EventBus throws when the same subscriber registers twice, so registration happens
            // only if it has not already taken place.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            callServiceCheckOutOfResource();
            callServiceGetAllFee();
            ListTemplateUseCase.Companion.getShared().getPetrolTemplates();
            ListTemplateUseCase.Companion.getShared().loadListReceiptTemplate();
            ListTemplateUseCase.Companion.getShared().loadListReceiptTemplate123();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * ivSearch does two jobs. In the picked view it leaves that view in add-more mode; otherwise
     * it toggles the search field. tvCancelSearch does the same after emptying the text. The two
     * network-setting buttons and the validate button all open the network settings.
     */
    private void initClick() {
        ivSearch.setOnClickListener(v -> {
            if (isViewTicketSelected) {
                isViewTicketSelected = false;
                isAddMore = true;
                setViewByChooseMode();
                FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Action_Add_More_Ticket");
            } else {
                isViewSearchView = !isViewSearchView;
                setViewBySearch(true);
            }
        });

        tvCancelSearch.setOnClickListener(v -> {
            try {
                MISACommon.disableView(v);
                edtKeySearch.setText("");
                if (isViewTicketSelected) {
                    isViewTicketSelected = false;
                    isAddMore = true;
                    setViewByChooseMode();
                    FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Action_Add_More_Ticket");
                } else {
                    isViewSearchView = !isViewSearchView;
                    setViewBySearch(true);
                }

            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        });

        if (MEInvoiceApplication.appConfig.is123()) edtKeySearch.setHint(R.string.hint_search_template_ticket_123);
        ivClearSearch.setOnClickListener(v -> {
            try {
                MISACommon.disableView(v);
                // With text present, clearing it reloads the list at once; with no text, the clear
                // icon gives way to the cancel button.
                if (edtKeySearch.length() > 0) {
                    edtKeySearch.setText("");
                    hideViewNodataCommonError();
                    getDataFromService(false);
                } else {
                    ivClearSearch.setVisibility(View.GONE);
                    tvCancelSearch.setVisibility(View.VISIBLE);
                }
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        });

        edtKeySearch.setOnFocusChangeListener((v, hasFocus) -> {
            try {
                if (edtKeySearch.length() > 0) {
                    ivClearSearch.setVisibility(View.VISIBLE);
                    tvCancelSearch.setVisibility(View.GONE);
                } else {
                    ivClearSearch.setVisibility(View.GONE);
                    tvCancelSearch.setVisibility(View.VISIBLE);
                }
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        });


        edtKeySearch.addTextChangedListener(new AbstractTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    if (edtKeySearch.length() > 0) {
                        ivClearSearch.setVisibility(View.VISIBLE);
                        tvCancelSearch.setVisibility(View.GONE);
                    } else {
                        ivClearSearch.setVisibility(View.GONE);
                        tvCancelSearch.setVisibility(View.VISIBLE);
                    }
                    // Debounces typing: each change cancels the previous timer, and the reload
                    // runs 800 ms after the last keystroke, so typing "abc" quickly triggers one
                    // query.
                    if (searchTimer != null) searchTimer.cancel();
                    searchTimer = new CountDownTimer(800, 800) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            hideViewNodataCommonError();
                            getDataFromService(false);
                        }
                    }.start();
                } catch (Exception ex) {
                    MISACommon.handleException(ex);
                }
            }
        });

        // The keyboard search action reloads at once and hides the keyboard. It returns true only
        // on success, so other actions fall through to the default handling.
        edtKeySearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                try {
                    hideViewNodataCommonError();
                    getDataFromService(false);
                    ContextCommon.hideKeyBoard(getActivity(), edtKeySearch);
                    FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Action_Search_Template");
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            }
            return false;
        });
        tvConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MISACommon.openNetWordSetting(getContext());
            }
        });
        tvCheckConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MISACommon.openNetWordSetting(getContext());
            }
        });
        tvConnectValidate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MISACommon.openNetWordSetting(getContext());
            }
        });

        imgCloseWarningLastHour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    lnOfflineLastHour.setVisibility(View.GONE);
                } catch (Exception ex) {
                    MISACommon.handleException(ex);
                }
            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tvConnect)
    TextView tvConnect;

    /**
     * Pending search debounce; getDataFromService cancels it, so an explicit reload and a delayed
     * search do not both run.
     */
    private CountDownTimer searchTimer;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.lnOfflineLastHour)
    LinearLayout lnOfflineLastHour;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tvTimeCountDown)
    TextView tvTimeCountDown;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tvTicketNotSyncTitle)
    TextView tvTicketNotSyncTitle;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.imgCloseWarningLastHour)
    ImageView imgCloseWarningLastHour;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.lnOfflineOverDay)
    LinearLayout lnOfflineOverDay;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tvTotalTicketNotSync)
    TextView tvTotalTicketNotSync;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tvCheckConnect)
    TextView tvCheckConnect;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tvNotSyncDescription)
    TextView tvNotSyncDescription;


    @Override
    public void onBackPressed() {

    }

    @Override
    public String getTAG() {
        return null;
    }

    
    /**
     * Passing true always clears the published picks. Passing false returns to the picked view
     * while in add-more mode, and otherwise asks for confirmation after a delay.
     */
    public void clearChooseItem(boolean isClearAll) {
        try {
            if (!isClearAll && isAddMore && !isViewTicketSelected) {
                isViewTicketSelected = true;
                isAddMore = false;
                setViewByChooseMode();
            } else {
                if (isClearAll) {
                    clearItemSelected();
                } else {
                    showDialogConfirmClear(false);
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * When something was published, its template IDs are removed from ticketChooses. Entries keyed
     * by a UUID from detail picks are not matched by that removal. If the map ends up empty, every
     * row's quantity is reset; otherwise only rows whose ID matches a published template are
     * reset. With nothing published, all picks are dropped. ticketPublish is cleared last because
     * the branches above read it.
     */
    @SuppressLint("NotifyDataSetChanged")
    final void clearItemSelected() {
        try {
            if (ticketPublish.size() > 0) {
                for (TicketTemplate templateItem : ticketPublish) {
                    ticketChooses.remove(templateItem.realmGet$TicketTemplateID());
                }
                if (ticketChooses.isEmpty()) {
                    isViewTicketSelected = false;
                    isAddMore = false;
                    for (Object item : items) {
                        if (item instanceof TicketTemplate) {
                            TicketTemplate ticketTemplateTemp = (TicketTemplate) item;
                            ticketTemplateTemp.realmSet$Quantity(0);
                        }
                    }
                } else {
                    for (Object item : items) {
                        if (item instanceof TicketTemplate) {
                            TicketTemplate ticketTemplateTemp = (TicketTemplate) item;
                            for (TicketTemplate templateItem : ticketPublish) {
                                if (templateItem.realmGet$TicketTemplateID().equalsIgnoreCase(ticketTemplateTemp.realmGet$TicketTemplateID())) {
                                    ticketTemplateTemp.realmSet$Quantity(0);
                                    break;
                                }
                            }
                        }
                    }
                }
            } else {
                isViewTicketSelected = false;
                isAddMore = false;
                ticketChooses.clear();
                for (Object item : items) {
                    if (item instanceof TicketTemplate) {
                        TicketTemplate ticketTemplateTemp = (TicketTemplate) item;
                        ticketTemplateTemp.realmSet$Quantity(0);
                    }
                }
            }
            updateLayoutTotal();
            setViewByChooseMode();
            mAdapter.notifyDataSetChanged();
            ticketPublish.clear();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    
    /**
     * ClearConfirmTask runs 500 ms later on a main-thread Handler and carries the isClearAll flag
     * to the confirmation.
     */
    private void showDialogConfirmClear(boolean isClearAll) {
        try {
            new Handler().postDelayed(new ClearConfirmTask(this, isClearAll), 500);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Lấy dữ liệu từ local
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void getDataFromLocal() {
        // Reads templates matching the current search text from the local store and rebuilds both
        // lstTemplates and the adapter items from them.
        try {
            List<TicketTemplate> lstTicketTypeToShow =
                    RealmDB.getInstance().getListTicketTemplate(edtKeySearch.getText().toString());
            // Petroleum mode passes -1 instead of the list size; other modes pass the local count.
            if (currentIssueMode == IssueModeTicketEnum.ISSUE_XD) {
                setTotalCount(-1);
            } else {
                setTotalCount(lstTicketTypeToShow.size());
            }

            // A template is flagged as having a license plate when its auto-input settings contain
            // an extension whose DataType is 1; the flag is set after the first such extension is
            // found.
            for (int i = 0; i < lstTicketTypeToShow.size(); i++) {
                AutoInputTemplate autoInputTemplate = RealmDB.getInstance().getAutoInputTemplate(lstTicketTypeToShow.get(i).realmGet$InvSeries());
                if (autoInputTemplate != null && autoInputTemplate.getListOtherInfo() != null && !autoInputTemplate.getListOtherInfo().isEmpty()) {
                    for (TemplateAutoInputExtension extensionItem : autoInputTemplate.getListOtherInfo()) {
                        if (extensionItem.realmGet$DataType() == 1) {
                            lstTicketTypeToShow.get(i).isHasLicensePlate = true;
                            break;
                        }
                    }
                }
            }

            lstTemplates.clear();
            items.clear();
            // The application's petroleum series list is refilled with the InvSeries of every
            // template loaded here, whatever the mode.
            MEInvoiceApplication.getInstance().lstPetroleumTemplates.clear();
            lstTemplates.addAll(lstTicketTypeToShow);
            items.addAll(lstTicketTypeToShow);
            for (TicketTemplate ticketTemplate : lstTicketTypeToShow) {
                MEInvoiceApplication.getInstance().lstPetroleumTemplates.add(ticketTemplate.realmGet$InvSeries());
            }

            mRecyclerView.stopScroll();
            mAdapter.notifyDataSetChanged();
            // The offline empty state appears only when no templates exist and there is no
            // network.
            if (lstTemplates.size() == 0 && !MISACommon.checkNetwork(getContext()))
                lnNoDataOffline.setVisibility(View.VISIBLE);
            else lnNoDataOffline.setVisibility(View.GONE);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }


    @Override
    public void getDataFromService(boolean resetOffset) {
        if (searchTimer != null) {
            searchTimer.cancel();
        }
        if (!resetOffset)
            validateBeforeCreateTicket();
        super.getDataFromService(resetOffset, edtKeySearch.getText().toString());
    }


    @Override
    public Observable<ResultEntityBase> getData(int limit, int offset, String search) {
        if (!MISACommon.checkNetwork(getContext())) return null;
        if (isViewTicketSelected) return null;
        // A first-page request resets the total count before loading.
        if (offset == 0) setTotalCount(-1);
        if (offset == 0) {
            if (!ticketChooses.isEmpty()) {
                showDialogConfirmClear(true);
                return null;
            }
            lstTemplates.clear();
        }
        lnNoDataOffline.setVisibility(View.GONE);
        Observable<ResultEntityBase> res;
        if (currentIssueMode == IssueModeTicketEnum.ISSUE_XD) {
            res = MeInvoiceService.getMeInvoiceService().
                    getListTempPetroleum(ETempPetroleum.All.getValue(), MEInvoiceApplication.appConfig.IsInvoiceWithCode);
        } else if (currentIssueMode == IssueModeTicketEnum.ISSUE_BL51) {
            res = MeInvoiceService.
                    getMeInvoiceService().
                    getListTemplateReceipt(offset, limit, "", search);
        } else if (currentIssueMode == IssueModeTicketEnum.ISSUE_BL123) {
            res = MeInvoiceService.
                    getMeInvoiceService().
                    getListTemplateReceipt123(offset, limit, "", search);
        } else if (currentIssueMode == IssueModeTicketEnum.ISSUE_MTT) {
            res = MeInvoiceService.getMeInvoiceService().getListTemplateTicketCashRegister(offset, limit, 1, search);
        } else {
            if (MEInvoiceApplication.appConfig.is123()) {
                if (MEInvoiceApplication.appConfig.IsInvoiceWithCode) {
                    res = MeInvoiceService.getMeInvoiceService().getListTemplateTicketV3HasCode(offset, limit, search);
                } else {
                    res = MeInvoiceService.getMeInvoiceService().getListTemplateTicketV3(offset, limit, search);
                }
            } else {
                res = MeInvoiceService.getMeInvoiceService().getListTemplateTicketV2(offset, limit, search);
            }
        }
        return res;
    }



    /**
     * Reads resource quotas for the current mode. A non-positive maximum means no resource was
     * bought; in MTT mode with spare invoice quota, the registration decides which blocking error
     * appears. Otherwise the remaining ratio sets a status that is saved to the cache and may show
     * a warning dialog.
     */
    private void callServiceCheckOutOfResource() {
        try {
            compositeSubscription.add(
                    MeInvoiceService.getAllResourceInfo(new MeInvoiceService.OnResponse() {
                        @Override
                        public <T> void onResponse(T o) {
                            try {
                                ResultEntityBase response = (ResultEntityBase) o;
                                if (response.isSuccess() && response.getData() != null) {
                                    ResourceInfoAllTypeWrapperEntity resourceInfoAllTypeWrapperEntity =
                                            MISACommon.convertJsonToObject(response.getData(), ResourceInfoAllTypeWrapperEntity.class);
                                    ResourceInfoAllTypeEntity resourceInfoEntity = resourceInfoAllTypeWrapperEntity.getResource();

                                    int maxTemplate = resourceInfoEntity.getLatestQuantity(currentIssueMode);
                                    int availableQuantity = resourceInfoEntity.getRemainQuantity(currentIssueMode);
                                    boolean isNeedShow = false;
                                    boolean isReset = true;
                                    if (maxTemplate <= 0) {
                                        if (currentIssueMode == IssueModeTicketEnum.ISSUE_MTT && resourceInfoEntity.getRemainInvoiceQuantity() > 0) {
                                            callServiceCheckConfigInvoiceRegistration(registration -> {
                                                if (registration != null && registration.isInvoiceCalcutatingMachine()) {
                                                    MISACache.getInstance().saveResourceStatus(WarningOutOfResourceDialog.ResourceStatus.NOT_BUY_RESOURCE);
                                                    showCreateTicketError(EValidateBeforeCreateTicketError.NotBuyResourceCanConvert);
                                                } else {
                                                    MISACache.getInstance().saveResourceStatus(WarningOutOfResourceDialog.ResourceStatus.NOT_BUY_RESOURCE);
                                                    showCreateTicketError(EValidateBeforeCreateTicketError.NotBuyResource);
                                                }
                                            });
                                        } else {
                                            MISACache.getInstance().saveResourceStatus(WarningOutOfResourceDialog.ResourceStatus.NOT_BUY_RESOURCE);
                                            showCreateTicketError(EValidateBeforeCreateTicketError.NotBuyResource);
                                        }
                                    } else {
                                        // The previous status is read before the new one is saved,
                                        // so LESS_THAN_5 and LESS_THAN_10 warn only when the
                                        // status has changed.
                                        String curStatus = MISACache.getInstance().getResourceStatus();
                                        // The cast avoids integer division. Example: 4 remaining
                                        // of 100 gives 0.04, which is LESS_THAN_5; 2 of 100 gives
                                        // 0.02, which is LESS_THAN_1; 0 gives OUT_OF_RESOURCE; 20
                                        // of 100 gives 0.2, which stays REMAIN_RESOURCE.
                                        double value = availableQuantity / ((double) maxTemplate);
                                        WarningOutOfResourceDialog.ResourceStatus status = WarningOutOfResourceDialog.ResourceStatus.REMAIN_RESOURCE;
                                        if (value <= 0) {
                                            status = WarningOutOfResourceDialog.ResourceStatus.OUT_OF_RESOURCE;
                                        }
                                        else if (value <= 0.03) {
                                            status = WarningOutOfResourceDialog.ResourceStatus.LESS_THAN_1;
                                        }
                                        else if (value <= 0.05) {
                                            status = WarningOutOfResourceDialog.ResourceStatus.LESS_THAN_5;
                                        }
                                        else if (value <= 0.1) {
                                            status = WarningOutOfResourceDialog.ResourceStatus.LESS_THAN_10;
                                        }

                                        MISACache.getInstance().saveResourceStatus(status);

                                        if (status == WarningOutOfResourceDialog.ResourceStatus.OUT_OF_RESOURCE) {
                                            isNeedShow = false;
                                            isReset = true;
                                            showCreateTicketError(EValidateBeforeCreateTicketError.OutOfResource);
                                        } else if (MISACache.getShowResourceAlertPerSession()) {
                                            return;
                                        } else if (status == WarningOutOfResourceDialog.ResourceStatus.LESS_THAN_1) {
                                            // LESS_THAN_1 ignores the previous status and warns
                                            // unless the user opted out; the opt-out is kept
                                            // because isReset is false.
                                            isNeedShow = !MISACache.getInstance().getNotShowResourceAlertAgain();
                                            isReset = false;
                                        } else if (status == WarningOutOfResourceDialog.ResourceStatus.LESS_THAN_5
                                                || status == WarningOutOfResourceDialog.ResourceStatus.LESS_THAN_10) {
                                            isNeedShow = !status.name().equals(curStatus);
                                            isReset = true;
                                        }

                                        if (isNeedShow) {
                                            MISACache.saveShowResourceAlertPerSession(true);
                                            WarningOutOfResourceDialog dialog = WarningOutOfResourceDialog.newInstance(availableQuantity, status);
                                            dialog.show(getParentFragmentManager());
                                        }
                                    }
                                    // Every path except LESS_THAN_1 and the early session return
                                    // clears the do-not-show-again flag, so a later drop to
                                    // LESS_THAN_1 warns again.
                                    if (isReset) {
                                        MISACache.getInstance().saveNotShowResourceAlertAgain(false);
                                    }
                                }
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    }));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Replaces lstReceiptFee only when parsing yields a list; a failure or error keeps the
     * previous fees.
     */
    private void callServiceGetAllFee() {
        try {
            compositeSubscription.add(
                    MeInvoiceService.getAllFee(new MeInvoiceService.OnResponse() {
                        @Override
                        public <T> void onResponse(T o) {
                            try {
                                ResultEntityBase response = (ResultEntityBase) o;
                                if (response.isSuccess() && response.getData() != null) {
                                    Type type = new TypeToken<List<ReceiptFeeEntity>>() {
                                    }.getType();
                                    ArrayList<ReceiptFeeEntity> lstFees = MISACommon.convertJsonToList(response.getData(), type);
                                    if (lstFees != null) {
                                        lstReceiptFee.clear();
                                        lstReceiptFee.addAll(lstFees);
                                    }
                                }
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    }));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Normalizes one page of templates and saves it to the database. The first page deletes the
     * stored templates first when online, so stale templates from another mode do not remain. It
     * also triggers the tour guide event once when several modes exist.
     */
    private <T> void setListTicketCheckedToView(T object, int offset) {
        try {
            if (object == null) return;
            ResultEntityBase resultEntity = (ResultEntityBase) object;
            if (resultEntity != null && resultEntity.getData() != null) {
                if (offset == 0 && MISACommon.checkNetwork(getContext()))
                    RealmDB.getInstance().deleteAllTicketTemplateData();
                ArrayList<TicketTemplate> lstTicketTypeTemp = MISACommon.convertJsonToList(resultEntity.getData(),
                        new TypeToken<ArrayList<TicketTemplate>>() {
                        }.getType());
                if (lstTicketTypeTemp != null) {
                    for (int i = 0; i < lstTicketTypeTemp.size(); i++) {
                        TicketTemplate ticketTemplate = lstTicketTypeTemp.get(i);
                        ticketTemplate.setIssueMode(currentIssueMode.value);
                        // Templates without their own payment-method config get the fixed method:
                        // receipt modes use the BL variant, while MTT and DEFAULT use the ticket
                        // variant. Petroleum keeps its existing method.
                        if (currentIssueMode == IssueModeTicketEnum.ISSUE_BL51 || currentIssueMode == IssueModeTicketEnum.ISSUE_BL123) {
                            if (ticketTemplate.getPaymentMethodConfigBL().isEmpty()) {
                                ticketTemplate.realmSet$paymentMethod(ticketTemplate.getFixPaymentMethodBL());
                            }
                        } else if (currentIssueMode == IssueModeTicketEnum.ISSUE_MTT || currentIssueMode == IssueModeTicketEnum.DEFAULT) {
                            if (ticketTemplate.getPaymentMethodConfig().isEmpty()) {
                                ticketTemplate.realmSet$paymentMethod(ticketTemplate.getFixPaymentMethod());
                            }
                        }
                    }
                    if (currentIssueMode == IssueModeTicketEnum.ISSUE_BL51 || currentIssueMode == IssueModeTicketEnum.ISSUE_BL123) {
                        for (int i = 0; i < lstTicketTypeTemp.size(); i++) {
                            TicketTemplate ticketTempTemp = lstTicketTypeTemp.get(i);
                            // Receipts are reshaped into the ticket form. The ID comes from the IP
                            // template ID and the price from the TotalAmountWithVAT custom value,
                            // where an unparsable value gives 0. Template numbers starting with
                            // "02" or "EBL02" get type 0, which calculateTotal multiplies by
                            // quantity; all others get type 1, which uses getAmount.
                            ticketTempTemp.setTicketTemplateID(ticketTempTemp.getIPTemplateID());
                            String totalAmountValue = ticketTempTemp.getCustomDataByType(TemplateTicketFieldNameEnum.TotalAmountWithVAT)
                                    .realmGet$CustomConfigValue();
                            double totalAmount = 0;
                            try {
                                totalAmount =
                                        Double.parseDouble(totalAmountValue);
                            } catch (Exception e) {
                                totalAmount = 0;
                            }

                            ticketTempTemp.setPrice(totalAmount);

                            if (ticketTempTemp.getInvTemplateNo().startsWith("02") || ticketTempTemp.getInvTemplateNo().startsWith("EBL02")) {
                                ticketTempTemp.setTemplateType(0);
                            } else {
                                ticketTempTemp.setTemplateType(1);
                            }

                            ticketTempTemp.setTemplateName(ticketTempTemp.getReportName());
                            // The template number is appended to the series with ";", so series
                            // ABC with template 02X becomes ABC;02X. Code that splits or matches
                            // InvSeries must expect that form.
                            ticketTempTemp.setInvSeries(ticketTempTemp.getInvSeries() + ";" + ticketTempTemp.getInvTemplateNo());


                        }
                        // An empty first page with no search text is shown as the no-permission
                        // warning; an empty search result is not.
                        if (offset == 0 && lstTicketTypeTemp.isEmpty()) {
                            if (MISACommon.isNullOrEmpty(edtKeySearch.getText().toString())) {
                                showCreateTicketError(EValidateBeforeCreateTicketError.NoPermission);
                            }
                        }
                    } else if (currentIssueMode == IssueModeTicketEnum.ISSUE_XD) {
                        // Petroleum templates also take their ID from the IP template ID and are
                        // marked as type 1 petroleum invoices, which sends clicks to
                        // handlePetroleumTicket.
                        for (int i = 0; i < lstTicketTypeTemp.size(); i++) {
                            lstTicketTypeTemp.get(i).setTicketTemplateID(lstTicketTypeTemp.get(i).getIPTemplateID());
                            lstTicketTypeTemp.get(i).setTemplateType(1);
                            lstTicketTypeTemp.get(i).setPetroInvoice(true);
                        }
                    }

                    ListTemplateUseCase.Companion.getShared().saveTicketTemplateToDB(lstTicketTypeTemp);
                }
                if (issueModes.size() > 1) {
                    if (shouldShowTourGuide) {
                        EventBus.getDefault().post(new ShowTourGuideEvent(issueModes, currentIssueMode));
                        shouldShowTourGuide = false;
                    }
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }


    private void updateView() {
        setViewPermission();
        setTitle();
        setViewIssueOption();
    }

    /**
     * Each blocking error places its warning fragment in frValidateContainer with
     * commitAllowingStateLoss, so it can run from network callbacks after state has been saved.
     * The resource errors also hide ivSearch.
     */
    private void showCreateTicketError(EValidateBeforeCreateTicketError error) {
        try {
            switch (error) {
                case NoRegistration:
                    frValidateContainer.setVisibility(View.VISIBLE);
                    Fragment fr = new WarningNoRegistrationFragment();
                    getChildFragmentManager()
                            .beginTransaction()
                            .replace(R.id.frValidateContainer, fr)
                            .commitAllowingStateLoss();
                    break;
                case NoTemplate:
                    // TH chưa tồn tại tờ khai cập nhật bên server nên bị lỗi
                    if (MEInvoiceApplication.currentSession.registration != null) {
                        frValidateContainer.setVisibility(View.VISIBLE);
                        Fragment frNoTemplate = new WarningNoTemplateFragment();
                        getChildFragmentManager()
                                .beginTransaction()
                                .replace(R.id.frValidateContainer, frNoTemplate)
                                .commitAllowingStateLoss();
                    } else {
                        MeInvoiceService.getConfigInvoiceRegistration(new MeInvoiceService.OnResponse() {
                            @Override
                            public <T> void onResponse(T o) {
                                frValidateContainer.setVisibility(View.VISIBLE);
                                Fragment frNoTemplate = new WarningNoTemplateFragment();
                                getChildFragmentManager()
                                        .beginTransaction()
                                        .replace(R.id.frValidateContainer, frNoTemplate)
                                        .commitAllowingStateLoss();
                            }

                            @Override
                            public void onError(Throwable e) {
                                frValidateContainer.setVisibility(View.VISIBLE);
                                Fragment frNoTemplate = new WarningNoTemplateFragment();
                                getChildFragmentManager()
                                        .beginTransaction()
                                        .replace(R.id.frValidateContainer, frNoTemplate)
                                        .commitAllowingStateLoss();
                            }
                        });

                    }
                    break;
                case NotBuyResource:
                    ivSearch.setVisibility(View.GONE);
                    frValidateContainer.setVisibility(View.VISIBLE);
                    Fragment frNotBuyResource = new WarningOutOfResourceFragment(WarningOutOfResourceDialog.ResourceStatus.NOT_BUY_RESOURCE);
                    getChildFragmentManager()
                            .beginTransaction()
                            .replace(R.id.frValidateContainer, frNotBuyResource)
                            .commitAllowingStateLoss();
                    break;
                case OutOfResource:
                    ivSearch.setVisibility(View.GONE);
                    frValidateContainer.setVisibility(View.VISIBLE);
                    Fragment frOutOfResource = new WarningOutOfResourceFragment(WarningOutOfResourceDialog.ResourceStatus.OUT_OF_RESOURCE);
                    getChildFragmentManager()
                            .beginTransaction()
                            .replace(R.id.frValidateContainer, frOutOfResource)
                            .commitAllowingStateLoss();
                    break;
                case NotBuyResourceCanConvert:
                    ivSearch.setVisibility(View.GONE);
                    frValidateContainer.setVisibility(View.VISIBLE);
                    Fragment frOutOfResourceCanConvert = new WarningOutOfResourceFragment(WarningOutOfResourceDialog.ResourceStatus.NOT_BUY_RESOURCE, true);
                    getChildFragmentManager()
                            .beginTransaction()
                            .replace(R.id.frValidateContainer, frOutOfResourceCanConvert)
                            .commitAllowingStateLoss();
                    break;
                case NoPermission:
                    frValidateContainer.setVisibility(View.VISIBLE);
                    Fragment frNoPermission = WarningNoPermissionFragment.newInstance(currentIssueMode);
                    getChildFragmentManager()
                            .beginTransaction()
                            .replace(R.id.frValidateContainer, frNoPermission)
                            .commitAllowingStateLoss();
                    break;
                // Any other value, including Available, hides the container, shows ivSearch again
                // and removes all child fragments.
                default:
                    ivSearch.setVisibility(View.VISIBLE);
                    frValidateContainer.setVisibility(View.GONE);
                    List<Fragment> fragments = getChildFragmentManager().getFragments();
                    for (Fragment f : fragments) {
                        getChildFragmentManager().beginTransaction().remove(f).commit();
                    }
                    break;
            }
        } catch (Exception ex) {
            // A failure while switching these views restarts the app instead of being logged.
            MISACommon.restartApp(getContext(), "showCreateTicketError");
        }
    }

    /**
     * Calls back true only when invoice quota remains and the registration reports
     * calculating-machine invoices. Every failure path, including an exception in the callback,
     * reports false.
     */
    private void callServiceCheckCanConvertResource(Function1<Boolean> callback) {
        try {
            compositeSubscription.add(
                    MeInvoiceService.getAllResourceInfo(new MeInvoiceService.OnResponse() {
                        @Override
                        public <T> void onResponse(T o) {
                            try {
                                ResultEntityBase response = (ResultEntityBase) o;
                                if (response.isSuccess() && response.getData() != null) {
                                    ResourceInfoAllTypeWrapperEntity resourceInfoAllTypeWrapperEntity =
                                            MISACommon.convertJsonToObject(response.getData(), ResourceInfoAllTypeWrapperEntity.class);
                                    ResourceInfoAllTypeEntity resourceInfoEntity = resourceInfoAllTypeWrapperEntity.getResource();

                                    int availableQuantity = resourceInfoEntity.getRemainInvoiceQuantity();

                                    if (availableQuantity > 0) {
                                        callServiceCheckConfigInvoiceRegistration(registration -> {
                                            callback.invoke(registration != null && registration.isInvoiceCalcutatingMachine());
                                        });
                                    } else {
                                        callback.invoke(false);
                                    }
                                } else {
                                    callback.invoke(false);
                                }
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                                callback.invoke(false);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            callback.invoke(false);
                        }
                    }));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Success and error both pass whatever registration the session holds once the call returns,
     * so callers must handle null.
     */
    private void callServiceCheckConfigInvoiceRegistration(Function1<Registration> function1) {
        try {
            compositeSubscription.add(
                    MeInvoiceService.getConfigInvoiceRegistration(new MeInvoiceService.OnResponse() {
                        @Override
                        public <T> void onResponse(T o) {
                            function1.invoke(MEInvoiceApplication.currentSession.registration);
                        }

                        @Override
                        public void onError(Throwable e) {
                            function1.invoke(MEInvoiceApplication.currentSession.registration);
                        }
                    }));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Runs only in the 123 config and while online. BL51 and petroleum clear any warning, recheck
     * resources when the cache says out of or not bought, and stop there. Other modes reuse a
     * cached Available result younger than four hours and otherwise ask the server.
     */
    private void validateBeforeCreateTicket() {
        try {
            if (!MEInvoiceApplication.appConfig.is123()) return;
            if (!MISACommon.checkNetwork(getContext())) return;
            if (currentIssueMode == IssueModeTicketEnum.ISSUE_BL51 || currentIssueMode == IssueModeTicketEnum.ISSUE_XD) {
                showCreateTicketError(EValidateBeforeCreateTicketError.Available);
            }
            if (MISACache.getInstance().getResourceStatus().equals(WarningOutOfResourceDialog.ResourceStatus.OUT_OF_RESOURCE.name())
                    || MISACache.getInstance().getResourceStatus().equals(WarningOutOfResourceDialog.ResourceStatus.NOT_BUY_RESOURCE.name())) {
                callServiceCheckOutOfResource();
            }
            if (currentIssueMode == IssueModeTicketEnum.ISSUE_BL51 || currentIssueMode == IssueModeTicketEnum.ISSUE_XD) {
                return;
            }

            String validateTemplateKey = currentIssueMode == IssueModeTicketEnum.ISSUE_MTT ? KEY_VALIDATE_TEMPLATE_MTT : KEY_VALIDATE_TEMPLATE;
            ValidateTemplate validateTemplate = null;
            try {
                validateTemplate = new Gson().fromJson(MISACache.getInstance().getString(validateTemplateKey), ValidateTemplate.class);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Example: a result cached at 09:00 and checked at 12:30 is newer than the 08:30
            // cutoff and is reused; at 13:30 the cutoff is 09:30, so the server is asked again.
            // Cached non-Available results always trigger a new request.
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.HOUR, -4);
            if (validateTemplate != null
                    && !MISACommon.isNullOrEmpty(validateTemplate.getData())) {
                Date historyTime = validateTemplate.getTime();
                if (historyTime.after(calendar.getTime())) {
                    EValidateBeforeCreateTicketError error = EValidateBeforeCreateTicketError.fromValue(validateTemplate.getData());
                    if (error != null) {
                        if (error == EValidateBeforeCreateTicketError.Available) {
                            showCreateTicketError(error);
                            return;
                        }
                    }
                }
            }

            IMeInvoiceService api = MeInvoiceService.getMeInvoiceService();
            compositeSubscription.add(api.getConfigInvoiceTemplate(currentIssueMode == IssueModeTicketEnum.ISSUE_MTT ? 1 : 0)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResultEntityBase>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(ResultEntityBase resultEntityBase) {
                            try {
                                EValidateBeforeCreateTicketError error = EValidateBeforeCreateTicketError.fromValue(resultEntityBase.getData());
                                if (error != null) {
                                    showCreateTicketError(error);
                                }
                                // Every server answer is cached with the current time, even one
                                // that maps to no known error.
                                ValidateTemplate newValidateTemplate = new ValidateTemplate(resultEntityBase.getData(), new Date());
                                MISACache.getInstance().putString(validateTemplateKey, new Gson().toJson(newValidateTemplate));
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }
                    }));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    
    @Override
    public void initShimmer() {
        try {
            int totalItem = Math.round((MISACommon.getScreenHeight(getActivity()) - MISACommon.convertDpToPixel(150))
                    / getResources().getDimensionPixelOffset(R.dimen.shimmer_notification_width)) + 1;
            for (int i = 0; i < totalItem; i++) {
                items.add(new ItemShimmerTicketChecked());
            }
            mAdapter.notifyDataSetChanged();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onDestroyView() {
        stopCountDown();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void setDataToView(ResultEntityBase object, int offset) {
        setListTicketCheckedToView(object, offset);
    }

    
    @Override
    public void onLoading(boolean isLoading) {
    }

    @Override
    public IssueTicketPresenter createPresenter() {
        // Sets isAllowLocal before the presenter is created, which lets the base class use the
        // local data path.
        isAllowLocal = true;
        return new IssueTicketPresenter(this);
    }
    
    @Subscribe
    public void onEvent(EventChangePaymentMethod event) {
        getDataFromService(false);
    }

    /**
     * Cache keys for the last template validation: MTT mode uses its own key and the other modes
     * share the second. Each stores ValidateTemplate JSON together with its fetch time.
     */
    private static final String KEY_VALIDATE_TEMPLATE = "KEY_VALIDATE_TEMPLATE";
    private static final String KEY_VALIDATE_TEMPLATE_MTT = "KEY_VALIDATE_TEMPLATE_MTT";

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (mAdapter != null) mAdapter.notifyDataSetChanged();
            // Check offline ticket
            checkOfflineTicket();
            if (getContext() == null)
                MISACommon.restartApp(MEInvoiceApplication.getInstance(), "onResume IssueTicketFragment");
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    
    /**
     * Only offline with offline publishing allowed does anything show. Past 23:30 with offline
     * tickets, or when the store reports an offline ticket from a past day, the over-day banner
     * and notification appear. From 23:00 with unsynced tickets, the last-hour banner,
     * notification and countdown appear. Online, every banner is hidden and all of this app's
     * notifications are cancelled.
     */
    public void checkOfflineTicket() {
        try {
            // The old timer is cancelled first, so repeated calls from events and onResume never
            // leave two countdowns running.
            stopCountDown();
            if (!MISACommon.checkNetwork(getContext()) && MISACommon.isAllowOffline()) {
                Calendar calendarEnd = Calendar.getInstance();
                calendarEnd.set(Calendar.HOUR_OF_DAY, 23);
                calendarEnd.set(Calendar.MINUTE, 30);
                calendarEnd.set(Calendar.SECOND, 0);
                calendarEnd.set(Calendar.MILLISECOND, 0);
                Date timeIssueCurrent = new Date();
                boolean isPastTime = timeIssueCurrent.after(calendarEnd.getTime());
                if ((isPastTime && RealmDB.getInstance().hasTicketOffline()) || RealmDB.getInstance().hasPastTicketOffline()) {
                    lnOfflineOverDay.setVisibility(View.VISIBLE);
                    lnOfflineLastHour.setVisibility(View.GONE);
                    tvTotalTicketNotSync.setText(String.format(getString(R.string.total_ticket_not_sync), String.valueOf(RealmDB.getInstance().countForceSyncPublishTicket())));
                    Intent intent = new Intent(getContext(), SplashActivity.class);
                    // From Android 12 (S) a PendingIntent must declare mutability, so newer
                    // systems get FLAG_IMMUTABLE and older ones FLAG_UPDATE_CURRENT.
                    PendingIntent pendingIntent = PendingIntent.getActivity(getContext(), 0, intent,
                            Build.VERSION.SDK_INT < Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_IMMUTABLE);
                    String notificationContentText = String.format(getString(R.string.notifi_offline_not_sync_over_day), String.valueOf(RealmDB.getInstance().countForceSyncPublishTicket()));
                    MISACommon.showNotificationWarningTicket(getContext(), 2330, notificationContentText, pendingIntent);
                } else {
                    lnOfflineOverDay.setVisibility(View.GONE);
                    Calendar calendarStart = Calendar.getInstance();
                    calendarStart.set(Calendar.HOUR_OF_DAY, 23);
                    calendarStart.set(Calendar.MINUTE, 0);
                    calendarStart.set(Calendar.SECOND, 0);
                    calendarStart.set(Calendar.MILLISECOND, 0);
                    int countTicketHasNotSync = RealmDB.getInstance().countForceSyncPublishTicket();
                    // Example: at 23:10 with 3 unsynced tickets the banner shows 3 and counts down
                    // the remaining 20 minutes to 23:30.
                    if (new Date().after(calendarStart.getTime()) && countTicketHasNotSync > 0) {
                        lnOfflineLastHour.setVisibility(View.VISIBLE);
                        tvTicketNotSyncTitle.setText(String.format(getString(R.string.dialog_ticket_not_sync_title), String.valueOf(countTicketHasNotSync)));
                        Intent intent = new Intent(getContext(), SplashActivity.class);
                        PendingIntent pendingIntent = PendingIntent.getActivity(getContext(), 0, intent,
                                Build.VERSION.SDK_INT < Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_IMMUTABLE);
                        String notificationContentText = String.format(getString(R.string.notifi_offline_not_sync_last_hour), String.valueOf(countTicketHasNotSync));
                        MISACommon.showNotificationWarningTicket(getContext(), 2300, notificationContentText, pendingIntent);
                        startCountDown();
                    } else {
                        lnOfflineLastHour.setVisibility(View.GONE);
                    }
                }
            } else {
                lnOfflineLastHour.setVisibility(View.GONE);
                lnOfflineOverDay.setVisibility(View.GONE);

                // Hide the popup notification
                NotificationManager notificationManager =
                        (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.cancelAll();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }


     
    /**
     * Inner, not static, so it can update tvTimeCountDown and rerun checkOfflineTicket. It ticks
     * once a second, and when it finishes the check runs again, which by then is at or past the
     * 23:30 cutoff.
     */
    public class OfflineCountDownTimer extends CountDownTimer {
        public OfflineCountDownTimer(long startTime) {
            super(startTime, 1000);
        }

        @Override
        public void onTick(long millisRemaining) {
            try {
                String time = MISACommon.countDownTimeInMillis(getContext(), millisRemaining);
                tvTimeCountDown.setText(time);
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }

        @Override
        public void onFinish() {
            checkOfflineTicket();
        }

    }

    /**
     * Starts only while 23:30 today is still ahead. Example: at 23:10:00 the duration is 1,200,000
     * ms; at or after 23:30 the timer is stopped instead.
     */
    private void startCountDown() {
        try {
            Calendar calendarEnd = Calendar.getInstance();
            calendarEnd.set(Calendar.HOUR_OF_DAY, 23);
            calendarEnd.set(Calendar.MINUTE, 30);
            calendarEnd.set(Calendar.SECOND, 0);
            calendarEnd.set(Calendar.MILLISECOND, 0);
            long totalTimeEnd = calendarEnd.getTimeInMillis();
            Calendar calendarCurrent = Calendar.getInstance();
            long totalTimeCurrent = calendarCurrent.getTimeInMillis();

            long durationEnd = totalTimeEnd - totalTimeCurrent; // in millis
            if (durationEnd > 0) {
                offlineTimer = new OfflineCountDownTimer(durationEnd);
                offlineTimer.start();
            } else {
                stopCountDown();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    private void stopCountDown() {
        try {
            if (offlineTimer != null) {
                offlineTimer.cancel();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onNetworkStatusChange(boolean isConnected) {
        super.onNetworkStatusChange(isConnected);
        try {
            
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        checkOfflineTicket();
                    }catch (Exception ex){
                        MISACommon.handleException(ex);
                    }
                }
            });

        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Fills the template's custom fields from the stored auto-input settings. Each field takes the
     * first extension with the same FieldName and is set according to that extension's DataType.
     * Time types fall back to dd/MM/yyyy when the field itself is a DATE field, and setting types
     * format an offset from the stored default value.
     */
    private void updateExtensionDefaultValue(TicketTemplate ticketTemplate) {
        try {
            AutoInputTemplate autoInputTemplate = RealmDB.getInstance().getAutoInputTemplate(ticketTemplate.realmGet$InvSeries());
            if (autoInputTemplate != null) {
                ArrayList<TemplateConfigField> listCustomField = ticketTemplate.getListCustomField();
                List<TemplateAutoInputExtension> listOtherInfo = autoInputTemplate.getListOtherInfo();
                for (TemplateConfigField configField : listCustomField) {
                    for (TemplateAutoInputExtension extension : listOtherInfo) {
                        if (configField.realmGet$FieldName() != null && configField.realmGet$FieldName().equals(extension.realmGet$FieldName())) {
                            switch (extension.realmGet$DataType()) {
                                case AutoInputDataType.DEFAULT_VALUE:
                                    configField.realmSet$CustomConfigValue(extension.realmGet$DefaultValue());
                                    break;
                                case AutoInputDataType.LICENSE_PLATE:
                                    configField.isHasLicensePlate = true;
                                    break;
                                case AutoInputDataType.CURRENT_DATE:
                                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                                    configField.realmSet$CustomConfigValue(sdf.format(Calendar.getInstance().getTime()));
                                    break;
                                case AutoInputDataType.CURRENT_TIME:
                                    // Example: at 14:05 a time field receives "14:05", while the
                                    // same setting on a DATE field receives today's date as
                                    // dd/MM/yyyy.
                                    String time = "HH:mm";
                                    if (configField.realmGet$DataType() == CommonEnum.ExtensionFieldnum.DATE.getDataType()) {
                                        time = "dd/MM/yyyy";
                                    }
                                    SimpleDateFormat sdf1 = new SimpleDateFormat(time, Locale.getDefault());
                                    configField.realmSet$CustomConfigValue(sdf1.format(Calendar.getInstance().getTime()));
                                    break;
                                case AutoInputDataType.CURRENT_DATE_TIME:
                                    String time1 = "HH:mm dd/MM/yyyy";
                                    if (configField.realmGet$DataType() == CommonEnum.ExtensionFieldnum.DATE.getDataType()) {
                                        time1 = "dd/MM/yyyy";
                                    }
                                    SimpleDateFormat sdf2 = new SimpleDateFormat(time1, Locale.getDefault());
                                    configField.realmSet$CustomConfigValue(sdf2.format(Calendar.getInstance().getTime()));
                                    break;
                                case AutoInputDataType.SETTING_DATE:
                                    configField.realmSet$CustomConfigValue(MISAUtils.Companion.getDiffTime(extension.realmGet$DefaultValue(), "dd/MM/yyyy"));
                                    break;
                                case AutoInputDataType.SETTING_TIME:
                                    configField.realmSet$CustomConfigValue(MISAUtils.Companion.getDiffTime(extension.realmGet$DefaultValue(), "HH:mm"));
                                    break;
                                case AutoInputDataType.SETTING_DATE_TIME:
                                    configField.realmSet$CustomConfigValue(MISAUtils.Companion.getDiffTime(extension.realmGet$DefaultValue(), "HH:mm dd/MM/yyyy"));
                                    break;
                            }
                            break;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Writes the recognized plate into every custom field whose name matches an auto-input
     * extension with DataType 1; templates without auto-input settings are left unchanged.
     */
    private void updateLicensePlateData(String plateText, TicketTemplate ticketTemplate) {
        try {
            AutoInputTemplate autoInputTemplate = RealmDB.getInstance().getAutoInputTemplate(ticketTemplate.realmGet$InvSeries());
            if (autoInputTemplate != null) {
                ArrayList<TemplateConfigField> listCustomField = ticketTemplate.getListCustomField();
                List<TemplateAutoInputExtension> listOtherInfo = autoInputTemplate.getListOtherInfo();
                for (TemplateConfigField configField : listCustomField) {
                    for (TemplateAutoInputExtension extension : listOtherInfo) {
                        if (extension.realmGet$DataType() == 1) {
                            if (configField.realmGet$FieldName() != null && configField.realmGet$FieldName().equals(extension.realmGet$FieldName())) {
                                configField.realmSet$CustomConfigValue(plateText);
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Optional host callback that receives the selected ticket count and the total amount.
     */
    public interface IOnChooseTicket {
        void onUpdateLayoutChooseTicket(int totalTicket, double total);
    }

    
    /**
     * Sums quantities and amounts over ticketChooses. Type 0 templates use quantity times price;
     * others add getAmount whatever the quantity. Example: quantity 3 at 10000 plus a type 1 entry
     * of 25000 gives 2 entries counted as 4 tickets and 55000 in total, assuming the type 1 entry
     * has quantity 1.
     */
    private void calculateTotal() {
        try {
            totalTicket = 0;
            totalAmount = 0;

            for (Map.Entry<String, TicketTemplate> entry : ticketChooses.entrySet()) {
                if (entry.getValue() != null) {
                    TicketTemplate ticketTemplateTemp = entry.getValue();
                    totalTicket += ticketTemplateTemp.realmGet$Quantity();
                    if (ticketTemplateTemp.realmGet$TemplateType() == 0) {
                        totalAmount += (ticketTemplateTemp.realmGet$Quantity() * ticketTemplateTemp.getPrice());
                    } else {
                        totalAmount += ticketTemplateTemp.getAmount();
                    }
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Does nothing while already shown. It reuses a dialog that is still waiting for its delayed
     * dismissal instead of creating a second one.
     */
    private void showProgressDialog() {
        if (!isShowProgressDialog) {
            isShowProgressDialog = true;
            if (mProgressDialog == null) {
                mProgressDialog = MeInvoiceCommon.showProgressDialog(getContext());
                mProgressDialog.setCancelable(true);
            }
        }
    }

    /**
     * Dismissal happens 100 ms later and is skipped if showProgressDialog ran in between, so a
     * quick hide followed by a show keeps one dialog on screen.
     */
    private void hideProgressDialog() {
        if (isShowProgressDialog) {
            isShowProgressDialog = false;
            MISACommon.delay(getActivity(), 100, new Runnable() {
                @Override
                public void run() {
                    if (!isShowProgressDialog && mProgressDialog != null) {
                        mProgressDialog.dismiss();
                        mProgressDialog = null;
                    }
                }
            });
        }
    }

    boolean isShowProgressDialog = false;

    
    /**
     * Used after a mode change: drops the picks, clears error views, reloads the list, revalidates
     * templates and refreshes the title, permission and picker views.
     */
    private void reloadData() {
        clearChooseItem(true);
        hideViewNodataCommonError();
        getDataFromService(false);
        validateBeforeCreateTicket();
        updateView();
    }

    private void setTitle() {
        if (currentIssueMode == IssueModeTicketEnum.ISSUE_MTT) {
            tvIssueTitle.setText(getString(R.string.title_issue_ticket_mtt));
        } else if (currentIssueMode == IssueModeTicketEnum.ISSUE_BL51) {
            tvIssueTitle.setText(getString(R.string.title_issue_ticket_bl51));
        } else if (currentIssueMode == IssueModeTicketEnum.ISSUE_BL123) {
            tvIssueTitle.setText(getString(R.string.title_issue_ticket_bl123));
        } else if (currentIssueMode == IssueModeTicketEnum.ISSUE_XD) {
            tvIssueTitle.setText(getString(R.string.ticket_petroleum));
        } else {
            tvIssueTitle.setText(getString(R.string.title_issue_ticket));
        }
    }

    
    /**
     * Rebuilds the adapter items from the picks in the picked view, or from lstTemplates
     * otherwise; in the picked view ivSearch turns into an add button.
     */
    private void setViewByChooseMode() {
        try {
            items.clear();
            if (isViewTicketSelected) {
                edtKeySearch.setVisibility(View.INVISIBLE);
                ivClearSearch.setVisibility(View.INVISIBLE);
                tvCancelSearch.setVisibility(View.INVISIBLE);
                tvIssueTitle.setText(getString(R.string.ticket_is_selected));
                ivSearch.setImageResource(R.drawable.ic_add_tk);
                items.addAll(ticketChooses.values());
            } else {
                setTitle();
                setViewBySearch(false);
                items.addAll(lstTemplates);
            }
            mAdapter.notifyDataSetChanged();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    
    /**
     * The search text is always emptied first; because of the text watcher, that also schedules a
     * debounced reload.
     */
    private void setViewBySearch(boolean isShowKeyBoard) {
        try {
            edtKeySearch.setText("");
            if (isViewSearchView) {
                edtKeySearch.setVisibility(View.VISIBLE);
                ivClearSearch.setVisibility(View.VISIBLE);
                tvCancelSearch.setVisibility(View.GONE);
                edtKeySearch.setEnabled(true);
                ivSearch.setImageResource(R.drawable.ic_search_blue);
                if (isShowKeyBoard)
                    MISACommon.showKeyboardWithEditText(edtKeySearch);
            } else {
                edtKeySearch.setVisibility(View.INVISIBLE);
                ivClearSearch.setVisibility(View.GONE);
                tvCancelSearch.setVisibility(View.GONE);
                edtKeySearch.setEnabled(false);
                ivSearch.setImageResource(R.drawable.ic_search_isse_ticket_tk);
                ContextCommon.hideKeyBoard(getActivity(), edtKeySearch);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    
    /**
     * Each mode checks its own permission: the receipt modes their add-receipt rights, petroleum
     * the add-invoice right, and MTT or DEFAULT both the add and the publish invoice rights. When
     * the check fails, the search bar and list are replaced by the no-permission view.
     */
    private void setViewPermission() {
        String title = "", subTitle = "";
        boolean isPermission = true;
        if (currentIssueMode == IssueModeTicketEnum.ISSUE_BL51) {
            isPermission = PermissionUtil.isAddReceipt(getActivity(), false);
            title = getString(R.string.no_permission_issue_receipt);
            subTitle = getString(R.string.no_permission_detail_issue_ticket);
        }
        if (currentIssueMode == IssueModeTicketEnum.ISSUE_BL123) {
            isPermission = PermissionUtil.isAddReceipt123(getActivity(), false);
            title = getString(R.string.no_permission_issue_receipt);
            subTitle = getString(R.string.no_permission_detail_issue_ticket);
        } else if (currentIssueMode == IssueModeTicketEnum.ISSUE_XD) {
            isPermission = PermissionUtil.isAddInvoice(getActivity(), false);
            title = getString(R.string.no_permission_issue_petrol_invoice);
            subTitle = getString(R.string.no_permission_detail_issue_ticket);
        } else if (currentIssueMode == IssueModeTicketEnum.ISSUE_MTT || currentIssueMode == IssueModeTicketEnum.DEFAULT){
            isPermission =  !PermissionUtil.isAddInvoice(getActivity(), false) || !PermissionUtil.isPublishInvoice(getActivity(), false) ? false : true;
            title = getString(R.string.no_permission_issue_ticket);
            subTitle = getString(R.string.no_permission_detail_issue_ticket);
        }
        if (!isPermission) {
            rlSearch.setVisibility(View.GONE);
            lnHasPermission.setVisibility(View.INVISIBLE);
            lnNoPermission.setVisibility(View.VISIBLE);
            ivNoPermission.setImageResource(R.drawable.ic_no_permission_tk);
            tvTitle.setText(title);
            tvSubTitle.setText(subTitle);
        } else {
            rlSearch.setVisibility(View.VISIBLE);
            lnHasPermission.setVisibility(View.VISIBLE);
            lnNoPermission.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The mode picker is active only when more than one mode exists. Choosing a different mode
     * saves it, rechecks resources and posts EventChangeIssueMode; the resource callback reads
     * currentIssueMode only when its response arrives, after the event has switched the mode.
     */
    private void setViewIssueOption() {
        try {
            if (issueModes.size() > 1) {
                ivDown.setVisibility(View.VISIBLE);
                lnSelectMode.setBackgroundResource(R.drawable.bg_null_gray_r8_selector);
                lnSelectMode.setOnClickListener(v -> {
                    try {
                        PopupChangeIssueMode popupChangeIssueMode = new PopupChangeIssueMode(getContext(), issueModes, currentIssueMode, (imte) -> {
                            if (imte != currentIssueMode) {
                                MISACache.saveIssueMode(imte);
                                callServiceCheckOutOfResource();
                                EventBus.getDefault().post(new EventChangeIssueMode(imte));
                            }
                        });
                        popupChangeIssueMode.showAsDropDown(lnSelectMode);
                        MISACommon.dimBehind(popupChangeIssueMode);
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }
                });
            } else {
                ivDown.setVisibility(View.GONE);
                lnSelectMode.setOnClickListener(null);
                lnSelectMode.setBackground(null);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Subscribe
    public void onEvent(OnAddUpdateSettingAutoInputDone event) {
        getDataFromLocal();
    }

    
    @Subscribe
    public void onEvent(IssueTicketDetailChoose event) {
        try {
            if (event.getTicket() != null) {
                TicketTemplate localTicketTemp = event.getTicket();
                localTicketTemp.realmSet$Quantity(1);
                localTicketTemp.realmSet$isDraft(true);
                String ticketID = UUID.randomUUID().toString();
                ticketChooses.put(ticketID, localTicketTemp);
                updateLayoutTotal();
            }
            isViewTicketSelected = true;
            isAddMore = true;
            setViewByChooseMode();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    
    /**
     * Totals must be recomputed before posting, because the event carries the fresh values of
     * totalTicket and totalAmount.
     */
    private void updateLayoutTotal() {
        calculateTotal();
        EventBus.getDefault().post(new ChangeIssueQuantityEvent(totalTicket, totalAmount));
    }


    @Subscribe
    public void onEvent(EventChangeInvoiceWithCode event) {
        updateIssueModes(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * BL51 receipts are blocked with a closing dialog once the session reports a 123 receipt
     * announcement; every other case passes.
     */
    private boolean validateBL123() {
        if (currentIssueMode == IssueModeTicketEnum.ISSUE_BL51 && MEInvoiceApplication.currentSession.hasPublishReceiptAnnouncement123) {
            DialogUtils.Companion.showCloseDialog(getActivity(), getString(R.string.issue_the_ticket_bl), getString(R.string.issue_bl_51_message), true, null, null);
            return false;
        }
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventSettingIssueMttConfig event) {
        updateIssueModes(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventSettingReceiptConfig event) {
        updateIssueModes(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventPetroleumTemplateConfig event) {
        updateIssueModes(true);
    }

    @Subscribe
    public void onEvent(EventChangeIssueMode event) {
        if (issueModes.contains(event.issueMode)) {
            changeIssueMode(event.issueMode);
        }
    }

    @Subscribe
    public void onEvent(EventCheckDevice event) {
        setViewPermission();
    }

    /**
     * The mode is set before updateIssueModes, so a mode that has become invalid is replaced
     * before reloadData reads it.
     */
    private void changeIssueMode(IssueModeTicketEnum mode) {
        currentIssueMode = mode;
        updateIssueModes(false);
        reloadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventNeedCheckTicketOffline event) {
        try {
            checkOfflineTicket();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }


    // Publish using VNPT
    private void publishVNPTReceipts() {
        // Wraps the built receipts with the current sign config. A fake test flag sends the state
        // straight to the error handler without publishing; otherwise success, waiting-for-sign
        // confirmation and error each lead to their own handler.
        try {
            PublishDataState<TicketChecked, TicketPublishSuccess> publishState =
                    new PublishDataState<>(lsTicketCheckedPublish,
                            PublishDataType.Receipt,
                            MEInvoiceApplication.currentSession.signConfig);
             if (HandlerPublishVNPTErrorUseCase.Companion.isFakeTestPublishTicket()) {
                 new HandlerPublishVNPTErrorUseCase().handlerErrorReceipts(getActivity(), publishState);
                 return;
             }
            showProgressDialog();
            new PublishVNPTUseCase().publishReceipts(getActivity(), publishState, state -> {
                hideProgressDialog();
                new HandlerPublishVNPTUseCase().handlerResponseReceipts(getActivity(), state, new HandlerPublishDataCompletion<TicketChecked, TicketPublishSuccess>() {
                    @Override
                    public void onSuccess(@NonNull PublishDataState<TicketChecked, TicketPublishSuccess> waitingState) {
                        showDetailTicketVNPT(waitingState.getResultData());
                    }

                    @Override
                    public void onWaitingSign(@NonNull PublishDataState<TicketChecked, TicketPublishSuccess> waitingState) {
                        new HandlerWaitingSignVNPTUseCase().handlerWaitingSignReceipts(getActivity(), waitingState, new WaitingSignCompletion() {
                            @Override
                            public void onConfirm() {
                                showDetailTicketVNPT(waitingState.getResultData());
                            }
                        });
                    }

                    @Override
                    public void onError(@NonNull PublishDataState<TicketChecked, TicketPublishSuccess> s) {
                        new HandlerPublishVNPTErrorUseCase().handlerErrorReceipts(getActivity(), s);
                    }
                });
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
            hideProgressDialog();
        }
    }

    
    /**
     * Ignores a null or empty result; otherwise clears the picks and reuses the normal detail or
     * print flow with a copy of the list.
     */
    private void showDetailTicketVNPT(List<TicketPublishSuccess> list) {
        if (list != null && !list.isEmpty()) {
            clearChooseItem(true);
            // show detail ticket.
            showDetailTicket(new ArrayList<>(list));
        }
    }


    /**
     * Fetches rendered HTML for the published transaction IDs and then prints. The preview list is
     * read by the same index as lstTransactionId, so it must come back in request order. Any
     * ticket still without HTML, an exception or a network error opens the retry dialog instead of
     * printing.
     */
    private void loadTicketDataPreview(ArrayList<TicketPublishSuccess> lstTicketSuccess, ArrayList<TicketChecked> printing) {
        try {
            List<String> lstTransactionId = new ArrayList<>();
            for (int i = 0; i < lstTicketSuccess.size(); i++) {
                lstTransactionId.add(lstTicketSuccess.get(i).getTransactionID());
            }
            if (lstTransactionId.size() > 0) {
                if (MISACommon.checkNetwork(getContext())) {
                    showProgressDialog();
                    MeInvoiceService.OnResponse res = new MeInvoiceService.OnResponse() {
                        @Override
                        public <T> void onResponse(T o) {
                            try {
                                hideProgressDialog();
                                ResultEntityBase response = (ResultEntityBase) o;
                                Type type = new TypeToken<ArrayList<PublishedTicketData>>() {
                                }.getType();
                                ArrayList<PublishedTicketData> lstTicketPreview = MISACommon.convertJsonToList(response.getData(), type);
                                if (lstTicketPreview != null && lstTicketPreview.size() > 0) {
                                    for (int i = 0; i < lstTransactionId.size(); i++) {
                                        for (TicketChecked ticketChecked : printing) {
                                            if (ticketChecked.realmGet$TransactionID().equalsIgnoreCase(lstTransactionId.get(i))) {
                                                ticketChecked.realmSet$imageHtml(lstTicketPreview.get(i).Html);
                                                ticketChecked.realmSet$SendToTaxStatus(lstTicketPreview.get(i).SendToTaxStatus);
                                                break;
                                            }
                                        }
                                    }
                                }
                                boolean isShowError = false;
                                for (TicketChecked ticketChecked : printing) {
                                    if (MISACommon.isNullOrEmpty(ticketChecked.realmGet$imageHtml())) {
                                        isShowError = true;
                                        break;
                                    }
                                }
                                if (isShowError) {
                                    reloadTicketHtml(lstTicketSuccess, printing, getString(R.string.get_ticket_html_error));
                                } else {
                                    printingTickets(printing);
                                }

                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                                reloadTicketHtml(lstTicketSuccess, printing, getString(R.string.no_internet));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                reloadTicketHtml(lstTicketSuccess, printing, getString(R.string.no_internet));
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }
                    };
                    // Receipt modes send the ID list to their own endpoints; MTT and ticket modes
                    // send the IDs joined with ";", and the ticket-mode request is sent after a
                    // 3000 ms delay.
                    if (currentIssueMode == IssueModeTicketEnum.ISSUE_BL51) {
                        compositeSubscription.add(
                                MeInvoiceService.previewReceiptTicket(lstTransactionId, res));

                    } else if (currentIssueMode == IssueModeTicketEnum.ISSUE_BL123) {
                        compositeSubscription.add(
                                MeInvoiceService.previewReceiptTicket123(lstTransactionId, res));
                    } else if (currentIssueMode == IssueModeTicketEnum.ISSUE_MTT) {
                        String values = String.join(";", lstTransactionId);
                        compositeSubscription.add(
                                MeInvoiceService.previewCashRegisterTicket(values, res));
                    } else {
                        MISACommon.delay(getActivity(), 3000, new Runnable() {
                            @Override
                            public void run() {
                                String values = String.join(";", lstTransactionId);
                                compositeSubscription.add(
                                        MeInvoiceService.previewTicketHtml(values, res));
                            }
                        });
                    }

                } else {
                    reloadTicketHtml(lstTicketSuccess, printing, getString(R.string.no_internet));
                }
            } else {
                hideProgressDialog();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Confirming reruns loadTicketDataPreview with the same lists; declining does nothing, and the
     * dialog closes only through its close action.
     */
    private void reloadTicketHtml(ArrayList<TicketPublishSuccess> lstTicketSuccess, ArrayList<TicketChecked> printing, String message) {
        try {
            hideProgressDialog();
            DialogYesNoV2 dialog = DialogYesNoV2.newInstance(new MessageForWarningDialogEntity(message),
                    new DialogYesNoV2.DialogListener() {
                        @Override
                        public void clickPositive() {
                            try {
                                loadTicketDataPreview(lstTicketSuccess, printing);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void clickNegative() {
                        }
                    }).setDismissOnlyClickClose(true);
            dialog.show(getChildFragmentManager());
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }
}
