/*
 * Yes-button handler of RateAppClickListener's dialog. It opens the market details page for
 * AppConfig.packageName from the M activity, which it reaches as owner.owner.
 */
package quavolia.keypad.circle.lockscreen;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

class MarketOpenListener implements DialogInterface.OnClickListener {
	  final RateAppClickListener owner;

	    MarketOpenListener(RateAppClickListener rate){
	    	owner = rate;
	    }

 @SuppressLint("InlinedApi")
@Override
 public void onClick(DialogInterface dialog, int which) {
  try {
   Uri uri = Uri.parse("market://details?id="
     + AppConfig.packageName);

   Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

   // If no installed app handles market URIs, a toast is shown instead; any other exception is
   // caught by the outer catch and ignored.
   try {
    owner.owner.startActivity(goToMarket);
   } catch (
     ActivityNotFoundException e) {
    Toast
      .makeText(
        owner.owner,
        "You don't have Google Play installed",
        Toast.LENGTH_LONG).show();
   }
   // Per Android's rules, overridePendingTransition must follow startActivity to apply to that
   // transition.
   owner.owner.overridePendingTransition(
     android.R.anim.fade_in, R.anim.hold);

  } catch (Exception e) {
  }
 }
}
