/*
 * Lets the user email one ticket, receipt or invoice to a list of addresses shown as chips.
 * newInstance stores the ticket and working mode; initView fills the header for that mode, seeds
 * the address list with the ticket's stored receiver email and wires the listeners, and in
 * ISSUE_XD mode it first loads the invoice detail that the later send needs. An address moves from
 * edEmail into the adapter's list when that field loses focus, and the send button clears focus so
 * that move happens before validation. The working mode then picks one of three send methods, each
 * of which joins the list with semicolons and drives a shared progress dialog whose done listener
 * leaves the screen.
 */
package vn.com.cyretro.meticket.controller.invoice;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.adapter.EmailAdapter;
import vn.com.cyretro.meticket.base.BaseFragment;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.FirebaseAnalyticsCommon;
import vn.com.cyretro.meticket.common.IssueModeTicketEnum;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.common.MeInvoiceCommon;
import vn.com.cyretro.meticket.customview.CustomProgressDialog;
import vn.com.cyretro.meticket.customview.CustomToast;
import vn.com.cyretro.meticket.entity.ResultEntityBase;
import vn.com.cyretro.meticket.entity.SendMailBodyEntity;
import vn.com.cyretro.meticket.entity.SendMultiReceiptBodyEntity;
import vn.com.cyretro.meticket.entity.TicketChecked;
import vn.com.cyretro.meticket.entity.UserConfigEntity;
import vn.com.cyretro.meticket.entity.petrols.PetrolInvoiceEntity;
import vn.com.cyretro.meticket.enums.ToastType;
import vn.com.cyretro.meticket.service.MeInvoiceService;

/**
 * Màn gửi vé qua email
 */
public class V2TicketSendFragment extends BaseFragment {

    /**
     * Ticket shown in the header and sent by every send method; it is set only through
     * newInstance.
     */
    private TicketChecked currentTicket;

    /**
     * Holds one address while it is being typed; its text is never sent directly, only entries
     * already moved into the adapter's list.
     */
    private EditText edEmail;

    /**
     * Receiver name, prefilled from the ticket and sent unchanged as the receiver in each request
     * body.
     */
    private TextInputEditText edReceiver;

    private TextView tvSend;

    /**
     * Its data list is the ordered set of recipient addresses; validate requires it to be
     * non-empty and the send methods join it in list order.
     */
    private EmailAdapter emailAdapter;

    private RecyclerView rcvEmail;

    private TextView tvTicketNo;

    private TextView tvTicketDate;

    private TextView tvTicketPrice;

    private TextView tvCancel;

    private TextView tvEmail;

    private TextView tvTitle;

    private TextView tvTitleTicket;

    /**
     * Container around the address field whose background drawable shows the default, focus or
     * error state set by setUiEmailInput.
     */
    private LinearLayout lnEmail;

    /**
     * Wraps edReceiver; setUiUsernameInput recolours its hint and box stroke.
     */
    private TextInputLayout tilReceiver;

    /**
     * Shared by the detail load and all three sends; each call replaces it, and the response
     * callbacks either dismiss it or switch it to its done state.
     */
    private CustomProgressDialog progressDialog;

    private View viewSpace;

    /**
     * Chooses both the header texts in initView and the send method in saveListener: ISSUE_XD,
     * then ISSUE_BL51 or ISSUE_BL123, then every other mode.
     */
    private IssueModeTicketEnum workingMode;

    private UserConfigEntity emailConfig;

    /**
     * Filled by callApiDetailPetrol from the detail response; callServiceSendMailPetrol serialises
     * it as the invoice data it sends.
     */
    private PetrolInvoiceEntity petrolInvoiceEntity;

    /**
     * Stores the three values straight into fields, which initView, the listeners and the send
     * methods read later.
     */
    public static V2TicketSendFragment newInstance(TicketChecked currentTicket, IssueModeTicketEnum workingMode, UserConfigEntity emailConfig) {
        V2TicketSendFragment fragment = new V2TicketSendFragment();
        fragment.currentTicket = currentTicket;
        fragment.workingMode = workingMode;
        fragment.emailConfig = emailConfig;
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_v2_ticket_send;
    }

    @Override
    public String getTAG() {
        return V2TicketSendFragment.class.getSimpleName();
    }

    /**
     * Binds every view, then resets the spacer to hidden and the ticket title to visible so that
     * each mode branch starts from the same state before changing them.
     */
    @Override
    public void initView(View mainView) {
        try {
            tvTitle = mainView.findViewById(R.id.tvTitle);
            tvTitleTicket = mainView.findViewById(R.id.tvTitleTicket);
            tvSend = mainView.findViewById(R.id.tvSend);
            edReceiver = mainView.findViewById(R.id.edReceiver);
            rcvEmail = mainView.findViewById(R.id.rcvEmail);
            edEmail = mainView.findViewById(R.id.edEmail);
            tvEmail = mainView.findViewById(R.id.tvEmail);
            lnEmail = mainView.findViewById(R.id.lnEmail);
            tvTicketNo = mainView.findViewById(R.id.tvTicketNo);
            tvTicketDate = mainView.findViewById(R.id.tvTicketDate);
            tvTicketPrice = mainView.findViewById(R.id.tvTicketPrice);
            tvCancel = mainView.findViewById(R.id.tvCancel);
            tilReceiver = mainView.findViewById(R.id.tilReceiver);
            viewSpace = mainView.findViewById(R.id.viewSpace);
            viewSpace.setVisibility(View.GONE);
            tvTitleTicket.setVisibility(View.VISIBLE);
            // ISSUE_XD shows the spacer, hides the ticket title and prices from TotalAmount under
            // the invoice title string.
            if (workingMode == IssueModeTicketEnum.ISSUE_XD) {
                viewSpace.setVisibility(View.VISIBLE);
                tvTitleTicket.setVisibility(View.GONE);
                tvTitleTicket.setText(currentTicket.getTicketName());
                tvTicketPrice.setText(MISACommon.getFormatTotalAmount(currentTicket.realmGet$TotalAmount()));
                tvTitle.setText(R.string.send_invoice_title);
            } else if (workingMode == IssueModeTicketEnum.ISSUE_BL51 || workingMode == IssueModeTicketEnum.ISSUE_BL123) {
                // ISSUE_BL51 and ISSUE_BL123 use the receipt name and TotalAmount with the receipt
                // title string.
                tvTitleTicket.setText(currentTicket.realmGet$ReceiptName());
                tvTicketPrice.setText(MISACommon.getFormatTotalAmount(currentTicket.realmGet$TotalAmount()));
                tvTitle.setText(R.string.send_receipt_title);
            } else {
                // Every other mode uses the ticket name and Amount instead of TotalAmount, with
                // the ticket title string.
                tvTitleTicket.setText(currentTicket.getTicketName());
                tvTicketPrice.setText(MISACommon.getFormatTotalAmount(currentTicket.realmGet$Amount()));
                tvTitle.setText(R.string.send_ticket_title);
            }
            // Trạng thái 2: vé đã xoá
            if (currentTicket.realmGet$TicketStatus() == 2) {
                // A ticket with status 2 gets the delete title, which overrides the mode-specific
                // title chosen just above.
                tvTitle.setText(getString(R.string.send_ticket_delete_title));
                edReceiver.setText(MISACommon.getStringData(currentTicket.realmGet$ReceiverName()));
            } else {
                edReceiver.setText(MISACommon.getStringData(currentTicket.realmGet$ReceiverName()));
            }
            tvTicketNo.setText(currentTicket.realmGet$InvNo());
            tvTicketDate.setText(currentTicket.getInvDateFormat());
            // Opens the keyboard on the receiver name field, so that field is where typing starts.
            MISACommon.showKeyboardWithEditText(edReceiver);
            // Listeners are attached before the adapter below exists; this works because they only
            // touch emailAdapter when they fire, after initView has returned.
            initListener();
            // Lays address chips out in a row, starting from the left edge.
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getActivity());
            layoutManager.setFlexDirection(FlexDirection.ROW);
            layoutManager.setJustifyContent(JustifyContent.FLEX_START);
            rcvEmail.setLayoutManager(layoutManager);

            emailAdapter = new EmailAdapter(getActivity());
            // Starts from an empty mutable list, since the focus listener and the seeding below
            // add to it in place.
            emailAdapter.setData(new ArrayList<>());
            rcvEmail.setAdapter(emailAdapter);

            // The stored receiver email is added as one entry without splitting, so a value that
            // already holds several semicolon-joined addresses becomes a single chip.
            if (!MISACommon.isNullOrEmpty(currentTicket.realmGet$ReceiverEmail())) {
                emailAdapter.getData().add(currentTicket.realmGet$ReceiverEmail());
                emailAdapter.notifyDataSetChanged();
            }
            // Only ISSUE_XD needs the fetched detail, because only callServiceSendMailPetrol sends
            // petrolInvoiceEntity.
            if (workingMode == IssueModeTicketEnum.ISSUE_XD) {
                callApiDetailPetrol();
            }

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Fetches the invoice detail for the ticket's RefID; the subscription is kept in the base
     * class's compositeSubscription. On a request error, a null conversion or any exception, it
     * dismisses the dialog, shows an error toast and backs out of the activity, so the screen is
     * never left to send with no detail loaded.
     */
    private void callApiDetailPetrol() {
        progressDialog = MeInvoiceCommon.showProgressDialog(getActivity());
        compositeSubscription.add(MeInvoiceService.getDetailInvoice(currentTicket.realmGet$RefID(), new MeInvoiceService.OnResponse() {
            @Override
            public void onError(Throwable throwable) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                CustomToast.showToast(getContext(), getContext().getString(R.string.error), ToastType.ERROR);
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }

            @Override
            public <T> void onResponse(T response) {
                try {
                    ResultEntityBase responseBody = ((ResultEntityBase) response);
                    // The response data is converted into the entity, and the dialog is dismissed
                    // before the null check so it closes on both outcomes.
                    petrolInvoiceEntity = MISACommon.convertJsonToObject(responseBody.getData(), PetrolInvoiceEntity.class);
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    // A null result means the data could not be converted; the screen is left at
                    // once instead of waiting for a send that would have no invoice data.
                    if (petrolInvoiceEntity == null) {
                        CustomToast.showToast(getContext(), getContext().getString(R.string.error), ToastType.ERROR);
                        if (getActivity() != null) {
                            getActivity().onBackPressed();
                        }
                    }
                } catch (Exception e) {
                    MISACommon.handleException(e);
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    CustomToast.showToast(getContext(), getContext().getString(R.string.error), ToastType.ERROR);
                    if (getActivity() != null) {
                        getActivity().onBackPressed();
                    }
                }
            }
        }));
    }

    /**
     * Bổ sung listener cho control
     */
    private void initListener() {
        try {
            // The cancel and send listeners are field initialisers, which run when the fragment is
            // constructed, so they are already non-null when they are attached here.
            tvCancel.setOnClickListener(cancelListener);
            tvSend.setOnClickListener(saveListener);

            // The receiver field only ever switches between the DEFAULT and FOCUS styles; nothing
            // on this screen passes ERROR to setUiUsernameInput.
            edReceiver.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    try {
                        if (!hasFocus) {
                            setUiUsernameInput(EditTextStatus.DEFAULT);
                        } else {
                            setUiUsernameInput(EditTextStatus.FOCUS);
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });

            edEmail.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // On the keyboard's done action, empty or invalid text shows a warning and
                    // returns true, which consumes the action. Valid text only hides the keyboard
                    // and returns false, so the address is not added here; it is added when the
                    // field later loses focus.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        try {
                            if (MISACommon.isNullOrEmpty(edEmail.getText().toString().trim())) {
                                CustomToast.showToast(getActivity(), getString(R.string.error_email_not_empty), ToastType.WARNING);
                                return true;
                            } else if (!Patterns.EMAIL_ADDRESS.matcher(edEmail.getText().toString().trim()).matches()) {
                                CustomToast.showToast(getActivity(), getString(R.string.customer_email_invalid), ToastType.WARNING);
                                return true;
                            } else {
                                ContextCommon.hideKeyBoard(getActivity(), edEmail);
                            }
                        } catch (Exception e) {
                            MISACommon.handleException(e);
                        }
                    }
                    return false;
                }
            });

            edEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    try {
                        if (!hasFocus) {
                            if (!MISACommon.isNullOrEmpty(edEmail.getText().toString().trim())
                                    && Patterns.EMAIL_ADDRESS.matcher(edEmail.getText().toString().trim()).matches()) {
                                emailAdapter.getData().add(edEmail.getText().toString().trim());
                                edEmail.setText("");
                                emailAdapter.notifyDataSetChanged();
                            }
                            // Styling runs after the add, so the DEFAULT hint and label already
                            // reflect the new list size.
                            setUiEmailInput(EditTextStatus.DEFAULT);
                        } else {
                            setUiEmailInput(EditTextStatus.FOCUS);
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Override sự kiện ấn vào nút back của thiết bị
     */
    @Override
    public void onBackPressed() {
        try {
            // Every exit through here reports RESULT_OK and finishes the host activity, whether
            // the user cancelled or a send completed.
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Listener cho nút cancel
     */
    private View.OnClickListener cancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                MISACommon.disableView(view);
                ContextCommon.hideKeyBoard(getActivity(), edEmail);
                // Cancel goes through this fragment's onBackPressed rather than the activity's, so
                // it also finishes with RESULT_OK.
                onBackPressed();
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };

    /**
     * Listener cho nút save
     */
    private View.OnClickListener saveListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {

                MISACommon.disableView(view);
                ContextCommon.hideKeyBoard(getActivity(), edEmail);
                // Clearing focus fires edEmail's focus listener straight away, which moves a
                // pending valid address into the list before validate checks that list. A user who
                // types one address and taps send without leaving the field therefore still
                // passes.
                edEmail.clearFocus();
                // validate must pass before any request is made; the working mode then picks the
                // send method in the same order as initView's header branches.
                if (validate()) {
                    if (workingMode == IssueModeTicketEnum.ISSUE_XD) {
                        callServiceSendMailPetrol();
                    } else if (workingMode == IssueModeTicketEnum.ISSUE_BL51 || workingMode == IssueModeTicketEnum.ISSUE_BL123) {
                        callServiceSendReceiptMail();
                    } else {
                        callServiceSendMail();
                    }
                }
                // This analytics event is logged on every tap of send, including taps where
                // validation failed.
                FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Action_Send_Ticket");
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };

    /**
     * Kiểm tra hợp lệ cho các trường nhập từ người dùng
     */
    private boolean validate() {
        try {
            boolean isInvalidEmail = false;

            if (emailAdapter.getData().isEmpty() || (!edEmail.getText().toString().isEmpty() && !Patterns.EMAIL_ADDRESS.matcher(edEmail.getText().toString().trim()).matches())) {
                isInvalidEmail = true;
                setUiEmailInput(EditTextStatus.ERROR);
            }

            if (isInvalidEmail) {
                MISACommon.showKeyboardWithEditText(edEmail);
                setUiEmailInput(EditTextStatus.ERROR);
                // The message depends only on the field: empty text gives the not-empty warning,
                // and text failing the pattern gives the invalid warning.
                if (edEmail.getText().toString().trim().isEmpty()) {
                    CustomToast.showToast(getActivity(), getString(R.string.error_email_not_empty), ToastType.WARNING);
                } else if (!edEmail.getText().toString().isEmpty() && !Patterns.EMAIL_ADDRESS.matcher(edEmail.getText().toString().trim()).matches()) {
                    CustomToast.showToast(getActivity(), getString(R.string.customer_email_invalid), ToastType.WARNING);
                } else {
                    CustomToast.showToast(getActivity(), getString(R.string.error_email_not_empty), ToastType.WARNING);
                }
                return false;
            } else {
                return true;
            }

        } catch (Exception e) {
            MISACommon.handleException(e);
            return true;
        }
    }

    /**
     * Set hiển thị cho trường nhập tên khách
     */
    public void setUiUsernameInput(EditTextStatus status) {
        // DEFAULT uses the description colour and FOCUS the primary colour; any other status,
        // meaning ERROR, paints the hint and stroke red.
        if (status == EditTextStatus.DEFAULT) {
            tilReceiver.setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.text_description)));
            tilReceiver.setBoxStrokeColor(ContextCompat.getColor(getActivity(), R.color.text_description));
        } else if (status == EditTextStatus.FOCUS) {
            tilReceiver.setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.colorPrimary)));
            tilReceiver.setBoxStrokeColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        } else {
            tilReceiver.setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.red)));
            tilReceiver.setBoxStrokeColor(ContextCompat.getColor(getActivity(), R.color.red));
        }
    }

    /**
     * Set hiển thị cho trường nhập email
     */
    public void setUiEmailInput(EditTextStatus status) {
        // In DEFAULT the label and the longer hint depend on whether the list has entries: with
        // addresses present the label shows in the description colour, and with none the label
        // hides and the field hint stands alone. FOCUS and ERROR clear the hint, show the label in
        // the primary or red colour and swap in the matching border drawable.
        if (status == EditTextStatus.DEFAULT) {
            if (emailAdapter.getData().size() != 0) {
                edEmail.setHint(getString(R.string.send_invoice_email_hint));
                tvEmail.setVisibility(View.VISIBLE);
                tvEmail.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_description));
            } else {
                edEmail.setHint(getString(R.string.send_invoice_email));
                tvEmail.setVisibility(View.GONE);
            }
            lnEmail.setBackground(getActivity().getDrawable(R.drawable.bg_white_border_edittext));

        } else if (status == EditTextStatus.FOCUS) {
            edEmail.setHint("");
            tvEmail.setVisibility(View.VISIBLE);
            tvEmail.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
            lnEmail.setBackground(getActivity().getDrawable(R.drawable.bg_white_border_focus_edittext));

        } else {
            edEmail.setHint("");
            tvEmail.setVisibility(View.VISIBLE);
            tvEmail.setTextColor(ContextCompat.getColor(getActivity(), R.color.red));
            lnEmail.setBackground(getActivity().getDrawable(R.drawable.bg_white_border_error_edittext));
        }

    }

    /**
     * Visual states shared by both styling methods; each method draws any status other than
     * DEFAULT or FOCUS as an error.
     */
    public enum EditTextStatus {
        DEFAULT,
        FOCUS,
        ERROR

    }

    public interface SendEmailListener {
        void onDone();
    }

    /**
     * Gọi api gửi thông báo vé
     */
    private void callServiceSendMail() {
        try {
            String receiver = edReceiver.getText().toString();
            String email = "";

            StringBuilder stringBuilderEmail = new StringBuilder();
            for (int i = 0; i < emailAdapter.getData().size(); i++) {
                if (i == 0) {
                    stringBuilderEmail.append(emailAdapter.getData().get(i));
                } else {
                    stringBuilderEmail.append(";");
                    stringBuilderEmail.append(emailAdapter.getData().get(i));
                }
            }
            email = stringBuilderEmail.toString();

            // The progress dialog gets a done listener that backs out of the activity, so a
            // finished send leaves the screen without another tap.
            progressDialog = MeInvoiceCommon.showProgressDialog(getActivity(), progressDialog);
            progressDialog.setDoneListener(() -> {
                try {
                    getActivity().onBackPressed();
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            });

            List<SendMailBodyEntity> invoices = new ArrayList<>();

            SendMailBodyEntity sendMailBodyEntity = new SendMailBodyEntity();
            sendMailBodyEntity.setReceiverName(receiver);
            sendMailBodyEntity.setReceiveEmail(email);
            sendMailBodyEntity.setBCCEmail("");
            sendMailBodyEntity.setCCEmail("");
            sendMailBodyEntity.setInvoiceData(MISACommon.convertObjectToJson(currentTicket));
            invoices.add(sendMailBodyEntity);


            MeInvoiceService.sendEmailV2(invoices, 0, new MeInvoiceService.OnResponse() {
                @Override
                public void onError(Throwable throwable) {
                    try {
                        if (progressDialog != null) {
                            CustomToast.showToast(getContext(), getContext().getString(R.string.error), ToastType.ERROR);
                            progressDialog.dismiss();
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }

                @Override
                public <T> void onResponse(T response) {
                    try {
                        ResultEntityBase resultEntityBase = (ResultEntityBase) response;
                        // A null or unsuccessful result shows an error toast and dismisses the
                        // dialog. A successful one logs the analytics event and switches the
                        // dialog to its done status instead of dismissing it.
                        if (resultEntityBase == null || !resultEntityBase.isSuccess()) {
                            CustomToast.showToast(getContext(), getContext().getString(R.string.error), ToastType.ERROR);
                            progressDialog.dismiss();
                        } else {
                            FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Send_Email_Success");
                            progressDialog.showDoneStatus();
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                        if (progressDialog != null) {
                            CustomToast.showToast(getContext(), getContext().getString(R.string.error), ToastType.ERROR);
                            progressDialog.dismiss();
                        }
                    }
                }
            });

        } catch (Exception e) {
            MISACommon.handleException(e);
            // Failures while building the request end here, and the dialog is dismissed only if it
            // was already created.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Gọi api gửi thông báo xăng dầu
     */
    private void callServiceSendMailPetrol() {
        // Same flow as callServiceSendMail, but the invoice data is the petrolInvoiceEntity that
        // callApiDetailPetrol loaded, and the request goes to the petrol send endpoint.
        try {
            String receiver = edReceiver.getText().toString();
            String email = "";

            StringBuilder stringBuilderEmail = new StringBuilder();
            for (int i = 0; i < emailAdapter.getData().size(); i++) {
                if (i == 0) {
                    stringBuilderEmail.append(emailAdapter.getData().get(i));
                } else {
                    stringBuilderEmail.append(";");
                    stringBuilderEmail.append(emailAdapter.getData().get(i));
                }
            }
            email = stringBuilderEmail.toString();

            progressDialog = MeInvoiceCommon.showProgressDialog(getActivity(), progressDialog);
            progressDialog.setDoneListener(() -> {
                try {
                    getActivity().onBackPressed();
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            });

            List<SendMailBodyEntity> invoices = new ArrayList<>();

            SendMailBodyEntity sendMailBodyEntity = new SendMailBodyEntity();
            sendMailBodyEntity.setReceiverName(receiver);
            sendMailBodyEntity.setReceiveEmail(email);
            sendMailBodyEntity.setBCCEmail("");
            sendMailBodyEntity.setCCEmail("");
            sendMailBodyEntity.setInvoiceData(MISACommon.convertObjectToJson(petrolInvoiceEntity));
            invoices.add(sendMailBodyEntity);


            MeInvoiceService.sendMailPetrol(invoices, 0, new MeInvoiceService.OnResponse() {
                @Override
                public void onError(Throwable throwable) {
                    try {
                        if (progressDialog != null) {
                            CustomToast.showToast(getContext(), getContext().getString(R.string.error), ToastType.ERROR);
                            progressDialog.dismiss();
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }

                @Override
                public <T> void onResponse(T response) {
                    try {
                        ResultEntityBase resultEntityBase = (ResultEntityBase) response;
                        // A null or unsuccessful result dismisses the dialog with an error, while
                        // success shows the done status that triggers the back-out listener
                        // registered above.
                        if (resultEntityBase == null || !resultEntityBase.isSuccess()) {
                            CustomToast.showToast(getContext(), getContext().getString(R.string.error), ToastType.ERROR);
                            progressDialog.dismiss();
                        } else {
                            FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Send_Email_Success");
                            progressDialog.showDoneStatus();
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                        if (progressDialog != null) {
                            CustomToast.showToast(getContext(), getContext().getString(R.string.error), ToastType.ERROR);
                            progressDialog.dismiss();
                        }
                    }
                }
            });

        } catch (Exception e) {
            MISACommon.handleException(e);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Gọi api gửi thông báo biên lai
     */
    private void callServiceSendReceiptMail() {
        // Marks the ticket as a 123 receipt only in ISSUE_BL123 mode. The receiver name and the
        // semicolon-joined addresses are written back onto currentTicket before sending, so the
        // ticket inside the body carries the same values as the outer body.
        try {
            currentTicket.realmSet$IsReceipt123(workingMode == IssueModeTicketEnum.ISSUE_BL123);
            String receiver = edReceiver.getText().toString();
            String email = "";

            StringBuilder stringBuilderEmail = new StringBuilder();
            for (int i = 0; i < emailAdapter.getData().size(); i++) {
                if (i == 0) {
                    stringBuilderEmail.append(emailAdapter.getData().get(i));
                } else {
                    stringBuilderEmail.append(";");
                    stringBuilderEmail.append(emailAdapter.getData().get(i));
                }
            }
            email = stringBuilderEmail.toString();

            currentTicket.realmSet$ReceiverName(receiver);
            currentTicket.realmSet$ReceiverEmail(email);

            progressDialog = MeInvoiceCommon.showProgressDialog(getActivity(), progressDialog);
            progressDialog.setDoneListener(() -> {
                try {
                    getActivity().onBackPressed();
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            });

            // The body wraps this one ticket in a singleton list, together with the joined address
            // string and receiver name, and is itself sent as a one-element list.
            SendMultiReceiptBodyEntity sendMailBodyEntity = new SendMultiReceiptBodyEntity(email, receiver, Collections.singletonList(currentTicket));

            MeInvoiceService.sendMultiReceiptMail(Collections.singletonList(sendMailBodyEntity), new MeInvoiceService.OnResponse() {
                @Override
                public void onError(Throwable throwable) {
                    try {
                        if (progressDialog != null) {
                            CustomToast.showToast(getContext(), getContext().getString(R.string.error), ToastType.ERROR);
                            progressDialog.dismiss();
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }

                @Override
                public <T> void onResponse(T response) {
                    try {
                        ResultEntityBase resultEntityBase = (ResultEntityBase) response;
                        // Same result handling as the other sends, except that the dialog switches
                        // to its done status before the analytics event is logged.
                        if (resultEntityBase == null || !resultEntityBase.isSuccess()) {
                            CustomToast.showToast(getContext(), getContext().getString(R.string.error), ToastType.ERROR);
                            progressDialog.dismiss();
                        } else {
                            progressDialog.showDoneStatus();
                            FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Send_Email_Success");
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                        if (progressDialog != null) {
                            CustomToast.showToast(getContext(), getContext().getString(R.string.error), ToastType.ERROR);
                            progressDialog.dismiss();
                        }
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }
}
