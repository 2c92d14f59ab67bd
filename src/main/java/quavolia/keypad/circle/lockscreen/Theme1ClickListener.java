/*
 * Applies a picture theme and redraws the ten photo slots. onClick points activity.prefs at the
 * shared file, stores this theme's three drawable resource IDs under MaskingType_Fill,
 * MaskingType_UnFill and img_pic_trans, and commits them. It then reads each stored photo string
 * in the order 1 to 9, then 0, decodes it through WallpaperConfig and passes it to
 * activity.setPhoto for the matching view.
 */
package quavolia.keypad.circle.lockscreen;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

			class Theme1ClickListener implements View.OnClickListener {
			    final LockScreenActivity activity;

			    Theme1ClickListener(LockScreenActivity activity) {
			        this.activity = activity;
			    }

			    @Override
			    public void onClick(View v) {

			    	// Points activity.prefs at the private "MyPref" file, so every later
			    	// read through activity.prefs uses it.
			    	activity.   prefs = activity.getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
			        SharedPreferences.Editor editor = activity.    prefs.edit();
			        // Every theme writes the same three keys, so the theme clicked last decides
			        // the stored values; they are R.drawable IDs, not bitmaps.
			        editor.putInt("MaskingType_Fill",
			                R.drawable.img_pic_type1);// Fill Photo
			        editor.putInt("MaskingType_UnFill", R.drawable.img_pic1);// Empty
			                                                        // Photo
			        editor.putInt("img_pic_trans", R.drawable.img_pic_trans1);// Translucent
			        // commit() writes synchronously and returns once the edit is saved, so
			        // anything running after this line reads the new IDs.
			        editor.commit();

			        // A missing key yields "1", the placeholder ClearPhotosClickListener stores,
			        // so empty and cleared slots take the same path through decodeBase64Image;
			        // toString() on a String returns it unchanged.
			        activity. encodedPhoto = activity. prefs.getString("photo1", "1").toString();
			        activity. setPhoto( activity.photo1View,
			                WallpaperConfig.decodeBase64Image(activity. encodedPhoto));

			        // encodedPhoto is a single activity field reused for every slot; when onClick
			        // ends it holds slot 0's string, which is read last.
			        activity. encodedPhoto = activity. prefs.getString("photo2", "1").toString();
			        activity. setPhoto( activity.photo2View,
			                WallpaperConfig.decodeBase64Image(activity. encodedPhoto));

			        activity. encodedPhoto = activity. prefs.getString("photo3", "1").toString();
			        activity. setPhoto( activity.photo3View,
			                WallpaperConfig.decodeBase64Image(activity. encodedPhoto));

			        activity. encodedPhoto = activity. prefs.getString("photo4", "1").toString();
			        activity. setPhoto( activity.photo4View,
			                WallpaperConfig.decodeBase64Image(activity. encodedPhoto));

			        activity. encodedPhoto = activity. prefs.getString("photo5", "1").toString();
			        activity. setPhoto( activity.photo5View,
			                WallpaperConfig.decodeBase64Image(activity. encodedPhoto));

			        activity. encodedPhoto = activity. prefs.getString("photo6", "1").toString();
			        activity. setPhoto( activity.photo6View,
			                WallpaperConfig.decodeBase64Image(activity. encodedPhoto));

			        activity. encodedPhoto = activity. prefs.getString("photo7", "1").toString();
			        activity. setPhoto( activity.photo7View,
			                WallpaperConfig.decodeBase64Image(activity. encodedPhoto));

			        activity. encodedPhoto = activity. prefs.getString("photo8", "1").toString();
			        activity. setPhoto( activity.photo8View,
			                WallpaperConfig.decodeBase64Image(activity. encodedPhoto));

			        activity. encodedPhoto = activity. prefs.getString("photo9", "1").toString();
			        activity. setPhoto( activity.photo9View,
			                WallpaperConfig.decodeBase64Image(activity. encodedPhoto));

			        activity. encodedPhoto = activity. prefs.getString("photo0", "1").toString();
			        activity. setPhoto( activity.photo0View,
			                WallpaperConfig.decodeBase64Image(activity. encodedPhoto));

			    }
			}
