/*
 * Sends a tap on slot 7 to the cropper, provided activity.canPickPhoto() allows it.
 */
package quavolia.keypad.circle.lockscreen;

import android.view.View;

			class Photo7ClickListener implements View.OnClickListener {
			    final LockScreenActivity activity;

			    Photo7ClickListener(LockScreenActivity activity) {
			        this.activity = activity;
			    }

			    @Override
			    public void onClick(View v) {
			               if (activity.canPickPhoto()) {
			            // Both fields are read by SaveCropClickListener, so they must be assigned
			            // before openCropper.
			            activity.selectedView = activity.photo7View;
			            activity.photoKey = "photo7";
			            activity.openCropper();
	        }
			    }
			}
