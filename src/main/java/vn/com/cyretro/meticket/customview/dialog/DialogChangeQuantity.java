/*
 * Edits a ticket quantity with decrease and increase buttons and a text field, then reports the
 * result when the user confirms. The quantity field holds the value: it is seeded from the ticket
 * when one is set, and the text watcher re-parses it on every edit. The buttons write only to the
 * text field, so each change flows through the watcher. Confirm passes the current quantity to the
 * listener and dismisses. Every dismissal also calls the listener's onDismiss.
 */
package vn.com.cyretro.meticket.customview.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseDialogFragment;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.TicketTemplate;

public class DialogChangeQuantity extends BaseDialogFragment {

    @BindView(R.id.tvTitle)
    AppCompatTextView tvTitle;
    @BindView(R.id.ivDecrease)
    AppCompatImageView ivDecrease;
    @BindView(R.id.ivIncrease)
    AppCompatImageView ivIncrease;
    @BindView(R.id.edtQuantity)
    AppCompatEditText edtQuantity;
    @BindView(R.id.tvConfirm)
    AppCompatTextView tvConfirm;

    /**
     * Empty by default; an empty or null title makes initView show the default quantity label.
     */
    private String title = "";
    /**
     * Current value shown in the field; it stays 0 when no ticket was set.
     */
    private int quantity = 0;

    private TicketTemplate ticket;
    private DialogListener dialogListener;


    /**
     * The disabled-looking icon appears exactly at zero, where the decrease button's guard makes
     * taps do nothing.
     */
    private void setIconDecrease() {
        if (quantity == 0) {
            ivDecrease.setImageResource(R.drawable.ic_giam_so_luong_disable_2_tk);
        } else {
            ivDecrease.setImageResource(R.drawable.ic_decrease_selector_2_tk);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View view) {
        try {
            ButterKnife.bind(this, view);

            if (ticket != null) quantity = ticket.realmGet$Quantity();

            // Set before the watcher is attached, so this first write is not re-parsed.
            edtQuantity.setText(quantity + "");

            if (MISACommon.isNullOrEmpty(title)) {
                tvTitle.setText(R.string.quantity_of_ticket);
            } else tvTitle.setText(title);

            setIconDecrease();

            ivDecrease.setOnClickListener(v -> {
                // Guard so the button never goes below zero; it writes the new text and leaves the
                // field update to the watcher.
                if (quantity > 0)
                    edtQuantity.setText((quantity - 1) + "");
            });

            // Example: with quantity 3 the text becomes "4", and afterTextChanged parses it so
            // quantity becomes 4.
            ivIncrease.setOnClickListener(v -> edtQuantity.setText((quantity + 1) + ""));

            // Reports the quantity even when it is unchanged from the ticket's value.
            tvConfirm.setOnClickListener(v -> {
                if (dialogListener != null)
                    dialogListener.onChangeQuantity(quantity);
                dismissAllowingStateLoss();
            });

            edtQuantity.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // Empty text counts as 0, so clearing the field and confirming reports 0.
                        if (s.toString().isEmpty())
                            quantity = 0;
                        else quantity = Integer.parseInt(s.toString());
                        // The watcher detaches itself before rewriting the text so its own setText
                        // does not call afterTextChanged again; the rewrite normalizes input,
                        // turning "007" into "7".
                        edtQuantity.removeTextChangedListener(this);
                        edtQuantity.setText(quantity + "");
                        // Moves the cursor to the end, because setText would otherwise reset the
                        // caret position.
                        edtQuantity.setSelection(edtQuantity.length());
                        edtQuantity.addTextChangedListener(this);

                        setIconDecrease();

                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            });
            // Posted on the current thread's looper and run 100 ms after setup; selecting all lets
            // the first keystroke replace the shown value.
            new Handler().postDelayed(() -> {
                MISACommon.showKeyboardWithEditText(edtQuantity);
                edtQuantity.selectAll();
            }, 100);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Called on every dismissal, including after confirm, so a listener receives
        // onChangeQuantity followed by onDismiss.
        super.onDismiss(dialog);
        if (dialogListener != null)
            dialogListener.onDismiss();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public int getDialogWidth() {
        // Fixed 300 dp width; at a density of 3 this is 900 px.
        return ContextCommon.convertDpToPx(300, getContext());
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_change_quantity;
    }

    @Override
    public String getTAG() {
        return null;
    }

    public DialogChangeQuantity setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
        return this;
    }

    /**
     * Only the ticket's quantity is read, and it is read in initView, so this must be set before
     * the dialog is shown.
     */
    public DialogChangeQuantity setTicket(TicketTemplate ticket) {
        this.ticket = ticket;
        return this;
    }

    public DialogChangeQuantity setTitle(String title) {
        this.title = title;
        return this;
    }

    public interface DialogListener {
        /**
         * Change quantity
         * @param quantity
         */
        void onChangeQuantity(int quantity);

        /**
         * Called when the dialog has been dismissed
         */
        void onDismiss();
    }
}
