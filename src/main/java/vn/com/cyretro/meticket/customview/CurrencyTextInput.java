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

/**
 * Same typing rules as CurrencyEditText, but without min/max clamping or focus reformatting. A
 * click moves the cursor to the end.
 */
public class CurrencyTextInput
        extends TextInputEditText {

    private List<CurrencyEditText.NumericValueWatcher> mNumericListeners;
    private char DECIMAL_SEPARATOR;
    private char GROUPING_SEPARATOR;

    public int decimalDigits = 8;
    public Locale locale = new Locale("vi", "VN");
    private String mDefaultText;
    private String mNumberFilterRegex;
    private String mPreviousText;
    private String LEADING_ZERO_FILTER_REGEX;

    private final TextWatcher mTextWatcher = new TextWatcher() {
        // Set while restoring mPreviousText, so that the watcher's own setText does not re-run the
        // checks.
        public boolean isUpdating = false;

        @Override
        public void afterTextChanged(Editable editable) {
            String str = editable.toString();
            if (isUpdating)
                return;

            // A trailing grouping separator is read as a decimal separator, e.g. "1.234." becomes
            // "1.234," with '.' grouping.
            if (str.endsWith(GROUPING_SEPARATOR + "")) {
                str = str.substring(0, str.length() - 1) + DECIMAL_SEPARATOR;
            }
            // Each rejection restores mPreviousText, the last text that reached the watchers.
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

            // A lone separator becomes "0," so the integer part is never empty.
            if (str.equals(String.valueOf(DECIMAL_SEPARATOR))) str = "0" + str;
            // Formatting happens with the watcher detached; the cursor then goes to the end.
            setTextInternal(format(str));
            setSelection(getText().length());
            handleNumericValueChanged();
        }

        public void beforeTextChanged(CharSequence charSequence,
                                      int param1Int1, int param1Int2, int param1Int3) {
        }

        public void onTextChanged(CharSequence charSequence,
                                  int param1Int1, int param1Int2, int param1Int3) {
        }
    };

    public CurrencyTextInput(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        this.mNumericListeners = new ArrayList<>();
        this.mDefaultText = null;
        this.mPreviousText = "";
        reload();
        addTextChangedListener(this.mTextWatcher);
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelection(getText().length());
            }
        });
    }

    private int countMatches(String string, String substring) {
        if (TextUtils.isEmpty(string))
            return 0;

        int index = string.lastIndexOf(substring);

        if (index < 0)
            return 0;

        return 1 + countMatches(string.substring(0, index), substring);
    }

    /**
     * True when the fraction is exactly one character over decimalDigits. With decimalDigits = 2,
     * "5,123" is rejected.
     */
    private boolean decimalDigitLimitReached(String paramString) {
        String[] arrayOfString;
        if (paramString.contains(DECIMAL_SEPARATOR + "")) {
            if (DECIMAL_SEPARATOR == '.') {
                arrayOfString = paramString.split("\\.");
                if ((arrayOfString.length > 1) && (arrayOfString[(arrayOfString.length - 1)].length() == 1 + decimalDigits))
                    return true;
            } else {
                arrayOfString = paramString.split(DECIMAL_SEPARATOR + "");
                if ((arrayOfString.length > 1) && (arrayOfString[(arrayOfString.length - 1)].length() == 1 + decimalDigits))
                    return true;
            }
        }
        return false;
    }

    /**
     * Groups the integer part in threes from the right: "0012345" becomes "12345", then "12.345"
     * with '.' grouping.
     */
    private String format(String paramString) {
        String[] arrayOfString = splitOriginalText(paramString);
        paramString = reverse(reverse(arrayOfString[0].replaceAll(this.mNumberFilterRegex, "").replaceFirst(this.LEADING_ZERO_FILTER_REGEX, "")).replaceAll("(.{3})", "$1" + GROUPING_SEPARATOR));
        paramString = removeStart(paramString, GROUPING_SEPARATOR + "");
        if (arrayOfString.length > 1) {
            arrayOfString[1] = arrayOfString[1].replaceAll(this.mNumberFilterRegex, "");
            paramString = paramString + DECIMAL_SEPARATOR + arrayOfString[1];
        }
        return paramString;
    }

    private void handleNumericValueChanged() {
        mPreviousText = getText().toString();
        Iterator<CurrencyEditText.NumericValueWatcher> localIterator = mNumericListeners.iterator();
        while (localIterator.hasNext()) {
            CurrencyEditText.NumericValueWatcher callback = localIterator.next();
            callback.onChanged(getNumericValue());
        }
    }

    private void handleNumericValueCleared() {
        mPreviousText = "";
        Iterator<CurrencyEditText.NumericValueWatcher> localIterator = mNumericListeners.iterator();
        while (localIterator.hasNext()) {
            CurrencyEditText.NumericValueWatcher callback = localIterator.next();
            callback.onCleared();
        }
    }

    /**
     * True when a grouping separator lies after the first decimal separator.
     */
    private boolean hasGroupingSeperatorAfterDecimalSeperator(String paramString) {
        return (paramString.contains(GROUPING_SEPARATOR + "")) && (paramString.contains(DECIMAL_SEPARATOR + "")) && (paramString.indexOf(DECIMAL_SEPARATOR) < paramString.lastIndexOf(GROUPING_SEPARATOR));
    }

    private void reload() {
        DecimalFormatSymbols localDecimalFormatSymbols = new DecimalFormatSymbols(this.locale);
        this.GROUPING_SEPARATOR = localDecimalFormatSymbols.getGroupingSeparator();
        this.DECIMAL_SEPARATOR = localDecimalFormatSymbols.getDecimalSeparator();
        // Strips leading zeros but leaves a lone "0".
        this.LEADING_ZERO_FILTER_REGEX = "^0+(?!$)";
        this.mNumberFilterRegex = "[^\\d\\" + this.DECIMAL_SEPARATOR + "]";
    }

    private String removeStart(String paramString1, String paramString2) {
        if (TextUtils.isEmpty(paramString1))
            return paramString1;
        String str = paramString1;
        if (paramString1.startsWith(paramString2))
            str = paramString1.substring(paramString2.length());
        return str;
    }

    private String reverse(String paramString) {
        if ((paramString != null) && (paramString.length() > 1))
            return TextUtils.getReverse(paramString, 0, paramString.length()).toString();
        return paramString;
    }

    /**
     * Detaches the watcher so setText does not trigger another formatting pass. A failure is
     * logged and not rethrown.
     */
    private void setTextInternal(String paramString) {
        try {
            removeTextChangedListener(this.mTextWatcher);
            setText(paramString);
            addTextChangedListener(this.mTextWatcher);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * The -1 limit keeps the trailing empty part, so "12," keeps its separator after formatting.
     */
    private String[] splitOriginalText(String paramString) {
        if (this.DECIMAL_SEPARATOR == '.')
            return paramString.split("\\.", -1);
        return paramString.split(this.DECIMAL_SEPARATOR + "", -1);
    }

    public void addNumericValueChangedListener(CurrencyEditText.NumericValueWatcher paramNumericValueWatcher) {
        this.mNumericListeners.add(paramNumericValueWatcher);
    }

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
        String digits = this.getText().toString().replaceAll(this.mNumberFilterRegex, "");
        try {
            NumberFormat format = NumberFormat.getInstance(this.locale);
            Number number = format.parse(digits);
            double d = number.doubleValue();
            return d;
        } catch (ParseException e) {
            return Double.NaN;
        }
    }

    public void removeAllNumericValueChangedListeners() {
        while (!this.mNumericListeners.isEmpty()) {
            this.mNumericListeners.remove(0);
        }
    }

    /**
     * Takes effect on the next edit; the current text is not reformatted.
     */
    public void setDecimalDigits(int paramInt) {
        this.decimalDigits = paramInt;
        reload();
    }

    public void setDefaultNumericValue(double paramDouble, String paramString) {
        this.mDefaultText = String.format(paramString, paramDouble);
        setTextInternal(this.mDefaultText);
    }

    public void setLocale(Locale paramLocale) {
        this.locale = paramLocale;
        reload();
    }

    public interface NumericValueWatcher {
        void onChanged(double newValue);

        void onCleared();
    }

}
