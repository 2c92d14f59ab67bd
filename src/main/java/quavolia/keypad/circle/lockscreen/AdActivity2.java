/*
 * Exit step with no layout. It creates an interstitial, requests an ad and shows it.
 * AdCloseListener holds this activity so it can call closeAd.
 */
package quavolia.keypad.circle.lockscreen;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The exit ad: shows its interstitial and closes with it.
 */
public class AdActivity2 extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		InterstitialAd interstitial = new InterstitialAd(this);
		interstitial.setAdListener(new AdCloseListener(this));
		interstitial.loadAd(new AdRequest.Builder().build());
		interstitial.show();
	}

	/**
	 * Finishing here ends the app's exit flow after the ad.
	 */
	void closeAd() {
		finish();
	}
}
