/*
 * A tap on slot 2 opens the cropper for it, if activity.canPickPhoto() permits.
 */
package quavolia.keypad.circle.lockscreen;

import android.view.View;

			class Photo2ClickListener implements View.OnClickListener {
			    final LockScreenActivity activity;

			    Photo2ClickListener(LockScreenActivity activity) {
			        this.activity = activity;
			    }

			    @Override
			    public void onClick(View v) {
			    	if (activity.canPickPhoto()) {
			            // These two fields tell SaveCropClickListener where to store and show the
			            // crop, so they must come before openCropper.
			            activity.selectedView = activity.photo2View;
			            activity.photoKey = "photo2";
			            activity.openCropper();
	        }
			    }
			}
