/*
 * Final class that declares no members, so it adds no state or behavior.
 */
package quavolia.keypad.circle.lockscreen;

public final class LockHelper {
}
