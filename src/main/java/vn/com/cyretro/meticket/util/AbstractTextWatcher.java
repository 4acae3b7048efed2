package vn.com.cyretro.meticket.util;

import android.text.TextWatcher;

/**
 * TextWatcher for callers that only react once the text changed.
 */
public abstract class AbstractTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
