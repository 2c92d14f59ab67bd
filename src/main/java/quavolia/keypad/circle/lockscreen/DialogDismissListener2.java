/*
 * Dismisses the AlertDialog given at construction instead of the dialog passed to onClick. The P
 * owner is stored but not used here.
 */
package quavolia.keypad.circle.lockscreen;

import android.app.AlertDialog;
import android.content.DialogInterface;

class DialogDismissListener2 implements DialogInterface.OnClickListener {
	final P owner;
	private final AlertDialog alertDialog;

	DialogDismissListener2(P activity, AlertDialog alert) {
		owner = activity;
		alertDialog = alert;
	}

	@Override
	public void onClick(DialogInterface dialog,
			int which) {
		alertDialog.dismiss();
	}
}
