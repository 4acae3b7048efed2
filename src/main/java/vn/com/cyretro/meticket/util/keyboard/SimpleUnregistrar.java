/*
 * Undoes a global-layout listener registration on an activity's view tree when unregister is
 * called, holding both the activity and the listener only through weak references.
 */
package vn.com.cyretro.meticket.util.keyboard;

import android.app.Activity;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public class SimpleUnregistrar implements Unregistrar {
  /**
   * Weak references so this holder never keeps the activity or listener from being garbage
   * collected.
   */
  private WeakReference<Activity> mActivityWeakReference;
  private WeakReference<ViewTreeObserver.OnGlobalLayoutListener> mOnGlobalLayoutListenerWeakReference;

  public SimpleUnregistrar(Activity activity,
                           ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
    mActivityWeakReference = new WeakReference<>(activity);
    mOnGlobalLayoutListenerWeakReference = new WeakReference<>(onGlobalLayoutListener);
  }

  @Override
  public void unregister() {
    Activity activity = mActivityWeakReference.get();
    ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener =
        mOnGlobalLayoutListenerWeakReference.get();
    // If either was already collected, removal is skipped; there is nothing left to detach.
    if (activity != null && onGlobalLayoutListener != null) {
      KeyboardVisibilityEvent.getActivityRoot(activity).getViewTreeObserver()
          .removeOnGlobalLayoutListener(onGlobalLayoutListener);
    }
    // Cleared afterwards so a repeated unregister finds nulls and does nothing.
    mActivityWeakReference.clear();
    mOnGlobalLayoutListenerWeakReference.clear();
  }
}
