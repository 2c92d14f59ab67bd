/*
 * Screen for the keypad photos, one per digit 0 to 9. On creation each slot shows its photo from
 * the Base64 string stored under "photo" plus the digit, masked to the current theme shape. Each
 * slot and each of the eight themes has its own listener class. A picked gallery image opens a
 * crop dialog, and SaveCropClickListener receives that dialog's frame. The dialog and saving
 * fields together decide, through canPickPhoto, whether a slot tap may start a new pick.
 */
package quavolia.keypad.circle.lockscreen;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * The keypad photos: a photo for each key 0-9, cropped in a dialog, and the theme of their shape.
 */
public class LockScreenActivity extends Activity {
	SharedPreferences prefs;
	String encodedPhoto, encodedCrop, photoKey;
	ImageView photo0View, photo1View, photo2View, photo3View, photo4View, photo5View, photo6View, photo7View,
			photo8View, photo9View, selectedView;
	Dialog dialog;
	boolean saving;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lock_photos);
		prefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		// Index i of this array is digit i, matching the preference key "photo" + i read below.
		ImageView[] photoViews = { photo0View = (ImageView) findViewById(R.id.photo0),
				photo1View = (ImageView) findViewById(R.id.photo1), photo2View = (ImageView) findViewById(R.id.photo2),
				photo3View = (ImageView) findViewById(R.id.photo3), photo4View = (ImageView) findViewById(R.id.photo4),
				photo5View = (ImageView) findViewById(R.id.photo5), photo6View = (ImageView) findViewById(R.id.photo6),
				photo7View = (ImageView) findViewById(R.id.photo7), photo8View = (ImageView) findViewById(R.id.photo8),
				photo9View = (ImageView) findViewById(R.id.photo9) };
		for (int i = 0; i < photoViews.length; i++)
			setPhoto(photoViews[i], WallpaperConfig.decodeBase64Image(prefs.getString("photo" + i, "1")));
		photo0View.setOnClickListener(new Photo0ClickListener(this));
		photo1View.setOnClickListener(new Photo1ClickListener(this));
		photo2View.setOnClickListener(new Photo2ClickListener(this));
		photo3View.setOnClickListener(new Photo3ClickListener(this));
		photo4View.setOnClickListener(new Photo4ClickListener(this));
		photo5View.setOnClickListener(new Photo5ClickListener(this));
		photo6View.setOnClickListener(new Photo6ClickListener(this));
		photo7View.setOnClickListener(new Photo7ClickListener(this));
		photo8View.setOnClickListener(new Photo8ClickListener(this));
		photo9View.setOnClickListener(new Photo9ClickListener(this));
		findViewById(R.id.theme1).setOnClickListener(new Theme1ClickListener(this));
		findViewById(R.id.theme2).setOnClickListener(new Theme2ClickListener(this));
		findViewById(R.id.theme3).setOnClickListener(new Theme3ClickListener(this));
		findViewById(R.id.theme4).setOnClickListener(new Theme4ClickListener(this));
		findViewById(R.id.theme5).setOnClickListener(new Theme5ClickListener(this));
		findViewById(R.id.theme6).setOnClickListener(new Theme6ClickListener(this));
		findViewById(R.id.theme7).setOnClickListener(new Theme7ClickListener(this));
		findViewById(R.id.theme8).setOnClickListener(new Theme8ClickListener(this));
		// The clear button has its own listener, separate from the per-slot ones.
		findViewById(R.id.btn_clear).setOnClickListener(new ClearPhotosClickListener(this));
	}

	/**
	 * A slot is picked only while no crop is open or being saved.
	 */
	boolean canPickPhoto() {
		// Returns false while saving is set or while the crop dialog is on screen. A dismissed or
		// never-opened dialog counts as closed.
		return !saving && (dialog == null || !dialog.isShowing());
	}

	void openCropper() {
		// Request code 1 is the one that onActivityResult accepts.
		startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Reuses A10's decoding, so a cancelled pick, missing data or an unreadable image all
		// arrive as null and are ignored.
		Bitmap picked = A10.pickedImage(this, resultCode, data);
		if (requestCode != 1 || picked == null)
			return;
		// Replacing the field makes canPickPhoto track this newest dialog.
		dialog = new Dialog(this);
		dialog.setContentView(R.layout.crop_dialog);
		RelativeLayout frame = (RelativeLayout) dialog.findViewById(R.id.crop_frame);
		((ImageView) dialog.findViewById(R.id.crop_image)).setImageBitmap(picked);
		dialog.findViewById(R.id.btn_save_crop).setOnClickListener(new SaveCropClickListener(this, frame));
		dialog.findViewById(R.id.btn_cancel_crop).setOnClickListener(new DismissDialogClickListener(this, dialog));
		dialog.show();
	}

	/**
	 * Shows the photo in the current theme's shape, as the keypad does; null empties the slot.
	 */
	void setPhoto(ImageView view, Bitmap photo) {
		// Masks through LockScreenView.maskBitmap, so the preview has the same shape the keypad
		// draws.
		view.setImageBitmap(photo == null ? null : LockScreenView.maskBitmap(this, photo));
	}

	Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
		// Stretches to exactly width by height, ignoring the aspect ratio. Filtering is on to
		// smooth the result.
		return Bitmap.createScaledBitmap(bitmap, width, height, true);
	}

	/**
	 * Delegates to A10.captureLayout, so it also returns null while the layout has no size.
	 */
	static Bitmap captureLayout(RelativeLayout layout) {
		return A10.captureLayout(layout);
	}
}
