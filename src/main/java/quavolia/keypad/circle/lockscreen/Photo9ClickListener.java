/*
 * Begins picking slot 9's photo, gated on activity.canPickPhoto().
 */
package quavolia.keypad.circle.lockscreen;

import android.view.View;

			class Photo9ClickListener implements View.OnClickListener {
			    final LockScreenActivity activity;

			    Photo9ClickListener(LockScreenActivity activity) {
			        this.activity = activity;
			    }

			    @Override
			    public void onClick(View v) {
			               if (activity.canPickPhoto()) {
			            // selectedView and photoKey decide where the saved crop goes, so they
			            // precede openCropper.
			            activity.selectedView = activity.photo9View;
			            activity.photoKey = "photo9";
			            activity.openCropper();
	        }
			    }
			}
