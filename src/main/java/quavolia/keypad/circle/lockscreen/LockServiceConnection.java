/*
 * Publishes the bound lock service's binder through the static LockManager.serviceBinder once the
 * connection is made; a disconnect leaves that reference unchanged.
 */
package quavolia.keypad.circle.lockscreen;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class LockServiceConnection implements ServiceConnection {

    LockServiceConnection(LockManager lockmanager) {
        lockManager = lockmanager;
    }

    @Override
    public void onServiceConnected(ComponentName componentname, IBinder ibinder) {
        LockManager.serviceBinder = (ServiceBinder) ibinder;
    }

    @Override
    public void onServiceDisconnected(ComponentName componentname) {
    }

    final LockManager lockManager;
}
