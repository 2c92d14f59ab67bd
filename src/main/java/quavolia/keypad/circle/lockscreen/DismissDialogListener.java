/*
 * Closes one given dialog when clicked, whether it is attached as a dialog button listener or as a
 * view click listener. Each constructor keeps one of three owner types and leaves the other two
 * null.
 */
package quavolia.keypad.circle.lockscreen;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

class DismissDialogListener implements android.content.DialogInterface.OnClickListener, View.OnClickListener {

    DismissDialogListener(A12 activity, Dialog dialog) {
        dialogHost = activity;
        this.dialog = dialog;
        owner = null;
        this.activity = null;
    }

  DismissDialogListener(A10 activity, Dialog dialog){
	  owner = activity;
	  this.dialog = dialog;
	  dialogHost = null;
	  this.activity = null;
  }

	DismissDialogListener(A11 activity, Dialog dialog) {
		super();
		this.activity = activity;
		this.dialog = dialog;
		owner = null;
		dialogHost = null;
	}

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        dialog.dismiss();
    }

 @Override
	public void onClick(View v) {
		dialog.dismiss();
	}

    final A12 dialogHost;
  final A10 owner;
	final A11 activity;
    /**
     * The only state the click handlers use; both onClick methods just call dismiss on it.
     */
    private final Dialog dialog;
}
