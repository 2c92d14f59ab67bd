/*
 * Settings menu that opens one setup screen per button.
 */
package quavolia.keypad.circle.lockscreen;

import android.app.Activity;
import android.os.Bundle;

/**
 * The settings screen: one button for each setup screen.
 */
public class A9 extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a9);
		// One listener serves all eight buttons. onClick receives the clicked view, which tells
		// them apart.
		SettingsClickListener listener = new SettingsClickListener(this);
		int[] buttons = { R.id.btn_slide_text, R.id.btn_time_color, R.id.btn_date_color, R.id.btn_wallpaper,
				R.id.btn_photos, R.id.btn_pin, R.id.btn_pattern, R.id.btn_change_question };
		for (int id : buttons)
			findViewById(id).setOnClickListener(listener);
	}
}
