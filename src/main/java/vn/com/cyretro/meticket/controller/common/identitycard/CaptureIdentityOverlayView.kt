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
 * Custom view hiển thị khung overlay chụp ảnh chứng minh thư/CCCD
 *
 * View này tạo ra một overlay với khung chữ nhật ở giữa màn hình để người dùng
 * căn chỉnh khi chụp ảnh giấy tờ tuỳ thân, kèm theo các góc được đánh dấu
 */
class CaptureIdentityOverlayView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    /**
     * Paint để vẽ phần màu đen bên ngoài khung chụp (khoảng 50% độ đục)
     */
    private val paintBlack = Paint().apply { color = Color.BLACK; alpha = 128 }

    /**
     * Paint để vẽ các đường viền màu trắng của khung chụp
     * Có độ dày 5px và kiểu nét tròn
     */
    private val paint = Paint().apply { style = Paint.Style.STROKE; strokeWidth = 5F; color = Color.WHITE; strokeCap = Paint.Cap.ROUND; }

    /**
     * RectF lưu trữ hình chữ nhật của vùng cần chụp, được tính từ IdentityCardUtils
     */
    private val rect = RectF()

    /**
     * RectF lưu trữ hình chữ nhật của toàn bộ view, được cập nhật khi view thay đổi kích thước
     */
    private val size = RectF()

    /**
     * Vẽ phần nền tối bên ngoài vùng chụp và các góc được đánh dấu quanh khung
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Stroke width is reset to 3dp on each draw, replacing the fixed 5px from the constructor,
        // so the brackets keep the same physical thickness on every screen density.
        paint.strokeWidth = 3f * resources.displayMetrics.density
        val sectp = Path()
        sectp.addRect(this.size, Path.Direction.CW)
        val sect = Path()
        sect.addRoundRect(rect, 15f * resources.displayMetrics.density, 15f * resources.displayMetrics.density, Path.Direction.CW)
        // DIFFERENCE removes the rounded capture area from the full-view rectangle, so only the
        // outside is dimmed and the card area stays see-through.
        sectp.op(sect, Path.Op.DIFFERENCE)
        canvas.drawPath(sectp, paintBlack)
        // Brackets sit 10dp outside the capture rectangle, so their stroke does not cover the edge
        // of the cut-out.
        val newrect = RectF(
            rect.left - (10f * resources.displayMetrics.density),
            rect.top - (10f * resources.displayMetrics.density),
            rect.right + (10f * resources.displayMetrics.density),
            rect.bottom + (10f * resources.displayMetrics.density)
        )
        val radius = 10f * resources.displayMetrics.density
        val space = 30f * resources.displayMetrics.density
        // The arc oval's side is the diameter, so each bracket corner has a 10dp radius. Space
        // (30dp) must be larger than radius, or an arm would run back past its arc.
        val corner = 2 * radius
        val path = Path()
        // Each moveTo starts a new subpath, so only four L-shaped corners are drawn, not a closed
        // frame. Arcs sweep 90° clockwise from 180°, 270°, 0° and 90° for the top-left, top-right,
        // bottom-right and bottom-left corners.
        path.moveTo(newrect.left, newrect.top + space)
        path.lineTo(newrect.left, newrect.top + radius)
        path.arcTo(
            RectF(newrect.left, newrect.top, newrect.left + corner, newrect.top + corner),
            180F,
            90F,
            false
        )
        path.lineTo(newrect.left + space, newrect.top)
        path.moveTo(newrect.right - space, newrect.top)
        path.lineTo(newrect.right - radius, newrect.top)
        path.arcTo(
            RectF(newrect.right - corner, newrect.top, newrect.right, newrect.top + corner),
            270F,
            90F,
            false
        )
        path.lineTo(newrect.right, newrect.top + space)
        path.moveTo(newrect.right, newrect.bottom - space)
        path.lineTo(newrect.right, newrect.bottom - radius)
        path.arcTo(
            RectF(newrect.right - corner, newrect.bottom - corner, newrect.right, newrect.bottom),
            0F,
            90F,
            false
        )
        path.lineTo(newrect.right - space, newrect.bottom)
        path.moveTo(newrect.left + space, newrect.bottom)
        path.lineTo(newrect.left + radius, newrect.bottom)
        path.arcTo(
            RectF(newrect.left, newrect.bottom - corner, newrect.left + corner, newrect.bottom),
            90F,
            90F,
            false
        )
        path.lineTo(newrect.left, newrect.bottom - space)
        canvas.drawPath(path, paint)
    }

    /**
     * Cập nhật kích thước của view và tính toán vùng cần chụp khi view
     * thay đổi kích thước
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The capture rectangle comes from screen width, not from w or h. It only lines up with
        // the cut-out when this view starts at the screen's left edge and spans its full width.
        size.set(Rect(0, 0, w, h))
        rect.set(IdentityCardUtils.getCaptureRect(resources))
    }
}
