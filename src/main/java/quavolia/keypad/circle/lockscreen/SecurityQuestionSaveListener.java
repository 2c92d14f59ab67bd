/*
 * Save handler on Security_Questions. Once an answer is typed, it starts LockService and saves the
 * answer, the question, the security and passcode flags and AppConfig.swipePinPattern. It then
 * shows the lock screen and closes the activity.
 */
package quavolia.keypad.circle.lockscreen;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class SecurityQuestionSaveListener implements View.OnClickListener{
	 final Security_Questions owner;

	  SecurityQuestionSaveListener(Security_Questions activity){
		  owner = activity;
	  }
	 
	 @Override
	 public void onClick(View v) 
	 {
		 // An empty answer only shows a toast; nothing is started or saved.
		 if(owner.answerField.getText().toString().length()==0)
		 {
			 Toast.makeText(owner, "Please enter valid Answer.!!", Toast.LENGTH_LONG).show();
		 }
		 else
		 {
	    	owner.startService(new Intent(owner, LockService.class));
	    	owner.editor.putString("Security_Ans", owner.answerField.getText().toString());
			 owner.editor.putString("Security_Que", owner.question);
			 owner.editor.putBoolean("Security",true);
			 owner.editor.putBoolean("ChangePasscode", true);
			 owner.editor.putInt("SWIPE_PIN_PATTERN", AppConfig.swipePinPattern);
			 // With this set, PageSelectListener stops unlocking on a page swipe.
			 owner.editor.putBoolean("setPasscode_Enable", true);
			 owner.editor.commit();
			 // The lock screen is shown only after the commit, so it reads the new settings.
			 LockManager.showLockScreen();
			 owner.finish();
			 Toast.makeText(owner, "Set Security Question sucessfully & Now Select Patten.", Toast.LENGTH_LONG).show();
		 }
	 }
}
