/*
 * Sets a picture theme and redraws all photo slots. onClick points activity.prefs at the shared
 * file, records three drawable resource IDs under MaskingType_Fill, MaskingType_UnFill and
 * img_pic_trans, and commits. It then reloads slots 1 to 9 and finally 0. Each saved string is
 * copied into activity.encodedPhoto, decoded through WallpaperConfig and drawn on its view by
 * activity.setPhoto.
 */
package quavolia.keypad.circle.lockscreen;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

			class Theme7ClickListener implements View.OnClickListener {
			    final LockScreenActivity activity;

			    Theme7ClickListener(LockScreenActivity activity) {
			        this.activity = activity;
			    }

			    @Override
			    public void onClick(View v) {
			        // Replaces activity.prefs with the private "MyPref" file. Any later
			        // activity.prefs read uses it.
			        activity.prefs = activity.getApplicationContext()
			                .getSharedPreferences("MyPref", Context.MODE_PRIVATE);
			        SharedPreferences.Editor editor = activity.prefs.edit();
			        // These keys are common to all theme listeners, so each theme click replaces
			        // the previous IDs with its own.
			        editor.putInt("MaskingType_Fill", R.drawable.img_pic_type7);
			        editor.putInt("MaskingType_UnFill", R.drawable.img_pic7);
			        editor.putInt("img_pic_trans", R.drawable.img_pic_trans7);
			        // Because commit() is synchronous, the theme values are on disk before the
			        // slots are reloaded below.
			        editor.commit();

			        // getString falls back to "1", the same value ClearPhotosClickListener stores,
			        // so empty and cleared slots follow one decode path.
			        activity.encodedPhoto = activity. prefs.getString("photo1", "1").toString();
			        activity.setPhoto( activity.photo1View,
			                WallpaperConfig.decodeBase64Image(activity. encodedPhoto));

			        activity.encodedPhoto = activity. prefs.getString("photo2", "1").toString();
			        activity.setPhoto( activity.photo2View,
			                WallpaperConfig.decodeBase64Image(activity. encodedPhoto));

			        activity.encodedPhoto = activity. prefs.getString("photo3", "1").toString();
			        activity.setPhoto( activity.photo3View,
			                WallpaperConfig.decodeBase64Image(activity. encodedPhoto));

			        activity.encodedPhoto = activity. prefs.getString("photo4", "1").toString();
			        activity.setPhoto( activity.photo4View,
			                WallpaperConfig.decodeBase64Image(activity. encodedPhoto));

			        activity.encodedPhoto = activity. prefs.getString("photo5", "1").toString();
			        activity.setPhoto( activity.photo5View,
			                WallpaperConfig.decodeBase64Image(activity. encodedPhoto));

			        activity.encodedPhoto = activity. prefs.getString("photo6", "1").toString();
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

			        // Slot 0 is read last, leaving its string in activity.encodedPhoto after the
			        // method ends.
			        activity.encodedPhoto = activity. prefs.getString("photo0", "1").toString();
			        activity.setPhoto( activity.photo0View,
			                WallpaperConfig.decodeBase64Image(activity. encodedPhoto));

			    }
}
