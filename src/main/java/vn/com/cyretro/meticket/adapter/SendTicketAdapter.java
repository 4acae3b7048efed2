/*
 * Shows the tickets or invoices queued for sending, one row per SendTicketEntity, and lets the
 * user edit each row's receiver name and receiver emails, which are written straight back into the
 * entity's TicketChecked record. The adapter holds settings shared by all rows (working mode, edit
 * lock, invoice mode, email input visibility) and hands them to SendTicketViewHolder.bindData on
 * every bind. bindData fills the labels, replaces the text watchers, builds the email chip list
 * and wires the delete and date-update clicks. Emails are stored in the record as one
 * semicolon-joined string, split into a list for display and joined back after each add or delete.
 * Addresses accepted in any row go into one suggestion list shared by all rows.
 */
package vn.com.cyretro.meticket.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseListAdapter;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.DateTimeUtils;
import vn.com.cyretro.meticket.common.IssueModeTicketEnum;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.controller.invoice.V2TicketSendFragment;
import vn.com.cyretro.meticket.customview.CustomToast;
import vn.com.cyretro.meticket.entity.SendTicketEntity;
import vn.com.cyretro.meticket.entity.TicketChecked;
import vn.com.cyretro.meticket.enums.ToastType;

public class SendTicketAdapter extends BaseListAdapter<SendTicketEntity, SendTicketAdapter.SendTicketViewHolder> {
    /**
     * Fixed at construction; it decides which TicketChecked fields fill the number, title and
     * price labels in bindData.
     */
    private final IssueModeTicketEnum workingMode;

    /**
     * When false, both edit fields are disabled and the email chips are created with
     * setSelect(false); like the other plain setters, a change shows only on the next bind.
     */
    private boolean isEnableChange = true;
    /**
     * When true, rows show the date-update link for invoices dated before today, and delete only
     * notifies the listener instead of removing the row.
     */
    private boolean isInvoice = false;
    /**
     * Decides whether the receiver and email inputs are shown; only this setting refreshes the
     * rows itself when it changes.
     */
    private boolean showInputEmail = true;
    private ItemListener itemListener;

    /**
     * Addresses accepted in any row, kept without duplicates; every row's dropdown reads this one
     * list, so an address entered in one row is suggested in the others for as long as the adapter
     * lives.
     */
    private ArrayList<String> listEmailRecommend = new ArrayList<>();

    @SuppressLint("NotifyDataSetChanged")
    public void setShowInputEmail(boolean showInputEmail) {
        this.showInputEmail = showInputEmail;
        // A full refresh is used because the input visibility changes in every row at once.
        notifyDataSetChanged();
    }

    public SendTicketAdapter(Context context, IssueModeTicketEnum mode) {
        super(context);
        workingMode = mode;
    }

    @Override
    public void onBindViewHolder(@NonNull SendTicketViewHolder holder, int position) {
        try {
            // Adapter settings are passed on each bind so rebinding picks up setter changes; an
            // exception from one row goes to handleException instead of propagating out of the
            // bind.
            holder.bindData(mData.get(position), position, showInputEmail, workingMode, isEnableChange);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @NonNull
    @Override
    public SendTicketViewHolder onCreateViewHolder(ViewGroup parent, int arg1) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_ticket_send, parent, false);
        return new SendTicketViewHolder(view);
    }

    @Override
    public Filter getFilter() {
        return null;
    }

    public void setEnableChange(boolean enableChange) {
        isEnableChange = enableChange;
    }

    /**
     * Read during bind and again when delete is clicked, so a change affects clicks on rows
     * already on screen before they rebind.
     */
    public void setInvoice(boolean invoice) {
        isInvoice = invoice;
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * The one-argument form is called after the adapter has removed the row itself, and it
     * receives the new item count. The two-argument form is used in invoice mode, where the
     * adapter removes nothing and passes the unchanged count plus the entity. Each screen
     * implements the form of its mode.
     */
    public interface ItemListener {
        default void onClickDelete(int position) {
        }

        default void onClickDelete(int position, SendTicketEntity entity) {
        }
    }

    /**
     * Row holder whose views are bound in its constructor; it keeps the current row's email list,
     * chip adapter and both text watchers so they can be replaced when the holder is reused for
     * another row.
     */
    public class SendTicketViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tilReceiver)
        TextInputLayout tilReceiver;
        @BindView(R.id.edReceiver)
        TextInputEditText edReceiver;
        @BindView(R.id.rcvEmail)
        RecyclerView rcvEmail;
        @BindView(R.id.lnEmail)
        LinearLayout lnEmail;
        @BindView(R.id.edEmail)
        MultiAutoCompleteTextView edEmail;
        @BindView(R.id.tvEmail)
        TextView tvEmail;
        @BindView(R.id.tvNo)
        TextView tvNo;
        @BindView(R.id.tvTicketNo)
        TextView tvTicketNo;
        @BindView(R.id.tvTicketDate)
        TextView tvTicketDate;
        @BindView(R.id.tvTicketTitle)
        TextView tvTicketTitle;
        @BindView(R.id.tvTicketPrice)
        TextView tvTicketPrice;
        @BindView(R.id.ibDelete)
        ImageButton ibDelete;

        @BindView(R.id.lnUpdate)
        LinearLayout lnUpdate;

        @BindView(R.id.flEmail)
        View flEmail;

        /**
         * Split copy of the record's semicolon-joined receiver email, rebuilt by setupEmailList on
         * each bind.
         */
        public List<String> emailList;

        /**
         * Chip adapter over emailList; the email focus listener appends new addresses to its data
         * and joins that data back into the record.
         */
        public EmailAdapter emailAdapter;

        /**
         * Kept so the next bind can remove it; otherwise a reused holder would keep writing edits
         * into the entity of the row it showed before.
         */
        private TextWatcher emailWatcher;

        private TextWatcher receiverWatcher;

        public SendTicketViewHolder(@NonNull View view) {
            super(view);
            try {
                ButterKnife.bind(this, view);
                // The Done-key check is set once per holder because it reads only edEmail and no
                // row data.
                edEmail.setOnEditorActionListener(editorActionListener);
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }

        /**
         * On the Done key, an empty or malformed address shows a warning and returns true,
         * consuming the action; a valid one only hides the keyboard, and the address becomes a
         * chip later, when the field loses focus. Other actions return false for default handling.
         */
        public TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    try {
                        if (MISACommon.isNullOrEmpty(edEmail.getText().toString().trim())) {
                            CustomToast.showToast(context, context.getString(R.string.send_invoice_email_not_empty), ToastType.WARNING);
                            return true;
                        }
                        if (!Patterns.EMAIL_ADDRESS.matcher(edEmail.getText().toString().trim()).matches()) {
                            CustomToast.showToast(context, context.getString(R.string.customer_email_invalid), ToastType.WARNING);
                            return true;
                        }
                        ContextCommon.hideKeyBoard(context, edEmail);
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
                return false;
            }
        };

        private void updateInvoiceDate(SendTicketEntity sendTicketEntity, int position, View view){
            // Stamps the invoice with the current moment in server format, mirrors it into the
            // entity's InvDate, then rebinds the row so the update link hides now that the date is
            // today.
            sendTicketEntity.getInvoiceEntity().realmSet$InvDate(DateTimeUtils.convertServerTime(DateTime.now().toDate(), "yyyy-MM-dd'T'HH:mm:ssZZZZZ"));
            sendTicketEntity.InvDate = sendTicketEntity.getInvoiceEntity().realmGet$InvDate();

            notifyItemChanged(position);
        }

        /**
         * Fills one row and rebinds every listener, because a reused holder still carries the
         * listeners of the row it showed before.
         */
        @SuppressLint({"DefaultLocale", "SetTextI18n"})
        public void bindData(SendTicketEntity sendTicketEntity, int position, boolean showInputEmail, IssueModeTicketEnum workingMode, boolean isEnableChange) {
            try {
                TicketChecked ticketChecked = sendTicketEntity.getInvoiceEntity();

                if(isInvoice){
                    // In invoice mode the update link shows only when the invoice date is before
                    // today, for example an invoice dated yesterday.
                    lnUpdate.setVisibility(isInvoiceDateTodayOrLater(ticketChecked) ? View.GONE : View.VISIBLE);
                } else {
                    lnUpdate.setVisibility(View.GONE);
                }

                // The row number is 1-based and zero-padded for the first ten rows: position 0
                // shows 01, position 9 shows 10, position 10 shows 11.
                tvNo.setText(position < 10 ? String.format("%02d", position + 1) : String.format("%d", position + 1));
                if (workingMode == IssueModeTicketEnum.ISSUE_BL51 || workingMode == IssueModeTicketEnum.ISSUE_BL123) {
                    tvTicketNo.setText(ticketChecked.getInvTemplateNo() + " - " + ticketChecked.getInvSeries());
                    // Uses 13sp while the update link is visible and 16sp otherwise, so it depends
                    // on the visibility set just above.
                    if(lnUpdate.getVisibility() == View.VISIBLE){
                        tvTicketNo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    } else {
                        tvTicketNo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    }
                } else {
                    String strInvNo = ticketChecked.getInvSeries() + " - " + ticketChecked.realmGet$InvNo();
                    // Text longer than seven characters is cut to its first seven: series AB with
                    // number 12345 gives AB - 12345, shown as AB - 12.
                    if (strInvNo.length() > 7) {
                        strInvNo = strInvNo.substring(0, 7);
                    }
                    tvTicketNo.setText(strInvNo);
                }
                tvTicketDate.setText(ticketChecked.getInvDateFormat());
                // BL51 and BL123 show the receipt name with the 51 price format, XD shows the
                // account object name, and any other mode shows the ticket name with Amount
                // instead of TotalAmount.
                if (workingMode == IssueModeTicketEnum.ISSUE_BL51 || workingMode == IssueModeTicketEnum.ISSUE_BL123) {
                    tvTicketTitle.setText(ticketChecked.realmGet$ReceiptName());
                    tvTicketPrice.setText(MISACommon.getFormatTotalAmount51(ticketChecked.realmGet$TotalAmount()));
                } else if (workingMode == IssueModeTicketEnum.ISSUE_XD){
                    tvTicketTitle.setText(ticketChecked.realmGet$AccountObjectName());
                    tvTicketPrice.setText(MISACommon.getFormatTotalAmount(ticketChecked.realmGet$TotalAmount()));
                } else {
                    tvTicketTitle.setText(ticketChecked.getTicketName());
                    tvTicketPrice.setText(MISACommon.getFormatTotalAmount(ticketChecked.realmGet$Amount()));
                }

                edReceiver.setEnabled(isEnableChange);
                edEmail.setEnabled(isEnableChange);

                // The previous row's watcher is removed before one tied to this entity is added,
                // so the holder never has more than one email watcher.
                if (emailWatcher != null) {
                    edEmail.removeTextChangedListener(emailWatcher);
                }
                emailWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Keeps the unfinished text of the email field in the entity.
                        sendTicketEntity.textChangeEmail = s.toString();
                    }
                };
                edEmail.addTextChangedListener(emailWatcher);
                // The receiver watcher stays removed until after the setText below, so filling the
                // field from the record does not run the watcher and write the name back.
                if (receiverWatcher != null) {
                    edReceiver.removeTextChangedListener(receiverWatcher);
                }

                // Shows the stored receiver name, falling back to the contact name when none is
                // stored.
                edReceiver.setText(MISACommon.isNullOrEmpty(ticketChecked.realmGet$ReceiverName()) ? MISACommon.getStringData(ticketChecked.realmGet$ContactName()) : MISACommon.getStringData(ticketChecked.realmGet$ReceiverName()));
                if (showInputEmail) {
                    tilReceiver.setVisibility(View.VISIBLE);
                    flEmail.setVisibility(View.VISIBLE);
                    setupEmailList(rcvEmail, ticketChecked);
                    // For an entity flagged as the first error, the keyboard opens on the receiver
                    // field if it is wrong, otherwise on the email field if that is wrong.
                    if (sendTicketEntity.isErrorFirst()) {
                        if (sendTicketEntity.isErrorReceiver()) {
                            MISACommon.showKeyboardWithEditText(edReceiver);
                        }
                        if (!sendTicketEntity.isErrorReceiver() && sendTicketEntity.isErrorEmail()) {
                            MISACommon.showKeyboardWithEditText(edEmail);
                        }
                    }
                    // Error styling is applied on every bind of a flagged entity, not only the
                    // first.
                    if (sendTicketEntity.isErrorReceiver()) {
                        updateReceiverStatus(V2TicketSendFragment.EditTextStatus.ERROR);
                    }
                    if (sendTicketEntity.isErrorEmail()) {
                        updateEmailStatus(V2TicketSendFragment.EditTextStatus.ERROR);
                    }
                    sendTicketEntity.setInvoiceEntity(ticketChecked);
                    // The position tag lets the email focus listener find this row's entity when
                    // the field loses focus.
                    edEmail.setTag(position);

                } else {
                    tilReceiver.setVisibility(View.GONE);
                    flEmail.setVisibility(View.GONE);
                }

                setupListeners(ticketChecked, sendTicketEntity);

                receiverWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Each edit is written to the entity, to the TicketChecked record and to
                        // the list item at the position bound here.
                        sendTicketEntity.setNameReceiver(s.toString());
                        ticketChecked.realmSet$ReceiverName(s.toString());
                        sendTicketEntity.setInvoiceEntity(ticketChecked);
                        getData().get(position).setInvoiceEntity(ticketChecked);
                    }
                };
                edReceiver.addTextChangedListener(receiverWatcher);

                ibDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // isInvoice and itemListener are read when the click happens, not when
                            // the row was bound.
                            if (isInvoice) {
                                if (itemListener != null) {
                                    itemListener.onClickDelete(getData().size(), sendTicketEntity);
                                }
                            } else {
                                // Removes the item at the position captured at bind, reports the
                                // new count, then rebinds the rows from there on, since their 01,
                                // 02 numbering shifts by one.
                                getData().remove(position);
                                if (itemListener != null) {
                                    itemListener.onClickDelete(getData().size());
                                }
                                notifyItemRemoved(position);
                                notifyItemRangeChanged(position, getItemCount());
                            }
                        } catch (Exception e) {
                            MISACommon.handleException(e);
                        }
                    }
                });

                lnUpdate.setOnClickListener(view -> updateInvoiceDate(sendTicketEntity, position, view));

            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }

        /**
         * Splits the stored receiver email on semicolons into chips laid out in wrapping rows; a
         * null or empty value gives no chips and the plain email hint, any chips give the
         * add-email hint. A new chip adapter is made on every bind.
         */
        public final void setupEmailList(RecyclerView rcvEmail, TicketChecked ticketChecked) {
            try {
                emailList = new ArrayList<>();
                String[] emails = null;
                if (!MISACommon.isNullOrEmpty(ticketChecked.realmGet$ReceiverEmail())) {
                    emails = ticketChecked.realmGet$ReceiverEmail().split(";");
                }
                if (emails != null) {
                    emailList.addAll(Arrays.asList(emails));
                }
                FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
                layoutManager.setFlexDirection(FlexDirection.ROW);
                layoutManager.setJustifyContent(JustifyContent.FLEX_START);
                rcvEmail.setLayoutManager(layoutManager);
                emailAdapter = new EmailAdapter(context);
                emailAdapter.setData(emailList);
                emailAdapter.setSelect(isEnableChange);
                rcvEmail.setAdapter(emailAdapter);
                edEmail.setHint(emailAdapter.getData().isEmpty() ? context.getString(R.string.email) : context.getString(R.string.add_email));
                // When a chip is deleted, the remaining chips are joined back into the record and
                // the row is rebound at its current layout position, which rebuilds the chips from
                // the stored string.
                emailAdapter.setItemListener(new EmailAdapter.ItemListener() {
                    @Override
                    public void onClickDelete() {
                        try {
                            ticketChecked.realmSet$ReceiverEmail(joinEmails(emailAdapter.getData()));
                            notifyItemChanged(getLayoutPosition());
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
         * Focus changes restyle the receiver and email fields; the email field also turns its text
         * into a new chip when it loses focus holding a valid address.
         */
        public final void setupListeners(TicketChecked ticketChecked, SendTicketEntity sendTicketEntity) {
            try {
                edReceiver.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        try {
                            if (!hasFocus) {
                                updateReceiverStatus(V2TicketSendFragment.EditTextStatus.DEFAULT);
                            } else {
                                updateReceiverStatus(V2TicketSendFragment.EditTextStatus.FOCUS);
                            }

                        } catch (Exception e) {
                            MISACommon.handleException(e);
                        }
                    }
                });
                edEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        try {
                            if (!hasFocus) {
                                // Only a non-empty, well-formed address is committed; anything
                                // else stays in the field.
                                if (!MISACommon.isNullOrEmpty(edEmail.getText().toString().trim()) && Patterns.EMAIL_ADDRESS.matcher(edEmail.getText().toString().trim()).matches()) {
                                    // The entity is found by the position tag set in bindData, so
                                    // it is the row this field was last bound to.
                                    SendTicketEntity sendTicketEntity = getItem((Integer) edEmail.getTag());
                                    emailAdapter.getData().add(edEmail.getText().toString().trim());

                                    if (!listEmailRecommend.contains(edEmail.getText().toString().trim())) {
                                        listEmailRecommend.add(edEmail.getText().toString().trim());
                                    }

                                    // The record receives the whole joined list, so with chips A
                                    // and B it stores A;B, and the entity's email error is
                                    // cleared.
                                    sendTicketEntity.getInvoiceEntity().realmSet$ReceiverEmail(joinEmails(emailAdapter.getData()));
                                    sendTicketEntity.setErrorEmail(false);
                                    sendTicketEntity.setEmailList(emailAdapter.getData());
                                    // Clearing the field and notifying only the appended slot
                                    // leaves the existing chips in place.
                                    edEmail.setText("");
                                    emailAdapter.notifyItemInserted(emailAdapter.getData().size() - 1);
                                    edEmail.setHint(emailAdapter.getData().isEmpty() ? context.getString(R.string.email) : context.getString(R.string.add_email));
                                }
                                // Default styling is applied on every focus loss, whether or not
                                // an address was added.
                                updateEmailStatus(V2TicketSendFragment.EditTextStatus.DEFAULT);
                            } else {
                                updateEmailStatus(V2TicketSendFragment.EditTextStatus.FOCUS);
                                // Each focus gain attaches a fresh suggestion adapter over the
                                // shared list, showing matches from one typed character; picking a
                                // suggestion replaces the whole field text with it.
                                ArrayAdapter arrayAdapter = new ArrayAdapter<>(v.getContext(), android.R.layout.simple_list_item_1, listEmailRecommend);
                                edEmail.setAdapter(arrayAdapter);
                                edEmail.setThreshold(1);
                                edEmail.setTokenizer(new MultiAutoCompleteTextView.CommaTokenizer());
                                edEmail.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
                                        edEmail.setText((String) parent.getItemAtPosition(position));
                                    }
                                });
                                edEmail.showDropDown();
                            }

                        } catch (Exception e) {
                            MISACommon.handleException(e);
                        }
                    }
                });
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }

        /**
         * Compares dates as yyyyMMdd numbers so the time of day does not matter: an invoice dated
         * today gives equal numbers and returns true, one dated yesterday gives a smaller number
         * and returns false.
         */
        public final boolean isInvoiceDateTodayOrLater(TicketChecked ticketChecked){
            String nowDate = DateTimeUtils.convertDateToString(DateTime.now().toDate(), "yyyyMMdd");
            String invoiceDate = DateTimeUtils.convertDateToString(ticketChecked.getInvDate(), "yyyyMMdd");

            long nowDateInt = Long.parseLong(nowDate);
            long invoiceDateInt = Long.parseLong(invoiceDate);

            return invoiceDateInt >= nowDateInt;
        }

        /**
         * Joins with semicolons and drops the trailing one: A and B give A;B, and an empty list
         * gives an empty string. Any exception also yields an empty string.
         */
        public final String joinEmails(List<String> data) {
            String email;
            try {
                StringBuilder stringBuilder = new StringBuilder();
                for (String emails : data) {
                    stringBuilder.append(emails).append(";");
                }
                email = MISACommon.isNullOrEmpty(stringBuilder.toString()) ? stringBuilder.toString() : stringBuilder.toString().substring(0, stringBuilder.length() - 1);
            } catch (Exception ex) {
                MISACommon.handleException(ex);
                email = "";
            }
            return email;
        }

        /**
         * DEFAULT shows the small label and the matching hint only when chips exist; FOCUS and any
         * other status, the error case, clear the hint and show the label in primary or red with
         * the matching border.
         */
        public void updateEmailStatus(V2TicketSendFragment.EditTextStatus editTextStatus) {
            if (editTextStatus == V2TicketSendFragment.EditTextStatus.DEFAULT) {
                if(emailAdapter.getData().size() != 0){
                    edEmail.setHint(context.getString(R.string.send_invoice_email_hint));
                    tvEmail.setVisibility(View.VISIBLE);
                    tvEmail.setTextColor(ContextCompat.getColor(context, R.color.text_description));
                } else {
                    edEmail.setHint(context.getString(R.string.send_invoice_email));
                    tvEmail.setVisibility(View.GONE);
                }

                lnEmail.setBackground(context.getDrawable(R.drawable.bg_white_border_edittext));
            } else if (editTextStatus == V2TicketSendFragment.EditTextStatus.FOCUS) {
                edEmail.setHint("");
                tvEmail.setVisibility(View.VISIBLE);
                tvEmail.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                lnEmail.setBackground(context.getDrawable(R.drawable.bg_white_border_focus_edittext));
            } else {
                edEmail.setHint("");
                tvEmail.setVisibility(View.VISIBLE);
                tvEmail.setTextColor(ContextCompat.getColor(context, R.color.red));
                lnEmail.setBackground(context.getDrawable(R.drawable.bg_white_border_error_edittext));
            }
        }

        /**
         * Recolors the receiver hint and box stroke: description color at rest, primary on focus,
         * red for any other status.
         */
        public void updateReceiverStatus(V2TicketSendFragment.EditTextStatus editTextStatus) {
            if (editTextStatus == V2TicketSendFragment.EditTextStatus.DEFAULT) {
                tilReceiver.setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.text_description)));
                tilReceiver.setBoxStrokeColor(ContextCompat.getColor(context, R.color.text_description));
            } else if (editTextStatus == V2TicketSendFragment.EditTextStatus.FOCUS) {
                tilReceiver.setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorPrimary)));
                tilReceiver.setBoxStrokeColor(ContextCompat.getColor(context, R.color.colorPrimary));
            } else {
                tilReceiver.setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.red)));
                tilReceiver.setBoxStrokeColor(ContextCompat.getColor(context, R.color.red));
            }
        }
    }
}
