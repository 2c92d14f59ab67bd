package quavolia.keypad.circle.lockscreen;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
  final A10 owner;
  
  private final Dialog dialog;

  DismissDialogListener(A10 activity, Dialog d){
	  owner = activity;
	  dialog = d;
  }

 @Override
	public void onClick(View v) {
		// Only closes the dialog; the owner activity stays open.
		dialog.dismiss();
	}
}
