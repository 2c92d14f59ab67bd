/*
 * Start screen. Creation sets up the buttons, loads an interstitial ad and starts ParseJsonTask.
 * The app grid stays empty and canStart stays false until onAdsLoaded runs, which fills the grid
 * from AdData.links. showAd displays the interstitial, and onInterstitialClosed requests the next
 * one, since a shown interstitial is not shown again. Back asks for confirmation before finishing.
 */
package quavolia.keypad.circle.lockscreen;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.GridView;

import com.ads.made.AdData;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * The start screen: the promoted apps, start, more apps and rate.
 */
public class A11 extends Activity {
	DisplayImageOptions imageOptions;
	private GridView appGrid;
	private InterstitialAd interstitial;
	private boolean adsLoaded;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a11);
		// Icons go through the disk cache, which is what reports their download progress.
		imageOptions = new DisplayImageOptions.Builder().cacheOnDisk(true).build();
		appGrid = (GridView) findViewById(R.id.app_grid);
		findViewById(R.id.btn_start).setOnClickListener(new StartLockListener(this));
		findViewById(R.id.btn_more).setOnClickListener(new WebLinkClickListener(this));
		findViewById(R.id.btn_rate).setOnClickListener(new MarketClickListener(this));
		interstitial = new InterstitialAd(this);
		interstitial.setAdListener(new AdClosedListener(this));
		interstitial.loadAd(new AdRequest.Builder().build());
		new ParseJsonTask(this).execute();
	}

	/**
	 * Sets the flag before filling the grid, so canStart is already true once the grid shows.
	 */
	void onAdsLoaded() {
		adsLoaded = true;
		appGrid.setAdapter(new AppAdapter(this, AdData.links));
	}

	boolean canStart() {
		return adsLoaded;
	}

	void showAd() {
		interstitial.show();
	}

	void onInterstitialClosed() {
		// Loads a fresh ad straight after closing, so a later showAd has one ready.
		interstitial.loadAd(new AdRequest.Builder().build());
	}

	@Override
	public void onBackPressed() {
		// The Yes and No buttons are handled by FinishActivityListener and CancelDialogListener.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("Do you want to exit?");
		builder.setPositiveButton("Yes", new FinishActivityListener(this));
		builder.setNegativeButton("No", new CancelDialogListener(this));
		builder.create().show();
	}
}
