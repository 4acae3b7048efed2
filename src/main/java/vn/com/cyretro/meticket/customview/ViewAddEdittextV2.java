/*
 * Builds a variant of the same compound field on view_add_edit_text_v2, where the editable part is
 * a CustomEditTextV3 wrapper and the title is set as that wrapper's hint. initView reads the
 * CustomEditText styleable once and applies input type, select-all, single-line and digit settings
 * to the wrapper's inner textInputEditText. It also stores textViewVisible, which later decides
 * what getContent reads and whether enableView can show the editor. Errors go through the
 * wrapper's setErrorMessage instead of recolouring, and no focus listener is installed. Taps on
 * the main row go to an optional ClickListener, and taps on the add row expand the content, hide
 * the divider and open the keyboard.
 */
package vn.com.cyretro.meticket.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.MISACommon;

public class ViewAddEdittextV2 extends LinearLayout {
    private LinearLayout lnMain, lnContent, lnAddView, lnContentMain;
    /**
     * Callers reach the inner textInputEditText through this field, as the methods below do.
     */
    public CustomEditTextV3 edtContent;
    private TextView tvContent;
    private TextView tvTitle;
    private View viewDivider;
    private Context context;
    private ClickListener mListener;
    /**
     * Assigned only from the attribute at index 12, so it stays false when the view is created in
     * code.
     */
    private boolean textViewVisible;

    public interface ClickListener {
        void onClick();
    }

    /**
     * No attributes are applied; only the lnMain and lnAddView click listeners are installed.
     */
    public ViewAddEdittextV2(Context context) {
        super(context);
        this.context = context;
        initView(null);
    }

    public ViewAddEdittextV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        try {
            // With a null parent the root's layout_ attributes are ignored and addView supplies
            // default LinearLayout params.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_add_edit_text_v2, null, false);
            addView(view);

            lnMain = view.findViewById(R.id.lnMain);
            lnContentMain = view.findViewById(R.id.lnContentMain);
            edtContent = view.findViewById(R.id.edtContent);
            tvContent = view.findViewById(R.id.tvContent);
            viewDivider = view.findViewById(R.id.viewDivider);
            lnContent = view.findViewById(R.id.lnContent);
            lnAddView = view.findViewById(R.id.lnAddView);
            tvTitle = view.findViewById(R.id.tvTitle);

            if (attrs != null) {
                // Values are read by position in the styleable, and every read must come before
                // recycle at the end of the block.
                TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CustomEditText);

                String hint = typedArray.getString(13);
                String text = typedArray.getString(5);
                float padding = typedArray.getDimension(4, 0);
                typedArray.getColor(14, ContextCommon.getColor(context, R.color.colorPrimary));
                int colorText = typedArray.getColor(2, ContextCommon.getColor(context, R.color.black));

                int inputType = typedArray.getInt(1, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);

                boolean visibleDivider = typedArray.getBoolean(11, true);
                boolean isDisable = typedArray.getBoolean(8, false);
                boolean multiLine = typedArray.getBoolean(9, false);
                boolean selectAllOnFocus = typedArray.getBoolean(10, false);
                String digits = typedArray.getString(7);
                textViewVisible = typedArray.getBoolean(12, false);

                lnContentMain.setPadding((int) padding, 0, (int) padding, 0);
                // The hint becomes the wrapper's hint and also fills tvTitle.
                edtContent.setHintText(hint);
                tvTitle.setText(MISACommon.getStringData(hint));
                // The raw attribute string goes to the wrapper, while tvContent gets it via
                // getStringData.
                edtContent.setText(text);
                // Input type, select-all, line mode and digits act on the wrapper's inner field,
                // not on the wrapper.
                edtContent.textInputEditText.setInputType(inputType);
                tvContent.setText(MISACommon.getStringData(text));
                tvContent.setTextColor(colorText);
                edtContent.setTextColor(colorText);
                viewDivider.setVisibility(visibleDivider ? VISIBLE : INVISIBLE);
                if (textViewVisible) {
                    tvContent.setVisibility(VISIBLE);
                    edtContent.setVisibility(GONE);
                } else {
                    tvContent.setVisibility(GONE);
                    edtContent.setVisibility(VISIBLE);
                }
                // Runs after the visibility choice, so disableView can force the TextView; with
                // textViewVisible true, enableView leaves it shown.
                if (isDisable) {
                    disableView();
                } else {
                    enableView();
                }
                edtContent.textInputEditText.setSelectAllOnFocus(selectAllOnFocus);
                if (multiLine) {
                    edtContent.textInputEditText.setSingleLine(false);
                    tvContent.setSingleLine(false);
                } else {
                    edtContent.textInputEditText.setSingleLine(true);
                    tvContent.setSingleLine(true);
                }
                // Set after setInputType, so the digits listener's input type takes over.
                if (!MISACommon.isNullOrEmpty(digits)) {
                    edtContent.textInputEditText.setKeyListener(DigitsKeyListener.getInstance(digits));
                }


                typedArray.recycle();
            }

            // Only click listeners are wired here; focus changes do not recolour anything in this
            // variant.
            lnMain.setOnClickListener(clickListener);
            lnAddView.setOnClickListener(addViewListener);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Forces the TextView visible but leaves textViewVisible unchanged, so getContent still
     * follows that flag.
     */
    public void disableView() {
        try {
            tvContent.setVisibility(VISIBLE);
            edtContent.setVisibility(GONE);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * No effect when textViewVisible is true.
     */
    public void enableView() {
        try {
            if (!textViewVisible) {
                tvContent.setVisibility(GONE);
                edtContent.setVisibility(VISIBLE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Error state is delegated to the wrapper, with a single-space message and visibility true.
     */
    public void errorValidate() {
        try {
            edtContent.setErrorMessage(" ", true);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Besides expanding, it hides the divider and opens the keyboard on the inner field;
     * setClickView can replace it.
     */
    private OnClickListener addViewListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                MISACommon.disableView(view);
                lnContent.setVisibility(VISIBLE);
                lnAddView.setVisibility(GONE);
                viewDivider.setVisibility(INVISIBLE);
                edtContent.textInputEditText.requestFocus();
                ContextCommon.showKeyBoard(context, edtContent.textInputEditText);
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
     * Chooses by textViewVisible, not current visibility, and reads the inner field; returns "" if
     * reading fails.
     */
    public String getContent() {
        String data = "";
        try {
            if (textViewVisible)
                data = tvContent.getText().toString();
            else
                data = edtContent.textInputEditText.getText().toString();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return data;
    }

    /**
     * Null or empty text shows the add row and hides the content; any other text shows the
     * content.
     */
    public void initContent(String text) {
        try {
            tvContent.setText(MISACommon.getStringData(text));
            edtContent.setText(MISACommon.getStringData(text));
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

    public void setClickView(OnClickListener listener) {
        lnAddView.setOnClickListener(listener);
    }

    /**
     * tvContent shows the HTML-parsed text while the wrapper receives the unparsed string;
     * showAddView then always expands, even for empty text.
     */
    public void setContent(String text) {
        try {
            tvContent.setText(Html.fromHtml(MISACommon.getStringData(text)));
            edtContent.setText(text);
            showAddView();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public void setContentColor(int color) {
        try {
            tvContent.setTextColor(color);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Changes only the wrapper's hint; tvTitle keeps the hint from the attributes.
     */
    public void setTitle(String text) {
        try {
            edtContent.setHintText(text);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Unlike the other setters it has no try block, so exceptions from the wrapper reach the
     * caller.
     */
    public void setErrorMessage(String message, boolean isVisible) {
        edtContent.setErrorMessage(message, isVisible);
    }

    /**
     * Also hides the divider, overriding the visibleDivider attribute once called.
     */
    public void showAddView() {
        try {
            lnContent.setVisibility(VISIBLE);
            viewDivider.setVisibility(INVISIBLE);
            lnAddView.setVisibility(GONE);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Returns the inner field, not the wrapper, so callers get a plain EditText.
     */
    public EditText getEdContent() {
        return edtContent.textInputEditText;
    }

    public ClickListener getOnClickListener() {
        return mListener;
    }

    /**
     * Overload that stores the callback for lnMain taps, separate from View.setOnClickListener.
     */
    public void setOnClickListener(ClickListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Watchers stack on the inner field; each call adds another.
     */
    public void setTextChange(TextWatcher textWatcher) {
        edtContent.textInputEditText.addTextChangedListener(textWatcher);
    }
}
