/*
 * Builds a bottom-sheet filter for a ticket list and reports the chosen filter through
 * IFilter.filter. The filter covers a date range and time preset, route, vehicle, users, used
 * templates, ticket status, CQT status and payment status. A newInstance variant stores the
 * starting values in fields, and onCreateView then binds the views and shows or hides sections. It
 * loads the filter entity from the shared cache or genRequest, fills the lists and selections, and
 * wires the handlers last. Applying validates the dates, calls IFilter, and in the full variant
 * saves the entity back under TICKET_FILTER_MTT_CACHE so the next sheet starts from it.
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
import vn.com.cyretro.meticket.enums.SendToTaxStatus;
import vn.com.cyretro.meticket.enums.ToastType;
import vn.com.cyretro.meticket.service.MeInvoiceService;

/**
 * Implements the two adapter listener interfaces, but template and user choices are read from the
 * adapters only when the sheet is applied, not through these callbacks.
 */
public class FilterSearchMttFragment extends BottomSheetDialogFragment implements UsedTemplateFilterAdapter.ItemListener, UserFilterAdapter.ItemListener {
    @BindView(R.id.csFilterVehicle)
    View csFilterVehicle;

    @BindView(R.id.csFilterRoute)
    View csFilterRoute;

    @BindView(R.id.tvRoute)
    TextView tvRoute;

    @BindView(R.id.tvVehicle)
    TextView tvVehicle;

    @BindView(R.id.lnFilterStatus)
    LinearLayout lnFilterStatus;
    @BindView(R.id.itPaymentStatus)
    ItemStatusView itPaymentStatus;
    @BindView(R.id.tvDeleteFilter)
    TextView tvDeleteFilter;
    @BindView(R.id.lnAction)
    LinearLayout lnAction;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tvAgree)
    TextView tvAgree;
    @BindView(R.id.rcvInvTemplate)
    RecyclerView rcvInvTemplate;
    @BindView(R.id.rcvUserFilter)
    RecyclerView rcvUserFilter;
    @BindView(R.id.lnUserFilter)
    LinearLayout lnUserFilter;
    @BindView(R.id.lnTicketTemplate)
    LinearLayout lnTicketTemplate;
    @BindView(R.id.tvTicketStatusRemove)
    TextView tvTicketStatusRemove;
    @BindView(R.id.tvTicketStatusAdjusted)
    TextView tvTicketStatusAdjusted;
    @BindView(R.id.tvTicketStatusReplaced)
    TextView tvTicketStatusReplaced;
    @BindView(R.id.tvTicketStatusAdjust)
    TextView tvTicketStatusAdjust;
    @BindView(R.id.tvTicketStatusReplace)
    TextView tvTicketStatusReplace;
    @BindView(R.id.tvTicketStatusNew)
    TextView tvTicketStatusNew;
    @BindView(R.id.tvTicketStatusAll)
    TextView tvTicketStatusAll;
    @BindView(R.id.tvTicketStatusInvalidCQT)
    TextView tvTicketStatusInvalidCQT;
    @BindView(R.id.tvTicketStatusMessageInvalidCQT)
    TextView tvTicketStatusMessageInvalidCQT;
    @BindView(R.id.tvTicketStatusValidCQT)
    TextView tvTicketStatusValidCQT;
    @BindView(R.id.tvTicketStatusSendCQT)
    TextView tvTicketStatusSendCQT;
    @BindView(R.id.tvTicketStatusNotSendCQT)
    TextView tvTicketStatusNotSendCQT;
    @BindView(R.id.tvTicketStatusAllCQT)
    TextView tvTicketStatusAllCQT;
    @BindView(R.id.tvFilterSearch)
    TextView tvFilterSearch;
    @BindView(R.id.lnContainer)
    LinearLayout lnContainer;
    @BindView(R.id.tvTitleTime)
    TextView tvTitleTime;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.csFilterTime)
    ConstraintLayout csFilterTime;
    @BindView(R.id.idFromDate)
    InputDate idFromDate;
    @BindView(R.id.idToDate)
    InputDate idToDate;
    @BindView(R.id.csFilterDate)
    View csFilterDate;
    /**
     * Same list object as filterEntity's template list once initRecyclerView runs, so the
     * adapter's chosen templates and the cached entity stay in step.
     */
    List<String> listChooseTemplate = new ArrayList<>();
    List<UserFilter> listChooseUser = new ArrayList<>();
    List<UsedTemplate> listTicketTemplate = new ArrayList<>();
    List<UserFilter> listUserFilter = new ArrayList<>();
    /**
     * Status codes passed in by the full newInstance and used only to pre-select status views in
     * initData; getTicketStatusFilter builds the result from the views, not from this list.
     */
    List<Integer> ticketStatus = new ArrayList<>();
    List<Integer> ticketStatusCQT = new ArrayList<>();
    /**
     * The working date range. It is replaced from the date inputs by validateDate and
     * showDialogFromAndEndDate, and its time of day is stripped before it is sent to IFilter.
     */
    private Date startDate, endDate;
    /**
     * isShowRoute controls the route and vehicle rows. isShowTemplate controls the user, template
     * and payment sections and whether applying saves the filter to cache.
     */
    private boolean isShowRoute, isShowTemplate;
    private UserFilterAdapter userFilterAdapter;
    private UsedTemplateFilterAdapter ticketTemplateAdapter;
    private IFilter iFilter;
    FilterTimeFragment filterTimeFragment;
    /**
     * The time preset shown in tvTime. It is recomputed from startDate and endDate whenever the
     * range changes, so a manual range can still show a matching preset.
     */
    private ItemTime itemTimeSelect;
    /**
     * Filter state that is saved to the cache. It must be assigned before initData and
     * initRecyclerView run, because both read it.
     */
    private ParamReport filterEntity;
    private TicketRoute currentRoute;
    private String currentVehicleNo;
    /**
     * Filled lazily by callServiceGetListRoute the first time the route or vehicle row is tapped,
     * then reused.
     */
    private ArrayList<TicketRoute> listRoute = new ArrayList<>();
    private ArrayList<String> listStaff = new ArrayList<>();
    /**
     * Payment status from the caller. loadDataFromCache writes it over any cached value, so the
     * caller's choice wins on open.
     */
    private List<Integer> statusPaid;

    public FilterSearchMttFragment() {
    }

    /**
     * Wires every handler. It runs last in onCreateView, after the adapters, filterEntity and the
     * initial view states exist, because the handlers read them.
     */
    private void addEvent() {
        try {
            // Opens the time-preset picker. Option asks for a custom range; any other preset sets
            // both dates at once and shows them in the inputs.
            csFilterTime.setOnClickListener(v -> {
                MISACommon.disableView(v);
                //mở filter time
                filterTimeFragment = FilterTimeFragment.newInstance(itemTimeSelect, itemTime -> {
                    itemTimeSelect = itemTime;
                    tvTime.setText(CommonEnum.TimeTypeEnum.getStringValue(itemTime.getType(), getContext()));
                    if (itemTime.getType() == CommonEnum.TimeTypeEnum.Option.getValue()) {
                        // Custom range: opens the calendar on the start date. The chosen dates
                        // come back through showDialogFromAndEndDate's callback.
                        showDialogFromAndEndDate(true);
                    } else {
                        if (itemTime.getType() == CommonEnum.TimeTypeEnum.Today.getValue()) {
                            // Today sets both ends to now. The time part is removed only when the
                            // filter is applied.
                            startDate = new Date();
                            endDate = new Date();
                        } else if (itemTime.getType() == CommonEnum.TimeTypeEnum.ThisMonth.getValue()) {
                            startDate = MISACommon.getStartDateOfCurrentMonth();
                            endDate = MISACommon.getEndDateOfCurrentMonth();
                        } else if (itemTime.getType() == CommonEnum.TimeTypeEnum.ThisQuarter.getValue()) {
                            startDate = MISACommon.getStartDateOfThisQuarter();
                            endDate = MISACommon.getEndDateOfThisQuarter();
                        } else if (itemTime.getType() == CommonEnum.TimeTypeEnum.ThisYear.getValue()) {
                            startDate = MISACommon.getStartDateThisYear();
                            endDate = MISACommon.getEndDateThisYear();
                        } else if (itemTime.getType() == CommonEnum.TimeTypeEnum.LastMonth.getValue()) {
                            startDate = MISACommon.getStartDateOfLastMonth();
                            endDate = MISACommon.getEndDateOfLastMonth();
                        } else if (itemTime.getType() == CommonEnum.TimeTypeEnum.LastQuarter.getValue()) {
                            startDate = MISACommon.getStartDateOfLastQuater();
                            endDate = MISACommon.getEndDateOfLastQuarter();
                        } else if (itemTime.getType() == CommonEnum.TimeTypeEnum.LastYear.getValue()) {
                            startDate = MISACommon.getStartDateOfLastYear();
                            endDate = MISACommon.getEndDateOfLastYear();
                        }
                        // Preset types not matched above leave startDate and endDate unchanged,
                        // but the inputs are still refreshed from them.
                        setFromDate();
                        setToDate();
                    }
                    filterTimeFragment.dismissAllowingStateLoss();
                });
                filterTimeFragment.show(getChildFragmentManager(), filterTimeFragment.getTag());
            });

            // Resets everything. It reports today-to-today with no route, vehicle, users,
            // templates or statuses, clears the entity and adapters, saves the cleared entity, and
            // closes the sheet.
            tvDeleteFilter.setOnClickListener(v -> {
                try {
                    MISACommon.disableView(v);
                    // Both ends are today with the time stripped, and the two nulls mean no route
                    // and no vehicle. This reaches the caller before the cache is rewritten.
                    iFilter.filter(MISACommon.removeTime(new Date()), MISACommon.removeTime(new Date()), null, null, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
                    filterEntity.setListInvTemplate(new ArrayList<>());
                    if (ticketTemplateAdapter != null) {
                        ticketTemplateAdapter.setListChooseTemplate(new ArrayList<>());
                        ticketTemplateAdapter.notifyDataSetChanged();
                    }
                    filterEntity.setListUserFilter(new ArrayList<>());
                    filterEntity.setPaymentStatus(new ArrayList<>());
                    if (userFilterAdapter != null) {
                        userFilterAdapter.setListChooseUser(new ArrayList<>());
                        userFilterAdapter.notifyDataSetChanged();
                    }
                    //lưu cache
                    MISACache.getInstance().putString("TICKET_FILTER_MTT_CACHE", MISACommon.convertObjectToJson(filterEntity));
                    // Re-applies the current fields to the views before dismissing. The status
                    // views are only ever set to selected there, so earlier selections stay as
                    // they are.
                    initData();
                    dismissAllowingStateLoss();
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            });

            csFilterRoute.setOnClickListener(v -> {
                MISACommon.disableView(v);
                onClickRoute();
            });

            // Loads routes first if none are held yet. The vehicle dialog is shown only from the
            // success callback; an error shows nothing.
            csFilterVehicle.setOnClickListener(v -> {
                MISACommon.disableView(v);
                if (listRoute.isEmpty()) {
                    callServiceGetListRoute(new MeInvoiceService.OnResponse() {
                        @Override
                        public <T> void onResponse(T value) {
                            showDialogChooseVehicle();
                        }

                        @Override
                        public void onError(Throwable throwable) {

                        }
                    });
                } else {
                    showDialogChooseVehicle();
                }
            });

            // Applies the filter. Nothing happens while the start date is after the end date,
            // because validateDate then returns false.
            tvAgree.setOnClickListener(v -> {
                MISACommon.disableView(v);
                if (validateDate()) {
                    startDate = MISACommon.removeTime(startDate);
                    endDate = MISACommon.removeTime(endDate);
                    // In the short variant the adapters and payment view hold no filter state, so
                    // it sends empty user and template lists and the entity's payment status,
                    // which comes from genRequest.
                    iFilter.filter(startDate, endDate, currentRoute, currentVehicleNo, isShowTemplate ? userFilterAdapter.getListChooseUser() : new ArrayList<>(), isShowTemplate ? ticketTemplateAdapter.getListChooseTemplate() : new ArrayList<>(), getTicketStatusFilter(), getTicketStatusCQTFilter(), isShowTemplate ? itPaymentStatus.getSelectedIntItems() : filterEntity.getPaymentStatus());
                    // Only the full variant persists. The short variant never writes
                    // TICKET_FILTER_MTT_CACHE.
                    if (isShowTemplate) {
                        // Collects the chosen user IDs so the full UserFilter objects from
                        // listUserFilter can be stored, each marked chosen, instead of the
                        // adapter's entries.
                        ArrayList listSelectedId = new ArrayList<>();
                        for (UserFilter user : userFilterAdapter.getListChooseUser()) {
                            listSelectedId.add(user.getUserId());
                        }
                        // Cleared first so the rebuilt list holds only users still chosen. For
                        // example, with users 1, 2 and 3 listed and 2 chosen, the entity ends with
                        // user 2 alone, setChoose(true).
                        filterEntity.getListUserFilter().clear();
                        //set lại vào entity để lưu cache
                        for (UserFilter user : listUserFilter) {
                            if (listSelectedId.contains(user.getUserId())) {
                                user.setChoose(true);
                                filterEntity.getListUserFilter().add(user);
                            }
                        }
                        filterEntity.setPaymentStatus(itPaymentStatus.getSelectedIntItems());
                        MISACache.getInstance().putString("TICKET_FILTER_MTT_CACHE", MISACommon.convertObjectToJson(filterEntity));
                    }
                    dismissAllowingStateLoss();
                }
            });

            // "All" toggles itself, then copies its new state to all six ticket-status views,
            // selecting or clearing them together.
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

            // Same as the ticket-status "All", applied to the five CQT-status views.
            tvTicketStatusAllCQT.setOnClickListener(v -> {
                MISACommon.disableView(v);
                tvTicketStatusAllCQT.setSelected(!tvTicketStatusAllCQT.isSelected());
                tvTicketStatusNotSendCQT.setSelected(tvTicketStatusAllCQT.isSelected());
                tvTicketStatusSendCQT.setSelected(tvTicketStatusAllCQT.isSelected());
                tvTicketStatusMessageInvalidCQT.setSelected(tvTicketStatusAllCQT.isSelected());
                tvTicketStatusValidCQT.setSelected(tvTicketStatusAllCQT.isSelected());
                tvTicketStatusInvalidCQT.setSelected(tvTicketStatusAllCQT.isSelected());
            });

            // Each single status toggles itself, then checkSelectAllStatus re-derives "All" so it
            // is selected only when all six are.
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

            // CQT counterpart: after a toggle, checkSelectAllStatusCQT re-derives the CQT "All"
            // from the five views.
            tvTicketStatusNotSendCQT.setOnClickListener(v -> {
                MISACommon.disableView(v);
                tvTicketStatusNotSendCQT.setSelected(!tvTicketStatusNotSendCQT.isSelected());
                checkSelectAllStatusCQT();
            });

            tvTicketStatusSendCQT.setOnClickListener(v -> {
                MISACommon.disableView(v);
                tvTicketStatusSendCQT.setSelected(!tvTicketStatusSendCQT.isSelected());
                checkSelectAllStatusCQT();

            });

            tvTicketStatusMessageInvalidCQT.setOnClickListener(v -> {
                MISACommon.disableView(v);
                tvTicketStatusMessageInvalidCQT.setSelected(!tvTicketStatusMessageInvalidCQT.isSelected());
                checkSelectAllStatusCQT();
            });

            tvTicketStatusValidCQT.setOnClickListener(v -> {
                MISACommon.disableView(v);
                tvTicketStatusValidCQT.setSelected(!tvTicketStatusValidCQT.isSelected());
                checkSelectAllStatusCQT();
            });

            tvTicketStatusInvalidCQT.setOnClickListener(v -> {
                MISACommon.disableView(v);
                tvTicketStatusInvalidCQT.setSelected(!tvTicketStatusInvalidCQT.isSelected());
                checkSelectAllStatusCQT();
            });

            // Tapping the start input opens the range calendar on the start side, but only while
            // the current range is valid.
            idFromDate.setConsumer(() -> {
                if (validateDate()) {
                    showDialogFromAndEndDate(true);
                }
                return null;
            });

            // A date typed or changed in the start input updates startDate and recomputes the
            // preset shown in tvTime.
            idFromDate.setOnChangedDate(date -> {
                this.startDate = date;
                calculateTimeTypeByOptionTime();
                return null;
            });

            // Same as the start input, but the calendar opens on the end side.
            idToDate.setConsumer(() -> {
                if (validateDate()) {
                    showDialogFromAndEndDate(false);
                }
                return null;
            });

            idToDate.setOnChangedDate(date -> {
                this.endDate = date;
                calculateTimeTypeByOptionTime();
                return null;
            });


        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Maps the current range back to a preset through DateTimeUtils. A range equal to this month's
     * start and end, for example, can show the month preset instead of Option.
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
     * Gets routes from Realm first. Only when Realm has none does it call GetRouteByCompany with a
     * progress dialog, saving the result to Realm for later opens. callback.onResponse is called
     * only after routes are added.
     */
    private void callServiceGetListRoute(MeInvoiceService.OnResponse callback) {
        try {
            List<TicketRoute> listRouteDB = RealmDB.getInstance().getListTicketRoute();
            CompanyInfo companyInfo = null;
            if (listRouteDB != null && listRouteDB.size() > 0) {
                listRoute.addAll(listRouteDB);
                if (callback != null) {
                    callback.onResponse(null);
                }
            } else {
                // The company ID comes from the cached company info. With no cache the request
                // uses ID 0.
                String json = MISACache.getInstance().getString("COMPANY_INFO_CACHE");
                if (!MISACommon.isNullOrEmpty(json)) {
                    companyInfo = MISACommon.convertJsonToObject(json, CompanyInfo.class);
                }
                CustomProgressDialog progressDialog = MeInvoiceCommon.showProgressDialog(getContext());
                MeInvoiceService.GetRouteByCompany(companyInfo != null ? companyInfo.getCompanyID() : 0, new MeInvoiceService.OnResponse() {
                    @Override
                    public <T> void onResponse(T value) {
                        try {
                            // Dismissed before the result is checked, so the dialog also closes on
                            // a failed result. A failed result leaves listRoute empty and does not
                            // call the callback.
                            progressDialog.dismiss();
                            ResultEntityBase result = (ResultEntityBase) value;
                            if (result.isSuccess()) {
                                Type type = new TypeToken<List<TicketRoute>>() {
                                }.getType();
                                ArrayList<TicketRoute> response = MISACommon.convertJsonToList(result.getData(), type);
                                // Saved before the null check. A non-null response is also
                                // appended to listRoute for this sheet.
                                RealmDB.getInstance().saveTicketRoute(response);
                                if (response != null) {
                                    listRoute.addAll(response);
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
                    public void onError(Throwable throwable) {
                        // The progress dialog is closed but the callback is not called, so no
                        // route or vehicle dialog appears and the next tap retries.
                        progressDialog.dismiss();
                    }
                });
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * "All" is selected exactly when all six single statuses are; any cleared one clears it.
     */
    private void checkSelectAllStatus() {
        try {
            if (tvTicketStatusNew.isSelected() && tvTicketStatusReplace.isSelected() && tvTicketStatusAdjust.isSelected() && tvTicketStatusReplaced.isSelected() && tvTicketStatusAdjusted.isSelected() && tvTicketStatusRemove.isSelected()) {
                tvTicketStatusAll.setSelected(true);
            } else {
                tvTicketStatusAll.setSelected(false);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void checkSelectAllStatusCQT() {
        try {
            tvTicketStatusAllCQT.setSelected(tvTicketStatusNotSendCQT.isSelected() && tvTicketStatusSendCQT.isSelected() && tvTicketStatusMessageInvalidCQT.isSelected() && tvTicketStatusValidCQT.isSelected() && tvTicketStatusInvalidCQT.isSelected());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * The default filter: this month's first to last day as yyyy-MM-dd strings, a type equal to
     * getMonthOfYear() plus one, the given search key, and empty template and user lists.
     */
    private ParamReport genRequest(String searchKey) {
        try {
            Date fromDate = MISACommon.getStartDateOfCurrentMonth();
            Date toDate = MISACommon.getEndDateOfCurrentMonth();
            int type = MISACommon.getMonthOfYear() + 1;
            ParamReport params = new ParamReport.ParamReportBuilder()
                    .setFromDate(DateTimeUtils.convertDateToString(fromDate, "yyyy-MM-dd"))
                    .setToDate(DateTimeUtils.convertDateToString(toDate, "yyyy-MM-dd"))
                    .setType(type).setSearchKey(searchKey).setListInvTemplate(new ArrayList<>()).setListUserFilter(new ArrayList<>()).create();
            return params;
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return null;
    }

    /**
     * Returns the CQT codes to filter by. If "All" is selected, or if nothing is selected, the
     * list is empty. For example, Not sent and Received selected without "All" give
     * [NOT_SEND.rawValue, RECEIVED.rawValue] in that order.
     */
    private List<Integer> getTicketStatusCQTFilter() {
        List<Integer> listTicketStatusCQT = new ArrayList<>();
        try {
            if (!tvTicketStatusAllCQT.isSelected()) {
                if (tvTicketStatusNotSendCQT.isSelected()) {
                    listTicketStatusCQT.add(SendToTaxStatus.NOT_SEND.rawValue);
                }
                if (tvTicketStatusSendCQT.isSelected()) {
                    listTicketStatusCQT.add(SendToTaxStatus.SEND_TO_TAX.rawValue);
                }
                if (tvTicketStatusMessageInvalidCQT.isSelected()) {
                    listTicketStatusCQT.add(SendToTaxStatus.SEND_ERROR.rawValue);
                }
                if (tvTicketStatusValidCQT.isSelected()) {
                    listTicketStatusCQT.add(SendToTaxStatus.RECEIVED.rawValue);
                }
                if (tvTicketStatusInvalidCQT.isSelected()) {
                    listTicketStatusCQT.add(SendToTaxStatus.UN_RECEIVED.rawValue);
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return listTicketStatusCQT;
    }

    /**
     * Same rule for ticket status: "All" or no selection gives an empty list, and otherwise the
     * codes are added in view order, New first and Remove last.
     */
    private List<Integer> getTicketStatusFilter() {
        List<Integer> listTicketStatus = new ArrayList<>();
        try {
            if (!tvTicketStatusAll.isSelected()) {
                if (tvTicketStatusNew.isSelected()) {
                    listTicketStatus.add(ETicketStatusType.Original.rawValue);
                }
                if (tvTicketStatusReplace.isSelected()) {
                    listTicketStatus.add(ETicketStatusType.Replace.rawValue);
                }
                if (tvTicketStatusAdjust.isSelected()) {
                    listTicketStatus.add(ETicketStatusType.Change.rawValue);
                }
                if (tvTicketStatusReplaced.isSelected()) {
                    listTicketStatus.add(ETicketStatusType.BeReplace.rawValue);
                }
                if (tvTicketStatusAdjusted.isSelected()) {
                    listTicketStatus.add(ETicketStatusType.BeChange.rawValue);
                }
                if (tvTicketStatusRemove.isSelected()) {
                    listTicketStatus.add(ETicketStatusType.Remove.rawValue);
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return listTicketStatus;
    }

    /**
     * Puts the stored state into the views. It needs filterEntity set, because the payment item
     * list is built from filterEntity.getPaymentStatus().
     */
    private void initData() {
        idFromDate.setTitle(getString(R.string.from_date));
        idToDate.setTitle(getString(R.string.to_date));
        idFromDate.setFromDate(true);
        idToDate.setFromDate(false);
        // Strips the time before the preset is computed, so the preset lookup and the inputs see
        // whole days.
        startDate = MISACommon.removeTime(startDate);
        endDate = MISACommon.removeTime(endDate);
        //Tính toán lại khoảng thời gian
        calculateTimeTypeByOptionTime();
        setFromDate();
        setToDate();
        itPaymentStatus.setTitle(getString(R.string.pay_status));
        itPaymentStatus.setSingle(false);
        // Payment status is multi-select with an "All" item. Its pre-selected items come from the
        // entity, which loadDataFromCache filled from statusPaid in the full variant.
        itPaymentStatus.setHasAll(true);
        itPaymentStatus.setItems(ItemStatusEntity.createPaymentStatusV2(getActivity(), filterEntity.getPaymentStatus()));

        // Each code that matches a status selects its view. Unknown codes are ignored, and views
        // are only selected here, never cleared.
        if (ticketStatus != null && ticketStatus.size() > 0) {
            for (int status : ticketStatus) {
                if (status == ETicketStatusType.Original.rawValue) {
                    tvTicketStatusNew.setSelected(true);
                }
                if (status == ETicketStatusType.Replace.rawValue) {
                    tvTicketStatusReplace.setSelected(true);
                }
                if (status == ETicketStatusType.Change.rawValue) {
                    tvTicketStatusAdjust.setSelected(true);
                }
                if (status == ETicketStatusType.BeReplace.rawValue) {
                    tvTicketStatusReplaced.setSelected(true);
                }
                if (status == ETicketStatusType.BeChange.rawValue) {
                    tvTicketStatusAdjusted.setSelected(true);
                }
                if (status == ETicketStatusType.Remove.rawValue) {
                    tvTicketStatusRemove.setSelected(true);
                }
            }
            // Re-derives "All" after pre-selection. For example, all six codes given select "All"
            // as well.
            checkSelectAllStatus();
        }

        if (ticketStatusCQT != null && ticketStatusCQT.size() > 0) {
            for (int status : ticketStatusCQT) {
                if (status == SendToTaxStatus.NOT_SEND.rawValue) {
                    tvTicketStatusNotSendCQT.setSelected(true);
                }
                if (status == SendToTaxStatus.SEND_TO_TAX.rawValue) {
                    tvTicketStatusSendCQT.setSelected(true);
                }
                if (status == SendToTaxStatus.SEND_ERROR.rawValue) {
                    tvTicketStatusMessageInvalidCQT.setSelected(true);
                }
                if (status == SendToTaxStatus.RECEIVED.rawValue) {
                    tvTicketStatusValidCQT.setSelected(true);
                }
                if (status == SendToTaxStatus.UN_RECEIVED.rawValue) {
                    tvTicketStatusInvalidCQT.setSelected(true);
                }
            }
            checkSelectAllStatusCQT();
        }

    }

    /**
     * Builds the template and user grids, two columns each. Each adapter gets the entity's own
     * list as its chosen set and the caller's full list as its items.
     */
    private void initRecyclerView() {
        //Danh sách mẫu đã dùng
        try {
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
            rcvInvTemplate.setLayoutManager(layoutManager);
            rcvInvTemplate.setHasFixedSize(true);
            listChooseTemplate = filterEntity.getListInvTemplate();
            // Receives the entity's list itself, so choices made in the adapter are the list the
            // entity is saved with.
            ticketTemplateAdapter = new UsedTemplateFilterAdapter(getContext(), listChooseTemplate, this);
            ticketTemplateAdapter.setSale(true);
            ticketTemplateAdapter.addAll(listTicketTemplate);
            rcvInvTemplate.setAdapter(ticketTemplateAdapter);
            // Nested scrolling is off so both grids scroll with the outer NestedScrollView instead
            // of inside themselves.
            rcvInvTemplate.setNestedScrollingEnabled(false);
            rcvInvTemplate.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                }
            });

            //Danh sách user filter

            GridLayoutManager layoutManagerUserFilter = new GridLayoutManager(getContext(), 2);
            rcvUserFilter.setLayoutManager(layoutManagerUserFilter);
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

            scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                }
            });

            scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {

                }
            });

            // Both grids are kept from taking focus.
            rcvInvTemplate.setFocusable(false);
            rcvUserFilter.setFocusable(false);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Restores the last applied filter from TICKET_FILTER_MTT_CACHE, taking the payment status
     * from the caller. With no usable cache it
     * starts from genRequest(""), which has the current month and empty template and user lists.
     */
    private void loadDataFromCache() {
        try {
            String filterCacheStr = MISACache.getInstance().getString("TICKET_FILTER_MTT_CACHE");
            // The literal text "null" is also treated as no cache, falling through to genRequest.
            if (!MISACommon.isNullOrEmpty(filterCacheStr) && !filterCacheStr.equals("null")) {
                filterEntity = MISACommon.convertJsonToObject(filterCacheStr, ParamReport.class);
                //Danh sách mẫu đã dùng
                List<String> data = filterEntity.getListInvTemplate();
                if (data != null && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        if (!MISACommon.isNullOrEmpty(data.get(i))) {
                            // Each cached template string has every comma replaced by " - ". For
                            // example, "A,B" becomes "A - B" before the adapter compares it with
                            // its items.
                            data.set(i, data.get(i).replaceAll(",", " - "));
                        }
                    }
                    filterEntity.setListInvTemplate(data);
                }
            } else {
                filterEntity = genRequest("");
            }
            // Always overwrites the cached payment status with the caller's statusPaid, including
            // when that is null.
            filterEntity.setPaymentStatus(statusPaid);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Không lọc theo tuyến
     * Không lọc theo mẫu đã sử dụng
     * Lọc theo ngày
     */
    public static FilterSearchMttFragment newInstance(Date startDate, Date endDate, IFilter iFilter) {
        // The bundle stays empty. Every value is kept in instance fields, which the onCreate check
        // in this class relies on.
        Bundle args = new Bundle();
        FilterSearchMttFragment frm = new FilterSearchMttFragment();
        frm.setArguments(args);
        frm.iFilter = iFilter;
        frm.startDate = startDate;
        frm.endDate = endDate;
        // With both flags false, onCreateView hides the route, vehicle, user and template
        // sections, builds filterEntity from genRequest, and never reads the cache.
        frm.isShowRoute = false;
        frm.isShowTemplate = false;
        return frm;
    }

    /**
     * Có lọc theo tuyến
     * Có lọc theo mẫu đã sử dụng
     * Có lọc theo ngày
     */
    public static FilterSearchMttFragment newInstance(Date startDate, Date endDate, TicketRoute currentRoute, String currentVehicleNo,
                                                      List<UsedTemplate> listTicketTemplate, List<UserFilter> listUserFilter,
                                                      List<Integer> ticketStatus, List<Integer> ticketStatusCQT, List<Integer> statusPaid, IFilter iFilter) {
        // Full variant: route, vehicle, users, templates and statuses. The user and template lists
        // are copied into the fragment's own lists. The status lists are kept by reference.
        Bundle args = new Bundle();
        FilterSearchMttFragment frm = new FilterSearchMttFragment();
        frm.setArguments(args);
        frm.iFilter = iFilter;
        frm.startDate = startDate;
        frm.endDate = endDate;
        frm.isShowRoute = true;

        frm.currentRoute = currentRoute;
        frm.currentVehicleNo = currentVehicleNo;

        // isShowTemplate true makes onCreateView load the cached entity and build the grids, and
        // makes applying save the filter.
        frm.isShowTemplate = true;
        frm.listUserFilter.clear();
        frm.listUserFilter.addAll(listUserFilter);
        frm.listTicketTemplate.clear();
        frm.listTicketTemplate.addAll(listTicketTemplate);
        frm.ticketStatus = ticketStatus;
        frm.ticketStatusCQT = ticketStatusCQT;
        frm.statusPaid = statusPaid;
        return frm;
    }

    /**
     * Shows the route dialog at once when routes are held. Otherwise it loads them first and shows
     * it only if loading succeeds.
     */
    private void onClickRoute() {
        if (listRoute.isEmpty()) {
            callServiceGetListRoute(new MeInvoiceService.OnResponse() {
                @Override
                public <T> void onResponse(T value) {
                    showDialogChooseRoute();
                }

                @Override
                public void onError(Throwable throwable) {

                }
            });

        } else {
            showDialogChooseRoute();

        }
    }

    /**
     * Writes startDate into the start input. It is called after every change to startDate made
     * outside the input itself.
     */
    private void setFromDate() {
        try {
            idFromDate.setDate(this.startDate);
        } catch (Exception e) {

            MISACommon.handleException(e);
        }
    }

    private void setToDate() {
        try {
            idToDate.setDate(this.endDate);
        } catch (Exception exception) {
            MISACommon.handleException(exception);
        }
    }

    /**
     * Dialog chọn Tuyến
     */
    private void showDialogChooseRoute() {
        // The list starts with an "All" entry whose key is empty, checked when no route is chosen.
        // Each route after it is checked when its ID equals the current route's.
        List<ExtKeyPair> data = new ArrayList<>();
        data.add(new ExtKeyPair("", getString(R.string.all), currentRoute == null));
        try {
            for (TicketRoute item : listRoute) {
                data.add(new ExtKeyPair(item.realmGet$RouteID(), item.realmGet$RouteName(), currentRoute != null && currentRoute.realmGet$RouteID().equals(item.realmGet$RouteID())));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        SingleSelectDialog singleSelectDialog = new SingleSelectDialog<>();
        //set title
        singleSelectDialog.setTitle(getString(R.string.choose_route))
                //set data
                .setListItem(data)
                //set Listener
                .setListener(data2 -> {
                    try {
                        // A non-empty key is a route ID. The vehicle is cleared only when the
                        // route actually changes, because vehicles are listed per route.
                        if (data2.key != null && !((String) data2.key).isEmpty()) {
                            if (currentRoute == null || !((String) data2.key).equals(currentRoute.realmGet$RouteID())) {
                                currentVehicleNo = null;
                                setTextVehicleNo();
                            }

                            // Takes the first route whose ID appears within the chosen key and
                            // updates the label. The loop stops at that first match.
                            for (TicketRoute item2 : listRoute) {
                                if (((String) data2.key).contains(item2.realmGet$RouteID())) {
                                    currentRoute = item2;
                                    setTextRoute();

                                    break;
                                }
                            }
                        } else {
                            // "All" clears both route and vehicle, since a vehicle outside any
                            // route filter would no longer be tied to one.
                            currentRoute = null;
                            currentVehicleNo = null;
                            setTextRoute();
                            setTextVehicleNo();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                })
                //show fragment
                .show(getChildFragmentManager(), null);
    }

    /**
     * Dialog chọn biên số xe
     */
    private void showDialogChooseVehicle() {
        // Lists the vehicles of the chosen route, or of every loaded route when none is chosen. A
        // vehicle number found on two routes is listed twice.
        List<ExtKeyPair> data = new ArrayList<>();
        data.add(new ExtKeyPair("", getString(R.string.all), currentVehicleNo == null || currentVehicleNo.isEmpty()));
        try {
            if (currentRoute != null) { // Đã chọn tuyến
                for (String item : currentRoute.getListVehicleNo()) {
                    data.add(new ExtKeyPair(item, item, currentVehicleNo != null && currentVehicleNo.equals(item)));
                }
            } else if (!listRoute.isEmpty()) { // Chưa chọn tuyến
                for (TicketRoute item2 : listRoute) {
                    for (String item : item2.getListVehicleNo()) {
                        data.add(new ExtKeyPair(item, item, currentVehicleNo != null && currentVehicleNo.equals(item)));
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        SingleSelectDialog singleSelectDialog = new SingleSelectDialog<>();
        //set title
        singleSelectDialog.setTitle(getString(R.string.choose_vehicle_no))
                //set data
                .setListItem(data)
                //set Listener
                .setListener(data2 -> {
                    // Choosing "All" stores the empty key. setTextVehicleNo and the dialog's
                    // checked state both treat an empty number like no vehicle.
                    currentVehicleNo = (String) data2.key;
                    setTextVehicleNo();
                })
                //show fragment
                .show(getChildFragmentManager(), null);
    }

//show Dialog chọn khoảng thời gian từ ngày - đến ngày

    private void showDialogFromAndEndDate(boolean isStartTime) {
        // Re-reads both dates from the inputs first, so typed edits are used. A null date leaves
        // its calendar at the current time.
        Calendar calendarStart = Calendar.getInstance(), calendarEnd = Calendar.getInstance();
        this.startDate = idFromDate.getDate();
        this.endDate = idToDate.getDate();
        if (endDate != null) {
            calendarEnd.setTimeInMillis(this.endDate.getTime());
        }
        if (startDate != null) {
            calendarStart.setTimeInMillis(this.startDate.getTime());
        }

        // The calendar returns both ends together. The preset and both inputs are refreshed from
        // them.
        CalendarDialog.newInstance(calendarStart, calendarEnd, isStartTime, ((startTime, endTime) -> {
            this.startDate = startTime.getTime();
            this.endDate = endTime.getTime();
            calculateTimeTypeByOptionTime();
            setFromDate();
            setToDate();
        })).show(getFragmentManager());
    }

    // Kiểm tra từ ngày không được sau đến ngày
    private boolean validateDate() {
        // Syncs the fields from the inputs and warns when the start is after the end. It returns
        // false only in that case and only while attached to an activity, so null dates pass. For
        // example, start on the 10th and end on the 5th warns and returns false.
        this.startDate = idFromDate.getDate();
        this.endDate = idToDate.getDate();
        if (startDate != null && endDate != null && startDate.after(endDate)) {
            CustomToast.showToast(getContext(), getString(R.string.error_from_date_can_not_after_to_date), ToastType.WARNING);
        }
        if (startDate != null) {
            setFromDate();
        }
        if (endDate != null) {
            setToDate();
        }
        if (getActivity() != null && startDate != null && endDate != null && startDate.after(endDate)) {
            return false;
        }
        return true;
    }

    @Override
    public void onChoose(String obj) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onSelect(String obj) {
    }

    /**
     * An empty route shows "All"; otherwise the route's name is shown.
     */
    private void setTextRoute() {
        tvRoute.setText(currentRoute == null ? getString(R.string.all) : currentRoute.realmGet$RouteName());
    }

    private void setTextVehicleNo() {
        tvVehicle.setText(MISACommon.isNullOrEmpty(currentVehicleNo) ? getString(R.string.all) : currentVehicleNo);
    }

    /**
     * Receives the applied filter. Empty status lists mean no restriction, and a null route or
     * vehicle means all routes or all vehicles.
     */
    public interface IFilter {
        void filter(Date start, Date end, TicketRoute currentRoute, String currentVehicleNo, List<UserFilter> listUserFilter, List<String> listChooseTemplate, List<Integer> ticketStatus, List<Integer> ticketStatusCQT, List<Integer> paymentStatus);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        // A sheet the system recreates has lost iFilter and the filter set by newInstance, so it
        // closes itself.
        if (iFilter == null) {
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter_search_mtt, container, false);
        ButterKnife.bind(this, view);

        // On show, the sheet opens fully expanded and skips the collapsed state, so a downward
        // drag closes it instead of leaving it half-open. The keyboard is hidden after a delay.
        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                try {
                    BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
                    FrameLayout layout = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                    BottomSheetBehavior.from(layout).setState(BottomSheetBehavior.STATE_EXPANDED);
                    BottomSheetBehavior.from(layout).setSkipCollapsed(true);
                    ContextCommon.hideKeyboardDelay(bottomSheetDialog, getContext());
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            }
        });

        // The route and vehicle rows are made visible only when the cached ticket template config
        // has HasTicketTransport. Their labels are set in either case.
        if (isShowRoute) {

            // Lấy config ticket
            MISACache cache = MISACache.getInstance();
            CompanyTicketTemplateInfo configTicketTemplate = null;
            String strConfigTicketTemplate = cache.getString("TICKET_TEMPLATE_INFO_CACHE", null);
            if (strConfigTicketTemplate != null && !strConfigTicketTemplate.isEmpty()) {
                configTicketTemplate = MISACommon.convertJsonToObject(strConfigTicketTemplate, CompanyTicketTemplateInfo.class);
            }

            if (configTicketTemplate != null && configTicketTemplate.HasTicketTransport) {
                csFilterRoute.setVisibility(View.VISIBLE);
                csFilterVehicle.setVisibility(View.VISIBLE);
            }

            setTextRoute();
            setTextVehicleNo();
        }
        // loadDataFromCache must run before initRecyclerView and initData, because both read
        // filterEntity, which loadDataFromCache assigns in the full variant.
        if (isShowTemplate) {
            //Nếu có  phân quyền xem vé của người khác
            if (PermissionUtil.isViewOtherTicket(getContext(), false)) {
                lnUserFilter.setVisibility(View.VISIBLE);
            } else {
                lnUserFilter.setVisibility(View.GONE);
            }
            lnTicketTemplate.setVisibility(View.VISIBLE);
            loadDataFromCache();
            initRecyclerView();
        } else {
            lnTicketTemplate.setVisibility(View.GONE);
            lnUserFilter.setVisibility(View.GONE);
            // The short variant gets the current-month default, so its payment status is the one
            // genRequest leaves.
            filterEntity = genRequest("");
        }
        // initData runs after filterEntity exists, and addEvent runs last so no handler fires
        // before the initial state is in place.
        initData();
        addEvent();
        return view;
    }
}
