/*
 * Opens the cropper for slot 5 if activity.canPickPhoto() lets a photo be picked.
 */
package quavolia.keypad.circle.lockscreen;

import android.view.View;

			class Photo5ClickListener implements View.OnClickListener {
			    final LockScreenActivity activity;

			    Photo5ClickListener(LockScreenActivity activity) {
			        this.activity = activity;
			    }

			    @Override
			    public void onClick(View v) {
			               if (activity.canPickPhoto()) {
			            // SaveCropClickListener depends on these two fields, so they are filled
			            // before the cropper opens.
			            activity.selectedView = activity.photo5View;
			            activity.photoKey = "photo5";
			            activity.openCropper();
	        }
			    }
			}
