package vn.com.cyretro.meticket.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.ColorUtils;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.common.MISACommon;

/**
 * A text view drawn as a pill. It owns its GradientDrawable background, the fill is the text color
 * at alpha 32, and the corner radius is half the measured height.
 */
public class MSTag extends AppCompatTextView {
    /**
     * Without attributes no stroke is applied until setStrokeWidth or setStrokeColor is called.
     */
    private int strokeWidth = 1, color = 0, strokeColor = 0;

    public MSTag(@NonNull Context context) {
        super(context);
        initialize();
    }

    public MSTag(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize();
        config(attrs);
    }

    public MSTag(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
        config(attrs);
    }

    /**
     * Thi·∫øt l·∫≠p xml
     *
     * @param attrs
     */
    private void config(@Nullable AttributeSet attrs) {
        TypedArray typedArray = null;
        try {
            typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MSTag, 0, 0);
            // An absent color attribute keeps the current text color, which setColor below also
            // uses for the fill.
            color = typedArray.hasValue(0) ? typedArray.getColor(0, 0) : getCurrentTextColor();
            strokeColor = typedArray.hasValue(1) ? typedArray.getColor(1, 0xFF000000) : 0xFF000000;
            // An absent width gives 0, which draws no stroke. The 1dp fallback applies only when
            // the attribute is present.
            strokeWidth = typedArray.hasValue(2) ? typedArray.getDimensionPixelSize(2, getContext().getResources().getDimensionPixelOffset(R.dimen.size_1dp)) : 0;

            // setColor also sets the text color, so it overrides android:textColor from XML.
            if (getBackground() instanceof GradientDrawable) {
                ((GradientDrawable) getBackground()).setStroke(strokeWidth, strokeColor);
                setColor(color);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        } finally {
            if (typedArray != null) {
                typedArray.recycle();
            }
        }
    }

    /**
     * This uses super.setBackground because this class's own override ignores every call. It must
     * run before config, which styles only a GradientDrawable background.
     */
    private void initialize() {
        //Kh·ªüi t·∫°o background tr∆∞·ªõc
        super.setBackground(new GradientDrawable());
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The radius is recomputed on every measure. For example, a height of 48 px gives a radius
        // of 24 px, so both ends stay fully round.
        if (getBackground() instanceof GradientDrawable) {
            ((GradientDrawable) getBackground()).setCornerRadius(getMeasuredHeight() / 2.0f);
        }
    }

    /**
     * Prevent this method because we will handle this tag force ourself
     *
     * @param background we will ignore this background and use our own
     */
    @Override
    public void setBackground(Drawable background) {
        //Prevent this method because we will handle this tag force ourself
    }

    @Override
    public void setTextColor(int color) {
        // Text color and fill tint are one value, so any setTextColor call also retints the
        // background.
        setColor(color);
    }

    /**
     * Thay ƒë·ªïi m√†u
     *
     * @param color
     */
    public void setColor(int color) {
        this.color = color;
        if (getBackground() instanceof GradientDrawable) {
            // An alpha of 32 out of 255 is about 12.5% opacity. For example, 0xFFE53935 gives a
            // fill of 0x20E53935.
            super.setTextColor(color);
            ((GradientDrawable) getBackground()).setColor(ColorUtils.setAlphaComponent(color, 32));
        }
    }

    /**
     * Thi·∫øt l·∫≠p m√†u vi·ªÅn
     *
     * @param color
     */
    public void setStrokeColor(int color) {
        this.strokeColor = color;
        if (getBackground() instanceof GradientDrawable) {
            ((GradientDrawable) getBackground()).setStroke(strokeWidth, color);
        }
    }

    /**
     * Thi·∫øt l·∫≠p k√≠ch th∆∞·ªõc vi·ªÅn
     *
     * @param width
     */
    public void setStrokeWidth(int width) {
        // The stroke is reapplied with the stored strokeColor.
        this.strokeWidth = width;
        if (getBackground() instanceof GradientDrawable) {
            ((GradientDrawable) getBackground()).setStroke(this.strokeWidth, this.strokeColor);
        }
    }

    /**
     * L·∫•y tag strokeWidth
     */
    public int getStrokeWidth() {
        return strokeWidth;
    }

    /**
     * L·∫•y tag color
     */
    public int getColor() {
        return color;
    }

    /**
     * L·∫•y tag strokeColor
     */
    public int getStrokeColor() {
        return strokeColor;
    }
}
