/*
 * Tests the PIN and pattern pages of the lock by writing settings to shared preferences and
 * showing the lock as the screen turns off, using LockScreenTest's static helpers. host() enables
 * the lock with a passcode and a security question whose answer is "Rex". SWIPE_PIN_PATTERN
 * selects the unlock page: 2 gives the PIN keypad and 3 the pattern grid. The helpers press keys
 * by their labels, count filled PIN dots and draw patterns with synthetic touches. A null shown()
 * is taken to mean the lock has opened.
 */
package quavolia.keypad.circle.lockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quavolia.keypad.circle.lockscreen.LockScreenTest.idle;
import static quavolia.keypad.circle.lockscreen.LockScreenTest.prefs;
import static quavolia.keypad.circle.lockscreen.LockScreenTest.shown;

import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The PIN and pattern pages of the lock that LockService shows on screen off.
 */
@RunWith(RobolectricTestRunner.class)
public class UnlockTest {
	/**
	 * Key ids in digit order. Labels can be shuffled, so press() matches keys by their text, not
	 * by their position here.
	 */
	static final int[] KEYS = { R.id.btnkey0, R.id.btnkey1, R.id.btnkey2, R.id.btnkey3, R.id.btnkey4, R.id.btnkey5,
			R.id.btnkey6, R.id.btnkey7, R.id.btnkey8, R.id.btnkey9 };
	/**
	 * The stored form of the pattern top-left, top-middle, top-right, centre, as
	 * choosingAPatternSavesItsCellsAndOpens checks after drawing those cells.
	 */
	static final String TOP_ROW_THEN_CENTRE = "000-000000-001000-002001-001";

	@Before
	public void host() {
		// Sets LockScreenTest's shared app field before prefs() and the other helpers are used.
		LockScreenTest.app = RuntimeEnvironment.getApplication();
		prefs().edit().putString("enable", "enable").putBoolean("setPasscode_Enable", true)
				.putString("Security_Que", "First pet?").putString("Security_Ans", "Rex").commit();
	}

	/** Shows the lock in the given mode and swipes to its unlock page. */
	static LockScreenView swipeToUnlockPage(int mode) {
		// Written before the lock is shown, so the new lock reads this mode.
		prefs().edit().putInt("SWIPE_PIN_PATTERN", mode).commit();
		LockScreenView lock = LockScreenTest.lockOnScreenOff();
		// Page 0 of the shared pager is the unlock page, and idle() lets the page change settle.
		LockScreenView.viewPager.setCurrentItem(0);
		idle();
		assertNotNull(shown());
		return lock;
	}

	/** Presses the keys whose labels show the digits. */
	static void press(View lock, String digits) {
		for (char digit : digits.toCharArray())
			for (int id : KEYS) {
				// Scans all ten keys for each digit and clicks the first key whose label matches.
				// A digit that no label shows is skipped without any error.
				Button key = lock.findViewById(id);
				if (key.getText().toString().equals(String.valueOf(digit))) {
					key.performClick();
					break;
				}
			}
	}

	static int filled(LockScreenView lock) {
		int count = 0;
		// Counts the dots whose background was inflated from openpass_fill. For example, it gives
		// 4 after four digits and 0 once the wrong-PIN reset has run.
		for (TextView effect : lock.pagerAdapter.passcodeEffects)
			if (shadowOf(effect.getBackground()).getCreatedFromResId() == R.drawable.openpass_fill)
				count++;
		return count;
	}

	static void answer(LockScreenView lock, String text) {
		((EditText) lock.findViewById(R.id.edit_enter_ans)).setText(text);
		lock.findViewById(R.id.btn_submit).performClick();
	}

	/** Draws through the cells given as row, column pairs. */
	static void draw(PatternView view, int... cells) {
		// Each touch lands at the centre of its cell. In a 300 by 300 view, cell (0, 2) lands at x
		// 250, y 50. The view must already be laid out, or every point would be at 0.
		float width = view.getWidth() / 3f, height = view.getHeight() / 3f;
		long time = SystemClock.uptimeMillis();
		for (int i = 0; i < cells.length; i += 2)
			view.dispatchTouchEvent(MotionEvent.obtain(time, time, i == 0 ? MotionEvent.ACTION_DOWN
					: MotionEvent.ACTION_MOVE, (cells[i + 1] + 0.5f) * width, (cells[i] + 0.5f) * height, 0));
		// The first cell gets ACTION_DOWN, the rest ACTION_MOVE, and one ACTION_UP ends the
		// gesture.
		view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 0, 0, 0));
	}

	@Test
	public void pinKeypadOpensOnTheSavedPinAndShakesOffAWrongOne() {
		prefs().edit().putString("userpinnns", "2580").commit();
		LockScreenView lock = swipeToUnlockPage(2);

		press(lock, "2581");
		assertEquals(4, filled(lock));
		// The wrong PIN stays shown, with all four dots filled, while the keypad is busy.
		// Advancing 500 ms runs the delayed reset.
		assertTrue(lock.pagerAdapter.isBusy);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertEquals(0, filled(lock));
		assertNotNull(shown());

		press(lock, "25");
		// After two digits, one back press leaves nothing entered and no dots filled.
		lock.findViewById(R.id.txt_back).performClick();
		assertEquals(0, filled(lock));
		assertEquals("", lock.pagerAdapter.enteredPasscode);

		press(lock, "2580");
		assertNull(shown());
	}

	@Test
	public void choosingAPinSavesItAndOpens() {
		prefs().edit().putBoolean("ChangePasscode", true).commit();
		LockScreenView lock = swipeToUnlockPage(2);
		// With ChangePasscode set, the first four digits become the new PIN. The title text is
		// checked exactly as the app spells it.
		assertEquals("Choose Passode", ((TextView) lock.findViewById(R.id.enterpassword)).getText().toString());

		press(lock, "1357");
		assertNull(shown());
		assertEquals("1357", prefs().getString("userpinnns", null));
		assertFalse(LockSettings.isChoosingPasscode(LockScreenTest.app));
	}

	@Test
	public void forgotPinAsksTheQuestionAndOnlyTheRightAnswerOpens() {
		LockScreenView lock = swipeToUnlockPage(2);
		lock.findViewById(R.id.txt_forgot).performClick();
		assertEquals(View.VISIBLE, lock.findViewById(R.id.rel_forgotpattern_views).getVisibility());
		assertEquals(View.GONE, lock.findViewById(R.id.rel_enterpasscode).getVisibility());
		assertEquals("First pet?", ((TextView) lock.findViewById(R.id.txt_selected_questions)).getText().toString());

		// An empty answer and a wrong answer both leave the lock showing.
		answer(lock, "");
		answer(lock, "Max");
		assertEquals("Wrong answer", ((TextView) lock.findViewById(R.id.txt_check_title)).getText().toString());
		assertNotNull(shown());
		lock.findViewById(R.id.btn_cancel).performClick();
		assertEquals(View.VISIBLE, lock.findViewById(R.id.rel_enterpasscode).getVisibility());

		lock.findViewById(R.id.txt_forgot).performClick();
		answer(lock, "Rex");
		assertNull(shown());
	}

	@Test
	public void shuffledKeysStillEnterTheDigitTheyShow() {
		prefs().edit().putString("userpinnns", "2580").putInt("RANDOMP_PIN", 2).commit();
		LockScreenView lock = swipeToUnlockPage(2);
		boolean moved = false;
		for (int digit = 0; digit < 10; digit++)
			moved |= !((Button) lock.findViewById(KEYS[digit])).getText().toString().equals("" + digit);
		assertTrue(moved);

		press(lock, "2580");
		assertNull(shown());
	}

	@Test
	public void patternOpensOnTheSavedOneAndClearsAWrongOne() {
		prefs().edit().putString("Pattern", TOP_ROW_THEN_CENTRE).commit();
		LockScreenView lock = swipeToUnlockPage(3);
		PatternView pattern = lock.findViewById(R.id.patternView);
		TextView wrong = lock.findViewById(R.id.txt_wrong_pattern);

		draw(pattern, 0, 0, 0, 1, 0, 2);
		// Three cells do not match the saved four, so the lock stays, and the drawn pattern is
		// cleared after 1100 ms.
		assertEquals("Wrong Pattern", wrong.getText().toString());
		assertNotNull(shown());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
		assertTrue(pattern.getPattern().isEmpty());

		draw(pattern, 0, 0, 0, 1, 0, 2, 1, 1);
		// The matching pattern clears the error text and opens the lock.
		assertEquals("", wrong.getText().toString());
		assertNull(shown());
	}

	@Test
	public void choosingAPatternSavesItsCellsAndOpens() {
		prefs().edit().putBoolean("ChangePasscode", true).commit();
		LockScreenView lock = swipeToUnlockPage(3);
		assertEquals("Select Pattern", ((TextView) lock.findViewById(R.id.txt_pattern)).getText().toString());

		draw(lock.findViewById(R.id.patternView), 0, 0, 0, 1, 0, 2, 1, 1);
		assertNull(shown());
		assertEquals(TOP_ROW_THEN_CENTRE, prefs().getString("Pattern", null));
		assertFalse(LockSettings.isChoosingPasscode(LockScreenTest.app));
	}

	@Test
	public void forgotPatternSwapsThePatternForTheQuestion() {
		LockScreenView lock = swipeToUnlockPage(3);
		lock.findViewById(R.id.txt_forgot).performClick();
		// Forgot hides the grid behind the question, and cancel shows the grid again.
		assertEquals(View.GONE, lock.findViewById(R.id.patternView).getVisibility());
		answer(lock, "Max");
		assertNotNull(shown());
		lock.findViewById(R.id.btn_cancel).performClick();
		assertEquals(View.VISIBLE, lock.findViewById(R.id.patternView).getVisibility());

		lock.findViewById(R.id.txt_forgot).performClick();
		answer(lock, "Rex");
		assertNull(shown());
	}

	@Test
	public void drawnPatternSurvivesSavedState() {
		LockScreenView lock = swipeToUnlockPage(3);
		PatternView pattern = lock.findViewById(R.id.patternView);
		draw(pattern, 2, 0, 1, 1);
		SparseArray<Parcelable> saved = new SparseArray<>();
		// Saved state is keyed by view id, so the restore side must use the same id.
		pattern.saveHierarchyState(saved);

		Parcel parcel = Parcel.obtain();
		// Written to a Parcel and read back with CREATOR, so writeToParcel and the CREATOR must
		// agree on field order.
		saved.get(R.id.patternView).writeToParcel(parcel, 0);
		// Rewinds the Parcel so that reading starts at the first written byte.
		parcel.setDataPosition(0);
		SparseArray<Parcelable> restored = new SparseArray<>();
		restored.put(R.id.patternView, (Parcelable) PatternView.SavedState.CREATOR.createFromParcel(parcel));
		PatternView fresh = new PatternView(LockScreenTest.app, null);
		// restoreHierarchyState finds the saved entry by id, and without this id the fresh view
		// would keep an empty pattern.
		fresh.setId(R.id.patternView);
		fresh.restoreHierarchyState(restored);
		assertEquals(pattern.getPattern(), fresh.getPattern());
	}
}
