/*
 * Application subclass that, once per process start, binds the lock service through LockManager
 * and sets up the global ImageLoader with default settings. It also holds mutable static state
 * that the other classes read and write directly, such as the wallpaper bitmap, the sound and
 * passcode flags and the lock mode. These statics live only as long as the process and nothing
 * here saves them. Base64 PNG helpers turn bitmaps into strings, for example when
 * WallpaperApplyListener stores a wallpaper in SharedPreferences. A network check is also
 * provided.
 */
package quavolia.keypad.circle.lockscreen;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;
import android.util.Log;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class AppConfig extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		LockManager.bindService(this);
		// ImageLoader has to be initialised before any display call, and Application.onCreate runs
		// before any activity is created, so every screen finds it ready.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}

	/**
	 * Flag 0 is Base64.DEFAULT, which matches the encoder below. Malformed Base64 is not caught
	 * here, and BitmapFactory returns null if the bytes are not an image.
	 */
	public static Bitmap decodeBase64Bitmap(String input) {
		// For Encoded Image
		byte[] decodedByte = Base64.decode(input, 0);
		return BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.length);
	}
	   
	    /**
	     * PNG is lossless, so the quality of 100 has no effect. DEFAULT wraps the output into
	     * lines, which decodeBase64Bitmap accepts.
	     */
	    public static String encodeBitmapBase64(Bitmap bitmapPicture) {
	        final ByteArrayOutputStream byteArrayBitmapStream = new ByteArrayOutputStream();
	        bitmapPicture.compress(Bitmap.CompressFormat.PNG, 100, byteArrayBitmapStream);
	        final byte[] b = byteArrayBitmapStream.toByteArray();
	        final String encoded = Base64.encodeToString(b, Base64.DEFAULT);
	        Log.d("Image Log:", encoded);
	        return encoded;
	    }
	    
	    public static ArrayList list = new ArrayList();
    public static String packageName="com.example.threedlwp";
     public static Bitmap wallpaperThumb1;
     public static Bitmap wallpaperThumb2;
     public static Bitmap wallpaperThumb3;
     public static Bitmap wallpaperThumb4;
     public static Bitmap wallpaperThumb5;
    public static Bitmap wallpaperThumb6;
    public static    Bitmap wallpaperThumb7;
     public static Bitmap wallpaperThumb8;
    public static   Bitmap wallpaperThumb9;
     public static Bitmap wallpaperThumb10;
    public static    Bitmap wallpaperThumb11;
    public static    Bitmap wallpaperThumb12;
     public static Bitmap wallpaperThumb13;
    public static    Bitmap wallpaperThumb14;
     public static Bitmap wallpaperThumb15;
    public static boolean showHints = true;
    public static String storeLinkPrefix = "https://play.google.com/store/apps/details?id=";
    public static String storeLinkPrefixAlt = "https://play.google.com/store/apps/details?id=";
    public static String storeLinkPrefixB = "https://play.google.com/store/apps/details?id=";
    public static String storeLinkPrefixC = "https://play.google.com/store/apps/details?id=";
    public static String storeLinkMoreApps = "https://play.google.com/store/apps/details?id=m";
    public static String stateStringOne="";
    public static String stateStringTwo="";
    public static String stateStringThree="";
    public static String stateStringFour="";
    public static String stateStringFive="";
    public static Bitmap wallpaperBitmap;
    public static Boolean featureFlagOne = false;
    /**
     * Updated from preferences by SoundToggleListener and read by PageSelectListener before it
     * plays a ringtone.
     */
    public static Boolean soundEnabled=false;
    /**
     * Re-read from "setPasscode_Enable" each time a page is selected in PageSelectListener.
     */
    public static Boolean passcodeEnabled=false;
    public static Boolean featureFlagTwo= false;
     public static Boolean featureFlagThree = false;
    /**
     * Saved as "SWIPE_PIN_PATTERN" by SecurityQuestionSaveListener.
     */
    public static int swipePinPattern=1;
    public static int randomPin = 1;
    
    /**
     * Returns true while the active network is connected or still connecting. It returns false
     * when there is no active network at all.
     */
    public static boolean isOnline(Context context) {
	    ConnectivityManager conMgr = (ConnectivityManager)
	    context.getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
	    if (netInfo == null || !netInfo.isConnectedOrConnecting())
	    {
	        return false;
	    }
	    return true;
	 }
}
