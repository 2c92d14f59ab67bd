/*
 * Click handler on M that asks for confirmation before opening the store. It does this only when
 * WallpaperConfig.hasNetwork reports a connection; otherwise it shows a toast. Any exception is
 * swallowed.
 */
package quavolia.keypad.circle.lockscreen;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

class RateAppClickListener implements View.OnClickListener {
	  final M owner;



	  RateAppClickListener(M activity){
		  owner = activity;
	  }
 @Override
 public void onClick(View v) {
  try {
   if (WallpaperConfig.hasNetwork(owner.getApplicationContext())) {
    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(owner);
    alertDialogBuilder.setMessage("Are you sure want to go play store ?");
    alertDialogBuilder.setCancelable(true);
    // Both button handlers get this listener, so they reach M through its owner field.
    alertDialogBuilder.setPositiveButton("Yes", new MarketOpenListener(this));
    alertDialogBuilder.setNegativeButton("No",new CancelDialogListener(this));

    AlertDialog alertDialog = alertDialogBuilder.create();
    alertDialog.show();
   } else {
    Toast.makeText(owner, "Please cheack your internet connection ! ! !",
      Toast.LENGTH_LONG).show();
   }
  } catch (Exception e) {
  }
 }
}
