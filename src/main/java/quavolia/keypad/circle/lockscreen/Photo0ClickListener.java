/*
 * Starts picking the picture for slot 0, but only when activity.canPickPhoto() allows it.
 */
package quavolia.keypad.circle.lockscreen;

import android.view.View;

			class Photo0ClickListener implements View.OnClickListener {
			    final LockScreenActivity activity;

			    Photo0ClickListener(LockScreenActivity activity) {
			        this.activity = activity;
			    }

			    @Override
			    public void onClick(View v) {
		                if (activity.canPickPhoto()) {
			            // SaveCropClickListener reads selectedView and photoKey, so both must be
			            // set before openCropper runs.
			            activity.selectedView = activity.photo0View;
			            activity.photoKey = "photo0";
			            activity.openCropper();
	        }

			    }
			}
