package quavolia.keypad.circle.lockscreen;

import android.view.View;
import android.widget.AdapterView;

/**
 * Keeps the owner's question at the one chosen in the list.
 */
class QuestionSelectListener implements AdapterView.OnItemSelectedListener {
	final Security_Questions owner;

	QuestionSelectListener(Security_Questions activity) {
		owner = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		owner.question = parent.getItemAtPosition(position).toString();
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
