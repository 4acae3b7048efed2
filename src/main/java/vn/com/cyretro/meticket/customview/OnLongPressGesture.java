/*
 * Fires a callback when a view stays pressed for a given time. On ACTION_DOWN it posts a delayed
 * check and invokes the Function only if the view is still pressed when the delay ends. detach
 * nulls the Function so pending checks do nothing.
 */
package vn.com.cyretro.meticket.customview;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import vn.com.cyretro.meticket.Interface.Function;

@SuppressLint("ClickableViewAccessibility")
public class OnLongPressGesture {
    private Function function;
    private final long time;

    public OnLongPressGesture(long time, Function function) {
        this.time = time;
        this.function = function;
    }


    public void attach(@NonNull View attachTo) {
        // Clickable makes the view track its pressed state, which the delayed check reads.
        attachTo.setClickable(true);
        attachTo.setOnTouchListener((v, event) ->
        {
            if (event.getAction() == MotionEvent.ACTION_DOWN)
                attachTo.postDelayed(() -> {
                    if (attachTo.isPressed()) {
                        if (function != null)
                            function.invoke();
                    }
                }, time);
            // Returning false leaves the event unconsumed, so normal click handling still runs.
            return false;
        });
    }

    public void detach() {
        function = null;
    }
}
