package quavolia.keypad.circle.lockscreen;

import android.view.View;

/**
 * The pattern page's cancel button: as on the PIN page, with the pattern as the unlock view.
 */
class CancelClickListener extends PasscodeCancelListener {

	CancelClickListener(LockPagerAdapter owner) {
		super(owner);
	}

	@Override
	View unlockView() {
		return owner.patternView;
	}
}
