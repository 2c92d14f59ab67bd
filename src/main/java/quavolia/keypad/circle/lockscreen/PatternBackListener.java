/*
 * Click handler that wipes the drawn pattern, which also resets the view to Correct mode, and
 * blanks the wrong-pattern message.
 */
package quavolia.keypad.circle.lockscreen;

import android.view.View;

/**
 * Clears what was drawn.
 */
class PatternBackListener implements View.OnClickListener {
	final LockPagerAdapter owner;

	PatternBackListener(LockPagerAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.patternView.clearPattern();
		owner.wrongPatternText.setText("");
	}
}
