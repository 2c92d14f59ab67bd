/*
 * Prepares slot 4 for a new crop, gated by activity.canPickPhoto().
 */
package quavolia.keypad.circle.lockscreen;

import android.view.View;

			class Photo4ClickListener implements View.OnClickListener {
			    final LockScreenActivity activity;

			    Photo4ClickListener(LockScreenActivity activity) {
			        this.activity = activity;
			    }

			    @Override
			    public void onClick(View v) {
			               if (activity.canPickPhoto()) {
			            // The crop is later saved under photoKey and drawn into selectedView, so
			            // both are set ahead of openCropper.
			            activity.selectedView = activity.photo4View;
			            activity.photoKey = "photo4";
			            activity.openCropper();
	        }
			    }
			}
