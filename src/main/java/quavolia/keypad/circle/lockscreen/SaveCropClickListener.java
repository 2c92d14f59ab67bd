/*
 * Saves a finished crop. onClick snapshots the layout given at construction through
 * LockScreenActivity.captureLayout, scales it, Base64-encodes it and stores it under
 * activity.photoKey. It then shows the crop in activity.selectedView and dismisses
 * activity.dialog. A Photo listener must have set photoKey and selectedView first.
 */
package quavolia.keypad.circle.lockscreen;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RelativeLayout;

			class SaveCropClickListener implements View.OnClickListener {
			    final LockScreenActivity activity;

			    SaveCropClickListener(LockScreenActivity activity,
			            RelativeLayout layout) {
			        this.activity = activity;
			        this.layout = layout;
			    }

			    private final RelativeLayout layout;

			    @Override
			    public void onClick(View v) {
			        Bitmap bitmap = LockScreenActivity.captureLayout(layout);
			        // A null capture skips every save step, so nothing is stored and the dialog
			        // stays open.
			        if (bitmap != null) {
			            // The crop is scaled to 200×200 and kept in the static croppedPhoto before
			            // encoding.
			            WallpaperConfig.croppedPhoto = activity.scaleBitmap(
			                    bitmap, 200, 200);
			            SharedPreferences.Editor editor = activity. prefs.edit();

			            activity.encodedCrop = WallpaperConfig
			                    .encodeBase64Image(WallpaperConfig.croppedPhoto);

			            // photoKey is the slot chosen earlier, for example "photo3", so this
			            // string replaces only that slot's stored value.
			            editor.putString(activity. photoKey, activity. encodedCrop);
			            editor.commit();

			            activity.setPhoto(activity. selectedView, WallpaperConfig.croppedPhoto);

			            activity. dialog.dismiss();
			            activity. saving = true;

			            activity.saving = false;
			        }
			        if (activity. photoKey.equalsIgnoreCase("photo2")
			                || activity.photoKey.equalsIgnoreCase("photo5")
			                || activity.photoKey.equalsIgnoreCase("photo8")) {

			        }

			    }
			}
