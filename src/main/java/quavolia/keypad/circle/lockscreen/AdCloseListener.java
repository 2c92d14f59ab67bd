/*
 * Relays the ads library's onAdClosed callback to AdActivity2.closeAd, so the activity can act
 * once an ad is dismissed.
 */
package quavolia.keypad.circle.lockscreen;

import com.google.android.gms.ads.AdListener;

		class AdCloseListener extends AdListener {
		    final AdActivity2 activity;

		    AdCloseListener(AdActivity2 activity) {
		        this.activity = activity;
		    }

		    @Override
		    public void onAdClosed() {
		        activity.closeAd();
		    }
}
