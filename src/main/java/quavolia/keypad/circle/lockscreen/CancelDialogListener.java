/*
 * Dialog button handler that only cancels its dialog. Each constructor sets one owner and leaves
 * the other null, and onClick reads neither.
 */
package quavolia.keypad.circle.lockscreen;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
	  final RateAppClickListener owner;

	final A11 activity;

	  CancelDialogListener(RateAppClickListener listener){
		  owner =listener;
		  activity = null;
	  }

	CancelDialogListener(A11 activity)
	{
		this.activity = activity;
		owner = null;
	}

 @Override
 public void onClick(DialogInterface dialog, int which) {
  dialog.cancel();
 }
}
