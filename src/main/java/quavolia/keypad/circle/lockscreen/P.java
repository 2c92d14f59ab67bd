package quavolia.keypad.circle.lockscreen;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * Picks and saves the clock colour: the date colour's screen with its own save and leave buttons.
 */
public class P extends A12 {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		findViewById(R.id.btn_save_color).setOnClickListener(new ColorPickListener(this));
	}

	@Override
	void setLeaveButtons(AlertDialog alert) {
		alert.setButton(DialogInterface.BUTTON_POSITIVE, "Yes", new DialogFinishListener(this, alert));
		alert.setButton(DialogInterface.BUTTON_NEGATIVE, "No", new DialogDismissListener2(this, alert));
	}
}
