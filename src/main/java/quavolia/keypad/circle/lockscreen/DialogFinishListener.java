/*
 * Button handler that dismisses the AlertDialog given at construction and then finishes the owning
 * P activity. The dialog is closed first, before the activity that shows it goes away.
 */
package quavolia.keypad.circle.lockscreen;

import android.app.AlertDialog;
import android.content.DialogInterface;

class DialogFinishListener implements DialogInterface.OnClickListener {
	 final P owner;
	 private final AlertDialog alertDialog;
	  
    DialogFinishListener(P activity,AlertDialog alert){
    	owner = activity;
		alertDialog = alert;
    }
    
   

 @Override
  public void onClick(DialogInterface dialog,int which){
   alertDialog.dismiss();
   owner.finish();
  }
}
