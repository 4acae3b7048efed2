/*
 * Lets the user search tickets and receipts by a chosen field, lists the merged results and checks
 * tickets in at a selected checkpoint. initView loads company and user data from cache, sets the
 * default search field and starts loading checkpoints. getData builds the search request for the
 * first page only, and setDataToView fills the list, maps per-ticket check options and opens the
 * detail dialog when there is exactly one result. The detail dialog's ScanActionListener calls
 * back into callServiceCheckedTicket and callServiceGetListCheckpoint. Those callbacks share
 * currentCheckpoint, scanData, dialogScanQRCode and the single progressDialog field with this
 * fragment.
 */
package vn.com.cyretro.meticket.controller.filtertickets;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.Subscription;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.base.BaseLoadMoreMVPFragment;
import vn.com.cyretro.meticket.base.ExtKeyPair;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.FirebaseAnalyticsCommon;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.common.MeInvoiceCommon;
import vn.com.cyretro.meticket.controller.checktickets.binder.ItemTicketsCheckedShimmerBinder;
import vn.com.cyretro.meticket.controller.qrcode.DialogScanQRCode;
import vn.com.cyretro.meticket.controller.qrcode.view.ChoosePlaceBottomFragment;
import vn.com.cyretro.meticket.customview.CustomProgressDialog;
import vn.com.cyretro.meticket.customview.CustomToast;
import vn.com.cyretro.meticket.customview.dialog.SingleSelectDialog;
import vn.com.cyretro.meticket.customview.dialog.WarningWrongPlaceDialog;
import vn.com.cyretro.meticket.customview.multitype.MultiTypeAdapter;
import vn.com.cyretro.meticket.entity.CheckpointResponse;
import vn.com.cyretro.meticket.entity.CompanyInfo;
import vn.com.cyretro.meticket.entity.Extension;
import vn.com.cyretro.meticket.entity.FilterTicketResponse;
import vn.com.cyretro.meticket.entity.ItemFilter;
import vn.com.cyretro.meticket.entity.ItemShimmerTicketChecked;
import vn.com.cyretro.meticket.entity.QuickCheckEntity;
import vn.com.cyretro.meticket.entity.ReceiptTemplateSettingCheck;
import vn.com.cyretro.meticket.entity.ResultEntityBase;
import vn.com.cyretro.meticket.entity.TemplateSettingCheck;
import vn.com.cyretro.meticket.entity.TicketChecked;
import vn.com.cyretro.meticket.entity.TicketTemplateSettingCheck;
import vn.com.cyretro.meticket.entity.UserInfoEntity;
import vn.com.cyretro.meticket.enums.ToastType;
import vn.com.cyretro.meticket.event.EventChangeNoteTicket;
import vn.com.cyretro.meticket.service.MeInvoiceService;

public class TicketFilterFragment extends BaseLoadMoreMVPFragment<TicketFilterPresenter, ResultEntityBase> implements ITicketFilterContract.View {

    @BindView(R.id.ivPlace)
    View ivPlace;
    @BindView(R.id.viewNoData)
    RelativeLayout viewNoData;
    @BindView(R.id.ivMemberCardNoData)
    ImageView ivMemberCardNoData;
    @BindView(R.id.edtSearchCode)
    AppCompatEditText edtSearchCode;
    @BindView(R.id.rvData)
    RecyclerView rvData;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitleResult)
    TextView tvTitleResult;
    @BindView(R.id.tvPlace)
    TextView tvPlace;
    @BindView(R.id.ivSetting)
    ImageView ivSetting;
    @BindView(R.id.mSwipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    UserInfoEntity userInfoEntity = null;

    CompanyInfo companyInfo = null;
    /**
     * The key is sent to the service as the search field; the value is the display text used in
     * the title, hint and result labels.
     */
    ExtKeyPair<String> currentFilterExtension = null;

    /**
     * Both are built in initView and are always the first two entries offered in the search-field
     * chooser.
     */
    ExtKeyPair<String> filterCode = null,
                filterInvNo = null;

    /**
     * Starts empty and is replaced by a fetched or cached list; once it holds entries, later
     * requests reuse it without calling the service.
     */
    private ArrayList<CheckpointResponse> checkpoints = new ArrayList<>();
    /**
     * Check options per ticket, keyed by TransactionID and rebuilt from the search response.
     */
    private final HashMap<String, TicketTemplateSettingCheck> hmOption = new HashMap<>();
    /**
     * Restored from MISACache in initView; null when no place is chosen or the saved one was no
     * longer in the list.
     */
    CheckpointResponse currentCheckpoint;
    /**
     * Set by ScanActionListener when a check is waiting for a checkpoint to be picked; cleared at
     * the start of every check.
     */
    QuickCheckEntity scanData = null;

    /**
     * Set by showDialogDetail and cleared by ScanActionListener.onBack; every use checks it for
     * null first.
     */
    DialogScanQRCode dialogScanQRCode = null;
    /**
     * One field shared by the check and checkpoint calls, so a new call overwrites the reference
     * and whichever response comes back dismisses the dialog stored at that moment.
     */
    CustomProgressDialog progressDialog = null;

    private void addEvent() {
        // Search fields are fetched only while the global extension list is empty; after that the
        // chooser opens straight from the list.
        ivSetting.setOnClickListener(v -> {
            if(MEInvoiceApplication.lstExtension.isEmpty()) callServiceGetCustomField();
            else showDialogChooseCustomFiled();
        });

        ivBack.setOnClickListener(view -> {
            MISACommon.disableView(view);
            getActivity().onBackPressed();
        });

        edtSearchCode.setOnEditorActionListener((v, actionId, event) -> {
            try {
                // Only the keyboard's search action is consumed; other actions return false and
                // keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideViewNodataCommonError();
                    // Searches with the text as typed, including an empty string.
                    getDataFromService(false, edtSearchCode.getText().toString());
                    ContextCommon.hideKeyBoard(getActivity(), edtSearchCode);
                    FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Action_Find_Ticket_By_Code");
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        });

        ivPlace.setOnClickListener(v -> {
            MISACommon.disableView(v);
            // Passing true always opens the picker, either after loading checkpoints or at once
            // when they are already in memory.
            callServiceGetListCheckpoint(true);
        });

        tvPlace.setOnClickListener(v -> {
            MISACommon.disableView(v);
            callServiceGetListCheckpoint(true);
        });
    }


    /**
     * Service check list vé check
     *
     * @param ticketChecked
     */
    final void callServiceCheckedTicket(TicketChecked ticketChecked, boolean isForced) {
        // Stays null when no checkpoint is selected, so the request is sent without one.
        String checkPointId = null;
        try {
            // Clearing this first stops a later picker dismissal from pushing a stale setting into
            // the scan dialog.
            scanData = null;
            progressDialog = MeInvoiceCommon.showProgressDialog(getContext());
            if (currentCheckpoint != null) {
                checkPointId = currentCheckpoint.CheckPointID;
            }
            // Receipts go through the quick-check call with a fixed true flag, so isForced only
            // affects tickets.
            if (MeInvoiceCommon.isReceiptSeries(ticketChecked.realmGet$InvTemplateNo())) {
                MeInvoiceService.OnResponse quickCheckedListener = new MeInvoiceService.OnResponse() {
                    @Override
                    public void onError(Throwable e) {
                        CustomToast.showToast(getActivity(), getString(R.string.error), ToastType.ERROR);
                        if (progressDialog != null) progressDialog.dismiss();
                    }

                    @Override
                    public <T> void onResponse(T body) {
                        try {
                            ResultEntityBase result = (ResultEntityBase) body;
                            // Check error response code
                            if (result.isSuccess()) {
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                                if (dialogScanQRCode != null)
                                    dialogScanQRCode.dismissAllowingStateLoss();
                                CustomToast.showToast(getActivity(), getString(R.string.successful_checked_ticket, ticketChecked.realmGet$InvNo()), ToastType.SUCCESS);
                                FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Action_Check_Ticket_Success");
                                MISACache.getInstance().setLatestCheckIsTicket(false);
                            } else {
                                // A used receipt keeps the scan dialog open and rebinds its
                                // checked state; any other failure closes it.
                                if (result.getError().equalsIgnoreCase("TicketUsed")) {
                                    CustomToast.showToast(getActivity(), getString(R.string.ticket_used_another), ToastType.ERROR);
                                    FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Action_Check_Ticket_Fail");
                                    if (dialogScanQRCode != null) dialogScanQRCode.reBindChecked();
                                    if (progressDialog != null) progressDialog.dismiss();
                                } else {
                                    CustomToast.showToast(getActivity(), getString(R.string.error), ToastType.ERROR);
                                    FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Action_Check_Ticket_Fail");
                                    if (progressDialog != null) progressDialog.dismiss();
                                    if (dialogScanQRCode != null)
                                        dialogScanQRCode.dismissAllowingStateLoss();
                                }
                            }
                        } catch (Exception ex) {
                            MISACommon.handleException(ex);
                            CustomToast.showToast(getActivity(), getString(R.string.error), ToastType.ERROR);
                            if (progressDialog != null) progressDialog.dismiss();
                        }
                    }
                };
                Subscription subscription = MeInvoiceService.quickCheckedTicket(ticketChecked.realmGet$TransactionID(), checkPointId, true, quickCheckedListener);
                compositeSubscription.add(subscription);
                return;
            }
            // Ticket path: the isForced flag chosen in ScanActionListener or the confirmation
            // dialog is passed to the service.
            compositeSubscription.add(MeInvoiceService.checkedTicket(ticketChecked.realmGet$TransactionID(), checkPointId, isForced, new MeInvoiceService.OnResponse() {
                @Override
                public void onError(Throwable e) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }

                @Override
                public <T> void onResponse(T body) {
                    try {
                        ResultEntityBase result = (ResultEntityBase) body;
                        // Check error response code
                        if (result.isSuccess()) {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            if (dialogScanQRCode != null)
                                dialogScanQRCode.dismissAllowingStateLoss();
                            CustomToast.showToast(getActivity(), getString(R.string.successful_checked_ticket, ticketChecked.realmGet$InvNo()), ToastType.SUCCESS);
                            // Marks the row checked locally; indexOf returns -1 when this object
                            // is not in the list, and then no row is refreshed.
                            ticketChecked.realmSet$IsChecked(true);
                            int index = items.indexOf(ticketChecked);
                            if (index >= 0) {
                                mAdapter.notifyItemChanged(index);
                            }
                        } else if (result.getError().equalsIgnoreCase("TicketUsed")
                                || result.getError().equalsIgnoreCase("AmountOutOfLength")
                        || result.getError().equalsIgnoreCase("TicketIsChecked")) {
                            CustomToast.showToast(getActivity(), getString(R.string.ticket_used_another), ToastType.WARNING);
                            if (dialogScanQRCode != null) dialogScanQRCode.reBindChecked();
                            if (progressDialog != null) progressDialog.dismiss();
                        } else {
                            CustomToast.showToast(getActivity(), getString(R.string.error), ToastType.ERROR);
                            if (progressDialog != null) progressDialog.dismiss();
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                        if (progressDialog != null) progressDialog.dismiss();
                    }
                }
            }));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * service lấy danh sách địa điểm checkpoint
     *
     * @param isShowChoose hiển thị
     */
    final void callServiceGetListCheckpoint(boolean isShowChoose) {
        // A list already in memory is shown again without a request, whatever isShowChoose is.
        if (checkpoints != null && !checkpoints.isEmpty()) {
            onCheckpointsResponse(isShowChoose);
            return;
        }
        // Without company info there is no ID to query, so only the cached list is used.
        if (companyInfo == null) {
            // Get cache
            checkpoints = MISACache.getInstance().getCheckpoints();
            onCheckpointsResponse(isShowChoose);
            return;
        }
        // The progress dialog appears only when the picker will be shown; background loads show
        // nothing.
        if (isShowChoose) {
            progressDialog = MeInvoiceCommon.showProgressDialog(getContext());
        }
        compositeSubscription.add(MeInvoiceService.getAllCheckpoint(companyInfo.getCompanyID(), new MeInvoiceService.OnResponse() {
            @Override
            public void onError(Throwable e) {
                // Get cache
                checkpoints = MISACache.getInstance().getCheckpoints();
                onCheckpointsResponse(isShowChoose);
            }

            @Override
            public <T> void onResponse(T body) {
                try {
                    ResultEntityBase result = (ResultEntityBase) body;
                    // Check error response code
                    if (result.isSuccess()) {
                        // When the result fails or carries no data, onCheckpointsResponse is not
                        // called, so the picker is not opened and only a pick's progress dialog is dismissed.
                        if (result.getData() != null) {
                            Type type = new TypeToken<ArrayList<CheckpointResponse>>() {
                            }.getType();
                            ArrayList<CheckpointResponse> list = MISACommon.convertJsonToList(result.getData(),
                                    type);
                            if (!Objects.isNull(list) && !list.isEmpty()) {
                                // Sorted by the names returned from MISACommon.stripAcents and
                                // compared with String.compareTo; the sorted list replaces the
                                // in-memory list and is saved to cache.
                                Collections.sort(list, (o1, o2) -> {
                                    String name1 = MISACommon.stripAcents(o1.CheckPointName);
                                    String name2 = MISACommon.stripAcents(o2.CheckPointName);
                                    return name1.compareTo(name2);
                                });
                                checkpoints = list;
                                // Save data to cache
                                MISACache.getInstance().saveCheckpoints(checkpoints);
                            } else {
                                // Get cache
                                checkpoints = MISACache.getInstance().getCheckpoints();
                            }
                            onCheckpointsResponse(isShowChoose);
                            return;
                        }
                    }
                    if (isShowChoose && progressDialog != null) progressDialog.dismiss();
                } catch (Exception e) {
                    MISACommon.handleException(e);
                    // Get cache
                    checkpoints = MISACache.getInstance().getCheckpoints();
                    onCheckpointsResponse(isShowChoose);
                }
            }
        }));
    }


    /**
     * Options are matched to tickets by position in the server lists, before any sorting. For
     * example, with 3 tickets and 2 ticket options, only the first two TransactionIDs get entries
     * and the third looks up null. Receipt options are converted to ticket settings. The map is
     * cleared first, and an exception leaves it with whatever entries were added up to that point.
     * It is called only when the response has content, so otherwise the earlier entries stay.
     */
    private void mappingListOptionSetting(ResultEntityBase result, ArrayList<TicketChecked> listData, ArrayList<TicketChecked> listReceipt){
        try {
            hmOption.clear();
            TemplateSettingCheck template = MISACommon.convertJsonToObject(result.getContent(), TemplateSettingCheck.class);
            if (template == null) {
                return;
            }
            if(template.getTicket() != null){
                if(listData != null){
                    for (int i = 0; i < listData.size(); i++) {
                        if(i < template.getTicket().size()){
                            hmOption.put(listData.get(i).realmGet$TransactionID(), template.getTicket().get(i));
                        } else break;
                    }
                }
            }
            if(template.getReceipt() != null){
                if(listReceipt != null){
                    for (int i = 0; i < listReceipt.size(); i++) {
                        if(i < template.getReceipt().size()){
                            hmOption.put(listReceipt.get(i).realmGet$TransactionID(), ((ReceiptTemplateSettingCheck) template.getReceipt().get(i)).asTicketSetting());
                        } else break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onCheckpointsResponse(boolean isShowChoose) {
        // Dismisses whichever progress dialog the shared field holds, including one started by
        // another call.
        if (progressDialog != null) progressDialog.dismiss();
        // The place button is shown only when there is at least one checkpoint.
        if(!Objects.isNull(checkpoints) && !checkpoints.isEmpty()) {
            ivPlace.setVisibility(View.VISIBLE);
        } else ivPlace.setVisibility(View.GONE);
        if(isShowChoose){
            showChoosePlace();
            return;
        }
        // With no selected checkpoint there is nothing to check, so it returns early.
        if(!Objects.isNull(currentCheckpoint)) {
            if (currentCheckpoint.CheckPointID != null) {
                // A match by ID replaces the selection with the fresh object, so a renamed place
                // shows its new name.
                for (CheckpointResponse checkpoint :
                        checkpoints) {
                    if (currentCheckpoint.CheckPointID.equals(checkpoint.CheckPointID)) {
                        currentCheckpoint = checkpoint;
                        MISACache.saveCheckpoint(currentCheckpoint);
                        setTextCheckpoint();
                        return;
                    }
                }
            }
        } else return;
        // Reached when the saved checkpoint has a null ID or is not in the list. For example, if
        // the saved ID is A and the list holds only B and C, the selection is cleared in memory
        // and in cache, the label is hidden, and a warning naming the old place offers to reopen
        // the picker.
        String name = currentCheckpoint.CheckPointName;
        currentCheckpoint = null;
        MISACache.saveCheckpoint(null);
        setTextCheckpoint();
        // No warning is shown for a place without a name; the selection is still cleared.
        if(name != null && !name.isEmpty()) {
            WarningWrongPlaceDialog.newInstance(getActivity(), name, ()->{
                callServiceGetListCheckpoint(true);
            }).show(getChildFragmentManager());
        }
    }

    private void setTextCheckpoint(){
        if(!Objects.isNull(currentCheckpoint)) {
            tvPlace.setVisibility(View.VISIBLE);
            tvPlace.setText(currentCheckpoint.CheckPointName);
        } else {
            tvPlace.setVisibility(View.GONE);
        }
    }

    private void setTitleBySearchExtension() {
        try {
            // The lowercased display text fills the title and the same text becomes the search
            // hint; a null currentFilterExtension is caught and leaves both unchanged.
            tvTitle.setText(getString(R.string.template_title_search_ticket, currentFilterExtension.value.toLowerCase()));
            edtSearchCode.setHint(tvTitle.getText());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showChoosePlace(){
        // Does nothing when there are no checkpoints.
        if(!Objects.isNull(checkpoints) && !checkpoints.isEmpty()) {
            ChoosePlaceBottomFragment.newInstance(new ChoosePlaceBottomFragment.ChooseListener(){
                @Override
                public void onClickSelect(CheckpointResponse checkpointResponse) {
                    currentCheckpoint = checkpointResponse;
                    MISACache.saveCheckpoint(currentCheckpoint);
                    setTextCheckpoint();
                }

                @Override
                public void onDismiss() {
                    // Only when a scan was waiting for a place and its dialog is still visible
                    // does the dialog get the stored option and the chosen checkpoint. Closing the
                    // picker without choosing still sends the current checkpoint, which may be
                    // null.
                    if(scanData != null && dialogScanQRCode != null && dialogScanQRCode.isVisible()){
                        dialogScanQRCode.setNewSettingPlace(scanData.CheckPointOption, currentCheckpoint);
                    }
                }
            }).show(getChildFragmentManager(), null);
        }
    }

    private void showDialogChooseCustomFiled(){
        // The code and invoice-number filters come first, followed by one entry per extension,
        // with the field name as key and the display text as value.
        List<ExtKeyPair<String>> listFilter = new ArrayList<>();
        listFilter.add(filterCode);
        listFilter.add(filterInvNo);
        for (Extension item : MEInvoiceApplication.lstExtension) {
            listFilter.add(new ExtKeyPair<>(item.getFieldName(), item.getDisplayText()));
        }
        new SingleSelectDialog<ExtKeyPair<String>>().setTitle(getString(R.string.choose_info_search))
                .setListItem(listFilter)
                .setSelectedItem(currentFilterExtension)
                .setListener(outData -> {
                    // Changing the field updates the title and hint, then requests data again.
                    currentFilterExtension = outData;
                    setTitleBySearchExtension();
                    hideViewNodataCommonError();
                    getDataFromService(false);
                }).show(getChildFragmentManager(), null);
    }

    private void showDialogDetail(TicketChecked match, TicketTemplateSettingCheck option) {
        // The dialog gets the option stored in hmOption for this ticket, while the listener gets
        // the option parameter. From a list tap that parameter is null, so the listener skips its
        // checkpoint requirement.
        dialogScanQRCode = DialogScanQRCode.newInstance(match,
                hmOption.get(match.realmGet$TransactionID()),
                currentCheckpoint,
                null,
                new ScanActionListener(this, option, match));
        dialogScanQRCode.show(getChildFragmentManager());
    }

    /**
     * Service gọi lấy item custom field gắn tag
     */
    public void callServiceGetCustomField(){
        try {

            // A local dialog separate from the shared progressDialog field, so the other calls
            // cannot dismiss it.
            CustomProgressDialog progressDialog = MeInvoiceCommon.showProgressDialog(getContext());
            compositeSubscription.add(MeInvoiceService.getCustomField(new MeInvoiceService.OnResponse() {
                @Override
                public void onError(Throwable e) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    // On a network error the chooser still opens with the two fixed filters plus
                    // any extensions already loaded.
                    showDialogChooseCustomFiled();
                }

                @Override
                public <T> void onResponse(T body) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    ResultEntityBase result = (ResultEntityBase) body;
                    if (result.isSuccess()) {
                        // The raw JSON is cached. The global list is then emptied and refilled in
                        // place, so it is left empty when parsing returns null. A response that is
                        // not a success closes the progress dialog and shows nothing else.
                        MISACache.getInstance().putString("CACHE_SETTING_CUSTOM_FIELD", result.getData());
                        ArrayList<Extension> listExtensions = MEInvoiceApplication.lstExtension;
                        listExtensions.clear();
                        Type type = new TypeToken<List<Extension>>() {
                        }.getType();
                        ArrayList<Extension> listExtensionTemp = MISACommon.convertJsonToList(result.getData(), type);
                        if(listExtensionTemp != null){
                            listExtensions.addAll(listExtensionTemp);
                        }
                        showDialogChooseCustomFiled();
                    }
                }
            }));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void getDataFromLocal() {

    }

    @Override
    public void initView(View view) {
        ButterKnife.bind(this, view);
        // Registering only when not already registered avoids a second registration when the view
        // is rebuilt.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        String json = MISACache.getInstance().getString("COMPANY_INFO_CACHE");
        if (!MISACommon.isNullOrEmpty(json)) {
            companyInfo = MISACommon.convertJsonToObject(json, CompanyInfo.class);
        }
        filterCode = new ExtKeyPair<String>("TransactionID", getString(R.string.search_code));
        filterInvNo = new ExtKeyPair<String>("InvNo", getString(R.string.search_inv_no));

        currentFilterExtension = filterCode;
        setTitleBySearchExtension();
        addEvent();

        String userJson = MISACache.getInstance().getString("USER_INFO_CACHE");
        if (!MISACommon.isNullOrEmpty(userJson)) {
            userInfoEntity = MISACommon.convertJsonToObject(userJson, UserInfoEntity.class);
        }
        // This runs before the saved checkpoint is read below. A synchronous path (list in memory,
        // or no company info) therefore sees currentCheckpoint as it was before this call, null on
        // the first load, and skips the wrong-place check. A network response validates whatever
        // is selected when it arrives.
        callServiceGetListCheckpoint(false);
        currentCheckpoint = MISACache.getCheckpoint();
        setTextCheckpoint();
    }

    /**
     * Lắng nghe sự kiện cập nhật lại note vé
     * @param event
     */
    @Subscribe
    public void onEvent(EventChangeNoteTicket event) {
        try {
            int index = -1;
            // Only the first ticket whose RefID matches gets the new note, and only its row is
            // refreshed.
            for (int i = 0; i < items.size(); i++) {
                Object item = items.get(i);
                if (item instanceof TicketChecked) {
                    TicketChecked ticket = (TicketChecked) item;
                    if (ticket.realmGet$RefID().equals(event.RefID)) {
                        ticket.realmSet$TicketNote(event.note);
                        index = i;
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

    @Override
    public Observable<ResultEntityBase> getData(int pageSize, int pageIndex, String filter) {
        Observable<ResultEntityBase> observable = null;
        // Only the first page is searched; later pages return null.
        if(pageIndex > 0) return null;
        tvTitleResult.setVisibility(View.GONE);
        // An empty search box also returns null, so no request is made.
        if(!Objects.isNull(edtSearchCode.getText()) && edtSearchCode.getText().length() >= 1){
            // Three service variants: two chosen by the app config flags, and a default one that
            // also sends the company ID, or 0 without company info. A missing search field is sent
            // as an empty key.
            if(MEInvoiceApplication.appConfig.is123()){
                if(MEInvoiceApplication.appConfig.IsInvoiceWithCode){
                    observable = MeInvoiceService.getMeInvoiceService().suggestedValueV3Code(currentFilterExtension != null ? currentFilterExtension.key : "",
                            edtSearchCode.getText().toString(), true);
                } else {
                    observable = MeInvoiceService.getMeInvoiceService().suggestedValueV3(currentFilterExtension != null ? currentFilterExtension.key : "",
                            edtSearchCode.getText().toString(), true);
                }

            } else {
                observable = MeInvoiceService.getMeInvoiceService().suggestedValue(
                        companyInfo != null ? companyInfo.getCompanyID() : 0,
                        currentFilterExtension != null ? currentFilterExtension.key : "",
                        edtSearchCode.getText().toString());
            }
        }
        return observable;
    }

    @Override
    public void setDataToView(ResultEntityBase result, int page) {
        try {
            if (result != null && result.getData() != null) {
                try {
                    FilterTicketResponse filterTicketResponse = MISACommon.convertJsonToObject(result.getData(), FilterTicketResponse.class);
                    ArrayList<TicketChecked> listData = filterTicketResponse.getTickets();
                    ArrayList<TicketChecked> listReceipt = filterTicketResponse.getReceipts();
                    ArrayList<TicketChecked> listFull = new ArrayList<>();
                    // Tickets come first and receipts after them; either list may be null or
                    // empty.
                    if(!Objects.isNull(listData) && !listData.isEmpty()){
                        listFull.addAll(listData);
                    }
                    if(!Objects.isNull(listReceipt) && !listReceipt.isEmpty()){
                        listFull.addAll(listReceipt);
                    }
                    if(!MISACommon.isNullOrEmpty(result.getContent())){
                        mappingListOptionSetting(result, listData, listReceipt);
                    }
                    // The merged list is sorted by TransactionID in ascending String order, so
                    // tickets and receipts end up interleaved.
                    Collections.sort(listFull, new Comparator<TicketChecked>() {
                        @Override
                        public int compare(TicketChecked o1, TicketChecked o2) {
                            return o1.realmGet$TransactionID().compareTo(o2.realmGet$TransactionID());
                        }
                    });
                    items.addAll(listFull);
                    // Nếu chỉ có 1 bản ghi => hiển thị popup chi tiết vé luôn
                    if(listFull.size() == 1){
                        TicketChecked item = listFull.get(0);
                        if(item != null) {
                            showDialogDetail(item, hmOption.get(item.realmGet$TransactionID()));
                        }
                    }
                    if(listFull.size()>0){
                        tvTitleResult.setVisibility(View.VISIBLE);
                    }
                    // Each row gets a label of the field's display text plus the matching value:
                    // the TransactionID, the invoice number, or the custom-data value for that
                    // key. For example, custom key Seat with data {Seat: A12} gives the display
                    // text followed by ": A12". Items without that custom key keep their current
                    // label.
                    String keyDisplay = currentFilterExtension.value + ": ";
                    for (TicketChecked item : listFull) {
                        if(currentFilterExtension.key.equals(filterCode.key)){
                            item.realmSet$extensionDisplayFilter(keyDisplay + item.realmGet$TransactionID());
                        } else if(currentFilterExtension.key.equals(filterInvNo.key)){
                            item.realmSet$extensionDisplayFilter(keyDisplay + item.realmGet$InvNo());
                        } else if(item.getListCustomData().containsKey(currentFilterExtension.key)){
                            item.realmSet$extensionDisplayFilter(keyDisplay + item.getListCustomData().get(currentFilterExtension.key));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The total is the size of items after the add, and it is set even when parsing
                // failed above.
                setTotalCount(items.size());
                mAdapter.notifyDataSetChanged();
            } else {
                // Without data, the total is reset to zero only for the first page.
                if (page == 0) {
                    setTotalCount(0);
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void initShimmer() {
        try {
            int heightItem = getResources().getDimensionPixelOffset(R.dimen.shimmer_notification_width);
            // One placeholder per item height in the screen height minus 150 dp, plus one. For
            // example, 1470 px left and 98 px per item give 15 + 1 = 16 placeholders.
            int count = Math.round((MISACommon.getScreenHeight(getActivity()) - MISACommon.convertDpToPixel(150)) / heightItem) + 1;

            for (int i = 0; i < count; i++) {
                items.add(new ItemShimmerTicketChecked());
            }

            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void registerAdapter(MultiTypeAdapter adapter) {
        adapter.register(ItemShimmerTicketChecked.class, new ItemTicketsCheckedShimmerBinder());
        adapter.register(ItemFilter.class, new ItemTicketsFilterHistoryBinder(getContext(),
                itemFilter -> {
                }));
        // Tapping a ticket opens the detail dialog with a null listener option.
        adapter.register(TicketChecked.class, new ItemTicketsIssuedFilterBinder(getContext(), match -> {
            showDialogDetail(match, null);
        }));
    }

    @Override
    public void onLoading(boolean isLoading) {

    }

    @Override
    public Object getShimmerLoading() {
        return new ItemShimmerTicketChecked();
    }

    @Override
    public String getTAG() {
        return null;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_ticket_filter;
    }

    @Override
    public TicketFilterPresenter createPresenter() {
        return new TicketFilterPresenter(this);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }
}
