/*
 * Click handler that hides the security-question layout and shows an unlock view again. unlockView
 * chooses which one and returns the PIN layout unless a subclass overrides it.
 */
package quavolia.keypad.circle.lockscreen;

import android.view.View;

/**
 * Leaves the security question for the unlock views again.
 */
class PasscodeCancelListener implements View.OnClickListener {
	final LockPagerAdapter owner;

	PasscodeCancelListener(LockPagerAdapter owner) {
		this.owner = owner;
	}

	View unlockView() {
		return owner.enterPasscodeLayout;
	}

	@Override
	public void onClick(View v) {
		owner.forgotPatternLayout.setVisibility(View.GONE);
		unlockView().setVisibility(View.VISIBLE);
	}
}
