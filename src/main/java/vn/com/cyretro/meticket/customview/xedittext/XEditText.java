/*
 * Loads the platform's clear-cancel icon once, sized to the text, and keeps it in the end compound
 * slot only while isClearShown holds. That check runs again on each text change and each focus
 * change. A touch that lifts inside the icon's strip at the right edge empties the field and is
 * consumed. Every other touch goes to the normal edit-text handling.
 */
package vn.com.cyretro.meticket.customview.xedittext;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * Edit text with a clear button at its end, shown while it has focus and text; a tap on the
 * button empties it.
 */
public class XEditText extends AppCompatEditText {
    private Drawable clearDrawable;

    public XEditText(Context context) {
        super(context);
        init();
    }

    public XEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public XEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        clearDrawable = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel);
        if (clearDrawable != null) {
            // Square icon a fifth larger than the text: a 40 px text size gives 48 by 48 px. The
            // bounds must be set because setCompoundDrawablesRelative uses them as given.
            int size = Math.round(getTextSize() * 1.2f);
            clearDrawable.setBounds(0, 0, size, size);
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, setText included, so the icon appears with the first
                // character and goes when the text becomes empty.
                updateClearButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private boolean isClearShown() {
        // An unfocused or disabled field shows no icon, even when it has text.
        return isFocused() && isEnabled() && getText() != null && getText().length() > 0;
    }

    private void updateClearButton() {
        // The relative order is start, top, end, bottom; only the end slot changes and the other
        // three drawables are kept.
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(drawables[0], drawables[1], isClearShown() ? clearDrawable : null, drawables[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Called after super, so isFocused already reflects the new state.
        updateClearButton();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (clearDrawable != null && isClearShown() && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - clearDrawable.getBounds().width()) {
            // Setting empty text fires onTextChanged, which then removes the icon.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
