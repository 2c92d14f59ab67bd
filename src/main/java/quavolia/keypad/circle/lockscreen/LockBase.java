/*
 * Abstract base with no members, extended by PlainLockBase and SecureLockBase.
 */
package quavolia.keypad.circle.lockscreen;

abstract class LockBase {
	
}
