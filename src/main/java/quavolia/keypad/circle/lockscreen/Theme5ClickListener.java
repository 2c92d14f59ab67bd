/*
 * Selects a picture theme and refreshes the photo views. onClick points activity.prefs at the
 * shared file, writes three drawable resource IDs under MaskingType_Fill, MaskingType_UnFill and
 * img_pic_trans, and commits. It then goes through slots 1 to 9 and 0. Each slot's stored Base64
 * string lands in activity.encodedPhoto, is decoded by WallpaperConfig and is drawn into the
 * matching view through setPhoto.
 */
package quavolia.keypad.circle.lockscreen;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

			class Theme5ClickListener implements View.OnClickListener {
			    final LockScreenActivity activity;

			    Theme5ClickListener(LockScreenActivity activity) {
			        this.activity = activity;
			    }

			    @Override
			    public void onClick(View v) {
			        // Points activity.prefs at the private "MyPref" file, which every
			        // later activity.prefs read then uses.
			        activity.prefs = activity.getApplicationContext()
			                .getSharedPreferences("MyPref", Context.MODE_PRIVATE);
			        SharedPreferences.Editor editor = activity.prefs.edit();
			        // These three keys hold resource IDs and are rewritten by every theme
			        // listener, so only the most recent theme's values remain.
			        editor.putInt("MaskingType_Fill", R.drawable.img_pic_type5);
			        editor.putInt("MaskingType_UnFill", R.drawable.img_pic5);
			        editor.putInt("img_pic_trans", R.drawable.img_pic_trans5);
			        // commit() saves the edit synchronously before returning, so the theme is
			        // stored before the views are reloaded.
			        editor.commit();

			        // "1" is both the default here and the value ClearPhotosClickListener stores,
			        // so missing and cleared photos decode identically.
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

			        // This is the last slot read, so activity.encodedPhoto keeps slot 0's string
			        // once the click is handled.
			        activity.encodedPhoto = activity. prefs.getString("photo0", "1").toString();
			        activity.setPhoto( activity.photo0View,
			                WallpaperConfig.decodeBase64Image(activity. encodedPhoto));

			    }

}
