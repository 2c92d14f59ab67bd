/*
 * Hue bar picker. onDraw paints a horizontal rainbow, and each touch turns the finger's x position
 * into a fully saturated, full-value colour. That colour is kept for getColor and also set as the
 * background, which shows as a swatch under the bar.
 */
package quavolia.keypad.circle.lockscreen;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bar of hues: a touch picks the hue under the finger, and the bar's background shows the pick.
 */
public class ColorPickerView extends View {
	/**
	 * Red at both ends makes the gradient run the whole hue circle, from 0 to 360 degrees.
	 */
	private static final int[] HUES = { Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE,
			Color.MAGENTA, Color.RED };
	private final Paint paint = new Paint();
	private int color = Color.WHITE;

	public ColorPickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(color);
	}

	public int getColor() {
		return color;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		paint.setShader(new LinearGradient(0, 0, getWidth(), 0, HUES, null, Shader.TileMode.CLAMP));
		// The bar covers the top 80% of the height, leaving the bottom strip to show the
		// background colour, that is, the current pick.
		canvas.drawRect(0, 0, getWidth(), getHeight() * 0.8f, paint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Clamps x to the view, so a drag past either edge picks the end hue.
		float x = Math.max(0, Math.min(event.getX(), getWidth()));
		// Maps x linearly to a hue. With width 600, x 150 gives hue 90. Math.max(1, …) avoids
		// dividing by zero before layout.
		color = Color.HSVToColor(new float[] { 360f * x / Math.max(1, getWidth()), 1f, 1f });
		setBackgroundColor(color);
		return true;
	}
}
