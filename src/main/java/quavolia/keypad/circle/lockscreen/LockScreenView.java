/*
 * Builds the full-screen lock view: it masks ten stored key photos into the shared WallpaperConfig
 * fields, inflates the slider layout, applies the fill type and wallpaper, shows battery and
 * network status, and starts a two-page pager. The pager and fill type are static, so other
 * classes see the values of the most recently built view. A battery receiver is registered on
 * construction and unregistered when the view leaves its window. Attaching restarts the snow
 * animation and pager refresh, and drawing-cache teardown stops them.
 */
package quavolia.keypad.circle.lockscreen;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import mom.dad.lock.screen.view.SnowView;

public class LockScreenView extends FrameLayout {

	/**
	 * Static and overwritten by every refreshSettings call, so all instances share the last fill
	 * type read from LockSettings.
	 */
	public static int fillType;
	public static CustomViewPager viewPager;
	ImageView wallpaperView;
	Context context;
	public static Boolean enabled = false;
	LayoutInflater inflater;
	LockPagerAdapter pagerAdapter;
	int[] pages = { R.drawable.appicon, R.drawable.appicon };
	SnowView snowView;
	MediaPlayer mediaPlayer;
	ImageView backgroundView;
	private String encodedPhoto = "1";
	int ringtone = 1;
	ImageView batteryIcon, networkIcon;
	TextView batteryText, networkNameText;
	SharedPreferences prefs;
	private BroadcastReceiver batteryReceiver = new BatteryReceiver(this);

	public LockScreenView(Context context) {
		super(context);
		this.context = context;
		initViews();
	}

	// Masks the photo (or the default picture) with the selected mask shape
	static Bitmap maskBitmap(Context context, Bitmap src) {

		// A null source falls back to the bundled default picture.
		Bitmap photo = src;
		SharedPreferences prefs = context.getSharedPreferences("MyPref",
				Context.MODE_PRIVATE);
		if (src == null) {
			photo = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.mypic);
		}
		int maskFill = prefs.getInt("MaskingType_Fill", R.drawable.img_pic_type2);
		Bitmap maskBmp = BitmapFactory.decodeResource(context.getResources(), maskFill);
		// The photo is stretched, without filtering, to the mask's exact size so both bitmaps line
		// up at the origin; a 100x200 photo with a 150x150 mask becomes 150x150.
		Bitmap scaledPhoto = Bitmap.createScaledBitmap(photo,
				maskBmp.getWidth(), maskBmp.getHeight(), false);
		Bitmap finalBmp = Bitmap.createBitmap(maskBmp.getWidth(),
				maskBmp.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(finalBmp);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

		// DST_IN keeps the photo pixels already on the canvas and multiplies their alpha by the
		// mask's alpha, so the photo survives only inside the opaque mask shape; the photo must be
		// drawn first.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

		canvas.drawBitmap(scaledPhoto, 0, 0, null);
		canvas.drawBitmap(maskBmp, 0, 0, paint);
		paint.setXfermode(null);
		return finalBmp;
	}

	@SuppressLint("NewApi")
	private void initViews() {

		setNavVisibility(true);
		prefs = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		// Each digit's photo is read, decoded, masked and stored in the WallpaperConfig slot of
		// the same digit, all before the pager is created.
		encodedPhoto = prefs.getString("photo1", "1").toString();
		WallpaperConfig.keyPhoto1 = maskBitmap(context, WallpaperConfig.decodeBase64Image(encodedPhoto));
		encodedPhoto = prefs.getString("photo2", "1").toString();
		WallpaperConfig.keyPhoto2 = maskBitmap(context, WallpaperConfig.decodeBase64Image(encodedPhoto));
		encodedPhoto = prefs.getString("photo3", "1").toString();
		WallpaperConfig.keyPhoto3 = maskBitmap(context, WallpaperConfig.decodeBase64Image(encodedPhoto));
		encodedPhoto = prefs.getString("photo4", "1").toString();
		WallpaperConfig.keyPhoto4 = maskBitmap(context, WallpaperConfig.decodeBase64Image(encodedPhoto));
		encodedPhoto = prefs.getString("photo5", "1").toString();
		WallpaperConfig.keyPhoto5 = maskBitmap(context, WallpaperConfig.decodeBase64Image(encodedPhoto));
		encodedPhoto = prefs.getString("photo6", "1").toString();
		WallpaperConfig.keyPhoto6 = maskBitmap(context, WallpaperConfig.decodeBase64Image(encodedPhoto));
		encodedPhoto = prefs.getString("photo7", "1").toString();
		WallpaperConfig.keyPhoto7 = maskBitmap(context, WallpaperConfig.decodeBase64Image(encodedPhoto));
		encodedPhoto = prefs.getString("photo8", "1").toString();
		WallpaperConfig.keyPhoto8 = maskBitmap(context, WallpaperConfig.decodeBase64Image(encodedPhoto));
		encodedPhoto = prefs.getString("photo9", "1").toString();
		WallpaperConfig.keyPhoto9 = maskBitmap(context, WallpaperConfig.decodeBase64Image(encodedPhoto));
		encodedPhoto = prefs.getString("photo0", "1").toString();
		WallpaperConfig.keyPhoto0 = maskBitmap(context, WallpaperConfig.decodeBase64Image(encodedPhoto));
		// Inflation must come before refreshSettings and every findViewById below, since those
		// views come from this layout.
		inflate(getContext(), R.layout.lockscreensliderview, this);
		refreshSettings();
		snowView = (SnowView) findViewById(R.id.snowView);
		batteryIcon = (ImageView) findViewById(R.id.img_battery);

		networkIcon = (ImageView) findViewById(R.id.networkpoints);
		batteryText = (TextView) findViewById(R.id.txt_battery);
		
		networkNameText = (TextView) findViewById(R.id.networkoperaters);
		if (WallpaperConfig.hasNetwork(context) == true)
			networkIcon.setVisibility(View.VISIBLE);
		else
			networkIcon.setVisibility(View.GONE);
		TelephonyManager telephonyManager = ((TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE));
		networkNameText.setText(telephonyManager
				.getNetworkOperatorName().toString());
		
		
		// Registered through the context, so the matching unregister in onDetachedFromWindow must
		// use the same context and run only once.
		context.registerReceiver(this.batteryReceiver, new IntentFilter(
				"android.intent.action.BATTERY_CHANGED"));
		inflater = (LayoutInflater) getContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		pagerAdapter = new LockPagerAdapter(context, pages, inflater);
		viewPager = (CustomViewPager) findViewById(R.id.ViewSlider);
		viewPager.setAdapter(pagerAdapter);
		// Opens on index 1, the second entry of the pages array.
		viewPager.setCurrentItem(1);
		viewPager.setOnPageChangeListener(new PageSelectListener(this));

	}

	@SuppressLint("NewApi")
	private void loadWallpaper() {
		SharedPreferences sharedPreferences = context.getSharedPreferences(
				"MyPref", Context.MODE_PRIVATE);

		wallpaperView = (ImageView) findViewById(R.id.img);
		backgroundView = (ImageView) findViewById(R.id.img1);

		// 83 marks a wallpaper picked from the gallery
		if (sharedPreferences.getInt("mywallpaper", R.drawable.bg1) == 83) {
			// The default string stands for no stored gallery picture; in that case the wallpaper
			// view keeps whatever background it already had.
			String str = sharedPreferences.getString("gallarypic", "hahaha");
			if (!str.equalsIgnoreCase("hahaha")) {
				AppConfig.wallpaperBitmap = AppConfig.decodeBase64Bitmap(str);
				BitmapDrawable bitmapDrawable = new BitmapDrawable(
						getResources(), AppConfig.wallpaperBitmap);

				wallpaperView.setBackgroundDrawable(bitmapDrawable);
			}
		} else {
			wallpaperView.setBackgroundResource(sharedPreferences.getInt(
					"mywallpaper", R.drawable.bg1));
		}
	}

	@SuppressLint("NewApi")
	public void refreshSettings() {
		fillType = LockSettings.getFillType(context);
		loadWallpaper();
	}

	@Override
	public void destroyDrawingCache() {

		try {
			if (snowView != null) {
				System.out.println("destroyDrawingCache");
				// The snow view is looked up again from the layout before release; any exception
				// in this teardown is ignored and super still runs.
				snowView = (SnowView) findViewById(R.id.snowView);
				snowView.release();
				AppConfig.list.clear();
				pagerAdapter.stopRefresh();
			}

		} catch (Exception e) {
		}

		super.destroyDrawingCache();
	}

	// Swallows power, volume, mute and home key events
	@Override
	public boolean dispatchKeyEvent(KeyEvent keyevent) {
		// Returning true marks these keys consumed; any other key returns false and, since super
		// is not called, is not passed on to child views.
		return keyevent.getKeyCode() == KeyEvent.KEYCODE_POWER
				|| keyevent.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN
				|| keyevent.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP
				|| keyevent.getKeyCode() == KeyEvent.KEYCODE_VOLUME_MUTE
				|| keyevent.getKeyCode() == KeyEvent.KEYCODE_HOME;
	}

	@Override
	@SuppressLint("NewApi")
	protected void onAttachedToWindow() {
		setNavVisibility(true);
		// Sound and the feature flag are reloaded into AppConfig on every attach, so settings
		// changed while hidden apply the next time the view is shown.
		AppConfig.soundEnabled = LockSettings.isSoundEnabled(context);
		AppConfig.featureFlagOne = LockSettings.getFeatureFlagOne(context);
		try {
			if (snowView != null) {
				System.out.println("onAttachedToWindow");
				// The snow view and pager refresh are stopped and the shared list cleared before
				// both are restarted, then the snow view gets an onSizeChanged call with all
				// zeros. Exceptions here are ignored.
				snowView.release();
				AppConfig.list.clear();
				pagerAdapter.stopRefresh();
				snowView.restart();
				pagerAdapter.startRefresh();
				snowView.onSizeChanged(0, 0, 0, 0);

			}

		} catch (Exception e) {
		}

		super.onAttachedToWindow();
	}

	// LockService adds each view once, so removal is the end of its life.
	@Override
	protected void onDetachedFromWindow() {
		context.unregisterReceiver(batteryReceiver);
		super.onDetachedFromWindow();
	}

	@SuppressLint("NewApi")
	@SuppressWarnings("deprecation")
	void setNavVisibility(boolean visible) {
		// The visible argument is not read; every call applies the same layout-stable,
		// hide-navigation, fullscreen and sticky immersive flags.
		int newVis = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
				| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
				| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_FULLSCREEN
				| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
		setSystemUiVisibility(newVis);

	}
}
