package quavolia.keypad.circle.lockscreen;

import android.content.Intent;
import android.view.View;

/**
 * A9's buttons: each opens its setup screen; the PIN and pattern buttons first choose the lock
 * type that the security question saves.
 */
class SettingsClickListener implements View.OnClickListener {
	final A9 owner;

	SettingsClickListener(A9 settings) {
		owner = settings;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		Class screen = Change_Security_Questions.class;
		if (id == R.id.btn_slide_text)
			screen = Set_Editttext.class;
		else if (id == R.id.btn_time_color)
			screen = P.class;
		else if (id == R.id.btn_date_color)
			screen = A12.class;
		else if (id == R.id.btn_wallpaper)
			screen = A10.class;
		else if (id == R.id.btn_photos)
			screen = LockScreenActivity.class;
		else if (id == R.id.btn_pin || id == R.id.btn_pattern) {
			AppConfig.swipePinPattern = id == R.id.btn_pin ? 2 : 3;
			screen = Security_Questions.class;
		}
		owner.startActivity(new Intent(owner, screen));
	}
}
