/*
 * Keeps the lock view as a full-screen system overlay and shows or hides it on request. The window
 * manager and a first view are set up in onCreate, which also registers phone-state and screen
 * on/off receivers that onDestroy unregisters. The overlayShown flag makes showing and hiding
 * one-shot: a second show or a second hide in a row does nothing.
 */
package quavolia.keypad.circle.lockscreen;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.IBinder;
import android.view.View;
import android.view.WindowManager;

public class LockService extends Service {

	private LockScreenView lockView;
	private BroadcastReceiver phoneStateReceiver;
	private boolean overlayShown;
	private WindowManager windowManager;
	/**
	 * Returned to every binder client; created in the constructor together with the screen
	 * receiver, and both are given this service.
	 */
	Binder binder;
	// full-screen, translucent system overlay window
	private final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
			WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
			WindowManager.LayoutParams.TYPE_SYSTEM_ERROR, WindowManager.LayoutParams.FLAG_FULLSCREEN,
			PixelFormat.TRANSLUCENT);
	BroadcastReceiver screenStateReceiver;

	public LockService() {
		binder = new ServiceBinder(this);
		screenStateReceiver = new ScreenOffReceiver(this);
	}

	public void showLockView() {
		if (windowManager != null && lockView != null && !overlayShown)
			try {
				// A new view is built for every show, so photos and settings are reloaded each
				// time; the earlier view only serves as the non-null precondition.
				lockView = new LockScreenView(this);
				layoutParams.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
				windowManager.addView(lockView, layoutParams);
				overlayShown = true;
			} catch (Exception e) {
			}
	}

	@SuppressLint({"NewApi"})
	public void hideLockView() {
		if (windowManager != null && lockView != null && overlayShown)
			try {
				// Drops the hide-navigation and fullscreen flags before removal, keeping only the
				// layout flags. If removal throws, overlayShown stays true and a later hide tries
				// again.
				lockView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
						| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
						| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
				windowManager.removeView(lockView);
				overlayShown = false;
			} catch (Exception e) {
			}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		lockView = new LockScreenView(this);
		phoneStateReceiver = new PhoneStateReceiver(this);
		IntentFilter intentfilter = new IntentFilter(
				"android.intent.action.PHONE_STATE");
		registerReceiver(phoneStateReceiver, intentfilter);
		intentfilter = new IntentFilter("android.intent.action.SCREEN_ON");
		intentfilter.addAction("android.intent.action.SCREEN_OFF");
		registerReceiver(screenStateReceiver, intentfilter);
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(phoneStateReceiver);
		unregisterReceiver(screenStateReceiver);
		super.onDestroy();
	}

	@Override
	public int onStartCommand(Intent intent, int i, int j) {
		// The system recreates the service after killing it.
		return START_STICKY;
	}

	@Override
	@SuppressLint({"NewApi"})
	public void onTaskRemoved(Intent intent) {
		super.onTaskRemoved(intent);
	}
}
