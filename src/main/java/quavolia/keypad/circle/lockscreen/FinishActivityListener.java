/*
 * Finishes the A11 activity when a dialog button is pressed, ignoring which button it was and
 * swallowing any exception from finish.
 */
package quavolia.keypad.circle.lockscreen;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class FinishActivityListener implements DialogInterface.OnClickListener {
	final A11 activity;
	FinishActivityListener(A11 activity)
	{
		this.activity = activity;
	}
	
	@SuppressLint("InlinedApi")
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		try{
			activity.finish();
		}catch(Exception e){
		}
	}
}
