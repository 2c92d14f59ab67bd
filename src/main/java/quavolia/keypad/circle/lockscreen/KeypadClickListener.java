package quavolia.keypad.circle.lockscreen;

import android.view.View;
import android.widget.Button;

/**
 * Shared by all ten keys: the digit is the pressed key's label. After a wrong PIN it also runs,
 * once the shake is over, to empty the entry.
 */
class KeypadClickListener implements View.OnClickListener, Runnable {
	final LockPagerAdapter owner;

	KeypadClickListener(LockPagerAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		if (owner.isBusy)
			return;
		owner.enteredPasscode += ((Button) v).getText().toString();
		owner.passcodeEffects[owner.enteredPasscode.length() - 1].setBackgroundResource(R.drawable.openpass_fill);
		if (owner.enteredPasscode.length() < owner.passcodeLength)
			return;
		if (LockSettings.isChoosingPasscode(owner.context)) {
			owner.prefsEditor.putString("userpinnns", owner.enteredPasscode);
			owner.prefsEditor.putBoolean("ChangePasscode", false);
			owner.prefsEditor.commit();
			LockManager.hideLockScreen();
		} else if (owner.enteredPasscode.equals(owner.savedPasscode)) {
			LockManager.hideLockScreen();
		} else {
			owner.isBusy = true;
			owner.passcodeEffectsLayout.startAnimation(LockPagerAdapter.shakeAnimation);
			owner.handler.postDelayed(this, LockPagerAdapter.shakeAnimation.getDuration());
		}
	}

	@Override
	public void run() {
		for (int i = 0; i < owner.passcodeLength; i++)
			owner.passcodeEffects[i].setBackgroundResource(R.drawable.openpass);
		owner.enteredPasscode = "";
		owner.isBusy = false;
	}
}
