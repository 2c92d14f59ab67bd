package quavolia.keypad.circle.lockscreen;

import android.content.Context;
import android.content.Intent;

/**
 * The lock's manager: binds LockService once for the app and shows or hides its lock view.
 */
public class LockManager {

	static ServiceBinder serviceBinder;

	static void bindService(Context context) {
		context.bindService(new Intent(context, LockService.class),
				new LockServiceConnection(new LockManager()), Context.BIND_AUTO_CREATE);
	}

	static void showLockScreen() {
		if (serviceBinder != null)
			serviceBinder.getService().showLockView();
	}

	static void hideLockScreen() {
		if (serviceBinder != null)
			serviceBinder.getService().hideLockView();
	}
}
