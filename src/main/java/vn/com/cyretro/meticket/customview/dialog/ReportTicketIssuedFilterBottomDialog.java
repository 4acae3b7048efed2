/*
 * Shows a bottom sheet where the user picks a date range, either as a named period or through two
 * date inputs, plus a set of ticket template series, and then hands the resulting ParamReport to a
 * FilterListener. The ParamReport in filterEntity is the shared state. onCreate loads it from the
 * cache or builds a current-month default, initRecyclerView seeds the template adapter from it,
 * and each date callback rewrites its yyyy-MM-dd strings before calling displayTime to refresh the
 * inputs. currentType holds the selected period code and is recomputed from the dates, except when
 * the user picks a period directly. Apply writes the filter back to the cache and closes the
 * sheet, while Remove resets to the default and reloads the template list from the service.
 */
package vn.com.cyretro.meticket.customview.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

import vn.com.cyretro.meticket.Interface.FilterListener;
import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.adapter.UsedTemplateFilterAdapter;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.DateTimeUtils;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.customview.CustomToast;
import vn.com.cyretro.meticket.customview.date.InputDate;
import vn.com.cyretro.meticket.entity.ParamReport;
import vn.com.cyretro.meticket.entity.ResultEntityBase;
import vn.com.cyretro.meticket.entity.SelectItem;
import vn.com.cyretro.meticket.entity.TicketTemplate;
import vn.com.cyretro.meticket.entity.UsedTemplate;
import vn.com.cyretro.meticket.enums.InvoiceFilterTimeType;
import vn.com.cyretro.meticket.enums.ToastType;
import vn.com.cyretro.meticket.service.MeInvoiceService;

/**
 * The chosen series are read from the adapter's list only when the filter is applied, not through
 * the ItemListener callbacks.
 */
public class ReportTicketIssuedFilterBottomDialog extends BottomSheetDialogFragment implements UsedTemplateFilterAdapter.ItemListener {
    @BindView(R.id.tvTimeType)
    TextView tvTimeType;
    @BindView(R.id.idFromDate)
    InputDate idFromDate;
    @BindView(R.id.idToDate)
    InputDate idToDate;
    private BottomSheetDialog mDialog;
    /**
     * Supplied by the caller through newInstance; loadListUsedTicket adds its service request to
     * it, so it must be set before the view is created.
     */
    private CompositeSubscription compositeSubscription;
    private FilterListener listener;
    /**
     * The filter being edited, with both dates stored as yyyy-MM-dd strings; Remove replaces the
     * whole object rather than clearing its fields.
     */
    private ParamReport filterEntity;
    Unbinder unbinder;
    // recyclerview filter
    @BindView(R.id.rcvData)
    RecyclerView rcvData;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * Created in initRecyclerView; its list of chosen series becomes the filter's template list
     * when Apply is pressed.
     */
    private UsedTemplateFilterAdapter templateFilterAdapter;
    /**
     * Period code shown in tvTimeType; it starts at the same value genRequest uses as its default
     * type, and displayTime(true) overwrites it from the loaded dates.
     */
    private int currentType = MISACommon.getMonthOfYear() + 1;

    /**
     * khởi tạo sự kiện chọn ngày
     */
    private void addEvent() {
        // Tapping an input first copies both inputs' dates into the filter and checks their order;
        // the range picker opens only when from is not after to.
        this.idFromDate.setConsumer(() -> {
            if (validateDate()) {
                showDialogFromAndEndDate(true);
            }
            return null;
        });
        // A new date that formats to the same day as the stored string leaves the filter and the
        // period label untouched.
        this.idFromDate.setOnChangedDate((date) -> {
            String dateRequest = DateTimeUtils.convertDateToString(date, "yyyy-MM-dd");
            if (!dateRequest.equalsIgnoreCase(this.filterEntity.getFromDate())) {
                this.filterEntity.setFromDate(dateRequest);
                // true recomputes currentType from the edited range, so a hand-picked range can
                // land on a different named period than the one shown before.
                displayTime(true);
            }
            return null;
        });
        this.idToDate.setConsumer(() -> {
            if (validateDate()) {
                showDialogFromAndEndDate(false);
            }
            return null;
        });
        this.idToDate.setOnChangedDate((date) -> {
            String dateRequest = DateTimeUtils.convertDateToString(date, "yyyy-MM-dd");
            if (!dateRequest.equalsIgnoreCase(this.filterEntity.getToDate())) {
                this.filterEntity.setToDate(dateRequest);
                displayTime(true);
            }
            return null;
        });
    }

    /**
     * áp dụng lọc
     */
    private void applyFilter(boolean isApply) {
        try {
            // Both buttons do nothing unless the dates are in order and a listener is set;
            // validateDate also copies the input dates into the filter before the check.
            if (validateDate()) {
                if (this.listener != null) {
                    if (isApply) {
                        // currentType is copied in here because the date callbacks update only the
                        // field, not the filter's type.
                        this.filterEntity.setType(currentType);
                        this.filterEntity.setListInvTemplate(this.templateFilterAdapter.getListChooseTemplate());
                        this.listener.applyFilter(this.filterEntity);
                        // Cached after the listener runs so that the next opening of the sheet
                        // restores this filter through loadDataFromCache.
                        MISACache.getInstance().putString("TICKET_ISSUED_FILTER_CACHE_USED", MISACommon.convertObjectToJson(filterEntity));
                        this.dismiss();
                    } else {
                        // Remove resets to the current-month default with an empty search key and
                        // empty template and user lists, clears the adapter's choices to match,
                        // and redraws through initData; the sheet stays open and the cache is left
                        // as it was.
                        this.filterEntity = genRequest("");
                        templateFilterAdapter.setListChooseTemplate(new ArrayList<>());
                        this.templateFilterAdapter.notifyDataSetChanged();
                        initData();
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * chọn thời gian lọc
     */
    private void chooseTime() {
        try {
            // The current period code is passed so the picker opens with it preselected.
            SelectedItemlBottomDialog selectedItemlBottomDialog = SelectedItemlBottomDialog.newInstance(1, currentType,
                    new SelectedItemlBottomDialog.ISelectItemListener() {
                        @Override
                        public void onSelected(SelectItem selectItem) {
                            currentType = selectItem.getType();
                            tvTimeType.setText(selectItem.getValue());
                            // getTimeRange gives the start of the chosen period at index 0 and its
                            // end at index 1.
                            Date[] timeDisplay = InvoiceFilterTimeType.getTimeRange(getActivity(), currentType);
                            filterEntity.setFromDate(DateTimeUtils.convertDateToString(timeDisplay[0], "yyyy-MM-dd"));
                            filterEntity.setToDate(DateTimeUtils.convertDateToString(timeDisplay[1], "yyyy-MM-dd"));
                            // false keeps the period the user chose instead of deriving one from
                            // the new dates.
                            displayTime(false);
                        }
                    });
            selectedItemlBottomDialog.show(getFragmentManager(), "");
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * hiển thị dữ liệu
     */
    private void displayData() {
        try {
            displayTime(true);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * hiển thị thời gian
     */
    private void displayTime(boolean isDisplayType) {
        try {
            if (isDisplayType) {
                // Maps the stored from/to pair back to a period code and shows that period's
                // label; a parse failure here is caught below and skips the input refresh as well.
                this.currentType = InvoiceFilterTimeType.checkTimeInRange(new Date[]{DateTimeUtils.getDateFromString(filterEntity.getFromDate()).toDate(), DateTimeUtils.getDateFromString(filterEntity.getToDate()).toDate()});
                this.tvTimeType.setText(InvoiceFilterTimeType.getTimeDisplay(getActivity(), this.currentType));
            }
            // In both modes the inputs are redrawn from the stored strings, so they always mirror
            // filterEntity after a successful call.
            this.idFromDate.setDate(DateTimeUtils.convertStringToDate("yyyy-MM-dd", filterEntity.getFromDate()));
            this.idToDate.setDate(DateTimeUtils.convertStringToDate("yyyy-MM-dd", filterEntity.getToDate()));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    /**
     * xử lý dữ liệu yêu cầu
     */
    private ParamReport genRequest(String searchKey) {
        // The result is null only if building throws, after the exception has been handled.
        ParamReport report = null;
        try {
            // The default range is the current month, and its type code matches currentType's
            // initial value.
            Date fromDate = MISACommon.getStartDateOfCurrentMonth();
            Date toDate = MISACommon.getEndDateOfCurrentMonth();
            int currentTimeType = MISACommon.getMonthOfYear() + 1;

            report = new ParamReport.ParamReportBuilder()
                    .setFromDate(DateTimeUtils.convertDateToString(fromDate, "yyyy-MM-dd"))
                    .setToDate(DateTimeUtils.convertDateToString(toDate, "yyyy-MM-dd"))
                    .setType(currentTimeType)
                    .setSearchKey(searchKey)
                    .setListInvTemplate(new ArrayList<>())
                    .setListUserFilter(new ArrayList<>())
                    .create();
            return report;
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return report;
    }

    private void initData() {
        try {
            // The dates are shown before the template request is sent; the adapter must already
            // exist, because loadListUsedTicket fills it.
            displayData();
            loadListUsedTicket();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * khởi tạo recycleview
     */
    private void initRecyclerView() {
        // Two-column grid; nested scrolling is turned off so that the list moves with the
        // surrounding NestedScrollView instead of scrolling on its own.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        this.rcvData.setLayoutManager(gridLayoutManager);
        rcvData.setHasFixedSize(true);
        // Passes the series saved in the loaded filter to the adapter, which needs filterEntity
        // already set; onCreate ensures this.
        List<String> filters = this.filterEntity.getListInvTemplate();
        templateFilterAdapter = new UsedTemplateFilterAdapter(getContext(), filters, this);
        templateFilterAdapter.setSale(true);
        rcvData.setAdapter(this.templateFilterAdapter);
        rcvData.setNestedScrollingEnabled(false);
        this.rcvData.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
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
    }

    /**
     * load dữ liệu lọc từ cache
     */
    private void loadDataFromCache() {
        // A missing or empty cache entry yields the current-month default.
        String filterCacheString = MISACache.getInstance().getString("TICKET_ISSUED_FILTER_CACHE_USED");
        if (MISACommon.isNullOrEmpty(filterCacheString)) {
            this.filterEntity = genRequest("");
        } else {
            // In each cached series every comma is replaced by " - ", so "A,B" becomes "A - B";
            // null or empty entries are kept as they are.
            this.filterEntity = MISACommon.convertJsonToObject(filterCacheString, ParamReport.class);
            List<String> filters = filterEntity.getListInvTemplate();
            if (filters != null && filters.size() > 0) {
                for (int i = 0; i < filters.size(); i++) {
                    if (!MISACommon.isNullOrEmpty(filters.get(i))) {
                        filters.set(i, filters.get(i).replaceAll(",", " - "));
                    }

                }
                filterEntity.setListInvTemplate(filters);
            }

        }
    }


    /**
     * load danh sách ký hiệu mẫu vé
     */
    private void loadListUsedTicket() {
        try {
            // The request is added to the caller's subscription group rather than being held by
            // this fragment.
            this.compositeSubscription.add(MeInvoiceService.getAllTicketTemplate(new MeInvoiceService.OnResponse() {
                @Override
                public <T> void onResponse(T res) {
                    try {
                        ResultEntityBase resultEntityBase = (ResultEntityBase) res;
                        // Nothing changes when the call fails or returns no data; otherwise the
                        // adapter's list is replaced, not merged.
                        if (resultEntityBase.isSuccess() && !MISACommon.isNullOrEmpty(resultEntityBase.getData())) {
                            Type resultType = new TypeToken<ArrayList<TicketTemplate>>(){}.getType();
                            ArrayList<TicketTemplate> ticketTemplates = MISACommon.convertJsonToList(resultEntityBase.getData(), resultType);

                            templateFilterAdapter.clear();
                            if (ticketTemplates != null && ticketTemplates.size() > 0) {
                                List<UsedTemplate> usedTemplates = new ArrayList<>();
                                for (TicketTemplate ticketTemplate : ticketTemplates) {

                                    // Keeps only series whose second character matches the app
                                    // mode: 'K' when IsInvoiceWithCode is false and 'C' when it is
                                    // true, so a series "1K23T" is kept only when
                                    // IsInvoiceWithCode is false.
                                    if (!MEInvoiceApplication.appConfig.IsInvoiceWithCode && (ticketTemplate.realmGet$InvSeries().charAt(1) == 'K')) {
                                        // Nếu là vé không có mã
                                        usedTemplates.add(new UsedTemplate(ticketTemplate.realmGet$InvSeries()));
                                    } else if (MEInvoiceApplication.appConfig.IsInvoiceWithCode && (ticketTemplate.realmGet$InvSeries().charAt(1) == 'C')) {
                                        // Nếu là vé có mã
                                        usedTemplates.add(new UsedTemplate(ticketTemplate.realmGet$InvSeries()));
                                    }
                                }
                                // One extra entry built with the int constructor is appended after
                                // the filtered series, and only when the response held at least
                                // one template.
                                usedTemplates.add(new UsedTemplate(1));
                                templateFilterAdapter.addAll(usedTemplates);
                            }
                            // Runs even when the parsed list is empty, so the cleared adapter
                            // redraws empty.
                            templateFilterAdapter.notifyDataSetChanged();
                        }
                    } catch (Exception exception) {
                        MISACommon.handleException(exception);
                    }
                }

                @Override
                public void onError(Throwable e) {

                }
            }));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * The subscription and listener are kept only as fields, not in the arguments bundle. A
     * fragment re-created by the system has neither, so onCreate closes it.
     */
    public static ReportTicketIssuedFilterBottomDialog newInstance(CompositeSubscription compositeSubscription, FilterListener listener) {
        Bundle args = new Bundle();
        ReportTicketIssuedFilterBottomDialog fragment = new ReportTicketIssuedFilterBottomDialog();
        fragment.setArguments(args);
        fragment.setCompositeSubscription(compositeSubscription);
        fragment.setListener(listener);
        return fragment;
    }

    /**
     * đóng cửa sổ
     */
    private void onClose() {
        try {
            this.dismiss();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * hiện dialog từ và đến ngày
     */
    private void showDialogFromAndEndDate(boolean isFromDate) {
        // The picker opens at the stored range, and isFromDate tells it which end is being edited;
        // its callback replaces both ends and then recomputes the period.
        Calendar from = Calendar.getInstance();
        Calendar to = Calendar.getInstance();
        to.setTime(DateTimeUtils.getDateFromString(this.filterEntity.getToDate()).toDate());
        from.setTime(DateTimeUtils.getDateFromString(this.filterEntity.getFromDate()).toDate());
        CalendarDialog calendarDialog = CalendarDialog.newInstance(from, to, isFromDate, (fromDate, toDate) -> {
            this.filterEntity.setFromDate(DateTimeUtils.convertDateToString(fromDate.getTime(), "yyyy-MM-dd"));
            this.filterEntity.setToDate(DateTimeUtils.convertDateToString(toDate.getTime(), "yyyy-MM-dd"));
            displayTime(true);
        });
        calendarDialog.show(getFragmentManager());
    }

    /**
     * hiển thị lựa chọn ngày bắt đầu
     */
    private void showFromDate() {
        try {
            Calendar calendar = Calendar.getInstance();
            // The picker starts at the stored from date; Calendar and DatePicker both count months
            // from zero, so the values pass through unchanged.
            calendar.setTime(DateTimeUtils.getDateFromString(this.filterEntity.getFromDate()).toDate());
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), DatePickerDialog.THEME_HOLO_LIGHT,
                    this.chooseFromDateDone, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * hiển thị lựa chọn ngày kết thúc
     */
    private void showToDate() {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(DateTimeUtils.getDateFromString(this.filterEntity.getToDate()).toDate());
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), DatePickerDialog.THEME_HOLO_LIGHT,
                    this.chooseToDateDone, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * khi chọn ngày cuối
     */
    private DatePickerDialog.OnDateSetListener chooseToDateDone = new DatePickerDialog.OnDateSetListener() {
        // Overwrites year, month and day on the stored to date, writes it back as yyyy-MM-dd, and
        // recomputes the period from the new range.
        public void onDateSet(DatePicker view, int year, int month, int day) {
            try {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(DateTimeUtils.getDateFromString(filterEntity.getToDate()).toDate());
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                filterEntity.setToDate(DateTimeUtils.convertDateToString(calendar.getTime(), "yyyy-MM-dd"));
                displayTime(true);
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };
    /**
     * khi chọn ngày bắt đầu
     */
    private DatePickerDialog.OnDateSetListener chooseFromDateDone = new DatePickerDialog.OnDateSetListener() {
        // Mirrors chooseToDateDone for the start of the range.
        public void onDateSet(DatePicker view, int year, int month, int day) {
            try {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(DateTimeUtils.getDateFromString(filterEntity.getFromDate()).toDate());
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                filterEntity.setFromDate(DateTimeUtils.convertDateToString(calendar.getTime(), "yyyy-MM-dd"));
                displayTime(true);
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };

    /**
     * kiểm tra ngày
     */
    private boolean validateDate() {
        // Reads the inputs, not the filter, and writes both into the filter before checking, so
        // every caller also syncs the stored dates.
        Date fromDate = this.idFromDate.getDate();
        Date toDate = this.idToDate.getDate();
        this.filterEntity.setFromDate(DateTimeUtils.convertDateToString(fromDate, "yyyy-MM-dd"));
        this.filterEntity.setToDate(DateTimeUtils.convertDateToString(toDate, "yyyy-MM-dd"));
        // A from date on the 10th with a to date on the 1st of the same month fails with a warning
        // toast; equal dates pass because after is strict, and a null date skips the check.
        if (fromDate != null && toDate != null && fromDate.after(toDate)) {
            CustomToast.showToast(getContext(), getString(R.string.error_from_date_can_not_after_to_date), ToastType.WARNING);
            return false;
        }
        if (this.getActivity() != null && fromDate != null && toDate != null && fromDate.after(toDate)) {
            CustomToast.showToast(getActivity(), getString(R.string.error_from_date_can_not_after_to_date), ToastType.WARNING);
            return false;
        }
        return true;
    }

    @OnClick({R.id.lnTimeType, R.id.tvApply, R.id.tvRemove})
    public void onClick(View view) {
        // The time row opens the period picker, Apply saves and closes, and Remove resets the
        // filter in place.
        switch (view.getId()) {
            case R.id.lnTimeType:
                chooseTime();
                break;
            case R.id.tvApply:
                applyFilter(true);
                break;
            case R.id.tvRemove:
                applyFilter(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The filter is loaded before any view exists because initRecyclerView reads it in
        // onCreateView.
        loadDataFromCache();
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);
        if (listener == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Each time the sheet is shown it is expanded fully instead of resting at peek height, and
        // the keyboard is hidden after a delay.
        bottomSheetDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = d.findViewById(vn.com.cyretro.meticket.R.id.design_bottom_sheet);
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                ContextCommon.hideKeyboardDelay(d, getContext());

            }
        });
        return bottomSheetDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_ticket_issused_filter, container, false);
        // Order matters here: the views must be bound before use, and the adapter must exist
        // before initData asks the service to fill it. The date listeners are attached last.
        unbinder = ButterKnife.bind(this, view);
        initRecyclerView();
        initData();
        addEvent();
        this.idFromDate.setTitle(getString(R.string.from_date));
        this.idToDate.setTitle(getString(R.string.to_date));

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view fields and click listeners set up in the constructor of the
        // binding class.
        unbinder.unbind();
    }


    @Override
    public void onSelect(String string) {

    }

    @Override
    public void onChoose(String string) {

    }

    /**
     * Must be called before the view is created; newInstance does this.
     */
    public void setCompositeSubscription(CompositeSubscription compositeSubscription) {
        this.compositeSubscription = compositeSubscription;
    }

    public void setListener(FilterListener listener) {
        this.listener = listener;
    }

}
