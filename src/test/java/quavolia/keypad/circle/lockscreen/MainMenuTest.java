/*
 * Reaches the main menu M the way the app does. It launches the start screen through
 * StartScreenTest, clicks its start button and builds M from the intent that click started. A9 is
 * reached the same way from M's settings button, and open follows any A9 button to the activity
 * its intent names. Tests check what the lock, sound and rate buttons do to "MyPref", started and
 * stopped services, dialogs and toasts. They also check that the PIN and pattern buttons set
 * AppConfig.swipePinPattern.
 */
package quavolia.keypad.circle.lockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

/**
 * The main menu M, started as the start screen starts it, and the settings screen A9 it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	/**
	 * M, from the intent of the start screen's start button; the promoted-apps list fails at once.
	 * Robolectric records the app's bindService at start as a started service: it is cleared here.
	 */
	static M menu() throws Exception {
		// A static field, set before the start screen is launched.
		WallpaperConfig.tickStartUrl = "http://127.0.0.1:0/";
		A11 start = StartScreenTest.launch();
		start.findViewById(R.id.btn_start).performClick();
		shadowOf(start).clearStartedServices();
		// setup runs create, start, resume and the following lifecycle steps, so M's views and
		// click listeners exist before a test clicks them.
		return Robolectric.buildActivity(M.class, shadowOf(start).getNextStartedActivity()).setup().get();
	}

	/** A9, from the intent of M's settings button. */
	static A9 settings() throws Exception {
		M menu = menu();
		menu.findViewById(R.id.btn_settings).performClick();
		return Robolectric.buildActivity(A9.class, shadowOf(menu).getNextStartedActivity()).setup().get();
	}

	/** Clicks a button of A9 and starts the activity its intent names. */
	static Activity open(A9 settings, int button) throws Exception {
		settings.findViewById(button).performClick();
		Intent intent = shadowOf(settings).getNextStartedActivity();
		// The intent carries only a class name. It is resolved by reflection, and asSubclass
		// throws ClassCastException unless the class is an Activity.
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
	}

	static int icon(View view) {
		// The resource the background drawable came from; on and off icons are told apart by it.
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	@Test
	public void lockButtonAsksForTheOverlayPermissionThenSwitchesTheLockService() throws Exception {
		M menu = menu();
		View lock = menu.findViewById(R.id.btn_lock);
		assertEquals(R.drawable.lockoff, icon(lock));

		// Without overlay permission, the first click only opens the system permission screen for
		// this package. Nothing is written and no service starts.
		lock.performClick();
		Intent ask = shadowOf(menu).getNextStartedActivity();
		assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, ask.getAction());
		assertEquals("package:" + menu.getPackageName(), ask.getDataString());
		assertFalse(prefs().contains("enable"));
		assertNull(shadowOf(menu).getNextStartedService());

		ShadowSettings.setCanDrawOverlays(true);
		// The result code is CANCELED, yet the lock turns on, so the outcome follows
		// canDrawOverlays rather than the code.
		shadowOf(menu).receiveResult(ask, Activity.RESULT_CANCELED, null);
		assertEquals("enable", prefs().getString("enable", null));
		assertEquals(R.drawable.lockon, icon(lock));
		assertEquals(LockService.class.getName(), shadowOf(menu).getNextStartedService().getComponent().getClassName());

		// With permission held, each click toggles directly: disable with a stop, then enable with
		// a start.
		lock.performClick();
		assertEquals("disable", prefs().getString("enable", null));
		assertEquals(R.drawable.lockoff, icon(lock));
		assertEquals(LockService.class.getName(), shadowOf(menu).getNextStoppedService().getComponent().getClassName());

		lock.performClick();
		assertEquals("enable", prefs().getString("enable", null));
		assertEquals(LockService.class.getName(), shadowOf(menu).getNextStartedService().getComponent().getClassName());
		// No further permission request follows once permission is held.
		assertNull(shadowOf(menu).getNextStartedActivity());
	}

	@Test
	public void soundButtonFlipsTheSound() throws Exception {
		M menu = menu();
		View sound = menu.findViewById(R.id.btn_sound);
		// With no saved sound setting, the button starts in its off state.
		assertEquals(R.drawable.soundoff, icon(sound));
		sound.performClick();
		assertTrue(LockSettings.isSoundEnabled(menu));
		assertEquals(R.drawable.soundon, icon(sound));
		sound.performClick();
		assertFalse(LockSettings.isSoundEnabled(menu));
		assertEquals(R.drawable.soundoff, icon(sound));
	}

	@Test
	public void rateAsksBeforeOpeningTheStoreAndOfflineOnlyToasts() throws Exception {
		M menu = menu();
		ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
		// A null active network counts as offline: only a toast shows, with no dialog.
		shadowOf(network).setActiveNetworkInfo(null);
		menu.findViewById(R.id.btn_rate).performClick();
		assertEquals("Please cheack your internet connection ! ! !", ShadowToast.getTextOfLatestToast());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		menu.findViewById(R.id.btn_rate).performClick();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are you sure want to go play store ?", shadowOf(ask).getMessage());
		// The negative button closes the dialog without opening anything.
		ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(ask.isShowing());
		assertNull(shadowOf(menu).getNextStartedActivity());

		menu.findViewById(R.id.btn_rate).performClick();
		// The positive button opens the store page built from AppConfig.packageName.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("market://details?id=" + AppConfig.packageName,
				shadowOf(menu).getNextStartedActivity().getDataString());
	}

	@Test
	public void settingsOpensEachSetupScreenAndPinOrPatternChoosesTheLockType() throws Exception {
		A9 settings = settings();
		int[] buttons = { R.id.btn_slide_text, R.id.btn_time_color, R.id.btn_date_color, R.id.btn_wallpaper,
				R.id.btn_photos, R.id.btn_pin, R.id.btn_pattern, R.id.btn_change_question };
		Class<?>[] screens = { Set_Editttext.class, P.class, A12.class, A10.class, LockScreenActivity.class,
				Security_Questions.class, Security_Questions.class, Change_Security_Questions.class };
		// The expected AppConfig.swipePinPattern after each click. It is 1 until the PIN button
		// sets 2 and the pattern button sets 3. The change-question button leaves the last value,
		// 3.
		int[] lockType = { 1, 1, 1, 1, 1, 2, 3, 3 };
		// Set explicitly so the first five checks do not depend on what an earlier click left in
		// this static field.
		AppConfig.swipePinPattern = 1;
		for (int i = 0; i < buttons.length; i++) {
			assertEquals(screens[i], open(settings, buttons[i]).getClass());
			assertEquals(lockType[i], AppConfig.swipePinPattern);
		}
	}
}
