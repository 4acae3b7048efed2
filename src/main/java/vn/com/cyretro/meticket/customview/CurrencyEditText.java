/*
 * Formats a number as the user types, grouping the integer part and allowing one decimal
 * separator, with both characters taken from locale. Each edit goes through the TextWatcher. An
 * edit that breaks a rule is undone by restoring mPreviousText. An accepted edit is regrouped,
 * clamped to minValue/maxValue and reported to the registered NumericValueWatchers, which also
 * hear when the field empties. reload must follow any locale change so the separators and filter
 * regex match it. Losing focus rewrites the text through formatString, and gaining focus selects
 * it all.
 */
package vn.com.cyretro.meticket.customview;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import vn.com.cyretro.meticket.extensions.CurrencyExtensionKt;

public class CurrencyEditText extends AppCompatEditText {

    public interface NumericValueWatcher {
        void onChanged(double newValue);

        void onCleared();
    }

    private List<NumericValueWatcher> mNumericListeners;
    private char DECIMAL_SEPARATOR;
    private char GROUPING_SEPARATOR;
    /**
     * Maximum characters after the decimal separator. With 0, both '.' and ',' are stripped from
     * input, so no fraction can be typed.
     */
    public int decimalDigits = 8;
    public Locale locale = new Locale("vi", "VN");
    private String mDefaultText;
    private String mNumberFilterRegex;
    /**
     * Last accepted text, which rejected edits roll back to. Only the constructor and the two
     * notify methods change it.
     */
    private String mPreviousText;
    private String LEADING_ZERO_FILTER_REGEX;
    /**
     * Optional bounds where null means unbounded; they are applied after each accepted edit.
     */
    public Double maxValue = null;
    public Double minValue = null;
    private final TextWatcher mTextWatcher = new TextWatcher() {
        // Set around each rollback setText so the watcher ignores the change it causes itself.
        public boolean isUpdating = false;

        public void afterTextChanged(Editable editable) {
            String str = editable.toString();
            if (isUpdating)
                return;

            // A trailing grouping separator is read as a decimal one. With '.' grouping and ','
            // decimal, "12." becomes "12,". Only the working copy changes here, and the field
            // receives it through setTextInternal below.
            if (str.endsWith(GROUPING_SEPARATOR + "")) {
                str = str.substring(0, str.length() - 1) + DECIMAL_SEPARATOR;
            }
            if (decimalDigits == 0) {
                str = str.replaceAll("[.,]", "");
            }

            // Each of the three checks restores mPreviousText and puts the cursor at its end. They
            // reject too many fraction digits, a grouping separator after the decimal one, and a
            // second decimal separator.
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

            // Empty text is not reformatted; listeners get onCleared and mPreviousText is reset.
            if (str.length() == 0) {
                handleNumericValueCleared();
                return;
            }

            // A lone separator becomes "0," (with ',' decimal), so the shown value never starts
            // with a separator.
            if (str.equals(String.valueOf(DECIMAL_SEPARATOR))) str = "0" + str;
            // setTextInternal detaches this watcher, so writing the formatted text does not call
            // afterTextChanged again.
            setTextInternal(format(str));
            setSelection(getText().length());
            double mNewValue = getNumericValue();
            // Clamping uses plain setText, so the watcher runs again on the bound's formatted
            // text. For example, maxValue 100 with input "150" sets mNewValue to 100 and shows 100
            // formatted.
            if (maxValue != null && mNewValue > maxValue) {
                mNewValue = maxValue;
                setText(CurrencyExtensionKt.formatString(mNewValue, decimalDigits, decimalDigits));
            }
            if (minValue != null && mNewValue < minValue) {
                mNewValue = minValue;
                setText(CurrencyExtensionKt.formatString(mNewValue, decimalDigits, decimalDigits));
            }
            handleNumericValueChanged();
        }

        public void beforeTextChanged(CharSequence charSequence,
                                      int start, int count, int after) {
        }

        public void onTextChanged(CharSequence charSequence,
                                  int start, int before, int count) {
        }
    };

    public CurrencyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mNumericListeners = new ArrayList<>();
        this.mDefaultText = null;
        this.mPreviousText = "";
        reload();
        addTextChangedListener(this.mTextWatcher);
        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // On blur, text that reverseCurrency turns into a number is rewritten by
                    // formatString with decimalDigits for both digit arguments, and a null result
                    // leaves the text as typed. This setText also passes through the watcher.
                    Double oldNumber = CurrencyExtensionKt.reverseCurrency(getText().toString());
                    if (oldNumber != null) {
                        setText(CurrencyExtensionKt.formatString(oldNumber, decimalDigits, decimalDigits));
                    }
                } else {
                    // selectAll is posted with a 200 ms delay on the current thread's Handler, so
                    // it runs after this callback has returned.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            selectAll();
                        }
                    }, 200);
                }
            }
        });
    }

    /**
     * Counts non-overlapping matches by cutting at the last one and recursing on the part before
     * it, and "" gives 0. Example: "1,2,3" with "," becomes 1 + count("1,2"), which gives 2.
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
     * True when the fraction has more characters than decimalDigits. With decimalDigits
     * = 2, "5,123" is rejected.
     */
    private boolean decimalDigitLimitReached(String text) {
        String[] parts;
        // '.' is split escaped because split takes a regex, where a bare '.' matches any
        // character. Without a -1 limit a trailing empty fraction is dropped, so "12," still
        // passes.
        if (text.contains(DECIMAL_SEPARATOR + "")) {
            if (DECIMAL_SEPARATOR == '.') {
                parts = text.split("\\.");
                if ((parts.length > 1) && (parts[(parts.length - 1)].length() > decimalDigits))
                    return true;
            } else {
                parts = text.split(DECIMAL_SEPARATOR + "");
                if ((parts.length > 1) && (parts[(parts.length - 1)].length() > decimalDigits))
                    return true;
            }
        }
        return false;
    }

    /**
     * The integer part loses non-digits and leading zeros, except a lone final "0" ("000" becomes
     * "0"). It is then reversed, given a separator after every three characters, and reversed
     * back. Example with '.' grouping: "0123456,7" goes "123456", "654321", "654.321.",
     * ".123.456", then removeStart gives "123.456" and ",7" is appended.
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
     * The text at notify time becomes the rollback point, and getNumericValue is reparsed for each
     * listener.
     */
    private void handleNumericValueChanged() {
        mPreviousText = getText().toString();
        Iterator<NumericValueWatcher> iterator = mNumericListeners.iterator();
        while (iterator.hasNext()) {
            NumericValueWatcher callback = iterator.next();
            callback.onChanged(getNumericValue());
        }
    }

    private void handleNumericValueCleared() {
        mPreviousText = "";
        Iterator<NumericValueWatcher> iterator = mNumericListeners.iterator();
        while (iterator.hasNext()) {
            NumericValueWatcher callback = iterator.next();
            callback.onCleared();
        }
    }

    private boolean hasGroupingSeperatorAfterDecimalSeperator(String text) {
        return (text.contains(GROUPING_SEPARATOR + "")) && (text.contains(DECIMAL_SEPARATOR + "")) && (text.indexOf(DECIMAL_SEPARATOR) < text.lastIndexOf(GROUPING_SEPARATOR));
    }

    /**
     * The filter regex keeps only digits and the decimal separator, so format and getNumericValue
     * drop grouping separators and any other characters.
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

    /**
     * Null and strings shorter than two characters come back as they are.
     */
    private String reverse(String text) {
        if ((text != null) && (text.length() > 1))
            return TextUtils.getReverse(text, 0, text.length()).toString();
        return text;
    }

    private void setTextInternal(String text) {
        removeTextChangedListener(this.mTextWatcher);
        setText(text);
        addTextChangedListener(this.mTextWatcher);
    }

    /**
     * The -1 limit keeps a trailing empty fraction, so "12," splits into "12" and "" and format
     * keeps the separator while typing.
     */
    private String[] splitOriginalText(String text) {
        if (this.DECIMAL_SEPARATOR == '.')
            return text.split("\\.", -1);
        return text.split(this.DECIMAL_SEPARATOR + "", -1);
    }

    public void addNumericValueChangedListener(NumericValueWatcher watcher) {
        this.mNumericListeners.add(watcher);
    }

    /**
     * The reset text is written without running the watcher, and listeners are told only when a
     * default exists.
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
    }

    /**
     * Keeps digits and the decimal separator, then turns ',' into '.' for Double.parseDouble. Any
     * parse failure, including empty text, returns 0. Example: "1.234,5" becomes "1234,5", then
     * "1234.5", giving 1234.5.
     */
    public double getNumericValue() {
        String digits = this.getText().toString().replaceAll(this.mNumberFilterRegex, "");
        try {
            if (digits.contains(",")) {
                digits = digits.replace(",", ".");
            }
            return Double.parseDouble(digits);
        } catch (Exception e) {
            return 0;
        }
    }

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
     * pattern is a String.format pattern applied to defaultValue. The result is what clear()
     * restores.
     */
    public void setDefaultNumericValue(double defaultValue, String pattern) {
        this.mDefaultText = String.format(pattern, defaultValue);
        setTextInternal(this.mDefaultText);
    }

    /**
     * Only later edits use the new separators; the text already shown is not reformatted.
     */
    public void setLocale(Locale locale) {
        this.locale = locale;
        reload();
    }

}
