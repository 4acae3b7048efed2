/*
 * Builds a labelled input field like the first edit-text view, with an XEditText, a read-only
 * TextView, an optional maximum length and a licence-plate scan button. Its styled values come
 * from the CustomEditText attribute set. When no hint is given, the hint is built from the title
 * through a string template. A tap on the container forwards to the optional ClickListener and
 * then opens the keyboard if the edit field is enabled and shown. The scan button has its own
 * listener. The textViewVisible flag decides which view is shown and read, as in the first
 * edit-text view.
 */
package vn.com.cyretro.meticket.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.customview.xedittext.XEditText;

/**
 * Custom view trường nhập liệu có sẵn với các thông số
 * Tiêu đề, giá trị điền sẵn, gợi ý, input type, giới hạn độ dài, nút quét biển số
 */
public class CustomEditTextV2 extends LinearLayout {

    private Context context;

    private LinearLayout lnMain;
    private TextView tvTitleHint;
    /**
     * Public and typed as XEditText, while getEdContent returns it as a plain EditText.
     */
    public XEditText edContent;
    private TextView tvContent;
    /**
     * Set only from the XML attribute; when true, enableView does nothing and getContent reads
     * tvContent.
     */
    private boolean textViewVisible;
    /**
     * The scan button; it is shown or hidden only through setShowScanLicensePlate.
     */
    private View ivScanLicensePlate;

    /**
     * Click listener khi người dùng click vào view
     */
    private ClickListener mListener;
    /**
     * Callback for the scan button, null until setOnLicensePlateClickListener is called.
     */
    private ClickListener mLicensePlateClickListener;
    /**
     * Listener click của lnMain: gọi mListener và mở bàn phím cho edittext
     */
    private OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                MISACommon.disableView(v);
                if (mListener != null) {
                    mListener.onClick();
                }

                // The keyboard opens only when the edit field is enabled and visible, so after
                // disableView a tap only reaches mListener.
                if (edContent.isEnabled() && edContent.getVisibility() == VISIBLE) {
                    MISACommon.showKeyboardWithEditText(edContent);
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };

    /**
     * Listener click của nút quét biển số, chuyển tiếp sang mLicensePlateClickListener
     */
    private OnClickListener licensePlateClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                MISACommon.disableView(v);
                if (mLicensePlateClickListener != null) {
                    mLicensePlateClickListener.onClick();
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };

    public CustomEditTextV2(Context context) {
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
            View mViews = mInflater.inflate(R.layout.layout_custom_edit_text_v2, null, false);
            addView(mViews);

            lnMain = mViews.findViewById(R.id.lnMain);
            tvTitleHint = mViews.findViewById(R.id.tvTitleHint);
            edContent = mViews.findViewById(R.id.edContent);
            tvContent = mViews.findViewById(R.id.tvContent);
            ivScanLicensePlate = mViews.findViewById(R.id.ivScanLicensePlate);
            // Replaces lnMain's layout params with LinearLayout params of full width and wrapped
            // height, whatever the layout file declares.
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            lnMain.setLayoutParams(layoutParams);

            if (attrs != null) {
                // Reuses the CustomEditText attribute set, so both views read the same attributes
                // at the same indexes.
                TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.CustomEditText, 0, 0);

                String iTitle = array.getString(13);
                String iText = array.getString(5);
                String iHintText = array.getString(3);
                int iTitleColor = array.getColor(14, ContextCommon.getColor(context, R.color.colorPrimary));
                int iContentColor = array.getColor(2, ContextCommon.getColor(context, R.color.black));
                int iInputType = array.getColor(1, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
                // -1 is the default when the attribute is absent and means no length limit; only a
                // positive value adds a filter below.
                int iLengthContent = array.getInt(0, -1);
                array.getBoolean(11, false);
               boolean iIsDisable = array.getBoolean(8, false);
                boolean iIsMultiline = array.getBoolean(9, false);
                textViewVisible = array.getBoolean(12, false);
                tvTitleHint.setText(MISACommon.getStringData(iTitle));
                edContent.setText(MISACommon.getStringData(iText));
                edContent.setInputType(iInputType);
                // Hint order: an explicit hint wins; otherwise a non-empty title is put into the
                // template string; with neither, the layout's own hint stays.
                if(!MISACommon.isNullOrEmpty(iHintText)){
                    edContent.setHint(iHintText);
                }else if(!MISACommon.isNullOrEmpty(iTitle)){
                    edContent.setHint(String.format(context.getString(R.string.template_title_search_ticket),iTitle));
                }
                tvContent.setText(MISACommon.getStringData(iText));
                tvTitleHint.setTextColor(iTitleColor);
                tvContent.setTextColor(iContentColor);
                edContent.setTextColor(iContentColor);
                // Unlike the first edit-text view, only the EditText is switched here; the
                // TextView's visibility is set by disableView or enableView just below.
                if (textViewVisible) {
                    edContent.setVisibility(GONE);
                } else {
                    edContent.setVisibility(View.VISIBLE);
                }
                if(iIsDisable){
                    disableView();
                }else{
                    enableView();
                }

                if (iIsMultiline) {
                    edContent.setSingleLine(false);
                    tvContent.setSingleLine(false);
                } else {
                    edContent.setSingleLine(true);
                    tvContent.setSingleLine(true);
                }

                // The length filter is added after the field's existing filters, which are kept;
                // e.g. one existing filter gives an array of two, with a limit of 20 characters at
                // index 1 when the value is 20.
                if (iLengthContent > 0) {
                    InputFilter[] old = getEdContent().getFilters();
                    InputFilter[] filterArray = new InputFilter[old.length + 1];
                    System.arraycopy(old, 0, filterArray, 0, old.length);
                    filterArray[old.length] = new InputFilter.LengthFilter(iLengthContent);
                    getEdContent().setFilters(filterArray);
                }

                // Released after all reads; the array must not be used after this.
                array.recycle();
            }
            // There is no divider here, so focus changes only recolour the title, and the XML
            // title colour is replaced after the first change.
            edContent.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        setTitleColor(ContextCommon.getColor(context, R.color.colorPrimary));
                    } else {
                        setTitleColor(ContextCommon.getColor(context, R.color.text_description));
                    }
                }
            });
            lnMain.setOnClickListener(clickListener);
            // Wired on every path, including the code constructor.
            ivScanLicensePlate.setOnClickListener(licensePlateClickListener);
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
            // hidden edit field.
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
           // When textViewVisible is true nothing changes and the TextView stays as it was.
           if(!textViewVisible){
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
            // Unlike the first edit-text view, the text is not trimmed, so leading and trailing
            // spaces reach the caller; on an exception an empty string is returned.
            if (textViewVisible) {
                return tvContent.getText().toString();
            } else {
             return edContent.getText().toString();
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
            // Both views are written so that either one shows the same value.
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
            // Only the TextView is recoloured; the edit field keeps the colour set from XML.
            tvContent.setTextColor(iContentColor);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public void setShowScanLicensePlate(boolean isLicensePlateSearch) {
        try {
            // GONE rather than INVISIBLE, so a hidden scan button takes no space.
            ivScanLicensePlate.setVisibility(isLicensePlateSearch ? VISIBLE : GONE);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Set title cho view, đồng thời đặt hint cho edittext nếu chưa có
     *
     * @param iTitle tiêu đề của view
     */
    public void setTitle(String iTitle) {
        try {
            tvTitleHint.setText(MISACommon.getStringData(iTitle));
            // The hint is built only when none is set, so an XML hint or an earlier derived hint
            // wins; e.g. setTitle("A") and then setTitle("B") keeps the hint built from "A".
            if(edContent.getHint() == null || MISACommon.isNullOrEmpty(edContent.getHint().toString()) ){
                edContent.setHint(String.format(context.getString(R.string.template_title_search_ticket), MISACommon.getStringData(iTitle)));
            }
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
    public CustomEditTextV2(Context context, AttributeSet attrs) {
        // XML constructor; the styled values, the hint and the length filter are applied only on
        // this path.
        super(context, attrs);
        this.context = context;
        initView(attrs);
    }

    /**
     * Returns the same XEditText, seen as an EditText; initView uses it to append the length
     * filter.
     */
    public EditText getEdContent() {
        return edContent;
    }

    public ClickListener getOnClickListener() {
        return mListener;
    }

    /**
     * Sự kiện click vào view
     *
     * @param clickListener clickListener
     */
    public void setOnClickListener(ClickListener clickListener) {
        // Overload of View.setOnClickListener taking this class's interface; it only stores the
        // callback used by clickListener.
        mListener = clickListener;
    }

    /**
     * Sự kiện click vào nút quét biển số
     *
     * @param clickListener clickListener
     */
    public void setOnLicensePlateClickListener(ClickListener clickListener) {
        // Stores the callback that licensePlateClickListener forwards to; passing null turns scan
        // taps into no-ops.
        mLicensePlateClickListener = clickListener;
    }

    /**
     * Interface sự kiện click
     */
    public interface ClickListener {
        /**
         * Cb khi click
         */
        void onClick();
    }
}
