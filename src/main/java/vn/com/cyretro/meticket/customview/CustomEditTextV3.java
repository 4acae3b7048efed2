/*
 * Wraps a Material TextInputLayout and its TextInputEditText together with a separator view and a
 * separate error label, all inflated from layout_custom_edit_text_v3 into this vertical
 * LinearLayout. Styling is read from XML attributes once, in init. After that, the focus listener
 * from setFocusColor sets the separator colour and shows or hides the label based on the
 * errorMessage field. setErrorMessage and hideError write that field, so focus changes show
 * whatever error was set last. setErrorMessage and the text watcher switch the TextInputLayout's
 * own error off, so errors appear in tvError instead.
 */
package vn.com.cyretro.meticket.customview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.common.MISACommon;

public class CustomEditTextV3 extends LinearLayout {

    public TextInputLayout textInputLayout;
    public TextInputEditText textInputEditText;
    public View vSeparate;
    public AppCompatTextView tvError;
    /**
     * Empty means no error. The focus listener reads it to choose the red separator and visible
     * label instead of the focus colour.
     */
    private String errorMessage = "";

    public CustomEditTextV3(Context context) {
        this(context, null);
    }

    public CustomEditTextV3(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomEditTextV3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private int defaultColor;

    private void init(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        // Attaching to this layout makes the inflated views direct children, which the
        // findViewById calls below rely on.
        LayoutInflater.from(context).inflate(R.layout.layout_custom_edit_text_v3, this, true);
        textInputLayout = findViewById(R.id.textInputLayout);
        textInputEditText = findViewById(R.id.textInputEditText);
        vSeparate = findViewById(R.id.vSeparate);
        tvError = findViewById(R.id.tvError);
        // Attribute styling, the focus listener and the text watcher are all set up only when
        // attrs is non-null, so a view built with the one-argument constructor gets none of them.
        if (attrs != null) {
            try {
                // Attributes are read by index from the CustomEditTextV3 styleable, and each
                // getter falls back to the default given when the attribute is absent; for
                // example, maxLines defaults to 1 and maxLength to -1.
                TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomEditTextV3, 0, 0);
                int maxLength = a.getInt(7, -1);
                float paddingEnd = a.getDimension(8, 0f);
                int focusColor = a.getColor(5, ContextCompat.getColor(getContext(), R.color.colorPrimary));
                defaultColor = a.getColor(3, ContextCompat.getColor(getContext(), R.color.gray));
                int errorColor = a.getColor(4, ContextCompat.getColor(getContext(), R.color.red));
                int colorBackground = a.getColor(2, ContextCompat.getColor(getContext(), R.color.white));
                String hintText = a.getString(6);
                String text = a.getString(9);
                int inputType = a.getInt(1, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
                int maxLines = a.getInt(0, 1);
                // Every attribute is read before recycling, since the TypedArray must not be used
                // afterwards.
                a.recycle();
                // Only a positive maxLength installs a filter; the default -1, or 0, leaves the
                // length unlimited. With 10, an eleventh typed character is dropped.
                if (maxLength > 0) {
                    textInputEditText.setFilters(new InputFilter[]{
                            new InputFilter.LengthFilter(maxLength)
                    });
                }
                textInputEditText.setMaxLines(maxLines);
                textInputLayout.setErrorIconDrawable(null);
                // The same paddingEnd dimension is used for both left and right padding, while top
                // and bottom padding are kept.
                textInputEditText.setPadding((int) paddingEnd, textInputEditText.getPaddingTop(), (int) paddingEnd, textInputEditText.getPaddingBottom());
                setFocusColor(focusColor);
                textInputLayout.setErrorTextColor(ColorStateList.valueOf(errorColor));
                setHintText(hintText);
                textInputLayout.setBoxStrokeColor(colorBackground);
                setText(text);
                setInputType(inputType);

                // Each edit clears the TextInputLayout's built-in error. It does not clear
                // errorMessage or tvError, which stay until hideError or another setErrorMessage
                // call.
                textInputEditText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        textInputLayout.setError("");
                        textInputLayout.setErrorEnabled(false);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Clears the stored error so later focus gains use the focus colour, and resets the separator
     * to the idle background_petrol colour.
     */
    public void hideError() {
        errorMessage = "";
        tvError.setText("");
        vSeparate.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.background_petrol));
        tvError.setVisibility(GONE);
    }

    /**
     * Switches the layout to a custom end icon and forces it visible and activated; each call
     * replaces the previous drawable.
     */
    public void setEndIcon(@DrawableRes int drawable) {
        textInputLayout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
        textInputLayout.setEndIconVisible(true);
        textInputLayout.setEndIconActivated(true);
        textInputLayout.setEndIconDrawable(drawable);
    }

    public void setErrorColor(@ColorRes int colorRes) {
        try {
            textInputLayout.setErrorTextColor(ContextCompat.getColorStateList(getContext(), colorRes));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setErrorMessage(String errorMessage) {
        setErrorMessage(errorMessage, false);
    }

    /**
     * Stores the message for the focus listener and shows it immediately. The separator turns red
     * even for an empty message; only tvError's visibility depends on emptiness. With
     * needRequestFocus the inner field takes focus, which also fires the focus listener, and the
     * keyboard is requested.
     */
    public void setErrorMessage(String errorMessage, boolean needRequestFocus) {
        this.errorMessage = errorMessage;
        tvError.setText(errorMessage);
        vSeparate.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.red));
        tvError.setVisibility(MISACommon.isNullOrEmpty(errorMessage) ? GONE : VISIBLE);
        textInputLayout.setErrorEnabled(false);
        if (needRequestFocus) {
            textInputEditText.requestFocus();
            MISACommon.showKeyboardWithEditText(textInputEditText);
        }

    }

    public String getContent() {
        return getText();
    }

    public String getText() {
        // Returns the text trimmed, so "  ab " gives "ab"; getContent returns the same value.
        return textInputEditText.getText().toString().trim();
    }

    public void setContent(String message) {
        setText(message);
    }

    /**
     * Replaces the inner field's focus listener. A listener set on this outer view is forwarded
     * first, because the outer layout does not receive the child's focus events itself. On focus,
     * the separator takes the given colour, or turns red with tvError shown when errorMessage is
     * non-empty. Losing focus resets it to background_petrol and hides tvError.
     */
    public void setFocusColor(@ColorInt int color) {
        textInputEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (getOnFocusChangeListener() != null) {
                getOnFocusChangeListener().onFocusChange(v, hasFocus);
            }
            if (hasFocus) {
                if (MISACommon.isNullOrEmpty(errorMessage)) {
                    vSeparate.setBackgroundColor(color);
                    tvError.setVisibility(GONE);
                } else {
                    vSeparate.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.red));
                    tvError.setVisibility(VISIBLE);
                }
            } else {
                vSeparate.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.background_petrol));
                tvError.setVisibility(GONE);
            }
        });
    }

    public void setHintText(String hintText) {
        // The hint is parsed with Html.fromHtml, so markup in it is rendered rather than shown
        // literally.
        textInputLayout.setHint(Html.fromHtml(MISACommon.getStringData(hintText)));
    }

    public void setInputType(int inputType) {
        textInputEditText.setInputType(inputType);
    }

    /**
     * Replaces the whole filter array, dropping any filters set earlier, including the one
     * installed from the maxLength attribute.
     */
    public void setMaxLength(int maxLength) {
        textInputEditText.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(maxLength)
        });
    }

    public void setText(String text) {
        // Goes through Html.fromHtml, so tags are rendered and entities such as &amp; are decoded;
        // literal angle brackets in plain text may not survive unchanged.
        textInputEditText.setText(Html.fromHtml(MISACommon.getStringData(text)));
    }

    public void setTextColor(int textColor) {
        textInputEditText.setTextColor(textColor);
    }

    /**
     * GONE removes the separator from layout entirely rather than just hiding it.
     */
    public void showSeparator(boolean isShow) {
        vSeparate.setVisibility(isShow ? VISIBLE : GONE);
    }

}
