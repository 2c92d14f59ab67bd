/*
 * Opens the A9 screen from M with an explicit intent and no extras.
 */
package quavolia.keypad.circle.lockscreen;

import android.content.Intent;
import android.view.View;

class OpenSettingsListener implements View.OnClickListener {
	  final M owner;
	  OpenSettingsListener(M mainActivity){
		  owner = mainActivity;
		 
	  }
	

	 @Override
	 public void onClick(View arg0) {
	  Intent intent = new Intent(owner, A9.class);
	  owner.startActivity(intent);
	  
	 }

}
