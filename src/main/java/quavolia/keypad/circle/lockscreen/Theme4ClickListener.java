/*
 * Applies a picture theme, then redraws every photo slot. onClick points activity.prefs at the
 * shared file, stores three drawable resource IDs for the fill, unfilled and translucent masks,
 * and commits. It then reloads the photos in slot order 1 to 9, then 0. Each saved string is read
 * into activity.encodedPhoto, decoded by WallpaperConfig and set on its view via
 * activity.setPhoto.
 */
package quavolia.keypad.circle.lockscreen;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

			class Theme4ClickListener implements View.OnClickListener {
			    final LockScreenActivity activity;

			    Theme4ClickListener(LockScreenActivity activity) {
			        this.activity = activity;
			    }

			    @Override
			    public void onClick(View v) {
			        // activity.prefs now points at the private "MyPref" file. All later
			        // reads through it use that file.
			        activity.prefs = activity.getApplicationContext()
			                .getSharedPreferences("MyPref", Context.MODE_PRIVATE);
			        SharedPreferences.Editor editor = activity.prefs.edit();
			        // All theme listeners share these three keys, so a later theme click replaces
			        // these IDs.
			        editor.putInt("MaskingType_Fill", R.drawable.img_pic_type4);
			        editor.putInt("MaskingType_UnFill", R.drawable.img_pic4);
			        editor.putInt("img_pic_trans", R.drawable.img_pic_trans4);
			        // commit() blocks until the edit is written, so the theme values are saved
			        // before any slot is redrawn.
			        editor.commit();

			        // A key that was never saved returns "1", matching what
			        // ClearPhotosClickListener stores, so both cases reach decodeBase64Image with
			        // the same input.
			        activity.encodedPhoto = activity. prefs.getString("photo1", "1").toString();
			        activity.setPhoto( activity.photo1View,
			                WallpaperConfig.decodeBase64Image(activity. encodedPhoto));

			        activity.encodedPhoto = activity. prefs.getString("photo2", "1").toString();
			        activity.setPhoto( activity.photo2View,
			                WallpaperConfig.decodeBase64Image(activity. encodedPhoto));

			        activity.encodedPhoto =  activity.prefs.getString("photo3", "1").toString();
			        activity.setPhoto( activity.photo3View,
			                WallpaperConfig.decodeBase64Image(activity. encodedPhoto));

			        activity.encodedPhoto = activity. prefs.getString("photo4", "1").toString();
			        activity.setPhoto( activity.photo4View,
			                WallpaperConfig.decodeBase64Image(activity. encodedPhoto));

			        activity.encodedPhoto = activity. prefs.getString("photo5", "1").toString();
			        activity.setPhoto( activity.photo5View,
			                WallpaperConfig.decodeBase64Image(activity. encodedPhoto));

			        activity.encodedPhoto =  activity.prefs.getString("photo6", "1").toString();
			        activity.setPhoto( activity.photo6View,
			                WallpaperConfig.decodeBase64Image(activity. encodedPhoto));

			        activity.encodedPhoto = activity. prefs.getString("photo7", "1").toString();
			        activity.setPhoto( activity.photo7View,
			                WallpaperConfig.decodeBase64Image(activity. encodedPhoto));

			        activity.encodedPhoto = activity. prefs.getString("photo8", "1").toString();
			        activity.setPhoto( activity.photo8View,
			                WallpaperConfig.decodeBase64Image(activity. encodedPhoto));

			        activity.encodedPhoto = activity. prefs.getString("photo9", "1").toString();
			        activity.setPhoto( activity.photo9View,
			                WallpaperConfig.decodeBase64Image(activity. encodedPhoto));

			        // Slot 0 is handled last, so after onClick activity.encodedPhoto holds slot
			        // 0's string.
			        activity.encodedPhoto = activity. prefs.getString("photo0", "1").toString();
			        activity.setPhoto( activity.photo0View,
			                WallpaperConfig.decodeBase64Image(activity. encodedPhoto));
			    }
			}
