package mom.dad.lock.screen.view;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * Makes a SlideUnlockView fade in and out as a slide hint.
 */
public class SlideUnlockController {

	public SlideUnlockController() {
	}

	public void attach(SlideUnlockView view) {
		AlphaAnimation fade = new AlphaAnimation(1f, 0.2f);
		fade.setDuration(1200);
		fade.setRepeatCount(Animation.INFINITE);
		fade.setRepeatMode(Animation.REVERSE);
		view.startAnimation(fade);
	}
}
