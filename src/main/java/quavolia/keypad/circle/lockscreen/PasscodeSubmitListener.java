package quavolia.keypad.circle.lockscreen;

import android.view.View;

/**
 * The saved security answer opens the lock; an empty or wrong one keeps it locked.
 */
class PasscodeSubmitListener implements View.OnClickListener {
	final LockPagerAdapter owner;

	PasscodeSubmitListener(LockPagerAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		String answer = owner.answerEdit.getText().toString();
		if (answer.length() == 0) {
			owner.checkTitleText.setText("Please enter your answer");
		} else if (answer.equals(owner.prefs.getString("Security_Ans", null))) {
			owner.answerEdit.setText("");
			LockManager.hideLockScreen();
		} else {
			owner.checkTitleText.setText("Wrong answer");
		}
	}
}
