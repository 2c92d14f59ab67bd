package quavolia.keypad.circle.lockscreen;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
	  final RateAppClickListener owner;


	  CancelDialogListener(RateAppClickListener nothing){
		  owner =nothing;
	  }

 @Override
 public void onClick(DialogInterface dialog, int which) {
  // Uses cancel rather than dismiss, so any cancel listener on the dialog also fires.
  dialog.cancel();
 }
}
