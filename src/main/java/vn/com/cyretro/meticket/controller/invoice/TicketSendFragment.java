/*
 * Shows a screen where the user enters a receiver name and a list of email addresses for one
 * ticket, then asks MeInvoiceService to email that ticket. initView fills the title and receiver
 * name from the ticket and seeds the address list with the ticket's ReceiverEmail. A typed address
 * joins the list when the email field loses focus and matches the email pattern. The send button
 * runs validate, then takes the deletion-notice path when the ticket status is 2 and the plain
 * send path otherwise. Both paths join the addresses with ";" and show a progress dialog whose
 * done listener notifies the caller and leaves the screen. The fragment has to be built with
 * newInstance, since initView and both send paths read the fields that newInstance sets.
 */
package vn.com.cyretro.meticket.controller.invoice;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.adapter.EmailAdapter;
import vn.com.cyretro.meticket.base.BaseFragment;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.FirebaseAnalyticsCommon;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.common.MeInvoiceCommon;
import vn.com.cyretro.meticket.customview.CustomEditText;
import vn.com.cyretro.meticket.customview.CustomProgressDialog;
import vn.com.cyretro.meticket.customview.CustomToast;
import vn.com.cyretro.meticket.entity.ResultEntityBase;
import vn.com.cyretro.meticket.entity.SendDeleteEmailTicketParam;
import vn.com.cyretro.meticket.entity.TicketChecked;
import vn.com.cyretro.meticket.entity.UserConfigEntity;
import vn.com.cyretro.meticket.enums.ToastType;
import vn.com.cyretro.meticket.service.MeInvoiceService;

public class TicketSendFragment extends BaseFragment {
    //region member
    private Context mContext;
    private TextView tvSend;
    private TextView tvTitle;
    private ImageView ivBack;
    private RecyclerView rcvEmail;
    private EditText edEmail;
    private CustomEditText tvReceiver;

    /**
     * Holds the recipient addresses; its data list is the one list that validate and both send
     * paths read, and the focus listener appends to.
     */
    private EmailAdapter emailAdapter;

    /**
     * Kept across sends so the response callbacks can reach it; the send path passes the current
     * instance back into showProgressDialog.
     */
    private CustomProgressDialog progressDialog;
    /**
     * Set only in newInstance and read in initView, the click listener and both send paths, which
     * call methods on it.
     */
    private TicketChecked currentTicket;
    /**
     * Read only on the deletion path, where getDataAdditional supplies the DeleteDate sent to the
     * service.
     */
    private UserConfigEntity configEmail;
    private SendEmailListener listener;

    //endregion//

    //region Interface
    public interface SendEmailListener {
        /**
         * Called from the progress dialog's done listener, just before this screen is popped.
         */
        void onDone();
    }
    //endregion Interface

    //region listener
    private TextWatcher contentChangeListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                checkEnableDisableSave();
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }
    };

    private View.OnClickListener cancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                // The soft keyboard is hidden before popping so it does not stay open over the
                // screen underneath.
                MISACommon.disableView(v);
                ContextCommon.hideKeyBoard(getActivity(), edEmail);
                onBackPressed();
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }
    };

    private View.OnClickListener saveListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                MISACommon.disableView(v);
                ContextCommon.hideKeyBoard(getActivity(),edEmail);
                // If edEmail had focus, clearing it fires the focus listener, which moves a valid
                // typed but uncommitted address into the list before validate counts it.
                edEmail.clearFocus();
                if (validate()) {

                    // A status of exactly 2 selects the deletion-notice request; any other status
                    // sends the ticket itself.
                    if (currentTicket.realmGet$TicketStatus() == 2)
                        callServiceSendDeleted();
                    else
                        callServiceSendMail();
                }
                // Logged on every tap, whether or not validation passed.
                FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Action_Send_Ticket");
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }

        }
    };

    //endregion//
    private void callServiceSendDeleted() {
        try {
            String receiverName = tvReceiver.getContent();
            StringBuilder receiverEmails = new StringBuilder();
            for (int i = 0; i < emailAdapter.getData().size(); i++) {
                String email = emailAdapter.getData().get(i);
                if (i == 0)
                    receiverEmails.append(email);
                else
                    receiverEmails.append(";").append(email);
            }
            // This path always creates a fresh dialog from the fragment context, replacing any
            // earlier instance in the field.
            progressDialog = MeInvoiceCommon.showProgressDialog(getContext());
            // Runs only once the dialog reaches its done state; listener must be non-null here or
            // the call throws and is only logged.
            progressDialog.setDoneListener(() -> {
                try {
                    listener.onDone();
                    onBackPressed();
                } catch (Exception ex) {
                    MISACommon.handleException(ex);
                }
            });
            SendDeleteEmailTicketParam sendDeleteEmailTicketParam = new SendDeleteEmailTicketParam();
            // The whole ticket goes to the service serialized as JSON.
            sendDeleteEmailTicketParam.Data = MISACommon.convertObjectToJson(currentTicket);
            sendDeleteEmailTicketParam.DeleteDate = configEmail.getDataAdditional();
            sendDeleteEmailTicketParam.EmailReceiverName = receiverName;
            sendDeleteEmailTicketParam.EmailReceiver = receiverEmails.toString();
            // A fixed label string stored in the request's typeEmail field.
            sendDeleteEmailTicketParam.typeEmail = "G\u1eedi th\u00f4ng b\u00e1o x\u00f3a b\u1ecf v\u00e9 cho kh\u00e1ch h\u00e0ng";
            MeInvoiceService.sendDeletedEmailTicket(sendDeleteEmailTicketParam, new MeInvoiceService.OnResponse() {
                @Override
                public void onError(Throwable e) {
                    try {
                        // On a transport error the dialog is only dismissed, so the user stays
                        // here with the list intact and can retry.
                        if (progressDialog != null)
                            progressDialog.dismiss();
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }
                }

                @Override
                public <T> void onResponse(T value) {
                    try {
                        // The cast assumes the service returns a ResultEntityBase; any other type
                        // throws and the catch below dismisses the dialog.
                        ResultEntityBase response = (ResultEntityBase) value;
                        if (response != null && response.isSuccess()) {
                            progressDialog.showDoneStatus();
                        } else {
                            // Covers both a null response and isSuccess() being false.
                            progressDialog.dismiss();
                        }
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                        if (progressDialog != null)
                            progressDialog.dismiss();
                    }
                }
            });
        } catch (Exception ex) {
            // Catches failures while building or sending the request, e.g. serialization, and
            // dismisses any dialog already shown.
            MISACommon.handleException(ex);
            if (progressDialog != null)
                progressDialog.dismiss();
        }
    }

    private void callServiceSendMail() {
        try {
            String receiverName = tvReceiver.getContent();
            StringBuilder receiverEmails = new StringBuilder();
            // Same ";" join as the deletion path.
            for (int i = 0; i < emailAdapter.getData().size(); i++) {
                String email = emailAdapter.getData().get(i);
                if (i == 0)
                    receiverEmails.append(email);
                else
                    receiverEmails.append(";").append(email);
            }
            progressDialog = MeInvoiceCommon.showProgressDialog(getActivity(), progressDialog);
            progressDialog.setDoneListener(() -> {
                try {
                    listener.onDone();
                    // Leaves through the activity's back handling, while the deletion path calls
                    // this fragment's onBackPressed, which pops the back stack directly.
                    getActivity().onBackPressed();
                } catch (Exception ex) {
                    MISACommon.handleException(ex);
                }
            });
            SendDeleteEmailTicketParam sendDeleteEmailTicketParam = new SendDeleteEmailTicketParam();
            sendDeleteEmailTicketParam.Data = MISACommon.convertObjectToJson(currentTicket);
            sendDeleteEmailTicketParam.EmailReceiverName = receiverName;
            sendDeleteEmailTicketParam.EmailReceiver = receiverEmails.toString();
            // A fixed label string stored in the request's TypeEmail field.
            sendDeleteEmailTicketParam.TypeEmail = "G\u1eedi v\u00e9 cho kh\u00e1ch h\u00e0ng";

            MeInvoiceService.sendEmailTicket(sendDeleteEmailTicketParam, new MeInvoiceService.OnResponse() {
                @Override
                public void onError(Throwable e) {
                    try {
                        if (progressDialog != null)
                            progressDialog.dismiss();
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }
                }

                @Override
                public <T> void onResponse(T value) {
                    try {
                        ResultEntityBase response = (ResultEntityBase) value;
                        // Only a non-null, successful result reaches the done status; everything
                        // else dismisses.
                        if (response != null && response.isSuccess()) {
                            progressDialog.showDoneStatus();
                        } else
                            progressDialog.dismiss();
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                        if (progressDialog != null)
                            progressDialog.dismiss();
                    }
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
            if (progressDialog != null)
                progressDialog.dismiss();
        }
    }

    //region constructor
    public static TicketSendFragment newInstance(Context context, TicketChecked invoice, UserConfigEntity userConfigEntity, SendEmailListener sendEmailListener) {
        // Values are assigned straight onto the instance rather than placed in an arguments
        // Bundle, so they live only on this object.
        TicketSendFragment fragment = new TicketSendFragment();
        fragment.mContext = context;
        fragment.currentTicket = invoice;
        fragment.configEmail = userConfigEntity;
        fragment.listener = sendEmailListener;
        return fragment;
    }

    //endregion//

    //region method override
    @Override
    public int getLayout() {
        // The layout is inflated by BaseFragment from this id.
        return R.layout.dialog_send_invoice;
    }

    @Override
    public String getTAG() {
        return TicketSendFragment.class.getSimpleName();
    }

    @Override
    public void initView(View rootView) {
        try {
            //Khởi tạo ban đầu
            View viewStatusBar = rootView.findViewById(R.id.viewStatusBar);
            // The spacer view's height is set to the status bar height by changing its existing
            // layout params in place.
            ViewGroup.LayoutParams layoutParams = viewStatusBar.getLayoutParams();
            layoutParams.height = MISACommon.getHeightStatusBar(getActivity());
            tvTitle = rootView.findViewById(R.id.tvTitle);
            ivBack = rootView.findViewById(R.id.ivBack);
            tvSend = rootView.findViewById(R.id.tvSend);
            tvReceiver = rootView.findViewById(R.id.tvReceiver);
            rcvEmail = rootView.findViewById(R.id.rcvEmail);
            edEmail = rootView.findViewById(R.id.edEmail);
            // For status 2 the title switches and the receiver comes only from ReceiverName.
            // Otherwise an empty ReceiverName falls back to AccountObjectName.
            if (currentTicket.realmGet$TicketStatus() == 2) {
                tvTitle.setText(getString(R.string.send_ticket_delete_title));
                tvReceiver.setContent(MISACommon.getStringData(currentTicket.realmGet$ReceiverName()));
            } else {
                if (!MISACommon.isNullOrEmpty(currentTicket.realmGet$ReceiverName()))
                    tvReceiver.setContent(currentTicket.realmGet$ReceiverName());
                else
                    tvReceiver.setContent(MISACommon.getStringData(currentTicket.realmGet$AccountObjectName()));
            }
            //Khởi tạo sự kiện click cho màn hình.
            initListener();
            rcvEmail.setLayoutManager(new LinearLayoutManager(getActivity()));
            emailAdapter = new EmailAdapter(getActivity());
            // A new mutable list is supplied because the seeding below and the focus listener call
            // add on getData().
            emailAdapter.setData(new ArrayList<>());
            rcvEmail.setAdapter(emailAdapter);
            // The stored address is seeded without the pattern check that typed addresses go
            // through.
            if (!MISACommon.isNullOrEmpty(currentTicket.realmGet$ReceiverEmail())) {
                emailAdapter.getData().add(currentTicket.realmGet$ReceiverEmail());
                emailAdapter.notifyDataSetChanged();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

    }

    @Override
    public void onBackPressed() {
        try {
            // Pops this fragment off the back stack.
            getFragmentManager().popBackStack();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    //endregion//

    //region method
    private void initListener() {
        try {
            ivBack.setOnClickListener(cancelListener);
            tvSend.setOnClickListener(saveListener);
            // On the Done key an empty or badly formed address shows a warning and returns true,
            // which consumes the action. A valid one only hides the keyboard and returns false; it
            // joins the list later in the focus listener.
            edEmail.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        try {
                            if (MISACommon.isNullOrEmpty(edEmail.getText().toString().trim())) {
                                CustomToast.showToast(getActivity(),
                                        getString(R.string.error_email_not_empty),
                                        ToastType.WARNING);
                                return true;
                            }
                            if (!Patterns.EMAIL_ADDRESS.matcher(edEmail.getText().toString().trim()).matches()) {
                                CustomToast.showToast(getActivity(),
                                        getString(R.string.customer_email_invalid),
                                        ToastType.WARNING);
                                return true;
                            }
                            ContextCommon.hideKeyBoard(getActivity(), edEmail);
                        } catch (Exception ex) {
                            MISACommon.handleException(ex);
                        }
                    }
                    return false;
                }
            });
            // Losing focus commits the typed address. Empty or non-matching text is left in the
            // field and not added.
            edEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    try {
                        if (!hasFocus) {
                            if (MISACommon.isNullOrEmpty(edEmail.getText().toString().trim()))
                                return;
                            if (!Patterns.EMAIL_ADDRESS.matcher(edEmail.getText().toString().trim()).matches())
                                return;
                            // An address already in the list is added again, because no
                            // de-duplication is done.
                            emailAdapter.getData().add(edEmail.getText().toString().trim());
                            // The field is cleared so that the next focus loss does not add the
                            // same text again.
                            edEmail.setText("");
                            emailAdapter.notifyDataSetChanged();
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

    private void checkEnableDisableSave() {
    }

    /**
     * Returns false after warning when the receiver name is empty or no address is listed, e.g.
     * name "A" with an empty list fails on the second check.
     */
    private boolean validate() {
        try {
            String receiverName = tvReceiver.getContent();
            if (MISACommon.isNullOrEmpty(receiverName)) {
                CustomToast.showToast(getActivity(),
                        String.format(getString(R.string.validate_error), getString(R.string.send_invoice_receiver_name)),
                        ToastType.WARNING);
                return false;
            }
            if (emailAdapter.getData().isEmpty()) {
                CustomToast.showToast(getActivity(),
                        getString(R.string.error_list_email_not_empty),
                        ToastType.WARNING);
                return false;
            }

        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
        return true;

    }
    //endregion
}
