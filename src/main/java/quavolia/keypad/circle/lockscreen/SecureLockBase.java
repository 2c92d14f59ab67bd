/*
 * Final subclass of LockBase that adds no members or behavior.
 */
package quavolia.keypad.circle.lockscreen;

public final class SecureLockBase extends LockBase {
	
}
