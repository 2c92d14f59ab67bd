/*
 * Draws falling snow and keeps redrawing itself on a timer. onSizeChanged and restart fill the
 * flake list with random flakes sized to the view. Each onDraw moves every flake down by its
 * speed, wraps it to the top, and schedules the next frame 30 ms later while running is set.
 * release stops that loop and empties the list.
 */
package mom.dad.lock.screen.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Random;

/**
 * Falling snow: white flakes move down each frame and wrap to the top.
 */
public class SnowView extends View {

	private static final int FLAKE_COUNT = 40;

	private final ArrayList flakes = new ArrayList();
	private final Random random = new Random();
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private boolean running = true;

	public SnowView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setColor(0xFFFFFFFF);
	}

	// x, y, radius, speed
	private void makeFlakes() {
		flakes.clear();
		int w = getWidth();
		int h = getHeight();
		// random.nextInt throws on a bound of zero, so the list stays empty until the view has a
		// real size.
		if (w <= 0 || h <= 0)
			return;
		for (int i = 0; i < FLAKE_COUNT; i++)
			flakes.add(new float[] { random.nextInt(w), random.nextInt(h), 2 + random.nextFloat() * 4,
					2 + random.nextFloat() * 5 });
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		makeFlakes();
	}

	public void release() {
		running = false;
		flakes.clear();
	}

	public void restart() {
		running = true;
		makeFlakes();
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int h = getHeight();
		for (int i = 0; i < flakes.size(); i++) {
			float[] flake = (float[]) flakes.get(i);
			flake[1] += flake[3];
			// A flake wraps only once all of it, radius included, is below the bottom, and it
			// restarts just above the top. With radius 3 and h 800, y 804 becomes -3.
			if (flake[1] - flake[2] > h)
				flake[1] = -flake[2];
			canvas.drawCircle(flake[0], flake[1], flake[2], paint);
		}
		// With running false no further frame is posted, so the snow freezes until restart calls
		// invalidate again.
		if (running)
			postInvalidateDelayed(30);
	}
}
