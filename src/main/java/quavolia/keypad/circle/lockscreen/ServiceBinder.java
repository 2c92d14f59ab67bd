package quavolia.keypad.circle.lockscreen;

import android.os.Binder;

/**
 * getService returns the LockService passed to the constructor, for clients bound in the same process.
 */
public class ServiceBinder extends Binder {
	final LockService service;
	
 public ServiceBinder(LockService service) {
		this.service = service;
	}

public LockService getService() {
	      return service;
	  }
}
