/*
 * Inflates a bottom-tab layout with an icon, a tab name and a notification badge, and swaps the
 * name colour and icon between a selected and an unselected look. The selected colour and both
 * icons are read once from XML attributes in initView and kept in fields, so setSelected can
 * switch looks later without the attributes. A view built with the code constructor skips the
 * attributes, so those fields keep their Java defaults: null drawables and colour 0. setNotify and
 * setText only touch the badge and the name.
 */
package vn.com.cyretro.meticket.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.MISACommon;

/**
 * Custom view tab dưới cùng gồm icon, tên tab và số thông báo, đổi màu/icon theo trạng thái chọn
 */
public class CustomBottomTab extends LinearLayout {
    private ImageView ivTabIcon;
    private TextView tvTabName;
    private TextView tvNotify;
    /**
     * Name colour for the selected state, with colorPrimary as the fallback when the attribute is
     * absent.
     */
    private int textSelectColor;
    /**
     * The unselected and selected icons that setSelected swaps between; either may be null if its
     * attribute is not set.
     */
    private Drawable icon, iconSelected;
    /**
     * Kept so that setSelected can look up the unselected text colour.
     */
    private Context context;

    public CustomBottomTab(Context context) {
        super(context);
        this.context = context;
        initView(null);
    }

    /**
     * Init view logic
     *
     * @param attrs AttributeSet attrs
     */
    private void initView(AttributeSet attrs) {
        try {
            LayoutInflater mInflater = LayoutInflater.from(getContext());
            // The layout is inflated with no parent and then added, so the inflated root's own
            // layout_* attributes are not applied and addView gives it default params.
            View mViews = mInflater.inflate(R.layout.layout_bottom_tab, null, false);
            addView(mViews);

            tvTabName = mViews.findViewById(R.id.tvTabName);
            ivTabIcon = mViews.findViewById(R.id.ivTabIcon);
            tvNotify = mViews.findViewById(R.id.tvNotify);

            // attrs is null only on the code constructor; then no text, colour or icon is set
            // here.
            if (attrs != null) {
                TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.CustomBottomTab, 0, 0);

                String txtTabName = array.getString(3);
                boolean isTabSelected = array.getBoolean(0, false);

                icon = array.getDrawable(1);
                iconSelected = array.getDrawable(2);
                textSelectColor = array.getColor(4, ContextCompat.getColor(context, R.color.colorPrimary));
                tvTabName.setText(MISACommon.getStringData(txtTabName));
                // The initial look uses the same two branches as setSelected, so the two must be
                // kept in step.
                if(isTabSelected){
                    tvTabName.setTextColor(textSelectColor);
                    ivTabIcon.setImageDrawable(iconSelected);
                }else{
                    tvTabName.setTextColor(ContextCommon.getColor(context, R.color.text_description));
                    ivTabIcon.setImageDrawable(icon);
                }
                // The TypedArray is released after every value has been read and must not be used
                // afterwards.
                array.recycle();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Set notify vào tab
     * @param numberNotify int
     */
    public void setNotify(int numberNotify){
        try {
            // Only a positive count shows the badge, e.g. 3 shows "3"; 0 or a negative count hides
            // it and clears its text.
            if (numberNotify > 0) {
                tvNotify.setVisibility(VISIBLE);
                tvNotify.setText(String.valueOf(numberNotify));
            } else {
                tvNotify.setVisibility(GONE);
                tvNotify.setText("");
            }
        }catch (Exception e){
            MISACommon.handleException(e);
        }
    }

    /**
     * Set selected tab bottom
     *
     * @param isSelect boolean
     */
    @Override
    public void setSelected(boolean isSelect) {
        try {
                // Uses the colour and icons stored by initView, so calling this on a tab built
                // without attributes applies colour 0 and a null icon when selecting.
                if (isSelect) {
                    tvTabName.setTextColor(textSelectColor);
                    ivTabIcon.setImageDrawable(iconSelected);
                } else {
                    tvTabName.setTextColor(ContextCommon.getColor(context, R.color.text_description));
                    ivTabIcon.setImageDrawable(icon);
                }
        }catch (Exception e){
            MISACommon.handleException(e);
        }
    }

    /**
     * set tên bottom tab
     * @param tabName tên tab
     */
    public void setText(String tabName){
        try{
            // The name goes through MISACommon.getStringData before being shown, as in initView.
            tvTabName.setText(MISACommon.getStringData(tabName));
        }catch (Exception e){
            MISACommon.handleException(e);
        }
    }

    /**
     * Khởi tạo view từ XML
     *
     * @param context Context
     * @param attrs   Attributset
     */
    public CustomBottomTab(Context context, AttributeSet attrs) {
        // XML constructor; this is the only path that reads the styled attributes.
        super(context, attrs);
        this.context = context;
        initView(attrs);
    }
}
