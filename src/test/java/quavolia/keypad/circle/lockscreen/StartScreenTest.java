/*
 * Drives the app's start screen, its menu and its slide-text screen under Robolectric, with a
 * local HTTP server that answers each request ending in .png with the app icon and every other
 * request with the current value of json. serve() points WallpaperConfig.tickStartUrl at that
 * server before each test, so the start screen loads its promoted-apps list from it. launch()
 * starts whatever activity the manifest names as launcher and, through waitFor(), pumps the main
 * looper until A11 reports it can start, so the background fetch has finished before a test
 * inspects the screen.
 */
package quavolia.keypad.circle.lockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.ImageView;

import com.ads.made.AdData;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start screen, started as Android starts the app: from the manifest's launcher entry.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
	private HttpServer server;
	private String base;
	/**
	 * Read inside the handler on every request, so a test can reassign it before launch() and the
	 * next fetch returns the new body.
	 */
	private String json;

	@Before
	public void serve() throws Exception {
		// Resolved against the working directory, so the tests must run where
		// res/drawable/appicon.png exists.
		byte[] icon = Files.readAllBytes(Paths.get("res/drawable/appicon.png"));
		// Port 0 lets the system pick a free port, and base is built from the port actually bound.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// /one.png and /two.png both get the same icon bytes, and /apps.json falls through to
			// json.
			byte[] body = exchange.getRequestURI().getPath().endsWith(".png") ? icon
					: json.getBytes(StandardCharsets.UTF_8);
			// The length is sent up front, so the body must be exactly body.length bytes.
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort();
		WallpaperConfig.tickStartUrl = base + "/apps.json";
		// Built after base because both icon URLs embed the server's port; it is ready before the
		// first request because launch() only runs inside the test.
		json = "{\"Applications\":[{\"ap_link\":\"market://details?id=one.app\",\"ap_icon\":\"" + base
				+ "/one.png\"},{\"ap_link\":\"market://details?id=two.app\",\"ap_icon\":\"" + base + "/two.png\"}]}";
	}

	@After
	public void stop() {
		// Each test binds a fresh server on a fresh port, so the old one is stopped without delay.
		server.stop(0);
	}

	static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
		// Up to 500 rounds of about 10 ms each: idling runs posted main-thread work, and the sleep
		// gives background threads real time to finish.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		// Checked once more after the loop, so a condition that never became true fails with
		// "timed out".
		assertTrue("timed out", done.getAsBoolean());
	}

	/** Starts the launcher activity that the manifest names, as Android does. */
	static A11 launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Resolves the MAIN/LAUNCHER entry from the merged manifest, so the test follows any
		// change to which activity the manifest names.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		// The cast fails with ClassCastException if the launcher activity is not an A11.
		A11 start = (A11) Robolectric.buildActivity(launcher, intent).setup().get();
		waitFor(start::canStart);
		return start;
	}

	@Test
	public void promotedAppsShowAsTilesWithIconsAndOpenTheirLinks() throws Exception {
		A11 start = launch();
		GridView grid = start.findViewById(R.id.app_grid);
		assertEquals(2, grid.getAdapter().getCount());
		// Without a measure and layout pass the GridView creates no child views, and
		// getChildCount() would be 0.
		grid.measure(0, 0);
		grid.layout(0, 0, 480, 800);
		assertEquals(2, grid.getChildCount());
		ImageView secondIcon = grid.getChildAt(1).findViewById(R.id.appicon);
		// Icons load asynchronously from /two.png, so the tile is waited on before it is clicked.
		waitFor(() -> secondIcon.getDrawable() != null);

		grid.getChildAt(1).performClick();
		Intent opened = shadowOf(start).getNextStartedActivity();
		assertEquals("market://details?id=two.app", opened.getDataString());
	}

	@Test
	public void aLinkEqualToTheDetailsPrefixIsReplacedAndNoJsonGivesNoTiles() throws Exception {
		json = "{\"Applications\":[{\"ap_link\":\"MARKET://details?id=\",\"ap_icon\":\"x\"}]}";
		launch();
		// The link equal to the prefix is stored as WallpaperConfig.detailsUrlPrefix, and its icon
		// "x" is stored as WallpaperConfig.pendingLink.
		assertEquals(WallpaperConfig.detailsUrlPrefix, AdData.links.get(0));
		assertEquals(WallpaperConfig.pendingLink, AdData.icons.get(0));

		// A body that does not parse as JSON leaves the grid with no tiles.
		json = "not json";
		A11 start = launch();
		assertEquals(0, ((GridView) start.findViewById(R.id.app_grid)).getAdapter().getCount());
	}

	@Test
	public void startOpensTheMenuWhileMoreAndRateOpenTheStore() throws Exception {
		A11 start = launch();
		start.findViewById(R.id.btn_start).performClick();
		assertEquals(M.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());

		start.findViewById(R.id.btn_more).performClick();
		assertEquals(WallpaperConfig.marketSearchUrl, shadowOf(start).getNextStartedActivity().getDataString());
		start.findViewById(R.id.btn_rate).performClick();
		assertEquals("market://details?id=quavolia.keypad.circle.lockscreen",
				shadowOf(start).getNextStartedActivity().getDataString());

		// From here Robolectric throws ActivityNotFoundException for intents that no activity
		// resolves, so the market link fails and the app shows its toast instead.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		start.findViewById(R.id.btn_rate).performClick();
		assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void leavingAsksFirst() throws Exception {
		A11 start = launch();
		start.onBackPressed();
		AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Dialog button clicks post work to the main looper, so it is idled before the dialog and
		// activity state are checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(ask.isShowing());
		assertFalse(start.isFinishing());

		start.onBackPressed();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(start.isFinishing());
	}

	@Test
	public void slideTextScreenKeepsItsBannerOnlineAndGivesItNoRoomOffline() {
		assertTrue(Robolectric.buildActivity(Set_Editttext.class).setup().get().findViewById(R.id.adView)
				.getLayoutParams().height > 0);
		ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, a newly built Set_Editttext gives the ad view a height of 0, so
		// a fresh activity is built after the change.
		shadowOf(network).setActiveNetworkInfo(null);
		assertEquals(0, Robolectric.buildActivity(Set_Editttext.class).setup().get().findViewById(R.id.adView)
				.getLayoutParams().height);
	}

	@Test
	public void theMenusBackKeyShowsTheExitAdWhichClosesWithIt() {
		M menu = Robolectric.buildActivity(M.class).setup().get();
		// Both the down and the up event are sent, as a real back press would send them.
		menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		Intent exitAd = shadowOf(menu).getNextStartedActivity();
		assertTrue(menu.isFinishing());
		// With the stub InterstitialAd, show() calls onAdClosed() at once, so AdActivity2 is
		// already finishing after setup.
		Activity ad = Robolectric.buildActivity(AdActivity2.class, exitAd).setup().get();
		assertNotNull(exitAd);
		assertTrue(ad.isFinishing());
	}
}
