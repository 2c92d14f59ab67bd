package quavolia.keypad.circle.lockscreen;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class MarketClickListener implements View.OnClickListener{
	final A11 activity;
	
	MarketClickListener(A11 activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
		
		try {
			activity.startActivity(in);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
		}
		
		// The fade transition is applied whether or not the launch succeeded.
		activity.overridePendingTransition(android.R.anim.fade_in, R.anim.hold);
	}
	
}
