package quavolia.keypad.circle.lockscreen;

import evlenor.photo.keypad.lock.screen.free.cells.Cell;

/**
 * A finished drawing is kept as the new pattern while choosing; otherwise it must match the
 * saved one to unlock.
 */
class PatternCompleteListener implements PatternCallback {
	final LockPagerAdapter owner;

	PatternCompleteListener(LockPagerAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void onPatternDrawn() {
		String pattern = "";
		for (Object cell : owner.patternView.getPattern())
			pattern += ((Cell) cell).toKey();
		if (owner.changePasscode) {
			owner.prefsEditor.putString("Pattern", pattern);
			owner.prefsEditor.putBoolean("ChangePasscode", false);
			owner.prefsEditor.commit();
			LockManager.hideLockScreen();
		} else if (pattern.equals(owner.savedPattern)) {
			LockManager.hideLockScreen();
		} else {
			owner.wrongPatternText.setText("Wrong Pattern");
			owner.patternView.setDisplayMode(DisplayMode.Wrong);
			owner.patternView.postDelayed(new PatternClearRunnable(owner.patternView), 1000);
		}
	}
}
