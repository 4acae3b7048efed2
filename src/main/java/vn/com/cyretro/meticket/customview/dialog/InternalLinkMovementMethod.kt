/*
 * Extends LinkMovementMethod so that a finger lifted over a URL span is sent to a subclass
 * callback, which receives the URL and the visible link text. The tap point is converted into a
 * character offset in the text layout, and the first URL span covering that offset is reported.
 * Taps that miss a link, and all other touch actions, go to the default handling.
 */
package vn.com.cyretro.meticket.customview.dialog

import android.text.Spannable
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

abstract class InternalLinkMovementMethod(): LinkMovementMethod() {
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.action
        if (action == MotionEvent.ACTION_UP) {
            // The raw touch point is relative to the view, so padding is removed and scroll is
            // added to reach layout coordinates. For example, a tap at x=120 with 20 px left
            // padding and no scroll becomes x=100.
            var x = event.x.toInt()
            var y = event.y.toInt()
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop
            x += widget.scrollX
            y += widget.scrollY
            val layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())
            // A zero-length range returns every URL span covering the tapped character; when spans
            // overlap, only the first one is used.
            val urlSpans = buffer.getSpans(off, off, URLSpan::class.java)
            if (urlSpans.isNotEmpty()) {
                onLinkClicked(
                    widget,
                    urlSpans[0].url,
                    (widget.text as Spanned).let { spanned ->
                        spanned.getSpanStart(urlSpans[0])
                            .let { start ->
                                spanned.getSpanEnd(urlSpans[0])
                                    .let { end ->
                                        if (start == -1 || end == -1) {
                                            // Positions are read from widget.text rather than from
                                            // buffer, and -1 means the span is not attached there,
                                            // in which case the callback receives null for the
                                            // text.
                                            return@let null
                                        } else {
                                            spanned.subSequence(start, end)
                                                .toString()
                                        }
                                    }
                            }
                    })
                // Consuming the event here keeps the default handler from also running the span's
                // own click action.
                return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }

    abstract fun onLinkClicked(textView: TextView, link: String, text: String?)
}
