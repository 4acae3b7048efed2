/*
 * A bottom-sheet filter dialog where the user picks a date range and, depending on how it was
 * created, a route, a vehicle, ticket templates, users, ticket statuses and payment statuses, then
 * hands the choices back through IFilter.filter. A factory method puts the starting values and
 * show flags straight into fields. onCreateView then binds the views, applies the flags, loads the
 * cached filter, fills the controls and attaches the click handlers. The confirm and clear actions
 * both write filterEntity as JSON under "TICKET_FILTER_CACHE_USED", and loadDataFromCache reads
 * that entry back the next time templates are shown. Routes come from RealmDB, or from
 * MeInvoiceService when RealmDB has none, and are kept in listRoute for the route and vehicle
 * pickers.
 */
package vn.com.cyretro.meticket.controller.checktickets;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.adapter.UsedTemplateFilterAdapter;
import vn.com.cyretro.meticket.adapter.UserFilterAdapter;
import vn.com.cyretro.meticket.base.ExtKeyPair;
import vn.com.cyretro.meticket.common.CommonEnum;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.DateTimeUtils;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.common.MeInvoiceCommon;
import vn.com.cyretro.meticket.common.PermissionUtil;
import vn.com.cyretro.meticket.controller.checktickets.binder.ItemStatusEntity;
import vn.com.cyretro.meticket.controller.checktickets.views.ItemStatusView;
import vn.com.cyretro.meticket.customview.CustomProgressDialog;
import vn.com.cyretro.meticket.customview.CustomToast;
import vn.com.cyretro.meticket.customview.date.InputDate;
import vn.com.cyretro.meticket.customview.dialog.CalendarDialog;
import vn.com.cyretro.meticket.customview.dialog.SingleSelectDialog;
import vn.com.cyretro.meticket.db.RealmDB;
import vn.com.cyretro.meticket.entity.CompanyInfo;
import vn.com.cyretro.meticket.entity.CompanyTicketTemplateInfo;
import vn.com.cyretro.meticket.entity.ItemTime;
import vn.com.cyretro.meticket.entity.ParamReport;
import vn.com.cyretro.meticket.entity.ResultEntityBase;
import vn.com.cyretro.meticket.entity.TicketRoute;
import vn.com.cyretro.meticket.entity.UsedTemplate;
import vn.com.cyretro.meticket.entity.UserFilter;
import vn.com.cyretro.meticket.enums.ETicketStatusType;
import vn.com.cyretro.meticket.enums.ToastType;
import vn.com.cyretro.meticket.service.MeInvoiceService;

public class FilterSearchFragment extends BottomSheetDialogFragment implements UsedTemplateFilterAdapter.ItemListener, UserFilterAdapter.ItemListener {

    /**
     * Shows startDate. validateDate and showDialogFromAndEndDate read their dates back from this
     * widget and idToDate, so at those points the widgets, not the fields, hold the current range.
     */
    @BindView(R.id.idFromDate)
    InputDate idFromDate;

    @BindView(R.id.idToDate)
    InputDate idToDate;

    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvAgree)
    TextView tvAgree;
    @BindView(R.id.csFilterTime)
    ConstraintLayout csFilterTime;
    @BindView(R.id.csFilterDate)
    View csFilterDate;
    @BindView(R.id.csFilterRoute)
    View csFilterRoute;
    @BindView(R.id.tvRoute)
    TextView tvRoute;
    @BindView(R.id.csFilterVehicle)
    View csFilterVehicle;
    @BindView(R.id.tvVehicle)
    TextView tvVehicle;
    /**
     * Multi-select payment status control with an "all" entry. Its selected integers are passed to
     * IFilter on confirm and stored in filterEntity.
     */
    @BindView(R.id.itPaymentStatus)
    ItemStatusView itPaymentStatus;
    @BindView(R.id.lnContainer)
    LinearLayout lnContainer;

    @BindView(R.id.lnAction)
    LinearLayout lnAction;


    /**
     * Time preset shown in tvTime. calculateTimeTypeByOptionTime recomputes it from the dates, and
     * it is passed to FilterTimeFragment so the current preset can be preselected there.
     */
    private ItemTime itemTimeSelect;

    FilterTimeFragment filterTimeFragment;
    /**
     * The current range. The factories, the presets, the calendar dialog and the widget callbacks
     * all set it, and removeTime strips the time part in initData and again before confirming.
     */
    private Date startDate, endDate;

    @BindView(R.id.lnTicketTemplate)
    LinearLayout lnTicketTemplate;
    @BindView(R.id.lnUserFilter)
    LinearLayout lnUserFilter;

    @BindView(R.id.rcvInvTemplate)
    RecyclerView rcvInvTemplate;
    @BindView(R.id.rcvUserFilter)
    RecyclerView rcvUserFilter;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    private UsedTemplateFilterAdapter ticketTemplateAdapter;
    /**
     * initRecyclerView replaces this with the cached filter's template list, and that list is then
     * given to the template adapter as its initial selection.
     */
    List<String> listChooseTemplate = new ArrayList<>();

    private UserFilterAdapter userFilterAdapter;
    /**
     * initRecyclerView likewise replaces this with the cached filter's user list before creating
     * the user adapter.
     */
    List<UserFilter> listChooseUser = new ArrayList<>();
    /**
     * The templates and users offered for selection. Only the full factory fills these; the
     * date-only factory leaves them empty.
     */
    List<UsedTemplate> listTicketTemplate = new ArrayList<>();
    List<UserFilter> listUserFilter = new ArrayList<>();

    @BindView(R.id.tvFilterSearch)
    TextView tvFilterSearch;

    /**
     * A null route means all routes. A null or empty vehicle number means all vehicles, as
     * setTextVehicleNo shows.
     */
    private TicketRoute currentRoute;
    private String currentVehicleNo;
    private IFilter iFilter;
    /**
     * Routes for both pickers. callServiceGetListRoute appends to this list and is only called
     * while it is empty, so each load fills it once.
     */
    private ArrayList<TicketRoute> listRoute = new ArrayList<>();
    /**
     * Set only by the factories: the date-only factory clears all three flags, and the full
     * factory sets all three.
     */
    private boolean isShowRoute, isShowTemplate, isShowStatus;

    @BindView(R.id.tvDeleteFilter)
    TextView tvDeleteFilter;

    @BindView(R.id.tvTicketStatusAll)
    TextView tvTicketStatusAll;
    @BindView(R.id.tvTicketStatusNew)
    TextView tvTicketStatusNew;
    @BindView(R.id.tvTicketStatusReplace)
    TextView tvTicketStatusReplace;
    @BindView(R.id.tvTicketStatusAdjust)
    TextView tvTicketStatusAdjust;
    @BindView(R.id.tvTicketStatusReplaced)
    TextView tvTicketStatusReplaced;
    @BindView(R.id.tvTicketStatusAdjusted)
    TextView tvTicketStatusAdjusted;
    @BindView(R.id.tvTicketStatusRemove)
    TextView tvTicketStatusRemove;

    @BindView(R.id.lnFilterStatus)
    LinearLayout lnFilterStatus;
    @BindView(R.id.tvTitleTime)
    TextView tvTitleTime;

    /**
     * The filter persisted in MISACache. loadDataFromCache replaces it when templates are shown.
     * Otherwise it stays a fresh ParamReport, and confirm then passes that object's payment
     * status.
     */
    private ParamReport filterEntity = new ParamReport();
    /**
     * Ticket statuses to preselect in initData. The full factory assigns the caller's list
     * reference rather than copying it.
     */
    List<Integer> ticketStatus =new ArrayList<>();

    /**
     * Date-only variant: route, vehicle, template, user and status sections stay hidden. The
     * values live only in fields, and the bundle stays empty.
     */
    public static FilterSearchFragment newInstance(Date fromDate, Date toDate, IFilter iFilter) {
        Bundle args = new Bundle();
        FilterSearchFragment fragment = new FilterSearchFragment();
        fragment.setArguments(args);
        fragment.iFilter = iFilter;
        fragment.startDate = fromDate;
        fragment.endDate = toDate;
        fragment.isShowRoute = false;
        fragment.isShowTemplate = false;
        fragment.isShowStatus = false;
        return fragment;
    }

    /**
     * Full variant with every section shown. The template and user lists are copied element by
     * element into the fragment's own lists, while the ticket status list is kept by reference.
     */
    public static FilterSearchFragment newInstance(Date fromDate, Date toDate, TicketRoute currentRoute, String currentVehicleNo,
                                                   List<UsedTemplate> listTicketTemplate,
                                                   List<UserFilter> listUserFilter,
                                                   List<Integer> listTicketStatusFilter,List<Integer> listPaymentStatus, IFilter iFilter) {
        Bundle args = new Bundle();
        FilterSearchFragment fragment = new FilterSearchFragment();
        fragment.setArguments(args);
        fragment.iFilter = iFilter;
        fragment.startDate = fromDate;
        fragment.endDate = toDate;

        fragment.isShowRoute = true;
        fragment.currentRoute = currentRoute;
        fragment.currentVehicleNo = currentVehicleNo;

        fragment.isShowTemplate = true;
        fragment.isShowStatus = true;
        fragment.listUserFilter.clear();
        fragment.listUserFilter.addAll(listUserFilter);

        fragment.listTicketTemplate.clear();
        fragment.listTicketTemplate.addAll(listTicketTemplate);
        fragment.ticketStatus=listTicketStatusFilter;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied in onCreate so the custom bottom-sheet theme is in place before the dialog is
        // created.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order matters. Binding must come first because every setup step touches bound views.
        // setupTemplateVisibility loads filterEntity from the cache before initData reads its
        // payment status. Handlers are attached last, onto controls that are already filled.
        View view = inflater.inflate(R.layout.fragment_filter_search, container, false);
        ButterKnife.bind(this, view);
        logCurrentScreen();
        setupBottomSheetBehavior();
        setupRouteVisibility();
        setupTemplateVisibility();
        setupStatusVisibility();
        initData();
        addEvent();
        return view;
    }

    private void logCurrentScreen() {
    }

    private void setupBottomSheetBehavior() {
        // The sheet is expanded and told to skip the collapsed state when shown, so it never opens
        // half-visible. Any cast or lookup failure is passed to handleException.
        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                try {
                    BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
                    FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                    BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                    BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);
                    ContextCommon.hideKeyboardDelay(bottomSheetDialog, getContext());
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            }
        });
    }

    private void setupRouteVisibility() {
        // The route and vehicle rows are only made visible when the cached company template info
        // has HasTicketTransport set; otherwise they keep their layout visibility. Their texts are
        // set either way.
        if (isShowRoute) {
            CompanyTicketTemplateInfo companyTicketTemplateInfo = getCompanyTicketTemplateInfo();
            if (companyTicketTemplateInfo != null && companyTicketTemplateInfo.HasTicketTransport) {
                csFilterRoute.setVisibility(View.VISIBLE);
                csFilterVehicle.setVisibility(View.VISIBLE);
            }
            setTextRoute();
            setTextVehicleNo();
        }
    }

    private void setupTemplateVisibility() {
        // loadDataFromCache must run before initRecyclerView, because the adapters take their
        // initial selections from filterEntity.
        if (isShowTemplate) {
            setupUserFilterVisibility();
            lnTicketTemplate.setVisibility(View.VISIBLE);
            loadDataFromCache();
            initRecyclerView();
        } else {
            lnTicketTemplate.setVisibility(View.GONE);
            lnUserFilter.setVisibility(View.GONE);
        }
    }

    private void setupUserFilterVisibility() {
        // Whether the user list appears depends on PermissionUtil.isViewOtherTicket for this
        // context.
        if (PermissionUtil.isViewOtherTicket(getContext(), false)) {
            lnUserFilter.setVisibility(View.VISIBLE);
        } else {
            lnUserFilter.setVisibility(View.GONE);
        }
    }

    private void setupStatusVisibility() {
        lnFilterStatus.setVisibility(isShowStatus ? View.VISIBLE : View.GONE);
    }

    private void addEvent() {
        try {
            // Opens the preset picker. "Option" opens the calendar on the from side. Each other
            // known preset computes the range through a MISACommon helper and pushes it to both
            // widgets. An unrecognised type leaves the dates as they were but still rewrites the
            // widgets. The picker is dismissed in every case.
            csFilterTime.setOnClickListener(view -> {
                MISACommon.disableView(view);
                filterTimeFragment =
                        FilterTimeFragment.newInstance(itemTimeSelect, itemTime -> {
                            itemTimeSelect = itemTime;
                            tvTime.setText(CommonEnum.TimeTypeEnum.getStringValue(itemTimeSelect.getType(), getContext()));
                            if (itemTimeSelect.getType() == CommonEnum.TimeTypeEnum.Option.getValue()) {
                                showDialogFromAndEndDate(true);
                            } else {
                                if (itemTimeSelect.getType() == CommonEnum.TimeTypeEnum.Today.getValue()) {
                                    startDate = new Date();
                                    endDate = new Date();
                                } else if (itemTimeSelect.getType() == CommonEnum.TimeTypeEnum.ThisMonth.getValue()) {
                                    startDate = MISACommon.getStartDateOfCurrentMonth();
                                    endDate = MISACommon.getEndDateOfCurrentMonth();
                                } else if (itemTimeSelect.getType() == CommonEnum.TimeTypeEnum.ThisQuarter.getValue()) {
                                    startDate = MISACommon.getStartDateOfThisQuarter();
                                    endDate = MISACommon.getEndDateOfThisQuarter();
                                } else if (itemTimeSelect.getType() == CommonEnum.TimeTypeEnum.ThisYear.getValue()) {
                                    startDate = MISACommon.getStartDateThisYear();
                                    endDate = MISACommon.getEndDateThisYear();
                                } else if (itemTimeSelect.getType() == CommonEnum.TimeTypeEnum.LastMonth.getValue()) {
                                    startDate = MISACommon.getStartDateOfLastMonth();
                                    endDate = MISACommon.getEndDateOfLastMonth();
                                } else if (itemTimeSelect.getType() == CommonEnum.TimeTypeEnum.LastQuarter.getValue()) {
                                    startDate = MISACommon.getStartDateOfLastQuater();
                                    endDate = MISACommon.getEndDateOfLastQuarter();
                                } else if (itemTimeSelect.getType() == CommonEnum.TimeTypeEnum.LastYear.getValue()) {
                                    startDate = MISACommon.getStartDateOfLastYear();
                                    endDate = MISACommon.getEndDateOfLastYear();
                                }
                                setFromDate();
                                setToDate();
                            }
                            filterTimeFragment.dismissAllowingStateLoss();
                        });
                filterTimeFragment.show(getChildFragmentManager(), filterTimeFragment.getTag());
            });

            // Resets the filter. The caller first gets today-to-today with no route or vehicle and
            // empty lists. Then the cached template, payment and user selections are emptied, the
            // adapters are cleared, the entry is saved, initData refreshes the controls and the
            // sheet closes.
            tvDeleteFilter.setOnClickListener(v -> {
                try {
                    MISACommon.disableView(v);
                    //set về giá trị ban đầu
                    iFilter.filter(MISACommon.removeTime(new Date()), MISACommon.removeTime(new Date()),
                            null, null, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(),new ArrayList<>());
                    filterEntity.setListInvTemplate(new ArrayList<>());
                    if (ticketTemplateAdapter != null) {
                        ticketTemplateAdapter.setListChooseTemplate(new ArrayList<>());
                        ticketTemplateAdapter.notifyDataSetChanged();
                    }
                    filterEntity.setPaymentStatus(new ArrayList<>());
                    filterEntity.setListUserFilter(new ArrayList<>());
                    if (userFilterAdapter != null) {
                        userFilterAdapter.setListChooseUser(new ArrayList<>());
                        userFilterAdapter.notifyDataSetChanged();
                    }
                    // Saving the emptied selections means the next loadDataFromCache starts with
                    // nothing chosen. Other fields of filterEntity are kept as they were.
                    MISACache.getInstance().putString("TICKET_FILTER_CACHE_USED", MISACommon.convertObjectToJson(filterEntity));
                    initData();
                    dismissAllowingStateLoss();
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            });
            csFilterRoute.setOnClickListener(view -> {
                MISACommon.disableView(view);
                onClickRoute();
            });
            // Routes must be loaded before the vehicle picker opens, because its entries are built
            // from the routes' vehicle lists.
            csFilterVehicle.setOnClickListener(view -> {
                MISACommon.disableView(view);
                if (listRoute.isEmpty()) {
                    callServiceGetListRoute(new MeInvoiceService.OnResponse() {
                        @Override
                        public <T> void onResponse(T entity) {
                            showDialogChooseVehicle();
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });
                } else {
                    showDialogChooseVehicle();
                }
            });
            // Confirms the filter. validateDate rereads both widgets and returns false when the
            // from-date is after the to-date, which leaves the sheet open. When templates are
            // hidden, empty user and template lists are sent, together with filterEntity's payment
            // status.
            tvAgree.setOnClickListener(view -> {
                MISACommon.disableView(view);
                boolean isValid = validateDate();
                if (isValid) {
                    startDate = MISACommon.removeTime(startDate);
                    endDate = MISACommon.removeTime(endDate);

                    iFilter.filter(startDate, endDate, currentRoute, currentVehicleNo,
                            isShowTemplate ? userFilterAdapter.getListChooseUser() : new ArrayList<>(),
                            isShowTemplate ? ticketTemplateAdapter.getListChooseTemplate() : new ArrayList<>(),
                            getTicketStatusFilter(),
                            isShowTemplate ? itPaymentStatus.getSelectedIntItems() : filterEntity.getPaymentStatus());
                    // Persists the user choice by rebuilding filterEntity's user list from
                    // listUserFilter entries whose ids were chosen. For example, chosen ids
                    // {u1,u3} against offered [u1,u2,u3] store u1 and u3, each marked as chosen.
                    if(isShowTemplate) {
                        List<String> listUserFilterId = new ArrayList<>();
                        for (UserFilter userFilter : userFilterAdapter.getListChooseUser()) {
                            listUserFilterId.add(userFilter.getUserId());
                        }
                        // Cleared first so repeated confirms do not add the same users twice.
                        filterEntity.getListUserFilter().clear();
                        for (UserFilter userFilter : listUserFilter) {
                            if (listUserFilterId.contains(userFilter.getUserId())) {
                                userFilter.setChoose(true);
                                filterEntity.getListUserFilter().add(userFilter);
                            }
                        }
                        filterEntity.setPaymentStatus(itPaymentStatus.getSelectedIntItems());
                        MISACache.getInstance().putString("TICKET_FILTER_CACHE_USED", MISACommon.convertObjectToJson(filterEntity));
                    }

                    dismissAllowingStateLoss();
                }
            });

            // "All" flips its own state and copies that new state to all six status views.
            tvTicketStatusAll.setOnClickListener(v -> {
                MISACommon.disableView(v);
                tvTicketStatusAll.setSelected(!tvTicketStatusAll.isSelected());
                tvTicketStatusNew.setSelected(tvTicketStatusAll.isSelected());
                tvTicketStatusReplace.setSelected(tvTicketStatusAll.isSelected());
                tvTicketStatusAdjust.setSelected(tvTicketStatusAll.isSelected());
                tvTicketStatusReplaced.setSelected(tvTicketStatusAll.isSelected());
                tvTicketStatusAdjusted.setSelected(tvTicketStatusAll.isSelected());
                tvTicketStatusRemove.setSelected(tvTicketStatusAll.isSelected());
            });
            // Each single status toggles itself, then checkSelectAllStatus brings "All" back in
            // line with the six.
            tvTicketStatusNew.setOnClickListener(v -> {
                MISACommon.disableView(v);
                tvTicketStatusNew.setSelected(!tvTicketStatusNew.isSelected());
                checkSelectAllStatus();
            });
            tvTicketStatusReplace.setOnClickListener(v -> {
                MISACommon.disableView(v);
                tvTicketStatusReplace.setSelected(!tvTicketStatusReplace.isSelected());
                checkSelectAllStatus();
            });
            tvTicketStatusAdjust.setOnClickListener(v -> {
                MISACommon.disableView(v);
                tvTicketStatusAdjust.setSelected(!tvTicketStatusAdjust.isSelected());
                checkSelectAllStatus();
            });
            tvTicketStatusReplaced.setOnClickListener(v -> {
                MISACommon.disableView(v);
                tvTicketStatusReplaced.setSelected(!tvTicketStatusReplaced.isSelected());
                checkSelectAllStatus();
            });
            tvTicketStatusAdjusted.setOnClickListener(v -> {
                MISACommon.disableView(v);
                tvTicketStatusAdjusted.setSelected(!tvTicketStatusAdjusted.isSelected());
                checkSelectAllStatus();
            });
            tvTicketStatusRemove.setOnClickListener(v -> {
                MISACommon.disableView(v);
                tvTicketStatusRemove.setSelected(!tvTicketStatusRemove.isSelected());
                checkSelectAllStatus();
            });
            // Callback run by the from-date widget. When the dates are in order it opens the
            // calendar editing the from side. It returns null because the callback type expects a
            // return value.
            idFromDate.setConsumer(()-> {
                boolean isValid = validateDate();
                if (isValid) {
                    showDialogFromAndEndDate(true);
                }
                return null;
            });
            // A date typed into the widget updates the field and relabels the preset to match the
            // new range.
            idFromDate.setOnChangedDate(date -> {
                startDate = date;
                calculateTimeTypeByOptionTime();
                return null;
            });
            // Same as the from-date callback, but the calendar opens editing the to side.
            idToDate.setConsumer(()-> {
                boolean isValid = validateDate();
                if (isValid) {
                    showDialogFromAndEndDate(false);
                }
                return null;
            });
            idToDate.setOnChangedDate(date -> {
                endDate = date;
                calculateTimeTypeByOptionTime();
                return null;
            });

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Derives the preset from the current range using DateTimeUtils.getTimeTypeByOptionTime and
     * shows its label. A failure here, such as a missing date, goes to handleException and leaves
     * the label unchanged.
     */
    private void calculateTimeTypeByOptionTime() {
        try {
            itemTimeSelect = DateTimeUtils.getTimeTypeByOptionTime(startDate, endDate);
            tvTime.setText(CommonEnum.TimeTypeEnum.getStringValue(itemTimeSelect.getType(), getContext()));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Returns null when the cache entry is missing or empty, so callers must check for null;
     * setupRouteVisibility then keeps the rows hidden.
     */
    private CompanyTicketTemplateInfo getCompanyTicketTemplateInfo() {
        String ticketTemplateInfoJson = MISACache.getInstance().getString("TICKET_TEMPLATE_INFO_CACHE", null);
        if (ticketTemplateInfoJson != null && !ticketTemplateInfoJson.isEmpty()) {
            return MISACommon.convertJsonToObject(ticketTemplateInfoJson, CompanyTicketTemplateInfo.class);
        }
        return null;
    }

    private void onClickRoute() {
        // When no routes are loaded yet, the picker opens from the load callback. If the load
        // fails, no picker opens.
        if (listRoute.isEmpty()) {
            callServiceGetListRoute(new MeInvoiceService.OnResponse() {
                @Override
                public <T> void onResponse(T entity) {
                    showDialogChooseRoute();
                }

                @Override
                public void onError(Throwable e) {

                }
            });
        } else {
            showDialogChooseRoute();
        }
    }

    /**
     * Tries RealmDB first. If it holds routes they are appended and the callback runs at once with
     * null. Otherwise routes are fetched for the cached company id, using 0 when no company is
     * cached, behind a progress dialog. On success they are saved to RealmDB, so the next load
     * takes the local path, and then appended. On an error or an unsuccessful result only the
     * progress dialog is dismissed, and the callback is not run.
     */
    private void callServiceGetListRoute(
            MeInvoiceService.OnResponse callback) {
        try {
            List<TicketRoute> listTicketRoute = RealmDB.getInstance().getListTicketRoute();
            if (listTicketRoute != null && listTicketRoute.size() > 0) {
                listRoute.addAll(listTicketRoute);
                if (callback != null) {
                    callback.onResponse(null);
                }
            } else {
                CompanyInfo companyInfo = null;
                String companyInfoJson = MISACache.getInstance().getString("COMPANY_INFO_CACHE");
                if (!MISACommon.isNullOrEmpty(companyInfoJson)) {
                    companyInfo = MISACommon.convertJsonToObject(companyInfoJson, CompanyInfo.class);
                }
                CustomProgressDialog progressDialog = MeInvoiceCommon.showProgressDialog(getContext());
                MeInvoiceService.GetRouteByCompany(companyInfo != null ? companyInfo.getCompanyID() : 0, new MeInvoiceService.OnResponse() {
                    @Override
                    public <T> void onResponse(T entity) {
                        try {
                            progressDialog.dismiss();
                            ResultEntityBase result = (ResultEntityBase) entity;
                            if (result.isSuccess()) {
                                // The anonymous TypeToken subclass keeps the generic
                                // List<TicketRoute> type that Gson needs, which a plain class
                                // literal cannot express.
                                Type type = new TypeToken<List<TicketRoute>>() {
                                }.getType();
                                ArrayList<TicketRoute> listTicketRoute = MISACommon.convertJsonToList(result.getData(), type);
                                RealmDB.getInstance().saveTicketRoute(listTicketRoute);
                                if (listTicketRoute != null) {
                                    listRoute.addAll(listTicketRoute);
                                }
                                if (callback != null) {
                                    callback.onResponse(null);
                                }
                            }
                        } catch (Exception e) {
                            MISACommon.handleException(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressDialog.dismiss();
                    }
                });
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    private void setTextRoute() {
        // A null route is shown as the "all" text.
        tvRoute.setText(currentRoute == null ? getString(R.string.all) : currentRoute.realmGet$RouteName());
    }

    private void setTextVehicleNo() {
        tvVehicle.setText(MISACommon.isNullOrEmpty(currentVehicleNo) ? getString(R.string.all) : currentVehicleNo);
    }


    /**
     * The first entry is "all", with an empty key, and is marked when no route is chosen. Each
     * route is marked when its id matches the current route.
     */
    private void showDialogChooseRoute() {
        List<ExtKeyPair> listRouteExtKeyPair = new ArrayList<>();
        listRouteExtKeyPair.add(new ExtKeyPair("", getString(R.string.all), currentRoute == null));
        try {
            for (TicketRoute ticketRoute : listRoute) {
                listRouteExtKeyPair.add(new ExtKeyPair(ticketRoute.realmGet$RouteID(), ticketRoute.realmGet$RouteName(), currentRoute != null && currentRoute.realmGet$RouteID().equals(ticketRoute.realmGet$RouteID())));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        SingleSelectDialog<ExtKeyPair> singleSelectDialog = new SingleSelectDialog<>();
        singleSelectDialog.setTitle(getString(R.string.choose_route));
        singleSelectDialog.setListItem(listRouteExtKeyPair);
        singleSelectDialog.setListener((KeyPair) -> {
            try {
                // An empty key resets both route and vehicle.
                if (KeyPair.key == null || ((String) KeyPair.key).isEmpty()) {
                    currentRoute = null;
                    currentVehicleNo = null;
                    setTextRoute();
                    setTextVehicleNo();
                } else {
                    // Thêm điều kiện check khác routeId
                    if (currentRoute == null || !((String) KeyPair.key).equals(currentRoute.realmGet$RouteID())) {
                        currentVehicleNo = null;
                        setTextVehicleNo();
                    }

                    // The chosen route object is looked up by id in listRoute. If no id matches,
                    // currentRoute and its text stay unchanged.
                    for (TicketRoute route : listRoute) {
                        if (((String) KeyPair.key).equals(route.realmGet$RouteID())) {
                            currentRoute = route;
                            setTextRoute();
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        singleSelectDialog.show(getChildFragmentManager(), null);
    }

    /**
     * When a route is chosen, only its vehicles are listed; otherwise vehicles from every route
     * are listed, so a plate found on two routes appears twice.
     */
    private void showDialogChooseVehicle() {
        List<ExtKeyPair> listVehicleExtKeyPair = new ArrayList<>();
        listVehicleExtKeyPair.add(new ExtKeyPair("", getString(R.string.all), currentVehicleNo == null || currentVehicleNo.isEmpty()));
        try {
            if (currentRoute != null) {
                for (String vehicleNo : currentRoute.getListVehicleNo()) {
                    listVehicleExtKeyPair.add(new ExtKeyPair(vehicleNo, vehicleNo, currentVehicleNo != null && currentVehicleNo.equals(vehicleNo)));
                }
            } else {
                if (!listRoute.isEmpty()) {
                    for (TicketRoute route : listRoute) {
                        for (String vehicleNo : route.getListVehicleNo()) {
                            listVehicleExtKeyPair.add(new ExtKeyPair(vehicleNo, vehicleNo, currentVehicleNo != null && currentVehicleNo.equals(vehicleNo)));
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        SingleSelectDialog<ExtKeyPair> singleSelectDialog = new SingleSelectDialog<>();
        singleSelectDialog.setTitle(getString(R.string.choose_vehicle_no));
        singleSelectDialog.setListItem(listVehicleExtKeyPair);
        singleSelectDialog.setListener((KeyPair) -> {
            // Picking "all" stores the empty key, which setTextVehicleNo and the callers treat the
            // same as null.
            currentVehicleNo = (String) KeyPair.key;
            setTextVehicleNo();
        });
        singleSelectDialog.show(getChildFragmentManager(), null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Sets up the widgets, strips the time from the dates, relabels the preset, and fills payment
     * status from filterEntity. It then marks the preselected statuses. For example, [Original,
     * Replace] selects New and Replace and leaves "All" off, while all six values also select
     * "All".
     */
    private void initData() {
        idFromDate.setTitle(getString(R.string.from_date));
        idToDate.setTitle(getString(R.string.to_date));
        idFromDate.setFromDate(true);
        idToDate.setFromDate(false);

        startDate = MISACommon.removeTime(startDate);
        endDate = MISACommon.removeTime(endDate);
        calculateTimeTypeByOptionTime();

        itPaymentStatus.setTitle(getString(R.string.pay_status));
        itPaymentStatus.setSingle(false);
        itPaymentStatus.setHasAll(true);
        itPaymentStatus.setItems(ItemStatusEntity.createPaymentStatusV2(getActivity(),filterEntity.getPaymentStatus()));

        setFromDate();
        setToDate();

        if(ticketStatus != null && ticketStatus.size()>0){
            for (int status:ticketStatus) {
                if(status == ETicketStatusType.Original.rawValue)  tvTicketStatusNew.setSelected(true); //Hóa đơn gốc.
                if(status == ETicketStatusType.Replace.rawValue)  tvTicketStatusReplace.setSelected(true); //Hóa đơn thay thế.
                if(status == ETicketStatusType.Change.rawValue)  tvTicketStatusAdjust.setSelected(true); //Hóa đơn điều chỉnh.
                if(status == ETicketStatusType.BeReplace.rawValue)  tvTicketStatusReplaced.setSelected(true); //Hóa đơn bị thay thế.
                if(status == ETicketStatusType.BeChange.rawValue)  tvTicketStatusAdjusted.setSelected(true); //Hóa đơn bị điều chỉnh.
                if(status == ETicketStatusType.Remove.rawValue)  tvTicketStatusRemove.setSelected(true); //Hóa đơn bị xóa bỏ.
            }
            checkSelectAllStatus();
        }
    }

    /**
     * "All" is selected only when every one of the six statuses is selected; any unselected one
     * clears it.
     */
    private void checkSelectAllStatus() {
        try {
            if(tvTicketStatusNew.isSelected() && tvTicketStatusReplace.isSelected() && tvTicketStatusAdjust.isSelected()
            &&tvTicketStatusReplaced.isSelected() && tvTicketStatusAdjusted.isSelected() && tvTicketStatusRemove.isSelected()) {
                tvTicketStatusAll.setSelected(true);
            }
            else {
                tvTicketStatusAll.setSelected(false);
            }
        }catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Reads both dates from the widgets and uses now for any missing one. It opens the calendar
     * with both dates, where isFromTime picks the side being edited. The result is written back to
     * the fields, the preset label and both widgets. The calendar is shown on getFragmentManager
     * rather than the child manager.
     */
    private void showDialogFromAndEndDate(boolean isFromTime) {
        Calendar fromCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();

        startDate = idFromDate.getDate();
        endDate = idToDate.getDate();

        if (endDate != null) {
            endCalendar.setTimeInMillis(endDate.getTime());
        }
        if (startDate != null) {
            fromCalendar.setTimeInMillis(startDate.getTime());
        }

        CalendarDialog calendarDialog = CalendarDialog.newInstance(fromCalendar, endCalendar, isFromTime, (fromCal, toCal) -> {
            startDate = fromCal.getTime();
            endDate = toCal.getTime();
            calculateTimeTypeByOptionTime();
            setFromDate();
            setToDate();
        });
        calendarDialog.show(getFragmentManager());
    }

    private void setFromDate() {
        try {
            // setDate failures go to handleException, so a failed date update does not break the
            // caller's flow.
            idFromDate.setDate(startDate);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void setToDate() {
        try {
            idToDate.setDate(endDate);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Rereads both dates from the widgets. A from-date one day after the to-date shows a warning
     * toast and returns false. Non-null dates are written back to the widgets. Returns true when
     * either date is missing or no activity is attached.
     */
    private boolean validateDate() {
        startDate = idFromDate.getDate();
        endDate = idToDate.getDate();
        if (startDate != null && endDate != null) {
            if (startDate.after(endDate)) {
                CustomToast.showToast(getContext(), getString(R.string.error_from_date_can_not_after_to_date),
                        ToastType.WARNING);
            }
        }
        if (startDate != null) {
            setFromDate();
        }
        if (endDate != null) {
            setToDate();
        }
        if (getActivity() != null && startDate != null && endDate != null) {
            if (startDate.after(endDate)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds a default filter for the current month, with the given search key and empty template
     * and user lists. Type is getMonthOfYear() plus one. Returns null if building fails.
     */
    private ParamReport genRequest(String key) {
        try {
            Date fromDate = MISACommon.getStartDateOfCurrentMonth();
            Date toDate = MISACommon.getEndDateOfCurrentMonth();
            int time = MISACommon.getMonthOfYear() + 1;
            return new ParamReport.ParamReportBuilder()
                    .setFromDate(DateTimeUtils.convertDateToString(fromDate, "yyyy-MM-dd"))
                    .setToDate(DateTimeUtils.convertDateToString(toDate, "yyyy-MM-dd"))
                    .setType(time)
                    .setSearchKey(key)
                    .setListInvTemplate(new ArrayList<>())
                   .setListUserFilter(new ArrayList<>())
                    .create();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return null;
    }

    //Load data filter đã tìm kiếm trước đó
    private void loadDataFromCache() {
        // Both an empty entry and the text "null" count as no cache, in which case genRequest
        // supplies the defaults.
        try {
            String filterJson = MISACache.getInstance().getString("TICKET_FILTER_CACHE_USED");
            if (!MISACommon.isNullOrEmpty(filterJson) && !filterJson.equals("null")) {
                filterEntity = MISACommon.convertJsonToObject(filterJson, ParamReport.class);
                List<String> list = filterEntity.getListInvTemplate();
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        if (!MISACommon.isNullOrEmpty(list.get(i))) {
                            // Commas inside each stored template entry are shown as " - ", so
                            // "A,B" becomes "A - B".
                            list.set(i, list.get(i).replaceAll(",", " - "));
                        }
                    }
                    filterEntity.setListInvTemplate(list);
                }
            } else {
                filterEntity = genRequest("");
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Two-column grids for templates and users, each adapter seeded with its choice list from
     * filterEntity. Nested scrolling is disabled so the NestedScrollView scrolls all content as
     * one.
     */
    private void initRecyclerView() {
        try {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
            rcvInvTemplate.setLayoutManager(gridLayoutManager);
            rcvInvTemplate.setHasFixedSize(true);
            listChooseTemplate = filterEntity.getListInvTemplate();
            ticketTemplateAdapter = new UsedTemplateFilterAdapter(getContext(), listChooseTemplate, this);
            ticketTemplateAdapter.setSale(true);
            ticketTemplateAdapter.addAll(listTicketTemplate);
            rcvInvTemplate.setAdapter(ticketTemplateAdapter);
            rcvInvTemplate.setNestedScrollingEnabled(false);

            rcvInvTemplate.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });

            //User Filter
            GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getContext(), 2);
            rcvUserFilter.setLayoutManager(gridLayoutManager1);
            rcvUserFilter.setHasFixedSize(true);
            listChooseUser = filterEntity.getListUserFilter();
            userFilterAdapter = new UserFilterAdapter(getContext(), listChooseUser, this);
            userFilterAdapter.addAll(listUserFilter);
            rcvUserFilter.setAdapter(userFilterAdapter);
            rcvUserFilter.setNestedScrollingEnabled(false);

            rcvUserFilter.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });

            scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            });
            scrollView.getViewTreeObserver().
                    addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                        @Override
                        public void onScrollChanged() {

                        }
                    });

            // Not focusable, so the lists do not take focus away from the scroll view.
            rcvInvTemplate.setFocusable(false);
            rcvUserFilter.setFocusable(false);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Adapter callbacks do nothing here; the choices are read from the adapters when the filter is
     * confirmed.
     */
    @Override
    public void onSelect(String item) {

    }

    @Override
    public void onChoose(String item) {

    }

    /**
     * Receives the confirmed filter. A null route means all routes. An empty status list comes
     * both from "All" and from having no status selected.
     */
    public interface IFilter {
        void filter(Date startDate, Date endDate,
                    TicketRoute currentRoute, String currentVehicleNo,
                    List<UserFilter> listChooseUser, List<String> chooseTemplates,
                    List<Integer> chooseTicketStatus,List<Integer> paymentStatus);
    }

    /**
     * Returns an empty list when "All" is selected. Otherwise it lists the selected statuses in
     * fixed order, so New plus Remove gives [Original.rawValue, Remove.rawValue].
     */
    private List<Integer> getTicketStatusFilter() {
        List<Integer> listTicketStatus = new ArrayList<>();
        try {
            if(!tvTicketStatusAll.isSelected()) {
                if(tvTicketStatusNew.isSelected()) listTicketStatus.add(ETicketStatusType.Original.rawValue); //Hóa đơn gốc.
                if(tvTicketStatusReplace.isSelected()) listTicketStatus.add(ETicketStatusType.Replace.rawValue); //Hóa đơn thay thế.
                if(tvTicketStatusAdjust.isSelected()) listTicketStatus.add(ETicketStatusType.Change.rawValue); //Hóa đơn điều chỉnh.
                if(tvTicketStatusReplaced.isSelected()) listTicketStatus.add(ETicketStatusType.BeReplace.rawValue); //Hóa đơn bị thay thế.
                if(tvTicketStatusAdjusted.isSelected()) listTicketStatus.add(ETicketStatusType.BeChange.rawValue); //Hóa đơn bị điều chỉnh.
                if(tvTicketStatusRemove.isSelected()) listTicketStatus.add(ETicketStatusType.Remove.rawValue); //Hóa đơn bị xóa bỏ.
            }
        }catch (Exception ex){
            MISACommon.handleException(ex);
        }
        return listTicketStatus;
    }
}
