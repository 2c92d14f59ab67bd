/*
 * Rotates the shared AppConfig.wallpaperBitmap on each click and shows the result in the given
 * image view.
 */
package quavolia.keypad.circle.lockscreen;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import mom.dad.lock.screen.view.RotatableImageView;

class RotateImageListener implements View.OnClickListener {
	final A10 owner;

	private final RotatableImageView imageView;

	RotateImageListener(A10 activity, RotatableImageView image) {
		owner = activity;
		imageView = image;
	}

	@Override
	public void onClick(View arg0) {
		try {
			Matrix matrix = new Matrix();
			// A positive angle rotates clockwise on screen, so each click turns the image a
			// quarter turn and four clicks restore it.
			matrix.postRotate(90);
			// The rotated copy replaces the static bitmap and its sides swap, for example 480x800
			// becomes 800x480. If the bitmap is null, the exception is caught and nothing changes.
			AppConfig.wallpaperBitmap = Bitmap
					.createBitmap(AppConfig.wallpaperBitmap, 0, 0,
							AppConfig.wallpaperBitmap.getWidth(),
							AppConfig.wallpaperBitmap.getHeight(), matrix, true);
			imageView.setImageBitmap(AppConfig.wallpaperBitmap);
		} catch (Exception ex) {
		}

	}
}
