/*
 * Builds a compound form field that inflates view_add_edit_text and shows one value either in an
 * editable EditText or in a read-only TextView, with a title, a divider and a collapsed "add" row.
 * initView reads the CustomEditText styleable attributes once and stores textViewVisible. From
 * then on that flag decides which view getContent reads and whether enableView may bring the
 * EditText back. Focus changes on the EditText recolour the divider and title through onFocusText,
 * while errorValidate paints them pink. Taps on the main row go to an optional ClickListener, and
 * taps on the add row expand the content area, which initContent and setContent also toggle.
 */
package vn.com.cyretro.meticket.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.MISACommon;

public class ViewAddEdittext extends LinearLayout {
    private LinearLayout lnMain, lnContent, lnAddView, lnContentMain;
    private TextView tvTitleHint;
    /**
     * Exposed both directly and through getEdContent; every method here reads this field at call
     * time, so after setEdContent later calls act on the new instance.
     */
    public EditText edContent;
    private TextView tvContent;
    private TextView tvTitle;
    private View viewDivider;
    private Context context;
    private ClickListener mListener;
    /**
     * Assigned only from the attribute at index 12 during inflation, so it stays false when the
     * view is built without attributes and getContent then reads the EditText.
     */
    private boolean textViewVisible;

    /**
     * Argument-less callback fired by clickListener when lnMain is tapped; only one is held at a
     * time.
     */
    public interface ClickListener {
        void onClick();
    }

    /**
     * initView gets null here, so no styled attributes are applied; only the click and focus
     * listeners are installed.
     */
    public ViewAddEdittext(Context context) {
        super(context);
        this.context = context;
        initView(null);
    }

    public ViewAddEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        try {
            // With a null parent the layout root's own layout_ attributes are not applied; addView
            // then gives it default LinearLayout params.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_add_edit_text, null, false);
            addView(view);

            lnMain = view.findViewById(R.id.lnMain);
            lnContentMain = view.findViewById(R.id.lnContentMain);
            tvTitleHint = view.findViewById(R.id.tvTitleHint);
            edContent = view.findViewById(R.id.edContent);
            tvContent = view.findViewById(R.id.tvContent);
            viewDivider = view.findViewById(R.id.viewDivider);
            lnContent = view.findViewById(R.id.lnContent);
            lnAddView = view.findViewById(R.id.lnAddView);
            tvTitle = view.findViewById(R.id.tvTitle);

            if (attrs != null) {
                // Values are read by position in this styleable, and the array is recycled at the
                // end of the block, so every read must stay above recycle.
                TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CustomEditText);

                String hint = typedArray.getString(13);
                String text = typedArray.getString(5);
                float padding = typedArray.getDimension(4, 0);
                int colorTextHint = typedArray.getColor(14, ContextCommon.getColor(context, R.color.colorPrimary));
                int colorText = typedArray.getColor(2, ContextCommon.getColor(context, R.color.black));

                // Without the attribute the field is plain text with sentence capitalisation.
                int inputType = typedArray.getInt(1, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);

                boolean visibleDivider = typedArray.getBoolean(11, true);
                boolean isDisable = typedArray.getBoolean(8, false);
                boolean multiLine = typedArray.getBoolean(9, false);
                boolean selectAllOnFocus = typedArray.getBoolean(10, false);
                String digits = typedArray.getString(7);
                textViewVisible = typedArray.getBoolean(12, false);

                // The cast truncates the dimension, e.g. 12.7px becomes 12, and it is applied only
                // to the left and right sides.
                lnContentMain.setPadding((int) padding, 0, (int) padding, 0);
                // An unset attribute gives null from getString, which goes through
                // MISACommon.getStringData before setText; the same hint feeds both title views.
                tvTitleHint.setText(MISACommon.getStringData(hint));
                tvTitle.setText(MISACommon.getStringData(hint));
                edContent.setText(MISACommon.getStringData(text));
                edContent.setInputType(inputType);
                tvContent.setText(MISACommon.getStringData(text));
                tvTitleHint.setTextColor(colorTextHint);
                tvContent.setTextColor(colorText);
                edContent.setTextColor(colorText);
                // INVISIBLE rather than GONE keeps the divider's space in the layout.
                viewDivider.setVisibility(visibleDivider ? VISIBLE : INVISIBLE);
                if(textViewVisible){
                    tvContent.setVisibility(VISIBLE);
                    edContent.setVisibility(GONE);
                }else{
                    tvContent.setVisibility(GONE);
                    edContent.setVisibility(VISIBLE);
                }
                // Runs after the visibility choice above, so it can override it: with
                // textViewVisible true and isDisable false, enableView does nothing and the
                // TextView stays shown.
                if (isDisable) {
                    disableView();
                }else{
                    enableView();
                }
                edContent.setSelectAllOnFocus(selectAllOnFocus);
                // Both views get the same line mode so the read-only and editable forms wrap
                // alike.
                if (multiLine){
                    edContent.setSingleLine(false);
                    tvContent.setSingleLine(false);
                }else {
                    edContent.setSingleLine(true);
                    tvContent.setSingleLine(true);
                }
                // Set after setInputType, so the digits listener's own input type takes over and
                // typing is limited to those characters.
                if (!MISACommon.isNullOrEmpty(digits))
                    edContent.setKeyListener(DigitsKeyListener.getInstance(digits));

                typedArray.recycle();
            }

            // Installed whether or not attributes were given; it keeps the divider and title
            // colours in step with focus.
            edContent.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    onFocusText(hasFocus);
                }
            });

            lnMain.setOnClickListener(clickListener);
            lnAddView.setOnClickListener(addViewListener);
            // Tapping the title moves focus to the EditText and opens the keyboard.
            tvTitleHint.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    edContent.requestFocus();
                    ContextCommon.showKeyBoard(context, edContent);
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Shows the TextView regardless of textViewVisible but leaves that flag unchanged, so
     * getContent still reads whichever view the flag names.
     */
    public void disableView() {
        try {
            tvContent.setVisibility(VISIBLE);
            edContent.setVisibility(GONE);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Does nothing when textViewVisible is true, so a field configured as text-only cannot be made
     * editable here.
     */
    public void enableView() {
        try {
            if (!textViewVisible) {
                tvContent.setVisibility(GONE);
                edContent.setVisibility(VISIBLE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Focus is requested before colouring: if the EditText gains focus, onFocusText paints the
     * primary colour first and the pink set right after wins. A later focus loss resets the
     * colours to gray.
     */
    public void errorValidate() {
        try {
            edContent.requestFocus();
            viewDivider.setBackgroundColor(ContextCommon.getColor(context, R.color.pink));
            setTitleColor(ContextCommon.getColor(context, R.color.pink));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Focused gives colorPrimary on both divider and title; unfocused gives a gray divider and a
     * text_description title.
     */
    public void onFocusText(boolean focus) {
        try {
            if (focus) {
                viewDivider.setBackgroundColor(ContextCommon.getColor(context, R.color.colorPrimary));
                setTitleColor(ContextCommon.getColor(context, R.color.colorPrimary));
            } else {
                viewDivider.setBackgroundColor(ContextCommon.getColor(context, R.color.gray));
                setTitleColor(ContextCommon.getColor(context, R.color.text_description));
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Expands the content area and focuses the EditText; setClickView can replace this listener on
     * lnAddView.
     */
    private OnClickListener addViewListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                MISACommon.disableView(view);
                lnContent.setVisibility(VISIBLE);
                lnAddView.setVisibility(GONE);
                edContent.requestFocus();
            } catch (Exception e) {
               MISACommon.handleException(e);
            }
        }
    };

    private OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                MISACommon.disableView(view);
                if (mListener != null) {
                    mListener.onClick();
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };

    /**
     * Chooses by textViewVisible, not by current visibility: after disableView an editable field
     * still returns the EditText text. Returns "" if reading fails.
     */
    public String getContent() {
        String data = "";
        try {
            if (textViewVisible)
                data = tvContent.getText().toString();
            else
                data = edContent.getText().toString();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return data;
    }

    /**
     * Plain text, no HTML parsing. Null or empty text shows the add row and hides the content, and
     * any other text does the opposite.
     */
    public void initContent(String text) {
        try {
            tvContent.setText(MISACommon.getStringData(text));
            edContent.setText(MISACommon.getStringData(text));
            if (!MISACommon.isNullOrEmpty(text)) {
                lnAddView.setVisibility(GONE);
                lnContent.setVisibility(VISIBLE);
            } else {
                lnAddView.setVisibility(VISIBLE);
                lnContent.setVisibility(GONE);
            }

        } catch (Exception e) {
           MISACommon.handleException(e);
        }
    }

    /**
     * Replaces addViewListener, so the built-in expand-and-focus behaviour no longer runs on that
     * tap.
     */
    public void setClickView(OnClickListener listener) {
        lnAddView.setOnClickListener(listener);
    }

    /**
     * Both views get HTML-parsed text, and the content area is always shown, even for empty text;
     * initContent("") would show the add row instead.
     */
    public void setContent(String text) {
        try {
            tvContent.setText(Html.fromHtml(MISACommon.getStringData(text)));
            edContent.setText(Html.fromHtml(MISACommon.getStringData(text)));
            showAddView();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Only the TextView is recoloured; the EditText keeps its colour.
     */
    public void setContentColor(int color) {
        try {
            tvContent.setTextColor(color);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * An overload that takes a boolean; it sets gravity on the title and the EditText only, and
     * LinearLayout's setGravity(int) stays separate.
     */
    public void setGravity(boolean isGravityStart) {
        try {
            if (isGravityStart) {
                tvTitleHint.setGravity(Gravity.START);
                edContent.setGravity(Gravity.START);
            } else {
                tvTitleHint.setGravity(Gravity.END);
                edContent.setGravity(Gravity.END);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Updates only tvTitleHint; tvTitle keeps the hint from the attributes.
     */
    public void setTitle(String text) {
        try {
            tvTitleHint.setText(Html.fromHtml(MISACommon.getStringData(text)));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Overwritten by the next focus change through onFocusText.
     */
    public void setTitleColor(int color) {
        try {
            tvTitleHint.setTextColor(color);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Expands the content area and hides the add row.
     */
    public void showAddView() {
        try {
            lnContent.setVisibility(VISIBLE);
            lnAddView.setVisibility(GONE);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public EditText getEdContent() {
        return edContent;
    }

    public ClickListener getOnClickListener() {
        return mListener;
    }

    public void setEdContent(EditText edContent) {
        this.edContent = edContent;
    }

    /**
     * Overload that stores the callback used by lnMain's tap; View.setOnClickListener still sets a
     * listener on this layout itself.
     */
    public void setOnClickListener(ClickListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Adds rather than replaces, so repeated calls stack watchers on the EditText.
     */
    public void setTextChange(TextWatcher textWatcher){
        edContent.addTextChangedListener(textWatcher);
    }
}
