/*
 * Receiver, holding a LockService, that hides the lock view while the phone rings. When the call
 * state returns to idle, it shows the view again, but only if the "enable" preference is on. Its
 * per-API defaults match LockToggleListener and ScreenOffReceiver.
 */
package quavolia.keypad.circle.lockscreen;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

class PhoneStateReceiver extends BroadcastReceiver {
 final LockService service;

    PhoneStateReceiver(LockService service){
        this.service = service;
    }
 
 @SuppressLint("NewApi")
@Override 
 public void onReceive(Context context, Intent intent) {
	 
	String phoneState = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
	 
	if (phoneState.equals(TelephonyManager.EXTRA_STATE_RINGING)){
		service.hideLockView();
	}else if(phoneState.equals(TelephonyManager.EXTRA_STATE_IDLE)){
		SharedPreferences prefs = context.getSharedPreferences("MyPref",Context.MODE_PRIVATE);
		String lockState;
		if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M){
			lockState = prefs.getString("enable","disable");
		}else{
			lockState = prefs.getString("enable","enable");
		}
         // The comparison ignores case, so "Enable" also counts as on.
         if(lockState.equalsIgnoreCase("enable")){
   		  service.showLockView();
         }
	}
 }
}
