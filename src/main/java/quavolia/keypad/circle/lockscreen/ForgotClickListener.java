package quavolia.keypad.circle.lockscreen;

import android.view.View;

/**
 * The pattern page's forgot link: as on the PIN page, with the pattern as the unlock view.
 */
class ForgotClickListener extends PasscodeForgotListener {

	ForgotClickListener(LockPagerAdapter owner) {
		super(owner);
	}

	@Override
	View unlockView() {
		return owner.patternView;
	}
}
