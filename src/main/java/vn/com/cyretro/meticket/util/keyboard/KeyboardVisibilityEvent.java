package vn.com.cyretro.meticket.util.keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Tells whether the soft keyboard covers an activity, from how much of its window stays visible.
 */
public class KeyboardVisibilityEvent {
    /**
     * Share of the root's height the keyboard must cover to count as open.
     */
    private static final float KEYBOARD_MIN_RATIO = 0.15f;

    public static View getActivityRoot(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    public static boolean isKeyboardVisible(Activity activity) {
        if (activity == null) {
            return false;
        }
        View root = getActivityRoot(activity);
        if (root == null) {
            return false;
        }
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int height = root.getRootView().getHeight();
        return height - visible.height() > height * KEYBOARD_MIN_RATIO;
    }

    /**
     * Calls the listener each time the keyboard opens or closes; the result removes it again.
     */
    public static Unregistrar setEventListener(final Activity activity, final KeyboardVisibilityEventListener listener) {
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean wasOpen = isKeyboardVisible(activity);

            @Override
            public void onGlobalLayout() {
                boolean isOpen = isKeyboardVisible(activity);
                if (isOpen != wasOpen) {
                    wasOpen = isOpen;
                    listener.onVisibilityChanged(isOpen);
                }
            }
        };
        getActivityRoot(activity).getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        return new SimpleUnregistrar(activity, layoutListener);
    }
}
