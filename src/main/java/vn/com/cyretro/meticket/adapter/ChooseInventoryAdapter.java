/*
 * Shows inventory items in a RecyclerView so the user can pick items and set a quantity for each.
 * Tapping a row toggles its selection, the plus and minus icons step the quantity by one, and
 * typing into the quantity box reformats the text with Vietnamese separators as the user types.
 * Every change is written to the InventoryItemEntity, the rows are redrawn through notify calls,
 * and the item is passed to ItemListener.onAction. The text watcher saves the formatted text and
 * cursor position on the entity, and bind later puts them back into the field. bind detaches the
 * watcher while it writes, so its own setText does not trigger a further reformat.
 */
package vn.com.cyretro.meticket.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.base.BaseListAdapter;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.FormatOption;
import vn.com.cyretro.meticket.entity.InventoryItemEntity;

public class ChooseInventoryAdapter extends BaseListAdapter<InventoryItemEntity, ChooseInventoryAdapter.ViewHolder> {

    /**
     * Receives each item whose selection or quantity changes, after the rows have been told to
     * redraw.
     */
    private ItemListener itemListener;
    /**
     * Static, so all adapters share one formatter, and each constructor overwrites its symbols and
     * fraction digits with the settings current at that time. Before settings are applied, the
     * pattern groups thousands and keeps up to two fraction digits.
     */
    public static DecimalFormat decimalFormatQuantity = new DecimalFormat("###,###.##");
    private FormatOption formatOption;
    /**
     * Starts at -1; the value 2 hides the quantity editor for selected rows and makes a new
     * selection start at quantity 0 instead of 1.
     */
    private int updateType;

    public ChooseInventoryAdapter(Context context, ItemListener itemListener) {
        super(context);
        this.itemListener = itemListener;
        updateType = -1;
        formatOption = MISACache.getInstance().getSettingDecimal();
        // With the Vietnamese locale symbols, '.' groups thousands and ',' separates decimals, so
        // 1234.5 formats as "1.234,5".
        decimalFormatQuantity.setDecimalFormatSymbols(new DecimalFormatSymbols(new Locale("vi")));
        if (formatOption != null) {
            // Minimum and maximum fraction digits are both set to the configured count, so every
            // quantity shows exactly that many digits. With 1 digit and HALF_UP rounding, 1.25
            // becomes "1,3". With 0 digits the separator is hidden, so 3 prints as "3".
            decimalFormatQuantity.setMinimumFractionDigits(formatOption.DecimalDigitQuantity);
            if (formatOption.DecimalDigitQuantity == 0)
                decimalFormatQuantity.setDecimalSeparatorAlwaysShown(false);
            else decimalFormatQuantity.setDecimalSeparatorAlwaysShown(true);
            decimalFormatQuantity.setMaximumFractionDigits(formatOption.DecimalDigitQuantity);
            decimalFormatQuantity.setRoundingMode(RoundingMode.HALF_UP);
        }
    }

    @NonNull
    @Override
    public ChooseInventoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_choose_inventory, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChooseInventoryAdapter.ViewHolder holder, int position) {
        // The position is passed in so bind can store it as the tag that the click listeners use
        // to find the item.
        holder.bind(mData.get(position), position);
    }

    @Override
    public Filter getFilter() {
        return null;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private View contentView;
        private TextView tvInventoryName;
        private ImageView ivTick;
        private TextView tvAmount;
        private LinearLayout lnQuantity;
        private ImageView ivMinus;
        private ImageView ivPlus;
        private EditText tvQuantity;
        /**
         * Text of the field just before each edit, recorded by beforeTextChanged.
         */
        private String oldText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            contentView = itemView;
            tvInventoryName = itemView.findViewById(R.id.tvInventoryName);
            ivTick = itemView.findViewById(R.id.ivTick);
            tvAmount = itemView.findViewById(R.id.tvAmount);
            lnQuantity = itemView.findViewById(R.id.lnQuantity);
            ivMinus = itemView.findViewById(R.id.ivMinus);
            ivPlus = itemView.findViewById(R.id.ivPlus);
            tvQuantity = itemView.findViewById(R.id.tvQuantity);

            ivMinus.setOnClickListener(minusListener);
            ivPlus.setOnClickListener(plusListener);
            contentView.setOnClickListener(onItemSelected);
            // On the first tap into an unfocused field, select-all-on-focus is turned on so the
            // whole quantity is highlighted for replacement, and the entity records this.
            // Returning false lets the EditText still handle the touch as usual.
            tvQuantity.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        tvQuantity.setSelectAllOnFocus(!tvQuantity.isFocused());
                        getItem(getAdapterPosition()).setSelectedAll(!tvQuantity.isFocused());
                    }
                    return false;
                }
            });
            // The length limit allows 18 characters more than the fraction digits, which covers
            // digits, grouping dots and the comma. With 2 decimals the limit is 20.
            if (formatOption != null)
                MISACommon.setMaxLengthEdittxt(tvQuantity, formatOption.DecimalDigitQuantity + 18);
        }

        /**
         * Clears the select-all state on every bind, so only a fresh tap in onTouch turns it back
         * on.
         */
        public void bind(InventoryItemEntity entity, int position) {
            try {

                tvInventoryName.setText(MISACommon.getStringData(entity.getInventoryItemName()));
                tvAmount.setText(MEInvoiceApplication.decimalFormatUnitPrice.format(entity.getUnitPrice()));
                tvQuantity.setSelectAllOnFocus(false);
                entity.setSelectedAll(false);
                if (entity.isSelected()) {
                    contentView.setBackgroundColor(ContextCommon.getColor(context, R.color.colorPrimary_10));
                    ivTick.setVisibility(View.VISIBLE);
                    if (updateType != 2) {
                        lnQuantity.setVisibility(View.VISIBLE);
                        // The watcher is removed before setText so writing text here does not run
                        // afterTextChanged and start another redraw; it is added back below.
                        tvQuantity.removeTextChangedListener(textChangeListener);
                        // textFormat holds the text the watcher built while the user was typing.
                        // It is used once and then cleared, so later binds format the stored
                        // quantity instead.
                        if (!MISACommon.isNullOrEmpty(entity.getTextFormat())) {
                            tvQuantity.setText(entity.getTextFormat());
                            entity.setTextFormat("");
                        } else
                            tvQuantity.setText(decimalFormatQuantity.format(entity.getQuantity()));
                        // Puts the cursor back where the watcher left it, limited to the text
                        // length so setSelection cannot go out of range.
                        if (tvQuantity.isCursorVisible()) {
                            tvQuantity.setSelection(Math.min(entity.getSelectionCursor(), tvQuantity.getText().length()));
                        }
                        tvQuantity.addTextChangedListener(textChangeListener);
                    } else {
                        lnQuantity.setVisibility(View.GONE);
                    }
                } else {
                    contentView.setBackgroundColor(ContextCommon.getColor(context, R.color.white));
                    ivTick.setVisibility(View.INVISIBLE);
                    // INVISIBLE, unlike the GONE used for updateType 2, keeps the quantity area's
                    // space in the layout.
                    lnQuantity.setVisibility(View.INVISIBLE);
                }

                // Each clickable view carries its adapter position, which getItem uses in the
                // listeners.
                ivMinus.setTag(position);
                ivPlus.setTag(position);
                tvQuantity.setTag(position);
                contentView.setTag(position);
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }

        //region listener
        private View.OnClickListener onItemSelected = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The watcher is detached so the redraw below does not trigger it; bind
                    // re-attaches it only for selected rows that show a quantity.
                    tvQuantity.removeTextChangedListener(textChangeListener);
                    InventoryItemEntity item = getItem((int) v.getTag());
                    // Deselecting resets the quantity to 0. Selecting starts at 1, or at 0 when
                    // updateType is 2.
                    if (item.isSelected()) {
                        item.setSelected(false);
                        item.setQuantity(0);
                    } else {
                        item.setSelected(true);
                        if (updateType != 2)
                            item.setQuantity(1);
                        else item.setQuantity(0);
                    }
                    // Rebinds every row, which refreshes this row's highlight, tick and quantity.
                    notifyDataSetChanged();
                    itemListener.onAction(item);
                    ContextCommon.hideKeyBoard(context, tvQuantity);
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            }
        };

        private View.OnClickListener minusListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    tvQuantity.removeTextChangedListener(textChangeListener);
                    InventoryItemEntity item = getItem((int) v.getTag());
                    // When the quantity reaches zero or below the row is deselected. For example,
                    // 1 becomes 0 and the tick disappears on redraw.
                    item.setQuantity(item.getQuantity() - 1);
                    if (item.getQuantity() <= 0) {
                        item.setSelected(false);
                    }
                    notifyDataSetChanged();
                    itemListener.onAction(item);
                    ContextCommon.hideKeyBoard(context, tvQuantity);
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            }
        };

        private View.OnClickListener plusListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    tvQuantity.removeTextChangedListener(textChangeListener);
                    InventoryItemEntity item = getItem((int) v.getTag());
                    // There is no upper limit on the quantity here; the new value shows on the
                    // rebind.
                    item.setQuantity(item.getQuantity() + 1);
                    notifyDataSetChanged();
                    itemListener.onAction(item);
                    ContextCommon.hideKeyBoard(context, tvQuantity);
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            }
        };

        private TextWatcher textChangeListener = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Saved so afterTextChanged can tell whether the field already held a comma before
                // this edit.
                oldText = tvQuantity.getText().toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    InventoryItemEntity item = getItem(getAdapterPosition());
                    String text = tvQuantity.getText().toString();
                    String formatSt = "";
                    // If the text is empty or contains only grouping dots, nothing is parsed. The
                    // quantity stays as it was and the watcher stays attached.
                    if (MISACommon.isNullOrEmpty(text.replaceAll("\\.", ""))) return;
                    // Detached because notifyItemChanged below rebinds this row, and bind attaches
                    // the watcher again after writing the formatted text.
                    tvQuantity.removeTextChangedListener(this);
                    int cursorDefault = tvQuantity.getSelectionStart();
                    // A comma means the user is typing a decimal part.
                    if (text.contains(",")) {
                        // If the earlier text already had a comma and the new text fails
                        // isRightFormatDecimal, the character just before the cursor is removed.
                        // For example, typing ',' after "1,5" gives "1,5,", and with the cursor at
                        // 4 this returns "1,5" and moves the cursor to 3.
                        if (oldText.contains(",") && !MISACommon.isRightFormatDecimal(text)) {
                            text = text.substring(0, cursorDefault - 1) + text.substring(cursorDefault, text.length());
                            cursorDefault--;
                        }
                        // Removes the dots and turns the comma into a dot, so "1.234,5" becomes
                        // "1234.5" for getFractional.
                        String withoutGrouping = text.replaceAll("\\.", "");
                        String normalized = withoutGrouping.replaceAll(",", "\\.");
                        String decimalText = MISACommon.getFractional(normalized);
                        // The minimum fraction digits follow the length of the typed fraction, up
                        // to the configured count. This keeps trailing zeros the user typed and
                        // avoids padding digits they have not typed yet.
                        if (!MISACommon.isNullOrEmpty(decimalText)) {
                            if (decimalText.length() <= formatOption.DecimalDigitQuantity) {
                                decimalFormatQuantity.setMinimumFractionDigits(decimalText.length());
                            } else {
                                decimalFormatQuantity.setMinimumFractionDigits(formatOption.DecimalDigitQuantity);
                            }
                        } else {
                            // With no fraction digits and the separator shown, "12," formats as
                            // "12," so the user can go on typing decimals.
                            decimalFormatQuantity.setMinimumFractionDigits(0);
                        }
                        formatSt = decimalFormatQuantity.format(MISACommon.formatNumberVN(text));
                        // Restores the configured width so the shared formatter is back in its
                        // usual state for bind and other rows.
                        decimalFormatQuantity.setMinimumFractionDigits(formatOption.DecimalDigitQuantity);
                    } else {
                        // Without a comma the whole number is reformatted with the application's
                        // money formatter, which regroups the digits.
                        formatSt = MEInvoiceApplication.decimalFormatMoney.format(MISACommon.formatNumberVN(text));
                    }

                    item.setTextFormat(formatSt);
                    // If formatting added a character, such as a grouping dot, the cursor moves
                    // one place right: "1234" with the cursor at 4 becomes "1.234" with the cursor
                    // at 5. If the text got shorter, the cursor moves left only when it sits
                    // before the comma.
                    int selectionLengthChange = cursorDefault;
                    if (formatSt.length() > text.length()) {
                        selectionLengthChange++;
                    } else if (formatSt.length() < text.length()) {
                        if (cursorDefault < tvQuantity.getText().toString().indexOf(",")) {
                            selectionLengthChange--;
                        }
                    }
                    // Limits the cursor to the range 0 to the formatted length before saving it
                    // for bind.
                    if (selectionLengthChange < 0)
                        selectionLengthChange = 0;

                    int maxLength = formatSt.length();
                    if (selectionLengthChange <= maxLength) {
                        item.setSelectionCursor(selectionLengthChange);
                    } else {
                        item.setSelectionCursor(formatSt.length());
                    }

                    // The quantity is parsed from the text as typed, not from formatSt.
                    double value = MISACommon.formatNumberVN(text.trim());
                    item.setQuantity(value);
                    value = item.getQuantity();
                    // Redraws only this row; bind writes formatSt and the saved cursor into the
                    // field.
                    notifyItemChanged((int) tvQuantity.getTag());
                    itemListener.onAction(item);
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            }
        };

        private boolean isHaveMoreComma(String s) {
            try {
                if (s.indexOf(",") == s.lastIndexOf(",")) return false;

            } catch (Exception e) {
                MISACommon.handleException(e);
            }
            return true;
        }

        private void processQuantity() {
            try {
                InventoryItemEntity item = getItem((int) tvQuantity.getTag());
                if (MISACommon.isNullOrEmpty(tvQuantity.getText().toString())) {
                    tvQuantity.setText("0");
                    tvQuantity.setSelection(tvQuantity.getText().length());
                }
                String formatSt = "";
                int selectionLengthChange = tvQuantity.getSelectionStart();
                String textValue = tvQuantity.getText().toString();
                if (textValue.length() == 1 && textValue.equalsIgnoreCase(",")) {
                    textValue = "0" + textValue;
                } else if (textValue.length() > oldText.length()) {
                    String symbol = textValue.substring(selectionLengthChange - 1, selectionLengthChange);
                    if (symbol.equalsIgnoreCase(",")) {
                        boolean isHaveMoreComma = isHaveMoreComma(textValue);
                        if (isHaveMoreComma) {
                            textValue = textValue.substring(0, selectionLengthChange - 1) + textValue.substring(selectionLengthChange, textValue.length());
                            int indexPosition = textValue.indexOf(",");
                            selectionLengthChange = indexPosition + 1;
                        }
                    }
                }
                item.setTextFormat(textValue);
                formatSt = decimalFormatQuantity.format(MISACommon.formatNumberVN(textValue));
                String oldFormatSt = decimalFormatQuantity.format(MISACommon.formatNumberVN(oldText));
                if(formatSt.length() > oldFormatSt.length()) {
                    int lengthDiff = formatSt.length() - oldFormatSt.length();
                    selectionLengthChange += lengthDiff -1;
                } else if(formatSt.length() < oldFormatSt.length() && !item.isSelectedAll()) {
                    int lengthDiff = formatSt.length() - oldFormatSt.length();
                    selectionLengthChange += lengthDiff + 1;
                }
                if(selectionLengthChange < 0) selectionLengthChange = 0;
                double value = MISACommon.formatNumberVN(textValue.trim());
                item.setQuantity(value);
                value = item.getQuantity();
                Log.d("devuser", "processQuantity: " + selectionLengthChange);
                item.setSelectionCursor(selectionLengthChange);
                notifyItemChanged((int) tvQuantity.getTag());
                itemListener.onAction(item);
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
        //endregion
    }

    public interface ItemListener {
        void onAction(InventoryItemEntity entity);
    }

    /**
     * Does not refresh the list itself; it takes effect on the next bind or click.
     */
    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }
}
