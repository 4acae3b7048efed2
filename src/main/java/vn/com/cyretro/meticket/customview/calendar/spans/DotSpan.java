/*
 * Draws a filled dot centred below a line of text, used as a line-background span. The dot uses
 * the span's own colour, or the paint's current colour when that colour is 0. The paint's colour
 * is restored afterwards, because the same paint goes on to draw the text.
 */
package vn.com.cyretro.meticket.customview.calendar.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

public class DotSpan implements LineBackgroundSpan {

  public static final float DEFAULT_RADIUS = 3;

  private final float radius;
  private final int color;

  public DotSpan() {
    this.radius = DEFAULT_RADIUS;
    this.color = 0;
  }

  public DotSpan(float radius) {
    this.radius = radius;
    this.color = 0;
  }

  public DotSpan(int color) {
    this.radius = DEFAULT_RADIUS;
    this.color = color;
  }

  public DotSpan(float radius, int color) {
    this.radius = radius;
    this.color = color;
  }

  @Override public void drawBackground(
      Canvas canvas, Paint paint,
      int left, int right, int top, int baseline, int bottom,
      CharSequence charSequence,
      int start, int end, int lineNum
  ) {
    int oldColor = paint.getColor();
    // A colour of 0 means "keep the paint's colour", so a fully transparent colour cannot be
    // chosen explicitly.
    if (color != 0) {
      paint.setColor(color);
    }
    // The centre sits one radius below the line bottom, so the circle's top just touches the text
    // box. For example, left 0, right 40, bottom 50 and radius 3 give a centre of (20, 53)
    // spanning y 50..56; the integer division truncates odd widths.
    canvas.drawCircle((left + right) / 2, bottom + radius, radius, paint);
    paint.setColor(oldColor);
  }
}
