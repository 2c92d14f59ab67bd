/*
 * Drives LockService under Robolectric. A test starts the service, hands its binder to the first
 * connection the app bound, and fires screen-off, battery and phone-state broadcasts. It then
 * inspects the LockScreenView it finds among the shadow window manager's views. Values written to
 * "MyPref" beforehand set what the lock shows. The clock test builds a LockPagerAdapter on its own
 * and switches the system 12/24-hour setting. host refreshes app before each test, and
 * startService sets service.
 */
package quavolia.keypad.circle.lockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * The lock screen as LockService shows it on screen off, in swipe mode.
 */
@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {
	static Application app;
	static LockService service;

	@Before
	public void host() {
		app = RuntimeEnvironment.getApplication();
		// Gives every media source a 100 ms duration and no preparation delay, so the unlock ring
		// can be prepared and played in the test.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
		// The carrier name the lock is expected to copy into its network text.
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkOperatorName("Carrier");
	}

	static SharedPreferences prefs() {
		return app.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
	}

	/** Creates LockService and delivers its binder to the connection the app made at start. */
	static void startService() {
		// Runs anything already queued on the main looper before the service is created and its
		// connection is read.
		idle();
		service = Robolectric.buildService(LockService.class).create().get();
		// Index 0 takes the first recorded bound connection.
		shadowOf(app).getBoundServiceConnections().get(0).onServiceConnected(
				new ComponentName(app, LockService.class), service.onBind(new Intent(app, LockService.class)));
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void broadcast(Intent intent) {
		app.sendBroadcast(intent);
		idle();
	}

	/** The lock view in the window manager, or null. */
	static LockScreenView shown() {
		// Robolectric's window manager shadow lists the views added and not yet removed, so a lock
		// that has been taken down reads as null here.
		ShadowWindowManagerImpl windows = Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE));
		for (View view : windows.getViews())
			if (view instanceof LockScreenView)
				return (LockScreenView) view;
		return null;
	}

	static LockScreenView lockOnScreenOff() {
		startService();
		broadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		LockScreenView lock = shown();
		// An exact 480 by 800 measure and layout gives the pager and its pages real sizes before
		// tests touch or swipe them.
		lock.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		lock.layout(0, 0, 480, 800);
		return lock;
	}

	static int resourceOf(ImageView view) {
		// Which drawable resource the icon's bitmap was decoded from. Throws ClassCastException if
		// the icon is not a BitmapDrawable.
		return shadowOf(((BitmapDrawable) view.getDrawable()).getBitmap()).getCreatedFromResId();
	}

	@Test
	public void swipeLockShowsItsSettingsAndASwipeUnlocksWithTheRing() {
		// Written before lockOnScreenOff, so they are in place when the service builds the lock.
		prefs().edit().putString("enable", "enable").putString("SlideText", "Slide me").putInt("TimeColor", Color.RED)
				.putInt("DateColor", Color.BLUE).putBoolean("Sound", true).putInt("Ringtone", 3)
				.putInt("mywallpaper", R.drawable.bg3).commit();
		LockScreenView lock = lockOnScreenOff();

		TextView clock = lock.findViewById(R.id.timing);
		assertEquals(lock.pagerAdapter.getTime(), clock.getText().toString());
		assertEquals(Color.RED, clock.getCurrentTextColor());
		assertEquals(Color.BLUE, ((TextView) lock.findViewById(R.id.dates)).getCurrentTextColor());
		assertEquals("Slide me", ((TextView) lock.findViewById(R.id.slideunlockscreen)).getText().toString());
		assertEquals(R.drawable.bg3, shadowOf(lock.wallpaperView.getBackground()).getCreatedFromResId());
		assertEquals("Carrier", lock.networkNameText.getText().toString());
		// The lock opens on page 1; moving to page 0 later is what unlocks it.
		assertEquals(1, LockScreenView.viewPager.getCurrentItem());

		broadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 42));
		assertEquals("42%", lock.batteryText.getText().toString());
		// 42 lies between the bands test's 34 (battery3) and 49 (battery4), so it takes battery4.
		assertEquals(R.drawable.battery4, resourceOf(lock.batteryIcon));

		// The lock view consumes a volume-up press: dispatchKeyEvent returns true.
		assertTrue(lock.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));

		clock.setText("");
		// After the clock is blanked, advancing the looper 50 ms shows that a refresh due within
		// that time rewrites it.
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
		assertEquals(lock.pagerAdapter.getTime(), clock.getText().toString());

		LockScreenView.viewPager.setCurrentItem(0);
		idle();
		// Page 0 removes the lock from the window manager and starts the ringtone; the saved
		// Ringtone 3 selects ring_03.
		assertNull(shown());
		assertTrue(lock.mediaPlayer.isPlaying());
		assertEquals(R.raw.ring_03, shadowOf(lock.mediaPlayer).getSourceResId());

		broadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 77));
		assertEquals("a removed lock hears no more battery news", "42%", lock.batteryText.getText().toString());
	}

	@Test
	public void aRingingCallHidesTheLockAndIdleBringsItBack() {
		prefs().edit().putString("enable", "enable").commit();
		lockOnScreenOff();
		// A ringing call takes the lock off the screen.
		broadcast(new Intent("android.intent.action.PHONE_STATE").putExtra(TelephonyManager.EXTRA_STATE,
				TelephonyManager.EXTRA_STATE_RINGING));
		assertNull(shown());
		broadcast(new Intent("android.intent.action.PHONE_STATE").putExtra(TelephonyManager.EXTRA_STATE,
				TelephonyManager.EXTRA_STATE_IDLE));
		// Returning to idle re-adds the lock while "enable" is set.
		assertNotNull(shown());
	}

	@Test
	public void disabledLockStaysAwayOnScreenOffAndAtIdle() {
		// With "disable" saved, neither screen-off nor a phone going idle adds a lock.
		prefs().edit().putString("enable", "disable").commit();
		startService();
		broadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		broadcast(new Intent("android.intent.action.PHONE_STATE").putExtra(TelephonyManager.EXTRA_STATE,
				TelephonyManager.EXTRA_STATE_IDLE));
		assertNull(shown());
	}

	@Test
	public void batteryIconFollowsTheBandsAndCharging() {
		prefs().edit().putString("enable", "enable").commit();
		LockScreenView lock = lockOnScreenOff();
		// Each pair is a level and its expected icon. The levels straddle band edges: 9 and 10, 49
		// and 50, 89 and 90 each give different icons, so moving a threshold breaks one of them.
		int[][] bands = { { 9, R.drawable.battery1 }, { 10, R.drawable.battery2 }, { 34, R.drawable.battery3 },
				{ 49, R.drawable.battery4 }, { 50, R.drawable.battery5 }, { 89, R.drawable.battery6 },
				{ 90, R.drawable.battery_full } };
		for (int[] band : bands) {
			broadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", band[0]));
			assertEquals("level " + band[0], band[1], resourceOf(lock.batteryIcon));
		}
		// A nonzero plugged value shows the charging icon instead of the band level 5 would give,
		// while the text still shows the level.
		broadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 5).putExtra("plugged", 1));
		assertEquals(R.drawable.battery_charg, resourceOf(lock.batteryIcon));
		assertEquals("5%", lock.batteryText.getText().toString());
	}

	@Test
	public void clockShowsTwelveHourUnlessTheSystemSaysTwentyFour() {
		// Fixing the default zone pins the wall-clock hour the adapter formats, whatever zone the
		// host runs in.
		java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("UTC"));
		android.os.SystemClock.setCurrentTimeMillis(1700000000000L); // 22:13 UTC
		// Built outside the service, with a two-slot int array and a null last argument, since
		// only getTime is exercised.
		LockPagerAdapter adapter = new LockPagerAdapter(app, new int[2], null);

		// With no TIME_12_24 setting the time is twelve-hour: 22:13 shows as 10:13, without an
		// AM/PM marker.
		assertEquals("10:13", adapter.getTime());
		Settings.System.putString(app.getContentResolver(), Settings.System.TIME_12_24, "12");
		assertEquals("10:13", adapter.getTime());
		Settings.System.putString(app.getContentResolver(), Settings.System.TIME_12_24, "24");
		assertEquals("22:13", adapter.getTime());
	}
}
