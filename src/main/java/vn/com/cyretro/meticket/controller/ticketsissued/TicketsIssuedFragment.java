/*
 * Shows the paged list of issued documents for whichever issue mode is active (DEFAULT, ISSUE_MTT,
 * ISSUE_XD, ISSUE_BL51 or ISSUE_BL123). getData builds a request specific to that mode, and
 * setDataToView turns each reply into rows, a count and amount label, and a select-all label.
 * Tapping a row normally opens an options sheet whose numeric choice is routed to view, copy,
 * edit, delete, publish, send, convert, note, history, preview or payment actions. In select mode
 * the tap instead toggles the row in listTicketSelected, which drives the bulk send, delete,
 * publish and payment-QR buttons. Template and user lists are fetched after the view exists and
 * feed the filter sheets, while the filter state for each mode lives in fields first read from the
 * cache. The mode itself is a static field, and the mode popup only posts an EventBus event that
 * this same fragment receives, so it must stay registered between onViewCreated and onDestroyView.
 */
package vn.com.cyretro.meticket.controller.ticketsissued;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.Interface.FilterListener;
import vn.com.cyretro.meticket.Interface.Function2;
import vn.com.cyretro.meticket.adapter.UsedTemplateFilterAdapter;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.base.BaseLoadMoreMVPFragment;
import vn.com.cyretro.meticket.base.ExtKeyPair;
import vn.com.cyretro.meticket.common.CommonEnum;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.DateTimeUtils;
import vn.com.cyretro.meticket.common.FirebaseAnalyticsCommon;
import vn.com.cyretro.meticket.common.IssueModeTicketEnum;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.common.MISAUtils;
import vn.com.cyretro.meticket.common.MeInvoiceCommon;
import vn.com.cyretro.meticket.common.MeInvoiceConstant;
import vn.com.cyretro.meticket.common.PermissionUtil;
import vn.com.cyretro.meticket.common.PetrolCommon;
import vn.com.cyretro.meticket.controller.checktickets.FilterSearchPetrolFragment;
import vn.com.cyretro.meticket.controller.checktickets.binder.ItemTicketsCheckedShimmerBinder;
import vn.com.cyretro.meticket.controller.checktickets.filters.FilterSearchBLFragment;
import vn.com.cyretro.meticket.controller.checktickets.filters.IssuedTicketListFilterFragment;
import vn.com.cyretro.meticket.controller.checktickets.filters.IssuedTicketMTTListFilterFragment;
import vn.com.cyretro.meticket.controller.checktickets.filters.models.IssuedTicketListFilterData;
import vn.com.cyretro.meticket.controller.checktickets.filters.models.IssuedTicketListFilterState;
import vn.com.cyretro.meticket.controller.checktickets.models.FilterSearchBLEntity;
import vn.com.cyretro.meticket.controller.common.dialog.DialogUtils;
import vn.com.cyretro.meticket.controller.detailticket.DetailPetroInvoiceActivity;
import vn.com.cyretro.meticket.controller.detailticket.DetailTicketActivity;
import vn.com.cyretro.meticket.controller.detailticket.WarningTicketDialog;
import vn.com.cyretro.meticket.controller.detailticket.genqrpayment.GenQRPaymentActivity;
import vn.com.cyretro.meticket.controller.detailticket.genqrpayment.GenQRPaymentState;
import vn.com.cyretro.meticket.controller.invoice.SendTicketActivity;
import vn.com.cyretro.meticket.controller.invoice.TicketSendFragment;
import vn.com.cyretro.meticket.controller.invoice.add.ConvertTicketActivity;
import vn.com.cyretro.meticket.controller.invoice.add.InvoiceHistoryFragment;
import vn.com.cyretro.meticket.controller.invoice.delete.DeleteTicketActivity;
import vn.com.cyretro.meticket.controller.invoice.delete.V2TicketDeleteFragment;
import vn.com.cyretro.meticket.controller.invoice.petrol.SendInvoicePetrolActivity;
import vn.com.cyretro.meticket.controller.invoice.petrol.WarningPublishPetrol;
import vn.com.cyretro.meticket.controller.issuetickets.EventChangeIssueMode;
import vn.com.cyretro.meticket.controller.issuetickets.EventPetroleumTemplateConfig;
import vn.com.cyretro.meticket.controller.issuetickets.EventSettingIssueMttConfig;
import vn.com.cyretro.meticket.controller.issuetickets.EventSettingReceiptConfig;
import vn.com.cyretro.meticket.controller.issuetickets.PopupChangeIssueMode;
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.DetailPetroleumActivity;
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.dialog.MessageDialog;
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.models.CreatePetrolInvoiceParam;
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.models.CreatePetrolInvoiceState;
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.preview.PreviewInvoiceActivity;
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.DetailReceiptA5Activity;
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.ReceiptA5Param;
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.ReceiptA5State;
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.preview.PreviewReceiptA5Activity;
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.publish_receipt.PublishReceiptA5Activity;
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.receipt.usecases.CreateReceiptA5Usecase;
import vn.com.cyretro.meticket.controller.issuetickets.usecases.IssueModeTicketUseCase;
import vn.com.cyretro.meticket.controller.maintickets.EventChangeInvoiceWithCode;
import vn.com.cyretro.meticket.controller.maintickets.MainTicketActivity;
import vn.com.cyretro.meticket.controller.more.senddata2tax.SendData2TaxActivity;
import vn.com.cyretro.meticket.controller.noteticket.NoteTicketActivity;
import vn.com.cyretro.meticket.controller.petrols.usecases.PetrolInvoiceCreateUseCase;
import vn.com.cyretro.meticket.controller.ticketsissued.previewreport.PreviewReportActivity;
import vn.com.cyretro.meticket.controller.ticketsissued.usecases.TicketDraftUseCase;
import vn.com.cyretro.meticket.customview.CustomProgressDialog;
import vn.com.cyretro.meticket.customview.CustomToast;
import vn.com.cyretro.meticket.customview.dialog.DialogConfigEmailHelp;
import vn.com.cyretro.meticket.customview.dialog.DialogPermissionV2;
import vn.com.cyretro.meticket.customview.dialog.DialogYesNoV2;
import vn.com.cyretro.meticket.customview.dialog.ImageWarningDialog;
import vn.com.cyretro.meticket.customview.dialog.OptionInvoiceDetailBottomDialog;
import vn.com.cyretro.meticket.customview.dialog.SingleSelectDialog;
import vn.com.cyretro.meticket.customview.multitype.MultiTypeAdapter;
import vn.com.cyretro.meticket.entity.CheckAdjustNotifyEntity;
import vn.com.cyretro.meticket.entity.EPublishStatus;
import vn.com.cyretro.meticket.entity.Extension;
import vn.com.cyretro.meticket.entity.ItemShimmerTicketChecked;
import vn.com.cyretro.meticket.entity.ParamPetrolFilter;
import vn.com.cyretro.meticket.entity.ParamReport;
import vn.com.cyretro.meticket.entity.PublishedReceiptFilterEntity;
import vn.com.cyretro.meticket.entity.RequestTicketReport;
import vn.com.cyretro.meticket.entity.ResultEntityBase;
import vn.com.cyretro.meticket.entity.SignConfig;
import vn.com.cyretro.meticket.entity.SummaryDataAdditionalEntity;
import vn.com.cyretro.meticket.entity.TicketChecked;
import vn.com.cyretro.meticket.entity.TicketPublishedQuery;
import vn.com.cyretro.meticket.entity.TicketRoute;
import vn.com.cyretro.meticket.entity.TicketTemplate;
import vn.com.cyretro.meticket.entity.UsedTemplate;
import vn.com.cyretro.meticket.entity.UserConfigEntity;
import vn.com.cyretro.meticket.entity.UserFilter;
import vn.com.cyretro.meticket.entity.UserInfoEntity;
import vn.com.cyretro.meticket.entity.petrols.GetListPetroleumParam;
import vn.com.cyretro.meticket.entity.petrols.PetrolInvoiceDetail;
import vn.com.cyretro.meticket.entity.petrols.PetrolInvoiceEntity;
import vn.com.cyretro.meticket.entity.receipts.ReceiptEntity;
import vn.com.cyretro.meticket.enums.ETicketStatusType;
import vn.com.cyretro.meticket.enums.SendToTaxStatus;
import vn.com.cyretro.meticket.enums.ToastType;
import vn.com.cyretro.meticket.event.EventChangeNoteTicket;
import vn.com.cyretro.meticket.event.EventDeleteTicket;
import vn.com.cyretro.meticket.event.EventUpdatePrints;
import vn.com.cyretro.meticket.event.OnRefreshListInvoice;
import vn.com.cyretro.meticket.event.OnRemoveTicket;
import vn.com.cyretro.meticket.event.ReloadPublishInvoiceEvent;
import vn.com.cyretro.meticket.event.ReloadPublishReceiptA5Event;
import vn.com.cyretro.meticket.service.MeInvoiceService;

/**
 * The base class supplies the fields used here but not declared (items, mAdapter and
 * compositeSubscription) and drives paging by asking getData for a request and handing the reply
 * to setDataToView. onChoose, onSelect, onBackPressed, removeFilter, applyFilter, onLoading and
 * getDataFromLocal are left empty in this class.
 */
public class TicketsIssuedFragment extends BaseLoadMoreMVPFragment<TicketsIssuedPresenter, ResultEntityBase>
        implements ITicketsIssuedContract.View, UsedTemplateFilterAdapter.ItemListener, FilterListener {

    /**
     * Static, so every instance reads and writes the same mode. It is read from the cache when the
     * class loads, set by changeIssueMode, and replaced by updateIssueModes when the stored mode
     * is not in the allowed list. Requests, labels and buttons throughout the class branch on it.
     */
    public static IssueModeTicketEnum currentIssueMode = MISACache.getIssueMode();

    @BindView(R.id.cdInfor)
    CoordinatorLayout cdInfor;

    @BindView(R.id.clSearchBox)
    View clSearchBox;

    /**
     * Handler for the send-to-tax button, attached in onViewCreated and made visible by setTitle
     * only in ISSUE_MTT and ISSUE_XD. It opens SendData2TaxActivity when the cash-register send
     * permission check passes (called with false as its second argument) and otherwise shows the
     * permission dialog. Exceptions are only printed.
     */
    private final View.OnClickListener send2CQTListener = view -> {
        try {
            MISACommon.disableView(view);
            boolean isPermission = PermissionUtil.sendTicketCashRegister(getContext(), false);
            if (isPermission) {
                startActivity(new Intent(getActivity(), SendData2TaxActivity.class));
            } else {
                DialogPermissionV2.newInstance().show(getParentFragmentManager());
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    //Danh sach mau hoa don
    private final ArrayList<UsedTemplate> listTicketTemplate = new ArrayList<>();

    //Danh sach mau phieu thu
    private final ArrayList<UsedTemplate> usedBLTemplates = new ArrayList<>();

    //Danh sach mau phieu thu 123
    private final ArrayList<UsedTemplate> usedBLTemplate123s = new ArrayList<>();

    //Danh sach mau hoa don cho MTT
    private final ArrayList<UsedTemplate> listTicketTemplateMtt = new ArrayList<>();

    //Danh sach cac che do hien thi
    List<IssueModeTicketEnum> issueModes = new ArrayList<>();

    //Danh sach hoa don da chon
    private final ArrayList<TicketChecked> listTicketSelected = new ArrayList<>();

    //Danh sach nhan vien
    private final ArrayList<UserFilter> listUserFilter = new ArrayList<>();

    //Danh sach mau BL
    private String invTemplatesBL = "";

    /**
     * Search field key and label for every mode except the receipt modes; its key is a plain comma
     * list such as InvNo,InvSeries,TransactionID,TicketName. It must be set before updateView
     * runs, because updatePlaceHolder reads getCurrentFilterExtension().value and would throw on a
     * null pair.
     */
    ExtKeyPair<String> filterCode = null;

    /**
     * Search field for ISSUE_BL51 and ISSUE_BL123. Its key carries embedded quotes so getData can
     * wrap it in [" and "]: the default key then becomes ["InvNo","InvSeries","TransactionID"] in
     * the receipt request.
     */
    ExtKeyPair<String> receiptFilterCode = null;

    /**
     * Parsed from the cached user info JSON in onViewCreated. It stays null when nothing is
     * cached, and the older paging call and the print report then send an empty user id.
     */
    UserInfoEntity userInfoEntity = null;

    /**
     * The ticket whose options sheet was opened last. The single-ticket paths (option 4 send,
     * deleteSingleTicket, showActivityDeleteTicket and showActivitySendTicket outside select mode,
     * sendEmailDoneListener) act on this field rather than on a parameter, so it must be set
     * before any of them run.
     */
    TicketChecked currentTicket = null;

    /**
     * True while rows are being picked for bulk actions. It is entered only through the binder's
     * second callback and left when the selection empties, on ivBack, on a reload event, or when a
     * launched screen returns RESULT_OK. The send and delete screens read it to choose between the
     * bulk list and currentTicket.
     */
    private boolean onSelectMode = false;

    /**
     * Eligible tickets for a bulk send, rebuilt from listTicketSelected on each ivSend tap.
     * callServiceGetConfig checks its size against MAX_SEND_INVOICE, and showActivitySendTicket
     * passes it on while in select mode.
     */
    private final ArrayList<TicketChecked> listTicketSend = new ArrayList<>();

    /**
     * Tickets that passed both the local check and the two server checks in deleteMultiTicket.
     * handleDeleteTicket sorts them, and DeleteTicketActivity receives them in select mode.
     */
    private final ArrayList<TicketChecked> listTicketDelete = new ArrayList<>();

    /**
     * Receipt filter state, one entity per receipt mode, first read from the cache.
     * getFilterSearchBLEntity and setFilterSearchBLEntity choose between the two by mode, and
     * applying the receipt filter sheet replaces the entity for the current mode.
     */
    private FilterSearchBLEntity filterSearchBLEntity51 = MISACache.getFilterSearchBLEntity();
    private FilterSearchBLEntity filterSearchBLEntity123 = MISACache.getFilterSearchBLEntity123();

    /**
     * XD date range. Both fields start from a fresh Date passed through removeTime, onCreate
     * copies them into the cached petrol filter, and showFilterSearchPetrol replaces them. getData
     * uses them only when the cached filter is missing or lacks a date.
     */
    private Date startDateSelectXD = MISACommon.removeTime(new Date());

    private Date endDateSelectXD = MISACommon.removeTime(new Date());

    /**
     * Milliseconds per second. The print check multiplies it out to 1000 × 60 × 60 × 24 =
     * 86,400,000 ms, which is one day.
     */
    public static final long THOUSAND = 1000L;
    /**
     * Filter data for DEFAULT and ISSUE_MTT, first read from the cache and replaced whenever the
     * matching filter sheet is applied. isTicketDraft reads isIssued() from these, and the print
     * button reads their dates, statuses, templates, users, route and vehicle number.
     */
    private IssuedTicketListFilterData ticketFilterData = MISACache.getTicketFilterData();
    private IssuedTicketListFilterData ticketMTTFilterData = MISACache.getTicketMTTFilterData();

    @BindView(R.id.edtKeySearch)
    AppCompatEditText edtKeySearch;

    @BindView(R.id.ivDelete)
    ImageView ivDelete;

    @BindView(R.id.ivDelete2)
    ImageView ivDelete2;

    @BindView(R.id.ivNotify)
    ImageView ivNotify;

    @BindView(R.id.tvTotalAmount)
    TextView tvTotalAmount;

    @BindView(R.id.ivClearSearch)
    ImageView ivClearSearch;

    @BindView(R.id.ivGenPaymentQR)
    ImageView ivGenPaymentQR;

    @BindView(R.id.viewNoData)
    RelativeLayout viewNoData;

    @BindView(R.id.ivFilterSearch)
    ImageView ivFilterSearch;

    @BindView(R.id.vLineSearch)
    View vLineSearch;

    @BindView(R.id.ivPublish)
    ImageView ivPublish;

    @BindView(R.id.ivSend)
    ImageView ivSend;

    @BindView(R.id.tvPrint)
    TextView tvPrint;

    @BindView(R.id.lnFilter)
    LinearLayout lnFilter;

    @BindView(R.id.lnNoPermission)
    View lnNoPermission;

    @BindView(R.id.ivSearch2)
    ImageView ivSearch2;

    @BindView(R.id.mSwipe)
    SwipeRefreshLayout mSwipe;

    @BindView(R.id.tvSendCQT)
    View tvSendCQT;

    @BindView(R.id.ivMemberCardNoData)
    ImageView ivMemberCardNoData;

    @BindView(R.id.lnSelectAll)
    View lnSelectAll;

    @BindView(R.id.lnBottom)
    View lnBottom;

    @BindView(R.id.lnSelectMode)
    View lnSelectMode;

    @BindView(R.id.ivDown)
    View ivDown;

    @BindView(R.id.ivSelectAll)
    ImageView ivSelectAll;

    @BindView(R.id.tvSelectAll)
    TextView tvSelectAll;

    @BindView(R.id.tvTotalCount)
    TextView tvTotalCount;

    @BindView(R.id.ivBack)
    ImageView ivBack;

    @BindView(R.id.rvData)
    RecyclerView rvData;

    @BindView(R.id.tvIssueTitle)
    AppCompatTextView tvIssueTitle;

    @BindView(R.id.tvFilter)
    TextView tvFilter;

    /**
     * Dialog owned by the showProgressDialog/hideProgressDialog pair. hideProgressDialog nulls the
     * field, so showProgressDialog only builds a new dialog when none is held.
     */
    private CustomProgressDialog mProgressDialog;

    /**
     * A separate dialog used by the service-call paths (payment update, delete checks, user config
     * lookup). Those paths dismiss it but never null it, and MeInvoiceCommon.showProgressDialog
     * receives the old one where it is passed in.
     */
    CustomProgressDialog progressDialog;

    /**
     * Server-side total, taken from RecordsTotal or from the first part of Content. It is shown as
     * the denominator of the select-all label.
     */
    int totalTicket = 0;

    /**
     * Rows loaded so far across pages, reset on page 0. Select-all compares
     * listTicketSelected.size() with it: when they are equal every row counts as picked, so the
     * next tap clears the selection instead of selecting.
     */
    int loadedTicketCount = 0;


    /**
     * Done callback handed to TicketSendFragment on the non-123 send path. It reads currentTicket:
     * status 2, the same value the OnRemoveTicket handler writes, only shows a success toast,
     * while any other status is overwritten with 3 on that same row object.
     */
    private TicketSendFragment.SendEmailListener sendEmailDoneListener = new TicketSendFragment.SendEmailListener() {
        @Override
        public void onDone() {
            try {
                if (currentTicket.realmGet$TicketStatus() == 2) {
                    CustomToast.showToast(getActivity(), getString(R.string.invoice_detail_send_deleted_done), ToastType.SUCCESS);
                } else {
                    currentTicket.realmSet$TicketStatus(3);
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };

    /**
     * Registered in a field initializer because AndroidX requires registerForActivityResult to be
     * called before the fragment is created. The delete, send and publish screens are launched
     * through it, and a RESULT_OK return clears the selection and leaves select mode.
     */
    ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        clearSelectedMode();
                    }
                }
            });

    @Override
    public TicketsIssuedPresenter createPresenter() {
        return new TicketsIssuedPresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_ticket_issued;
    }

    @Override
    public String getTAG() {
        return this.getClass().getSimpleName();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initShimmer() {
        try {
            // Adds enough shimmer rows to fill the screen below a 150dp band, plus one. Example:
            // on a 2000 px screen where 150dp is 450 px and the row dimension is 300 px, (2000 −
            // 450) / 300 = 5.17 rounds to 5, so 6 rows are added.
            int sizeItems = Math.round((float) (MISACommon.getScreenHeight(getActivity()) - MISACommon.convertDpToPixel(150)) / getResources().getDimensionPixelOffset(R.dimen.shimmer_notification_width)) + 1;
            for (int i = 0; i < sizeItems; i++) {
                items.add(new ItemShimmerTicketChecked());
            }
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // DEFAULT is the only entry until updateIssueModes replaces this list from the use
            // case during onViewCreated.
            issueModes.add(IssueModeTicketEnum.DEFAULT);

            // A cached petrol filter has its dates reset to the fields' initial range and is
            // written back, so each new fragment starts XD on that range while the filter's other
            // settings are kept. With no cache entry nothing is written.
            String json = MISACache.getInstance().getString("CACHE_FILTER_PETROL");
            if (!MISACommon.isNullOrEmpty(json)) {
                ParamPetrolFilter entity = MISACommon.convertJsonToObject(json, ParamPetrolFilter.class);
                if (entity != null) {
                    entity.setStartDate(startDateSelectXD);
                    entity.setEndDate(endDateSelectXD);
                    MISACache.getInstance().putString("CACHE_FILTER_PETROL", new Gson().toJson(entity));
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // Registration happens in onViewCreated, so it is undone together with the view. The
            // isRegistered check makes this a no-op when registration never took place.
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Subscribe
    public void onEvent(EventChangeIssueMode event) {
        // Events for the mode already shown are ignored. This fragment also receives the events it
        // posts itself from the mode popup, and those are what actually switch the mode.
        if (event.issueMode == currentIssueMode)
            return;
        changeIssueMode(event.issueMode);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        try {
            // Content stays hidden unless the user may view either the invoice list or other
            // users' tickets; both checks pass true as their second argument. Listener setup and
            // data loading below run in either case.
            if (!PermissionUtil.isViewListInvoice(getContext(), true) && !PermissionUtil.isViewOtherTicket(getContext(), true)) {
                cdInfor.setVisibility(View.INVISIBLE);
                lnNoPermission.setVisibility(View.VISIBLE);
                clSearchBox.setVisibility(View.GONE);
            } else {
                cdInfor.setVisibility(View.VISIBLE);
                lnNoPermission.setVisibility(View.INVISIBLE);
                clSearchBox.setVisibility(View.VISIBLE);
            }
            // Registered here and unregistered in onDestroyView, so the check keeps a recreated
            // view from registering twice.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            addEvent();
            String userInfo = MISACache.getInstance().getString("USER_INFO_CACHE");
            if (!MISACommon.isNullOrEmpty(userInfo)) {
                userInfoEntity = MISACommon.convertJsonToObject(userInfo, UserInfoEntity.class);
            }
            // Both search fields must exist before updateView below, which builds the search hint
            // from whichever one applies to the current mode.
            filterCode = new ExtKeyPair<>("InvNo,InvSeries,TransactionID,TicketName", getString(R.string.ticket_name_filter_search));
            receiptFilterCode = new ExtKeyPair<>("InvNo\",\"InvSeries\",\"TransactionID", getString(R.string.receipt_name_filter_search));
            // initData only starts the template and user requests, and their lists fill in when
            // the replies arrive. A filter sheet opened before then gets the lists as they stand,
            // possibly empty.
            initData();
            // false, so a mode swapped for an allowed one here does not trigger reloadData. The
            // mode is settled before updateView draws its title, hint and dropdown.
            updateIssueModes(false);
            updateView();

            tvSendCQT.setOnClickListener(send2CQTListener);

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        // The base onViewCreated runs last, after the mode, the search fields and the listeners
        // are in place.
        super.onViewCreated(view, savedInstanceState);
    }

    private void initData() {
        loadListTicketTemplate();
        loadListReceiptTemplate();
        loadListReceiptTemplate123();
        // User filters are fetched only when the user may view other users' tickets; otherwise
        // listUserFilter stays empty for the filter sheets and queries.
        if (PermissionUtil.isViewOtherTicket(getContext(), false)) {
            loadListUserFilter();
        }
    }

    private void loadListTicketTemplate() {
        try {
            this.compositeSubscription.add(MeInvoiceService.getAllTicketTemplate(new MeInvoiceService.OnResponse() {
                @Override
                public <T> void onResponse(T data) {
                    try {
                        ResultEntityBase entityBase = (ResultEntityBase) data;
                        if (entityBase.isSuccess() && !MISACommon.isNullOrEmpty(entityBase.getData())) {
                            ArrayList<TicketTemplate> templates = MISACommon.convertJsonToList(entityBase.getData(),
                                    new TypeToken<ArrayList<TicketTemplate>>() {
                                    }.getType());
                            // The application-wide template cache and both local lists are cleared
                            // only when the reply succeeds with data, so a failed or empty reply
                            // keeps the earlier contents.
                            MEInvoiceApplication.getInstance().ticketTemplates.clear();
                            listTicketTemplate.clear();
                            listTicketTemplateMtt.clear();
                            if (templates != null && templates.size() > 0) {
                                List<UsedTemplate> usedTemplates = new ArrayList<>();
                                List<UsedTemplate> usedTemplatesMtt = new ArrayList<>();
                                MEInvoiceApplication.getInstance().ticketTemplates.addAll(templates);
                                for (TicketTemplate template : templates) {
                                    // Ky hieu mau: ky tu thu 2 la K (khong ma) hoac C (co ma), ky tu thu 5 la M (MTT)
                                    if (!MEInvoiceApplication.appConfig.IsInvoiceWithCode
                                            && template.realmGet$InvSeries().charAt(1) == 'K') {
                                        // Accounts without code keep only series with K as the
                                        // second character. C series and anything else are
                                        // dropped, so the MTT list ends up holding just the int-1
                                        // entry added after the loop.
                                        usedTemplates.add(new UsedTemplate(template.realmGet$InvSeries()));
                                        continue;
                                    }
                                    // Accounts with code split C series on the fifth character: M
                                    // goes to the MTT list and anything else to the ordinary list.
                                    // K series are skipped. A series shorter than five characters
                                    // would make charAt throw, which the surrounding catch
                                    // absorbs.
                                    if (MEInvoiceApplication.appConfig.IsInvoiceWithCode
                                            && template.realmGet$InvSeries().charAt(1) == 'C') {
                                        if (template.realmGet$InvSeries().charAt(4) == 'M') {
                                            usedTemplatesMtt.add(new UsedTemplate(template.realmGet$InvSeries()));
                                            continue;
                                        }
                                        usedTemplates.add(new UsedTemplate(template.realmGet$InvSeries()));
                                    }
                                }
                                // The entry built from the int 1 is inserted at index 0 of both
                                // lists after the loop, so it stays first. Both lists get it even
                                // when no series matched.
                                usedTemplates.add(0, new UsedTemplate(1));
                                usedTemplatesMtt.add(0, new UsedTemplate(1));
                                listTicketTemplate.addAll(usedTemplates);
                                listTicketTemplateMtt.addAll(usedTemplatesMtt);
                            }
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }

                // Errors are ignored here, and the lists keep whatever they held before.
                @Override
                public void onError(Throwable error) {

                }
            }));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void loadListReceiptTemplate() {
        try {
            this.compositeSubscription.add(MeInvoiceService.getAllReceiptTemplate(new MeInvoiceService.OnResponse() {
                @Override
                public <T> void onResponse(T data) {
                    try {
                        ResultEntityBase entityBase = (ResultEntityBase) data;
                        if (entityBase.isSuccess() && !MISACommon.isNullOrEmpty(entityBase.getData())) {
                            ArrayList<TicketTemplate> templates = MISACommon.convertJsonToList(entityBase.getData(),
                                    new TypeToken<ArrayList<TicketTemplate>>() {
                                    }.getType());
                            // Unlike the ticket loader, the local receipt list is cleared on any
                            // successful reply with data, while the application's receiptTemplates
                            // is replaced only when templates are present.
                            usedBLTemplates.clear();
                            if (templates != null && templates.size() > 0) {
                                List<UsedTemplate> usedTemplates = new ArrayList<>();
                                // Receipt entries are labelled as series, " - ", template number;
                                // for example, series S1 with template number 01 gives "S1 - 01".
                                // The int-1 entry is added first here, but the sort below orders
                                // it together with the others.
                                usedTemplates.add(new UsedTemplate(1));
                                for (TicketTemplate template : templates) {
                                    usedTemplates.add(new UsedTemplate(template.getInvSeries() + " - " + template.getInvTemplateNo()));
                                }
                                MEInvoiceApplication.getInstance().receiptTemplates.clear();
                                MEInvoiceApplication.getInstance().receiptTemplates.addAll(templates);
                                usedBLTemplates.addAll(usedTemplates);
                            }
                            // Case-insensitive ordering by label. It also runs when the list has
                            // just been emptied. getData and the filter callback compare the
                            // number of chosen templates with this list's size, with the int-1
                            // entry included.
                            Collections.sort(usedBLTemplates, (first, second) ->
                                    first.getTemplate().toLowerCase().compareTo(second.getTemplate().toLowerCase()));
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }

                @Override
                public void onError(Throwable error) {

                }
            }));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Same flow as loadListReceiptTemplate for the 123 receipt templates: it fills
     * usedBLTemplate123s and the application's receiptTemplate123s, sorts by lowercase label, and
     * ignores errors.
     */
    private void loadListReceiptTemplate123() {
        try {
            this.compositeSubscription.add(MeInvoiceService.getAllReceiptTemplate123(new MeInvoiceService.OnResponse() {
                @Override
                public <T> void onResponse(T data) {
                    try {
                        ResultEntityBase entityBase = (ResultEntityBase) data;
                        if (entityBase.isSuccess() && !MISACommon.isNullOrEmpty(entityBase.getData())) {
                            ArrayList<TicketTemplate> templates = MISACommon.convertJsonToList(entityBase.getData(),
                                    new TypeToken<ArrayList<TicketTemplate>>() {
                                    }.getType());
                            usedBLTemplate123s.clear();
                            if (templates != null && templates.size() > 0) {
                                List<UsedTemplate> usedTemplates = new ArrayList<>();
                                usedTemplates.add(new UsedTemplate(1));
                                for (TicketTemplate template : templates) {
                                    usedTemplates.add(new UsedTemplate(template.getInvSeries() + " - " + template.getInvTemplateNo()));
                                }
                                MEInvoiceApplication.getInstance().receiptTemplate123s.clear();
                                MEInvoiceApplication.getInstance().receiptTemplate123s.addAll(templates);
                                usedBLTemplate123s.addAll(usedTemplates);
                            }
                            Collections.sort(usedBLTemplate123s, (first, second) ->
                                    first.getTemplate().toLowerCase().compareTo(second.getTemplate().toLowerCase()));
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }

                @Override
                public void onError(Throwable error) {

                }
            }));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void loadListUserFilter() {
        try {
            this.compositeSubscription.add(MeInvoiceService.getAllUserFilter(new MeInvoiceService.OnResponse() {
                @Override
                public <T> void onResponse(T data) {
                    try {
                        ResultEntityBase entityBase = (ResultEntityBase) data;
                        if (entityBase.isSuccess() && !MISACommon.isNullOrEmpty(entityBase.getData())) {
                            ArrayList<UserFilter> users = MISACommon.convertJsonToList(entityBase.getData(),
                                    new TypeToken<ArrayList<UserFilter>>() {
                                    }.getType());
                            // A null parse leaves the previous user list in place. Otherwise the
                            // list is rebuilt with an entry built from the int 1, followed by the
                            // returned users.
                            if (users != null) {
                                listUserFilter.clear();
                                listUserFilter.add(new UserFilter(1));
                                listUserFilter.addAll(users);
                            }
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }

                @Override
                public void onError(Throwable error) {

                }
            }));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Reloads the first page and leaves select mode. The draft delete paths in this class post
     * this event, and with no thread mode given, EventBus runs it on the posting thread.
     */
    @Subscribe
    public void onEvent(ReloadPublishInvoiceEvent event) {
        hideViewNodataCommonError();
        getDataFromService(false);
        listTicketSelected.clear();
        onSelectMode = false;
        updateUiChangeSelectMode();
    }

    /**
     * Same reset for receipts. actionDeleteReceiptA5 calls this handler directly instead of
     * posting the event.
     */
    @Subscribe
    public void onEvent(ReloadPublishReceiptA5Event event) {
        hideViewNodataCommonError();
        getDataFromService(false);
        listTicketSelected.clear();
        onSelectMode = false;
        updateUiChangeSelectMode();
    }

    /**
     * Settings that can change which modes are allowed. true lets updateIssueModes reload the list
     * when the current mode has to be replaced.
     */
    @Subscribe
    public void onEvent(EventSettingIssueMttConfig event) {
        updateIssueModes(true);
    }

    @Subscribe
    public void onEvent(EventSettingReceiptConfig event) {
        updateIssueModes(true);
    }

    @Subscribe
    public void onEvent(EventPetroleumTemplateConfig event) {
        updateIssueModes(true);
    }

    @Subscribe
    public void onEvent(EventChangeInvoiceWithCode event) {
        updateIssueModes(true);
    }

    /**
     * Finds the first row whose RefID equals the event's, stores the new note on that row object
     * and redraws only that position. If no row matches, nothing is redrawn.
     */
    @Subscribe
    public void onEvent(EventChangeNoteTicket event) {
        try {
            int index = -1;
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof TicketChecked) {
                    TicketChecked ticketChecked = (TicketChecked) items.get(i);
                    if (ticketChecked.realmGet$RefID().equals(event.RefID)) {
                        index = i;
                        ticketChecked.realmSet$TicketNote(event.note);
                        break;
                    }
                }
            }
            if (index > -1) {
                mAdapter.notifyItemChanged(index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets status 2 on the matching row in place and redraws it, with no reload from the server.
     * sendEmailDoneListener later checks for this same value.
     */
    @Subscribe
    public void onEvent(OnRemoveTicket event) {
        try {
            int index = -1;
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof TicketChecked) {
                    TicketChecked ticketChecked = (TicketChecked) items.get(i);
                    if (ticketChecked.realmGet$RefID().equals(event.ticket.realmGet$RefID())) {
                        index = i;
                        ticketChecked.realmSet$TicketStatus(2);
                        break;
                    }
                }
            }
            if (index > -1) {
                mAdapter.notifyItemChanged(index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the main thread because it redraws. Each printed ticket adds 1 to the print count of
     * the first row with the same TransactionID; tickets with no loaded row are skipped, and the
     * whole list is redrawn once at the end.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUpdatePrints event) {
        try {
            for (TicketChecked ticket : event.tickets) {
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i) instanceof TicketChecked) {
                        TicketChecked ticketChecked = (TicketChecked) items.get(i);
                        if (ticketChecked.realmGet$TransactionID().equals(ticket.realmGet$TransactionID())) {
                            ticketChecked.realmSet$NumberOfPrints(ticketChecked.realmGet$NumberOfPrints() + 1);
                            break;
                        }
                    }
                }
            }
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads from the first page. Unlike the reload events, it keeps the current selection;
     * setDataToView later drops any selected rows that are gone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventDeleteTicket event) {
        getDataFromService(false);
    }

    @Override
    public void onLoading(boolean page) {
    }

    /**
     * Stores the new mode and lets updateIssueModes correct it against the allowed list, passing
     * false so it does not reload as well. Then it reloads page 0 and redraws the header.
     */
    private void changeIssueMode(IssueModeTicketEnum issueMode) {
        currentIssueMode = issueMode;
        updateIssueModes(false);
        reloadData();
    }

    @Override
    public void onChoose(String item) {

    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onSelect(String item) {

    }

    @Override
    public void initView(View view) {
        this.lnSelectAll.setOnClickListener(vv -> {
            // Select-all acts as a toggle. When the selection size equals the loaded count it is
            // cleared; otherwise it is rebuilt from every TicketChecked row in items, so shimmer
            // rows are skipped. An empty result leaves select mode.
            if (listTicketSelected.size() == loadedTicketCount) {
                listTicketSelected.clear();
            } else {
                listTicketSelected.clear();
                for (Object item : items) {
                    if (item instanceof TicketChecked) {
                        listTicketSelected.add(((TicketChecked) item));
                    }
                }
            }
            if (listTicketSelected.isEmpty()) {
                onSelectMode = false;
            }
            this.mAdapter.notifyDataSetChanged();
            updateUiChangeSelectMode();
        });
    }

    /**
     * Redraws the header pieces that depend on the mode: search hint, title with filter label, and
     * mode dropdown. Callers run it after currentIssueMode is settled.
     */
    private void updateView() {
        updatePlaceHolder();
        setTitle();
        setViewIssueOption();
    }


    @SuppressLint("SetTextI18n")
    private void setTextTotalCount(ResultEntityBase data) {
        try {
            int count = 0;
            double amount = 0;
            // Content is read as count;amount, so "25;1500000" gives 25 and 1500000.0, and a
            // Content with a single part leaves the amount at 0. A non-numeric first part throws,
            // and the catch leaves the label unchanged.
            if (data != null && data.getContent() != null) {
                String[] contentParts = data.getContent().split(";");
                count = Integer.parseInt(contentParts[0]);
                if (contentParts.length == 2) {
                    amount = Double.parseDouble(contentParts[1]);
                }
            } else if (currentIssueMode == IssueModeTicketEnum.ISSUE_XD || currentIssueMode == IssueModeTicketEnum.ISSUE_BL123) {
                if (data != null) {
                    count = data.getRecordsTotal();
                }
                if (data != null) {
                    Gson gsObj = new Gson();
                    SummaryDataAdditionalEntity additionalEntity = gsObj.fromJson(data.getDataAdditional(), SummaryDataAdditionalEntity.class);
                    amount = additionalEntity.TotalAmount;
                    // For BL123 the summary count also replaces RecordsTotal on the reply object,
                    // so setDataToView later reads this count as totalTicket.
                    if (currentIssueMode == IssueModeTicketEnum.ISSUE_BL123) {
                        count = additionalEntity.TotalCount;
                        data.setRecordsTotal(count);
                    }
                }
            }
            String unit;
            // Unit word: the receipt string for both receipt modes, the invoice string for XD and
            // the ticket string otherwise; only the first two are lowercased. The label reads
            // count, unit, " | ", formatted amount.
            if (currentIssueMode == IssueModeTicketEnum.ISSUE_BL51 || currentIssueMode == IssueModeTicketEnum.ISSUE_BL123) {
                unit = getString(R.string.receipt_1).toLowerCase();
            } else if (currentIssueMode == IssueModeTicketEnum.ISSUE_XD) {
                unit = getString(R.string.invoice).toLowerCase();
            } else {
                unit = getString(R.string.ticket);
            }
            tvTotalAmount.setText(String.format("%s " + unit, count) + " | " + MISACommon.getFormatTotalAmount(amount));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setTitle() {
        // Starts from print shown and count hidden, then sets the title and the send-to-tax button
        // for each mode; XD also hides print. It ends by rewriting the filter label, so callers of
        // setTitle need no separate setTextFilter.
        tvTotalCount.setVisibility(View.GONE);
        tvPrint.setVisibility(View.VISIBLE);
        if (currentIssueMode == IssueModeTicketEnum.ISSUE_MTT) {
            tvIssueTitle.setText(getString(R.string.title_issue_ticket_mtt));
            tvSendCQT.setVisibility(View.VISIBLE);
        } else if (currentIssueMode == IssueModeTicketEnum.ISSUE_XD) {
            tvIssueTitle.setText(getString(R.string.ticket_petroleum));
            tvPrint.setVisibility(View.GONE);
            tvSendCQT.setVisibility(View.VISIBLE);
        } else if (currentIssueMode == IssueModeTicketEnum.ISSUE_BL51) {
            tvIssueTitle.setText(getString(R.string.title_issue_ticket_bl51));
            tvSendCQT.setVisibility(View.GONE);
        } else if (currentIssueMode == IssueModeTicketEnum.ISSUE_BL123) {
            tvIssueTitle.setText(getString(R.string.title_issue_ticket_bl123));
            tvSendCQT.setVisibility(View.GONE);
        } else {
            tvIssueTitle.setText(getString(R.string.title_issue_ticket));
            tvSendCQT.setVisibility(View.GONE);
        }
        setTextFilter();
    }

    private void setViewIssueOption() {
        // The dropdown is offered only when more than one mode is allowed. Otherwise the click
        // listener and background are removed, so tapping the title does nothing.
        if (issueModes.size() > 1) {
            this.ivDown.setVisibility(View.VISIBLE);
            this.lnSelectMode.setBackgroundResource(R.drawable.bg_null_gray_r8_selector);
            this.lnSelectMode.setOnClickListener(view -> {
                // Choosing a different mode saves it to the cache and posts EventChangeIssueMode.
                // The switch itself happens when this fragment's own subscriber receives that
                // event.
                PopupWindow popup = new PopupChangeIssueMode(getContext(), issueModes, currentIssueMode, issueMode -> {
                    if (issueMode != currentIssueMode) {
                        MISACache.saveIssueMode(issueMode);
                        EventBus.getDefault().post(new EventChangeIssueMode(issueMode));
                    }
                });
                popup.showAsDropDown(this.lnSelectMode);
                MISACommon.dimBehind(popup);
            });
        } else {
            this.ivDown.setVisibility(View.GONE);
            this.lnSelectMode.setOnClickListener(null);
            this.lnSelectMode.setBackground(null);
        }
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public Object getShimmerLoading() {
        return new ItemShimmerTicketChecked();
    }

    @Override
    public void removeFilter() {

    }

    @Override
    public void applyFilter(ParamReport item) {

    }

    @Override
    public Observable<ResultEntityBase> getData(int pageSize, int currentPage, String searchKey) {
        // A first-page request resets the base total to -1 and sets the total label to zero before
        // the reply arrives.
        if (currentPage == 0) {
            setTotalCount(-1);
            setTextTotalCount(null);
        }

        if (currentIssueMode == IssueModeTicketEnum.ISSUE_XD) {
            // XD reads its filter from the cached JSON on every request, so whatever the cache
            // holds at that moment applies.
            String json = MISACache.getInstance().getString("CACHE_FILTER_PETROL");
            ParamPetrolFilter paramFilter = null;
            if (json != null && !json.isEmpty()) {
                paramFilter = MISACommon.convertJsonToObject(json, ParamPetrolFilter.class);
            }
            // Dates come from the cached filter when it has them, formatted yyyy-MM-dd HH:mm:ss. A
            // cached filter with a null date falls back to the field formatted yyyy-MM-dd only,
            // and with no cached filter at all the field is used with its time.
            String fromDate = paramFilter == null ? DateTimeUtils.convertDateToString(startDateSelectXD, "yyyy-MM-dd HH:mm:ss") : (paramFilter.getStartDate() == null ? DateTimeUtils.convertDateToString(startDateSelectXD, "yyyy-MM-dd") : DateTimeUtils.convertDateToString(paramFilter.getStartDate(), "yyyy-MM-dd HH:mm:ss"));
            String toDate = paramFilter == null ? DateTimeUtils.convertDateToString(endDateSelectXD, "yyyy-MM-dd HH:mm:ss") : (paramFilter.getEndDate() == null ? DateTimeUtils.convertDateToString(endDateSelectXD, "yyyy-MM-dd") : DateTimeUtils.convertDateToString(paramFilter.getEndDate(), "yyyy-MM-dd HH:mm:ss"));
            String lstInvSerial = null;
            // The series list is sent only when the cached filter has one; otherwise the argument
            // stays null.
            if (paramFilter != null && paramFilter.getListInvSeries() != null) {
                lstInvSerial = PetrolCommon.INSTANCE.getSeries(paramFilter.getListInvSeries());
            }
            // Status arguments are empty strings when not filtered and the enum value as text when
            // set. Payment status defaults to 0, and the keyword comes straight from the search
            // box.
            GetListPetroleumParam param = new GetListPetroleumParam(currentPage, pageSize
                    , ""
                    , fromDate
                    , toDate
                    , paramFilter == null ? "" : (paramFilter.getEStatusRelease() == null ? "" : String.valueOf(paramFilter.getEStatusRelease().getValue()))
                    , paramFilter == null ? "" : (paramFilter.getEStatusCQT() == null ? "" : String.valueOf(paramFilter.getEStatusCQT().getValue()))
                    , ""
                    , paramFilter == null ? "" : (paramFilter.getEStatusInvoice() == null ? "" : String.valueOf(paramFilter.getEStatusInvoice().getValue()))
                    , paramFilter == null ? 0 : paramFilter.getIntPaymentStatus()
                    , ""
                    , ""
                    , edtKeySearch.getText().toString()
                    , true
                    , true
                    , true,
                    lstInvSerial);

            // Accounts with code use the petroleum list call. Otherwise the same param is marked
            // as without code and sent to the without-code call.
            if (MEInvoiceApplication.appConfig.IsInvoiceWithCode) {
                return MeInvoiceService.getMeInvoiceService().getListPetroleum(param);
            } else {
                param.setWithCode(false);
                return MeInvoiceService.getMeInvoiceService().getListPetrolInvoiceWithoutCode(param);
            }
        } else if (currentIssueMode == IssueModeTicketEnum.ISSUE_MTT) {
            // MTT builds its query from a default state over listTicketTemplate and the user list,
            // passing the current search field key, or an empty key when none is set.
            IssuedTicketListFilterState state = IssuedTicketListFilterState.Companion.createDefaultMTT(null, listTicketTemplate, listUserFilter);
            TicketPublishedQuery query = state.getTicketMTTQuery(currentPage, pageSize, edtKeySearch.getText().toString(), this.getCurrentFilterExtension() != null ? this.getCurrentFilterExtension().key : "");
            // A draft state uses the draft paging call; otherwise the published call with code is
            // used.
            if (state.isDraftTicket()) {
                return MeInvoiceService.getMeInvoiceService().getTicketDraftPagingTicketCode(query);
            } else {
                return MeInvoiceService.getMeInvoiceService().getPublishedPagingTicketV4Code(query);
            }
        } else if (currentIssueMode == IssueModeTicketEnum.ISSUE_BL51 || currentIssueMode == IssueModeTicketEnum.ISSUE_BL123) {
            // Receipt paging: each date is formatted yyyy-MM-dd and wrapped in literal double
            // quotes, and the search field key is wrapped in [" and "] as shown on
            // receiptFilterCode.
            PublishedReceiptFilterEntity param = new PublishedReceiptFilterEntity();

            param.getPaging().setStart(currentPage);
            param.getPaging().setLength(pageSize);
            param.getPaging().setFromDate("\"" + DateTimeUtils.convertDateToString(getFilterSearchBLEntity().getDateStart(), "yyyy-MM-dd") + "\"");
            param.getPaging().setToDate("\"" + DateTimeUtils.convertDateToString(getFilterSearchBLEntity().getDateEnd(), "yyyy-MM-dd") + "\"");
            param.getPaging().setSearchKey(edtKeySearch.getText().toString());
            param.getPaging().setSearchField("[\"" + receiptFilterCode.key + "\"]");

            param.setLstPublishStatus(getFilterSearchBLEntity().getPublishStatus());
            // Only the first chosen payment status is sent; when none is chosen, -1 is sent.
            if (getFilterSearchBLEntity().getPaymentStatus() != null && !getFilterSearchBLEntity().getPaymentStatus().isEmpty()) {
                param.setPaymentStatus(getFilterSearchBLEntity().getPaymentStatus().get(0));
            } else {
                param.setPaymentStatus(-1);
            }
            param.setFilterInvoiceStatus(getFilterSearchBLEntity().getTicketStatus());

            // When the chosen template count equals the size of the current mode's template list,
            // the template filter is sent empty rather than listing every template.
            invTemplatesBL = getFilterSearchBLEntity().getTemplates() != null && getFilterSearchBLEntity().getTemplates().size() == (currentIssueMode == IssueModeTicketEnum.ISSUE_BL51 ? usedBLTemplates : usedBLTemplate123s).size() ? "" : getFilterSearchBLEntity().getListTemplate();

            param.setInvTemplate(invTemplatesBL);

            // BL123 marks the param with setReceipt123(true) and uses its own paging call.
            if (currentIssueMode == IssueModeTicketEnum.ISSUE_BL51) {
                return MeInvoiceService.getMeInvoiceService().getPublishedPagingReceipt(param);
            } else {
                param.setReceipt123(true);
                return MeInvoiceService.getMeInvoiceService().getPublishedPagingReceipt123(param);
            }
        } else {
            // 123 accounts build a query from the default state. The draft variants clear the
            // search field before sending, so drafts are matched on the keyword alone.
            if (MEInvoiceApplication.appConfig.is123()) {
                IssuedTicketListFilterState state = IssuedTicketListFilterState.Companion.createDefault(null, listTicketTemplate, listUserFilter);
                TicketPublishedQuery query = state.getTicketQuery(currentPage, pageSize, edtKeySearch.getText().toString(), filterCode != null ? filterCode.key : "");
                if (MEInvoiceApplication.appConfig.IsInvoiceWithCode) {
                    if (state.isDraftTicket()) {
                        query.setSearchField("");
                        return MeInvoiceService.getMeInvoiceService().getTicketDraftPagingTicketCode(query);
                    }
                    return MeInvoiceService.getMeInvoiceService().getPublishedPagingTicketV4Code(query);
                } else {
                    if (state.isDraftTicket()) {
                        query.setSearchField("");
                        return MeInvoiceService.getMeInvoiceService().getTicketDraftPagingTicket(query);
                    }
                    return MeInvoiceService.getMeInvoiceService().getPublishedPagingTicketV4(query);
                }

            } else {
                // Other accounts use the older paging call, passing the quoted start and end
                // dates, the user id, three -1 arguments, the keyword, the route name, the vehicle
                // number and the search field key.
                return MeInvoiceService.getMeInvoiceService().getPublishedPagingTicket(currentPage, pageSize, "\"" + ticketFilterData.getStartDate() + "\""
                        , "\"" + ticketFilterData.getEndDate() + "\""
                        , userInfoEntity != null ? userInfoEntity.getUserID() : "", "", -1, -1, -1
                        , edtKeySearch.getText().toString()
                        , ticketFilterData.getRouterName(), ticketFilterData.getVehicleNo(), getCurrentFilterExtension() != null ? getCurrentFilterExtension().key : "");
            }
        }
    }

    @Override
    public void setDataToView(ResultEntityBase data, int currentPage) {
        try {
            // The total label is set from every reply, empty ones included.
            this.setTextTotalCount(data);
            if (currentPage == 0) {
                // A first page restarts the loaded count; later pages add to it.
                loadedTicketCount = 0;
            }
            if (data != null && data.getData() != null) {
                try {
                    ArrayList<TicketChecked> list = MISACommon.convertJsonToList(data.getData(),
                            new TypeToken<ArrayList<TicketChecked>>() {
                            }.getType());
                    if (list != null) {
                        // XD rows are flagged as petrol before they are listed.
                        if (currentIssueMode == IssueModeTicketEnum.ISSUE_XD) {
                            for (TicketChecked ticketChecked : list) {
                                ticketChecked.realmSet$isPetrol(true);
                            }
                        }
                        // Draft rows go through updateTicketDraft one at a time, and the object it
                        // returns is what gets listed.
                        if (isTicketDraft()) {
                            for (TicketChecked ticketChecked : list) {
                                ticketChecked = TicketDraftUseCase.Companion.updateTicketDraft(ticketChecked);
                                items.add(ticketChecked);
                            }
                        } else {
                            items.addAll(list);
                        }

                        // A page with fewer than 10 rows reports the current item count to the
                        // base as the total. A fuller page reports -1, the same value getData sets
                        // on page 0.
                        if (list.size() < 10) {
                            setTotalCount(items.size());
                        } else {
                            setTotalCount(-1);
                        }
                        loadedTicketCount += list.size();
                    }
                    // Runs only for page 0 and after the new rows are added, so selections whose
                    // RefID is no longer loaded are dropped before the counts and buttons are
                    // redrawn.
                    if (currentPage == 0) {
                        // Bo cac phieu da chon khong con trong danh sach moi tai
                        Iterator<TicketChecked> it = listTicketSelected.iterator();
                        while (it.hasNext()) {
                            TicketChecked ticketNote = it.next();
                            boolean result = false;
                            for (Object item : items) {
                                if (item instanceof TicketChecked && ((TicketChecked) item).realmGet$RefID().equals(ticketNote.realmGet$RefID())) {
                                    result = true;
                                    break;
                                }
                            }
                            if (!result) {
                                it.remove();
                            }
                        }
                    }
                    // RecordsTotal is the default. A first Content part that parses overrides it,
                    // and a parse failure keeps RecordsTotal.
                    totalTicket = data.getRecordsTotal();
                    try {
                        if (data.getContent() != null) {
                            String[] contentParts = data.getContent().split(";");
                            totalTicket = Integer.parseInt(contentParts[0]);
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                    // The select-all label shows loaded out of total, worded for each mode; enum
                    // values not listed leave the label unchanged.
                    switch (currentIssueMode) {
                        case ISSUE_BL51:
                        case ISSUE_BL123:
                            this.tvSelectAll.setText(getString(R.string.selected_all_receipt, loadedTicketCount, totalTicket));
                            break;
                        case DEFAULT:
                        case ISSUE_MTT:
                            this.tvSelectAll.setText(getString(R.string.selected_all_ticket, loadedTicketCount, totalTicket));
                            break;
                        case ISSUE_XD:
                            this.tvSelectAll.setText(getString(R.string.selected_all, loadedTicketCount, totalTicket));
                            break;

                    }

                    // Shows the check icon when the selection covers every loaded row, which
                    // includes the case of 0 selected out of 0 loaded.
                    this.ivSelectAll.setImageResource(listTicketSelected.size() == loadedTicketCount ? R.drawable.ic_check_white : R.drawable.bg_circle_border_white);
                    updateUiChangeSelectMode();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Redraws even when parsing threw inside the inner try.
                this.mAdapter.notifyDataSetChanged();
            } else if (currentPage == 0) {
                // Only a first page with no data sets the total to 0. An empty later page changes
                // nothing.
                setTotalCount(0);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void getDataFromService(boolean currentPage) {
        super.getDataFromService(currentPage);
    }


    @Override
    public void getDataFromService(boolean currentPage, String key) {
        super.getDataFromService(currentPage, key);
    }

    @Override
    public void getDataFromLocal() {

    }

    @Override
    public void registerAdapter(MultiTypeAdapter adapter) {
        // Shimmer rows and ticket rows use separate binders. The ticket binder reads the mode
        // through a supplier, so rows follow later mode changes, and it receives the same
        // listTicketSelected object this class mutates.
        adapter.register(ItemShimmerTicketChecked.class, new ItemTicketsCheckedShimmerBinder());
        ItemTicketsIssuedBinder binder = new ItemTicketsIssuedBinder(getContext(), () -> currentIssueMode, checked -> {
            try {
                // Outside select mode a tap prepares the ticket and opens the options sheet; in
                // select mode it toggles the row instead.
                if (!onSelectMode) {
                    if (currentIssueMode == IssueModeTicketEnum.ISSUE_BL51) {
                        // Receipt rows need TicketTemplateID, found by comparing template numbers
                        // while ignoring case. If no templates are cached yet, the tap only starts
                        // a reload and opens nothing, so the user has to tap again. When no
                        // template matches, the ID is left as it was.
                        if (MEInvoiceApplication.getInstance().receiptTemplates.isEmpty()) {
                            loadListReceiptTemplate();
                            return;
                        } else {
                            for (TicketTemplate ticketTemplate : MEInvoiceApplication.getInstance().receiptTemplates) {
                                if (ticketTemplate.getInvTemplateNo().equalsIgnoreCase(checked.realmGet$InvTemplateNo())) {
                                    checked.realmSet$TicketTemplateID(ticketTemplate.getEInvoiceTemplateID());
                                    break;
                                }
                            }
                        }
                    }

                    if (currentIssueMode == IssueModeTicketEnum.ISSUE_BL123) {
                        if (MEInvoiceApplication.getInstance().receiptTemplate123s.isEmpty()) {
                            loadListReceiptTemplate123();
                            return;
                        } else {
                            for (TicketTemplate ticketTemplate : MEInvoiceApplication.getInstance().receiptTemplate123s) {
                                if (ticketTemplate.getInvTemplateNo().equalsIgnoreCase(checked.realmGet$InvTemplateNo())) {
                                    checked.realmSet$TicketTemplateID(ticketTemplate.getEInvoiceTemplateID());
                                    break;
                                }
                            }
                        }
                    }

                    // Stored before the sheet opens, because option 4, option 5 and the send and
                    // delete screens read currentTicket rather than this lambda's argument.
                    currentTicket = checked;
                    OptionInvoiceDetailBottomDialog dialogFragment = OptionInvoiceDetailBottomDialog.newInstance(getContext(), checked, currentIssueMode, t -> {
                        try {
                            // One-element list for screens that take a list. XD clears and refills
                            // it with the same ticket.
                            ArrayList<TicketChecked> data = new ArrayList<>();
                            data.add(checked);
                            // Option codes from the sheet: 0 view, 1 copy, 2 delete, 3 history, 4
                            // email config then send, 5 delete after the adjustment checks, 8
                            // convert, 10 edit, 11 note, 12 publish, 13 preview, 14 payment
                            // toggle. Any other code does nothing.
                            switch (t) {
                                case 0:
                                    if (currentIssueMode == IssueModeTicketEnum.ISSUE_XD) {
                                        data.clear();
                                        data.add(checked);
                                        viewPetrol(data);
                                        break;
                                    }

                                    // Receipts open the A5 preview when the row is an A5 receipt
                                    // or is not yet published. Published non-A5 receipts fall
                                    // through to the ticket viewer below.
                                    if ((currentIssueMode == IssueModeTicketEnum.ISSUE_BL51 || currentIssueMode == IssueModeTicketEnum.ISSUE_BL123)
                                            && (checked.isReceiptA5() || checked.realmGet$PublishStatus() != EPublishStatus.PUBLISHED.getValue())) {
                                        actionPreviewReceiptA5(checked);
                                        break;
                                    }

                                    // Drafts are previewed through the draft use case. Everything
                                    // else opens DetailTicketActivity with false as its second
                                    // argument and logs an analytics event.
                                    if (checked.realmGet$isTicketDraft()) {
                                        new TicketDraftUseCase().previewTicketDraft(getActivity(), checked);
                                    } else {
                                        DetailTicketActivity.startNewActivity(getActivity(), false, data, currentIssueMode);
                                        FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Action_View_Ticket_Again");
                                    }
                                    break;
                                case 1:
                                    copyInvoice(checked);
                                    break;
                                case 2:
                                    deleteInvoice(checked);
                                    break;
                                case 3:
                                    // History opens as a fragment in the host, and the cast
                                    // requires the host activity to be MainTicketActivity.
                                    InvoiceHistoryFragment fm = InvoiceHistoryFragment.newInstance(checked, currentIssueMode);
                                    ((MainTicketActivity) getActivity()).addFragment(fm);
                                    FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Action_View_History_Ticket");
                                    break;
                                case 4:
                                    // Checks the email configuration and then opens the send
                                    // screen. Select mode is off here, so the screen receives
                                    // currentTicket.
                                    callServiceGetConfig();
                                    break;
                                case 5:
                                    // Deletes currentTicket after the server confirms it has no
                                    // adjustment ticket or notice.
                                    deleteSingleTicket();
                                    break;
                                case 8:
                                    // A ticket already converted at least once asks for
                                    // confirmation first; otherwise conversion starts at once with
                                    // the one-element list.
                                    if (checked.realmGet$ConvertToPaperTimes() >= 1) {
                                        showDialogConfirmConvert(checked);
                                    } else {
                                        ConvertTicketActivity.startNewActivity(getActivity(), data);
                                    }
                                    break;
                                case 10:
                                    editInvoice(checked);
                                    break;

                                case 11:
                                    // Editing a note requires the publish permission; the screen
                                    // receives the RefID and the current note.
                                    if (PermissionUtil.isPublishInvoice(getActivity(), true)) {
                                        NoteTicketActivity.startNewActivity(getActivity(), checked.realmGet$RefID(), checked.realmGet$TicketNote());
                                    }
                                    break;
                                case 12:
                                    publishInvoice(checked);
                                    break;
                                case 13:
                                    actionPreview(checked);
                                    break;
                                case 14:
                                    updatePayment(checked);
                                    break;
                                default:
                                    break;
                            }
                        } catch (Exception e) {
                            MISACommon.handleException(e);
                        }
                    });
                    dialogFragment.show(getChildFragmentManager(), "");
                } else {
                    // Rows are matched by RefID rather than by identity, so a reloaded copy of a
                    // selected ticket still counts as selected. Removing the last selected row
                    // leaves select mode.
                    if (checkSelected(checked)) {
                        for (int i = 0; i < listTicketSelected.size(); i++) {
                            if (listTicketSelected.get(i).realmGet$RefID().equals(checked.realmGet$RefID())) {
                                listTicketSelected.remove(i);
                                break;
                            }
                        }

                        if (listTicketSelected.isEmpty()) {
                            onSelectMode = false;
                        }
                    } else {
                        listTicketSelected.add(checked);
                    }
                    updateUiChangeSelectMode();
                    mAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }, checked -> {
            // The binder's second callback starts select mode with this ticket as the first pick.
            // It is ignored while already selecting, where taps toggle instead.
            try {
                if (!onSelectMode) {
                    onSelectMode = true;
                    listTicketSelected.add(checked);
                    mAdapter.notifyDataSetChanged();
                    updateUiChangeSelectMode();
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }, listTicketSelected);
        adapter.register(TicketChecked.class, binder);
    }

    private void addEvent() {
        try {
            // The filter button hides the keyboard, then opens the sheet for the current mode.
            this.lnFilter.setOnClickListener(view -> {
                MISACommon.disableView(view);
                ContextCommon.hideKeyBoard(getActivity(), edtKeySearch);
                if (currentIssueMode == IssueModeTicketEnum.ISSUE_XD) {
                    showFilterSearchPetrol();
                } else if (currentIssueMode == IssueModeTicketEnum.ISSUE_MTT) {
                    showTicketMTTFilter();
                } else if (currentIssueMode == IssueModeTicketEnum.ISSUE_BL51 || currentIssueMode == IssueModeTicketEnum.ISSUE_BL123) {
                    // Receipt sheets get the template list for their own mode. On apply, the new
                    // entity is stored for this mode, the template filter is recomputed with the
                    // same all-chosen rule that getData uses, and page 0 is reloaded.
                    ArrayList<UsedTemplate> listTemplate =
                            currentIssueMode == IssueModeTicketEnum.ISSUE_BL51 ? usedBLTemplates : usedBLTemplate123s;

                    FilterSearchBLFragment fragment = FilterSearchBLFragment.Companion.newInstance(
                            currentIssueMode,
                            getFilterSearchBLEntity(),
                            listTemplate,
                            e -> {
                                setFilterSearchBLEntity(e);
                                // An empty string when every template of this mode is chosen;
                                // otherwise the entity's joined template list.
                                invTemplatesBL = e.getTemplates() != null && e.getTemplates().size() == listTemplate.size() ? "" : getFilterSearchBLEntity().getListTemplate();
                                setTextFilter();
                                hideViewNodataCommonError();
                                getDataFromService(false);
                                FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Action_Filter_Ticket_Issued");

                            }
                    );
                    fragment.show(this.getChildFragmentManager(), fragment.getTag());

                } else {
                    showTicketFilter();
                }


            });
            // Clearing reloads only when there was text, so a tap on an empty box makes no
            // request.
            this.ivClearSearch.setOnClickListener(view -> {
                MISACommon.disableView(view);
                if (edtKeySearch.length() > 0) {
                    edtKeySearch.setText("");
                    hideViewNodataCommonError();
                    getDataFromService(false);
                }
            });

            this.ivSearch2.setOnClickListener(view -> {
                MISACommon.disableView(view);
                ContextCommon.hideKeyBoard(getActivity(), edtKeySearch);
                hideViewNodataCommonError();
                getDataFromService(false);
            });

            // On focus change, the clear icon shows only when the box has focus and text.
            // afterTextChanged below shows it whenever there is text, with or without focus.
            edtKeySearch.setOnFocusChangeListener((view, b) -> {
                try {
                    if (b && edtKeySearch.length() > 0) {
                        ivClearSearch.setVisibility(View.VISIBLE);
                    } else {
                        ivClearSearch.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            });

            edtKeySearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try {
                        if (edtKeySearch.length() > 0) {
                            ivClearSearch.setVisibility(View.VISIBLE);
                        } else {
                            ivClearSearch.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });

            // The keyboard search action reloads page 0 and consumes the action. Other actions
            // return false, so their default handling still runs.
            edtKeySearch.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideViewNodataCommonError();
                    getDataFromService(false);
                    ContextCommon.hideKeyBoard(getActivity(), edtKeySearch);
                    FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Action_Search_Ticket_Issued");
                    return true;
                }
                return false;
            });

            ivFilterSearch.setOnClickListener(view -> {
                MISACommon.disableView(view);
                // The field chooser needs the extension list. When that list is empty it is
                // fetched first, and the dialog opens from the reply.
                if (MEInvoiceApplication.lstExtension.isEmpty()) {
                    callServiceGetCustomField();
                } else
                    showDialogChooseCustomFiled();
            });

            // Same steps as clearSelectedMode: clear the selection, leave select mode, then redraw
            // the rows and the header.
            ivBack.setOnClickListener(view -> {
                listTicketSelected.clear();
                onSelectMode = false;
                mAdapter.notifyDataSetChanged();
                updateUiChangeSelectMode();
            });

            // Bulk publish by mode: XD invoices, receipts, or ticket drafts for the other modes.
            ivPublish.setOnClickListener(view -> {
                if (currentIssueMode == IssueModeTicketEnum.ISSUE_XD) {
                    processPublishInvoice();
                } else if (currentIssueMode == IssueModeTicketEnum.ISSUE_BL51 || currentIssueMode == IssueModeTicketEnum.ISSUE_BL123) {
                    processPublishReceipts();
                } else {
                    processPublishTickets();
                }
            });

            // Payment QR runs only for DEFAULT and MTT, and updateUiChangeSelectMode also keeps
            // the button hidden in other modes.
            ivGenPaymentQR.setOnClickListener(view -> {
                if (currentIssueMode == IssueModeTicketEnum.DEFAULT || currentIssueMode == IssueModeTicketEnum.ISSUE_MTT) {
                    processGenPaymentQR();
                }
            });

            // Receipt modes check their own send permission before anything else; other modes go
            // on without a check here.
            ivSend.setOnClickListener(view -> {
                try {
                    if (currentIssueMode == IssueModeTicketEnum.ISSUE_BL51) {
                        if (!PermissionUtil.isSendReceipt(getContext(), true)) {
                            return;
                        }
                    } else if (currentIssueMode == IssueModeTicketEnum.ISSUE_BL123) {
                        if (!PermissionUtil.isSendReceipt123(getContext(), true)) {
                            return;
                        }
                    }
                    // Rebuilt on every tap, so earlier picks do not carry over.
                    listTicketSend.clear();
                    if (currentIssueMode != IssueModeTicketEnum.ISSUE_BL51 && currentIssueMode != IssueModeTicketEnum.ISSUE_BL123) {

                        for (int i = 0; i < listTicketSelected.size(); i++) {


                            // A ticket is sendable when it is neither Remove nor BeReplace and,
                            // without code, its send-to-tax status is not UN_RECEIVED; with code,
                            // it must either have InitType 1 with a send-to-tax status below 3 or
                            // have the RECEIVED status.
                            if ((!MEInvoiceApplication.appConfig.IsInvoiceWithCode
                                    && listTicketSelected.get(i).realmGet$TicketStatus() != ETicketStatusType.Remove.rawValue
                                    && listTicketSelected.get(i).realmGet$TicketStatus() != ETicketStatusType.BeReplace.rawValue
                                    && !SendToTaxStatus.UN_RECEIVED.instanceOf(listTicketSelected.get(i).realmGet$SendToTaxStatus()))
                                    || (MEInvoiceApplication.appConfig.IsInvoiceWithCode
                                    && ((listTicketSelected.get(i).realmGet$InitType() == 1 && listTicketSelected.get(i).realmGet$SendToTaxStatus() < 3) || SendToTaxStatus.RECEIVED.instanceOf(listTicketSelected.get(i).realmGet$SendToTaxStatus()))
                                    && listTicketSelected.get(i).realmGet$TicketStatus() != ETicketStatusType.Remove.rawValue
                                    && listTicketSelected.get(i).realmGet$TicketStatus() != ETicketStatusType.BeReplace.rawValue)) {

                                listTicketSend.add(listTicketSelected.get(i));
                            }

                        }

                    } else {
                        // Receipts are sendable when they are published and their EInvoiceStatus
                        // is not 2.
                        for (TicketChecked ticketChecked : listTicketSelected) {
                            boolean isWrongStatus = ticketChecked.getEInvoiceStatus() != 2;
                            boolean isPublished = ticketChecked.realmGet$PublishStatus() == EPublishStatus.PUBLISHED.getValue();
                            if (isWrongStatus && isPublished) {
                                listTicketSend.add(ticketChecked);
                            }
                        }
                    }

                    // When every pick is sendable, the config check runs at once. Otherwise a
                    // warning shows sendable out of selected, for example 3 of 5, and confirming
                    // sends only those 3; with none sendable it reads 0 of 5.
                    if (listTicketSend.size() == listTicketSelected.size()) {
                        callServiceGetConfig();
                    } else {
                        WarningTicketDialog.newInstance(() -> {
                            startMultiSend();
                        }, listTicketSend.size(), listTicketSelected.size(), WarningTicketDialog.ModeDialog.SEND, currentIssueMode).show(getParentFragmentManager());
                    }
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            });

            // Both delete icons run the same bulk delete. updateUiChangeSelectMode shows ivDelete2
            // for drafts and ivDelete otherwise.
            ivDelete.setOnClickListener(view -> {
                deleteMultiTicket();
            });

            ivDelete2.setOnClickListener(view -> {
                deleteMultiTicket();
            });

            // Builds a report request from the current mode's filter and opens
            // PreviewReportActivity; setTitle hides this button in XD.
            tvPrint.setOnClickListener(vv -> {
                Date startDatePrint;
                Date endDatePrint;
                String invTemplates;
                String filter;
                String userFilter;
                int initType;
                String searchField = null;
                TicketRoute route = null;
                // DEFAULT sends initType 0 and MTT sends 1. Receipts fall to the else branch,
                // which leaves route and searchField null.
                if (currentIssueMode == IssueModeTicketEnum.DEFAULT) {
                    startDatePrint = ticketFilterData.getDateStart();
                    endDatePrint = ticketFilterData.getDateEnd();
                    filter = ticketFilterData.getTicketStatusString();
                    invTemplates = ticketFilterData.getInvTemplatesString();
                    userFilter = ticketFilterData.getUserInfosString();
                    route = ticketFilterData.getRoute();
                    searchField = ticketFilterData.getVehicleNo();
                    initType = 0;
                } else if (currentIssueMode == IssueModeTicketEnum.ISSUE_MTT) {
                    startDatePrint = ticketMTTFilterData.getDateStart();
                    endDatePrint = ticketMTTFilterData.getDateEnd();
                    filter = ticketMTTFilterData.getTicketStatusString();
                    invTemplates = ticketMTTFilterData.getInvTemplatesString();
                    userFilter = ticketMTTFilterData.getUserInfosString();
                    route = ticketMTTFilterData.getRoute();
                    searchField = ticketMTTFilterData.getVehicleNo();
                    initType = 1;
                } else {
                    startDatePrint = getFilterSearchBLEntity().getDateStart();
                    endDatePrint = getFilterSearchBLEntity().getDateEnd();
                    userFilter = "";
                    filter = "";
                    invTemplates = invTemplatesBL;
                    initType = 0;
                }

                // Ranges longer than one day are refused. Midnight to the next midnight is exactly
                // 86,400,000 ms and passes; a two-day span of 172,800,000 ms shows the warning
                // instead.
                if (endDatePrint.getTime() - startDatePrint.getTime() > THOUSAND * 60 * 60 * 24) {
                    CustomToast.showToast(getContext(), getString(R.string.warning_print_2), ToastType.WARNING);
                    return;
                }

                Intent intent = new Intent(getContext(), PreviewReportActivity.class);
                if ((currentIssueMode == IssueModeTicketEnum.ISSUE_BL51 || currentIssueMode == IssueModeTicketEnum.ISSUE_BL123)) {
                    PublishedReceiptFilterEntity param = new PublishedReceiptFilterEntity();

                    // Receipt reports reuse the paging filter with start and length 0 and request
                    // summary data. Payment and publish statuses are not set here, unlike in
                    // getData.
                    param.getPaging().setStart(0);
                    param.getPaging().setLength(0);
                    param.getPaging().setFromDate("\"" + DateTimeUtils.convertDateToString(getFilterSearchBLEntity().getDateStart(), "yyyy-MM-dd") + "\"");
                    param.getPaging().setToDate("\"" + DateTimeUtils.convertDateToString(getFilterSearchBLEntity().getDateEnd(), "yyyy-MM-dd") + "\"");
                    param.getPaging().setSearchKey(edtKeySearch.getText().toString());
                    param.getPaging().setSearchField("[\"" + receiptFilterCode.key + "\"]");
                    param.setFilterInvoiceStatus(getFilterSearchBLEntity().getTicketStatus());
                    param.setInvTemplate(invTemplatesBL);
                    param.setSummaryData(true);

                    intent.putExtra(PreviewReportActivity.REQUEST_RECEIPT_REPORT, param);
                } else {
                    // Ticket reports send dates with a zone offset, 0 and 10 as the paging pair,
                    // and true for the flag after the search key when the user cannot view other
                    // users' tickets.
                    String searchKey = this.getCurrentFilterExtension() != null ? this.getCurrentFilterExtension().key : "";
                    RequestTicketReport request =
                            new RequestTicketReport(0
                                    , 10
                                    , DateTimeUtils.convertDateToString(startDatePrint, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
                                    , DateTimeUtils.convertDateToString(endDatePrint, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
                                    , userInfoEntity != null ? userInfoEntity.getUserID() : "", -1, -1
                                    , filter
                                    , edtKeySearch.getText().toString()
                                    , route != null ? route.realmGet$RouteName() : ""
                                    , searchField != null ? searchField : ""
                                    , searchKey
                                    , !PermissionUtil.isViewOtherTicket(getContext(), false)
                                    , invTemplates
                                    , userFilter
                                    , initType);
                    intent.putExtra(PreviewReportActivity.REQUEST_TICKET_REPORT, request);
                }
                startActivity(intent);

            });

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void updatePlaceHolder() {
        // XD has no field chooser, so its icon and divider are hidden. Other modes show the chosen
        // field's label in the hint, and drafts override that with their own hint and hide the
        // chooser.
        if (currentIssueMode == IssueModeTicketEnum.ISSUE_XD) {
            edtKeySearch.setHint(getString(R.string.hint_search_petrol));
            ivFilterSearch.setVisibility(View.GONE);
            vLineSearch.setVisibility(View.GONE);
        } else {
            ivFilterSearch.setVisibility(View.VISIBLE);
            vLineSearch.setVisibility(View.VISIBLE);
            edtKeySearch.setHint(String.format(getString(R.string.input_search), this.getCurrentFilterExtension().value));
            if (isTicketDraft()) {
                edtKeySearch.setHint(R.string.search_ticket_draft_hint_text);
                ivFilterSearch.setVisibility(View.GONE);
                vLineSearch.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sends a new payment status for one ticket. Any reply reloads page 0 whatever its success
     * flag, and an error shows the same email configuration help dialog that the send flow uses.
     */
    private void callApiUpdatePayment(String refId, int paymentStt) {
        try {
            this.progressDialog = MeInvoiceCommon.showProgressDialog(getActivity(), this.progressDialog);
            this.compositeSubscription.add(MeInvoiceService.updatePayment(paymentStt, refId, new MeInvoiceService.OnResponse() {
                @Override
                public void onError(Throwable error) {
                    try {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        showDialogConfigHelp();
                    } catch (Exception e1) {
                        MISACommon.handleException(e1);
                    }
                }

                @Override
                public <T> void onResponse(T data) {

                    try {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        getDataFromService(false);
                    } catch (Exception e1) {
                        MISACommon.handleException(e1);
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                }
            }));
        } catch (Exception e) {
            try {
                MISACommon.handleException(e);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            } catch (Exception e1) {
                MISACommon.handleException(e1);
            }
        }
    }

    private void updatePayment(TicketChecked ticketChecked) {
        try {
            // Toggles the status: a paid ticket is sent 0, and anything else is sent the paid
            // value.
            callApiUpdatePayment(ticketChecked.realmGet$RefID(), ticketChecked.realmGet$PaymentStatus() == EInvoicePaymentStatus.paid.getValue() ? 0 : EInvoicePaymentStatus.paid.getValue());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Dismisses the dialog and forgets it, so the next showProgressDialog creates a fresh one.
     */
    private void hideProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    /**
     * Hides the no-data view, requests page 0, then redraws the header for the current mode.
     */
    private void reloadData() {
        hideViewNodataCommonError();
        getDataFromService(false);
        updateView();
    }

    /**
     * Confirms converting a ticket again; only the positive button starts ConvertTicketActivity
     * with a one-element list.
     */
    private void showDialogConfirmConvert(TicketChecked checked) {
        DialogYesNoV2 dialog = new DialogYesNoV2().setMessageHtml(
                getString(R.string.warning_convert_ticket_paper, checked.realmGet$InvNo())
        ).setDismissOnlyClickClose(true).setDialogListener(new DialogYesNoV2.DialogListener() {
            @Override
            public void clickPositive() {
                ArrayList<TicketChecked> d = new ArrayList<>();
                d.add(checked);
                ConvertTicketActivity.startNewActivity(getActivity(), d);
            }

            @Override
            public void clickNegative() {

            }
        });
        dialog.show(getChildFragmentManager(), null);
    }

    private void deleteInvoice(TicketChecked checked) {

        // BL51 and BL123 check their own delete permission here, and deleteReceiptA5 checks again.
        // XD has no delete. The remaining modes delete through the draft use case and post a
        // reload once it reports the deletion.
        switch (currentIssueMode) {
            case ISSUE_BL51:
                if (PermissionUtil.isDeleteReceipt(getActivity(), true)) {
                    deleteReceiptA5(checked);
                }
                break;
            case ISSUE_BL123:
                if (PermissionUtil.isDeleteReceipt123(getActivity(), true)) {
                    deleteReceiptA5(checked);
                }
                break;
            case ISSUE_XD:
                break;
            default:
                if (PermissionUtil.isDeleteInvoice(getActivity(), true)) {
                    new TicketDraftUseCase().deleteTicketDraft(getActivity(), checked, new TicketDraftUseCase.IDeleteTicketDraftListener() {
                        @Override
                        public void onTicketDraftDeleted() {
                            EventBus.getDefault().post(new ReloadPublishInvoiceEvent());
                        }
                    });
                }


        }
    }

    private void editInvoice(TicketChecked checked) {
        if (currentIssueMode == IssueModeTicketEnum.ISSUE_XD) {
            if (PermissionUtil.isEditInvoice(getActivity(), true)) {
                showProgressDialog();
                // XD edit loads the invoice and its template (first argument false here, true in
                // copyInvoice) and hides the progress dialog before the checks in
                // navigateEditPetrolInvoice.
                new PetrolInvoiceCreateUseCase().loadInvoiceDataJava(false, checked.realmGet$RefID(), new PetrolInvoiceCreateUseCase.ILoadInvoiceData() {
                    @Override
                    public void onResponse(@Nullable PetrolInvoiceEntity invoice, @Nullable TicketTemplate templateInvoice) {
                        hideProgressDialog();
                        navigateEditPetrolInvoice(invoice, templateInvoice);
                    }
                });

            }
        } else if (currentIssueMode == IssueModeTicketEnum.ISSUE_BL51 || currentIssueMode == IssueModeTicketEnum.ISSUE_BL123) {
            // Receipt edits are stopped first by validateBL123, then by the edit permission for
            // the mode.
            if (!validateBL123()) {
                return;
            }

            if ((currentIssueMode == IssueModeTicketEnum.ISSUE_BL51 && PermissionUtil.isEditReceipt(getActivity(), true))
                    || (currentIssueMode == IssueModeTicketEnum.ISSUE_BL123 && PermissionUtil.isEditReceipt123(getActivity(), true))) {
                showProgressDialog();
                // The template list is chosen by the utility's isBL51() check, not by
                // currentIssueMode.
                ArrayList<TicketTemplate> templates = MISAUtils.Companion.isBL51() ?
                        MEInvoiceApplication.getInstance().receiptTemplates
                        : MEInvoiceApplication.getInstance().receiptTemplate123s;
                new CreateReceiptA5Usecase().loadReceiptDataJava(checked.realmGet$RefID(), templates, new CreateReceiptA5Usecase.ILoadReceiptA5Data() {
                    @Override
                    public void onResponse(@Nullable ReceiptEntity receipt, @Nullable TicketTemplate template) {
                        hideProgressDialog();
                        navigateEditReceiptA5(receipt, template);
                    }
                });
            }
        }
    }

    private void navigateEditPetrolInvoice(PetrolInvoiceEntity invoice, TicketTemplate templateInvoice) {
        // Editing is refused, each case with its own dialog, in this order: no invoice,
        // EInvoiceStatus 4, status 3, no template, more than one detail row, or a single row whose
        // item type is not 0, which is a promotion, or which has a discount above 0.
        if (invoice == null) {
            showCloseDialog(getString(R.string.notification), "Không tìm thấy hóa đơn.");
            return;
        }
        if (invoice.getEInvoiceStatus() == 4) {
            showCloseDialog(getString(R.string.notification), "Không đáp ứng tính năng sửa với hóa đơn điều chỉnh.");
            return;
        }
        if (invoice.getEInvoiceStatus() == 3) {
            showCloseDialog(getString(R.string.notification), "Không đáp ứng tính năng sửa với hóa đơn thay thế.");
            return;
        }
        if (templateInvoice == null) {
            showCloseDialog(getString(R.string.notification), "Không đáp ứng tính năng sửa với mẫu hóa đơn đã ngừng sử dụng.");
            return;
        }
        if (invoice.getInvoiceDetails().size() > 1) {
            showCloseDialog(getString(R.string.notification), "Không đáp ứng tính năng sửa với hóa đơn có >1 hàng hóa dịch vụ.");
            return;
        }
        // An empty detail list passes. The cast requires the row to be a PetrolInvoiceDetail.
        if (!invoice.getInvoiceDetails().isEmpty()) {
            PetrolInvoiceDetail detail = (PetrolInvoiceDetail) invoice.getInvoiceDetails().get(0);
            if (detail.getInventoryItemType() != 0 || detail.isPromotion() || detail.getDiscountAmount() > 0.0) {
                showCloseDialog(getString(R.string.notification), "Không đáp ứng tính năng sửa với hóa đơn có phát sinh Chiết khấu, khuyến mại, ghi chú/diễn giải.");
                return;
            }
        }

        // The edit state wraps the template with the edit flag set and carries the loaded invoice
        // into DetailPetroleumActivity.
        CreatePetrolInvoiceParam param = new CreatePetrolInvoiceParam(templateInvoice);
        param.setEdit(true);
        CreatePetrolInvoiceState state = new CreatePetrolInvoiceState(param);
        state.setPetrolInvoice(invoice);
        startActivity(DetailPetroleumActivity.Companion.newInstance(getActivity(), state));
    }

    private void navigateEditReceiptA5(ReceiptEntity receipt, TicketTemplate template) {
        if (receipt == null) {
            showCloseDialog(getString(R.string.notification), "Không tìm thấy biên lai.");
            return;
        }
        // A null status passes both checks, and statuses 4 and 3 show the same message.
        if (receipt.getEInvoiceStatus() != null && receipt.getEInvoiceStatus() == 4) {
            showCloseDialog(getString(R.string.notification), "Không đáp ứng tính năng sửa với biên lai điều chỉnh/thay thế.");
            return;
        }
        if (receipt.getEInvoiceStatus() != null && receipt.getEInvoiceStatus() == 3) {
            showCloseDialog(getString(R.string.notification), "Không đáp ứng tính năng sửa với biên lai điều chỉnh/thay thế.");
            return;
        }
        if (template == null) {
            showCloseDialog(getString(R.string.notification), "Không đáp ứng tính năng sửa với mẫu biên lai đã ngừng sử dụng.");
            return;
        }
        FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Action_Edit_Receipt_A5");
        ReceiptA5State state = new ReceiptA5State(new ReceiptA5Param(template));
        state.setReceipt(receipt);
        state.getParam().setEdit(true);
        startActivity(DetailReceiptA5Activity.Companion.newInstance(getActivity(), state));
    }

    /**
     * Copying exists only for XD and needs the add permission; in other modes this method does
     * nothing.
     */
    private void copyInvoice(TicketChecked checked) {
        if (currentIssueMode == IssueModeTicketEnum.ISSUE_XD) {
            if (PermissionUtil.isAddInvoice(getActivity(), true)) {
                showProgressDialog();
                new PetrolInvoiceCreateUseCase().loadInvoiceDataJava(true, checked.realmGet$RefID(), new PetrolInvoiceCreateUseCase.ILoadInvoiceData() {
                    @Override
                    public void onResponse(@Nullable PetrolInvoiceEntity invoice, @Nullable TicketTemplate templateInvoice) {
                        hideProgressDialog();
                        navigateCopyInvoice(invoice, templateInvoice);
                    }
                });

            }
        }
    }

    /**
     * Copying is refused for a missing invoice, a missing template or more than one detail row.
     * Unlike editing, status, promotions and discounts are not checked.
     */
    private void navigateCopyInvoice(PetrolInvoiceEntity invoice, TicketTemplate templateInvoice) {
        if (invoice == null) {
            showCloseDialog(getString(R.string.notification), "Không tìm thấy hóa đơn");
            return;
        }
        if (templateInvoice == null) {
            showCloseDialog(getString(R.string.notification), "Không đáp ứng tính năng nhân bản với mẫu hóa đơn đã ngừng sử dụng");
            return;
        }

        if (invoice.getInvoiceDetails().size() > 1) {
            showCloseDialog(getString(R.string.notification), "Không đáp ứng tính năng nhân bản với hóa đơn có >1 hàng hóa dịch vụ");
            return;
        }

        CreatePetrolInvoiceParam param = new CreatePetrolInvoiceParam(templateInvoice);
        param.setCopy(true);
        CreatePetrolInvoiceState state = new CreatePetrolInvoiceState(param);
        state.setPetrolInvoice(invoice);
        Intent intent = DetailPetroleumActivity.Companion.newInstance(getActivity(), state);
        startActivity(intent);
    }

    private void deleteMultiTicket() {
        try {
            // Drafts skip every check and go to the draft use case with the whole selection; the
            // reload event follows once it reports the deletion.
            if (isTicketDraft()) {
                new TicketDraftUseCase().deleteTicketDraft(getActivity(), listTicketSelected, new TicketDraftUseCase.IDeleteTicketDraftListener() {
                    @Override
                    public void onTicketDraftDeleted() {
                        EventBus.getDefault().post(new ReloadPublishInvoiceEvent());
                    }
                });
            } else if (PermissionUtil.isRemoveInvoice(getContext(), true)) {
                // Non-draft path: a local eligibility check first, then two server checks on the
                // TransactionIDs of the eligible tickets.
                listTicketDelete.clear();
                progressDialog = MeInvoiceCommon.showProgressDialog(getContext());

                ArrayList<String> transactionIds = new ArrayList<>();
                for (int i = 0; i < listTicketSelected.size(); i++) {
                    if (validateDeleteTicket(listTicketSelected.get(i))) {
                        transactionIds.add(listTicketSelected.get(i).realmGet$TransactionID());
                    }
                }
                // With no eligible ticket the server calls are skipped. handleDeleteTicket then
                // sees an empty list and warns with 0 of the selected count.
                if (transactionIds.isEmpty()) {
                    handleDeleteTicket();
                } else {
                    CheckAdjustNotifyEntity checkAdjustNotifyEntity = new CheckAdjustNotifyEntity();
                    checkAdjustNotifyEntity.setTransIds(transactionIds);
                    // This callback runs only when both server checks succeed with data.
                    checkAdjustNotiAndTicketBeforeRemove(checkAdjustNotifyEntity, (lstTransactionInvalid, lstTransactionNotifyInvalid) -> {
                        Set<String> transactionInvalid = new HashSet<>();
                        if (!MISACommon.isNullOrEmpty(lstTransactionInvalid)) {
                            for (int i = 0; i < lstTransactionInvalid.size(); i++) {
                                transactionInvalid.add(lstTransactionInvalid.get(i).realmGet$TransactionID());
                            }
                        }
                        if (!MISACommon.isNullOrEmpty(lstTransactionNotifyInvalid)) {
                            for (int i = 0; i < lstTransactionNotifyInvalid.size(); i++) {
                                transactionInvalid.add(lstTransactionNotifyInvalid.get(i).realmGet$TransactionID());
                            }
                        }
                        // Keeps, in selection order, the eligible IDs that neither check returned.
                        // Example: A, B and C are eligible and the server flags B, so A and C are
                        // queued and the warning reads 2 of 3.
                        for (int i = 0; i < transactionIds.size(); i++) {
                            if (!transactionInvalid.contains(transactionIds.get(i))) {
                                listTicketDelete.add(findSelectedTicketByTransactionId(transactionIds.get(i)));
                            }
                        }
                        handleDeleteTicket();
                    });
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
            progressDialog.dismiss();
        }
    }

    private void handleDeleteTicket() {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            // Orders tickets by TicketName, then by InvNo when the names are equal.
            Collections.sort(listTicketDelete, new Comparator<TicketChecked>() {
                @Override
                public int compare(TicketChecked first, TicketChecked second) {
                    if (!Objects.equals(first.realmGet$TicketName(), second.realmGet$TicketName())) {
                        return first.realmGet$TicketName().compareTo(second.realmGet$TicketName());
                    }
                    return first.realmGet$InvNo().compareTo(second.realmGet$InvNo());
                }
            });
            // When every selected ticket can be deleted, the screen opens directly; a partial set
            // shows the count warning first.
            if (listTicketDelete.size() == listTicketSelected.size()) {
                showActivityDeleteTicket();
            } else {
                WarningTicketDialog.newInstance(() -> {
                    showActivityDeleteTicket();
                }, listTicketDelete.size(), listTicketSelected.size(), WarningTicketDialog.ModeDialog.DELETE).show(getParentFragmentManager());
            }
        } catch (Exception e) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            MISACommon.handleException(e);
        }
    }

    /**
     * The preview receives the row serialized as JSON under KEY_TICKET_CHECKED.
     */
    private void actionPreview(TicketChecked checked) {
        try {
            Intent preView = new Intent(getActivity(), PreviewInvoiceActivity.class);
            preView.putExtra("KEY_TICKET_CHECKED", new Gson().toJson(checked));
            startActivity(preView);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void actionPreviewReceiptA5(TicketChecked checked) {
        try {
            FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Action_View_Receipt_A5");
            Intent preView = new Intent(getActivity(), PreviewReceiptA5Activity.class);
            preView.putExtra("KEY_TICKET_CHECKED", new Gson().toJson(checked));
            startActivity(preView);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Membership is tested by RefID equality, the same rule used when toggling rows.
     */
    private boolean checkSelected(TicketChecked checked) {
        boolean selected = false;
        for (int i = 0; i < listTicketSelected.size(); i++) {
            if (listTicketSelected.get(i).realmGet$RefID().equals(checked.realmGet$RefID())) {
                selected = true;
                break;
            }
        }
        return selected;
    }

    @SuppressLint("NotifyDataSetChanged")
    private void clearSelectedMode() {
        listTicketSelected.clear();
        onSelectMode = false;
        this.mAdapter.notifyDataSetChanged();
        updateUiChangeSelectMode();
    }

    public void callServiceGetCustomField() {
        try {
            CustomProgressDialog progressDialog = MeInvoiceCommon.showProgressDialog(getContext());
            this.compositeSubscription.add(MeInvoiceService.getCustomField(new MeInvoiceService.OnResponse() {
                @Override
                public void onError(Throwable error) {
                    // An error still opens the chooser, with the built-in fields plus any
                    // extensions already loaded.
                    progressDialog.dismiss();
                    showDialogChooseCustomFiled();
                }

                @Override
                public <T> void onResponse(T data) {
                    progressDialog.dismiss();
                    ResultEntityBase entityBase = (ResultEntityBase) data;
                    if (entityBase.isSuccess()) {
                        // On success the raw JSON is cached and the shared extension list is
                        // refilled in place, so other holders of that list see the new entries. An
                        // unsuccessful reply only closes the progress dialog.
                        MISACache.getInstance().putString("CACHE_SETTING_CUSTOM_FIELD", entityBase.getData());
                        List<Extension> listCustom = MEInvoiceApplication.lstExtension;
                        listCustom.clear();
                        Type listType = new TypeToken<List<Extension>>() {
                        }.getType();
                        List<Extension> extensions = MISACommon.convertJsonToList(entityBase.getData(), listType);
                        if (extensions != null) {
                            listCustom.addAll(extensions);
                        }
                        showDialogChooseCustomFiled();
                    }
                }
            }));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void showDialogChooseCustomFiled() {
        List<ExtKeyPair<String>> listData = new ArrayList<>();

        // Options are the default search field for the mode (the same keys set in onViewCreated),
        // customer tax code, customer name, then one entry per extension field.
        if (currentIssueMode == IssueModeTicketEnum.ISSUE_BL51 || currentIssueMode == IssueModeTicketEnum.ISSUE_BL123) {
            listData.add(new ExtKeyPair<>("InvNo\",\"InvSeries\",\"TransactionID",
                    getString(R.string.receipt_name_filter_search)));
        } else {
            listData.add(new ExtKeyPair<>("InvNo,InvSeries,TransactionID,TicketName",
                    getString(R.string.ticket_name_filter_search)));
        }
        listData.add(new ExtKeyPair<>("AccountObjectTaxCode", getString(R.string.customer_tax_code)));
        listData.add(new ExtKeyPair<>("AccountObjectName", getString(R.string.customer_name_2)));

        for (Extension extension : MEInvoiceApplication.lstExtension) {
            listData.add(new ExtKeyPair<>(extension.getFieldName(), extension.getDisplayText()));
        }
        SingleSelectDialog<ExtKeyPair<String>> singleSelectDialog = new SingleSelectDialog<>();
        singleSelectDialog.setTitle(getString(R.string.filter_by_search))
                .setListItem(listData)
                .setSelectedItem(getCurrentFilterExtension())
                .setListener(item -> {
                    // The choice is stored for the current group of modes only; then the hint is
                    // redrawn and page 0 reloaded.
                    if (currentIssueMode == IssueModeTicketEnum.ISSUE_BL51 || currentIssueMode == IssueModeTicketEnum.ISSUE_BL123) {
                        receiptFilterCode = item;
                    } else {
                        filterCode = item;
                    }
                    updatePlaceHolder();
                    hideViewNodataCommonError();
                    getDataFromService(false);
                }).show(getChildFragmentManager(), null);
    }

    /**
     * The receipt modes share receiptFilterCode, and every other mode shares filterCode.
     */
    private ExtKeyPair<String> getCurrentFilterExtension() {
        if (currentIssueMode == IssueModeTicketEnum.ISSUE_BL51 || currentIssueMode == IssueModeTicketEnum.ISSUE_BL123) {
            return this.receiptFilterCode;
        } else {
            return this.filterCode;
        }

    }

    /**
     * Returns the first selected ticket with this TransactionID, or null when none matches.
     */
    private TicketChecked findSelectedTicketByTransactionId(String transactionId) {
        for (int i = 0; i < listTicketSelected.size(); i++) {
            if (listTicketSelected.get(i).realmGet$TransactionID().equals(transactionId)) {
                return listTicketSelected.get(i);
            }
        }
        return null;
    }

    /**
     * Only Original or Replace tickets can be deleted. With code they must also meet the
     * send-to-tax rule used for bulk send. An exception counts as not deletable.
     */
    private boolean validateDeleteTicket(TicketChecked ticketChecked) {
        boolean result = false;
        try {
            boolean isOriginalOrReplace = ticketChecked.realmGet$TicketStatus() == ETicketStatusType.Original.rawValue
                    || ticketChecked.realmGet$TicketStatus() == ETicketStatusType.Replace.rawValue;
            if (!MEInvoiceApplication.appConfig.IsInvoiceWithCode && isOriginalOrReplace) {
                result = true;
            } else if (MEInvoiceApplication.appConfig.IsInvoiceWithCode
                    && ((ticketChecked.realmGet$InitType() == 1 && ticketChecked.realmGet$SendToTaxStatus() < 3) || SendToTaxStatus.RECEIVED.instanceOf(ticketChecked.realmGet$SendToTaxStatus()))
                    && isOriginalOrReplace) {
                result = true;
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return result;
    }

    private void showActivityDeleteTicket() {
        try {
            if (MEInvoiceApplication.appConfig.is123()) {
                Intent intent = new Intent(getActivity(), DeleteTicketActivity.class);
                int status_cancel_bill;
                // Select mode passes listTicketDelete with the multiple flag; otherwise
                // currentTicket goes with the single flag. Non-123 accounts open
                // V2TicketDeleteFragment for currentTicket in the host instead.
                if (onSelectMode) { // huy nhieu
                    intent.putExtra(DeleteTicketActivity.LIST_DATA_SELECT, new ArrayList<TicketChecked>() {{
                        addAll(listTicketDelete);
                    }});
                    status_cancel_bill = DeleteTicketActivity.MULTIPLE_CANCEL_BILL;
                } else { // huy 1
                    intent.putExtra(DeleteTicketActivity.LIST_DATA_SELECT, new ArrayList<TicketChecked>() {{
                        add(currentTicket);
                    }});
                    status_cancel_bill = DeleteTicketActivity.SINGLE_CANCEL_BILL;
                }
                intent.putExtra(DeleteTicketActivity.STATUS_CANCEL_BILL, status_cancel_bill);
                resultLauncher.launch(intent);
            } else {
                V2TicketDeleteFragment fm = V2TicketDeleteFragment.newInstance(currentTicket);
                ((MainTicketActivity) getActivity()).addFragment(fm);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Reuses a dialog that is still held, so repeated calls do not stack dialogs. The user can
     * cancel it.
     */
    private void showProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = MeInvoiceCommon.showProgressDialog(getContext());
            mProgressDialog.setCancelable(true);
        }
    }

    /**
     * Publishes a single row: receipts through the A5 flow, XD through the invoice flow, and other
     * modes through the draft use case.
     */
    private void publishInvoice(TicketChecked checked) {
        switch (currentIssueMode) {
            case ISSUE_BL51:
            case ISSUE_BL123:
                publishReceiptA5(checked);
                break;
            case ISSUE_XD:
                actionClickPublishInvoice(checked);
                break;
            default:
                new TicketDraftUseCase().publishTicketDraft(getActivity(), currentIssueMode, checked);
        }


    }

    private void publishReceiptA5(TicketChecked checked) {
        // EInvoiceStatus 4 or 3 stops with the same dialog; any other status goes through the
        // shared list flow as a one-item list.
        if (checked.getEInvoiceStatus() == 4) {
            showCloseDialog(getString(R.string.notification), "Chương trình không đáp ứng tính năng Xuất biên lai với biên lai điều chỉnh/thay thế.");
            return;
        }
        if (checked.getEInvoiceStatus() == 3) {
            showCloseDialog(getString(R.string.notification), "Chương trình không đáp ứng tính năng Xuất biên lai với biên lai điều chỉnh/thay thế.");
            return;
        }

        navigatePublishReceiptA5(Collections.singletonList(checked));
    }

    /**
     * Checks in order: validateBL123, the size limit from the signing config, then the publish
     * permission for BL51 or BL123. The screen receives the mode value and the list as JSON.
     */
    private void navigatePublishReceiptA5(List<TicketChecked> listPetrol) {
        if (!validateBL123()) {
            return;
        }

        if (!validateBeforePublishReceiptA5(listPetrol)) {
            return;
        }
        try {
            if ((!isBL123() && PermissionUtil.isPublishReceiptA5(getActivity(), true))
                    || (isBL123() && PermissionUtil.isPublishReceiptA5123(getActivity(), true))) {
                Intent intent = new Intent(getActivity(), PublishReceiptA5Activity.class);
                intent.putExtra("KEY_VIEW_MODE", currentIssueMode.value);
                intent.putExtra("KEY_LIST_PETROL", new Gson().toJson(listPetrol));
                resultLauncher.launch(intent);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Only NOT_PUBLISH or ERROR_PUBLISH invoices can be published; any other status gets a warning
     * toast.
     */
    private void actionClickPublishInvoice(TicketChecked checked) {
        if (checked.realmGet$PublishStatus() == EPublishStatus.NOT_PUBLISH.getValue() || checked.realmGet$PublishStatus() == EPublishStatus.ERROR_PUBLISH.getValue()) {
            boolean canPublish = PermissionUtil.isPublishInvoice(getActivity(), true);
            if (canPublish) {
                navigatePublishInvoice(Collections.singletonList(checked));
            }
        } else {
            CustomToast.showToast(getContext(), getString(R.string.show_toast_publish_invoice), ToastType.WARNING);
        }
    }

    private void deleteSingleTicket() {
        try {
            progressDialog = MeInvoiceCommon.showProgressDialog(getContext());
            // The done listener posts OnRefreshListInvoice and then calls onBackPressed.
            progressDialog.setDoneListener(new CustomProgressDialog.DoneListener() {
                @Override
                public void onDone() {
                    try {
                        EventBus.getDefault().post(new OnRefreshListInvoice());
                        onBackPressed();
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });
            ArrayList<String> transactionIds = new ArrayList<>();
            transactionIds.add(currentTicket.realmGet$TransactionID());
            CheckAdjustNotifyEntity checkAdjustNotifyEntity = new CheckAdjustNotifyEntity();
            checkAdjustNotifyEntity.setTransIds(transactionIds);
            // When both lists are empty the delete screen opens for currentTicket. An
            // adjustment-ticket hit takes precedence over a notice hit in choosing the error
            // toast.
            checkAdjustNotiAndTicketBeforeRemove(checkAdjustNotifyEntity, (lstTransactionInvalid, lstTransactionNotifyInvalid) -> {
                if (MISACommon.isNullOrEmpty(lstTransactionInvalid) && MISACommon.isNullOrEmpty(lstTransactionNotifyInvalid)) {
                    showActivityDeleteTicket();
                } else if (!MISACommon.isNullOrEmpty(lstTransactionInvalid)) {
                    CustomToast.showToast(getContext(), getString(R.string.delete_error_adjust_ticket), ToastType.ERROR);
                } else {
                    CustomToast.showToast(getContext(), getString(R.string.delete_error_adjust_notify), ToastType.ERROR);
                }
            });
        } catch (Exception e) {
            if (progressDialog != null) {
                CustomToast.showToast(this.getContext(), getString(R.string.error), ToastType.ERROR);
                progressDialog.dismiss();
            }
            MISACommon.handleException(e);
        }
    }

    /**
     * Runs the adjustment-ticket check and then the adjustment-notice check for the same IDs, and
     * passes both returned lists to the callback. An error or an unsuccessful reply shows an error
     * toast and the callback is not called. The shared progressDialog is dismissed before the
     * callback runs.
     */
    private void checkAdjustNotiAndTicketBeforeRemove(CheckAdjustNotifyEntity checkAdjustNotifyEntity, Function2<List<TicketChecked>, List<TicketChecked>> listTransactionInvalidFunction2) {
        this.compositeSubscription.add(MeInvoiceService.checkHasAdjustTicket(checkAdjustNotifyEntity, new MeInvoiceService.OnResponse() {
            @Override
            public void onError(Throwable error) {
                try {
                    if (progressDialog != null) {
                        CustomToast.showToast(getContext(), getString(R.string.error), ToastType.ERROR);
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }

            }

            @Override
            public <T> void onResponse(T obj) {
                try {
                    ResultEntityBase entity = (ResultEntityBase) obj;
                    // The second request is sent only after the first succeeds with data, so the
                    // two always run one after the other.
                    if (entity != null && entity.isSuccess() && entity.getData() != null) {
                        Type type = new TypeToken<List<TicketChecked>>() {
                        }.getType();
                        List<TicketChecked> lstTransactionInvalid = MISACommon.convertJsonToList(entity.getData(), type);
                        compositeSubscription.add(MeInvoiceService.checkHasAdjustNotify(checkAdjustNotifyEntity, new MeInvoiceService.OnResponse() {
                            @Override
                            public void onError(Throwable error) {
                                try {
                                    if (progressDialog != null) {
                                        CustomToast.showToast(getContext(), getString(R.string.error), ToastType.ERROR);
                                        progressDialog.dismiss();
                                    }
                                } catch (Exception e) {
                                    MISACommon.handleException(e);
                                }

                            }

                            @Override
                            public <T> void onResponse(T obj) {
                                try {
                                    if (progressDialog != null) {
                                        progressDialog.dismiss();
                                    }
                                    ResultEntityBase entity = (ResultEntityBase) obj;
                                    if (entity != null && entity.isSuccess() && entity.getData() != null) {
                                        Type type = new TypeToken<List<TicketChecked>>() {
                                        }.getType();
                                        List<TicketChecked> lstTransactionNotifyInvalid = MISACommon.convertJsonToList(entity.getData(), type);
                                        // Either list may be null or empty, and both callers test
                                        // them with the null-or-empty helper.
                                        listTransactionInvalidFunction2.invoke(lstTransactionInvalid, lstTransactionNotifyInvalid);
                                    } else {
                                        CustomToast.showToast(getContext(), getString(R.string.error), ToastType.ERROR);
                                    }
                                } catch (Exception e) {
                                    CustomToast.showToast(getContext(), getString(R.string.error), ToastType.ERROR);
                                    MISACommon.handleException(e);
                                }

                            }
                        }));
                    } else {
                        CustomToast.showToast(getContext(), getString(R.string.error), ToastType.ERROR);
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    CustomToast.showToast(getContext(), getString(R.string.error), ToastType.ERROR);
                    MISACommon.handleException(e);
                }

            }
        }));
    }

    private void updateUiChangeSelectMode() {
        // Every button is reset to a base state first, so each branch below only has to switch
        // things on.
        this.ivSend.setEnabled(true);
        this.ivSend.setAlpha(1f);
        this.ivSend.setImageResource(currentIssueMode == IssueModeTicketEnum.ISSUE_XD ? R.drawable.ic_guihoadon : R.drawable.ic_mail_forward);
        this.ivGenPaymentQR.setVisibility(View.GONE);
        this.ivDelete2.setVisibility(View.GONE);
        this.ivDelete.setVisibility(View.GONE);
        if (onSelectMode) {
            this.tvIssueTitle.setText(getString(R.string.ticket_selected));
            this.tvTotalCount.setText(String.format("%s", listTicketSelected.size()));
            this.tvTotalCount.setVisibility(View.VISIBLE);
            // Publish is offered for XD and receipts in any state, and for DEFAULT or MTT only
            // when viewing drafts.
            if (currentIssueMode == IssueModeTicketEnum.ISSUE_XD || currentIssueMode == IssueModeTicketEnum.ISSUE_BL51 || currentIssueMode == IssueModeTicketEnum.ISSUE_BL123) {
                this.ivPublish.setVisibility(View.VISIBLE);
            } else {
                if (isTicketDraft()) {
                    this.ivPublish.setVisibility(View.VISIBLE);
                } else {
                    this.ivPublish.setVisibility(View.GONE);
                }
            }

            // The payment QR button needs DEFAULT or MTT, a connected payment setting, at least
            // one cached ticket template with a BinCode, and rows that are not drafts.
            if ((currentIssueMode == IssueModeTicketEnum.DEFAULT || currentIssueMode == IssueModeTicketEnum.ISSUE_MTT) && MISACache.getConnectedPayment()) {
                boolean hasBinCode = false;
                for (TicketTemplate template : MEInvoiceApplication.getInstance().ticketTemplates) {
                    if (template.realmGet$BinCode() != null) {
                        hasBinCode = true;
                        break;
                    }
                }
                if (hasBinCode) {
                    if (!isTicketDraft()) {
                        this.ivGenPaymentQR.setVisibility(View.VISIBLE);
                    }
                }
            }

            // Send is hidden for XD and for drafts.
            if (currentIssueMode == IssueModeTicketEnum.ISSUE_XD) {
                ivSend.setVisibility(View.GONE);
            } else {
                if (isTicketDraft()) {
                    ivSend.setVisibility(View.GONE);
                } else {
                    ivSend.setVisibility(View.VISIBLE);
                }
            }

            // These two may then disable and dim send or publish, based on the selected rows.
            validateButtonSend();
            validateButtonPublish();

            // Delete shows only for DEFAULT and MTT: ivDelete2 for drafts and ivDelete otherwise.
            if (currentIssueMode == IssueModeTicketEnum.DEFAULT || currentIssueMode == IssueModeTicketEnum.ISSUE_MTT) {
                if (isTicketDraft()) {
                    ivDelete2.setVisibility(View.VISIBLE);
                } else {
                    ivDelete.setVisibility(View.VISIBLE);
                }
            }

            // While selecting, the filter is hidden, back is shown and the mode dropdown is
            // disabled.
            this.lnFilter.setVisibility(View.GONE);
            this.ivBack.setVisibility(View.VISIBLE);
            this.lnSelectMode.setEnabled(false);
            this.ivDown.setVisibility(View.INVISIBLE);
        } else {
            // Leaving select mode restores the title, which also rewrites the filter label; the
            // dropdown arrow returns only when more than one mode exists.
            setTitle();
            this.tvTotalCount.setVisibility(View.GONE);
            this.lnSelectMode.setEnabled(true);
            if (this.issueModes.size() > 1) {
                this.ivDown.setVisibility(View.VISIBLE);
            }

            this.ivPublish.setVisibility(View.GONE);
            this.ivSend.setVisibility(View.GONE);
            this.lnFilter.setVisibility(View.VISIBLE);
            this.ivBack.setVisibility(View.GONE);
        }

        // The select-all row and its check state are updated in both branches.
        this.ivSelectAll.setImageResource(listTicketSelected.size() == loadedTicketCount ? R.drawable.ic_check_white : R.drawable.bg_circle_border_white);
        this.lnSelectAll.setVisibility(onSelectMode ? View.VISIBLE : View.GONE);
    }

    /**
     * XD only: send is enabled when any selected invoice is NOT_PUBLISH or ERROR_PUBLISH. Other
     * modes keep the enabled state set at the top of updateUiChangeSelectMode.
     */
    private void validateButtonSend() {
        if (currentIssueMode == IssueModeTicketEnum.ISSUE_XD) {
            boolean resultXd = false;
            for (TicketChecked ticketChecked : listTicketSelected) {
                if (ticketChecked.realmGet$PublishStatus() == EPublishStatus.NOT_PUBLISH.getValue() || ticketChecked.realmGet$PublishStatus() == EPublishStatus.ERROR_PUBLISH.getValue()) {
                    resultXd = true;
                    break;
                }
            }
            ivSend.setEnabled(resultXd);
            ivSend.setAlpha(resultXd ? 1f : 0.5f);
        }
    }

    /**
     * Publish is enabled when at least one selected row can be published: by publish status for XD
     * and drafts, and by isCanPublishReceiptA5 for receipts. Other modes keep their earlier state.
     */
    private void validateButtonPublish() {
        if (currentIssueMode == IssueModeTicketEnum.ISSUE_XD || isTicketDraft()) {
            boolean result = false;
            for (TicketChecked ticket : listTicketSelected) {
                if (ticket.realmGet$PublishStatus() == EPublishStatus.NOT_PUBLISH.getValue() || ticket.realmGet$PublishStatus() == EPublishStatus.ERROR_PUBLISH.getValue()) {
                    result = true;
                    break;
                }
            }
            ivPublish.setEnabled(result);
            ivPublish.setAlpha(result ? 1f : 0.5f);
        } else if (currentIssueMode == IssueModeTicketEnum.ISSUE_BL51 || currentIssueMode == IssueModeTicketEnum.ISSUE_BL123) {
            boolean result = false;
            for (TicketChecked ticket : listTicketSelected) {
                if (ticket.isCanPublishReceiptA5()) {
                    result = true;
                    break;
                }
            }
            ivPublish.setEnabled(result);
            ivPublish.setAlpha(result ? 1f : 0.5f);
        }
    }

    /**
     * Any mode other than BL51 writes the BL123 entity; its only caller is the receipt filter
     * callback.
     */
    private void setFilterSearchBLEntity(FilterSearchBLEntity entity) {
        if (currentIssueMode == IssueModeTicketEnum.ISSUE_BL51) {
            filterSearchBLEntity51 = entity;
        } else {
            filterSearchBLEntity123 = entity;
        }
    }

    /**
     * Filter label: MTT and DEFAULT show their time type, while receipts and XD describe their
     * date range.
     */
    private void setTextFilter() {
        if (currentIssueMode == IssueModeTicketEnum.ISSUE_MTT) {
            tvFilter.setText(CommonEnum.TimeTypeEnum.getStringValue(ticketMTTFilterData.getTimeType(), getContext()));
        } else if (currentIssueMode == IssueModeTicketEnum.ISSUE_BL51 || currentIssueMode == IssueModeTicketEnum.ISSUE_BL123) {
            tvFilter.setText(MISACommon.checkTypeFromDateToDate(
                    getFilterSearchBLEntity().getDateStart(),
                    getFilterSearchBLEntity().getDateEnd(),
                    getContext()));
        } else if (currentIssueMode == IssueModeTicketEnum.ISSUE_XD) {
            tvFilter.setText(MISACommon.checkTypeFromDateToDate(startDateSelectXD, endDateSelectXD, getContext()));
        } else {
            tvFilter.setText(CommonEnum.TimeTypeEnum.getStringValue(ticketFilterData.getTimeType(), getContext()));
        }
    }

    /**
     * Any mode other than BL51 gets the BL123 entity, XD and DEFAULT included.
     */
    private FilterSearchBLEntity getFilterSearchBLEntity() {
        return currentIssueMode == IssueModeTicketEnum.ISSUE_BL51 ? filterSearchBLEntity51 : filterSearchBLEntity123;
    }

    private void updateIssueModes(boolean isChange) {
        IssueModeTicketUseCase useCase = IssueModeTicketUseCase.Companion.getShared();
        issueModes = useCase.initIssueModeTicketForList(requireContext());
        // The use case maps the current mode to one allowed by the list it has just built. When
        // the result differs, the cache is written with the current value and the field switches
        // to the mapped mode.
        IssueModeTicketEnum compatible = useCase.getIssueModeTicketEnum(currentIssueMode, issueModes);
        if (compatible != currentIssueMode) {
            MISACache.saveIssueMode(currentIssueMode);
            currentIssueMode = compatible;
            // With isChange the reload happens here. changeIssueMode passes false because it
            // reloads right afterwards.
            if (isChange) {
                this.reloadData();
            }
        }
        // The dropdown is refreshed in every case, since the list of modes may have changed.
        setViewIssueOption();
    }


    private void deleteReceiptA5(TicketChecked ticketChecked) {
        // Which permission applies comes from the utility's isBL123FromList, not from
        // currentIssueMode.
        boolean isBl123 = MISAUtils.Companion.isBL123FromList();
        if (!isBl123) {
            //Xoa bien lai BL51
            if (!PermissionUtil.isDeleteReceipt(getActivity(), true)) {
                return;
            }
        } else {
            //Xoa bien lai BL123
            if (!PermissionUtil.isDeleteReceipt123(getActivity(), true)) {
                return;
            }
        }
        // Confirmation dialog; only the yes action deletes.
        MessageDialog messageDialog = MessageDialog.Companion.newInstance(
                getString(R.string.delete_receipt_message),
                getString(R.string.delete_receipt_title),
                getString(R.string.no),
                getString(R.string.yes),
                () -> {
                    actionDeleteReceiptA5(ticketChecked);
                    return null;
                },
                false
        );
        messageDialog.show(getParentFragmentManager(), null);
    }

    private void actionDeleteReceiptA5(TicketChecked ticketChecked) {
        FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Action_Delete_Receipt_A5");
        showProgressDialog();
        // Any reply hides the dialog and reloads page 0 through the reload handler, then reports
        // success or failure from the reply's flag. An error only hides the dialog and shows a
        // generic toast.
        MeInvoiceService.deleteReceipt(ticketChecked.realmGet$RefID(), new MeInvoiceService.OnResponse() {
            @Override
            public void onError(Throwable error) {
                hideProgressDialog();
                CustomToast.showUnknownToast(getContext());
            }

            @Override
            public <T> void onResponse(T obj) {
                hideProgressDialog();
                onEvent(new ReloadPublishReceiptA5Event());
                if (((ResultEntityBase) obj).isSuccess()) {
                    CustomToast.showToast(getContext(), getString(R.string.delete_receipt_success), ToastType.SUCCESS);
                } else {
                    CustomToast.showToast(getContext(), getString(R.string.delete_receipt_fail), ToastType.ERROR);
                }
            }
        });
    }

    private boolean validateBL123() {
        // BL51 is blocked with a dialog while the session's hasPublishReceiptAnnouncement123 flag
        // is set; other modes always pass.
        if (currentIssueMode == IssueModeTicketEnum.ISSUE_BL51 && MEInvoiceApplication.currentSession.hasPublishReceiptAnnouncement123) {
            DialogUtils.Companion.showCloseDialog(getActivity(), getString(R.string.issue_the_ticket_bl),
                    getString(R.string.issue_bl_51_message),
                    true, null, null
            );
            return false;
        }
        return true;
    }

    private boolean validateBeforePublishReceiptA5(List<TicketChecked> list) {
        try {
            if (MISACommon.isNullOrEmpty(list)) {
                return false;
            }
            // The limit depends on the selected signing config: 100 rows, or 50 when its e-sign
            // flag is set. Only publishable rows count, so 70 selected with 40 publishable passes
            // even at 50.
            SignConfig config = MISACommon.convertJsonToObject(MISACache.getInstance().getString("CACHE_SIGN_CONFIG_SELECTED"), SignConfig.class);
            int max = 100;
            if (config != null && config.isMisaESign()) {
                max = 50;
            }

            int count = 0;

            for (TicketChecked ticket : list) {
                if (ticket.isCanPublishReceiptA5()) {
                    ++count;
                }
            }

            // Above the limit a dialog states the limit and nothing opens. An exception while
            // checking returns true, so publishing goes on.
            if (count > max) {
                try {
                    MessageDialog messageDialog = MessageDialog.Companion.newInstance(
                            getString(R.string.msg_max_publish_receipt, max)
                            , getString(R.string.notification), null
                            , getString(R.string.close), null
                            , true);
                    messageDialog.show(getChildFragmentManager(), null);
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
                return false;
            }

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return true;
    }

    private boolean validateBeforePublishPetrol(List<TicketChecked> listPetrol) {
        try {
            if (MISACommon.isNullOrEmpty(listPetrol)) {
                return false;
            }
            SignConfig config;
            // The first row decides whether the MTT or the normal signing config applies. Here
            // every row counts toward the limit, not only publishable ones.
            if (listPetrol.get(0).isMTT()) {
                config = MISACommon.convertJsonToObject(MISACache.getInstance().getString("CACHE_SIGN_CONFIG_MTT_SELECTED"), SignConfig.class);
            } else {
                config = MISACommon.convertJsonToObject(MISACache.getInstance().getString("CACHE_SIGN_CONFIG_SELECTED"), SignConfig.class);
            }
            int max = 100;
            if (config != null && config.isMisaESign()) {
                max = 50;
            }

            if (listPetrol.size() > max) {
                try {
                    MessageDialog messageDialog = MessageDialog.Companion.newInstance(getString(R.string.msg_max_publish_invoice, max)
                            , getString(R.string.notification)
                            , null
                            , getString(R.string.close)
                            , null, true);
                    messageDialog.show(getChildFragmentManager(), null);
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
                return false;
            }

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return true;
    }

    private void processPublishTickets() {
        new TicketDraftUseCase().publishTicketDraft(getActivity(), currentIssueMode, listTicketSelected);
    }

    private void processGenPaymentQR() {
        // A combined payment QR takes at most 100 tickets. Below that, the state built from the
        // selection can still refuse it with its own message.
        if (listTicketSelected.size() > 100){

            showCloseDialog("Thông báo","Chương trình chỉ hỗ trợ tạo mã QR thanh toán tổng hợp cho tối đa 100 vé.",true);
            return;
        }
        GenQRPaymentState state = GenQRPaymentState.Companion.create(listTicketSelected);
        String message = state.getMessageWarning(getContext());
        if (message != null){
            showCloseDialog("Thông báo",message,false);
            return;
        }
        startActivity(GenQRPaymentActivity.Companion.newInstance(getContext(),state));
    }

    /**
     * Passes true as the third argument.
     */
    private void showCloseDialog(String title, String message) {
        showCloseDialog(title, message, true);
    }

    private void showCloseDialog(String title, String message, boolean isVector) {
        try {
            ImageWarningDialog dialog = ImageWarningDialog.Companion.newInstance(title, message, isVector, null, null);
            dialog.show(getParentFragmentManager(), null);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void processPublishReceipts() {
        if (!validateBL123())
            return;

        // If any row cannot be published, the user is asked to confirm first. Confirming passes
        // the whole selection, and the limit check afterwards counts only the publishable rows.
        boolean isEditedOrReplaced = false;
        for (TicketChecked ticket : listTicketSelected) {
            if (!ticket.isCanPublishReceiptA5()) {
                isEditedOrReplaced = true;
                break;
            }
        }

        if (isEditedOrReplaced) {
            MessageDialog dialog = MessageDialog.Companion.newInstance(
                    getString(R.string.warning_publish_receipt_message), null,
                    getString(R.string.close), getString(R.string.yes), () -> {
                        navigatePublishReceiptA5(listTicketSelected);
                        return null;
                    }, false);
            dialog.show(getParentFragmentManager(), null);
        } else {
            navigatePublishReceiptA5(listTicketSelected);
        }
    }

    private boolean isBL123() {
        return currentIssueMode == IssueModeTicketEnum.ISSUE_BL123;
    }

    private void processPublishInvoice() {
        // When checkIsBoth reports true for the selection, WarningPublishPetrol decides which list
        // is passed on to navigatePublishInvoice.
        if (PetrolCommon.INSTANCE.checkIsBoth(listTicketSelected)) {

            WarningPublishPetrol dialog = WarningPublishPetrol.Companion.newInstance(
                    listTicketSelected,
                    new Function1<ArrayList<TicketChecked>, Unit>() {
                        @Override
                        public Unit invoke(ArrayList<TicketChecked> checketSelected) {
                            navigatePublishInvoice(checketSelected);
                            return null;
                        }
                    });
            dialog.show(getParentFragmentManager(), null);
        } else {
            // Otherwise, any row already IS_PUBLISH or PUBLISHED asks for confirmation before the
            // whole selection is passed on.
            boolean isPublished = false;

            for (TicketChecked data : listTicketSelected) {
                if (data.realmGet$PublishStatus() == EPublishStatus.IS_PUBLISH.getValue() ||data.realmGet$PublishStatus() == EPublishStatus.PUBLISHED.getValue()) {
                    isPublished = true;
                    break;
                }
            }
            if (isPublished) {
                MessageDialog dialog = MessageDialog.Companion.newInstance(getString(R.string.warning_publish_invoice), null,
                        getString(R.string.close), getString(R.string.yes), () -> {
                            navigatePublishInvoice(listTicketSelected);
                            return null;
                        }, false);
                dialog.show(getParentFragmentManager(), null);
            } else {
                navigatePublishInvoice(listTicketSelected);
            }

        }
    }

    /**
     * Checks the size limit and the publish permission, then opens SendInvoicePetrolActivity with
     * the mode value and the list as JSON.
     */
    private void navigatePublishInvoice(List<TicketChecked> listPetrol) {
        if (!validateBeforePublishPetrol(listPetrol))
            return;
        try {
            if (PermissionUtil.isPublishInvoice(getActivity(), true)) {
                Intent intent = new Intent(getActivity(), SendInvoicePetrolActivity.class);
                intent.putExtra("KEY_VIEW_MODE", currentIssueMode.value);
                intent.putExtra("KEY_LIST_PETROL", new Gson().toJson(listPetrol));
                resultLauncher.launch(intent);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void startMultiSend() {
        try {
            callServiceGetConfig();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void callServiceGetConfig() {
        try {
            // More than MAX_SEND_INVOICE tickets in listTicketSend stops with a dialog before any
            // request is made.
            if (listTicketSend.size() > MeInvoiceConstant.MAX_SEND_INVOICE) {
                try {
                    MessageDialog messageDialog = MessageDialog.Companion.newInstance(
                            getString(R.string.msg_max_send_invoice, MeInvoiceConstant.MAX_SEND_INVOICE)
                            , getString(R.string.notification), null
                            , getString(R.string.close), null
                            , true);
                    messageDialog.show(getChildFragmentManager(), null);
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
                return;
            }

            // Reuses or creates the shared progress dialog. Every failure path, including a
            // missing or empty config list, ends in the email configuration help dialog.
            this.progressDialog = MeInvoiceCommon.showProgressDialog(getActivity(), this.progressDialog);
            this.compositeSubscription.add(MeInvoiceService.getUserConfig(new MeInvoiceService.OnResponse() {
                @Override
                public void onError(Throwable error) {
                    try {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        showDialogConfigHelp();
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }

                @Override
                public <T> void onResponse(T data) {

                    try {
                        progressDialog.dismiss();
                        ResultEntityBase entityBase = (ResultEntityBase) data;
                        if (entityBase == null || !entityBase.isSuccess() || entityBase.getData() == null) {
                            showDialogConfigHelp();
                        } else {
                            Type listType = new TypeToken<ArrayList<UserConfigEntity>>() {
                            }.getType();
                            List<UserConfigEntity> userConfigEntities = MISACommon.convertJsonToList(entityBase.getData(), listType);
                            if (userConfigEntities == null || userConfigEntities.isEmpty()) {
                                showDialogConfigHelp();
                            } else {
                                UserConfigEntity userConfigEntity = null;
                                for (UserConfigEntity userConfig : userConfigEntities) {
                                    // Only the option whose ID is EmailConfigInfo, compared
                                    // without case, is used; without it the send screen does not
                                    // open.
                                    if (userConfig.getOptionID().equalsIgnoreCase("EmailConfigInfo")) {
                                        userConfigEntity = userConfig;
                                        break;
                                    }
                                }
                                if (userConfigEntity != null) {
                                    showActivitySendTicket(userConfigEntity);
                                } else {
                                    showDialogConfigHelp();
                                }

                            }
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                }
            }));
        } catch (Exception e) {
            MISACommon.handleException(e);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    private void showActivitySendTicket(UserConfigEntity userConfigEntity) {
        try {
            if (MEInvoiceApplication.appConfig.is123()) {
                Intent intent = new Intent(getActivity(), SendTicketActivity.class);
                intent.putExtra("KEY_VIEW_MODE", currentIssueMode.value);
                intent.putExtra("EMAIL_CONFIG", MISACommon.convertObjectToJson(userConfigEntity));

                // Select mode sends listTicketSend; otherwise only currentTicket. Non-123 accounts
                // get TicketSendFragment in the host, together with sendEmailDoneListener.
                if (onSelectMode) { // gui mail nhieu
                    intent.putExtra(SendTicketActivity.LIST_DATA_SELECT, new ArrayList<TicketChecked>() {{
                        addAll(listTicketSend);
                    }});

                } else {// gui mail 1
                    intent.putExtra(SendTicketActivity.LIST_DATA_SELECT, new ArrayList<TicketChecked>() {{
                        add(currentTicket);
                    }});
                }
                resultLauncher.launch(intent);
            } else {
                TicketSendFragment fm = TicketSendFragment.newInstance(getActivity(), currentTicket, userConfigEntity, sendEmailDoneListener);
                ((MainTicketActivity) getActivity()).addFragment(fm);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void showDialogConfigHelp() {
        try {
            DialogConfigEmailHelp dialogConfigEmailHelp = DialogConfigEmailHelp.newInstance(getActivity());
            dialogConfigEmailHelp.show(getChildFragmentManager());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void showTicketFilter() {
        // The sheet starts from a default state over the general template list and the users.
        // Applying it stores the returned data in ticketFilterData, redraws the hint and the
        // label, and reloads page 0.
        IssuedTicketListFilterState state = IssuedTicketListFilterState.Companion.createDefault(null, listTicketTemplate, listUserFilter);
        IssuedTicketListFilterFragment.Companion.newInstance(state, new IssuedTicketListFilterFragment.IFilter() {
            @Override
            public void filter(@NonNull IssuedTicketListFilterData data) {
                ticketFilterData = data;
                updatePlaceHolder();
                setTextFilter();
                hideViewNodataCommonError();
                getDataFromService(false);
                FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Action_Filter_Ticket_Issued");
            }
        }).show(getChildFragmentManager(), null);
    }

    private void showTicketMTTFilter() {
        // The MTT sheet gets listTicketTemplateMtt and stores its result in ticketMTTFilterData,
        // then follows the same redraw and reload steps.
        IssuedTicketListFilterState state = IssuedTicketListFilterState.Companion.createDefaultMTT(null, listTicketTemplateMtt, listUserFilter);
        IssuedTicketMTTListFilterFragment.Companion.newInstance(state, new IssuedTicketMTTListFilterFragment.IFilter() {
            @Override
            public void filter(@NonNull IssuedTicketListFilterData data) {
                ticketMTTFilterData = data;
                updatePlaceHolder();
                setTextFilter();
                hideViewNodataCommonError();
                getDataFromService(false);
                FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Action_Filter_Ticket_Issued");
            }
        }).show(getChildFragmentManager(), null);
    }

    private void showFilterSearchPetrol() {
        // Picked dates replace the XD fields, but getData prefers the dates in the cached petrol
        // filter whenever that filter has them.
        FilterSearchPetrolFragment fragment = FilterSearchPetrolFragment.Companion.newInstance(it -> {
            startDateSelectXD = it.getStartDate();
            endDateSelectXD = it.getEndDate();
            setTextFilter();
            hideViewNodataCommonError();
            getDataFromService(false);
            FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Action_Filter_Ticket_Issued");

            return null;
        });
        fragment.show(this.getChildFragmentManager(), fragment.getTag());
    }

    private boolean isTicketDraft() {
        Boolean ticketIssued = ticketFilterData.isIssued();
        Boolean ticketMTTIssued = ticketMTTFilterData.isIssued();
        // Drafts are shown when DEFAULT has ticketFilterData.isIssued() false or MTT has
        // ticketMTTFilterData.isIssued() false. A null value counts as not draft.
        return currentIssueMode == IssueModeTicketEnum.DEFAULT && Boolean.FALSE.equals(ticketIssued) || (currentIssueMode == IssueModeTicketEnum.ISSUE_MTT && Boolean.FALSE.equals(ticketMTTIssued));
    }

    /**
     * Opens the petrol detail screen for the list, with true as the last argument.
     */
    private void viewPetrol(ArrayList<TicketChecked> list) {
        try {
            startActivity(DetailPetroInvoiceActivity.makeIntentForPublish(getContext(), list, true));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
