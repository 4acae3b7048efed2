/*
 * Builds a labelled input field in which a title label sits above two views holding the same text:
 * an editable EditText and a read-only TextView, with a divider below. The textViewVisible flag,
 * read only from XML, decides which of the two is shown when enabled and which one getContent
 * reads; disableView and enableView switch visibility around that flag. Focus on the EditText
 * recolours the divider and the title. A tap on the container is forwarded to the optional
 * ClickListener, while a tap on the title focuses the EditText and opens the keyboard.
 */
package vn.com.cyretro.meticket.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.InputType;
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

/**
 * Custom view trường nhập liệu có sẵn với các thông số
 * Tiêu đề, giá trị điền sẵn, input type, divider dưới cùng view
 */
public class CustomEditText extends LinearLayout {
    private Context context;
    private LinearLayout lnMain;
    private LinearLayout lnContentMain;
    private TextView tvTitleHint;
    public EditText edContent;
    private TextView tvContent;
    private View viewDivider;
    /**
     * Set only from the XML attribute and false for the code constructor; when true, enableView
     * does nothing and getContent reads tvContent.
     */
    private boolean textViewVisible;
    /**
     * Click listener khi người dùng click vào view
     */
    private ClickListener mListener;
    /**
     * Listener click của lnMain, chuyển tiếp sang mListener
     */
    private OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                // MISACommon.disableView runs on the tapped view before the listener, which may be
                // unset.
                MISACommon.disableView(v);
                if (mListener != null) {
                    mListener.onClick();
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };

    public CustomEditText(Context context) {
        super(context);
        this.context = context;
        initView(null);
    }

    /**
     * Init view logic
     *
     * @param attrs AttributeSet, có thể null
     */
    private void initView(AttributeSet attrs) {
        try {
            LayoutInflater mInflater = LayoutInflater.from(getContext());
            // Inflated with no parent and then added, so the inflated root's own layout_*
            // attributes are not applied.
            View mViews = mInflater.inflate(R.layout.layout_custom_edit_text, null, false);
            addView(mViews);

            lnMain = mViews.findViewById(R.id.lnMain);
            lnContentMain = mViews.findViewById(R.id.lnContentMain);
            tvTitleHint = mViews.findViewById(R.id.tvTitleHint);
            edContent = mViews.findViewById(R.id.edContent);
            tvContent = mViews.findViewById(R.id.tvContent);
            viewDivider = mViews.findViewById(R.id.viewDivider);

            if (attrs != null) {
                TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.CustomEditText, 0, 0);

                // The dimension is in pixels and is truncated by the int cast, e.g. 12.7 becomes
                // 12; it is applied only to the left and right of lnContentMain.
                float iPaddingEditText = array.getDimension(4, 0);
                String iHint = array.getString(13);
                String iText = array.getString(5);
                int iTitleColor = array.getColor(14, ContextCommon.getColor(context, R.color.colorPrimary));
                int iContentColor = array.getColor(2, ContextCommon.getColor(context, R.color.black));
                // Without the attribute, the field accepts plain text with sentence
                // capitalisation.
                int iInputType = array.getInt(1, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
                boolean iShowDivider = array.getBoolean(11, true);
                boolean iIsDisable = array.getBoolean(8, false);
                boolean iIsMultiline = array.getBoolean(9, false);
                boolean iIsSelectAlOnFocus = array.getBoolean(10, false);
                String iDigits = array.getString(7);
                textViewVisible = array.getBoolean(12, false);
                lnContentMain.setPadding((int) iPaddingEditText, 0, (int) iPaddingEditText, 0);
                tvTitleHint.setText(MISACommon.getStringData(iHint));
                // The same text goes into both the EditText and the TextView so that either one
                // can be shown without losing the value.
                edContent.setText(MISACommon.getStringData(iText));
                edContent.setInputType(iInputType);
                tvContent.setText(MISACommon.getStringData(iText));
                tvTitleHint.setTextColor(iTitleColor);
                tvContent.setTextColor(iContentColor);
                edContent.setTextColor(iContentColor);
                viewDivider.setVisibility(iShowDivider ? VISIBLE : INVISIBLE);
                // This first choice of view is then adjusted by disableView or enableView just
                // below.
                if (textViewVisible) {
                    tvContent.setVisibility(VISIBLE);
                    edContent.setVisibility(GONE);
                } else {
                    tvContent.setVisibility(View.GONE);
                    edContent.setVisibility(View.VISIBLE);
                }
                // Disabling always shows the TextView; enabling keeps the TextView when
                // textViewVisible is true, e.g. textViewVisible true and not disabled still leaves
                // the TextView shown.
                if(iIsDisable){
                    disableView();
                }else{
                    enableView();
                }
                edContent.setSelectAllOnFocus(iIsSelectAlOnFocus);

                // Both views get the same line mode so the text wraps the same way in either one.
                if (iIsMultiline) {
                    edContent.setSingleLine(false);
                    tvContent.setSingleLine(false);
                } else {
                    edContent.setSingleLine(true);
                    tvContent.setSingleLine(true);
                }
                // Applied only for a non-empty digits string; setKeyListener also takes the
                // listener's input type, so the digits replace the input type set above.
                if(!MISACommon.isNullOrEmpty(iDigits)){
                    edContent.setKeyListener(DigitsKeyListener.getInstance(iDigits));
                }
                // Released after all reads; the array must not be used after this.
                array.recycle();
            }
            // Installed even without attributes; after the first focus change, the title colour
            // from XML is replaced by colorPrimary or text_description.
            edContent.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        viewDivider.setBackgroundColor(ContextCommon.getColor(context, R.color.colorPrimary));
                        setTitleColor(ContextCommon.getColor(context, R.color.colorPrimary));
                    } else {
                        viewDivider.setBackgroundColor(ContextCommon.getColor(context, R.color.gray));
                        setTitleColor(ContextCommon.getColor(context, R.color.text_description));
                    }
                }
            });
            // Forwards through clickListener, so callers register with
            // setOnClickListener(ClickListener) rather than replacing this listener.
            lnMain.setOnClickListener(clickListener);
            // A tap on the title goes to the EditText directly and does not reach mListener.
            tvTitleHint.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    edContent.requestFocus();
                    ContextCommon.showKeyBoard(context, edContent);
                }
            });

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Disable view: hiển thị textview, ẩn edittext
     */
    public void disableView() {
        try {
            // textViewVisible is left unchanged, so when it is false getContent still reads the
            // now hidden EditText.
            tvContent.setVisibility(VISIBLE);
            edContent.setVisibility(GONE);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Enable view
     */
    public void enableView() {
        try {
            // When textViewVisible is true the TextView stays shown, so this call has no effect.
            if (!textViewVisible) {
                tvContent.setVisibility(View.GONE);
                edContent.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Lấy giá trị của textview hoặc edittext
     *
     * @return giá trị edittext hoặc textview
     */
    public String getContent() {
        try {
            // Both branches trim, e.g. "  A1  " is returned as "A1"; on an exception an empty
            // string is returned.
            if (textViewVisible) {
                return tvContent.getText().toString().trim();
            } else {
                return edContent.getText().toString().trim();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
            return "";
        }
    }

    /**
     * Set content cho view
     *
     * @param iContent nội dung nhập vào của view
     */
    public void setContent(String iContent) {
        try {
            // Both views are written so that switching between them with disableView or enableView
            // shows the same value.
            tvContent.setText(MISACommon.getStringData(iContent));
            edContent.setText(MISACommon.getStringData(iContent));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Set màu cho text view content
     *
     * @param iContentColor màu của content
     */
    public void setContentColor(int iContentColor) {
        try {
            // Only the TextView is recoloured; the EditText keeps the colour set from XML.
            tvContent.setTextColor(iContentColor);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Set gravity của textview - hiển thị vị trí hintText, text của view
     * @param isGravityLeft Boolean
     */
    public void setGravity(boolean isGravityLeft){
        try{
            // This boolean overload is separate from LinearLayout.setGravity(int); START and END
            // follow the layout direction, so they flip in right-to-left layouts.
            if(isGravityLeft){
                tvTitleHint.setGravity(Gravity.START);
                edContent.setGravity(Gravity.START);
            }else{
                tvTitleHint.setGravity(Gravity.END);
                edContent.setGravity(Gravity.END);
            }
        }catch (Exception e){
            MISACommon.handleException(e);
        }
    }

    /**
     * Set title cho view
     *
     * @param iTitle tiêu đề của view
     */
    public void setTitle(String iTitle) {
        try {
            // Unlike the XML path, which sets plain text, the title here is parsed as HTML, so
            // markup in it is rendered.
            tvTitleHint.setText(Html.fromHtml(MISACommon.getStringData(iTitle)));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Set màu title cho view
     *
     * @param iTitleColor màu của title
     */
    public void setTitleColor(int iTitleColor) {
        try {
            tvTitleHint.setTextColor(iTitleColor);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Khởi tạo view từ XML
     *
     * @param context Context
     * @param attrs   AttributeSet
     */
    public CustomEditText(Context context, AttributeSet attrs) {
        // XML constructor; textViewVisible and the other styled values are read only on this path.
        super(context, attrs);
        this.context = context;
        initView(attrs);
    }

    /**
     * Gives callers the inner EditText, e.g. to add watchers or filters.
     */
    public EditText getEdContent() {
        return edContent;
    }

    public ClickListener getOnClickListener() {
        return mListener;
    }

    /**
     * Only reassigns the field; the EditText inflated into the layout stays in place, and later
     * calls in this class act on the new object.
     */
    public void setEdContent(EditText edContent) {
        this.edContent = edContent;
    }

    /**
     * Sự kiện click vào view
     *
     * @param clickListener clickListener
     */
    public void setOnClickListener(ClickListener clickListener) {
        // Overload of View.setOnClickListener taking this class's interface; it only stores the
        // callback that clickListener forwards to.
        mListener = clickListener;
    }

    /**
     * Interface sự kiện click
     */
    public interface ClickListener {
        /**
         * Cb khi click vào view
         */
        void onClick();
    }
}
