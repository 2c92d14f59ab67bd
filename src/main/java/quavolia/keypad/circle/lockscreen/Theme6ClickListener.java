/*
 * Applies a picture theme and redraws the photo slots. onClick points activity.prefs at the shared
 * file, puts three drawable IDs under the fill, unfill and translucent keys, and commits. It then
 * loads the stored photos in order 1 through 9 and then 0. Each string goes into
 * activity.encodedPhoto, WallpaperConfig decodes it, and activity.setPhoto shows it in the
 * matching view.
 */
package quavolia.keypad.circle.lockscreen;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

		class Theme6ClickListener implements View.OnClickListener {
		    final LockScreenActivity activity;

		    Theme6ClickListener(LockScreenActivity activity) {
		        this.activity = activity;
		    }

		    @Override
		    public void onClick(View v) {
		        // Sets activity.prefs to the private "MyPref" file. Later reads through
		        // activity.prefs use this file.
		        activity.prefs = activity.getApplicationContext()
		                .getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		        SharedPreferences.Editor editor = activity.prefs.edit();
		        // Every theme listener writes these same keys, so the last theme clicked overrides
		        // earlier choices; the values are R.drawable IDs.
		        editor.putInt("MaskingType_Fill", R.drawable.img_pic_type6);
		        editor.putInt("MaskingType_UnFill", R.drawable.img_pic6);
		        editor.putInt("img_pic_trans", R.drawable.img_pic_trans6);
		        // commit() returns only after the write finishes, so the theme is saved before the
		        // photos are redrawn.
		        editor.commit();

		        // An absent key defaults to "1", the placeholder ClearPhotosClickListener writes,
		        // so an unset slot and a cleared slot decode the same way.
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

		        // Slot 0 is last, so activity.encodedPhoto is left holding slot 0's string when
		        // onClick returns.
		        activity.encodedPhoto = activity. prefs.getString("photo0", "1").toString();
		        activity.setPhoto( activity.photo0View,
		                WallpaperConfig.decodeBase64Image(activity. encodedPhoto));

		    }

}
