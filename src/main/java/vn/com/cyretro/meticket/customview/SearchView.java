/*
 * Inflates a search bar that has an EditText and a clear icon, and takes its hint from the XML
 * attribute at index 18. Each text change shows the clear icon while there is text and passes the
 * full text to TextChangeListener. clearSearch and focusSearch wrap emptying or focusing the field
 * together with hiding or showing the keyboard.
 */
package vn.com.cyretro.meticket.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.MISACommon;

public class SearchView extends LinearLayout {
    public EditText edSearch;
    public ImageView ivClear;
    public LinearLayout viewSearch;
    private TextChangeListener mListener;
    private Context context;

    public SearchView(Context context) {
        super(context);
        this.context = context;
        initView(null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        try {
            // With a null root, the inflated view's own layout_ attributes are dropped; viewSearch
            // gets explicit params further down.
            View mView = LayoutInflater.from(getContext()).inflate(R.layout.view_search, null,
                    false);
            addView(mView);
            edSearch = mView.findViewById(R.id.edSearch);
            ivClear = mView.findViewById(R.id.ivClear);
            viewSearch = mView.findViewById(R.id.viewSearch);
            if (attrs != null) {
                TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.SearchView);
                // getString returns null when the attribute is absent, and setHint(null) then
                // clears the hint.
                String hint = ta.getString(18);
                edSearch.setHint(hint);
                ta.recycle();
            }

            edSearch.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (!MISACommon.isNullOrEmpty(s.toString())) {
                        ivClear.setVisibility(VISIBLE);
                    } else {
                        ivClear.setVisibility(GONE);
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Precondition: a listener must be set through setTextChangeListener before
                    // any text change, including those from the clear icon or clearSearch.
                    mListener.textChange(s.toString());
                }
            });

            // setText(null) leaves the field empty, which hides the icon again through
            // onTextChanged.
            ivClear.setOnClickListener(v -> edSearch.setText(null));

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Forces the search row to full width and wrap-content height, whatever the layout
            // file says.
            viewSearch.setLayoutParams(layoutParams);


        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    public TextChangeListener getOnClickListener() {
        return mListener;
    }

    public void setTextChangeListener(TextChangeListener mListener) {
        this.mListener = mListener;
    }

    public EditText getEdSearch() {
        return edSearch;
    }

    public void setEdSearch(EditText edSearch) {
        // Replaces only the reference: the watchers and clear action set in initView stay on the
        // original field, while clearSearch and focusSearch act on the new one.
        this.edSearch = edSearch;
    }

    public void clearSearch() {
        try {
            // Emptying the field reaches afterTextChanged, so the listener receives an empty
            // string.
            edSearch.setText(null);
            ContextCommon.hideKeyBoard(this.getContext(), edSearch);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * focus
     */
    public void focusSearch() {
        try {
            // Focus is requested first so the keyboard opens for this field.
            edSearch.requestFocus();
            MISACommon.showKeyboardWithEditText(edSearch);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    public interface TextChangeListener {
        void textChange(String text);
    }
}
