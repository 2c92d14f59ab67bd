/*
 * Final subclass of ScreenBase that adds no members or behavior.
 */
package quavolia.keypad.circle.lockscreen;

public final class PatternScreenBase extends ScreenBase {
}
