/*
 * Applies a picture theme and redraws each photo view. onClick points activity.prefs at the shared
 * file, saves three drawable resource IDs for the fill, unfilled and translucent masks, and
 * commits. It then reloads the slots in order 1 to 9, then 0. Each Base64 string is read into
 * activity.encodedPhoto, decoded by WallpaperConfig.decodeBase64Image and passed to
 * activity.setPhoto.
 */
package quavolia.keypad.circle.lockscreen;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

			class Theme8ClickListener implements View.OnClickListener {
			    final LockScreenActivity activity;

			    Theme8ClickListener(LockScreenActivity activity) {
			        this.activity = activity;
			    }

			    @Override
			    public void onClick(View v) {
			        // activity.prefs is switched to the private "MyPref" file. Every
			        // later read through it uses that file.
			        activity.prefs = activity.getApplicationContext()
			                .getSharedPreferences("MyPref", Context.MODE_PRIVATE);
			        SharedPreferences.Editor editor = activity.prefs.edit();
			        // All themes write these three keys, so the most recently clicked theme's
			        // resource IDs are the ones kept.
			        editor.putInt("MaskingType_Fill", R.drawable.img_pic_type8);
			        editor.putInt("MaskingType_UnFill", R.drawable.img_pic8);
			        editor.putInt("img_pic_trans", R.drawable.img_pic_trans8);
			        // commit() completes the write before returning, so the new theme is stored
			        // before any slot is redrawn.
			        editor.commit();

			        // A missing key returns "1", which is also what ClearPhotosClickListener
			        // writes, so never-saved and cleared slots decode alike.
			        activity.encodedPhoto = activity. prefs.getString("photo1", "1").toString();
			        activity.setPhoto( activity.photo1View,
			                WallpaperConfig.decodeBase64Image( activity.encodedPhoto));

			        activity.encodedPhoto = activity. prefs.getString("photo2", "1").toString();
			        activity.setPhoto( activity.photo2View,
			                WallpaperConfig.decodeBase64Image( activity.encodedPhoto));

			        activity.encodedPhoto = activity. prefs.getString("photo3", "1").toString();
			        activity.setPhoto( activity.photo3View,
			                WallpaperConfig.decodeBase64Image( activity.encodedPhoto));

			        activity.encodedPhoto = activity. prefs.getString("photo4", "1").toString();
			        activity.setPhoto( activity.photo4View,
			                WallpaperConfig.decodeBase64Image( activity.encodedPhoto));

			        activity.encodedPhoto = activity. prefs.getString("photo5", "1").toString();
			        activity.setPhoto( activity.photo5View,
			                WallpaperConfig.decodeBase64Image( activity.encodedPhoto));

			        activity.encodedPhoto = activity. prefs.getString("photo6", "1").toString();
			        activity.setPhoto( activity.photo6View,
			                WallpaperConfig.decodeBase64Image( activity.encodedPhoto));

			        activity.encodedPhoto = activity. prefs.getString("photo7", "1").toString();
			        activity.setPhoto( activity.photo7View,
			                WallpaperConfig.decodeBase64Image( activity.encodedPhoto));

			        activity.encodedPhoto = activity. prefs.getString("photo8", "1").toString();
			        activity.setPhoto( activity.photo8View,
			                WallpaperConfig.decodeBase64Image( activity.encodedPhoto));

			        activity.encodedPhoto = activity. prefs.getString("photo9", "1").toString();
			        activity.setPhoto( activity.photo9View,
			                WallpaperConfig.decodeBase64Image( activity.encodedPhoto));

			        // As the last slot read, slot 0's string is what activity.encodedPhoto holds
			        // after the click.
			        activity.encodedPhoto = activity. prefs.getString("photo0", "1").toString();
			        activity.setPhoto( activity.photo0View,
			                WallpaperConfig.decodeBase64Image( activity.encodedPhoto));

			    }
			}
