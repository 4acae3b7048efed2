package vn.com.cyretro.meticket.controller.common.identitycard

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * View hiển thị khung bao quanh vùng chụp CCCD/CMND đã được chụp thành công
 *
 * View này tạo ra một overlay với khung chữ nhật ở giữa, kèm theo các góc được đánh dấu
 * và 3 chấm tròn nằm trên các cạnh của khung
 */
class CapturedIdentityOverlayView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    /**
     * Paint để vẽ phần màu đen bên ngoài khung chụp
     */
    private val paintBlack = Paint().apply { color = Color.BLACK }

    /**
     * Paint để vẽ các đường viền màu trắng của khung chụp
     */
    private val paint = Paint().apply { style = Paint.Style.STROKE; strokeWidth = 5F; color = Color.WHITE }

    /**
     * RectF lưu trữ hình chữ nhật của vùng cần chụp, được tính từ IdentityCardUtils
     */
    private val rect = RectF()

    /**
     * RectF lưu trữ hình chữ nhật của toàn bộ view, được cập nhật khi view thay đổi kích thước
     */
    private val size = RectF()

    /**
     * vẽ khung
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val sectp = Path()
        sectp.addRect(this.size, Path.Direction.CW)
        val sect = Path()
        sect.addRoundRect(rect, 15f * resources.displayMetrics.density, 15f * resources.displayMetrics.density, Path.Direction.CW)
        sectp.op(sect, Path.Op.DIFFERENCE)
        // This paint has no alpha, so everything outside the frame is fully covered, unlike the
        // 50% dim used while capturing.
        canvas.drawPath(sectp, paintBlack)
        val space = 12f * resources.displayMetrics.density
        val radius = 5f* this.resources.displayMetrics.density

        val circlepaint = Paint()
        circlepaint.color = Color.WHITE
        circlepaint.strokeWidth = 3F * resources.displayMetrics.density
        circlepaint.style = Paint.Style.FILL
        circlepaint.strokeCap = Paint.Cap.ROUND
        paint.strokeWidth = 3F * resources.displayMetrics.density
        val newrect = RectF(
            rect.left - (10f * resources.displayMetrics.density),
            rect.top - (10f * resources.displayMetrics.density),
            rect.right + (10f * resources.displayMetrics.density),
            rect.bottom + (10f * resources.displayMetrics.density)
        )
        val radiusLine = 10F * resources.displayMetrics.density
        val lineSpace = 30F * resources.displayMetrics.density
        val corner = 2 * radiusLine
        val path = Path()
        // The outline starts on the bottom edge 60dp from the left. It runs round the bottom-left
        // and top-left corners and stops at the top-centre dot's centre; the dot is drawn later
        // and hides the join.
        path.moveTo(newrect.left + lineSpace + lineSpace, newrect.bottom)
        path.lineTo(newrect.left + radiusLine, newrect.bottom)
        path.arcTo(
            RectF(newrect.left, newrect.bottom - corner, newrect.left + corner, newrect.bottom),
            90f,
            90f,
            false
        )
        path.lineTo(newrect.left, newrect.top + radiusLine)
        path.arcTo(RectF(newrect.left, newrect.top, newrect.left + corner, newrect.top + corner), 180f, 90f, false)
        path.lineTo(newrect.left + (newrect.width() / 2f), newrect.top)
        // After the top dot there is a gap of radius + space (17dp), a 30dp dash, then another
        // 12dp gap before the line resumes to the top-right corner.
        path.moveTo(newrect.left + (newrect.width() / 2f) + radius + space, newrect.top)
        path.lineTo(newrect.left + (newrect.width() / 2f) + radius + space + lineSpace, newrect.top)
        path.moveTo(newrect.left + (newrect.width() / 2f) + radius + lineSpace + space + space, newrect.top)

        path.lineTo(newrect.right - radiusLine, newrect.top)
        path.arcTo(
            RectF(newrect.right - corner, newrect.top, newrect.right, newrect.top + corner),
            270f,
            90f,
            false
        )
        // The right edge stops at the centre of the dot placed 42dp above the middle. A 30dp dash
        // then ends at the middle, and the line resumes 12dp lower.
        path.lineTo(newrect.right, newrect.top + (newrect.height() / 2f) - radius - lineSpace - space)
        path.moveTo(newrect.right, newrect.top + (newrect.height() / 2f) - lineSpace)
        path.lineTo(newrect.right, newrect.top + (newrect.height() / 2f))
        path.moveTo(newrect.right, newrect.top + (newrect.height() / 2f) + space)
        path.lineTo(newrect.right, newrect.bottom - radiusLine)
        path.arcTo(
            RectF(newrect.right - corner, newrect.bottom - corner, newrect.right, newrect.bottom),
            0f,
            90f,
            false
        )
        // Bottom dot centre is 4·lineSpace + 3·space + radius = 161dp from the left. From there,
        // leftwards: a 12dp gap from the dot's edge, a dash from 144 to 114dp, a gap, a dash from
        // 102 to 72dp, and a 12dp gap before the first segment at 60dp. Every offset depends on
        // lineSpace and space, so changing either moves the whole pattern.
        path.lineTo(
            newrect.left + lineSpace + lineSpace + space + lineSpace + space + lineSpace + space + radius,
            newrect.bottom
        )
        path.moveTo(
            newrect.left + lineSpace + lineSpace + space + lineSpace + space + lineSpace,
            newrect.bottom
        )
        path.lineTo(newrect.left + lineSpace + lineSpace + space + space + lineSpace, newrect.bottom)
        path.moveTo(newrect.left + lineSpace + lineSpace + space + lineSpace, newrect.bottom)
        path.lineTo(newrect.left + lineSpace + lineSpace + space, newrect.bottom)


        canvas.drawPath(path, paint)

        // Circles are drawn after the path so they sit on top of the line ends they touch.
        canvas.drawCircle(newrect.left + (newrect.width() / 2f), newrect.top, radius, circlepaint)
        canvas.drawCircle(newrect.right, newrect.top + (newrect.height() / 2f) - lineSpace - space, radius, circlepaint)
        canvas.drawCircle(
            newrect.left + lineSpace + lineSpace + space + lineSpace + space + lineSpace + space + radius,
            newrect.bottom,
            radius,
            circlepaint
        )
    }

    /**
     * Cập nhật kích thước của view và tính toán vùng cần chụp khi view
     * thay đổi kích thước
     *
     * @param w Chiều rộng mới của view
     * @param h Chiều cao mới của view
     * @param oldw Chiều rộng cũ của view
     * @param oldh Chiều cao cũ của view
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        size.set(Rect(0, 0, w, h))
        rect.set(IdentityCardUtils.getCaptureRect(resources))
    }
}
