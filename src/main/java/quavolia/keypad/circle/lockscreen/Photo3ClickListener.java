/*
 * Routes a tap on slot 3 to the cropper when activity.canPickPhoto() allows a pick.
 */
package quavolia.keypad.circle.lockscreen;

import android.view.View;

			class Photo3ClickListener implements View.OnClickListener {
			    final LockScreenActivity activity;

			    Photo3ClickListener(LockScreenActivity activity) {
			        this.activity = activity;
			    }

			    @Override
			    public void onClick(View v) {
			               if (activity.canPickPhoto()) {
			            // selectedView and photoKey are read later by the save step, so they are
			            // assigned before openCropper.
			            activity.selectedView = activity.photo3View;
			            activity.photoKey = "photo3";
			            activity.openCropper();
	        }
			    }
			}
