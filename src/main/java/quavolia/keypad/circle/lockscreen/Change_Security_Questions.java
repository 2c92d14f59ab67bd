package quavolia.keypad.circle.lockscreen;

import android.os.Bundle;

/**
 * Changes the security question and its answer, keeping the lock as it is.
 */
public class Change_Security_Questions extends Security_Questions {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		findViewById(R.id.btn_save_question).setOnClickListener(new SecurityAnswerSaveListener(this));
	}
}
