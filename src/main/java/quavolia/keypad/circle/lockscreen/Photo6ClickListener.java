/*
 * Lets the user crop a picture for slot 6 when activity.canPickPhoto() is true.
 */
package quavolia.keypad.circle.lockscreen;

import android.view.View;

			class Photo6ClickListener implements View.OnClickListener {
			    final LockScreenActivity activity;

			    Photo6ClickListener(LockScreenActivity activity) {
			        this.activity = activity;
			    }

			    @Override
			    public void onClick(View v) {
			                if (activity.canPickPhoto()) {
			            // Setting the target view and key first lets the save step know which slot
			            // the crop belongs to.
			            activity.selectedView = activity.photo6View;
			            activity.photoKey = "photo6";
			            activity.openCropper();
	        }
			    }
			}
