/*
 * Static accessors for the lock screen's settings. Each getter reads one key of the private
 * "MyPref" preferences and supplies a default when the key is absent. Each setter writes one key
 * and commits it at once. Other classes, such as KeypadClickListener, write some of the same keys
 * directly.
 */
package quavolia.keypad.circle.lockscreen;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

/**
 * The lock screen's settings, each one key of the "MyPref" preferences.
 */
public class LockSettings {

	/**
	 * Looks the preferences up on each call instead of caching them in a field.
	 */
	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
	}

	public static int getSlideStyle(Context context) {
		// Defaults to style 1 when nothing is stored.
		return prefs(context).getInt("SlideStyle", 1);
	}

	public static Boolean isSoundEnabled(Context context) {
		return prefs(context).getBoolean("Sound", false);
	}

	public static void setSoundEnabled(Context context, boolean enabled) {
		// commit writes synchronously. Its success result is not checked here.
		prefs(context).edit().putBoolean("Sound", enabled).commit();
	}

	public static int getTimeColor(Context context) {
		return prefs(context).getInt("TimeColor", Color.WHITE);
	}

	public static void setTimeColor(Context context, int color) {
		prefs(context).edit().putInt("TimeColor", color).commit();
	}

	public static int getDateColor(Context context) {
		return prefs(context).getInt("DateColor", Color.WHITE);
	}

	public static void setDateColor(Context context, int color) {
		prefs(context).edit().putInt("DateColor", color).commit();
	}

	public static String getSlideText(Context context) {
		// Supplies the default hint text when none has been saved.
		return prefs(context).getString("SlideText", "Slide to unlock");
	}

	public static void setSlideText(Context context, String text) {
		prefs(context).edit().putString("SlideText", text).commit();
	}

	public static boolean isChoosingPasscode(Context context) {
		// While true, the keypad saves the next full entry as the new PIN instead of checking it,
		// then clears this flag.
		return prefs(context).getBoolean("ChangePasscode", false);
	}

	public static int getFillType(Context context) {
		// The default is a drawable resource id, stored and read back as a plain int.
		return prefs(context).getInt("MaskingType_Fill", R.drawable.img_pic_type2);
	}

	public static Boolean getFeatureFlagOne(Context context) {
		return prefs(context).getBoolean("FeatureFlagOne", false);
	}

	public static int getRingtone(Context context) {
		return prefs(context).getInt("Ringtone", 1);
	}
}
