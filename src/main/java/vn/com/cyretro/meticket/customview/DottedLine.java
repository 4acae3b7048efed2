/*
 * Draws a vertical line of filled dots down the horizontal centre of the view, in colorPrimary.
 * Every constructor runs init, which builds the Paint that stamps a small circle along the line at
 * a fixed step.
 */
package vn.com.cyretro.meticket.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.util.AttributeSet;
import android.view.View;

import vn.com.cyretro.meticket.R;

public class DottedLine extends View {

    private Paint mPaint;

    public DottedLine(Context context) {
        super(context);
        init();
    }

    public DottedLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DottedLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(21)
    public DottedLine(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        Resources r = getResources();
        mPaint = new Paint();
        mPaint.setColor(r.getColor(R.color.colorPrimary));

        // Both sizes are converted from dp to pixels. Each dot has a 1dp radius and the step
        // between dot centres is 5dp, so the 2dp-wide dots leave 3dp gaps.
        final int radius = r.getDimensionPixelSize(R.dimen.size_1dp);
        final int spacing = r.getDimensionPixelSize(R.dimen.size_5dp);

        mPaint.setStyle(Paint.Style.FILL);

        Path path = new Path();
        path.addCircle(0, 0, radius, Path.Direction.CW);
        // The circle is stamped every spacing pixels starting at phase 0. ROTATE turns each stamp
        // to follow the path, which makes no visible difference for a circle.
        mPaint.setPathEffect(new PathDashPathEffect(path, spacing, 0, PathDashPathEffect.Style.ROTATE));

        // software layer so the path effect is drawn
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Width is halved with integer division, so a width of 7 gives x 3; the line runs the full
        // height.
        canvas.drawLine(getWidth()/2, 0, getWidth()/2, getHeight(), mPaint);
    }


}
