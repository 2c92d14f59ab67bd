/*
 * Single-method callback; onLockChanged takes no arguments and returns nothing.
 */
package quavolia.keypad.circle.lockscreen;

public interface LockStateCallback {
  void onLockChanged();
}
