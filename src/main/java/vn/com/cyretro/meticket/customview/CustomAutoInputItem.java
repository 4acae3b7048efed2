package vn.com.cyretro.meticket.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.common.MISACommon;

/**
 * Custom view dòng thông tin với các thông số
 * Tiêu đề, giá trị điền sẵn, icon mũi tên, đường phân cách
 */
public class CustomAutoInputItem extends LinearLayout {
    private Context context;
    /**
     * Click listener khi người dùng click vào view
     */
    private ClickListener mListener;
    /**
     * Listener click của lnMain, chuyển tiếp sang mListener
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Exceptions from the callback go to MISACommon.handleException and are not rethrown,
            // so a failing listener does not end the click dispatch.
            try {
                MISACommon.disableView(v);
                if (mListener != null) {
                    mListener.onClick();
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };
    private LinearLayout lnMain;
    private TextView tvTitle;
    public TextView tvValue;
    private View vSeparate;
    private View ivArrow;

    /**
     * Created from code, so no attributes are read: the title, value, arrow and separator keep
     * what the layout file gives them.
     */
    public CustomAutoInputItem(Context context) {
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
            // Inflated with a null root, so the root's XML layout params are dropped and addView
            // gives it this LinearLayout's default params.
            View mViews = mInflater.inflate(R.layout.layout_custom_auto_input_item, null, false);
            addView(mViews);

            lnMain = mViews.findViewById(R.id.lnMain);
            tvTitle = mViews.findViewById(R.id.tvTitle);
            tvValue = mViews.findViewById(R.id.tvValue);
            vSeparate = mViews.findViewById(R.id.vSeparate);
            ivArrow = mViews.findViewById(R.id.ivArrow);


            if (attrs != null) {
                TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.CustomAutoInputItem, 0, 0);

                // Indices are positions in R.styleable.CustomAutoInputItem and must follow that
                // array if attributes are added or reordered. Arrow and separator default to
                // shown.
                String iTitle = array.getString(3);
                String iText = array.getString(4);
                boolean iShowArrowIcon = array.getBoolean(2, true);
                boolean iShowSeparator = array.getBoolean(1, true);
                tvTitle.setText(MISACommon.getStringData(iTitle));
                tvValue.setText(MISACommon.getStringData(iText));
                // INVISIBLE rather than GONE keeps the space, so hiding the arrow or separator
                // does not shift the row.
                ivArrow.setVisibility(iShowArrowIcon ? VISIBLE : INVISIBLE);
                vSeparate.setVisibility(iShowSeparator ? VISIBLE : INVISIBLE);
                array.recycle();
            }

            // Taps are taken on lnMain, and this is the only path to mListener.
            lnMain.setOnClickListener(clickListener);


        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Khởi tạo view từ XML
     *
     * @param context   Context
     * @param attrs     AttributeSet
     */
    public CustomAutoInputItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(attrs);
    }

    public ClickListener getOnClickListener() {
        return mListener;
    }

    @Override
    public void onMeasure(int widthMeasureSpec,
                             int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Sự kiện click vào view
     *
     * @param clickListener clickListener
     */
    public void setOnClickListener(ClickListener clickListener) {
        // Overloads View.setOnClickListener rather than overriding it; passing null clears the
        // callback.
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
