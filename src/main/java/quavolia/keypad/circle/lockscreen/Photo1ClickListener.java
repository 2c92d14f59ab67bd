/*
 * Begins choosing slot 1's picture when activity.canPickPhoto() returns true.
 */
package quavolia.keypad.circle.lockscreen;

import android.view.View;

			class Photo1ClickListener implements View.OnClickListener {
			    final LockScreenActivity activity;

			    Photo1ClickListener(LockScreenActivity activity) {
			        this.activity = activity;
			    }

			    @Override
			    public void onClick(View v) {
		                        if (activity.canPickPhoto()) {
			            // The save listener stores the crop under photoKey and shows it in
			            // selectedView, so both are set before the cropper opens.
			            activity.selectedView = activity.photo1View;
			            activity.photoKey = "photo1";
			            activity.openCropper();
	        }
			    }
			}
