/*
 * Colour picker screen built around a ColorPickerView. Saving goes through
 * ColorChangeClickListener. Back asks for confirmation unless colorChanged is set.
 */
package quavolia.keypad.circle.lockscreen;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * Picks and saves the date colour.
 */
public class A12 extends Activity {
	ColorPickerView colorPicker;
	boolean colorChanged;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.color_picker);
		colorPicker = (ColorPickerView) findViewById(R.id.color_picker);
		findViewById(R.id.btn_save_color).setOnClickListener(new ColorChangeClickListener(this));
	}

	@Override
	public void onBackPressed() {
		// Once colorChanged is true, back finishes at once without the prompt.
		if (colorChanged) {
			finish();
			return;
		}
		AlertDialog alert = new AlertDialog.Builder(this).setMessage("Leave without saving the colour?").create();
		setLeaveButtons(alert);
		alert.show();
	}

	/**
	 * The buttons are set in an overridable method, so a subclass such as P can attach its own
	 * listeners to the same prompt.
	 */
	void setLeaveButtons(AlertDialog alert) {
		alert.setButton(DialogInterface.BUTTON_POSITIVE, "Yes", new DismissAndFinishListener(this, alert));
		alert.setButton(DialogInterface.BUTTON_NEGATIVE, "No", new DismissDialogListener(this, alert));
	}
}
