/*
 * Callback that receives a boolean, true when open, on each visibility change.
 */
package vn.com.cyretro.meticket.util.keyboard;

public interface KeyboardVisibilityEventListener {
  void onVisibilityChanged(boolean isOpen);
}
