package quavolia.keypad.circle.lockscreen;

import android.os.Binder;

/**
 * getService returns the U passed to the constructor, for clients bound in the same process.
 */
public class ServiceBinder extends Binder {
	final U service;
	
 public ServiceBinder(U u) {
		service = u;
	}

public U getService() {
	      return service;
	  }
}
