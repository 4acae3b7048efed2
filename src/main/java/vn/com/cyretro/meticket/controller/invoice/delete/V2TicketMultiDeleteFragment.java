/*
 * Cancels several tickets in one request: it lists the chosen tickets, lets the user pick a cancel
 * date and type a reason, checks both, asks for confirmation, then sends the tickets still in the
 * list. The list given to newInstance feeds the header count, the adapter and the date check,
 * while deleteDate is set in initView, replaced by the calendar pick and read by validateData and
 * actionClickCancelTicket. A tap runs cancelListener, then validateData, showDialogConfirm,
 * actionClickCancelTicket and callServiceCancelMultiTicket, which picks the with-code or
 * without-code service from IsInvoiceWithCode. On success the progress dialog's done callback
 * posts a refresh event and closes the activity with RESULT_OK.
 */
package vn.com.cyretro.meticket.controller.invoice.delete;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.adapter.DeleteTicketAdapter;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.base.BaseDialogFragment;
import vn.com.cyretro.meticket.base.BaseFragment;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.DateTimeUtils;
import vn.com.cyretro.meticket.common.FirebaseAnalyticsCommon;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.common.MeInvoiceCommon;
import vn.com.cyretro.meticket.controller.invoice.V2TicketSendFragment;
import vn.com.cyretro.meticket.customview.CustomProgressDialog;
import vn.com.cyretro.meticket.customview.CustomToast;
import vn.com.cyretro.meticket.customview.dialog.CalendarDialog;
import vn.com.cyretro.meticket.customview.dialog.DialogYesNoV2;
import vn.com.cyretro.meticket.entity.DeleteBodyEntity;
import vn.com.cyretro.meticket.entity.MessageForWarningDialogEntity;
import vn.com.cyretro.meticket.entity.ResultEntityBase;
import vn.com.cyretro.meticket.entity.TicketChecked;
import vn.com.cyretro.meticket.enums.ToastType;
import vn.com.cyretro.meticket.event.EventDeleteTicket;
import vn.com.cyretro.meticket.event.OnRefreshListInvoice;
import vn.com.cyretro.meticket.service.MeInvoiceService;

/**
 * đặc tả màn hình V2TicketMultiDeleteFragment
 */
public class V2TicketMultiDeleteFragment extends BaseFragment {
    /**
     * These view fields are filled by the companion _ViewBinding class from the fragment layout,
     * which assigns them directly, so they cannot be private.
     */
    @BindView(R.id.rvDeleteTicket)
    RecyclerView rvDeleteTicket;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.lnDeleteDate)
    LinearLayout lnDeleteDate;
    @BindView(R.id.tvDeleteDate)
    TextView tvDeleteDate;
    @BindView(R.id.edDeleteReason)
    TextInputEditText edDeleteReason;
    @BindView(R.id.tilDeleteReason)
    TextInputLayout tilDeleteReason;
    @BindView(R.id.tvDeleteTicket)
    TextView tvDeleteTicket;
    @BindView(R.id.tvCancel)
    TextView tvCancel;

    @BindView(R.id.lnHelp)
    LinearLayout lnHelp;
    @BindView(R.id.tvCloseHelp)
    ImageView tvCloseHelp;
    @BindView(R.id.tvDeleteHelp)
    TextView tvDeleteHelp;

    /**
     * Tickets to cancel, stored only by newInstance; initView calls size() on it, so a null list
     * throws and the catch there leaves the screen half set up.
     */
    private ArrayList<TicketChecked> listTicketDelete;
    private DeleteTicketAdapter adapter;
    /**
     * Cancel date: set to the moment initView runs, replaced by each calendar pick, checked
     * against the earliest ticket date and then sent with the request.
     */
    private Date deleteDate;
    /**
     * Created anew for each request; the response callbacks either dismiss it or switch it to done
     * status.
     */
    private CustomProgressDialog progressDialog;

    /**
     * Stores the given list straight into the field that initView and the adapter read.
     */
    public static V2TicketMultiDeleteFragment newInstance(ArrayList<TicketChecked> listTicketDelete) {
        V2TicketMultiDeleteFragment multiFragment = new V2TicketMultiDeleteFragment();
        multiFragment.listTicketDelete = listTicketDelete;
        return multiFragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_v2_ticket_multi_delete;
    }

    @Override
    public String getTAG() {
        return null;
    }

    @Override
    public void initView(View view) {
        try {
            // The count is shown in parentheses, so three tickets give "(3)"; the adapter callback
            // later updates the same label.
            tvCount.setText(String.format("(%s)", listTicketDelete.size()));
            // The help banner shows only while the cached flag is true; closing it calls
            // saveVisibleHelpCancelTicket on the same cache.
            lnHelp.setVisibility(MISACache.getInstance().getVisibleHelpCancelTicket() ? View.VISIBLE : View.GONE);
            // Defaults the cancel date to now, shown as dd/MM/yyyy.
            deleteDate = Calendar.getInstance().getTime();
            tvDeleteDate.setText(DateTimeUtils.convertDateToString(deleteDate, "dd/MM/yyyy"));
            createAdapterCancelTicket();
            initListener();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    /**
     * Opens a calendar starting at today; its callback updates both deleteDate and the label, and
     * the date box is reset to DEFAULT style first, which clears an ERROR style set by
     * validateData.
     */
    private View.OnClickListener dateListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                BaseDialogFragment dialogCalendar = CalendarDialog.newInstance(Calendar.getInstance(), calendar -> {
                    deleteDate = calendar.getTime();
                    tvDeleteDate.setText(DateTimeUtils.convertDateToString(calendar.getTime(), "dd/MM/yyyy"));
                });
                setUiDeleteDate(V2TicketSendFragment.EditTextStatus.DEFAULT);
                dialogCalendar.show(getFragmentManager());
            } catch (Exception e) {
                MISACommon.handleException(e);
            }

        }
    };
    /**
     * Hides the keyboard and clears focus, which sends the reason field back to DEFAULT through
     * its focus listener, then validates; the confirm dialog opens only when validation passes.
     */
    private View.OnClickListener cancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            MISACommon.disableView(view);
            ContextCommon.hideKeyBoard(getActivity());
            edDeleteReason.clearFocus();
            boolean checkValidate = validateData();
            if (checkValidate) {
                showDialogConfirm();
            }
        }
    };

    /**
     * Hàm khởi tạo adapter danh sách vé huỷ
     */
    private void createAdapterCancelTicket() {
        try {
            rvDeleteTicket.setLayoutManager(new LinearLayoutManager(getContext()));
            rvDeleteTicket.setHasFixedSize(true);
            adapter = new DeleteTicketAdapter(getContext());
            adapter.setData(listTicketDelete);
            // After each removal the adapter passes the remaining item count; when it reaches 0
            // the screen closes with RESULT_OK because no ticket is left to send.
            adapter.setItemListener(new DeleteTicketAdapter.ItemListener() {
                @Override
                public void onClickDelete(int quantityItem) {
                    try {
                        tvCount.setText(String.format("(%s)", quantityItem));
                        if (quantityItem == 0) {
                            getActivity().setResult(Activity.RESULT_OK);
                            onBackPressed();
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });
            rvDeleteTicket.setAdapter(adapter);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    /**
     * Wires the click and focus handlers; it needs the bound views, so it runs at the end of
     * initView.
     */
    private void initListener() {
        tvDeleteTicket.setOnClickListener(cancelListener);
        tvCancel.setOnClickListener(view -> {
            onBackPressed();
        });
        lnDeleteDate.setOnClickListener(dateListener);
        tvCloseHelp.setOnClickListener(view -> {
            lnHelp.setVisibility(View.GONE);
            MISACache.getInstance().saveVisibleHelpCancelTicket();
        });
        tvDeleteHelp.setOnClickListener(view -> {
            try {
                // Opens one of two help pages, chosen by the same IsInvoiceWithCode flag that
                // picks the service call.
                if (MEInvoiceApplication.appConfig.IsInvoiceWithCode) {
                    MISACommon.launchUri(getContext(), "https://help.example/kb/huy-ve-co-ma/#buoc-1-lap-thong-bao-sai-sot-gui-cqt");
                } else {
                    MISACommon.launchUri(getContext(), "https://help.example/kb/huy-ve-khong-co-ma-cqt/#buoc-1-lap-thong-bao-sai-sot-gui-cqt");
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        });
        // Gaining focus gives the FOCUS style and losing it gives DEFAULT, so an ERROR style on
        // the reason box lasts only until the user enters or leaves the field.
        edDeleteReason.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                try {
                    if (!b) {
                        setUiDeleteReason(V2TicketSendFragment.EditTextStatus.DEFAULT);
                    } else {
                        setUiDeleteReason(V2TicketSendFragment.EditTextStatus.FOCUS);
                    }

                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            }
        });
    }

    /**
     * validate thông tin huỷ
     */
    private boolean validateData() {
        // Date check first, then the empty-reason check; only the first failure is reported. A
        // reason made only of spaces is not empty and passes.
        try {
            // The bound starts at now and only moves earlier, so a ticket dated in the future
            // never raises it.
            Date invoiceDate = Calendar.getInstance().getTime();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ");
            for (int i = 0; i < listTicketDelete.size(); i++) {
                // Each InvDate must match the ISO-8601 pattern with an offset; a parse failure or
                // a null date throws into the catch below, which shows a generic error and returns
                // false.
                Date d = dateFormat.parse(listTicketDelete.get(i).realmGet$InvDate());
                if (d.before(invoiceDate))
                    invoiceDate = d;
            }
            // Example: tickets dated three and five days ago give a bound of five days ago, so a
            // cancel date four days ago fails; a cancel date equal to the bound passes because
            // before is strict.
            if (deleteDate.before(invoiceDate)) {
                CustomToast.showToast(getContext(), getContext().getString(R.string.cancel_error), ToastType.ERROR);
                setUiDeleteDate(V2TicketSendFragment.EditTextStatus.ERROR);
                return false;
            } else if (edDeleteReason.getText().toString().isEmpty()) {
                // The keyboard is requested first and the toast is posted 50 ms later on this
                // thread's looper, so it is shown after the keyboard request.
                MISACommon.showKeyboardWithEditText(edDeleteReason);
                setUiDeleteReason(V2TicketSendFragment.EditTextStatus.ERROR);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The validate_error text is filled with the cancel_reason label as the
                        // name of the missing field.
                        CustomToast.showToast(getContext(), String.format(getContext().getString(R.string.validate_error), getContext().getString(R.string.cancel_reason)), ToastType.ERROR);
                    }
                }, 50);
                return false;

            } else {
                return true;
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
            CustomToast.showToast(getContext(), getContext().getString(R.string.error), ToastType.ERROR);
            return false;
        }
    }

    /**
     * click cancelTicket
     */
    private void actionClickCancelTicket() {
        try {
            // The body holds the cancel date with milliseconds and offset, the typed reason, and
            // the adapter's current items as JSON, so tickets removed from the list are not sent.
            DeleteBodyEntity bodyEntity = new DeleteBodyEntity();
            // Fallback to now; initView normally sets this field before any tap.
            if (deleteDate == null) {
                deleteDate = Calendar.getInstance().getTime();
            }
            bodyEntity.setCancelDate(DateTimeUtils.convertDateToString(deleteDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"));
            bodyEntity.setCancelReason(edDeleteReason.getText().toString());
            bodyEntity.setListTicket(MISACommon.convertObjectToJson(adapter.getData()));
            callServiceCancelMultiTicket(bodyEntity);

            // Logged each time a request is issued, whatever its result.
            FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Action_Remove_Ticket");
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    /**
     * show dialog confirm delete ticket
     */
    private void showDialogConfirm() {
        // Yes starts the request; No only dismisses a progress dialog from an earlier request, if
        // one exists.
        DialogYesNoV2 dialogYesNo = DialogYesNoV2.newInstance(new MessageForWarningDialogEntity(getString(R.string.confirm_delete_multi_ticket)), new DialogYesNoV2.DialogListener() {
            @Override
            public void clickPositive() {
                actionClickCancelTicket();
            }

            @Override
            public void clickNegative() {
                if (progressDialog != null)
                    progressDialog.dismiss();
            }
        });
        dialogYesNo.show(getFragmentManager());
    }

    private void callServiceCancelMultiTicket(DeleteBodyEntity body) {
        try {
            // A new progress dialog replaces the field's previous one before its done callback is
            // registered.
            progressDialog = MeInvoiceCommon.showProgressDialog(getContext());
            progressDialog.setDoneListener(new CustomProgressDialog.DoneListener() {
                @Override
                public void onDone() {
                    // Runs when the progress dialog reports done: the list refresh event is posted
                    // before the activity finishes.
                    try {
                        EventBus.getDefault().post(new OnRefreshListInvoice());
                        onBackPressed();
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });
            // The flag picks the with-code or without-code endpoint; both branches treat results
            // the same way.
            if (MEInvoiceApplication.appConfig.IsInvoiceWithCode) {
                MeInvoiceService.deleteTicketWithCode(body, new MeInvoiceService.OnResponse() {
                    @Override
                    public <T> void onResponse(T response) {
                        try {
                            // Another response type throws ClassCastException, which the catch
                            // below treats as a failure.
                            ResultEntityBase responseEntity = (ResultEntityBase) response;
                            // Success posts EventDeleteTicket and moves the dialog to done status,
                            // which leads to the done callback above; a null or unsuccessful
                            // result shows the generic error and dismisses the dialog, leaving the
                            // screen open for another try.
                            if (responseEntity != null && responseEntity.isSuccess()) {
                                EventBus.getDefault().post(new EventDeleteTicket());
                                progressDialog.showDoneStatus();
                                FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Delete_ticket_Success");
                            } else {
                                CustomToast.showToast(getContext(), getContext().getString(R.string.error), ToastType.ERROR);
                                progressDialog.dismiss();
                            }
                        } catch (Exception e) {
                            MISACommon.handleException(e);
                            if (progressDialog != null) {
                                CustomToast.showToast(getContext(), getContext().getString(R.string.error), ToastType.ERROR);
                                progressDialog.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (progressDialog != null) {
                                CustomToast.showToast(getContext(), getContext().getString(R.string.error), ToastType.ERROR);
                                progressDialog.dismiss();
                            }
                        } catch (Exception ex) {
                            MISACommon.handleException(ex);
                            if (progressDialog != null)
                                progressDialog.dismiss();
                        }
                    }
                });
            } else {
                // Same handling as the with-code branch, sent to the without-code endpoint.
                MeInvoiceService.deleteTicket(body, new MeInvoiceService.OnResponse() {
                    @Override
                    public <T> void onResponse(T response) {
                        try {
                            ResultEntityBase responseEntity = (ResultEntityBase) response;
                            if (responseEntity != null && responseEntity.isSuccess()) {
                                EventBus.getDefault().post(new EventDeleteTicket());
                                progressDialog.showDoneStatus();
                                FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Delete_ticket_Success");
                            } else {
                                CustomToast.showToast(getContext(), getContext().getString(R.string.error), ToastType.ERROR);
                                progressDialog.dismiss();
                            }
                        } catch (Exception e) {
                            MISACommon.handleException(e);
                            if (progressDialog != null) {
                                CustomToast.showToast(getContext(), getContext().getString(R.string.error), ToastType.ERROR);
                                progressDialog.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (progressDialog != null) {
                                CustomToast.showToast(getContext(), getContext().getString(R.string.error), ToastType.ERROR);
                                progressDialog.dismiss();
                            }
                        } catch (Exception ex) {
                            MISACommon.handleException(ex);
                        }
                    }
                });
            }
        } catch (Exception e) {
            MISACommon.handleException(e);

        }
    }

    /**
     * Every exit of this screen comes through here: the cancel button, an emptied list and a
     * finished request all report RESULT_OK and finish the host activity.
     */
    @Override
    public void onBackPressed() {
        try {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * đổi màu date
     */
    public void setUiDeleteDate(V2TicketSendFragment.EditTextStatus style) {
        if (style == V2TicketSendFragment.EditTextStatus.DEFAULT) {
            tvDeleteDate.setTextColor(ContextCommon.getColor(getContext(), R.color.black));
            lnDeleteDate.setBackground(getActivity().getDrawable(R.drawable.bg_white_border_edittext));
        } else {
            tvDeleteDate.setTextColor(ContextCommon.getColor(getContext(), R.color.red));
            lnDeleteDate.setBackground(getActivity().getDrawable(R.drawable.bg_white_border_error_edittext));
        }
    }

    /**
     * đổi màu text field lý do huỷ
     */
    public void setUiDeleteReason(V2TicketSendFragment.EditTextStatus style) {
        if (style == V2TicketSendFragment.EditTextStatus.DEFAULT) {
            tilDeleteReason.setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.text_description)));
            tilDeleteReason.setBoxStrokeColor(ContextCompat.getColor(getContext(), R.color.text_description));
        } else if (style == V2TicketSendFragment.EditTextStatus.FOCUS) {
            tilDeleteReason.setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.colorPrimary)));
            tilDeleteReason.setBoxStrokeColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        } else {
            tilDeleteReason.setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.red)));
            tilDeleteReason.setBoxStrokeColor(ContextCompat.getColor(getContext(), R.color.red));
        }
    }
}
