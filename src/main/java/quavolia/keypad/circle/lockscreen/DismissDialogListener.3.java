package quavolia.keypad.circle.lockscreen;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener{

	final A11 activity;
	
	private final Dialog dialog;
	
	DismissDialogListener(A11 adActivity, Dialog _dialog) {
		super();
		this.activity = adActivity;
		this.dialog = _dialog;
	}

	@Override
	public void onClick(View v)
	{
		// Closes the dialog given at construction and ignores the clicked view.
		dialog.dismiss();
	}
}
