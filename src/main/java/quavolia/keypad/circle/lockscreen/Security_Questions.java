/*
 * Lets the user pick a question from a spinner and type its answer. The spinner's current item
 * seeds the question, and a selection listener overwrites it on every later choice. The save
 * button's listener reads the shared preference editor, the answer field and the question from
 * this activity.
 */
package quavolia.keypad.circle.lockscreen;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Spinner;

/**
 * Sets the security question and its answer that unlock a forgotten PIN or pattern.
 */
public class Security_Questions extends Activity {
	EditText answerField;
	SharedPreferences.Editor editor;
	String question;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.security_questions);
		editor = getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit();
		answerField = (EditText) findViewById(R.id.edit_answer);
		Spinner questions = (Spinner) findViewById(R.id.spinner_questions);
		// Seeded here so the question is set even if no selection event has arrived before save is
		// clicked.
		question = questions.getSelectedItem().toString();
		questions.setOnItemSelectedListener(new QuestionSelectListener(this));
		findViewById(R.id.btn_save_question).setOnClickListener(new SecurityQuestionSaveListener(this));
	}
}
