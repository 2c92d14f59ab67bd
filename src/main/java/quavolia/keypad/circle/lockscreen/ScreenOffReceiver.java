/*
 * When the screen turns off, shows the lock screen through LockManager if the "enable" preference
 * is on. A missing key counts as "disable" on API 23 and later and as "enable" below that,
 * matching LockToggleListener.
 */
package quavolia.keypad.circle.lockscreen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

class ScreenOffReceiver extends BroadcastReceiver {
	
	final LockService service;
	
	ScreenOffReceiver(LockService service) {
		this.service = service;
	}
 
 @Override
	public void onReceive(Context context, Intent intent) {
		// Every other action is ignored.
		if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {

			SharedPreferences prefs = context.getSharedPreferences("MyPref",Context.MODE_PRIVATE);
			String lockState;
			if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M){
				lockState = prefs.getString("enable","disable");
			}else{
				lockState = prefs.getString("enable","enable");
			}
	         if(lockState.equalsIgnoreCase("enable")){
	        	 // The static LockManager is used here; the service field is not read in this
	        	 // method.
	        	 LockManager.showLockScreen();
	         }
		}
	}

}
