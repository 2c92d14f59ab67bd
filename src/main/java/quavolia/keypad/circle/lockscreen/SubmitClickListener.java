package quavolia.keypad.circle.lockscreen;

/**
 * The pattern page's submit button, checked as on the PIN page.
 */
class SubmitClickListener extends PasscodeSubmitListener {

	SubmitClickListener(LockPagerAdapter owner) {
		super(owner);
	}
}
