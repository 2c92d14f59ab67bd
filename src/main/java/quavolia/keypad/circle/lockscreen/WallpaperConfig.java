/*
 * Application subclass with no lifecycle code. It holds process-wide static state: a cropped
 * photo, ten key photos, store and ad link strings, size defaults and ad flags. It also provides
 * Base64 image helpers and a network check, which RateAppClickListener calls before offering the
 * store. The helpers match AppConfig's, except that decodeBase64Image catches decode errors and
 * returns null.
 */
package quavolia.keypad.circle.lockscreen;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class WallpaperConfig extends Application {

 public static ArrayList list = new ArrayList();
 
 /**
  * Shared bitmap slots that stay null until other code assigns them; they live only as long as the
  * process.
  */
 public static Bitmap croppedPhoto;
 public static Bitmap keyPhoto1;
 public static Bitmap keyPhoto2;
 public static Bitmap keyPhoto3;
 public static Bitmap keyPhoto4;
 public static Bitmap keyPhoto5;
 public static Bitmap keyPhoto6;
 public static Bitmap keyPhoto7;
 public static Bitmap keyPhoto8;
 public static Bitmap keyPhoto9;
 public static Bitmap keyPhoto0;
 /**
  * Plain public string fields that any class can reassign at runtime.
  */
 public static String marketSearchUrl ="market://search?q=pub:Example+Studio";
 public static String exitUrl="http://ads.example/api/getNetWork.php?Account_Id=8&Account_Type=exit";
 public static String tickStartUrl="http://ads.example/api/getNetWork.php?Account_Id=8&Account_Type=ticktostart";
 public static String extraUrl="http://ads.example/api/getNetWork.php?Account_Id=8&Account_Type=extra";
 public static String pendingLink="";
 public static String detailsUrlPrefix="market://details?id=";
 public static String detailsUrlPrefixAlt="market://details?id=";
 
 /**
  * Fixed defaults; nothing here sets them from the real display.
  */
 public static int thumbSize=100;
 public static int thumbSizeAlt=100;
 public static int screenWidth=480;
 public static int screenHeight=800;
 public static String butterflyPackage = "com.example.butterflylwp";
 public static String parisPackage = "com.example.parislwp";
 public static String naturePackage = "com.example.naturelwp";
 public static String springPackage = "com.example.springlwp";
 public static String threedPackage = "com.example.threedlwp";
 public static String waterfallPackage = "com.example.waterfalllwp";
 public static String carPackage = "com.example.carlwp";
 public static String heartPackage = "com.example.heartlwp";
 public static String bikePackage = "com.example.bikelwp";
 /**
  * Public mutable flags, both true by default.
  */
 public static boolean adsEnabled=true;
 public static boolean showAds=true;

 /**
  * Any exception during decoding is caught, so malformed Base64 gives null rather than a crash.
  * Bytes that are not an image also give null, because BitmapFactory returns null for them.
  */
 public static Bitmap decodeBase64Image(String input) {
  Bitmap bitmap = null;
  try {
   byte[] decodedByte = Base64.decode(input, 0);
   bitmap = BitmapFactory
     .decodeByteArray(decodedByte, 0, decodedByte.length);
  } catch (Exception e) {
  }
  return bitmap;
 }

 /**
  * Gives the same lossless PNG and DEFAULT encoding as AppConfig.encodeBitmapBase64, without
  * logging. A null bitmap is not handled.
  */
 public static String encodeBase64Image(Bitmap bitmap) {
  ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
  bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
  return Base64.encodeToString(outputStream.toByteArray(),
    Base64.DEFAULT);

 }

 /**
  * Returns true only when there is an active network that is connected or connecting.
  */
 public static boolean hasNetwork(Context mContext) {

  ConnectivityManager cm = (ConnectivityManager) mContext
    .getSystemService(Context.CONNECTIVITY_SERVICE);
  NetworkInfo ni = cm.getActiveNetworkInfo();
  if (ni != null && ni.isConnectedOrConnecting()) {
   return true;
  } else {
   return false;
  }
 }

}
