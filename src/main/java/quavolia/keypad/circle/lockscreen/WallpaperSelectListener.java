package quavolia.keypad.circle.lockscreen;

import android.view.View;

/**
 * A10's selectors: position 0 picks a gallery picture, the others store their built-in wallpaper.
 */
class WallpaperSelectListener implements View.OnClickListener {
	final A10 owner;
	private final int position;
	private final int wallpaper;

	WallpaperSelectListener(A10 activity, int position, int wallpaper) {
		owner = activity;
		this.position = position;
		this.wallpaper = wallpaper;
	}

	@Override
	public void onClick(View v) {
		if (position == 0) {
			owner.pickImage();
			return;
		}
		owner.editor.putInt("mywallpaper", wallpaper);
		owner.editor.putInt("wallpos", position);
		owner.editor.commit();
		owner.tick(position);
	}
}
