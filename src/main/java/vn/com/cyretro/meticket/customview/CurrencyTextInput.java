/*
 * Gives the same as-you-type grouping as CurrencyEditText on a Material TextInputEditText, without
 * min/max bounds or focus handling. The TextWatcher undoes rule-breaking edits by restoring
 * mPreviousText, regroups accepted ones and reports them to listeners of CurrencyEditText's
 * NumericValueWatcher type. A click moves the cursor to the end. getNumericValue parses with the
 * locale's NumberFormat instead of a fixed ',' to '.' swap.
 */
package vn.com.cyretro.meticket.customview;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import vn.com.cyretro.meticket.common.MISACommon;

public class CurrencyTextInput
        extends TextInputEditText {

    private List<CurrencyEditText.NumericValueWatcher> mNumericListeners;
    private char DECIMAL_SEPARATOR;
    private char GROUPING_SEPARATOR;

    public int decimalDigits = 8;
    public Locale locale = new Locale("vi", "VN");
    private String mDefaultText;
    private String mNumberFilterRegex;
    /**
     * Last accepted text, the rollback target for rejected edits. Only the constructor and the
     * notify methods change it.
     */
    private String mPreviousText;
    private String LEADING_ZERO_FILTER_REGEX;

    private final TextWatcher mTextWatcher = new TextWatcher() {
        // Guards the rollback setText calls so the watcher skips the change it triggers itself.
        public boolean isUpdating = false;

        @Override
        public void afterTextChanged(Editable editable) {
            String str = editable.toString();
            if (isUpdating)
                return;

            // "12." becomes "12," with '.' grouping and ',' decimal. Separators are not stripped
            // when decimalDigits is 0, so a first fraction digit is rejected by the limit check
            // instead.
            if (str.endsWith(GROUPING_SEPARATOR + "")) {
                str = str.substring(0, str.length() - 1) + DECIMAL_SEPARATOR;
            }
            // Each check restores mPreviousText with the cursor at its end. They reject a fraction
            // one character too long, a grouping separator after the decimal one, and a second
            // decimal separator.
            if (decimalDigitLimitReached(str)) {
                isUpdating = true;
                setText(mPreviousText);
                setSelection(mPreviousText.length());
                isUpdating = false;
                return;
            }

            if (hasGroupingSeperatorAfterDecimalSeperator(str)) {
                isUpdating = true;
                setText(mPreviousText);
                setSelection(mPreviousText.length());
                isUpdating = false;
                return;
            }

            if (countMatches(str, String.valueOf(DECIMAL_SEPARATOR)) > 1) {
                isUpdating = true;
                setText(mPreviousText);
                setSelection(mPreviousText.length());
                isUpdating = false;
                return;
            }

            if (str.length() == 0) {
                handleNumericValueCleared();
                return;
            }

            if (str.equals(String.valueOf(DECIMAL_SEPARATOR))) str = "0" + str;
            // setTextInternal detaches this watcher for the write, so formatting does not
            // re-enter. Listeners are notified after the cursor moves to the end.
            setTextInternal(format(str));
            setSelection(getText().length());
            handleNumericValueChanged();
        }

        public void beforeTextChanged(CharSequence charSequence,
                                      int start, int count, int after) {
        }

        public void onTextChanged(CharSequence charSequence,
                                  int start, int before, int count) {
        }
    };

    public CurrencyTextInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mNumericListeners = new ArrayList<>();
        this.mDefaultText = null;
        this.mPreviousText = "";
        reload();
        addTextChangedListener(this.mTextWatcher);
        // Puts the cursor at the end on a click, where the watcher also leaves it after each edit.
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelection(getText().length());
            }
        });
    }

    /**
     * Counts from the last match backwards, and "" gives 0.
     */
    private int countMatches(String string, String substring) {
        if (TextUtils.isEmpty(string))
            return 0;

        int index = string.lastIndexOf(substring);

        if (index < 0)
            return 0;

        return 1 + countMatches(string.substring(0, index), substring);
    }

    /**
     * True only when the fraction is exactly decimalDigits + 1 characters long. With 2, "5,123" is
     * rejected but "5,1234" is not. A trailing empty fraction is dropped by split, so "5," passes.
     */
    private boolean decimalDigitLimitReached(String text) {
        String[] parts;
        if (text.contains(DECIMAL_SEPARATOR + "")) {
            if (DECIMAL_SEPARATOR == '.') {
                parts = text.split("\\.");
                if ((parts.length > 1) && (parts[(parts.length - 1)].length() == 1 + decimalDigits))
                    return true;
            } else {
                parts = text.split(DECIMAL_SEPARATOR + "");
                if ((parts.length > 1) && (parts[(parts.length - 1)].length() == 1 + decimalDigits))
                    return true;
            }
        }
        return false;
    }

    /**
     * Regroups the same way as CurrencyEditText.format. Example: "1234567" goes "7654321",
     * "765.432.1", then "1.234.567", and no leading separator is left to remove.
     */
    private String format(String text) {
        String[] parts = splitOriginalText(text);
        text = reverse(reverse(parts[0].replaceAll(this.mNumberFilterRegex, "").replaceFirst(this.LEADING_ZERO_FILTER_REGEX, "")).replaceAll("(.{3})", "$1" + GROUPING_SEPARATOR));
        text = removeStart(text, GROUPING_SEPARATOR + "");
        if (parts.length > 1) {
            parts[1] = parts[1].replaceAll(this.mNumberFilterRegex, "");
            text = text + DECIMAL_SEPARATOR + parts[1];
        }
        return text;
    }

    /**
     * Stores the rollback point, then gives each listener a freshly parsed value.
     */
    private void handleNumericValueChanged() {
        mPreviousText = getText().toString();
        Iterator<CurrencyEditText.NumericValueWatcher> iterator = mNumericListeners.iterator();
        while (iterator.hasNext()) {
            CurrencyEditText.NumericValueWatcher callback = iterator.next();
            callback.onChanged(getNumericValue());
        }
    }

    private void handleNumericValueCleared() {
        mPreviousText = "";
        Iterator<CurrencyEditText.NumericValueWatcher> iterator = mNumericListeners.iterator();
        while (iterator.hasNext()) {
            CurrencyEditText.NumericValueWatcher callback = iterator.next();
            callback.onCleared();
        }
    }

    /**
     * With ',' decimal and '.' grouping, "1,2.3" is true, since the ',' at 1 comes before the '.'
     * at 3.
     */
    private boolean hasGroupingSeperatorAfterDecimalSeperator(String text) {
        return (text.contains(GROUPING_SEPARATOR + "")) && (text.contains(DECIMAL_SEPARATOR + "")) && (text.indexOf(DECIMAL_SEPARATOR) < text.lastIndexOf(GROUPING_SEPARATOR));
    }

    /**
     * The regex keeps only digits and the decimal separator, so grouping characters never reach
     * the parser.
     */
    private void reload() {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(this.locale);
        this.GROUPING_SEPARATOR = symbols.getGroupingSeparator();
        this.DECIMAL_SEPARATOR = symbols.getDecimalSeparator();
        this.LEADING_ZERO_FILTER_REGEX = "^0+(?!$)";
        this.mNumberFilterRegex = "[^\\d\\" + this.DECIMAL_SEPARATOR + "]";
    }

    private String removeStart(String text, String prefix) {
        if (TextUtils.isEmpty(text))
            return text;
        String str = text;
        if (text.startsWith(prefix))
            str = text.substring(prefix.length());
        return str;
    }

    private String reverse(String text) {
        if ((text != null) && (text.length() > 1))
            return TextUtils.getReverse(text, 0, text.length()).toString();
        return text;
    }

    /**
     * Detaches the watcher so setText does not re-enter; exceptions go to the shared handler.
     */
    private void setTextInternal(String text) {
        try {
            removeTextChangedListener(this.mTextWatcher);
            setText(text);
            addTextChangedListener(this.mTextWatcher);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * The -1 limit keeps a trailing empty fraction, so a just-typed separator survives format.
     */
    private String[] splitOriginalText(String text) {
        if (this.DECIMAL_SEPARATOR == '.')
            return text.split("\\.", -1);
        return text.split(this.DECIMAL_SEPARATOR + "", -1);
    }

    public void addNumericValueChangedListener(CurrencyEditText.NumericValueWatcher watcher) {
        this.mNumericListeners.add(watcher);
    }

    /**
     * Unlike CurrencyEditText.clear, an empty reset also sends onCleared and resets mPreviousText.
     */
    public void clear() {
        String str;
        if (this.mDefaultText == null) {
            str = "";
        } else {
            str = this.mDefaultText;
        }
        setTextInternal(str);
        if (this.mDefaultText != null)
            handleNumericValueChanged();
        else
            handleNumericValueCleared();
    }

    /**
     * Parses with this.locale's NumberFormat. Empty text gives NaN
     * here, where CurrencyEditText gives 0.
     */
    public double getNumericValue() {
        // Example with vi-VN: "1.234,5" filters to "1234,5", which NumberFormat reads with ',' as
        // decimal, giving 1234.5.
        String digits = this.getText().toString().replaceAll(this.mNumberFilterRegex, "");
        try {
            NumberFormat format = NumberFormat.getInstance(this.locale);
            Number number = format.parse(digits);
            return number.doubleValue();
        } catch (ParseException e) {
            return Double.NaN;
        }
    }

    /**
     * Removes from the front until the list is empty.
     */
    public void removeAllNumericValueChangedListeners() {
        while (!this.mNumericListeners.isEmpty()) {
            this.mNumericListeners.remove(0);
        }
    }

    public void setDecimalDigits(int decimalDigits) {
        this.decimalDigits = decimalDigits;
        reload();
    }

    /**
     * The default bypasses the watcher, so it is not regrouped and mPreviousText stays until the
     * next accepted edit.
     */
    public void setDefaultNumericValue(double defaultValue, String pattern) {
        this.mDefaultText = String.format(pattern, defaultValue);
        setTextInternal(this.mDefaultText);
    }

    /**
     * Only later edits use the new separators; the shown text is left as it is.
     */
    public void setLocale(Locale locale) {
        this.locale = locale;
        reload();
    }

    public interface NumericValueWatcher {
        void onChanged(double newValue);

        void onCleared();
    }

}
