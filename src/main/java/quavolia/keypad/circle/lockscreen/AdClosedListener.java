/*
 * Forwards the interstitial ad's close event to the owning A11's onInterstitialClosed.
 */
package quavolia.keypad.circle.lockscreen;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
	final A11 owner;

	  AdClosedListener(A11 activity){
		  owner = activity;
	  }
	 @Override
	 public void onAdClosed() {
		 owner.onInterstitialClosed();
	 }
}
