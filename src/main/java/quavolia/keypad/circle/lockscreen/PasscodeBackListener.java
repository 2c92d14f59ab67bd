/*
 * Clears the four PIN indicators and typed digits on a back tap. While the adapter is busy a tap
 * only sets backLatch, and a set latch absorbs the next idle tap, so idle taps alternate between
 * clearing and doing nothing.
 */
package quavolia.keypad.circle.lockscreen;

import android.view.View;

class PasscodeBackListener implements View.OnClickListener {
	final LockPagerAdapter owner;

	PasscodeBackListener(LockPagerAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		if (owner.isBusy) {
			owner.backLatch = true;
		} else if (owner.backLatch)
			owner.backLatch = false;
		else {
			owner.backLatch = true;
			if (owner.enteredPasscode.length() > 0) {
				owner.passcodeEffect0.setBackgroundResource(R.drawable.openpass);
				owner.passcodeEffect1.setBackgroundResource(R.drawable.openpass);
				owner.passcodeEffect2.setBackgroundResource(R.drawable.openpass);
				owner.passcodeEffect3.setBackgroundResource(R.drawable.openpass);
				owner.enteredPasscode = "";
			}
		}
	}
}
