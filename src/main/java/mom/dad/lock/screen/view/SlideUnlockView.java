package mom.dad.lock.screen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The slide hint text on the slide pages.
 */
public class SlideUnlockView extends TextView {

	public SlideUnlockView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
