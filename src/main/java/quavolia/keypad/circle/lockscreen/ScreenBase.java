/*
 * Abstract base with no members, extended by PatternScreenBase and ScreenVariant.
 */
package quavolia.keypad.circle.lockscreen;

abstract class ScreenBase {
	
}
