/*
 * Opens WallpaperConfig.marketSearchUrl in whatever app handles a view intent, showing a toast
 * when none can, then applies the fade-in and hold transition even if the launch failed.
 */
package quavolia.keypad.circle.lockscreen;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class WebLinkClickListener implements View.OnClickListener{

	final A11 activity;
	
	WebLinkClickListener(A11 activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse(WallpaperConfig.marketSearchUrl));
		try{					
			activity.startActivity(in);			
		} catch (ActivityNotFoundException e) {
			Toast.makeText(activity, "You don't have Google Play installed OR Internet connection",
						Toast.LENGTH_LONG).show();
		}
		activity.overridePendingTransition(android.R.anim.fade_in, R.anim.hold);
	}

}
