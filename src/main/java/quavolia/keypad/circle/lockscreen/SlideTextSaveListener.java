/*
 * Saves the typed text as the slide text through LockSettings and confirms with a toast.
 */
package quavolia.keypad.circle.lockscreen;

import android.view.View;
import android.widget.Toast;

class SlideTextSaveListener implements View.OnClickListener{
	 final Set_Editttext owner;
	  
	  SlideTextSaveListener(Set_Editttext activity){
		  owner=activity;
	  }
	 
	 @Override
	 public void onClick(View v) {
	   
			 
		 // Only empty input is refused; text made only of spaces is saved.
		 if(owner.editText.getText().toString().length()==0)
		 {
			 Toast.makeText(owner.getApplicationContext(), "Please First Enter Text", Toast.LENGTH_LONG).show();
		 }
		 else
		 {
			 LockSettings.setSlideText(owner.getApplicationContext(), owner.editText.getText().toString());
				 Toast.makeText(owner.getApplicationContext(), "Set Slide Text successfully.!!", Toast.LENGTH_LONG).show();
			 
		 }
		 
	 }

}
