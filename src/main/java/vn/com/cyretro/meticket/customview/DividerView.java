/*
 * Draws one dashed line through the centre of the view, either horizontal or vertical depending on
 * the orientation field. Dash length, gap, stroke width and colour are read from XML attributes in
 * the constructor and stored in a single Paint that onDraw uses.
 */
package vn.com.cyretro.meticket.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import vn.com.cyretro.meticket.R;

public class DividerView extends View {
    public static int ORIENTATION_HORIZONTAL = 0;
    public static int ORIENTATION_VERTICAL= 1;

    private Paint mPaint;

    private int orientation;

    public DividerView(Context context) {
        this(context, null);

    }
    public DividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.DividerView,
                0, 0);
        // Fallback values used when an attribute is absent; the reads below use the same defaults.
        int dashWidth = 5;
        int dashgap = 5;
        int lineWidth = 3;
        int lineColor = Color.BLACK;
        try {
            // Styleable indices: 1 is the gap, 2 the dash length, 3 the stroke width, all in
            // pixels, and 0 is the colour.
            dashgap = a.getDimensionPixelSize(1, 5);
            dashWidth = a.getDimensionPixelSize(2, 5);
            lineWidth = a.getDimensionPixelSize(3, 3);
            lineColor = a.getColor(0, Color.BLACK);
        } finally {
            // Recycling in finally runs even if one of the reads throws.
            a.recycle();
        }

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(lineColor);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(lineWidth);
        // Intervals are {dash, gap}; the defaults give 5 px drawn and 5 px skipped, repeating from
        // phase 0.
        mPaint.setPathEffect(new DashPathEffect(new float[]{dashWidth, dashgap}, 0));

    }

    @Override
    public void onDraw(Canvas canvas) {
        if (orientation == ORIENTATION_HORIZONTAL) {
            // The line sits at mid-height and spans the full width; for example, a height of 9
            // gives y 4.5.
            float centerY = getHeight() * .5f;
            canvas.drawLine(0, centerY, getWidth(), centerY, mPaint);
        } else {
            float centerX = getWidth() * .5f;
            canvas.drawLine(centerX, 0, centerX, getHeight(), mPaint);
        }
    }
}
