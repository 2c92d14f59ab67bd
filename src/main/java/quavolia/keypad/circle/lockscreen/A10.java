/*
 * Wallpaper picker screen with ten selectors. Selector one opens the gallery, and the other nine
 * are each tied to a built-in drawable through WallpaperSelectListener. tick marks the selector
 * whose index is stored under "wallpos". A gallery result is decoded by pickedImage, kept in
 * AppConfig.wallpaperBitmap, and shown in a preview dialog whose rotate, apply and cancel buttons
 * each get their own listener. pickedImage and captureLayout are static so LockScreenActivity can
 * reuse them.
 */
package quavolia.keypad.circle.lockscreen;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import mom.dad.lock.screen.view.RotatableImageView;

/**
 * The wallpaper screen: a gallery picture (selector1) or one of the built-in bg1..bg9.
 */
public class A10 extends Activity {
	SharedPreferences.Editor editor;
	ImageView selector1, selector2, selector3, selector4, selector5, selector6, selector7, selector8, selector9,
			selector10;
	ImageView[] selectors;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a10);
		SharedPreferences prefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		editor = prefs.edit();
		// The array order is the position order: selectors[i] is position i, and tick uses the
		// same index.
		selectors = new ImageView[] { selector1 = (ImageView) findViewById(R.id.selector1),
				selector2 = (ImageView) findViewById(R.id.selector2), selector3 = (ImageView) findViewById(R.id.selector3),
				selector4 = (ImageView) findViewById(R.id.selector4), selector5 = (ImageView) findViewById(R.id.selector5),
				selector6 = (ImageView) findViewById(R.id.selector6), selector7 = (ImageView) findViewById(R.id.selector7),
				selector8 = (ImageView) findViewById(R.id.selector8), selector9 = (ImageView) findViewById(R.id.selector9),
				selector10 = (ImageView) findViewById(R.id.selector10) };
		int[] wallpapers = { R.drawable.bg1, R.drawable.bg2, R.drawable.bg3, R.drawable.bg4, R.drawable.bg5,
				R.drawable.bg6, R.drawable.bg7, R.drawable.bg8, R.drawable.bg9 };
		// Position 0 has no drawable (0), because it stands for the gallery picture rather than a
		// built-in one.
		selector1.setOnClickListener(new WallpaperSelectListener(this, 0, 0));
		// Position i uses wallpapers[i - 1]. For example, selector2 (i 1) gets bg1 and selector10
		// (i 9) gets bg9.
		for (int i = 1; i < selectors.length; i++)
			selectors[i].setOnClickListener(new WallpaperSelectListener(this, i, wallpapers[i - 1]));
		// With nothing saved, position 1 (selector2, bg1) is ticked.
		tick(prefs.getInt("wallpos", 1));
	}

	/**
	 * Only the selector at position gets the tick background, and every other one is cleared. A
	 * position outside 0..9 leaves all of them cleared.
	 */
	void tick(int position) {
		for (int i = 0; i < selectors.length; i++)
			selectors[i].setBackgroundResource(i == position ? R.drawable.tick : R.drawable.trans);
	}

	void pickImage() {
		startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Bitmap picked = pickedImage(this, resultCode, data);
		// Only request code 1, the one pickImage uses, opens the preview. A cancelled or
		// undecodable pick returns null and does nothing.
		if (requestCode != 1 || picked == null)
			return;
		// The bitmap goes to a static field, so other screens can read the picture after this
		// dialog is gone.
		AppConfig.wallpaperBitmap = picked;
		Dialog preview = new Dialog(this);
		preview.setContentView(R.layout.wallpaper_preview);
		RelativeLayout frame = (RelativeLayout) preview.findViewById(R.id.preview_frame);
		RotatableImageView image = (RotatableImageView) preview.findViewById(R.id.preview_image);
		image.setImageBitmap(AppConfig.wallpaperBitmap);
		preview.findViewById(R.id.btn_rotate).setOnClickListener(new RotateImageListener(this, image));
		// The apply listener gets the preview frame and the dialog, so it can work on the frame as
		// shown and then close the preview.
		preview.findViewById(R.id.btn_apply).setOnClickListener(new WallpaperApplyListener(this, frame, preview));
		preview.findViewById(R.id.btn_cancel_preview).setOnClickListener(new DismissDialogListener(this, preview));
		preview.show();
	}

	/**
	 * The picture that a gallery pick returned, or null.
	 */
	static Bitmap pickedImage(Activity activity, int resultCode, Intent data) {
		// Returns null without touching the resolver when the pick was cancelled or carried no
		// data.
		if (resultCode != RESULT_OK || data == null)
			return null;
		try {
			// decodeStream returns null for data it cannot decode. Any exception, such as a Uri
			// that cannot be opened, also ends as null.
			return BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(data.getData()));
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Draws the layout as it shows now; null while it has no size.
	 */
	static Bitmap captureLayout(RelativeLayout layout) {
		// Bitmap.createBitmap rejects a zero width or height, so a layout not yet measured yields
		// null.
		if (layout.getWidth() == 0 || layout.getHeight() == 0)
			return null;
		Bitmap bitmap = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
		// Renders the view tree at its current size and state, including any rotation applied to
		// its children.
		layout.draw(new Canvas(bitmap));
		return bitmap;
	}
}
