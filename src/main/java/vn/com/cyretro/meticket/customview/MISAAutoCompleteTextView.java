/*
 * Wraps an inflated layout holding an AutoCompleteTextView, a clear button and a dropdown icon,
 * and passes most text-field setters straight to the inner field. Each text change shows or hides
 * the clear button. It also restarts a 250 ms Timer whose task hops to the UI thread through the
 * Activity given to setActivity and then calls IOnClickListener.afterTextChanged. Focus changes on
 * the field toggle the clear button and the soft keyboard before reaching the listener stored by
 * setOnFocusChangeListener. Whenever the clear button's visibility changes, the field's right
 * padding is recomputed so the text stays clear of the icons.
 */
package vn.com.cyretro.meticket.customview;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;

import java.util.Timer;
import java.util.TimerTask;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.MISACommon;

public class MISAAutoCompleteTextView extends RelativeLayout {
    private AutoCompleteTextView etSearch;
    /**
     * Mirrors the inner field's focus state; the focus listener writes it and onTextChanged reads
     * it, so the clear button only appears while the field is focused.
     */
    private boolean isFocused = false;
    /**
     * Debounced text callbacks are delivered only through this Activity; until setActivity is
     * called, IOnClickListener.afterTextChanged never fires.
     */
    private Activity mActivity;
    private String strHint;
    private int clearDrawableID;
    private ImageButton ivClear;
    private ImageView imgDropdown;
    private TextWatcher mTextWatcher;
    private IOnClickListener onClickListener;
    /**
     * Replaced on every text change, because a cancelled Timer cannot schedule new tasks.
     */
    private Timer timer = new Timer();
    /**
     * Held here instead of being registered on the layout; the inner field's focus listener calls
     * it after its own handling.
     */
    private OnFocusChangeListener onFocusChangeListener;

    public interface IOnClickListener {
        void onClickDropdown();

        void afterTextChanged(Editable s);
    }

    public MISAAutoCompleteTextView(Context context) {
        super(context);
        initView();
    }

    /**
     * initView must run first, because the attribute handling below changes the margins of
     * etSearch and the image of ivClear, both created there.
     */
    public MISAAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        try {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.MISAAutoCompleteTextView, 0, 0);

            //apply custom left/right margins of the search field from xml attributes
            ViewGroup.MarginLayoutParams layoutParams = (MarginLayoutParams) etSearch.getLayoutParams();
            // -1 marks the attribute as absent, so the margin from the inflated layout is kept;
            // for example, with no value at index 3 the left margin stays as it was.
            int newLeftMargin = ta.getDimensionPixelSize(3, -1);
            if (newLeftMargin == -1) {
                newLeftMargin = layoutParams.leftMargin;
            }
            int newRightMargin = ta.getDimensionPixelSize(4, -1);
            if (newRightMargin == -1) {
                newRightMargin = layoutParams.rightMargin;
            }
            layoutParams.setMargins(newLeftMargin, layoutParams.topMargin,
                    newRightMargin, layoutParams.bottomMargin);

            // The drawable is read before recycle(), since a recycled TypedArray must not be read
            // again.
            Drawable rightIcon = ta.getDrawable(1);
            ta.recycle();
            if (rightIcon != null) {
                ivClear.setImageDrawable(rightIcon);
            }
        } catch (Exception e) {
            // Any failure while reading attributes is passed to the handler, and the view keeps
            // its inflated defaults.
            MISACommon.handleException(e);
        }
    }

    private void initView() {
        try {
            // Inflating with a null root drops the root's layout_ attributes, so addView below
            // gives it default RelativeLayout params.
            View mView = LayoutInflater.from(getContext()).inflate(R.layout.view_autocomplete_textview, null, false);

            etSearch = mView.findViewById(R.id.etAutoCompleteSearch);
            ivClear = mView.findViewById(R.id.ivClear);
            imgDropdown = mView.findViewById(R.id.imgDropdownInventory);
            //offset dropdown
            etSearch.setDropDownVerticalOffset(15);
            addView(mView);


            // During construction setHint has not run yet, so the hint starts empty; a later
            // setHint call replaces it.
            if (TextUtils.isEmpty(strHint)) {
                etSearch.setHint("");
            } else {
                etSearch.setHint(strHint);
            }

            //X√≥a text khi user click link ·ªü r√¨a
            ivClear.setOnClickListener(onClickClear);
            //Clear initial view
            hideButtonClear();
            //Search - drop-down
            etSearch.addTextChangedListener(new TextWatcher() {

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Both conditions are needed: setting text while the field is unfocused keeps
                    // the clear button hidden, and emptying the field hides it even while focused.
                    if (s.toString().length() > 0 && isFocused) {
                        showButtonClear();
                    } else {
                        hideButtonClear();
                    }
                }

                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {
                }

                public void afterTextChanged(final Editable s) {
                    try {
                        // Debounce: each change cancels the pending task, so typing "a" then "b"
                        // within 250 ms fires one callback. s is the live Editable, so the
                        // callback sees the content at delivery time, here "ab".
                        timer.cancel();
                        timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                // TimerTask runs on the Timer's background thread; runOnUiThread
                                // moves the listener call to the main thread.
                                try {
                                    if (mActivity != null) {
                                        mActivity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    if (onClickListener != null) {
                                                        onClickListener.afterTextChanged(s);
                                                    }
                                                } catch (Exception e) {
                                                    MISACommon.handleException(e);
                                                }
                                            }
                                        });
                                    }
                                } catch (Exception e) {
                                    MISACommon.handleException(e);
                                }
                            }
                        }, 250);
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });

            //N·∫øu khi ƒë·∫øn √¥ search m√† m√† c√≥ gi√° tr·ªã th√¨ hi·ªán n√∫t clear
            etSearch.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    try {
                        // Stored before the visibility checks so that later onTextChanged calls
                        // use the current focus state.
                        isFocused = hasFocus;

                        if (!hasFocus) {
                            hideButtonClear();
                            ContextCommon.hideKeyBoard(getContext(), etSearch);
                        } else {
                            // On gaining focus, an empty field hides the clear button and a
                            // non-empty one shows it, matching the rule in onTextChanged.
                            if (etSearch.getText().toString().length() == 0) {
                                hideButtonClear();
                            } else {
                                showButtonClear();
                            }
                            ContextCommon.showKeyBoard(getContext(), etSearch);
                        }

                        //g·ªçi l·∫°i
                        if (onFocusChangeListener != null) {
                            // Forwarded only after the clear button and keyboard are updated.
                            onFocusChangeListener.onFocusChange(v, hasFocus);
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });
            imgDropdown.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        if (onClickListener != null) {
                            // The icon does not open the list itself; opening it is left to the
                            // listener, which can call showDropDown.
                            onClickListener.onClickDropdown();
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });
            // Needed for the first layout: hideButtonClear above skips the padding update when
            // ivClear is already GONE.
            calculatePaddingAutoComplete(ivClear.getVisibility());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Clears focus on each child view; a view still null is skipped.
     */
    @Override
    public void clearFocus() {
        try {
            if (etSearch != null) {
                etSearch.clearFocus();
            }
            if (ivClear != null) {
                ivClear.clearFocus();
            }
            if (imgDropdown != null) {
                imgDropdown.clearFocus();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * KhÔøΩÔøΩ nƒÉng x√≥a text khi nh·∫•n v√†o icon clear
     */
    private OnClickListener onClickClear = new OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                etSearch.setText("");
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };

    /**
     * Hi·ªán button x√≥a trong autocompletetextview
     */
    private void showButtonClear() {
        // The visibility check skips repeat padding recalculation when the button is already
        // shown.
        if (ivClear != null && ivClear.getVisibility() != View.VISIBLE) {
            ivClear.setVisibility(View.VISIBLE);
            calculatePaddingAutoComplete(ivClear.getVisibility());
        }
    }

    public void addTextChangedListener(TextWatcher watcher) {
        // Only the most recent watcher is remembered; setText(txt, false) detaches just this one,
        // and earlier watchers stay attached.
        this.mTextWatcher = watcher;
        etSearch.addTextChangedListener(watcher);
    }

    /**
     * disableEditText
     */
    public void disableEditText() {
        setFocusable(false);
        setEnabled(false);
        // Passing null resolves to this class's DigitsKeyListener overload, which removes the
        // inner field's key listener so typing no longer edits it.
        setKeyListener(null);
        setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * dimiss view drop down
     */
    public void dismissDropDown() {
        if (etSearch != null) {
            etSearch.dismissDropDown();
        }
    }

    /**
     * ƒÇÔøΩÔøΩnÔøΩÔøΩt button x√≥a trong autocompletetextview
     */
    public void hideButtonClear() {
        if (ivClear != null && ivClear.getVisibility() != View.GONE) {
            // GONE rather than INVISIBLE, so the field's padding shrinks to just the dropdown
            // icon's width.
            ivClear.setVisibility(View.GONE);
            calculatePaddingAutoComplete(ivClear.getVisibility());
        }
    }

    public void hideIconDropdown() {
        if (imgDropdown != null) {
            imgDropdown.setVisibility(View.GONE);
        }
    }

    /**
     * The type bound matches what AutoCompleteTextView.setAdapter requires, an adapter that is
     * both a ListAdapter and Filterable.
     */
    public <T extends ListAdapter & Filterable> void setAdapter(T autocompleteAdapter) {
        if (etSearch != null) {
            etSearch.setAdapter(autocompleteAdapter);
        }
    }

    public void setActivity(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void setThreshold(int size) {
        if (etSearch != null) {
            etSearch.setThreshold(size);
        }
    }

    public void setClearDrawableID(int clearDrawableID) {
        this.clearDrawableID = clearDrawableID;
    }

    public void setEllipsize(TextUtils.TruncateAt ellipsize) {
        if (etSearch != null) {
            etSearch.setEllipsize(ellipsize);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Applies the state to the layout and to each child, so the clear button and dropdown icon
        // also stop responding when disabled.
        super.setEnabled(enabled);
        try {
            if (etSearch != null) {
                etSearch.setEnabled(enabled);
            }
            if (ivClear != null) {
                ivClear.setEnabled(enabled);
            }
            if (imgDropdown != null) {
                imgDropdown.setEnabled(enabled);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void setGravity(int gravity) {
        // Only the inner field's gravity changes; the layout's own gravity is not passed to super.
        etSearch.setGravity(gravity);
    }

    public void setHint(String hint) {
        this.strHint = hint;
        // A null or empty hint is stored but leaves the displayed hint unchanged.
        if (!TextUtils.isEmpty(hint)) {
            etSearch.setHint(hint);
        }
    }

    public void setImeOptions(int imeOptions) {
        etSearch.setImeOptions(imeOptions);
    }

    public void setInputType(int type) {
        etSearch.setInputType(type);
    }

    public void setKeyListener(DigitsKeyListener digitsKeyListener) {
        etSearch.setKeyListener(digitsKeyListener);
    }

    public void setMaxLength(int maxLength) {
        try {
            InputFilter[] filterArray = new InputFilter[1];
            filterArray[0] = new InputFilter.LengthFilter(maxLength);
            // Replaces any existing input filters on the field with this single length filter.
            etSearch.setFilters(filterArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setMaxLine(int maxline) {
        etSearch.setMaxLines(maxline);
    }

    public void setMutilLine() {
        // Sets a multi-line text input type and turns off single-line mode, so the field can wrap.
        etSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        etSearch.setSingleLine(false);
    }

    public void setOnClickListener(IOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener onFocus) {
        // Overrides the View method without calling super, so the listener fires only for the
        // inner field's focus changes.
        this.onFocusChangeListener = onFocus;
    }

    public void setSearchDrawable(int iconID) {
        this.clearDrawableID = iconID;
    }

    public void setSelection(int start) {
        etSearch.setSelection(start);
    }

    /**
     * With allSelected false, the watcher saved by addTextChangedListener is detached while the
     * text is set, so it misses this change. The internal debounce watcher stays attached. With
     * allSelected true, the cursor moves to the end and the field requests focus. A null or empty
     * txt leaves the current text untouched.
     */
    public void setText(String txt, boolean allSelected) {
        if (!allSelected) {
            if (mTextWatcher != null) {
                etSearch.removeTextChangedListener(mTextWatcher);
            }
        }
        if (!TextUtils.isEmpty(txt)) {
            etSearch.setText(txt);
            if (allSelected) {
                etSearch.setSelection(txt.length());
                etSearch.requestFocus();
            }
        }
        if (!allSelected) {
            // new Handler() binds to the calling thread's Looper, so this call must come from a
            // thread that has one, such as the main thread.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    try {
                        if (mTextWatcher != null) {
                            // Remove-then-add keeps a single registration: two quick calls post
                            // two runnables, and the second would otherwise attach the watcher
                            // twice.
                            etSearch.removeTextChangedListener(mTextWatcher);
                            etSearch.addTextChangedListener(mTextWatcher);
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            }, 500);
        }

    }

    public void setText(String txt) {
        // Default form: the saved watcher stays attached, so it sees the change, and the cursor
        // lands at the end.
        setText(txt, true);
    }

    public void setTextSize(float size) {
        etSearch.setTextSize(size);
    }

    public void showDropDown() {
        if (etSearch != null) {
            etSearch.showDropDown();
        }
    }

    public void showIconDropDown() {
        if (imgDropdown != null) {
            imgDropdown.setVisibility(VISIBLE);
        }
    }

    public void clear() {
        // Unlike setText(""), which changes nothing, this always empties the field and notifies
        // every watcher.
        etSearch.setText("");
    }

    public AutoCompleteTextView getAutoCompleteTextView() {
        return etSearch;
    }

    public String getHint() {
        return strHint;
    }

    public String getText() {
        return etSearch.getText().toString();
    }

    public int length() {
        return etSearch.length();
    }

    public void removeTextChangedListener(TextWatcher watcher) {
        etSearch.removeTextChangedListener(watcher);
    }

    private void calculatePaddingAutoComplete(int visibility) {
        try {
            // Right padding reserves room for the dropdown icon and, when the clear button is
            // visible, for that as well. With sizes of 24 px and 32 px it is 56 px when visible
            // and 32 px when hidden.
            int paddingRight = 0;
            if (visibility == VISIBLE) {
                paddingRight = getContext().getResources().getDimensionPixelSize(R.dimen.auto_complete_textview_size) + getContext().getResources().getDimensionPixelSize(R.dimen.auto_complete_textview_dropdown_size);
            } else {
                paddingRight = getContext().getResources().getDimensionPixelSize(R.dimen.auto_complete_textview_dropdown_size);
            }
            etSearch.setPadding(etSearch.getPaddingLeft(), etSearch.getPaddingTop(), paddingRight, etSearch.getPaddingBottom());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
