/*
 * Sets a picture theme and redraws the photo slots to match. onClick points activity.prefs at the
 * shared file, writes this theme's resource IDs under MaskingType_Fill, MaskingType_UnFill and
 * img_pic_trans, and commits them. It then walks slots 1 to 9 and 0, decoding each saved string
 * with WallpaperConfig.decodeBase64Image and giving the result to activity.setPhoto.
 * activity.encodedPhoto is the shared scratch field for each step.
 */
package quavolia.keypad.circle.lockscreen;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

			class Theme3ClickListener implements View.OnClickListener {
			    final LockScreenActivity activity;

			    Theme3ClickListener(LockScreenActivity activity) {
			        this.activity = activity;
			    }

			    @Override
			    public void onClick(View v) {
			        // Reassigns activity.prefs to the private "MyPref" file. Code that
			        // reads activity.prefs afterwards sees this file.
			        activity.prefs = activity.getApplicationContext()
			                .getSharedPreferences("MyPref", Context.MODE_PRIVATE);
			        SharedPreferences.Editor editor = activity.prefs.edit();
			        // Whichever theme runs last wins, because every theme writes these same three
			        // keys with its own drawable IDs.
			        editor.putInt("MaskingType_Fill", R.drawable.img_pic_type3);
			        editor.putInt("MaskingType_UnFill", R.drawable.img_pic3);
			        editor.putInt("img_pic_trans", R.drawable.img_pic_trans3);
			        // commit() is synchronous, so the new values are saved before the photo reload
			        // below starts.
			        editor.commit();

			        // The "1" default is also what ClearPhotosClickListener writes, so a
			        // never-saved slot and a cleared slot decode the same way.
			        activity.encodedPhoto =  activity.prefs.getString("photo1", "1").toString();
			        activity.setPhoto( activity.photo1View,
			                WallpaperConfig.decodeBase64Image(activity. encodedPhoto));

			        activity.encodedPhoto =  activity.prefs.getString("photo2", "1").toString();
			        activity.setPhoto( activity.photo2View,
			                WallpaperConfig.decodeBase64Image(activity. encodedPhoto));

			        activity.encodedPhoto = activity. prefs.getString("photo3", "1").toString();
			        activity.setPhoto( activity.photo3View,
			                WallpaperConfig.decodeBase64Image(activity. encodedPhoto));

			        activity.encodedPhoto =  activity.prefs.getString("photo4", "1").toString();
			        activity.setPhoto( activity.photo4View,
			                WallpaperConfig.decodeBase64Image(activity. encodedPhoto));

			        activity.encodedPhoto =  activity.prefs.getString("photo5", "1").toString();
			        activity.setPhoto( activity.photo5View,
			                WallpaperConfig.decodeBase64Image(activity. encodedPhoto));

			        activity.encodedPhoto =  activity.prefs.getString("photo6", "1").toString();
			        activity.setPhoto( activity.photo6View,
			                WallpaperConfig.decodeBase64Image(activity. encodedPhoto));

			        activity.encodedPhoto = activity. prefs.getString("photo7", "1").toString();
			        activity.setPhoto( activity.photo7View,
			                WallpaperConfig.decodeBase64Image(activity. encodedPhoto));

			        activity.encodedPhoto =  activity.prefs.getString("photo8", "1").toString();
			        activity.setPhoto( activity.photo8View,
			                WallpaperConfig.decodeBase64Image(activity. encodedPhoto));

			        activity.encodedPhoto = activity. prefs.getString("photo9", "1").toString();
			        activity.setPhoto( activity.photo9View,
			                WallpaperConfig.decodeBase64Image(activity. encodedPhoto));

			        // encodedPhoto is overwritten ten times in this method; slot 0 comes last, so
			        // its string is what remains afterwards.
			        activity.encodedPhoto = activity. prefs.getString("photo0", "1").toString();
			        activity.setPhoto( activity.photo0View,
			                WallpaperConfig.decodeBase64Image(activity. encodedPhoto));
			    }
			}
