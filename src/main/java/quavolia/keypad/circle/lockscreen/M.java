/*
 * Main menu screen. It shows the lock and sound states from "MyPref" and wires the lock, sound,
 * rate and settings buttons to their listeners. Turning the lock on goes through
 * requestOverlayPermission. With the overlay permission already granted, enableLock saves
 * "enable", updates the button and starts LockService; otherwise the system settings screen opens,
 * and onActivityResult checks the permission again. Back opens the exit ad screen and finishes
 * this one.
 */
package quavolia.keypad.circle.lockscreen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Button;

/**
 * The main menu: lock on/off, sound on/off, rate and settings.
 */
public class M extends Activity {
	SharedPreferences prefs;
	SharedPreferences.Editor editor;
	String enableState;
	boolean lockEnabled;
	Button lockButton, soundButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m);
		prefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		editor = prefs.edit();
		lockButton = (Button) findViewById(R.id.btn_lock);
		soundButton = (Button) findViewById(R.id.btn_sound);
		// With nothing stored, devices on API 23 or later start with the lock off, and older ones
		// start with it on.
		enableState = prefs.getString("enable",
				android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M ? "disable" : "enable");
		// The comparison ignores case, so any value other than "enable" shows the lock as off.
		lockButton.setBackgroundResource(enableState.equalsIgnoreCase("enable") ? R.drawable.lockon : R.drawable.lockoff);
		soundButton.setBackgroundResource(LockSettings.isSoundEnabled(this) ? R.drawable.soundon : R.drawable.soundoff);
		lockButton.setOnClickListener(new LockToggleListener(this));
		soundButton.setOnClickListener(new SoundToggleListener(this));
		findViewById(R.id.btn_rate).setOnClickListener(new RateAppClickListener(this));
		findViewById(R.id.btn_settings).setOnClickListener(new OpenSettingsListener(this));
	}

	void startLockService() {
		startService(new Intent(this, LockService.class));
	}

	void stopLockService() {
		stopService(new Intent(this, LockService.class));
	}

	void requestOverlayPermission() {
		// If the overlay permission is already held, the lock is enabled immediately without
		// leaving the screen.
		if (Settings.canDrawOverlays(this))
			enableLock();
		else
			startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
					Uri.parse("package:" + getPackageName())), 1);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the permission itself is checked, not resultCode, when this settings screen returns
		// with request 1.
		if (requestCode == 1 && Settings.canDrawOverlays(this))
			enableLock();
	}

	/**
	 * Saves the state before starting the service and updates the button in the same step.
	 */
	private void enableLock() {
		lockEnabled = true;
		editor.putString("enable", "enable");
		editor.commit();
		lockButton.setBackgroundResource(R.drawable.lockon);
		startLockService();
	}

	@Override
	public void onBackPressed() {
		// Starts the exit ad before finishing, so the ad screen is what remains.
		startActivity(new Intent(this, AdActivity2.class));
		finish();
	}
}
