/*
 * Builds the send-invoice list, where each row shows one invoice's company name and total, an
 * editable receiver name, a list of receiver emails and an input for adding another email. Each
 * SendInvoiceViewHolder binds its own fields through ButterKnife. On every bind it builds a fresh
 * EmailAdapter from the invoice's semicolon-separated ReceiverEmail. Edits are written back into
 * the InvoiceEntity: the receiver text when that field loses focus, and the email string after a
 * delete or an accepted new address. The adapter-wide isDisable flag, set through setDisable,
 * switches rows between editable and read-only when they are next bound.
 */
package vn.com.cyretro.meticket.adapter;

import android.content.Context;
import android.os.Handler;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.base.BaseListAdapter;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.customview.CustomEditText;
import vn.com.cyretro.meticket.customview.CustomToast;
import vn.com.cyretro.meticket.entity.InvoiceEntity;
import vn.com.cyretro.meticket.entity.SendInvoiceEntity;
import vn.com.cyretro.meticket.enums.ToastType;

public class PublishInvoiceSendInvoiceAdapter extends BaseListAdapter<SendInvoiceEntity, PublishInvoiceSendInvoiceAdapter.SendInvoiceViewHolder> {

    /**
     * Collects the edEmail input of each holder, in creation order, as the holder is constructed.
     */
    private List<EditText> lstEmail;
    /**
     * Read during bind, so a change reaches a row only once that row is rebound.
     */
    private boolean isDisable;

    public PublishInvoiceSendInvoiceAdapter(Context context) {
        super(context);
        lstEmail = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(@NonNull SendInvoiceViewHolder holder, int position) {
        try {
            holder.bind(mData.get(position), position);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @NonNull
    @Override
    public SendInvoiceViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SendInvoiceViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_publish_invoice_send_invoice, viewGroup, false)
        );
    }

    /**
     * Lấy danh sách email dèm
     */
    public List<EditText> getEdtEmail() {
        // Returns the field itself, so callers also see inputs added by holders created later.
        return lstEmail;
    }

    @Override
    public Filter getFilter() {
        return null;
    }

    public void setDisable(boolean disable) {
        isDisable = disable;
    }

    public class SendInvoiceViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvCompanyName)
        TextView tvCompanyName;
        @BindView(R.id.tvCost)
        TextView tvCost;
        @BindView(R.id.edReceiver)
        CustomEditText edReceiver;
        @BindView(R.id.rcvEmail)
        RecyclerView rcvEmail;
        @BindView(R.id.edEmail)
        EditText edEmail;
        @BindView(R.id.tvTitleEmail)
        TextView tvTitleEmail;

        /**
         * Adapter email
         */
        public EmailAdapter emailAdapter;
        /**
         * Both are replaced on every bind by setupEmailList, so they always belong to the entity
         * last bound to this holder.
         */
        public List<String> emails;

        public SendInvoiceViewHolder(@NonNull View itemView) {
            super(itemView);
            try {
                ButterKnife.bind(this, itemView);

                // editorActionListener depends on the position tag that bind stores on edEmail.
                edEmail.setOnEditorActionListener(editorActionListener);

                lstEmail.add(edEmail);
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }

        /**
         * Colours the email title by focus: the primary colour while focused, the description
         * colour otherwise.
         */
        private void updateTitleColor(View view, boolean isFocus) {
            if (isFocus) {
                tvTitleEmail.setTextColor(ContextCommon.getColor(context, R.color.colorPrimary));
            } else {
                tvTitleEmail.setTextColor(ContextCommon.getColor(context, R.color.text_description));
            }
        }

        public void bind(SendInvoiceEntity sendInvoiceEntity, int position) {
            try {
                InvoiceEntity invoiceEntity = sendInvoiceEntity.getInvoiceEntity();
                if (isDisable) {
                    edReceiver.getEdContent().clearFocus();
                }
                // Without an account object ID the field shows the contact name; otherwise it
                // shows the receiver name. The focus listener writes the edited text back to the
                // same one.
                if (invoiceEntity.getAccountObjectID() == null) {
                    edReceiver.setContent(MISACommon.getStringData(invoiceEntity.getContactName()));
                } else {
                    edReceiver.setContent(MISACommon.getStringData(invoiceEntity.getReceiverName()));
                }

                tvCompanyName.setText(MISACommon.getStringData(invoiceEntity.getAccountObjectName()));
                // The total is formatted with the application-wide price format.
                tvCost.setText(MEInvoiceApplication.decimalFormatPrice.format(invoiceEntity.getTotalAmountOC()));

                // Must run before the isDisable block below, which calls setSelect on the
                // emailAdapter created here.
                setupEmailList(rcvEmail, invoiceEntity);

                // Focus vào ô đối tượng nhận
                if (sendInvoiceEntity.isErrorReceiver()) {
                    // Runs 250 ms later on the bind thread's looper. Clearing the error flag
                    // afterwards stops later binds from opening the keyboard again.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                MISACommon.showKeyboardWithEditText(edReceiver.getEdContent());
                                sendInvoiceEntity.setErrorReceiver(false);
                            } catch (Exception e) {
                                MISACommon.handleException(e);
                            }
                        }
                    }, 250);
                }

                // Focus vào ô email
                if (sendInvoiceEntity.isErrorEmail()) {
                    // Same delayed focus and keyboard, this time for the email input, when the
                    // entity flags an email error.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                MISACommon.showKeyboardWithEditText(edEmail);
                                sendInvoiceEntity.setErrorEmail(false);
                            } catch (Exception e) {
                                MISACommon.handleException(e);
                            }
                        }
                    }, 250);
                }

                // Read-only mode disables both inputs and turns the email list's setSelect off.
                // The else branch turns all three back on, so a recycled holder does not keep the
                // previous row's state.
                if (isDisable) {
                    edReceiver.getEdContent().clearFocus();
                    edReceiver.getEdContent().setEnabled(false);
                    edEmail.setEnabled(false);
                    emailAdapter.setSelect(false);
                } else {
                    edReceiver.getEdContent().setEnabled(true);
                    edEmail.setEnabled(true);
                    emailAdapter.setSelect(true);
                }
                // Listeners are set again on each bind so that the invoiceEntity they capture is
                // the one this holder now shows.
                setupListeners(invoiceEntity);

                // editorActionListener uses this position to find the SendInvoiceEntity.
                edEmail.setTag(position);
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }

        /**
         * setup recyclerview các emails
         */
        public final void setupEmailList(RecyclerView recyclerView, InvoiceEntity invoiceEntity) {
            try {
                emails = new ArrayList<>();

                String[] emailsString = null;
                if (!MISACommon.isNullOrEmpty(invoiceEntity.getReceiverEmail())) {
                    emailsString = invoiceEntity.getReceiverEmail().split(";");
                }
                if (emailsString != null) {
                    emails.addAll(Arrays.asList(emailsString));
                }

                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                emailAdapter = new EmailAdapter(context);
                emailAdapter.setData(emails);
                recyclerView.setAdapter(emailAdapter);

                // After a delete, the remaining addresses are joined back into ReceiverEmail so
                // the entity stays in step with the list.
                emailAdapter.setItemListener(new EmailAdapter.ItemListener() {
                    @Override
                    public void onClickDelete() {
                        try {
                            invoiceEntity.setReceiverEmail(joinEmails(emailAdapter.getData()));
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
         * setup các listener
         */
        public final void setupListeners(InvoiceEntity invoiceEntity) {
            try {
                edReceiver.getEdContent().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        try {
                            if (!hasFocus) {
                                // Writes back to the same field bind read from, chosen by whether
                                // AccountObjectID is null.
                                if (invoiceEntity.getAccountObjectID() == null) {
                                    invoiceEntity.setContactName(edReceiver.getContent());
                                } else {
                                    invoiceEntity.setReceiverName(edReceiver.getContent());
                                }
                                edReceiver.setTitleColor(ContextCommon.getColor(context, R.color.text_description));
                            } else {
                                edReceiver.setTitleColor(ContextCommon.getColor(context, R.color.colorPrimary));
                            }
                        } catch (Exception e) {
                            MISACommon.handleException(e);
                        }
                    }
                });

                // The email input only recolours its title here; its text is stored when the done
                // action fires.
                edEmail.setOnFocusChangeListener((v, hasFocus) -> updateTitleColor(v, hasFocus));
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }

        /**
         * chuyển mảng email thành chuỗi email
         */
        public final String joinEmails(List<String> emails) {
            // Appends ";" after each address and then drops the final one. For example, [a, b]
            // builds "a;b;" and returns "a;b". An empty list leaves the builder empty and returns
            // "".
            String emailsString = "";
            try {
                StringBuilder emailsBuilder = new StringBuilder();
                for (String email : emails) {
                    emailsBuilder.append(email);
                    emailsBuilder.append(";");
                }
                if (!MISACommon.isNullOrEmpty(emailsBuilder.toString())) {
                    emailsString = emailsBuilder.toString().substring(0, emailsBuilder.length() - 1);
                } else {
                    emailsString = emailsBuilder.toString();
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
            return emailsString;
        }

        /**
         * On the done action, checks the typed address, adds it to the email list and stores the
         * joined string on the entity. An empty or invalid address only shows a warning toast and
         * returns true, leaving the typed text in place.
         */
        public TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                try {
                    // Reads the tag set in bind. The entity is fetched before the action check, so
                    // this runs for any action.
                    int position = (int) v.getTag();
                    SendInvoiceEntity sendInvoiceEntity = getItem(position);
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        // Check rỗng email dèm
                        if (MISACommon.isNullOrEmpty(edEmail.getText().toString().trim())) {
                            CustomToast.showToast(context, context.getString(R.string.send_invoice_email_not_empty), ToastType.WARNING);
                            return true;
                        }

                        // Check email dèm
                        else if (!Patterns.EMAIL_ADDRESS.matcher(edEmail.getText().toString().trim()).matches()) {
                            CustomToast.showToast(context, context.getString(R.string.customer_email_invalid), ToastType.WARNING);
                            return true;
                        }

                        // Takes the context from the enclosing adapter through getAdapter.
                        ContextCommon.hideKeyBoard(getAdapter().context, edEmail);
                        emailAdapter.getData().add(edEmail.getText().toString().trim());

                        sendInvoiceEntity.getInvoiceEntity().setReceiverEmail(joinEmails(emailAdapter.getData()));

                        sendInvoiceEntity.setErrorEmail(false);

                        // Clearing the input and notifying this position rebinds the row, which
                        // rebuilds the email list from the updated ReceiverEmail.
                        edEmail.setText("");
                        notifyItemChanged(((int) v.getTag()));
                    }
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
                // False is also returned after a successful add, so the event is reported as not
                // consumed and the default IME action handling still runs.
                return false;
            }
        };

        /**
         * Gives the holder's code an explicit reference to the enclosing adapter.
         */
        final PublishInvoiceSendInvoiceAdapter getAdapter() {
            return PublishInvoiceSendInvoiceAdapter.this;
        }
    }
}
