package quavolia.keypad.circle.lockscreen;

/**
 * A new drawing clears the wrong-pattern text.
 */
class PatternDrawListener implements LockStateCallback {
	final LockPagerAdapter owner;

	PatternDrawListener(LockPagerAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void onLockChanged() {
		owner.wrongPatternText.setText("");
	}
}
