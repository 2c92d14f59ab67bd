/*
 * Flips the stored sound setting and swaps the image on M's sound button to match.
 */
package quavolia.keypad.circle.lockscreen;

import android.view.View;

class SoundToggleListener implements View.OnClickListener {
	  final M owner;

	  SoundToggleListener(M mainActivity){		  
		  owner = mainActivity;
	  }

	 @Override
	 public void onClick(View v) {

	  AppConfig.soundEnabled = LockSettings
	    .isSoundEnabled(owner);

	  // AppConfig.soundEnabled is not updated after the write, so it keeps the value from before
	  // the click until it is read again.
	  if (AppConfig.soundEnabled != null) {
	   if (AppConfig.soundEnabled) {
	    LockSettings.setSoundEnabled(
	      owner, false);
	    owner.soundButton.setBackgroundResource(R.drawable.soundoff);
	   } else {
	    LockSettings.setSoundEnabled(
	      owner, true);
	    owner.soundButton.setBackgroundResource(R.drawable.soundon);
	   }
	  }

	 }

}
