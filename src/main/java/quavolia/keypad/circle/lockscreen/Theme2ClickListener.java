/*
 * Switches to a picture theme and refreshes every photo view. After pointing activity.prefs at the
 * shared file, onClick saves three drawable IDs for the fill, empty and translucent keys and
 * commits. It then reloads the ten slots, 1 through 9 and then 0. Each slot's Base64 string passes
 * through activity.encodedPhoto, is decoded by WallpaperConfig and is drawn with setPhoto.
 */
package quavolia.keypad.circle.lockscreen;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

			class Theme2ClickListener implements View.OnClickListener {
			    final LockScreenActivity activity;

			    Theme2ClickListener(LockScreenActivity activity) {
			        this.activity = activity;
			    }

			    @Override
			    public void onClick(View v) {
			        // Replaces activity.prefs with the private "MyPref" file. Later reads
			        // through activity.prefs use this file.
			        activity. prefs = activity.getApplicationContext()
			                .getSharedPreferences("MyPref", Context.MODE_PRIVATE);
			        SharedPreferences.Editor editor =  activity.prefs.edit();
			        // These keys are shared by all theme listeners, so clicking another theme
			        // overwrites them; the stored values are resource IDs.
			        editor.putInt("MaskingType_Fill",
			                R.drawable.img_pic_type2);
			        editor.putInt("MaskingType_UnFill", R.drawable.img_pic2);
			        editor.putInt("img_pic_trans", R.drawable.img_pic_trans2);
			        // commit() finishes the disk write before returning, so the theme values exist
			        // before the slots are redrawn.
			        editor.commit();

			        // Without a saved entry getString returns "1", the same value a cleared slot
			        // holds, so both decode alike.
			        activity.encodedPhoto =  activity.prefs.getString("photo1", "1").toString();
			        activity.setPhoto( activity.photo1View,
			                WallpaperConfig.decodeBase64Image(activity. encodedPhoto));

			        activity.encodedPhoto =  activity.prefs.getString("photo2", "1").toString();
			        activity.setPhoto( activity.photo2View,
			                WallpaperConfig.decodeBase64Image(activity. encodedPhoto));

			        activity.encodedPhoto =  activity.prefs.getString("photo3", "1").toString();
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

			        activity.encodedPhoto =  activity.prefs.getString("photo7", "1").toString();
			        activity.setPhoto( activity.photo7View,
			                WallpaperConfig.decodeBase64Image(activity. encodedPhoto));

			        activity.encodedPhoto =  activity.prefs.getString("photo8", "1").toString();
			        activity.setPhoto( activity.photo8View,
			                WallpaperConfig.decodeBase64Image(activity. encodedPhoto));

			        activity.encodedPhoto =  activity.prefs.getString("photo9", "1").toString();
			        activity.setPhoto( activity.photo9View,
			                WallpaperConfig.decodeBase64Image(activity. encodedPhoto));

			        // Slot 0 is read last, so activity.encodedPhoto is left holding its string
			        // after the click.
			        activity.encodedPhoto =  activity.prefs.getString("photo0", "1").toString();
			        activity.setPhoto( activity.photo0View,
			                WallpaperConfig.decodeBase64Image(activity. encodedPhoto));

			    }
			}
