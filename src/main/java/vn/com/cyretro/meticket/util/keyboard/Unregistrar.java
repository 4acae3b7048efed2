/*
 * Handle returned to callers so they can later undo a registration.
 */
package vn.com.cyretro.meticket.util.keyboard;

public interface Unregistrar {
  void unregister();
}
