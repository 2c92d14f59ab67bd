/*
 * Display states; only Correct, Animate and Wrong exist.
 */
package quavolia.keypad.circle.lockscreen;

public enum DisplayMode {
	Correct, Animate, Wrong
}
