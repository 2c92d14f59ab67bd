/*
 * Click handler on A11. When canStart allows, it opens M, shows an ad and applies a fade-in
 * transition; otherwise the click does nothing.
 */
package quavolia.keypad.circle.lockscreen;

import android.content.Intent;
import android.view.View;

class StartLockListener implements View.OnClickListener {
	 final A11 owner;

	  StartLockListener(A11 activity){
		  owner = activity;
	  }

	 @Override
	 public void onClick(View v) {
	  if (owner.canStart()) {
		  Intent intent = new Intent(owner, M.class);
		  owner.startActivity(intent);
		  owner.showAd();
		  owner.overridePendingTransition(android.R.anim.fade_in,
				  R.anim.hold);
	  }
	 }
}
