/*
 * Save handler on Change_Security_Questions. It stores the typed answer with the activity's
 * current question and sets "Security" to true.
 */
package quavolia.keypad.circle.lockscreen;

import android.view.View;
import android.widget.Toast;

class SecurityAnswerSaveListener implements View.OnClickListener{
	  final Change_Security_Questions owner;

	  SecurityAnswerSaveListener(Change_Security_Questions activity){
		  owner = activity;
	  }

	 @Override
	 public void onClick(View v) {

		 // Only a length of zero is refused, so an answer of spaces is accepted.
		 if(owner.answerField.getText().toString().length()==0)
		 {
			 Toast.makeText(owner, "Please enter valid Answer.!!", Toast.LENGTH_LONG).show();
		 }
		 else
		 {
			 owner.editor.putString("Security_Ans", owner.answerField.getText().toString());
			 owner.editor.putString("Security_Que", owner.question);
			 owner.editor.putBoolean("Security",true);
			 // All three keys are committed together.
			 owner.editor.commit();
			 Toast.makeText(owner, "Change Security Question sucessfully.", Toast.LENGTH_LONG).show();
		 }
	 }
}
