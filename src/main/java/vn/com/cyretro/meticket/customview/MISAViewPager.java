/*
 * Sits in front of ViewPager's touch handling: both touch entry points pass an event to the pager
 * only when isSwipeAllowed accepts it, so a refused move never starts or drags a page. The check
 * stores the x of the finger-down and compares each later move to it.
 */
package vn.com.cyretro.meticket.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be limited to one direction or turned off; pages still change
 * through setCurrentItem.
 */
public class MISAViewPager extends ViewPager {
    private SwipeDirection direction = SwipeDirection.ALL;
    private float initialX;

    public MISAViewPager(Context context) {
        super(context);
    }

    public MISAViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAllowedSwipeDirection(SwipeDirection direction) {
        this.direction = direction;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return isSwipeAllowed(event) && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return isSwipeAllowed(event) && super.onInterceptTouchEvent(event);
    }

    private boolean isSwipeAllowed(MotionEvent event) {
        // A null direction matches neither early check nor any case below, so it acts as ALL.
        if (direction == SwipeDirection.ALL) {
            return true;
        }
        if (direction == SwipeDirection.NONE) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            initialX = event.getX();
            return true;
        }
        // With RIGHT, a move from x=100 to x=60 gives diffX -40 and is passed on, while a move to
        // x=140 gives +40 and is dropped; LEFT is the mirror case.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float diffX = event.getX() - initialX;
            // A finger moving right shows the page on the left.
            if (diffX > 0 && direction == SwipeDirection.RIGHT) {
                return false;
            }
            return !(diffX < 0 && direction == SwipeDirection.LEFT);
        }
        return true;
    }
}
