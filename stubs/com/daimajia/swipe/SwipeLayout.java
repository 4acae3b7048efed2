// Stand-in for swipelayout's SwipeLayout (com.daimajia.swipe; the served 1.2.0 is built on the
// pre-AndroidX support library): a FrameLayout whose last child is the surface; dragging the surface
// sideways reveals the view added with addDrag, and it opens once dragged past half that view.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SwipeLayout extends FrameLayout {
    public enum ShowMode {
        LayDown, PullOut
    }

    /**
     * Only two edges here; the library's DragEdge also has Top and Bottom, so a vertical swipe
     * cannot be set up with this stub.
     */
    public enum DragEdge {
        Left, Right
    }

    /** Told when the layout has opened or closed. */
    public interface SwipeListener {
        /**
         * This listener has just the open and close callbacks; the library's SwipeListener also
         * has onStartOpen, onStartClose, onUpdate and onHandRelease.
         */
        void onOpen(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }

    private final List<SwipeListener> listeners = new ArrayList<>();
    private final int touchSlop;
    private ShowMode showMode = ShowMode.PullOut;
    private DragEdge dragEdge = DragEdge.Right;
    private View dragView;
    /** Sideways offset of the surface: 0 when closed, minus (Right) or plus (Left) the drag view's width when open. */
    private int offset;
    private boolean open;
    private boolean dragging;
    private float downX;
    private float downY;
    private int downOffset;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setShowMode(ShowMode mode) {
        showMode = mode;
        requestLayout();
    }

    public void addDrag(DragEdge edge, View child) {
        dragEdge = edge;
        dragView = child;
        requestLayout();
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    public void open(boolean smooth) {
        // The smooth argument is ignored, so the surface jumps straight to the open offset; the
        // library animates the slide when smooth is true.
        setOffset(dragEdge == DragEdge.Right ? -dragWidth() : dragWidth());
        setOpen(true);
    }

    public void close(boolean smooth) {
        // As in open, smooth is ignored and the surface snaps shut; the library slides it closed
        // when smooth is true.
        setOffset(0);
        setOpen(false);
    }

    private int dragWidth() {
        return dragView == null ? 0 : dragView.getMeasuredWidth();
    }

    private View surface() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private void setOffset(int value) {
        int w = dragWidth();
        offset = dragEdge == DragEdge.Right ? Math.max(-w, Math.min(0, value)) : Math.max(0, Math.min(w, value));
        requestLayout();
        invalidate();
    }

    private void setOpen(boolean value) {
        if (open == value) {
            return;
        }
        open = value;
        for (SwipeListener listener : new ArrayList<>(listeners)) {
            if (open) {
                listener.onOpen(this);
            } else {
                listener.onClose(this);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left;
        if (open && !dragging) {
            offset = dragEdge == DragEdge.Right ? -dragWidth() : dragWidth();
        }
        View surface = surface();
        if (surface != null && surface != dragView) {
            surface.offsetLeftAndRight(offset);
        }
        if (dragView != null) {
            int w = dragWidth();
            int l;
            if (dragEdge == DragEdge.Right) {
                l = showMode == ShowMode.PullOut ? width + offset : width - w;
            } else {
                l = showMode == ShowMode.PullOut ? offset - w : 0;
            }
            dragView.layout(l, dragView.getTop(), l + w, dragView.getBottom());
            dragView.setVisibility(offset == 0 ? INVISIBLE : VISIBLE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                checkDragStart(ev);
                return dragging;
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                checkDragStart(ev);
                if (dragging) {
                    setOffset(downOffset + (int) (ev.getX() - downX));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (Math.abs(offset) * 2 > dragWidth()) {
                        open(true);
                    } else {
                        close(true);
                    }
                    return true;
                }
                return super.onTouchEvent(ev);
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void startDrag(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        downOffset = offset;
        dragging = false;
    }

    private void checkDragStart(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (!dragging && dragView != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
            dragging = true;
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
    }
}
