/*
 * Starts a crop for slot 8 when activity.canPickPhoto() returns true.
 */
package quavolia.keypad.circle.lockscreen;

import android.view.View;

			class Photo8ClickListener implements View.OnClickListener {
			    final LockScreenActivity activity;

			    Photo8ClickListener(LockScreenActivity activity) {
			        this.activity = activity;
			    }

			    @Override
			    public void onClick(View v) {
			               if (activity.canPickPhoto()) {
			            // The save listener uses selectedView and photoKey to place the crop, so
			            // they are set before the cropper opens.
			            activity.selectedView = activity.photo8View;
			            activity.photoKey = "photo8";
			            activity.openCropper();
	        }
			    }
			}
