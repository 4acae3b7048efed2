/*
 * Draws a tour-guide overlay: a semi-transparent black layer over the whole view except a
 * rectangular frame near the top-left, with a hand icon below the frame and wrapped, centred text
 * below the icon. All geometry is worked out once in init from dimension resources and the screen
 * width, so it does not follow later size changes. onDraw paints four rectangles around the frame,
 * then the text, then the icon. setText only stores the string, and the new text appears on the
 * next draw.
 */
package vn.com.cyretro.meticket.controller.issuetickets;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.controller.qrcode.utils.ScreenUtils;

/**
 *
 * Lớp custom view tour guide dành cho phiên bản v1
 */
public final class TourGuideV1View extends RelativeLayout {

    Drawable icHand;
    String text = "";
    /**
     * The hole the overlay leaves uncovered; it stays null when init returns early in the layout
     * editor, which is why onDraw checks for null.
     */
    private Rect mFrameRect;
    private Rect mTextRect;
    private final Paint mPaint;
    private final TextPaint mTextPaint;
    private static final int OPAQUE = 255;

    public TourGuideV1View(Context context) {
        this(context, null);
    }

    private void drawText(Canvas canvas) {
        // Wraps the text to mTextRect's width with centred lines; mTextRect never gets a bottom,
        // so the text's height comes from the layout itself.
        StaticLayout textLayout = new StaticLayout(text, mTextPaint, mTextRect.width(), Layout.Alignment.ALIGN_CENTER, 1, 1, false);

        canvas.save();
        canvas.translate(mTextRect.left, mTextRect.top);

        textLayout.draw(canvas);
        canvas.restore();
    }

    private void init(Context context) {
        if (isInEditMode()) {
            return;
        }

        // A ViewGroup skips onDraw by default, so without this call the overlay would never be
        // painted.
        setWillNotDraw(false);

        mFrameRect = new Rect();
        mTextRect = new Rect();

        int titleWidth = context.getResources().getDimensionPixelSize(R.dimen.size_250dp);
        mFrameRect.left = context.getResources().getDimensionPixelSize(R.dimen.size_8dp);
        mFrameRect.top = context.getResources().getDimensionPixelSize(R.dimen.size_12dp) + 0;
        mFrameRect.right = mFrameRect.left + titleWidth;
        mFrameRect.bottom = mFrameRect.top + context.getResources().getDimensionPixelSize(R.dimen.size_36dp);

        icHand = ContextCompat.getDrawable(getContext(), R.drawable.ic_tourguide_up);
        int iconWidth = icHand.getIntrinsicWidth();
        int iconHeight = icHand.getIntrinsicHeight();

        // The icon's left edge sits at the frame's horizontal middle, e.g. frame left 16px and
        // width 500px give 266px, and its top is 8dp below the frame.
        int left = mFrameRect.left + titleWidth / 2;
        int top = mFrameRect.bottom + context.getResources().getDimensionPixelSize(R.dimen.size_8dp);
        int right = left + iconWidth;
        int bottom = top + iconHeight;
        icHand.setBounds(left, top, right, bottom);

        mTextRect.left = mFrameRect.left;
        // Right is the screen width minus twice the left margin, e.g. 1080 and 16 give 1048, so
        // the text width becomes 1032.
        mTextRect.right = ScreenUtils.getScreenWidth(context) - mTextRect.left * 2;
        mTextRect.top = bottom + context.getResources().getDimensionPixelSize(R.dimen.size_8dp);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (isInEditMode()) {
            return;
        }

        if (mFrameRect == null) {
            return;
        }

        int width = getWidth();
        int height = getHeight();

        // Draw area above the frame
        canvas.drawRect(0, 0, width, mFrameRect.top, mPaint);

        // Draw left and right of the frame
        canvas.drawRect(0, mFrameRect.top, mFrameRect.left, mFrameRect.bottom + 1, mPaint);
        // The +1 on the right and bottom edges leaves the frame's last pixel row and column
        // uncovered as well.
        canvas.drawRect(mFrameRect.right + 1, mFrameRect.top, width, mFrameRect.bottom + 1, mPaint);

        // Draw area below the frame
        canvas.drawRect(0, mFrameRect.bottom + 1, width, height, mPaint);

        // Draw text
        drawText(canvas);

        icHand.draw(canvas);

    }

    public TourGuideV1View(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TourGuideV1View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Resources resources = getResources();
        mPaint = new Paint();
        // Alpha AA over black gives the dimmed colour used for every overlay rectangle.
        mPaint.setColor(Color.parseColor("#AA000000"));

        mTextPaint = new TextPaint();
        mTextPaint.setColor(resources.getColor(R.color.white));
        mTextPaint.setTextSize(getResources().getDimension(R.dimen.font_size_17sp));

        init(context);
    }

    public void setText(String text) {
        this.text = text;
    }
}
