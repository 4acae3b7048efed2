/*
 * An EditText that calls ContextCommon.hideKeyBoard whenever the framework checks whether it is a
 * text editor and whenever the selection moves. Only the XML-inflation constructor exists.
 */
package vn.com.cyretro.meticket.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import vn.com.cyretro.meticket.common.ContextCommon;

public class DecimalEditText  extends EditText {
    public DecimalEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onCheckIsTextEditor () {
        ContextCommon.hideKeyBoard(getContext(), this);
        return super.onCheckIsTextEditor ();
    }

    @Override
    public boolean isSuggestionsEnabled() {
        // Returning false turns off spelling suggestions for this field.
        return false;

    }
    @Override public void onSelectionChanged (int selStart, int selEnd)  {
        ContextCommon.hideKeyBoard(getContext(), this);
        super.onSelectionChanged (selStart, selEnd);
    }
}
