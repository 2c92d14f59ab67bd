/*
 * Walks each setup screen reached from A9 (slide text, clock and date colour, wallpaper, keypad
 * photos, security question). It checks what each one writes to "MyPref" and what it shows. Picked
 * pictures are real PNG files in a temporary folder, returned as the result of the screen's
 * GET_CONTENT request; the screen then shows a preview or crop dialog, which pick returns. Colour
 * tests touch the ColorPickerView or swap in a subclass with a fixed colour. The last tests decode
 * saved Base64 images to check their sizes and rotate the wallpaper bitmap held in AppConfig.
 */
package quavolia.keypad.circle.lockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quavolia.keypad.circle.lockscreen.MainMenuTest.icon;
import static quavolia.keypad.circle.lockscreen.MainMenuTest.open;
import static quavolia.keypad.circle.lockscreen.MainMenuTest.prefs;
import static quavolia.keypad.circle.lockscreen.MainMenuTest.settings;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.function.ToIntFunction;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The setup screens, each started from the intent of its button on A9.
 */
@RunWith(RobolectricTestRunner.class)
public class SetupScreensTest {
	/**
	 * A fresh folder for each test's picture files, removed after the test.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A PNG file of the given size, as a gallery app hands it over. */
	private Uri picture(int width, int height) throws Exception {
		File file = folder.newFile();
		try (OutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the file decodes back to exactly width by height pixels.
			Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return Uri.fromFile(file);
	}

	/** Taps a view that starts a pick, answers it with the picture, and returns the dialog shown, laid out. */
	private static Dialog pick(Activity screen, View tap, Uri picture) {
		tap.performClick();
		Intent request = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
		assertEquals("image/*", request.getType());
		// Delivered to the screen's onActivityResult as if a gallery app had returned this file
		// URI.
		shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent().setData(picture));
		// The dialog is checked only after queued main-looper work has run.
		idle();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	private static void answer(Activity screen, int question, String text) {
		((Spinner) screen.findViewById(R.id.spinner_questions)).setSelection(question);
		// Lets the spinner deliver its selection before the answer is typed and saved, so the
		// screen's question matches the chosen position.
		idle();
		((EditText) screen.findViewById(R.id.edit_answer)).setText(text);
		screen.findViewById(R.id.btn_save_question).performClick();
	}

	/** The bitmap a slot shows; setImageBitmap(null) leaves a drawable without one. */
	private static Bitmap shown(ImageView slot) {
		// Throws ClassCastException if the slot holds any other kind of drawable.
		return ((BitmapDrawable) slot.getDrawable()).getBitmap();
	}

	private static String question(int position) {
		// The question text as the spinner lists it, compared against what was saved.
		return RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.questions)[position];
	}

	@Test
	public void slideTextShowsTheSavedTextAndSavesANewOne() throws Exception {
		A9 settings = settings();
		Set_Editttext screen = (Set_Editttext) open(settings, R.id.btn_slide_text);
		// With nothing saved, the field shows the default slide text.
		assertEquals("Slide to unlock", screen.editText.getText().toString());
		screen.editText.setText("");
		screen.findViewById(R.id.save_edit_text).performClick();
		assertEquals("Please First Enter Text", ShadowToast.getTextOfLatestToast());
		// An empty text is refused with a toast, and the stored text is unchanged.
		assertEquals("Slide to unlock", LockSettings.getSlideText(screen));

		screen.editText.setText("Hello there");
		screen.findViewById(R.id.save_edit_text).performClick();
		assertEquals("Set Slide Text successfully.!!", ShadowToast.getTextOfLatestToast());
		assertEquals("Hello there", LockSettings.getSlideText(screen));
		// Reopening the screen shows the newly saved text.
		assertEquals("Hello there", ((Set_Editttext) open(settings, R.id.btn_slide_text)).editText.getText().toString());
	}

	/** Back asks first (no stays); a touch at the middle of the bar picks cyan; save stores it; back leaves. */
	private static void pickSaveAndLeave(int button, ToIntFunction<Context> saved) throws Exception {
		A9 settings = settings();
		Activity screen = open(settings, button);
		screen.onBackPressed();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(ask.isShowing());
		// The ask dialog's negative button keeps the screen open.
		assertFalse(screen.isFinishing());

		ColorPickerView picker = screen.findViewById(R.id.color_picker);
		picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, picker.getWidth() / 2f, 10, 0));
		// The picked colour shows as the picker's background. The touch works because setup gave
		// the picker a width.
		assertEquals(Color.CYAN, ((ColorDrawable) picker.getBackground()).getColor());
		screen.findViewById(R.id.btn_save_color).performClick();
		assertEquals("Color change successfully", ShadowToast.getTextOfLatestToast());
		assertEquals(Color.CYAN, saved.applyAsInt(screen));
		screen.onBackPressed();
		assertTrue(screen.isFinishing());
		// Once the colour is saved, back finishes at once; the latest dialog is still the earlier
		// one, so no new question was shown.
		assertSame(ask, ShadowAlertDialog.getLatestAlertDialog());

		Activity unsaved = open(settings, button);
		unsaved.onBackPressed();
		// On an unsaved screen, the positive button confirms leaving.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(unsaved.isFinishing());
	}

	@Test
	public void clockColourIsPickedAndSavedAndBackAsksBeforeLeaving() throws Exception {
		pickSaveAndLeave(R.id.btn_time_color, LockSettings::getTimeColor);
	}

	@Test
	public void dateColourIsPickedAndSavedAndBackAsksBeforeLeaving() throws Exception {
		pickSaveAndLeave(R.id.btn_date_color, LockSettings::getDateColor);
	}

	@Test
	public void wallpaperIsABuiltInOneOrAGalleryPicture() throws Exception {
		A10 screen = (A10) open(settings(), R.id.btn_wallpaper);
		// Before any choice, the second selector carries the tick.
		assertEquals(R.drawable.tick, icon(screen.selector2));
		screen.selector5.performClick();
		assertEquals(R.drawable.bg4, prefs().getInt("mywallpaper", 0));
		// Selectors are numbered from 1 and positions from 0, so selector5 stores position 4 and
		// bg4.
		assertEquals(4, prefs().getInt("wallpos", 0));
		assertEquals(R.drawable.tick, icon(screen.selector5));
		assertEquals(R.drawable.trans, icon(screen.selector2));

		Dialog preview = pick(screen, screen.selector1, picture(40, 30));
		ImageView image = preview.findViewById(R.id.preview_image);
		assertSame(AppConfig.wallpaperBitmap, shown(image));
		preview.findViewById(R.id.btn_cancel_preview).performClick();
		assertFalse(preview.isShowing());
		// Cancelling the preview leaves the built-in choice in place.
		assertEquals(R.drawable.bg4, prefs().getInt("mywallpaper", 0));

		preview = pick(screen, screen.selector1, picture(40, 30));
		preview.findViewById(R.id.btn_apply).performClick();
		assertFalse(preview.isShowing());
		assertEquals("Change Background Successfully !!", ShadowToast.getTextOfLatestToast());
		// A gallery choice stores 83 under mywallpaper, the picture under gallarypic and position
		// 0, and moves the tick to selector1.
		assertEquals(83, prefs().getInt("mywallpaper", 0));
		assertNotNull(prefs().getString("gallarypic", null));
		assertEquals(0, prefs().getInt("wallpos", -1));
		assertEquals(R.drawable.tick, icon(screen.selector1));
		assertEquals(R.drawable.trans, icon(screen.selector5));
	}

	@Test
	public void keypadPhotosAreCroppedSavedThemedAndCleared() throws Exception {
		LockScreenActivity screen = (LockScreenActivity) open(settings(), R.id.btn_photos);
		// Before a pick, the slot shows no bitmap.
		assertNull(shown(screen.photo3View));
		Dialog crop = pick(screen, screen.photo3View, picture(60, 40));
		crop.findViewById(R.id.btn_cancel_crop).performClick();
		assertFalse(crop.isShowing());
		// Cancelling the crop stores nothing for the slot.
		assertFalse(prefs().contains("photo3"));

		crop = pick(screen, screen.photo3View, picture(60, 40));
		crop.findViewById(R.id.btn_save_crop).performClick();
		assertFalse(crop.isShowing());
		assertNotNull(prefs().getString("photo3", null));
		assertNotNull(shown(screen.photo3View));

		screen.findViewById(R.id.theme5).performClick();
		// theme5 writes three matching drawables: fill, unfill and transparent.
		assertEquals(R.drawable.img_pic_type5, LockSettings.getFillType(screen));
		assertEquals(R.drawable.img_pic5, prefs().getInt("MaskingType_UnFill", 0));
		assertEquals(R.drawable.img_pic_trans5, prefs().getInt("img_pic_trans", 0));

		// Clear writes "1" to each key photo0 through photo9 and empties every slot.
		screen.findViewById(R.id.btn_clear).performClick();
		ImageView[] slots = { screen.photo0View, screen.photo1View, screen.photo2View, screen.photo3View,
				screen.photo4View, screen.photo5View, screen.photo6View, screen.photo7View, screen.photo8View,
				screen.photo9View };
		for (int i = 0; i < slots.length; i++) {
			assertEquals("1", prefs().getString("photo" + i, null));
			assertNull(shown(slots[i]));
		}
	}

	@Test
	public void securityQuestionSetsTheChosenLockAndStartsIt() throws Exception {
		// Opened through the PIN button, so the lock type saved is 2.
		Security_Questions screen = (Security_Questions) open(settings(), R.id.btn_pin);
		// An empty answer is refused; nothing is saved and the screen stays open.
		answer(screen, 2, "");
		assertEquals("Please enter valid Answer.!!", ShadowToast.getTextOfLatestToast());
		assertFalse(prefs().contains("Security_Ans"));
		assertFalse(screen.isFinishing());

		answer(screen, 2, "Paris");
		assertEquals(question(2), prefs().getString("Security_Que", null));
		assertEquals("Paris", prefs().getString("Security_Ans", null));
		assertTrue(LockSettings.isChoosingPasscode(screen));
		assertEquals(2, prefs().getInt("SWIPE_PIN_PATTERN", 0));
		assertTrue(prefs().getBoolean("setPasscode_Enable", false));
		// A valid answer saves the question and answer, stores the lock type, enables passcode
		// setup, starts LockService and finishes.
		assertEquals(LockService.class.getName(), shadowOf(screen).getNextStartedService().getComponent().getClassName());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void securityQuestionCanBeChangedAlone() throws Exception {
		Activity screen = open(settings(), R.id.btn_change_question);
		answer(screen, 1, "");
		assertEquals("Please enter valid Answer.!!", ShadowToast.getTextOfLatestToast());
		assertFalse(prefs().contains("Security_Ans"));

		answer(screen, 1, "Rex");
		assertEquals(question(1), prefs().getString("Security_Que", null));
		assertEquals("Rex", prefs().getString("Security_Ans", null));
		// Changing the question alone neither stores a lock type nor starts the service.
		assertFalse(prefs().contains("SWIPE_PIN_PATTERN"));
		assertNull(shadowOf(screen).getNextStartedService());
	}

	@Test
	public void aSavedWallpaperAndPhotoDecodeBackAtTheirCaptureSize() throws Exception {
		A9 settings = settings();
		A10 wallpapers = (A10) open(settings, R.id.btn_wallpaper);
		Dialog preview = pick(wallpapers, wallpapers.selector1, picture(40, 30));
		View frame = preview.findViewById(R.id.preview_frame);
		preview.findViewById(R.id.btn_apply).performClick();
		Bitmap wallpaper = AppConfig.decodeBase64Bitmap(prefs().getString("gallarypic", null));
		assertTrue(frame.getWidth() > 0 && frame.getHeight() > 0);
		// The wallpaper is saved at the preview frame's laid-out size, not at the 40 by 30 of the
		// source.
		assertEquals(frame.getWidth(), wallpaper.getWidth());
		assertEquals(frame.getHeight(), wallpaper.getHeight());

		LockScreenActivity photos = (LockScreenActivity) open(settings, R.id.btn_photos);
		pick(photos, photos.photo7View, picture(60, 40)).findViewById(R.id.btn_save_crop).performClick();
		Bitmap photo = WallpaperConfig.decodeBase64Image(prefs().getString("photo7", null));
		// A cropped photo is saved at 200 by 200, whatever the 60 by 40 source.
		assertEquals(200, photo.getWidth());
		assertEquals(200, photo.getHeight());
	}

	@Test
	public void aPickedColourIsSavedWithoutItsAlpha() throws Exception {
		A9 settings = settings();
		P clock = (P) open(settings, R.id.btn_time_color);
		// Swapped in after setup, so the save button reads this picker's colour.
		clock.colorPicker = translucentRed(clock);
		clock.findViewById(R.id.btn_save_color).performClick();
		A12 date = (A12) open(settings, R.id.btn_date_color);
		date.colorPicker = translucentRed(date);
		date.findViewById(R.id.btn_save_color).performClick();
		// 0x80FF0000 is red at half alpha; saving forces full alpha, giving Color.RED.
		assertEquals(Color.RED, LockSettings.getTimeColor(clock));
		assertEquals(Color.RED, LockSettings.getDateColor(date));
	}

	/** The hue bar only yields opaque colours, so a picker holding a translucent one stands in for it. */
	private static ColorPickerView translucentRed(Context context) {
		return new ColorPickerView(context, null) {
			@Override
			public int getColor() {
				// Red with an alpha byte of 0x80, which the hue bar itself never produces.
				return 0x80FF0000;
			}
		};
	}

	@Test
	public void rotateTurnsTheWallpapersWidthAndHeight() throws Exception {
		A10 screen = (A10) open(settings(), R.id.btn_wallpaper);
		Dialog preview = pick(screen, screen.selector1, picture(40, 30));
		ImageView image = preview.findViewById(R.id.preview_image);
		// Rotating turns the 40 by 30 bitmap to 30 by 40 and shows the new bitmap; a second
		// rotation restores 40 by 30.
		preview.findViewById(R.id.btn_rotate).performClick();
		assertEquals(30, AppConfig.wallpaperBitmap.getWidth());
		assertEquals(40, AppConfig.wallpaperBitmap.getHeight());
		assertSame(AppConfig.wallpaperBitmap, shown(image));
		preview.findViewById(R.id.btn_rotate).performClick();
		assertEquals(40, AppConfig.wallpaperBitmap.getWidth());
		assertEquals(30, AppConfig.wallpaperBitmap.getHeight());
	}
}
