/*
 * Shows a bottom sheet for editing the invoice stock filter and saves it as JSON in MISACache
 * under "INVOICE_STOCK_FILTER_CACHE". The filter holds a date range with a named time-range type,
 * plus rows to toggle for invoice type, publish, send, invoice and payment status. On view
 * creation the views are bound, click handlers are attached, and the filter is loaded from the
 * cache (or a this-month default is written there first) and drawn. The display methods turn each
 * comma-separated code string into checkmark visibility and row background. While the sheet is
 * open, the checkmark ImageViews' visibility is the selection state, and date edits go straight
 * into filterEntity. Apply checks the range, rebuilds the code strings from the checkmarks, writes
 * the cache, calls the listener's onDone and dismisses; Remove only resets the filter in memory
 * and redraws.
 */
package vn.com.cyretro.meticket.customview.dialog;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.common.DateTimeHelper;
import vn.com.cyretro.meticket.common.DateTimeUtils;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.customview.CustomToast;
import vn.com.cyretro.meticket.entity.InvoiceFilterEntity;
import vn.com.cyretro.meticket.entity.SelectItem;
import vn.com.cyretro.meticket.enums.InvoiceFilterTimeType;
import vn.com.cyretro.meticket.enums.ToastType;

public class InvoiceStockFilterBottomDialog extends BottomSheetDialogFragment {


    /**
     * Working copy of the filter, loaded from the cache or built by createCacheDefault. The date
     * pickers and the time-type picker write its dates at once, but its category code strings are
     * only rewritten from the checkmarks when Apply is pressed.
     */
    private InvoiceFilterEntity filterEntity;

    /**
     * ButterKnife fills these in initView. Each rl/ln row pairs with an iv checkmark; a VISIBLE
     * checkmark means that option is selected, and the process* methods read exactly that back on
     * Apply.
     */
    @BindView(R.id.tvTimeType)
    TextView tvTimeType;
    @BindView(R.id.tvFrom)
    TextView tvFrom;
    @BindView(R.id.tvTo)
    TextView tvTo;
    @BindView(R.id.ivPrivate)
    ImageView ivPrivate;
    @BindView(R.id.ivAgency)
    ImageView ivAgency;
    @BindView(R.id.ivPublished)
    ImageView ivPublished;
    @BindView(R.id.ivNotPublish)
    ImageView ivNotPublish;
    @BindView(R.id.ivSendDone)
    ImageView ivSendDone;
    @BindView(R.id.ivNotSend)
    ImageView ivNotSend;
    @BindView(R.id.tvRemove)
    TextView tvRemove;
    @BindView(R.id.tvApply)
    TextView tvApply;
    @BindView(R.id.ivInvoiceRoot)
    ImageView ivInvoiceRoot;
    @BindView(R.id.ivInvoiceDeleted)
    ImageView ivInvoiceDeleted;
    @BindView(R.id.rlInvoiceRoot)
    RelativeLayout lnInvoiceRoot;
    @BindView(R.id.rlInvoiceDeleted)
    RelativeLayout lnInvoiceDeleted;
    @BindView(R.id.rlNotSend)
    RelativeLayout lnNotSend;
    @BindView(R.id.rlSendDone)
    RelativeLayout lnSendDone;
    @BindView(R.id.rlNotPublish)
    RelativeLayout lnNotPublish;
    @BindView(R.id.rlPublished)
    RelativeLayout lnPublished;
    @BindView(R.id.rlPrivate)
    RelativeLayout rlPrivate;
    @BindView(R.id.rlAgency)
    RelativeLayout rlAgency;
    /**
     * Wraps the whole payment status section, which displayPaymentStatus hides when the cached
     * payment config flag is false.
     */
    @BindView(R.id.lnPayStatus)
    LinearLayout lnPayStatus;
    /**
     * Tapping lnFrom or lnTo opens a date picker for that end of the range.
     */
    @BindView(R.id.lnFrom)
    LinearLayout lnFrom;
    @BindView(R.id.lnTo)
    LinearLayout lnTo;

    @BindView(R.id.lnTimeType)
    LinearLayout lnTimeType;

    @BindView(R.id.ivPayStatusBeforeExpired)
    ImageView ivPayStatusBeforeExpired;

    @BindView(R.id.rlPayStatusBeforeExpired)
    RelativeLayout rlPayStatusBeforeExpired;

    @BindView(R.id.ivPayStatusToDay)
    ImageView ivPayStatusToDay;

    @BindView(R.id.rlPayStatusToDay)
    RelativeLayout rlPayStatusToDay;

    @BindView(R.id.ivPayStatusExpired)
    ImageView ivPayStatusExpired;

    @BindView(R.id.rlPayStatusExpired)
    RelativeLayout rlPayStatusExpired;

    @BindView(R.id.ivPayStatusNotExpired)
    ImageView ivPayStatusNotExpired;

    @BindView(R.id.rlPayStatusNotExpired)
    RelativeLayout rlPayStatusNotExpired;

    @BindView(R.id.ivPaid)
    ImageView ivPaid;

    @BindView(R.id.rlPaid)
    RelativeLayout rlPaid;



    /**
     * Time-range type code. It is set directly when the user picks a type, or re-derived from the
     * stored dates by displayTime(true); it is also passed to the picker as the current choice.
     */
    private int currentType;

    /**
     * Maps each of the five payment rows to its checkmark so that selectedSinglefilter can clear
     * them all in one loop. It is filled in initView after binding.
     */
    private Map<RelativeLayout, ImageView> hmView = new HashMap<>();

    /**
     * Callback run once Apply has stored the new filter in the cache, just before the sheet
     * closes.
     */
    public interface FilterListener {
        void onDone();
    }

    // Payment status is single choice: selecting one clears the others
    private View.OnClickListener paymentStatusListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                // Tapping an unchecked row goes through selectedSinglefilter; tapping the checked
                // row only unchecks it, leaving no payment status, which processPayStatus turns
                // into an empty string.
                switch (view.getId()) {
                    case R.id.rlPayStatusBeforeExpired:
                        if (ivPayStatusBeforeExpired.getVisibility() == View.GONE) {
                            selectedSinglefilter(rlPayStatusBeforeExpired);
                        } else {
                            ivPayStatusBeforeExpired.setVisibility(View.GONE);
                            rlPayStatusBeforeExpired.setBackgroundResource(R.drawable.bg_gray_no_border_radius_2dp);
                        }
                        break;
                    case R.id.rlPayStatusToDay:
                        if (ivPayStatusToDay.getVisibility() == View.GONE) {
                            selectedSinglefilter(rlPayStatusToDay);
                        } else {
                            ivPayStatusToDay.setVisibility(View.GONE);
                            rlPayStatusToDay.setBackgroundResource(R.drawable.bg_gray_no_border_radius_2dp);
                        }
                        break;
                    case R.id.rlPayStatusExpired:
                        if (ivPayStatusExpired.getVisibility() == View.GONE) {
                            selectedSinglefilter(rlPayStatusExpired);
                        } else {
                            ivPayStatusExpired.setVisibility(View.GONE);
                            rlPayStatusExpired.setBackgroundResource(R.drawable.bg_gray_no_border_radius_2dp);
                        }
                        break;
                    case R.id.rlPayStatusNotExpired:
                        if (ivPayStatusNotExpired.getVisibility() == View.GONE) {
                            selectedSinglefilter(rlPayStatusNotExpired);
                        } else {
                            ivPayStatusNotExpired.setVisibility(View.GONE);
                            rlPayStatusNotExpired.setBackgroundResource(R.drawable.bg_gray_no_border_radius_2dp);
                        }
                        break;
                    case R.id.rlPaid:
                        if (ivPaid.getVisibility() == View.GONE) {
                            selectedSinglefilter(rlPaid);
                        } else {
                            ivPaid.setVisibility(View.GONE);
                            rlPaid.setBackgroundResource(R.drawable.bg_gray_no_border_radius_2dp);
                        }
                        break;
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };

    /**
     * Seeds the picker with the stored from-date so it opens on the current choice. Calendar.MONTH
     * is zero-based, as DatePickerDialog expects, so it passes through unchanged.
     */
    private View.OnClickListener fromDateListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(DateTimeUtils.getDateFromString(filterEntity.getFromDate()).toDate());
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                    DatePickerDialog.THEME_HOLO_LIGHT, chooseFromDateDone, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
        }
    };

    private DatePickerDialog.OnDateSetListener chooseFromDateDone = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            try {
                Calendar calendar = Calendar.getInstance();
                // Starts from the stored value rather than the current time, so the stored time of
                // day carries over and only year, month and day are replaced by the pick.
                calendar.setTime(DateTimeUtils.getDateFromString(filterEntity.getFromDate()).toDate());
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // Writes the long timestamp pattern with a zone offset; createCacheDefault writes
                // date-only strings, so this field holds either shape depending on how it was last
                // set.
                filterEntity.setFromDate(DateTimeUtils.convertDateToString(calendar.getTime(), "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"));
                // Passing true re-derives currentType and its label from the new range, so a
                // hand-picked date moves the label to whatever type checkTimeInRange finds for it.
                displayTime(true);
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };

    /**
     * Same flow as fromDateListener, but for the end of the range.
     */
    private View.OnClickListener toDateListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(DateTimeUtils.getDateFromString(filterEntity.getToDate()).toDate());
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                    DatePickerDialog.THEME_HOLO_LIGHT, chooseToDateDone, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
        }
    };

    private DatePickerDialog.OnDateSetListener chooseToDateDone = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            try {
                Calendar calendar = Calendar.getInstance();
                // As in chooseFromDateDone, the stored to-date's time of day is kept and only the
                // calendar day is replaced.
                calendar.setTime(DateTimeUtils.getDateFromString(filterEntity.getToDate()).toDate());
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                filterEntity.setToDate(DateTimeUtils.convertDateToString(calendar.getTime(), "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"));
                displayTime(true);
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };

    private View.OnClickListener timeTypeListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            SelectedItemlBottomDialog.newInstance(1, currentType,
                    new SelectedItemlBottomDialog.ISelectItemListener() {
                        @Override
                        public void onSelected(SelectItem selectItem) {
                            // The chosen item carries both the type code kept here and the label
                            // shown in tvTimeType.
                            currentType = selectItem.getType();
                            tvTimeType.setText(selectItem.getValue());
                            // getTimeRange returns the range as a two-element array, with the
                            // start at index 0 and the end at index 1.
                            Date[] lstDate = InvoiceFilterTimeType.getTimeRange(getActivity(), currentType);
                            filterEntity.setFromDate(DateTimeUtils.convertDateToString(lstDate[0], "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"));
                            filterEntity.setToDate(DateTimeUtils.convertDateToString(lstDate[1], "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"));
                            // Passing false keeps the type the user just chose and its label,
                            // instead of re-deriving them from the new dates.
                            displayTime(false);
                        }
                    }).show(getFragmentManager(), "");
        }
    };

    private View.OnClickListener closeListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            dismiss();
        }
    };

    private View.OnClickListener removeListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                // Remove replaces filterEntity with the default and redraws, but does not write
                // the cache. If the sheet is closed without Apply, the cached filter is unchanged
                // and is loaded again the next time the sheet opens.
                MISACommon.disableView(view);
                createCacheDefault();
                displayData();
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };

    private View.OnClickListener applyListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                // validateTime shows its own warning toast, so a false result just leaves the
                // sheet open with nothing saved.
                if (validateTime()) {
                    // The category strings are rebuilt from the checkmarks only here. The dates
                    // were already written by the picker callbacks.
                    filterEntity.setType(processType());
                    filterEntity.setPublishStatus(processPublishStatus());
                    filterEntity.setSendInvoiceStatus(processSendStatus());
                    filterEntity.setInvoiceStatus(processInvoiceStatus());
                    filterEntity.setPayStatus(processPayStatus());
                    // The cache is written before onDone, so anything that reads it from inside
                    // onDone already finds the new filter.
                    MISACache.getInstance().putString("INVOICE_STOCK_FILTER_CACHE", MISACommon.convertObjectToJson(filterEntity));
                    listener.onDone();
                    dismiss();
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };

    private FilterListener listener;

    /**
     * The listener is kept on the instance and is not put in the arguments bundle, so a sheet the
     * system recreates has none and onCreate closes it.
     */
    public static InvoiceStockFilterBottomDialog newInstance(FilterListener listener) {
        InvoiceStockFilterBottomDialog dialog = new InvoiceStockFilterBottomDialog();
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it is done in onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);
        if (listener == null) {
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The order matters: initView binds the fields that initListener and initData use, and
        // initData's display calls need hmView and the views to exist.
        View view = inflater.inflate(R.layout.dialog_invoice_stock_filter, container, false);
        initView(view);
        initListener();
        initData();
        return view;
    }

    private void initData() {
        try {
            // An empty cache means no filter has been saved yet. The default is stored at once, so
            // later openings take the else branch.
            String packageJson = MISACache.getInstance().getString("INVOICE_STOCK_FILTER_CACHE");
            if (MISACommon.isNullOrEmpty(packageJson)) {
                createCacheDefault();
                MISACache.getInstance().putString("INVOICE_STOCK_FILTER_CACHE", MISACommon.convertObjectToJson(filterEntity));
            } else {
                // The saved JSON becomes the working copy. Its fields are drawn exactly as stored,
                // including whichever date pattern was last written.
                filterEntity = MISACommon.convertJsonToObject(packageJson, InvoiceFilterEntity.class);
            }
            displayData();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * The five payment rows share one listener that enforces single choice. Each of the other
     * groups has its own listener that toggles rows independently.
     */
    private void initListener() {
        try {
            lnTimeType.setOnClickListener(timeTypeListener);
            lnFrom.setOnClickListener(fromDateListener);
            lnTo.setOnClickListener(toDateListener);
            rlPrivate.setOnClickListener(invoiceTypeListener);
            rlAgency.setOnClickListener(invoiceTypeListener);
            lnPublished.setOnClickListener(publishStatusListener);
            lnNotPublish.setOnClickListener(publishStatusListener);
            lnSendDone.setOnClickListener(sendStatusListener);
            lnNotSend.setOnClickListener(sendStatusListener);
            lnInvoiceRoot.setOnClickListener(invoiceStatusListener);
            lnInvoiceDeleted.setOnClickListener(invoiceStatusListener);
            rlPayStatusBeforeExpired.setOnClickListener(paymentStatusListener);
            rlPayStatusToDay.setOnClickListener(paymentStatusListener);
            rlPayStatusExpired.setOnClickListener(paymentStatusListener);
            rlPayStatusNotExpired.setOnClickListener(paymentStatusListener);
            rlPaid.setOnClickListener(paymentStatusListener);


            tvRemove.setOnClickListener(removeListener);
            tvApply.setOnClickListener(applyListener);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Each invoice status row toggles on its own, so both, one or neither may be checked.
     * processInvoiceStatus turns them into the codes 1 (ivInvoiceRoot) and 2 (ivInvoiceDeleted).
     */
    private View.OnClickListener invoiceStatusListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                switch (v.getId()) {
                    case R.id.rlInvoiceDeleted:
                        if (ivInvoiceDeleted.getVisibility() == View.GONE) {
                            ivInvoiceDeleted.setVisibility(View.VISIBLE);
                            lnInvoiceDeleted.setBackgroundResource(R.drawable.view_selected_filter);
                        } else {
                            ivInvoiceDeleted.setVisibility(View.GONE);
                            lnInvoiceDeleted.setBackgroundResource(R.drawable.bg_gray_no_border_radius_2dp);
                        }
                        break;
                    case R.id.rlInvoiceRoot:
                        if (ivInvoiceRoot.getVisibility() == View.GONE) {
                            ivInvoiceRoot.setVisibility(View.VISIBLE);
                            lnInvoiceRoot.setBackgroundResource(R.drawable.view_selected_filter);
                        } else {
                            ivInvoiceRoot.setVisibility(View.GONE);
                            lnInvoiceRoot.setBackgroundResource(R.drawable.bg_gray_no_border_radius_2dp);
                        }
                        break;
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };

    /**
     * The publish rows toggle independently. processPublishStatus maps them to 0 (ivNotPublish)
     * and 3 (ivPublished), the same codes that displayPublishStatus tests.
     */
    private View.OnClickListener publishStatusListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                switch (v.getId()) {
                    case R.id.rlNotPublish:
                        if (ivNotPublish.getVisibility() == View.GONE) {
                            ivNotPublish.setVisibility(View.VISIBLE);
                            lnNotPublish.setBackgroundResource(R.drawable.view_selected_filter);
                        } else {
                            ivNotPublish.setVisibility(View.GONE);
                            lnNotPublish.setBackgroundResource(R.drawable.bg_gray_no_border_radius_2dp);
                        }
                        break;
                    case R.id.rlPublished:
                        if (ivPublished.getVisibility() == View.GONE) {
                            ivPublished.setVisibility(View.VISIBLE);
                            lnPublished.setBackgroundResource(R.drawable.view_selected_filter);
                        } else {
                            ivPublished.setVisibility(View.GONE);
                            lnPublished.setBackgroundResource(R.drawable.bg_gray_no_border_radius_2dp);
                        }
                        break;
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };
    /**
     * The invoice type rows toggle independently and map to 1 (ivPrivate) and 2 (ivAgency) in
     * processType and displayType.
     */
    private View.OnClickListener invoiceTypeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                switch (v.getId()) {
                    case R.id.rlAgency:
                        if (ivAgency.getVisibility() == View.GONE) {
                            ivAgency.setVisibility(View.VISIBLE);
                            rlAgency.setBackgroundResource(R.drawable.view_selected_filter);
                        } else {
                            ivAgency.setVisibility(View.GONE);
                            rlAgency.setBackgroundResource(R.drawable.bg_gray_no_border_radius_2dp);
                        }
                        break;
                    case R.id.rlPrivate:
                        if (ivPrivate.getVisibility() == View.GONE) {
                            ivPrivate.setVisibility(View.VISIBLE);
                            rlPrivate.setBackgroundResource(R.drawable.view_selected_filter);
                        } else {
                            ivPrivate.setVisibility(View.GONE);
                            rlPrivate.setBackgroundResource(R.drawable.bg_gray_no_border_radius_2dp);
                        }
                        break;
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };
    /**
     * The send rows toggle independently and map to 0 (ivNotSend) and 3 (ivSendDone) in
     * processSendStatus and displaySendInvoiceStatus.
     */
    private View.OnClickListener sendStatusListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                switch (v.getId()) {
                    case R.id.rlNotSend:
                        if (ivNotSend.getVisibility() == View.GONE) {
                            ivNotSend.setVisibility(View.VISIBLE);
                            lnNotSend.setBackgroundResource(R.drawable.view_selected_filter);
                        } else {
                            ivNotSend.setVisibility(View.GONE);
                            lnNotSend.setBackgroundResource(R.drawable.bg_gray_no_border_radius_2dp);
                        }
                        break;
                    case R.id.rlSendDone:
                        if (ivSendDone.getVisibility() == View.GONE) {
                            ivSendDone.setVisibility(View.VISIBLE);
                            lnSendDone.setBackgroundResource(R.drawable.view_selected_filter);
                        } else {
                            ivSendDone.setVisibility(View.GONE);
                            lnSendDone.setBackgroundResource(R.drawable.bg_gray_no_border_radius_2dp);
                        }
                        break;
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };

    private void initView(View view) {
        try {
            // The fields are null until bind runs, so the hmView entries below must come after it.
            unbinder = ButterKnife.bind(this, view);
            hmView.put(rlPayStatusBeforeExpired, ivPayStatusBeforeExpired);
            hmView.put(rlPayStatusToDay, ivPayStatusToDay);
            hmView.put(rlPayStatusExpired, ivPayStatusExpired);
            hmView.put(rlPayStatusNotExpired, ivPayStatusNotExpired);
            hmView.put(rlPaid, ivPaid);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void displayData() {
        try {
            // Passing true re-derives the time type label from the stored range, because the type
            // itself is not read from filterEntity here.
            displayTime(true);
            displayType();
            displayPublishStatus();
            displaySendInvoiceStatus();
            displayInvoiceStatus();
            displayPaymentStatus();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Each code is a substring test on the stored string. For example, a payStatus of "3" checks
     * only the Expired row and draws the other four unchecked. Using one digit per code keeps one
     * code from matching inside another.
     */
    private void displayPaymentStatus() {
        try {
            if (MISACommon.getStringData(filterEntity.getPayStatus()).contains(String.valueOf(1))) {
                processSelectOrUnSelect(true, rlPayStatusBeforeExpired, ivPayStatusBeforeExpired);
            } else {
                processSelectOrUnSelect(false, rlPayStatusBeforeExpired, ivPayStatusBeforeExpired);
            }
            if (MISACommon.getStringData(filterEntity.getPayStatus()).contains(String.valueOf(2))) {
                processSelectOrUnSelect(true, rlPayStatusToDay, ivPayStatusToDay);
            } else {
                processSelectOrUnSelect(false, rlPayStatusToDay, ivPayStatusToDay);
            }
            if (MISACommon.getStringData(filterEntity.getPayStatus()).contains(String.valueOf(3))) {
                processSelectOrUnSelect(true, rlPayStatusExpired, ivPayStatusExpired);
            } else {
                processSelectOrUnSelect(false, rlPayStatusExpired, ivPayStatusExpired);
            }
            if (MISACommon.getStringData(filterEntity.getPayStatus()).contains(String.valueOf(4))) {
                processSelectOrUnSelect(true, rlPayStatusNotExpired, ivPayStatusNotExpired);
            } else {
                processSelectOrUnSelect(false, rlPayStatusNotExpired, ivPayStatusNotExpired);
            }
            if (MISACommon.getStringData(filterEntity.getPayStatus()).contains(String.valueOf(5))) {
                processSelectOrUnSelect(true, rlPaid, ivPaid);
            } else {
                processSelectOrUnSelect(false, rlPaid, ivPaid);
            }

            // The flag is read from the cache every time. The rows are still set above, so a
            // hidden section keeps its checkmark state, and processPayStatus still reads it on
            // Apply.
            if(!MISACache.getInstance().getBoolean("IS_HAS_PAYMENT_CONFIG")){
                lnPayStatus.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void displayInvoiceStatus() {
        try {
            // For example, a stored invoiceStatus of "1,2" matches both tests, so both rows are
            // drawn checked; an empty string checks neither.
            if (MISACommon.getStringData(filterEntity.getInvoiceStatus()).contains(String.valueOf(1))) {
                processSelectOrUnSelect(true, lnInvoiceRoot, ivInvoiceRoot);
            } else {
                processSelectOrUnSelect(false, lnInvoiceRoot, ivInvoiceRoot);
            }
            if (MISACommon.getStringData(filterEntity.getInvoiceStatus()).contains(String.valueOf(2))) {
                processSelectOrUnSelect(true, lnInvoiceDeleted, ivInvoiceDeleted);
            } else {
                processSelectOrUnSelect(false, lnInvoiceDeleted, ivInvoiceDeleted);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void displayType() {
        try {
            // Type codes 1 and 2 must match the ones processType writes, or a saved filter would
            // reopen with different rows checked.
            if (MISACommon.getStringData(filterEntity.getType()).contains(String.valueOf(1))) {
                processSelectOrUnSelect(true, rlPrivate, ivPrivate);
            } else {
                processSelectOrUnSelect(false, rlPrivate, ivPrivate);
            }
            if (MISACommon.getStringData(filterEntity.getType()).contains(String.valueOf(2))) {
                processSelectOrUnSelect(true, rlAgency, ivAgency);
            } else {
                processSelectOrUnSelect(false, rlAgency, ivAgency);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void displaySendInvoiceStatus() {
        try {
            // The send codes are 3 and 0, not 1 and 2; they must stay in step with
            // processSendStatus.
            if (MISACommon.getStringData(filterEntity.getSendInvoiceStatus()).contains(String.valueOf(3))) {
                processSelectOrUnSelect(true, lnSendDone, ivSendDone);
            } else {
                processSelectOrUnSelect(false, lnSendDone, ivSendDone);
            }
            if (MISACommon.getStringData(filterEntity.getSendInvoiceStatus()).contains(String.valueOf(0))) {
                processSelectOrUnSelect(true, lnNotSend, ivNotSend);
            } else {
                processSelectOrUnSelect(false, lnNotSend, ivNotSend);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void displayPublishStatus() {
        try {
            // The publish codes are 3 and 0, matching processPublishStatus.
            if (MISACommon.getStringData(filterEntity.getPublishStatus()).contains(String.valueOf(3))) {
                processSelectOrUnSelect(true, lnPublished, ivPublished);
            } else {
                processSelectOrUnSelect(false, lnPublished, ivPublished);
            }
            if (MISACommon.getStringData(filterEntity.getPublishStatus()).contains(String.valueOf(0))) {
                processSelectOrUnSelect(true, lnNotPublish, ivNotPublish);
            } else {
                processSelectOrUnSelect(false, lnNotPublish, ivNotPublish);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Turns a boolean into the checkmark-plus-background pair. The toggling listeners write the
     * same pair inline, so the two drawables must stay consistent with this method.
     */
    private void processSelectOrUnSelect(boolean isSelect, RelativeLayout layout, ImageView img) {
        try {
            if (isSelect) {
                img.setVisibility(View.VISIBLE);
                layout.setBackgroundResource(R.drawable.view_selected_filter);
            } else {
                img.setVisibility(View.GONE);
                layout.setBackgroundResource(R.drawable.bg_gray_no_border_radius_2dp);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void displayTime(boolean isCheckType) {
        try {
            if (isCheckType) {
                // The range is mapped back to a type code, so the label reflects whatever named
                // range the stored dates fit, or whatever checkTimeInRange returns when they fit
                // none.
                currentType = InvoiceFilterTimeType.checkTimeInRange(new Date[]{DateTimeUtils.getDateFromString(filterEntity.getFromDate()).toDate(),
                        DateTimeUtils.getDateFromString(filterEntity.getToDate()).toDate()});
                tvTimeType.setText(InvoiceFilterTimeType.getTimeDisplay(getActivity(), currentType));
            }
            // The dates are always shown as dd/MM/yyyy, whichever pattern the stored strings use.
            tvFrom.setText(DateTimeUtils.convertDateTime(filterEntity.getFromDate(), "dd/MM/yyyy"));
            tvTo.setText(DateTimeUtils.convertDateTime(filterEntity.getToDate(), "dd/MM/yyyy"));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void createCacheDefault() {
        try {
            // A fresh entity is created, so every field not set below keeps the constructor's
            // value.
            filterEntity = new InvoiceFilterEntity();
            // getThisMonth is read as a two-element array: the start of the month at index 0 and
            // its end at index 1.
            Date[] lstDate = DateTimeHelper.getThisMonth(Calendar.getInstance().getTime());
            filterEntity.setFromDate(DateTimeUtils.convertDateToString(lstDate[0], "yyyy-MM-dd"));
            filterEntity.setToDate(DateTimeUtils.convertDateToString(lstDate[1], "yyyy-MM-dd"));
            // Empty strings make every contains test in the display methods fail, so after a reset
            // all category rows are drawn unchecked.
            filterEntity.setType("");
            filterEntity.setInvoiceStatus("");
            filterEntity.setPublishStatus("");
            filterEntity.setSendInvoiceStatus("");
            filterEntity.setFilter("");
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Builds the type codes in a fixed order. Both checked gives "1,2", only agency gives "2", and
     * none gives "". The empty check stops a leading comma when the first row is off.
     */
    private String processType() {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            if (ivPrivate.getVisibility() == View.VISIBLE) {
                stringBuilder.append(String.valueOf(1));
            }
            if (ivAgency.getVisibility() == View.VISIBLE) {
                if (MISACommon.isNullOrEmpty(stringBuilder.toString())) {
                    stringBuilder.append(String.valueOf(2));
                } else {
                    stringBuilder.append(",");
                    stringBuilder.append(String.valueOf(2));
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return stringBuilder.toString();
    }

    /**
     * Not-published comes first, so both checked gives "0,3" and only published gives "3".
     */
    private String processPublishStatus() {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            if (ivNotPublish.getVisibility() == View.VISIBLE) {
                stringBuilder.append(String.valueOf(0));
            }
            if (ivPublished.getVisibility() == View.VISIBLE) {
                if (MISACommon.isNullOrEmpty(stringBuilder.toString())) {
                    stringBuilder.append(String.valueOf(3));
                } else {
                    stringBuilder.append(",");
                    stringBuilder.append(String.valueOf(3));
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return stringBuilder.toString();
    }

    /**
     * Same scheme as processPublishStatus: "0", "3", "0,3" or "".
     */
    private String processSendStatus() {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            if (ivNotSend.getVisibility() == View.VISIBLE) {
                stringBuilder.append(String.valueOf(0));
            }
            if (ivSendDone.getVisibility() == View.VISIBLE) {
                if (MISACommon.isNullOrEmpty(stringBuilder.toString())) {
                    stringBuilder.append(String.valueOf(3));
                } else {
                    stringBuilder.append(",");
                    stringBuilder.append(String.valueOf(3));
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return stringBuilder.toString();
    }

    /**
     * Root comes first: "1", "2", "1,2" or "" when neither is checked.
     */
    private String processInvoiceStatus() {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            if (ivInvoiceRoot.getVisibility() == View.VISIBLE) {
                stringBuilder.append(String.valueOf(1));
            }
            if (ivInvoiceDeleted.getVisibility() == View.VISIBLE) {
                if (MISACommon.isNullOrEmpty(stringBuilder.toString())) {
                    stringBuilder.append(String.valueOf(2));
                } else {
                    stringBuilder.append(",");
                    stringBuilder.append(String.valueOf(2));
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return stringBuilder.toString();
    }

    /**
     * Single choice: "1" to "5" or "". The codes must match displayPaymentStatus.
     */
    private String processPayStatus() {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            // The else-if chain emits at most one code, taking the first checked row in order 1 to
            // 5, which matches the single choice enforced by selectedSinglefilter.
            if (ivPayStatusBeforeExpired.getVisibility() == View.VISIBLE) {
                stringBuilder.append(String.valueOf(1));
            } else if (ivPayStatusToDay.getVisibility() == View.VISIBLE) {
                stringBuilder.append(String.valueOf(2));
            } else if (ivPayStatusExpired.getVisibility() == View.VISIBLE) {
                stringBuilder.append(String.valueOf(3));
            } else if (ivPayStatusNotExpired.getVisibility() == View.VISIBLE) {
                stringBuilder.append(String.valueOf(4));
            } else if (ivPaid.getVisibility() == View.VISIBLE) {
                stringBuilder.append(String.valueOf(5));
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return stringBuilder.toString();
    }

    /**
     * Set by ButterKnife.bind in initView and released in onDestroyView.
     */
    Unbinder unbinder;


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view references after the view is gone. It relies on initView having
        // assigned unbinder.
        unbinder.unbind();
    }

    /**
     * Compares calendar days only. Both ends are cut to midnight, so a range on the same day from
     * 18:00 to 09:00 still passes; only a to-date on an earlier day fails.
     */
    private boolean validateTime() {
        boolean isValid = true;
        try {
            Calendar from = Calendar.getInstance();
            from.setTime(DateTimeUtils.getDateFromString(filterEntity.getFromDate()).toDate());
            from.set(Calendar.HOUR_OF_DAY, 0);
            from.set(Calendar.MINUTE, 0);
            from.set(Calendar.SECOND, 0);
            from.set(Calendar.MILLISECOND, 0);
            Calendar to = Calendar.getInstance();
            to.setTime(DateTimeUtils.getDateFromString(filterEntity.getToDate()).toDate());
            to.set(Calendar.HOUR_OF_DAY, 0);
            to.set(Calendar.MINUTE, 0);
            to.set(Calendar.SECOND, 0);
            to.set(Calendar.MILLISECOND, 0);
            // before is strict, so equal days pass and a one-day range is allowed.
            if (to.before(from)) {
                CustomToast.showToast(getActivity(), getString(R.string.error_filter_time), ToastType.WARNING);
                isValid = false;
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return isValid;
    }

    /**
     * For example, if Paid is checked and Expired is tapped, the loop greys all five rows, then
     * Expired is checked, and processPayStatus later returns "3".
     */
    private void selectedSinglefilter(RelativeLayout layoutCurrent) {
        try {
            for (Map.Entry<RelativeLayout, ImageView> entry : hmView.entrySet()) {
                processSelectOrUnSelect(false, entry.getKey(), entry.getValue());
            }
            // hmView.get finds the checkmark paired with the tapped row. This depends on every
            // payment row having been put into hmView in initView.
            processSelectOrUnSelect(true, layoutCurrent, hmView.get(layoutCurrent));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
