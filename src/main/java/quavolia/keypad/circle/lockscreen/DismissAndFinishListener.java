/*
 * Handles a dialog button by dismissing the given AlertDialog and then finishing the A12 host,
 * whichever button was pressed.
 */
package quavolia.keypad.circle.lockscreen;

import android.app.AlertDialog;
import android.content.DialogInterface;

class DismissAndFinishListener implements DialogInterface.OnClickListener {
	
	final A12 dialogHost;
	private final AlertDialog dialog;
	
	DismissAndFinishListener(A12 activity, AlertDialog dialog) {
		super();
		this.dialogHost = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int which)
	{
		dialog.dismiss();
		dialogHost.finish();
	}
}
