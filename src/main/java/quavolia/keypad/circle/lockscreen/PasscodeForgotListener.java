/*
 * Click handler that hides an unlock view and shows the security-question layout with its title
 * and the saved question. unlockView chooses which view to hide and returns the PIN layout by
 * default.
 */
package quavolia.keypad.circle.lockscreen;

import android.view.View;

/**
 * Swaps the unlock views for the security question.
 */
class PasscodeForgotListener implements View.OnClickListener {
	final LockPagerAdapter owner;

	PasscodeForgotListener(LockPagerAdapter owner) {
		this.owner = owner;
	}

	View unlockView() {
		return owner.enterPasscodeLayout;
	}

	@Override
	public void onClick(View v) {
		unlockView().setVisibility(View.GONE);
		owner.forgotPatternLayout.setVisibility(View.VISIBLE);
		owner.checkTitleText.setText("Answer your security question");
		// When no question is saved, the text is left empty.
		owner.selectedQuestionsText.setText(owner.prefs.getString("Security_Que", ""));
	}
}
