/*
 * Overlays the camera preview. On each draw it computes a centred square two thirds the size of
 * the view's shorter side, dims the four bands around the square with translucent black, and draws
 * white L-shaped marks at the square's corners. The frame Rect and the Paint are reused across
 * draws, and the square follows the view's current size.
 */
package vn.com.cyretro.meticket.controller.qrcode.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Drawn over the camera preview: darkens everything but a centred square where the QR code should
 * be held, and marks the square's corners.
 */
public class QrCodeFinderView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();

    public QrCodeFinderView(Context context) {
        this(context, null);
    }

    public QrCodeFinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // For example, a 1080x1920 view gives side 720, left 180 and top 600, so the frame runs
        // from (180,600) to (900,1320).
        int side = Math.min(width, height) * 2 / 3;
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        frame.set(left, top, left + side, top + side);

        // Four bands cover everything outside the frame without overlapping: a full-width band
        // above it, a full-width band below it, and a left and a right band only as tall as the
        // frame.
        paint.setStyle(Paint.Style.FILL);
        // ARGB black with alpha 0x99, so the preview stays partly visible under the dimming.
        paint.setColor(0x99000000);
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        // With side 720, each corner mark is 90 px long and max(4, 12) = 12 px thick. The 4 px
        // floor keeps the marks visible on small views.
        int corner = side / 8;
        int stroke = Math.max(4, side / 60);
        paint.setColor(Color.WHITE);
        // Each corner is drawn as one horizontal and one vertical bar that start at that corner
        // and lie inside the frame.
        canvas.drawRect(frame.left, frame.top, frame.left + corner, frame.top + stroke, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + stroke, frame.top + corner, paint);
        canvas.drawRect(frame.right - corner, frame.top, frame.right, frame.top + stroke, paint);
        canvas.drawRect(frame.right - stroke, frame.top, frame.right, frame.top + corner, paint);
        canvas.drawRect(frame.left, frame.bottom - stroke, frame.left + corner, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - corner, frame.left + stroke, frame.bottom, paint);
        canvas.drawRect(frame.right - corner, frame.bottom - stroke, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - stroke, frame.bottom - corner, frame.right, frame.bottom, paint);
    }
}
