/*
 * An ImageView that only forwards its context and attributes to ImageView and adds no behaviour of
 * its own.
 */
package mom.dad.lock.screen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RotatableImageView extends ImageView {

	public RotatableImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
