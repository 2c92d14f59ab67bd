package quavolia.keypad.circle.lockscreen;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener{

	final A11 activity;
	
	CancelDialogListener(A11 activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
	  // Cancelling also runs the dialog's cancel listener, if one is set.
	  dialog.cancel();
	}
}
