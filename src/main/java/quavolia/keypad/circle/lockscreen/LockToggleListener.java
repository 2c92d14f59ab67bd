/*
 * Toggles the lock from M's button. It reads the "enable" string from "MyPref". If the value is
 * enable, it writes disable, shows the off icon and stops the lock service. Otherwise, below API
 * 23 it writes enable, sets lockEnabled and starts the service, while on API 23 and later it only
 * asks M for overlay permission.
 */
package quavolia.keypad.circle.lockscreen;

import android.content.Context;
import android.view.View;

class LockToggleListener implements View.OnClickListener {
	  final M owner;

	  LockToggleListener(M mainActivity){
		  owner = mainActivity;
		  

	  }
	  
	 @Override
	 public void onClick(View v) {

	  owner.prefs = owner.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
	  owner.editor = owner.prefs.edit();
	  // A missing key means disabled on API 23 and later and enabled below that.
	  // PhoneStateReceiver and ScreenOffReceiver use the same defaults, so all three must change
	  // together.
	  if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
	   owner.enableState = owner.prefs.getString(
	     "enable", "disable");
	  } else {
	   owner.enableState = owner.prefs.getString(
	     "enable", "enable");
	  }

	  if (owner.enableState != null) {
	   if (owner.enableState.equalsIgnoreCase("enable")) {
	    //disbale lock
	    owner.editor.putString(
	      "enable", "disable");
	    owner.editor.commit();
	    owner.lockButton.setBackgroundResource(R.drawable.lockoff);
	    owner.stopLockService();
	   } else {
	    // Nothing is written here on API 23 and later, so the preference stays "disable" until
	    // requestOverlayPermission's own flow changes it.
	    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
	     owner.requestOverlayPermission();
	    } else {
	     owner.lockEnabled = true;
	     owner.editor.putString(
	       "enable", "enable");
	     owner.editor.commit();
	     owner.lockButton.setBackgroundResource(R.drawable.lockon);
	     owner.startLockService();

	    }
	   }
	  }
	 }
}
