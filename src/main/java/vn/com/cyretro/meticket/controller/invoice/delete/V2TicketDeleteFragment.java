/*
 * Shows one ticket's number, date and amount, collects a cancel date and a reason, and sends a
 * cancel request for that ticket. The ticket arrives only through newInstance, which must run
 * before initView reads it. The delete button validates the input, then a yes/no confirmation
 * calls handleDeleteTicket. That method builds a DeleteBodyEntity and calls one of two
 * MeInvoiceService endpoints, chosen by appConfig.IsInvoiceWithCode. On success it posts
 * EventDeleteTicket and shows the progress dialog's done state, whose listener posts
 * OnRefreshListInvoice and finishes the host activity.
 */
package vn.com.cyretro.meticket.controller.invoice.delete;

import android.content.res.ColorStateList;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.base.BaseDialogFragment;
import vn.com.cyretro.meticket.base.BaseFragment;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.DateTimeUtils;
import vn.com.cyretro.meticket.common.FirebaseAnalyticsCommon;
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
 * Màn hình Fragment cho xoá vé
 */
public class V2TicketDeleteFragment extends BaseFragment {

    private TextInputEditText edDeleteReason;
    private TextInputLayout tilDeleteReason;

    private LinearLayout lnDeleteDate;
    private TextView tvDeleteDate;

    private TextView tvDeleteTicket, tvTitle, tvTitleTicket, tvTicketNo, tvTicketDate, tvTicketPrice, tvDelete, tvDeleteHelp;

    /**
     * Created anew on each confirmed request and null until then, which is why the error paths
     * check it before dismissing.
     */
    private CustomProgressDialog progressDialog;

    /**
     * Chosen cancel date: set to the current time in initView and replaced whenever the calendar
     * dialog reports a choice. validate compares it with the invoice date, and handleDeleteTicket
     * sends it.
     */
    private Date deleteDate;

    /**
     * Ticket being cancelled. Only newInstance assigns it; initView, validate, showDialogConfirm
     * and callServiceDeleteTicket read it.
     */
    private TicketChecked currentTicket;


    @Override
    public int getLayout() {
        return R.layout.fragment_v2_ticket_delete;
    }


    @Override
    public void initView(View v) {

        tvTitle = v.findViewById(R.id.tvTitle);
        tvTitleTicket = v.findViewById(R.id.tvTitleTicket);
        tvDeleteTicket = v.findViewById(R.id.tvDeleteTicket);

        edDeleteReason = v.findViewById(R.id.edDeleteReason);
        tilDeleteReason = v.findViewById(R.id.tilDeleteReason);
        tvTicketNo = v.findViewById(R.id.tvTicketNo);
        tvTicketDate = v.findViewById(R.id.tvTicketDate);
        tvTicketPrice = v.findViewById(R.id.tvTicketPrice);
        tvDelete = v.findViewById(R.id.tvDelete);
        tvDeleteHelp = v.findViewById(R.id.tvDeleteHelp);

        lnDeleteDate = v.findViewById(R.id.lnDeleteDate);
        tvDeleteDate = v.findViewById(R.id.tvDeleteDate);

        tvTitle.setText(R.string.cancel_ticket);
        // currentTicket must already be set through newInstance before this runs.
        tvTitleTicket.setText(currentTicket.getTicketName());

        tvTicketNo.setText(currentTicket.realmGet$InvNo());
        tvTicketDate.setText(currentTicket.getInvDateFormat());
        tvTicketPrice.setText(MISACommon.getFormatTotalAmount(currentTicket.realmGet$Amount()));


        // The default cancel date is now, including the time of day. The label shows only
        // dd/MM/yyyy, but deleteDate keeps the full time, which validate compares and the request
        // sends.
        Calendar now = Calendar.getInstance();
        deleteDate = now.getTime();
        tvDeleteDate.setText(DateTimeUtils.convertDateToString(deleteDate, "dd/MM/yyyy"));


        initListener();
    }

    /**
     * Opens a calendar seeded with today; choosing a date overwrites both deleteDate and its
     * label.
     */
    private View.OnClickListener dateListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                BaseDialogFragment fragment = CalendarDialog.newInstance(Calendar.getInstance(), new CalendarDialog.IDialogSingleChooseListener() {
                    @Override
                    public void clickDone(Calendar calendar) {

                        deleteDate = calendar.getTime();
                        tvDeleteDate.setText(DateTimeUtils.convertDateToString(calendar.getTime(), "dd/MM/yyyy"));
                    }
                });

                // Resets the date box to its normal look before the picker opens, clearing any red
                // error state that validate set.
                setUiDeleteDate(V2TicketSendFragment.EditTextStatus.DEFAULT);

                fragment.show(getFragmentManager());
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }
    };

    /**
     * Opens one of two help pages, picked by appConfig.IsInvoiceWithCode, the same flag that picks
     * the delete endpoint.
     */
    private View.OnClickListener helpListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                String link;

                if (MEInvoiceApplication.appConfig.IsInvoiceWithCode)
                    link = "https://help.example/kb/huy-ve-co-ma/#buoc-1-lap-thong-bao-sai-sot-gui-cqt";
                else
                    link = "https://help.example/kb/huy-ve-khong-co-ma-cqt/#buoc-1-lap-thong-bao-sai-sot-gui-cqt";

                MISACommon.launchUri(getContext(), link);
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }
    };

    /**
     * Delete-button handler. It hides the keyboard and clears focus from the reason field; through
     * the focus listener this returns the field to its default look. It then validates and, only
     * if that passes, asks for confirmation.
     */
    private View.OnClickListener deleteTicketListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            MISACommon.disableView(v);

            ContextCommon.hideKeyBoard(getActivity());
            edDeleteReason.clearFocus();

            if (validate()) {
                callServiceDeleteTicket();
            }

            // Logged on every press, whether or not validation passed.
            FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Action_Remove_Ticket");
        }
    };

    /**
     * Finishes the whole host activity rather than popping only this fragment.
     */
    private View.OnClickListener cancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    };

    /**
     * Wraps currentTicket in a one-element list, because the request body carries a list, and
     * opens the confirmation dialog. No network call happens until the user confirms.
     */
    private void callServiceDeleteTicket() {
        try {
            List<TicketChecked> listCurrentTicket = new ArrayList<>();
            listCurrentTicket.add(currentTicket);
            showDialogConfirm(listCurrentTicket);

        } catch (Exception e) {

            // progressDialog is non-null only if an earlier confirmed attempt created it.
            if (progressDialog != null) {
                CustomToast.showToast(getContext(), getContext().getString(R.string.error), ToastType.ERROR);
                progressDialog.dismiss();
            }

            MISACommon.handleException(e);
        }
    }


    /**
     * Runs after the user confirms. It first shows a progress dialog whose done listener refreshes
     * the invoice list through EventBus and closes the screen. It then builds the request body and
     * calls the service.
     */
    private void handleDeleteTicket(List<TicketChecked> listCurrentTicket) {
        progressDialog = MeInvoiceCommon.showProgressDialog(getContext());

        progressDialog.setDoneListener(new CustomProgressDialog.DoneListener() {
            @Override
            public void onDone() {
                try {
                    EventBus.getDefault().post(new OnRefreshListInvoice());
                    onBackPressed();
                } catch (Exception ex) {
                    MISACommon.handleException(ex);
                }
            }
        });

        DeleteBodyEntity body = new DeleteBodyEntity();

        // Ensures the body always carries a date; initView normally sets deleteDate already.
        if (deleteDate == null)
            deleteDate = Calendar.getInstance().getTime();

        // Sent with milliseconds and a zone offset (the ZZZZZ pattern), unlike the dd/MM/yyyy
        // shown on screen.
        body.setCancelDate(DateTimeUtils.convertDateToString(deleteDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"));
        body.setCancelReason(edDeleteReason.getText().toString());
        // Tickets go into the body as one JSON string rather than as an object list.
        body.setListTicket(MISACommon.convertObjectToJson(listCurrentTicket));


        // The endpoint follows appConfig.IsInvoiceWithCode, and both callbacks treat results
        // alike.
        if (MEInvoiceApplication.appConfig.IsInvoiceWithCode)
            MeInvoiceService.deleteTicketWithCode(body, new MeInvoiceService.OnResponse() {
                @Override
                public void onError(Throwable e) {

                    try {
                        // On a transport error, shows the generic error toast and dismisses the
                        // dialog, but only if a dialog exists.
                        if (progressDialog != null) {
                            CustomToast.showToast(getContext(), getContext().getString(R.string.error), ToastType.ERROR);
                            progressDialog.dismiss();
                        }
                    } catch (Exception ex) {

                        if (progressDialog != null) {
                            CustomToast.showToast(getContext(), getContext().getString(R.string.error), ToastType.ERROR);
                            progressDialog.dismiss();
                        }

                        MISACommon.handleException(ex);
                    }
                }

                @Override
                public <T> void onResponse(T data) {
                    try {
                        // A payload that is not a ResultEntityBase fails this cast; the catch then
                        // shows the generic error and dismisses.
                        ResultEntityBase response = (ResultEntityBase) data;

                        // Success needs a non-null response whose isSuccess() is true. Anything
                        // else shows the generic error and dismisses without leaving the screen.
                        if (response != null && response.isSuccess()) { // xoa ve thanh cong
                            EventBus.getDefault().post(new EventDeleteTicket());

                            // Shows the done state instead of dismissing; the done listener set
                            // above posts the refresh and finishes the activity.
                            progressDialog.showDoneStatus();

                            FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Delete_ticket_Success");
                        } else {
                            CustomToast.showToast(getContext(), getContext().getString(R.string.error), ToastType.ERROR);
                            progressDialog.dismiss();
                        }

                    } catch (Exception ex) {
                        MISACommon.handleException(ex);

                        if (progressDialog != null) {
                            CustomToast.showToast(getContext(), getContext().getString(R.string.error), ToastType.ERROR);
                            progressDialog.dismiss();
                        }
                    }
                }
            });
        else
            MeInvoiceService.deleteTicket(body, new MeInvoiceService.OnResponse() {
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

                @Override
                public <T> void onResponse(T data) {
                    try {
                        ResultEntityBase response = (ResultEntityBase) data;

                        if (response != null && response.isSuccess()) { // xoa ve thanh cong
                            EventBus.getDefault().post(new EventDeleteTicket());

                            progressDialog.showDoneStatus();

                            FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Delete_ticket_Success");
                        } else {
                            CustomToast.showToast(getContext(), getContext().getString(R.string.error), ToastType.ERROR);
                            progressDialog.dismiss();
                        }

                    } catch (Exception ex) {
                        MISACommon.handleException(ex);

                        if (progressDialog != null) {
                            CustomToast.showToast(getContext(), getContext().getString(R.string.error), ToastType.ERROR);
                            progressDialog.dismiss();
                        }
                    }
                }
            });
    }

    /**
     * Wires the four clickable views and the reason field's focus styling. Gaining focus switches
     * the field to the primary color. Losing focus returns it to the default color, which also
     * clears a red error state.
     */
    private void initListener() {
        try {
            lnDeleteDate.setOnClickListener(dateListener);
            tvDelete.setOnClickListener(cancelListener);
            tvDeleteTicket.setOnClickListener(deleteTicketListener);
            tvDeleteHelp.setOnClickListener(helpListener);

            edDeleteReason.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    try {
                        if (!hasFocus) {
                            setUiDeleteReason(V2TicketSendFragment.EditTextStatus.DEFAULT);
                        } else {
                            setUiDeleteReason(V2TicketSendFragment.EditTextStatus.FOCUS);
                        }
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }

                }
            });


        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * The only way to supply the ticket; it is held in a plain field, not in fragment arguments.
     */
    public static V2TicketDeleteFragment newInstance(TicketChecked currentTicket) {

        V2TicketDeleteFragment fragment = new V2TicketDeleteFragment();
        fragment.currentTicket = currentTicket;
        return fragment;
    }

    /**
     * Both the cancel button and the done listener end here, so either one closes
     * DeleteTicketActivity.
     */
    @Override
    public void onBackPressed() {
        try {
            getActivity().finish();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * The message formats R.string.confirm_delete_ticket with the ticket's series and number. Yes
     * runs handleDeleteTicket with the given list. No only dismisses a progress dialog left over
     * from an earlier attempt.
     */
    private void showDialogConfirm(List<TicketChecked> listCurrentTicket) {

        DialogYesNoV2 dialog = DialogYesNoV2.newInstance(new MessageForWarningDialogEntity(String.format(getString(R.string.confirm_delete_ticket), currentTicket.realmGet$InvSeries(), currentTicket.realmGet$InvNo())), new DialogYesNoV2.DialogListener() {
            @Override
            public void clickNegative() {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void clickPositive() {
                handleDeleteTicket(listCurrentTicket);
            }

        });
        dialog.show(getFragmentManager());
    }

    /**
     * Returns true only when the cancel date is not earlier than the invoice date and a reason is
     * entered. The checks run in that order, so a date error is reported before a missing reason.
     */
    private boolean validate() {
        try {

            // InvDate is parsed with seconds and a zone offset but no milliseconds; a string in
            // any other shape throws and falls to the generic error below.
            Date currentDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ").parse(currentTicket.realmGet$InvDate());

            // Full instants are compared, not calendar days. For example, a ticket issued in the
            // afternoon fails against a cancel date set that same morning.
            if (deleteDate.before(currentDate)) {
                CustomToast.showToast(getContext(), getContext().getString(R.string.cancel_error), ToastType.ERROR);
                setUiDeleteDate(V2TicketSendFragment.EditTextStatus.ERROR);
                return false;
            }

            // Whitespace-only text passes, since isEmpty does not trim.
            if (edDeleteReason.getText().toString().isEmpty()) {
                MISACommon.showKeyboardWithEditText(edDeleteReason);
                setUiDeleteReason(V2TicketSendFragment.EditTextStatus.ERROR);

                // The toast is posted 50 ms after the keyboard request, on the current thread's
                // looper.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        CustomToast.showToast(getContext(), String.format(getContext().getString(R.string.validate_error), getContext().getString(R.string.cancel_reason)), ToastType.ERROR);
                    }
                }, 50);

                return false;
            }

            return true;
        } catch (Exception ex) {
            // Any exception, such as a parse failure, counts as invalid input.
            MISACommon.handleException(ex);
            CustomToast.showToast(getContext(), getContext().getString(R.string.error), ToastType.ERROR);
            return false;
        }
    }


    @Override
    public String getTAG() {
        // Matches the simple-name tag that DeleteTicketActivity uses when adding this fragment.
        return V2TicketDeleteFragment.class.getSimpleName();
    }

    /**
     * Has two looks only. DEFAULT gives black text and the normal border; any other status, FOCUS
     * included, gives red text and the error border.
     */
    public void setUiDeleteDate(V2TicketSendFragment.EditTextStatus status) {
        if (status == V2TicketSendFragment.EditTextStatus.DEFAULT) {
            tvDeleteDate.setTextColor(ContextCommon.getColor(getContext(), R.color.black));
            lnDeleteDate.setBackground(getActivity().getDrawable(R.drawable.bg_white_border_edittext));
        } else {
            tvDeleteDate.setTextColor(ContextCommon.getColor(getContext(), R.color.red));
            lnDeleteDate.setBackground(getActivity().getDrawable(R.drawable.bg_white_border_error_edittext));
        }
    }

    /**
     * Has three looks. DEFAULT uses text_description, FOCUS uses colorPrimary, and any other
     * status falls through to red.
     */
    public void setUiDeleteReason(V2TicketSendFragment.EditTextStatus status) {
        if (status == V2TicketSendFragment.EditTextStatus.DEFAULT) {
            tilDeleteReason.setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.text_description)));
            tilDeleteReason.setBoxStrokeColor(ContextCompat.getColor(getContext(), R.color.text_description));
        } else if (status == V2TicketSendFragment.EditTextStatus.FOCUS) {
            tilDeleteReason.setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.colorPrimary)));
            tilDeleteReason.setBoxStrokeColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        } else {
            tilDeleteReason.setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.red)));
            tilDeleteReason.setBoxStrokeColor(ContextCompat.getColor(getContext(), R.color.red));
        }

    }
}
